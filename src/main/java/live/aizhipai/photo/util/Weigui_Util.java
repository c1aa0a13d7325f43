package live.aizhipai.photo.util;

import android.app.AlertDialog;
import android.content.Context;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;

/**
 * Explains the violation status shown on the violation screen in a dialog with one
 * acknowledge button. One shared instance serves every screen.
 */
public class Weigui_Util {
    private Context context;
    private static Weigui_Util instance;

    public Weigui_Util(Context context) {
        this.context = context;
    }

    public static Weigui_Util getInstance() {
        if (instance == null) {
            synchronized (Weigui_Util.class) {
                if (instance == null) {
                    instance = new Weigui_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * The dialog is built on the given activity, not on the application context.
     */
    public void initpop(BaseActivity baseActivity) {
        new AlertDialog.Builder(baseActivity)
                .setTitle("违规说明")
                .setMessage("违规由平台依据交易规则认定，每次违规都会记入历史违规次数并影响信用分。"
                        + "无违规时状态显示为“未违规”。如有异议，请联系客服申诉。")
                .setPositiveButton("知道了", null)
                .show();
    }
}
