/*
 * Shows one entry of the user's bids: item image, name, the user's own bid, the current highest
 * bid and a status label. bindView works out the label from the item's status and is_deal fields,
 * and taps are ignored.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Myjingpai_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseView;

public class Jingping_list_View extends BaseView<Myjingpai_Bean.DataBean> implements View.OnClickListener {


    private static final String TAG = "UserView";
    TextView it_goodsname;
    ImageView iv_goods_img;
    TextView my_monney;
    TextView commn_monney;
    TextView iv_jingpai_control;

    public Jingping_list_View(Activity context, ViewGroup parent) {

        super(context, R.layout.item_jingpai_list_view, parent);
    }


    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        it_goodsname = findView(R.id.it_goodsname);
        iv_goods_img = findView(R.id.iv_goods_img);
        my_monney = findView(R.id.my_monney);
        commn_monney = findView(R.id.commn_monney);
        iv_jingpai_control = findView(R.id.iv_jingpai_control);


        return super.createView();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void bindView(Myjingpai_Bean.DataBean date) {
        // A null item is swapped for an empty bean before the base class stores it.
        date = date != null ? date : new Myjingpai_Bean.DataBean();
        super.bindView(date);

        List<String> img_s = date.getBanner_images();

        // Only the first banner image is shown, and the size argument passed is 0.
        GlideUtil.loadImgnoready(PicUrl_Util.getGoodPic(img_s.get(0), date.getCover_updated_time(), 0), iv_goods_img, false);
        it_goodsname.setText(date.getGoods_name() == null ? "未命名" : date.getGoods_name());
        // A price of 0 shows an error label instead of an amount; for example, price 120 gives
        // 我的出价￥120.
        my_monney.setText(date.getPrice() == 0 ? "错误价格" : "我的出价￥" + date.getPrice());
        commn_monney.setText(date.getMax_price() == 0 ? "错误价格" : "当前出价￥" + date.getMax_price());

        // Status 1 means bidding is still open. Any other status falls to is_deal: 1 shows a won
        // bid (成功竞拍), and any other value a lost one (落拍).
        if (date.getStatus() == 1) {
            iv_jingpai_control.setText("竞拍中");

        } else {
            if (date.getIs_deal() == 1) {

                iv_jingpai_control.setText("成功竞拍");

            } else {
                iv_jingpai_control.setText("落拍");

            }

        }


    }


    @Override
    public void onClick(View v) {
    }

}
