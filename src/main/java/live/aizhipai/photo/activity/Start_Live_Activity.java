/*
 * Pre-live screen where the user previews the camera, uploads a cover image, enters a title and
 * asks the server to start a live broadcast. initView creates and starts a TXLivePusher into the
 * video view. A picked image goes through onActivityResult to UploadUtil, and UploadPass stores
 * the resulting URL in localpic. The start button calls start_live, which needs that URL and a
 * title. On a successful response it stops the local pusher and opens LiveActivity with the
 * returned push URL and shop id. onPause stops pushing and onDestroy releases the pusher fully.
 */
package live.aizhipai.photo.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.util.CameraCanUseUtils;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PermissionUtil;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.StringUtil;

public class Start_Live_Activity extends BaseActivity implements OnBottomDragListener,UploadUtil.UploadListenner {
	private static final String INTENT_PAGE = "0";
	/**
	 * The page value is stored under the extra key held in INTENT_PAGE.
	 */
	public static Intent createIntent(Context context, int page) {
		return new Intent(context, Start_Live_Activity.class)
				.putExtra(INTENT_PAGE, page);
	}
	@BindView(R.id.live_bar)
	ShadowLinearLayout liveBar;
	@BindView(R.id.video_view)
	TXCloudVideoView mCaptureView;
	@BindView(R.id.upload_text)
	TextView uploadText;
	@BindView(R.id.it_live_tittel)
	OneClearEditext_normal itLiveTittel;
	@BindView(R.id.yuyue_good)
	RelativeLayout yuyueGood;
	@BindView(R.id.ic_start_btn)
	TextView icStartBtn;
	@BindView(R.id.ic_conpon)
	LinearLayout icConpon;
	@BindView(R.id.ic_close)
	ImageView icClose;
	@BindView(R.id.ic_shuaxing)
	ImageView icShuaxing;
	@BindView(R.id.top_bar)
	LinearLayout topBar;
	@BindView(R.id.shezhi_moren)
	LinearLayout shezhiMoren;
	@BindView(R.id.iv_live_fengmian)
	ImageView ivLiveFengmian;
	@BindView(R.id.iv_wait)
	TextView iv_wait;
	private TXLivePusher mLivePusher;
	/**
	 * Defaults to false and is only ever set to false here, so the config always gets 0 for
	 * hardware acceleration.
	 */
	private boolean mHWVideoEncode;
	private TXLivePushConfig mLivePushConfig;
	private UploadUtil upload;
	/**
	 * URL of the uploaded cover, set by UploadPass. start_live refuses to run while it is null.
	 */
	private String localpic;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start__live, this);
		ButterKnife.bind(this);

		initView();
		initData();
		initEvent();


	}

	@Override
	public void initView() {
		// initlive runs first because it creates the pusher that the click handlers and lifecycle
		// methods use.
		initlive();
		upload=new UploadUtil(context);
		upload.setListenner(this);
		CameraCanUseUtils.Permision(this.context,1);

	}

	private void initlive() {
		mLivePusher=new TXLivePusher(this);
		mLivePushConfig = new TXLivePushConfig();
		mLivePusher.setConfig(mLivePushConfig);
		// Preview goes into the bound video view, so ButterKnife.bind must already have run.
		// Pushing starts with an empty URL; the real push URL comes from the start request and is
		// handed to LiveActivity.
		mLivePusher.startCameraPreview(mCaptureView);
		mLivePusher.startPusher("");
		// Below API 18 (JELLY_BEAN_MR2) a toast is shown and the flag cleared. The config is then
		// updated and applied again, since setConfig already ran before the flag was settled.
		if (mHWVideoEncode && mLivePushConfig != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			showShortToast("硬件加速失败，可能会有卡顿");
			mHWVideoEncode = false;
		}
		mLivePushConfig.setHardwareAcceleration(mHWVideoEncode? 1 : 0);
		mLivePusher.setConfig(mLivePushConfig);//设置配置信息

	}

	@Override
	public void initEvent() {
	}

	@Override
	public void initData() {

		//请求权限
		PermissionUtil permissionUtil = new PermissionUtil(this);
		permissionUtil.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA,
				Manifest.permission.RECORD_AUDIO
				);
		permissionUtil.setListenner(new PermissionUtil.onPermissionRequestListenner() {
			@Override
			public void permissionPass(String permission) {
				KLog.e("wj","获取到权限");
			}

			@Override
			public void permissionDenied(String permission) {
				KLog.e("wj","已经获取到权限了");
			}
		});
	}

	@Override
	public void onDragBottom(boolean atBottom) {
		if (atBottom) {
			return;
		}
		finish();
	}



	@Override
	protected void onDestroy() {
		// Full release: preview and screen capture stopped, listener cleared so no callbacks reach
		// the destroyed activity, then pushing stopped.
		mLivePusher.stopCameraPreview(true);
		mLivePusher.stopScreenCapture();
		mLivePusher.setPushListener(null);
		mLivePusher.stopPusher();
		super.onDestroy();
	}


	@OnClick({R.id.ic_close, R.id.ic_shuaxing, R.id.ic_start_btn, R.id.yuyue_good,R.id.ic_conpon})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ic_close:
				finish();
				break;
			case R.id.ic_shuaxing:
				mLivePusher.switchCamera();
				break;
			case R.id.ic_start_btn:
				// Set before the debounce check, so even a rejected tap arms the retry in
				// onResume.
				is_click=true;
				long currentTimeMillis1 = System.currentTimeMillis();
				// Taps within 1000 ms of the last accepted one are rejected. With lastClickTime at
				// 0 the first tap passes. A second tap 400 ms later shows the wait toast and
				// leaves lastClickTime unchanged.
				if (currentTimeMillis1-lastClickTime>1000){
					lastClickTime=currentTimeMillis1;
					start_live();

				}else{
					showShortToast("请耐心稍等！");
				}

				break;
			case R.id.yuyue_good:
				// 17 is the request code that onActivityResult matches for the cover picker.
				selectPicture(17);
				break;
			default:
				break;
		}
	}
	private boolean is_click=false;
	private long lastClickTime=0;
	/**
	 * 开启直播的请求服务
	 */
	public void start_live() {
		// Both an uploaded cover URL and a non-empty title are required; otherwise only a toast is
		// shown.
		if (localpic==null||itLiveTittel.getText().toString().length()<=0){
			showShortToast("请先填写完整数据");
		}else{

			showProgressDialog( "发起直播中");
			NewHttpUtil.Start_Live(context, itLiveTittel.getText().toString(), localpic,0, new OnHttpResponseListener() {
				@Override
				public void onHttpResponse(int requestCode, String json, Exception e) {
					dismissProgressDialog();
					KLog.e("开启直播内容"+json);
					if (json != null) {
						HTTPBean bean=JSON.parseObject(json, HTTPBean.class);
						// On success the local pusher is stopped before moving on, so this screen
						// no longer holds the camera preview when LiveActivity opens.
						if (bean != null && bean.isSuccess()){
							mLivePusher.stopCameraPreview(true);
							mLivePusher.stopScreenCapture();
							mLivePusher.setPushListener(null);
							mLivePusher.stopPusher();
							finish();
							toActivity(LiveActivity.createIntent(context,bean.getData().getPush_url(),bean.getData().getShop_uuid()));

						}else{
							// A parsed but unsuccessful response gets a different toast from a
							// missing response.
							context.showShortToastOver();
						}
					} else {
						context.showShortToastBoom();
					}
				}
			});
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// is_click is never cleared here. Each time the screen resumes with it set and both cover
		// and title present, the start request is sent again.
		if (is_click){
			if (localpic!=null&&itLiveTittel.getText().toString().length()>0){
				start_live();
			}
		}
	}

	/**
	 * 选择照片
	 */
	private void selectPicture(int requestCode) {
		// Opens the picker for one image, with camera capture saved through the app's file
		// provider into BigImage. Nothing happens unless isPicCanUse passes.
		if (CameraCanUseUtils.isPicCanUse(context)){
			Matisse.from(context)
					.choose(MimeType.ofImage())
					.capture(true)
					.captureStrategy(
							new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
					.countable(true)
					.maxSelectable(1)
					.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
					.thumbnailScale(0.7f)
					.imageEngine(new GlideV4Engine())
					.theme(R.style.Matisse_Dracula)
					.showSingleMediaType(true)
					.originalEnable(false)
					.forResult(requestCode);
		}
	}

	/**
	 * 剪切单张图片
	 */
	private void cutPicture(String path) {
		// A path that is not a file path only produces a toast. Otherwise CutPictureActivity opens
		// with request code 21 and a file name of photo plus the current milliseconds in
		// DataKeeper.imagePath. onActivityResult accepts code 21 without acting on it.
		if (StringUtil.isFilePath(path) == false) {
			Log.e("wj", "cutPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");

			showShortToast("找不到图片");
			return;
		}
		toActivity(CutPictureActivity.createIntent(context, path, DataKeeper.imagePath, "photo" + System.currentTimeMillis(), 200), 21);

	}
	@Override
	public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			// resultData有时是null,所以判断只能是 != RESULT_OK
			return;
		}
		switch (requestCode){
			case 21:
				break;
			case 17:
				if (data!=null){
					// Only the first selected path is uploaded, tagged p1, with the cover view
					// passed along. The picker's maxSelectable(1) already limits the choice to
					// one.
					List<String> mSelected = Matisse.obtainPathResult(data);
					if (mSelected.size()>0){
						upload.upLoad_good_url(mSelected.get(0),ivLiveFengmian,"p1");
					}
				}
				break;
			default:
				break;

		}
	}

	@Override
	public void UploadPass(String code, String url) {
		KLog.e("成功图片"+code);
		localpic=url;
		GlideUtil.loadImg(url,ivLiveFengmian,false);
		uploadText.setVisibility(View.GONE);

	}

	@Override
	protected void onPause() {

		// Pushing stops whenever the screen pauses while the camera preview keeps running.
		// onDestroy does the full release.
		mLivePusher.stopPusher();
		super.onPause();
	}

	@Override
	public void UploadDenied(String code, String url) {

	}
}
