/*
 * Shows an about screen with the installed app's version name and, when the update row is tapped,
 * asks the server for the latest version and compares it with that name. onCreate inflates the
 * layout, binds the views with ButterKnife, then runs initView, initData and initEvent in that
 * order, so the views are bound before initView writes the version text. The update check finishes
 * in the listener passed to NewHttpUtil.Version_Down. An exact match with the installed version
 * name ends in a toast. Any other value hands the server's version and download URL to Down_Util.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Version;
import live.aizhipai.photo.util.Down_Util;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class AboutMeActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_code_number)
    TextView ivCodeNumber;
    @BindView(R.id.iv_app_name)
    TextView ivAppName;
    @BindView(R.id.iv_updata)
    LinearLayout ivUpdata;

    /**
     * Returns an explicit intent for this screen with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AboutMeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        // Must come after setContentView, because binding looks the annotated views up in the
        // inflated layout; initView needs ivCodeNumber to be set here.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        try {
            // Reads the versionName of this app's own package. NameNotFoundException is a checked
            // exception of the API; if it is thrown, the text view keeps the text from its layout.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            KLog.e("版本号" + versionName);
            ivCodeNumber.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    @OnClick({R.id.iv_app_name, R.id.iv_updata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_app_name:
                break;
            case R.id.iv_updata:
                showShortToast("检查版本中");
                // The arguments 1 and 1 are passed on unchanged. The reply arrives in
                // onHttpResponse as the raw JSON string or null.
                NewHttpUtil.Version_Down(1, 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        KLog.e("版本更新" + resultJson);
                        // A null body skips all handling, so no toast follows the first one and no
                        // dialog is shown.
                        if (resultJson != null) {
                            Version version = JSON.parseObject(resultJson, Version.class);
                            if (version != null && version.isSuccess()) {
                                try {
                                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                                    KLog.e("版本号" + versionName);
                                    // This is exact string equality, not an ordering: a server
                                    // version "1.2" against an installed "1.2.0" counts as
                                    // different and takes the update path.
                                    if (version.getData().getVersion().equals(versionName)) {
                                        showShortToast("已经是最新版本！");
                                    } else {
                                        showShortToast("准备更新");
                                        KLog.e("" + version.getData().getDownload_url());
                                        Down_Util.getInstance().initpop(context, version.getData().getVersion(), version.getData().getDownload_url());
                                    }
                                } catch (PackageManager.NameNotFoundException e1) {
                                    e1.printStackTrace();
                                }
                            }


                        }
                    }
                });
                break;
        }
    }
}
