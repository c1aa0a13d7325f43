/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.interfaces;

/** Result of an HTTP request: the body (null on failure) or the exception. */
public interface OnHttpResponseListener {
	void onHttpResponse(int requestCode, String resultJson, Exception e);
}
