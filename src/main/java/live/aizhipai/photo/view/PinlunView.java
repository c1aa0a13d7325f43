/*
 * Shows one comment row with the commenter's avatar and nickname, the comment text, its creation
 * date, and the commented goods' first banner image and name. It uses the same layout as
 * PinlunOneView but does not hide the goods block, and it fills the date and goods views too.
 * Everything is set in bindView from the bean and its user info.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.User_Pinlun_Bean;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseView;

public class PinlunView extends BaseView<User_Pinlun_Bean.DataBean> {
    private static final String TAG = "UserView";


    public CircleImageView pinglun_logo;
    public TextView pinglun_name;
    private TextView pinglun_xiang;

    private TextView iv_data;
    private ImageView iv_assess_img;
    private TextView iv_assess_name;

    public PinlunView(Activity activity, ViewGroup parent) {
        super(activity, R.layout.item_pinlunlist_view, parent);

    }

    @Override
    @SuppressLint("InflateParams")
    public View createView() {

        pinglun_logo = findView(R.id.pinglun_logo);
        pinglun_name = findView(R.id.pinglun_name);
        pinglun_xiang = findView(R.id.pinglun_xiang);
        iv_data = findView(R.id.iv_data);
        iv_assess_img = findView(R.id.iv_assess_img);
        iv_assess_name = findView(R.id.iv_assess_name);
        return super.createView();
    }

    @Override
    public void bindView(User_Pinlun_Bean.DataBean data) {
        super.bindView( data != null ? data:  new User_Pinlun_Bean.DataBean());


        // The avatar URL comes from getUser_uuid and the avatar update time on this bean's user
        // info; the last argument false is passed to GlideUtil.
        GlideUtil.loadImg(PicUrl_Util.getAvatar(data.getUser_info().getUser_uuid(),
                data.getUser_info().getAvatar_updated_time()), pinglun_logo, false);
        // A null nickname shows as empty text and is shown unchanged otherwise, where
        // PinlunOneView adds stars.
        pinglun_name.setText(data.getUser_info().getNick_name() == null ?
                "" : data.getUser_info().getNick_name());
        pinglun_xiang.setText(data.getComment_description() == null ?
                "" : data.getComment_description());
        // The row date is the comment's creation time, formatted by DateUtil.getmsDate.
        iv_data.setText(DateUtil.getmsDate(data.getCreated_time()));

        // Only the first banner image is used, and an empty list shows no image. The goods name is
        // set without a null check, and a null name shows as empty text.
        if (!data.getBanner_images().isEmpty()) {
            // getBanner_images must not return null, or isEmpty throws NullPointerException; 0 is
            // passed to getGoodPic.
            GlideUtil.loadImg(PicUrl_Util.getGoodPic(data.getBanner_images().get(0),data.getCover_updated_time(),0), iv_assess_img,false);
        } else {
            // Clearing the drawable keeps a recycled row from still showing the previous item's
            // goods image.
            iv_assess_img.setImageDrawable(null);
        }
        iv_assess_name.setText(data.getGoods_name());
    }


}
