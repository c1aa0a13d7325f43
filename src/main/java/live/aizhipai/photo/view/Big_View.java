/*
 * Renders one row of the expert (大咖) list from a BigBean.DataBean. createView looks up the row's
 * child views once. bindView then fills them from the bean: shop name and item name as text, and
 * the shop logo and item image through GlideUtil. It also shows the start time formatted by
 * DateUtil.getLivemsDate and the reservation count with a "人已预约" suffix. A null bean is swapped
 * for an empty one before binding, so the getters always have an object to read from.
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
import live.aizhipai.photo.bean.BigBean;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseView;

/**
 * 大咖列表项
 */
public class Big_View extends BaseView<BigBean.DataBean> {
    private static final String TAG = "UserView";

    TextView addPrice;
    ImageView goodItemImg;//图片
    TextView ivIsYuyue;//是否预约
    TextView ivYuyuenumber;//预约人数
    TextView ivHour;//剩余时间
    CircleImageView ivShopLogo;//店商头像
    TextView ivShopName;//店铺名称
    TextView ivShopDescribtion;//店铺描述
    RelativeLayout barGood;

    /**
     * Passing the parent lets the inflated row take the layout parameters defined in that parent.
     */
    public Big_View(Activity activity, ViewGroup parent) {//支持将原parent中定义的布局参数设置到新View
        super(activity, R.layout.bigstar_item_view, parent);
    }

    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        addPrice = findView(R.id.add_price);
        goodItemImg = findView(R.id.good_item_img);//图片
        ivIsYuyue =  findView(R.id.iv_is_yuyue);//是否预约
        ivYuyuenumber = findView(R.id.iv_yuyuenumber);//预约人数
        ivHour =  findView(R.id.iv_hour);//剩余时间
        // The logo view is kept as a CircleImageView, and GlideUtil loads the shop avatar into it.
        ivShopLogo = (CircleImageView) findView(R.id.iv_shop_logo);
        ivShopName =  (TextView) findView(R.id.iv_shop_name);
        ivShopDescribtion = findView(R.id.iv_shop_describtion);//店铺描述
        barGood = (RelativeLayout) findView(R.id.bar_good);
        return super.createView();
    }

    @Override
    public void bindView(BigBean.DataBean data) {
        // The replacement empty bean means the getter calls below never run on null.
        data = data != null ? data : new BigBean.DataBean();
        super.bindView(data);

        ivShopName.setText(data.getShop_name());
        // The description line shows the bean's name field, not a separate description field.
        ivShopDescribtion.setText(data.getName());
        // The shop avatar URL is built from the shop uuid together with the logo's last update
        // time.
        GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(data.getShop_uuid(), data.getLogo_updated_time()), ivShopLogo, false);
        GlideUtil.loadImg(data.getImage_url(), goodItemImg, false);
        ivHour.setText(DateUtil.getLivemsDate(data.getStart_time()));
        // The count is concatenated as text, e.g. a count of 12 shows "12人已预约".
        ivYuyuenumber.setText(data.getCount()+"人已预约");
    }

}
