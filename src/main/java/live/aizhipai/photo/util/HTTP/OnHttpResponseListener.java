/*
 * Re-exposes the library's response callback under this package, adding no methods.
 */
package live.aizhipai.photo.util.HTTP;

public interface OnHttpResponseListener extends zuo.biao.library.interfaces.OnHttpResponseListener {

    @Override
    void onHttpResponse(int requestCode, String resultJson, Exception e);
}
