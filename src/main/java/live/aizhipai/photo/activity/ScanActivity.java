/*
 * Runs the camera screen that scans QR codes and barcodes on top of CaptureActivity. onCreate sets
 * the layout, hands its surface and viewfinder views to init, and then wires the light button in
 * initEvent. The return action finishes the screen, and the forward action opens QRCodeActivity.
 * isAlive and isRunning always return false.
 */
package live.aizhipai.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import com.zxing.activity.CaptureActivity;
import com.zxing.view.ViewfinderView;

import live.aizhipai.photo.R;

import zuo.biao.library.interfaces.ActivityPresenter;
import zuo.biao.library.util.CommonUtil;

/**扫描二维码/条形码
 */
public class ScanActivity extends CaptureActivity implements ActivityPresenter, View.OnClickListener {
	public static final String TAG = "ScanActivity";

	/**获取实例
	 * @param context
	 * @return
	 */
	public static Intent createIntent(Context context) {
		return new Intent(context, ScanActivity.class);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before init, since the surface and viewfinder views are looked up in this
		// layout.
		setContentView(R.layout.scan_activity);

		init(this, (SurfaceView) findViewById(R.id.svCameraScan), (ViewfinderView) findViewById(R.id.vfvCameraScan));
		initView();
		initData();
		initEvent();
	}


	@Override
	public boolean isAlive() {
		// Returns false whatever the lifecycle state.
		return false;
	}

	@Override
	public boolean isRunning() {
		return false;
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void initView() {
	}


	@Override
	public void initData() {
	}

	@Override
	public void initEvent() {//必须调用
		// The listener is set after setContentView and init, so the light button exists when it is
		// looked up.
		findViewById(R.id.ivCameraScanLight).setOnClickListener(this);//保证加载后再设置监听
	}


	@Override
	public void onReturnClick(View v) {
		finish();
	}

	@Override
	public void onForwardClick(View v) {
		// Opens QRCodeActivity with an id of 1L.
		CommonUtil.toActivity(context, QRCodeActivity.createIntent(context, 1L));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ivCameraScanLight:
				// Reads the current state and sets the opposite, so a tap while the light is on
				// turns it off.
				switchLight(! isOn());                     //点击后才切换状态
				break;

			default:
				break;
		}
	}

}
