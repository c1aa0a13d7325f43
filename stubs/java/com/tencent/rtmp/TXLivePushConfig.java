/** Stand-in for the Tencent live SDK (not served on Maven Central): only the members this app calls. */
package com.tencent.rtmp;

import android.graphics.Bitmap;

/** Push options; only kept, there is no encoder here. */
public class TXLivePushConfig {
    private boolean enableZoom;
    private int hardwareAcceleration;
    private Bitmap pauseImg;

    public void setEnableZoom(boolean enableZoom) {
        this.enableZoom = enableZoom;
    }

    public void setHardwareAcceleration(int mode) {
        this.hardwareAcceleration = mode;
    }

    public void setPauseImg(Bitmap bitmap) {
        this.pauseImg = bitmap;
    }
}
