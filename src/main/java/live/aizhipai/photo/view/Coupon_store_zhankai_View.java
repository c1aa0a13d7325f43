/*
 * Fills one row of a list from a Black_List_Bean.DataBean: createView looks up the avatar, name,
 * date and status widgets in item_coupon_store_zhankai_view, and bindView writes the user's
 * nickname, avatar, creation date and a used or unused label into them. createView has to run
 * before bindView, because the widget fields stay null until it does.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseView;

public class Coupon_store_zhankai_View extends BaseView<Black_List_Bean.DataBean> implements View.OnClickListener{
    private static final String TAG = "UserView";
    public Coupon_store_zhankai_View(Activity context, ViewGroup parent) {
        super(context, R.layout.item_coupon_store_zhankai_view, parent);
    }
    CircleImageView userLogo;
    TextView userName;
    TextView userData,ivIsuse;
    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        userLogo = findView(R.id.user_logo);
        userName = findView(R.id.user_name);
        userData = findView(R.id.user_data);
        ivIsuse=findView(R.id.iv_isuse);
        return super.createView();
    }

    @Override
    public void bindView(Black_List_Bean.DataBean adapterData) {
        userName.setText(adapterData.getNick_name());
        GlideUtil.loadImg(PicUrl_Util.getAvatar(adapterData.getUser_uuid(),adapterData.getAvatar_updated_time()), userLogo, false);
        userData.setText(DateUtil.getBigDate(adapterData.getCreated_time()));
        // A used_time of 0 shows 未使用 (not used) on shape_gaydeep_bg; any other value, negative
        // included, shows 已使用 (used) on shape_red_bg.
        if(adapterData.getUsed_time()==0){
            ivIsuse.setText("未使用");
            ivIsuse.setBackground(getDrawable(R.drawable.shape_gaydeep_bg));
        }else{
            ivIsuse.setText("已使用");
            ivIsuse.setBackground(getDrawable(R.drawable.shape_red_bg));
        }
    }

    @Override
    public void onClick(View v) {

    }
}
