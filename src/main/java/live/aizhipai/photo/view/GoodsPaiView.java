/*
 * Shows one goods item from a User_One_Good_Bean.DataBean in goods_item_newview, always as an
 * auction card: pai_bar badge, bid count and the 当前价 ￥ (current price) label. createView looks up
 * the widgets, using the same ids as the other goods cards, and bindView fills them.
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

public class GoodsPaiView extends BaseView<User_One_Good_Bean.DataBean> {
    private static final String TAG = "UserView";

    public GoodsPaiView(Activity context, ViewGroup parent) {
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
        // num is bound to R.id.add_price and add_price to R.id.good_item_price; the names cross
        // over.
        num = findView(R.id.add_price);
        iv_good_type_price = findView(R.id.iv_good_type_price);
        good_item_describtion=findView(R.id.good_item_describtion);

        return super.createView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(User_One_Good_Bean.DataBean adapterData) {
        // A null bean becomes a new empty one, and unlike the LiveRoomHotBean cards there is no
        // early return, so binding goes on with it.
        adapterData = adapterData != null ? adapterData : new User_One_Good_Bean.DataBean();
        super.bindView(adapterData);

            GlideUtil.loadImgnoready(PicUrl_Util.getGoodPic(adapterData.getBanner_images().get(0),adapterData.getCover_updated_time(),0), good_item_img, false);
            add_price.setText("￥" + adapterData.getPrice());
            num.setText( adapterData.getCount() + "次出价");
            iv_good_type_price.setText("当前价 ￥");
            good_item_neirong.setText( adapterData.getName());
            good_item_describtion.setText( adapterData.getGoods_description());
            iv_good_type.setImageResource(R.mipmap.pai_bar);
            // Overwrites the ￥-prefixed text from above, leaving the bare price; bringToFront
            // below then lifts the badge and count over the image.
            add_price.setText("" + adapterData.getPrice());
            iv_good_type.bringToFront();
            num.bringToFront();
    }

}
