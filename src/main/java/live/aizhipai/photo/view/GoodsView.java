/*
 * Shows one goods item from a User_One_Good_Bean.DataBean in goods_item_newview, always as a
 * fixed-price card: one_bar badge, view count followed by 浏览 (views), a bare price and a separate
 * ￥ label. createView looks up the widgets and bindView fills them, so createView must have run
 * first.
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

public class GoodsView extends BaseView<User_One_Good_Bean.DataBean> {
    private static final String TAG = "UserView";

    public GoodsView(Activity context, ViewGroup parent) {
        super(context, R.layout.goods_item_newview, parent);
    }

    public ImageView good_item_img;
    private ImageView iv_good_type;
    public TextView good_item_neirong;
    private TextView add_price, num, iv_good_type_price,good_item_describtion;

    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        good_item_img = findView(R.id.good_item_img);
        good_item_neirong = findView(R.id.good_item_neirong);
        add_price = findView(R.id.good_item_price);
        iv_good_type = findView(R.id.iv_good_type);
        // num is bound to R.id.add_price, while the price itself goes to R.id.good_item_price
        // through add_price.
        num = findView(R.id.add_price);
        iv_good_type_price = findView(R.id.iv_good_type_price);
        good_item_describtion=findView(R.id.good_item_describtion);

        return super.createView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(User_One_Good_Bean.DataBean adapterData) {
        // A null bean is swapped for a new empty one and bound the same way; there is no early
        // return.
        adapterData = adapterData != null ? adapterData : new User_One_Good_Bean.DataBean();
        super.bindView(adapterData);

            GlideUtil.loadImgnoready(PicUrl_Util.getGoodPic(adapterData.getBanner_images().get(0),adapterData.getCover_updated_time(),0), good_item_img, false);
            good_item_neirong.setText(adapterData.getName());
            num.setText(adapterData.getViews() + " 浏览");
            iv_good_type.setImageResource(R.mipmap.one_bar);
            add_price.setText("" + adapterData.getPrice());
            iv_good_type_price.setText("￥");
            good_item_describtion.setText(adapterData.getGoods_description());
            // bringToFront moves the badge and the count to the top of their parent's drawing
            // order, over the image.
            iv_good_type.bringToFront();
            num.bringToFront();
    }

}
