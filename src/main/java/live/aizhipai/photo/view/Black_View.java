/*
 * Renders one row of the blacklist: the user's avatar, the nickname and a button whose text is set
 * to "移除". createView registers this view as the button's click listener. onClick opens a confirm
 * dialog whose button callback sends NewHttpUtil.Del_Black_User for the bound user's uuid. A
 * successful ConmentBean reply shows a toast and makes the hosting Black_List_Activity reload its
 * list from page 0. A reply that says otherwise shows a failure toast. The row reuses the
 * fans-list layout.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.Black_List_Activity;
import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseView;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

/**
 * 黑名单列表项
 */
public class Black_View extends BaseView<Black_List_Bean.DataBean> implements View.OnClickListener {
    private static final String TAG = "UserView";

    TextView it_isfans;
    private CircleImageView user_logo;
    private TextView ic_yichu;
    private TextView user_name;
    private Black_List_Activity black_list_activity;

    public Black_View(Activity activity, ViewGroup parent) {//支持将原parent中定义的布局参数设置到新View
        super(activity, R.layout.item_myfans_view, parent);
    }

    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        // it_isfans and ic_yichu both look up R.id.it_isfans, so they refer to the same button,
        // and onClick matches taps on that id.
        it_isfans = findView(R.id.it_isfans, this);
        user_logo = (CircleImageView) findView(R.id.user_logo);

        // 复用关注按钮作为移除按钮
        ic_yichu = (TextView) findView(R.id.it_isfans, this);
        user_name = (TextView) findView(R.id.user_name);

        // The label is set once when the view is created, so every bind keeps the "移除" text.
        ic_yichu.setText("移除");

        return super.createView();
    }

    @Override
    public void bindView(Black_List_Bean.DataBean data) {
        // A null bean is swapped for an empty one, so the avatar and nickname getters below always
        // have an object.
        data = data != null ? data : new Black_List_Bean.DataBean();
        super.bindView(data);

        // The avatar URL is built from the user's uuid together with the avatar's last update
        // time.
        GlideUtil.loadImg(PicUrl_Util.getAvatar(data.getUser_uuid(), data.getAvatar_updated_time()), user_logo, false);

        user_name.setText(data.getNick_name());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.it_isfans) {
            new AlertDialog(context, "提示", "是否移除(删除后,不可恢复)？", false, 1, new AlertDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    // data is the bean bound when the dialog button is pressed, so the uuid sent
                    // is that of the row currently shown.
                    NewHttpUtil.Del_Black_User(data.getUser_uuid(), 1, new OnHttpResponseListener() {
                        @Override
                        public void onHttpResponse(int requestCode, String resultJson, Exception e) {

                            KLog.e("删除银行卡号" + resultJson);

                            // A null response produces no toast and no reload.
                            if (resultJson != null) {
                                ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
                                if (conmentBean.isSuccess()) {
                                    showShortToast("移除成功！");
                                    // The cast requires the row to be hosted by a
                                    // Black_List_Activity, or it throws ClassCastException.
                                    // Reloading page 0 drops the removed user from the list.
                                    black_list_activity = (Black_List_Activity) context;
                                    black_list_activity.getListAsync(0);
                                } else {
                                    showShortToast("移除失败！");
                                }
                            }

                        }
                    });
                }
            }).show();

        }
    }
}
