/*
 * Grid adapter for the goods list inside a personal home page's live section, with each row drawn
 * by Goods_Live_View.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.User_One_Good_Bean;
import live.aizhipai.photo.view.Goods_Live_View;

import zuo.biao.library.base.BaseAdapter;

/*
个人首页 直播里面的商品列表
 */


public class Goods_live_itemGridAdapter extends BaseAdapter<User_One_Good_Bean.DataBean, Goods_Live_View> {

    public Goods_live_itemGridAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public Goods_Live_View createView(int position, ViewGroup parent) {
        // Only view creation is overridden; a new view is built for each call from the inherited
        // context.
        return new Goods_Live_View(context, parent);
    }
}
