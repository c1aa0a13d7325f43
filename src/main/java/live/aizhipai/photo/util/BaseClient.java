/*
 * Fetches a URL with HTTP GET on a new background thread and reports progress, the whole body or a
 * failure to a NetHandler on the thread whose looper created this object. The worker posts
 * Messages to mHandler, and each message's what value selects the callback that runs.
 * setOnNetListener must be called before get, because every callback goes straight to mNetHandler.
 */
package live.aizhipai.photo.util;

import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BaseClient {

    /**
     * Message codes the worker thread sends to mHandler; REQ_SUCCESS and REQ_FAILED carry the body
     * bytes or the exception in obj.
     */
    private static final int REQ_FAILED = 0;

    private static final int REQ_SUCCESS = 1;

    private static final int REQ_PROGRESS = 2;

    private NetHandler mNetHandler;

    /**
     * Written by the worker thread and read when a progress message is handled, so a callback may
     * report a count already ahead of the chunk that posted its message.
     */
    private int progress, maxLength;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs BaseClient, so
     * callbacks run there; building this object on a thread with no looper throws.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case REQ_SUCCESS:
                    byte[] byt = (byte[]) msg.obj;
                    onSuccess(byt);
                    break;
                case REQ_FAILED:
                    Exception e = (Exception) msg.obj;
                    // The failure callback receives the exception's toString text, e.g.
                    // "java.io.IOException: HTTP 404" for a 404 reply.
                    onFailure(e.toString());
                    break;
                case REQ_PROGRESS:

                    OnProgress(progress, maxLength);
                    break;
                default:
                    break;
            }

        }

    };

    public void onSuccess(byte[] data) {
        mNetHandler.onSuccess(data);
    }

    public void onFailure(Object error) {
        mNetHandler.onFailure(error);
    }

    public void OnProgress(int progress, int maxLength) {
        mNetHandler.onProgess(progress, maxLength);
    }

    public void setOnNetListener(NetHandler handler) {
        this.mNetHandler = handler;
    }

    // 网络GET请求
    public void get(final String path) {
        new Thread() {
            public void run() {
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(path);
                    // 连接网络打开URL
                    conn = (HttpURLConnection) url
                            .openConnection();
                    // 设置请求的方式
                    conn.setRequestMethod("GET");
                    // 设置超时时间
                    conn.setReadTimeout(3000);
                    conn.setConnectTimeout(3000);
                    // 请求成功时响应码为200
                    int code = conn.getResponseCode();
                    // Any status other than 200 is reported through onFailure.
                    if (code == 200) {
                        InputStream is = conn.getInputStream();
                        // getContentLength returns -1 when the server sends no length, so progress
                        // callbacks can see a maxLength of -1.
                        maxLength = conn.getContentLength();
                        byte[] buffer = new byte[1024];
                        int len;
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        progress = 0;
                        // Reads in chunks of up to 1024 bytes; each chunk adds to progress and
                        // posts one progress message, e.g. a 2500-byte body posts at least three
                        // messages.
                        while ((len = is.read(buffer)) > 0) {
                            progress += len;
                            Message message = new Message();
                            message.what = REQ_PROGRESS;
                            mHandler.sendMessage(message);
                            bos.write(buffer, 0, len);
                        }
                        byte[] data = bos.toByteArray();
                        Message msg = new Message();
                        msg.obj = data;
                        msg.what = REQ_SUCCESS;
                        mHandler.sendMessage(msg);
                        // Returning here skips the throw below, while the finally block still
                        // disconnects.
                        return;
                    }
                    throw new IOException("HTTP " + code);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.obj = e;
                    msg.what = REQ_FAILED;
                    mHandler.sendMessage(msg);
                } finally {
                    // Disconnect runs on both success and failure, and is skipped only if opening
                    // the connection never produced one.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }
        }.start();
    }

    static public interface NetHandler {
        void onSuccess(byte[] data);

        void onFailure(Object error);

        void onProgess(int len, int maxLength);
    }

}
