/*
 * Shows one goods item from a User_One_Good_Bean.DataBean in the bar_livehot_pai layout: cover
 * image, name and a ￥-prefixed price. createView looks up three widgets; bindView fills them, and
 * for a null bean it hands an empty bean to the base class and returns without touching them.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.User_One_Good_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseView;

public class Goods_Live_View extends BaseView<User_One_Good_Bean.DataBean> {
    private static final String TAG = "UserView";

    public Goods_Live_View(Activity context, ViewGroup parent) {
        super(context, R.layout.bar_livehot_pai, parent);
    }

    public ImageView good_item_img;
    public TextView good_item_neirong;
    private TextView add_price, add_count;

    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        good_item_img = findView(R.id.good_item_img);
        good_item_neirong = findView(R.id.good_item_neirong);
        // In this layout the price widget is R.id.it_goodsprice, not R.id.good_item_price as in
        // the other goods cards.
        add_price = findView(R.id.it_goodsprice);
        return super.createView();

    }

    @Override
    public void bindView(User_One_Good_Bean.DataBean adapterData) {
        super.bindView(adapterData != null ? adapterData : new User_One_Good_Bean.DataBean());
        if (adapterData == null) {
            return;
        }
        // The cover is the first banner image, so banner_images must hold at least one entry.
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(adapterData.getBanner_images().get(0), adapterData.getCover_updated_time(), 0), good_item_img, false);
        good_item_neirong.setText(adapterData.getName());
        add_price.setText("￥" + adapterData.getPrice());
    }

}
