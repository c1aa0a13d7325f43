/**
 * Stand-in for the Tencent live SDK (not served on Maven Central): only the members this app calls.
 * There is no camera or RTMP stream here. startPusher(url) records the url and, for a non-empty url,
 * reports PUSH_EVT_PUSH_BEGIN on the main looper to the listener set at that time; snapshot returns a
 * small dark bitmap on the main looper. The other calls only keep state.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bmp);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private TXLivePushConfig config;
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private boolean pushing;
    private boolean frontCamera = true;
    private boolean flashOn;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        if (view != null) {
            view.setBackgroundColor(Color.BLACK);
        }
    }

    /** Returns 0 when pushing started, -1 for an empty url. */
    public int startPusher(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        pushing = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (pushing && listener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(TXLiveConstants.EVT_MSG, "push begin");
                    listener.onPushEvent(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, bundle);
                }
            }
        });
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void stopScreenCapture() {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** Returns whether the light is on afterwards (the back camera only has one). */
    public boolean turnOnFlashLight(boolean enable) {
        flashOn = enable && !frontCamera;
        return flashOn;
    }

    public void snapshot(final ITXSnapshotListener snapshotListener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.DKGRAY);
                snapshotListener.onSnapshot(bitmap);
            }
        });
    }
}
