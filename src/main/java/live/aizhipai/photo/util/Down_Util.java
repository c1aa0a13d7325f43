/*
 * Shows an update dialog with a version label and, on confirmation, hands the download address to
 * the system DownloadManager. The DownloadManager saves the file in the public Downloads folder
 * and shows a notification. initpop builds and shows the dialog, and its update button calls
 * Updata only when the address is longer than five characters; otherwise it reports failure. The
 * shared instance keeps the application context, which Updata uses for the package manager and the
 * download service.
 */
package live.aizhipai.photo.util;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.DialogFactory;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;
import zuo.biao.library.util.Log;

public class Down_Util {
    private Context context;
    private PopupLayout Good_manage_popup;
    private static Down_Util instance;

    public Down_Util(Context context) {
        this.context = context;
    }

    /**
     * Created once with the application context, so Updata never depends on an activity staying
     * alive.
     */
    public static Down_Util getInstance() {
        if (instance == null) {
            synchronized(Down_Util.class) {
                if (instance == null) {
                    instance = new Down_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    private BaseActivity baseActivity;

    public void initpop(BaseActivity baseActivity, String Version, String download_url) {
        // DialogFactory builds the dialog with a scale animation in and a fade out; the
        // baseActivity argument, not the field, hosts it and shows the toasts.
        Dialog dialog = DialogFactory.createAnimDialog(
                baseActivity, R.layout.dialog_updata,
                null, R.anim.lp_icon_scale,
                android.R.anim.fade_out
        );
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(lp);
        TextView iv_vision_code = dialog.findViewById(R.id.iv_vision_code);
        iv_vision_code.setText("版本号" + Version);
        dialog.findViewById(R.id.iv_updata).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length above five is the only check on the address, and a null download_url
                // would throw NullPointerException in this handler.
                if (download_url.length() > 5) {
                    baseActivity.showShortToast("开始下载，请在通知栏查看进度");
                    Updata(Version, download_url);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    baseActivity.showShortToast("更新失败");
                }
            }
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void Updata(String Version, String download_url) {
        try {
            // getPackageInfo can throw NameNotFoundException, the only exception caught here; any
            // other exception from building or enqueuing the request reaches the caller.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;// 版本名
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(download_url));
            request.allowScanningByMediaScanner();  //允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库（可选）
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//设置通知的显示类型，下载进行时和完成后显示通知（可选）

            request.setTitle("爱直拍");     //设置通知栏标题（可选）
            request.setAllowedOverMetered(true);//是否允许在计费流量下下载
            request.setVisibleInDownloadsUi(true);
            request.setAllowedOverRoaming(true);
            // Empty content-disposition and MIME type leave URLUtil to derive the name from the
            // URL alone.
            String fileName = URLUtil.guessFileName(download_url, "", "");
            Log.e("fileName:{}", fileName);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns a download id, and it is not kept.
            manager.enqueue(request);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
