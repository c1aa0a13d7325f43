/*
 * Lists goods that can be added to a shop's live session. Tapping a row only logs the tapped
 * view's id. createInstance stores a range and a shop uuid as arguments. onCreateView calls
 * initView, initData, initEvent and getListAsync(0) in turn, so the uuid is set before the request
 * goes out. Only the first page is ever filled from a reply: any load of a later page just closes
 * load-more. The static IntoType is shared by every instance of this class and is set in initView.
 */
package live.aizhipai.photo.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.adapter.LiveGoodsComenStore_Adapter;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpListFragment;
import zuo.biao.library.base.BaseView;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

public class LiveStore_add_Fragment extends BaseHttpListFragment<GoodManage_One_Bean.DataBean, ListView, LiveGoodsComenStore_Adapter>
        implements BaseView.OnDataChangedListener{

    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    public static final String ARGUMENT_LIVEUUID = "ARGUMENT_LIVEUUID";
    /**
     * Set from the arguments in initView. Because it is static, the instance created last decides
     * its value for all of them.
     */
    public static int IntoType=0;
    /**
     * Only the fallback for IntoType and the value written to the log. Nothing assigns to it after
     * it is set to 1.
     */
    private int type=1;
    private String Shopuuid;
    private IntentFilter filter;

    public Map<String, Object> request = new HashMap<>();
    private int range = RANGE_ALL;
    public static LiveStore_add_Fragment  createInstance(int range, String uuid) {
        LiveStore_add_Fragment fragment = new LiveStore_add_Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_RANGE, range);
        bundle.putString(ARGUMENT_LIVEUUID, uuid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        argument = getArguments();
        if (argument != null) {
            range = argument.getInt(ARGUMENT_RANGE, range);

        }
        // initView has to run before getListAsync(0), because the request sends Shopuuid, which
        // initView reads from the arguments.
        initView();
        initData();

        initEvent();
        getListAsync(0);

        return view;
    }

    @Override
    public void initView() {
        super.initView();
        argument = getArguments();
        if (argument != null) {
            // A missing key gives 1, from type. With createInstance(0, uuid) the key is present,
            // so IntoType becomes 0.
            IntoType = argument.getInt(ARGUMENT_RANGE, type);
            Shopuuid = argument.getString(ARGUMENT_LIVEUUID);
            KLog.e("type"+type);
        }
    }

    @Override
    public void setList(List<GoodManage_One_Bean.DataBean> list) {
        setList(new AdapterCallBack<LiveGoodsComenStore_Adapter>() {
            @Override
            public LiveGoodsComenStore_Adapter createAdapter() {
                return new LiveGoodsComenStore_Adapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();


    }

    @Override
    public void getListAsync(final int page) {
        KLog.e("商铺ID" + Shopuuid+"type"+type);
        // The second argument is always 0, so each call sends the same request whatever page is
        // asked for.
        NewHttpUtil.Live_Add_other_goods(Shopuuid,0, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("商品列表"+resultJson);
                if (resultJson != null) {
                    // the whole list comes in one response, so only the first page is filled
                    if(page==0){
                        GoodManage_One_Bean admin_result = JSON.parseObject(resultJson, GoodManage_One_Bean.class);

                        List<GoodManage_One_Bean.DataBean> data = admin_result.getData();

                        onResponse(page, data, e);
                        // Both the first-page path and the later-page path close load-more and
                        // switch it off. A second page request therefore gets no rows and no
                        // further attempts.
                        srlBaseHttpList.finishLoadmore();
                        srlBaseHttpList.setEnableLoadmore(false);

                    }else {

                        srlBaseHttpList.finishLoadmore();
                        srlBaseHttpList.setEnableLoadmore(false);


                    }
                }else {
                    // Only a null body shows the toast; the load ends as failed and the list keeps
                    // its rows.
                    showShortToastOver();
                    onLoadFailed(page, e);
                }
            }
        });
    }

    @Override
    public List<GoodManage_One_Bean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, GoodManage_One_Bean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @Override
    public void onDestroy() {

        // Only the base teardown runs here. IntoType keeps its last value after this fragment is
        // gone.
        super.onDestroy();

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id)    {
        // Tapping a row opens nothing. Only the tapped view's id is written to the log.
        KLog.e("点击"+v.getId());

    }

    @Override
    public void onDataChanged() {

        KLog.e(  "66666" );
    }



}
