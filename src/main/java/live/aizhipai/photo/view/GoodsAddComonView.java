/*
 * Shows one goods card from a LiveRoomHotBean.DataBean in goods_item_view. createView looks up
 * both a live-room group and a goods group of widgets and makes iv_add_live visible; bindView
 * writes only to the goods group, choosing fixed-price or auction text by goods_type. In both
 * cases the cover is the first banner image.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

import zuo.biao.library.base.BaseView;

public class GoodsAddComonView extends BaseView<LiveRoomHotBean.DataBean> {
    private static final String TAG = "UserView";

    public GoodsAddComonView(Activity context, ViewGroup parent) {
        super(context, R.layout.goods_item_view, parent);
    }

    public ImageView good_item_img;
    public TextView good_item_neirong;
    private TextView add_price,add_count,iv_good_type;
    /**
     * The live-room widgets are found in createView, but nothing in this class sets their content.
     */
    public ImageView liveImg;
    public TextView liveName;
    private RelativeLayout good_bar;
    private CircleImageView iv_store_logo;
    private TextView storename,live_num,iv_add_live;
    private ShadowRelativeLayout live_bar;
    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        liveImg = findView(R.id.good_item_img_live);
        liveName =findView(R.id.good_item_neirong_live);
        storename=findView(R.id.good_item_price_live);
        iv_store_logo=findView(R.id.iv_store_logo);
        live_num=findView(R.id.playing_num);
        live_bar=findView(R.id.live_bar);

        iv_add_live=findView(R.id.iv_add_live);
        //商品信息#########################
        good_item_img = findView(R.id.good_item_img);
        good_item_neirong = findView(R.id.good_item_neirong);
        add_price = findView(R.id.good_item_price);
        add_count = findView(R.id.add_count);
        iv_good_type = findView(R.id.iv_good_type);
        good_bar = findView(R.id.bar_good);
        // Set once here and never changed in bindView, so iv_add_live stays visible on every row
        // this view binds.
        iv_add_live.setVisibility(View.VISIBLE);
        return super.createView();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(LiveRoomHotBean.DataBean adapterData) {
        // The base class gets an empty bean in place of null; the lines below are skipped then.
        super.bindView(adapterData != null ? adapterData : new LiveRoomHotBean.DataBean());
        if (adapterData == null) {
            return;
        }
        // Only goods_type 1 is shown as 一口价 (fixed price) with 浏览量 (views); every other value, 0
        // included, is shown as 拍卖 (auction) with the bid count followed by 次出价.
        if (adapterData.getGoods_type() == 1) {
            // Only the first banner image is used, so banner_images must hold at least one entry.
            GlideUtil.loadImg(PicUrl_Util.getGoodPic(adapterData.getBanner_images().get(0), adapterData.getCover_updated_time(), 0), good_item_img, false);
            // The name is padded with leading spaces, a longer run here than in the auction
            // branch.
            good_item_neirong.setText("              "+adapterData.getName());
            add_count.setText("浏览量"+adapterData.getViews());
            iv_good_type.setText("一口价");
            add_price.setText("￥"+adapterData.getPrice());
        } else {
            // The image load matches the fixed-price branch except for its last flag, which is
            // true here.
            GlideUtil.loadImg(PicUrl_Util.getGoodPic(adapterData.getBanner_images().get(0), adapterData.getCover_updated_time(), 0), good_item_img, true);
            add_price.setText("￥"+adapterData.getPrice());
            add_count.setText(adapterData.getCount() + "次出价");
            iv_good_type.setText("拍卖");
            good_item_neirong.setText("           "+adapterData.getName());
        }

    }

}
