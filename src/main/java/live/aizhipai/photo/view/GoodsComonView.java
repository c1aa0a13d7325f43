/*
 * Shows one goods card from a LiveRoomHotBean.DataBean in goods_item_newview. createView looks up
 * the widgets, and bindView fills them from the bean, with goods_type choosing a fixed-price card
 * (one_bar badge, view count) or an auction card (pai_bar badge, bid count). A null bean is passed
 * to the base class as an empty bean and leaves the widgets untouched.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseView;

public class GoodsComonView extends BaseView<LiveRoomHotBean.DataBean> {
    private static final String TAG = "UserView";

    public GoodsComonView(Activity context, ViewGroup parent) {
        super(context, R.layout.goods_item_newview, parent);
    }

    public ImageView good_item_img;
    private ImageView iv_good_type;
    public TextView good_item_neirong;
    private TextView add_price, num, iv_good_type_price, good_item_describtion;

    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        good_item_img = findView(R.id.good_item_img);
        good_item_neirong = findView(R.id.good_item_neirong);
        add_price = findView(R.id.good_item_price);
        iv_good_type = findView(R.id.iv_good_type);
        // The names cross over: num holds R.id.add_price, while add_price holds
        // R.id.good_item_price.
        num = findView(R.id.add_price);
        iv_good_type_price = findView(R.id.iv_good_type_price);
        good_item_describtion = findView(R.id.good_item_describtion);
        return super.createView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(LiveRoomHotBean.DataBean adapterData) {
        super.bindView(adapterData != null ? adapterData : new LiveRoomHotBean.DataBean());
        if (adapterData == null) {
            return;
        }
        // goods_type 1 is the fixed-price card; any other value gets the auction card, whose price
        // label reads 当前价 ￥ (current price).
        if (adapterData.getGoods_type() == 1) {
            GlideUtil.loadImgnoready(PicUrl_Util.getGoodPic(adapterData.getBanner_images().get(0), adapterData.getCover_updated_time(), 0), good_item_img, false);
            good_item_neirong.setText(adapterData.getName());
            num.setText(adapterData.getViews() + " 浏览");
            iv_good_type.setImageResource(R.mipmap.one_bar);
            add_price.setText("" + adapterData.getPrice());
            iv_good_type_price.setText("￥");
            good_item_describtion.setText(adapterData.getGoods_description());
            // bringToFront raises the badge and the count above their siblings in the parent's
            // drawing order, so they sit over the image.
            iv_good_type.bringToFront();
            num.bringToFront();
        } else {
            GlideUtil.loadImgnoready(PicUrl_Util.getGoodPic(adapterData.getBanner_images().get(0),adapterData.getCover_updated_time(),0), good_item_img, false);
            add_price.setText("￥" + adapterData.getPrice());
            num.setText(adapterData.getCount() + "次出价");
            iv_good_type_price.setText("当前价 ￥");
            good_item_neirong.setText(adapterData.getName());
            good_item_describtion.setText(adapterData.getGoods_description());
            iv_good_type.setImageResource(R.mipmap.pai_bar);
            // This replaces the text set a few lines up, so the price shows as a bare number and
            // the ￥ comes only from iv_good_type_price.
            add_price.setText("" + adapterData.getPrice());
            iv_good_type.bringToFront();
            num.bringToFront();
        }

    }

}
