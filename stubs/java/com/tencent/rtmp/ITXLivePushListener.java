/** Stand-in for the Tencent live SDK (not served on Maven Central): only the members this app calls. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle bundle);

    void onNetStatus(Bundle bundle);
}
