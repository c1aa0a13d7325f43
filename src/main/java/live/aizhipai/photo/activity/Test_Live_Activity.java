/*
 * Shows a camera preview in mCaptureView and starts pushing a live stream to PUSH_URL as soon as
 * the view is built. initlive creates the pusher, applies a default config, starts the preview and
 * the push, then applies the config again with the chosen hardware-acceleration flag. Pushing
 * stops in onPause and restarts in onResume if it is not running; onDestroy stops the preview and
 * the push. A bottom drag in one direction finishes the activity.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.util.UploadUtil;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

public class Test_Live_Activity extends BaseActivity implements OnBottomDragListener {

    private static final String INTENT_PAGE = "0";
    private static final String PUSH_URL = "rtmp://push.example/live/7?txSecret=YOUR_TX_SECRET&txTime=5CEE5A2F";
    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;
    /**
     * Only ever assigned false, so the acceleration flag set in initlive is 0.
     */
    private boolean mHWVideoEncode;

    @BindView(R.id.video_view)
    TXCloudVideoView mCaptureView;
    private String localpic;
    private UploadUtil upload;

    public static Intent createIntent(Context context, int page) {
        return new Intent(context, Test_Live_Activity.class)
                .putExtra(INTENT_PAGE, page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test__live, this);
        // Binding must come before initView, because initlive hands mCaptureView to the pusher.
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();


    }

    @Override
    public void initView() {

        initlive();


    }

    private void initlive() {
        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();

        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.startCameraPreview(mCaptureView);    //设置推流摄像头

        //开始推流
        mLivePusher.startPusher(PUSH_URL);

        // Below API 18 hardware encoding is turned off, with a warning toast.
        if (mHWVideoEncode && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && mLivePushConfig != null) {
            showShortToast("硬件加速失败，可能会有卡顿");
            mHWVideoEncode = false;
        }

        // 1: 硬件编码, 0: 软件编码
        mLivePushConfig.setHardwareAcceleration(mHWVideoEncode ? 1 : 0);
        // The config is set again so the acceleration flag reaches the pusher; the earlier
        // setConfig used the defaults.
        mLivePusher.setConfig(mLivePushConfig);
    }

    @Override
    public void initData() {

    }


    @Override
    public void initEvent() {

    }

    @Override
    public void onDragBottom(boolean bottom) {
        if (bottom) {
        } else {
            finish();
        }


    }


    @Override
    protected void onPause() {
        // Pushing stops on every pause; onResume restarts it.
        mLivePusher.stopPusher();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, when pushing has already started, so this check
        // prevents a second start.
        if (!mLivePusher.isPushing()) {
            mLivePusher.startPusher(PUSH_URL);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the camera preview first, then the push.
        mLivePusher.stopCameraPreview(true);
        mLivePusher.stopPusher();
        super.onDestroy();
    }
}
