/**
 * Stand-in for the ZXing scanner module (not served on Maven Central): only the members this app
 * calls. There is no camera here, so nothing is ever decoded; init(...) keeps the preview surface and
 * viewfinder, and the torch is only a state (switchLight / isOn). onReturnClick / onForwardClick are
 * the title bar's click handlers.
 */
package com.zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import com.zxing.view.ViewfinderView;

public class CaptureActivity extends Activity {
    protected Activity context;
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private boolean lightOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public void init(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.context = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
    }

    public boolean isOn() {
        return lightOn;
    }

    public void switchLight(boolean on) {
        lightOn = on;
    }

    public void onReturnClick(View v) {
        finish();
    }

    public void onForwardClick(View v) {
    }
}
