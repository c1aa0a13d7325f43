/*
 * Shows one row of a mixed feed in which each item is either a live room or a goods listing. A
 * single layout holds both a live panel and a goods panel. createView looks up the views of both
 * panels once. bindView chooses a panel by the item's type, shows it, hides the other and fills
 * only its views. Type 1 is a live room, type 2 shows a view count and a plain currency sign, and
 * type 3 shows a bid count and a current-price label. Any other type changes nothing, so the row
 * keeps whatever a previous bind left in it.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Step_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;
import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

import zuo.biao.library.base.BaseView;

public class StepLiveView extends BaseView<Step_Bean.DataBean> {
    private static final String TAG = "UserView";
    public ImageView good_item_img;
    public TextView good_item_neirong;
    private LinearLayout iv_live_bar;
    private TextView good_item_describtion;
    private ShadowLinearLayout good_bar;
    private ShadowRelativeLayout live_bar;
    private TextView iv_is_live;
    public TextView liveName;
    private TextView iv_good_type_price, live_num, storename;
    public ImageView liveImg;
    private TextView add_price, num;
    private CircleImageView iv_store_logo;
    private ImageView iv_good_type;


    public StepLiveView(Activity context, ViewGroup parent) {
        super(context, R.layout.live_item_view, parent);
    }

    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        liveImg = findView(R.id.good_item_img_live);
        liveName = findView(R.id.good_item_neirong_live);
        storename = findView(R.id.good_item_price_live);
        iv_store_logo = findView(R.id.iv_store_logo);
        live_num = findView(R.id.playing_num);
        live_bar = findView(R.id.live_bar);
        iv_is_live = findView(R.id.iv_is_live);
        iv_live_bar = findView(R.id.iv_live_bar);
        iv_good_type_price = findView(R.id.iv_good_type_price);


        good_item_img = findView(R.id.good_item_img);
        good_item_neirong = findView(R.id.good_item_neirong);
        add_price = findView(R.id.good_item_price);
        iv_good_type = findView(R.id.iv_good_type);
        good_bar = findView(R.id.bar_good);
        num = findView(R.id.add_price);
        good_item_describtion = findView(R.id.good_item_describtion);
        // bringToFront moves these views to the top of their parent's drawing order, so the type
        // badge and the image are not covered by overlapping siblings.
        iv_good_type.bringToFront();
        good_item_img.bringToFront();
        iv_live_bar = findView(R.id.iv_live_bar);
        return super.createView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(Step_Bean.DataBean data) {
        // A null item becomes an empty bean so the getters can run; super.bindView stores it as
        // the row's current data.
        data = data != null ? data : new Step_Bean.DataBean();
        super.bindView(data);
        // Each branch sets the visibility of both panels explicitly because rows are reused: a row
        // that last showed a live room must hide that panel when it now shows goods, and the
        // reverse.
        if (data.getType() == 1) {
            live_bar.setVisibility(View.VISIBLE);
            good_bar.setVisibility(View.GONE);
            iv_live_bar.setVisibility(View.VISIBLE);
            GlideUtil.loadImgnoready(data.getChatroom_image_url(), liveImg, false);
            // A missing shop name or room name falls back to fixed placeholder text instead of
            // leaving the label blank.
            storename.setText(data.getShop_name() == null ? "匿名主播" : data.getShop_name());
            liveName.setText(data.getName() == null ? "未知直播间" : data.getName());
            // getShop_info() is dereferenced without a check, so live items need shop info. The
            // avatar URL is built from the shop uuid plus its logo update time.
            GlideUtil.loadCircle(PicUrl_Util.get_Shop_Avatar(data.getShop_info().getUuid(), data.getShop_info().getLogo_updated_time()), iv_store_logo, true);
            live_num.setText(data.getViews() + " 观看");
            // Status 1 shows the "live now" label; any other status shows the "not started" label.
            if (data.getStatus() == 1) {
                iv_is_live.setText("直播中");
            } else {
                iv_is_live.setText("未开播");
            }
        } else if (data.getType() == 2) {
            iv_live_bar.setVisibility(View.GONE);
            live_bar.setVisibility(View.GONE);
            good_bar.setVisibility(View.VISIBLE);
            // Only the first banner image is used as the cover, so the banner list needs at least
            // one entry or get(0) throws; the cover update time goes into the URL with it.
            GlideUtil.loadImgnoready(PicUrl_Util.getGoodPic(data.getBanner_images().get(0), data.getCover_updated_time(),0), good_item_img, false);
            good_item_neirong.setText(data.getName());
            num.setText(data.getViews() + " 浏览");
            iv_good_type.setImageResource(R.mipmap.one_bar);
            // Appending an empty string turns the price into text for setText.
            add_price.setText(data.getPrice()+"");
            iv_good_type_price.setText("￥");
            good_item_describtion.setText(data.getGoods_description());
            // These are raised again after the new image is set, so the type badge and the count
            // stay drawn above the cover.
            iv_good_type.bringToFront();
            num.bringToFront();

        } else if (data.getType() == 3) {
            iv_live_bar.setVisibility(View.GONE);
            live_bar.setVisibility(View.GONE);
            good_bar.setVisibility(View.VISIBLE);
            GlideUtil.loadImgnoready(PicUrl_Util.getGoodPic(data.getBanner_images().get(0), data.getCover_updated_time(),0), good_item_img, false);
            // Here num shows the bid count where type 2 shows views, and the price prefix becomes
            // a current-price label instead of the bare currency sign.
            num.setText(data.getCount() + "次出价");
            add_price.setText(data.getPrice()+"");
            iv_good_type.setImageResource(R.mipmap.pai_bar);
            good_item_neirong.setText(data.getName());
            iv_good_type_price.setText("当前价 ￥");
            good_item_describtion.setText(data.getGoods_description());
            iv_good_type.bringToFront();
            num.bringToFront();
        }
    }
}
