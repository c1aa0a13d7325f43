/** Stand-in for the Tencent live SDK (not served on Maven Central): only the members this app calls. */
package com.tencent.rtmp;

/** Event codes passed to the push and play listeners, and the bundle key of an event's message. */
public class TXLiveConstants {
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    public static final int PUSH_WARNING_NET_BUSY = 1101;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final String EVT_MSG = "EVT_MSG";
}
