package live.aizhipai.photo.interfaces;

/**
 * HttpResponseListener
 */
public interface OnHttpResponseListener {

	/**
	 * 成功回调。
	 * 
	 * @param what 标记。
	 * @param response 服务器返回的数据。
	 */
	void onHttpSuccess(int index, int what, String response);

	/**
	 * 失败回调。
	 * 
	 * @param what 标记。
	 * @param e 异常。
	 */
	void onHttpError(int what, Exception e);
}
