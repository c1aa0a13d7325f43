/*
 * Shows a centered popup where a merchant types an invite code and submits it to the server. One
 * shared instance is created lazily from the application context. initpop has to run before any
 * submit, because it inflates the popup and stores the activity, input field and popup that post
 * reads. The popup closes on the close button or after a successful response; an empty field or an
 * unsuccessful response leaves it open.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.view.View;

import com.codingending.popuplayout.PopupLayout;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.AdressBean;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;
import zuo.biao.library.util.JSON;

/**
 * 商家邀请码
 */
public class InviteMa_Util {


    /**
     * Holds the application context from getInstance; the popup itself is built with the activity
     * passed to initpop.
     */
    private Context context;
    private PopupLayout Good_manage_popup;
    private BaseActivity baseActivity;
    public InviteMa_Util(Context context) {
        this.context = context;
    }

    private List<AdressBean.DataBean> DataBean;
    /**
     * Created on first use by getInstance. The null check is repeated inside the class lock, so a
     * thread that waited for the lock does not build a second instance.
     */
    private static InviteMa_Util instance;

    public static InviteMa_Util getInstance() {
        if (instance == null) {
            synchronized (InviteMa_Util.class) {
                if (instance == null) {
                    instance = new InviteMa_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }


    private OneClearEditext_normal iv_invite_number;

    /**
     * Each call inflates a fresh layout and popup and overwrites the stored fields, so post works
     * on the latest popup's input and activity.
     */
    public void initpop(BaseActivity context) {
        this.baseActivity = context;
        View Good_manage_bottom = View.inflate(context, R.layout.dialog_ma, null);
        Good_manage_popup = PopupLayout.init(context, Good_manage_bottom);
        iv_invite_number = Good_manage_bottom.findViewById(R.id.iv_invite_number);
        Good_manage_bottom.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Good_manage_popup.dismiss();
            }
        });
        Good_manage_bottom.findViewById(R.id.ic_admit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();

            }
        });
        Good_manage_popup.setHeight(300, true);
        Good_manage_popup.show(PopupLayout.POSITION_CENTER);
    }

    /*
    邀请码上报
     */
    private void post() {
        // An empty field shows a prompt instead of sending a request. The length is checked
        // without trimming, so text made only of spaces counts as filled.
        if (iv_invite_number.getText().toString().length() >0){
            // Sends the code with the fixed second argument 1. The callback dismisses the popup
            // only when the parsed body reports success; otherwise it does nothing.
            NewHttpUtil.Post_Ma(iv_invite_number.getText().toString(), 1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("商家邀请",resultJson);
                    HTTPBean HTTPBean = JSON.parseObject(resultJson, HTTPBean.class);
                    if (HTTPBean != null && HTTPBean.isSuccess()) {
                        baseActivity.showShortToast("已提交");
                        Good_manage_popup.dismiss();
                    }
                }
            });
        }else {
            baseActivity.showShortToast("请先填写邀请码");
        }

    }

}
