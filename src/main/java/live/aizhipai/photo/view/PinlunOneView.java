/*
 * Shows one comment row: the commenter's avatar, a nickname passed through Name_AddStar and the
 * comment text. It shares its layout with PinlunView but hides the goods info block at creation
 * and leaves the date and goods image views unset. bindView is the only step that fills data.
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
import live.aizhipai.photo.bean.PinlunOneBean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.Name_M_Util;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseView;

public class PinlunOneView extends BaseView<PinlunOneBean.DataBean> {
    private static final String TAG = "UserView";


    public CircleImageView  pinglun_logo;
    public TextView pinglun_name;
    private TextView pinglun_xiang;

    private TextView iv_data;
    private ImageView iv_assess_img;
    private TextView iv_assess_name;
    private LinearLayout iv_good_info;
    public PinlunOneView(Activity activity, ViewGroup parent) {
        super(activity, R.layout.item_pinlunlist_view, parent);

    }
    @Override
    @SuppressLint("InflateParams")
    public View createView() {

        pinglun_logo= findView(R.id.pinglun_logo);
        pinglun_name=findView(R.id.pinglun_name);
        pinglun_xiang=findView(R.id.pinglun_xiang);
        iv_data=findView(R.id.iv_data);
        iv_assess_img=findView(R.id.iv_assess_img);
        iv_assess_name=findView(R.id.iv_assess_name);
        iv_good_info=findView(R.id.iv_good_info);
        // The block is hidden once when the view is created and bindView never shows it again, so
        // every row of this view stays without goods info.
        iv_good_info.setVisibility(View.GONE);
        return super.createView();
    }

    @Override
    public void bindView(PinlunOneBean.DataBean data) {
        super.bindView( data != null ? data:  new PinlunOneBean.DataBean());


        // The avatar URL is built from the user's uuid and avatar update time, using getUuid on
        // this bean.
        GlideUtil.loadImg(PicUrl_Util.getAvatar(data.getUser_info().getUuid(),data.getUser_info().getAvatar_updated_time()),pinglun_logo,true);
        // A null nickname shows three stars; any other name goes through Name_M_Util.Name_AddStar
        // first.
        pinglun_name.setText(data.getUser_info().getNick_name()==null?
                "***": Name_M_Util.Name_AddStar(data.getUser_info().getNick_name()));
        // A null description becomes empty text, so setText never receives null.
        pinglun_xiang.setText(data.getComment_description()==null?
                        "": data.getComment_description());

    }


}
