/*
 * Callback contract for a paged view: implementers hear when a page is released, when a page is
 * selected, and when the initial view is ready.
 */
package live.aizhipai.photo.widget.douyin;

import android.view.View;

public interface OnViewPagerListener {

    /**
     * 释放页
     * position，当前是第几个
     * isNext，是滑到下一个
     * */
    void onPageRelease(boolean isNext, int position,View view);

    /**
     * 选择
     * position，当前是第几个
     * */
    void onPageSelected(int position, boolean isBottom,View view);

    /**
     * 初始化完成
     * 获取到视图
     * */
    void onInitComplete(View view);
}
