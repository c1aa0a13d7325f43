/*
 * Builds and shows a custom dialog with two tappable views, passes each click to a listener
 * supplied by the caller, and exposes the dialog and its price field so callers can read the input
 * or dismiss it. One shared instance is created lazily on the application context.
 */
package live.aizhipai.photo.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;

public class Certificate_offer_Util{
    /**
     * Null until Certificate_dialog first runs; each later call replaces it with the new dialog's
     * field.
     */
    public  OneClearEditext_normal Certificate_price;
    private Context context;
    private static Certificate_offer_Util instance;
    private AlertDialog.Builder builder;
    private OnDialogButtonClickListener listener;
    public AlertDialog alertDialog;

    public interface OnDialogButtonClickListener{

        void onDialogButtonClick(int id, boolean isPositive);
    }

    public Certificate_offer_Util(Context context) {
        this.context = context;
    }
    /**
     * Each call builds a new cancelable dialog and overwrites alertDialog, so only the latest
     * dialog is reachable through the instance; its window is sized to 300 by 150 dp, converted to
     * pixels for this activity.
     */
    public void Certificate_dialog(BaseActivity baseActivity, View.OnClickListener OnNewClick, View.OnClickListener OnEditClick){
        builder = new AlertDialog.Builder(baseActivity,R.style.MyDialog);
        LayoutInflater inflater = baseActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_certificate, null);
        builder.setView(layout);
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        View no_certificate = layout.findViewById(R.id.ic_no_certificate);
        no_certificate.setOnClickListener(OnNewClick);
        View use_certificate = layout.findViewById(R.id.ic_use_certificate);
        use_certificate.setOnClickListener(OnEditClick);
        Certificate_price=layout.findViewById(R.id.iv_certificate_monney);
        alertDialog.getWindow().setLayout(Dp_Util.dip2px(baseActivity, 300),
                Dp_Util.dip2px(baseActivity,150));
        alertDialog.show();
    }
    /**
     * Double-checked lazy creation: the check under the lock stops two threads that both saw null
     * from each creating an instance.
     */
    public static Certificate_offer_Util getInstance() {
        if (instance == null) {
            synchronized (Certificate_offer_Util.class) {
                if (instance == null) {
                    instance=new Certificate_offer_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }
}
