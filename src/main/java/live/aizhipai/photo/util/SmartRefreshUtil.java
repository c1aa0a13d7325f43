/*
 * Static helpers that apply one shared set of load-more and refresh settings to a refresh layout
 * and to a list adapter.
 */
package live.aizhipai.photo.util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshUtil {


    public static void init(SmartRefreshLayout refreshlayout) {

        refreshlayout.setEnableAutoLoadmore(false);//关闭自动加载功能
        refreshlayout.setEnableFooterFollowWhenLoadFinished(true);
        refreshlayout.setEnableFooterTranslationContent(true);
        refreshlayout.setEnableRefresh(true);
        refreshlayout.setEnableScrollContentWhenLoaded(true);


    }

    /**
     * Preloads 5 items ahead and uses animation type 3. Load-more is only switched on when
     * activate is true.
     */
    public static void initBaseQuick(BaseQuickAdapter React_Adapter, boolean activate) {
        React_Adapter.setPreLoadNumber(5);
        React_Adapter.openLoadAnimation(3);
        if (activate) {
            React_Adapter.setEnableLoadMore(true);
        }
    }
}
