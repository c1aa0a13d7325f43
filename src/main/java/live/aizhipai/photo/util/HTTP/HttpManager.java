package live.aizhipai.photo.util.HTTP;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.RequiresApi;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import live.aizhipai.photo.activity.BinPhone_Activity;
import live.aizhipai.photo.activity.LoginActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.bean.Longin_Bean;
import live.aizhipai.photo.bean.TestBean;
import live.aizhipai.photo.util.PayWayUtil;
import live.aizhipai.photo.util.Savedata_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.model.Parameter;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.Log;
import zuo.biao.library.util.MD5Util;
import zuo.biao.library.util.SSLUtil;
import zuo.biao.library.util.StringUtil;

/**
 * 网络请求工具
 * 使用OkHttp
 * 
 * */
public class HttpManager implements AlertDialog.OnDialogButtonClickListener {
	private static final String TAG = "HttpManager";

	/**签名密钥*/
	private static final String AZP_SIGN_SECRET = "YOUR_AZP_SIGN_SECRET";

	/**请求内容类型为json*/
	public static final MediaType TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
	/**
	 * Media type used only by the multipart patch when it serializes its part list as JSON; a body
	 * built from the parts carries its own multipart type instead.
	 */
	public static final MediaType TYPE_DATA = MediaType.parse("multipart/form-data; charset=utf-8");

	
	/**
	 * Created lazily by getInstance and never replaced, so every caller shares the socket factory,
	 * the cookie handling, the token_uping flag and the baseActivity slot below.
	 */
	private static HttpManager instance;
	/**单例，唯一的HttpManager对象
	 * @return
	 */
	public static HttpManager getInstance() {
		// Double-checked: the unlocked test skips the lock once the instance exists, and the
		// second test inside the lock stops two threads that both saw null from each building an
		// instance.
		if (instance == null) {
			synchronized (HttpManager.class) {
				if (instance == null) {
					// Bound to the application object rather than an activity, so the context used
					// for toasts, preferences and asset access lives as long as the process.
					instance = new HttpManager(DemoApplication.getInstance());
				}
			}
		}
		return instance;
	}

	
	/**
	 * Application context taken from getInstance; used for toasts, the cookie preferences and the
	 * dialog callback.
	 */
	private Context context;
	private HttpManager(Context context) {
		super();
		this.context = context;

		// Loads the certificate bundled as the asset demo.cer into an SSLSocketFactory for https
		// calls. If opening or parsing it fails, the error is only logged, socketFactory stays
		// null, and getHttpClient then keeps OkHttp's default TLS setup.
		try {
			socketFactory = SSLUtil.getSSLSocketFactory(context.getAssets().open("demo.cer"));
		} catch (Exception e) {
			Log.e(TAG, "HttpManager  try {  socketFactory = SSLUtil.getSSLSocketFactory(context.getAssets().open(\"demo.cer\"));\n"
					+ "\t\t} catch (Exception e) {\n"
					+ e.getMessage());
		}
	}

	//okHttp请求 request, url, httpResponseListener >>>>>>>>>>>>>>>


	/**
	 * @param request
	 * @param url
	 * @param requestCode 可以用 requestCode 区分不同网络请求，统一到 httpResponseListener >> onHttpResponse  中处理
	 * @param httpResponseListener
	 */
	public void post(final Map<String, Object> request, String url, int requestCode, OnHttpResponseListener httpResponseListener) {
		// Form-encoded shortcut: isJson is fixed to false, so the map goes out as
		// application/x-www-form-urlencoded fields, with no access token.
		post(request, url, false, requestCode, httpResponseListener);
	}
	/**
	 * @param request
	 * @param url
	 * @param isJson false 作为表单键值对上传，即application/x-www-form-urlencoded;true 作为键值对Json上传，即application/json text/json;
	 * @param requestCode
	 * @param httpResponseListener
	 */
	@SuppressLint("StaticFieldLeak")
	public void post(final Map<String, Object> request, final String url, final boolean isJson, final int requestCode, final OnHttpResponseListener httpResponseListener) {
		// Network work runs in doInBackground off the main thread, and the listener is called from
		// onPostExecute on the main thread; result is the only value carried from the first step
		// to the second.
		new AsyncTask<Void, Void, Exception>() {

			String result;
			String MD5;
			@Override
			protected Exception doInBackground(Void... params) {
				try {
					// A null client means the URL was empty; the exception returned here becomes
					// the error passed to the listener, with a null result.
					OkHttpClient client = getHttpClient(url);
					if (client == null) {
						return new Exception(TAG + ".post  AsyncTask.doInBackground  client == null >> return;");
					}

					RequestBody body;
					if (isJson) {
						// JSON mode serializes the whole map as a single JSON object body.
						final String json = JSON.toJSONString(request);
						Log.d(TAG, "\n\n<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n post  url = " + url + "\n request = \n" + json);

						body = RequestBody.create(TYPE_JSON, json);
						MD5 = MD5Util.MD5(json+ AZP_SIGN_SECRET);
						Log.e("wj", request.toString()+"\n"+ StringUtil.get(request));
					} else {
						FormBody.Builder formBuilder = new FormBody.Builder();
						// Form mode adds each entry with key and value trimmed; a null map
						// produces an empty form body rather than an error.
						final Set<Map.Entry<String, Object>> set = request == null ? null : request.entrySet();
						if (set != null) {
							for (Map.Entry<String, Object> entry : set) {
								formBuilder.add(StringUtil.trim(entry.getKey()), StringUtil.trim(entry.getValue()));
							}
						}
						body = formBuilder.build();
					}

					// The signature comes from the parameter map through createSign, not from the
					// encoded body bytes, so form and JSON modes send the same signature for the
					// same map. getResponseJson blocks until the reply arrives and yields null for
					// any status outside 2xx.
					result = getResponseJson(client, new Request.Builder().url(url).addHeader("Content-Type", "application/json").addHeader("AZP-SIGNATURE", createSign(request,AZP_SIGN_SECRET)).post(body).build());

					Log.d(TAG, "\n post  result = \n" + result + "\n >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n\n");
					return null;
				} catch (Exception e) {
					Log.e(TAG, "post  AsyncTask.doInBackground  try {  result = getResponseJson(...} catch (Exception e) {\n"
							+ e.getMessage());
					// Any exception from building or executing the call is handed to onPostExecute
					// as the error, and result stays null in that case.
					return e;
				}
			}

			@Override
			protected void onPostExecute(Exception error) {
				super.onPostExecute(error);
				try {
					KLog.e("接口返回数据"+result);
					// The reply is parsed only to read the success flag and the error code; on
					// success the listener still receives the raw JSON string, not the bean.
					TestBean testBean = JSON.parseObject(result, TestBean.class);
					// When parsing yields no bean, the listener gets a null result together with
					// whatever exception doInBackground returned, which may itself be null.
					if (testBean == null) {
						httpResponseListener.onHttpResponse(requestCode, null, error);
						return;
					}
					// This variant neither goes through Cuowu nor refreshes the token: it maps a
					// fixed set of error codes to toasts, and any other code shows nothing.
					if (!testBean.isSuccess()) {
						switch (testBean.getError().getError()) {
							case "unknown":
								CommonUtil.showShortToast(context,"未知错误");
								break;
							case "server_error":
								CommonUtil.showShortToast(context,"服务器异常");
								break;
							case "server_exception":
								CommonUtil.showShortToast(context,"服务器异常");
								break;
							case "sign_error":
								CommonUtil.showShortToast(context,"签名错误");
								break;
							case "no_auth":
								CommonUtil.showShortToast(context,"未登录");
								break;
							case "sms_error":
								CommonUtil.showShortToast(context,"发送短信失败");
								break;
							case "sms_validate_error":
								CommonUtil.showShortToast(context,"短信验证失败");
								break;
						}
						// Server-side failures are also reported as a null result, but with a null
						// error, because doInBackground completed normally; only the error
						// argument tells them apart from network failures.
						result=null;
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
					else {
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
				}
				catch (Exception e) {

				}
			}
		}.execute();
	}

	/**
	 * @param request
	 * @param url
	 * @param isJson false 作为表单键值对上传，即application/x-www-form-urlencoded;true 作为键值对Json上传，即application/json text/json;
	 * @param requestCode
	 * @param httpResponseListener
	 */
	@SuppressLint("StaticFieldLeak")
	public void post(final Map<String, Object> request, final String token, final String url, final boolean isJson, final int requestCode, final OnHttpResponseListener httpResponseListener) {
		// Same request flow as the token-less post, plus an AZP-ACCESS-TOKEN header and the shared
		// failure handling with token refresh.
		new AsyncTask<Void, Void, Exception>() {

			String result;
			String MD5;
			@Override
			protected Exception doInBackground(Void... params) {
				try {
					OkHttpClient client = getHttpClient(url);
					if (client == null) {
						return new Exception(TAG + ".post  AsyncTask.doInBackground  client == null >> return;");
					}

					RequestBody body;
					if (isJson) {
						final String json = JSON.toJSONString(request);
						Log.d(TAG, "\n\n<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n post  url = " + url + "\n request = \n" + json);

						body = RequestBody.create(TYPE_JSON, json);
						MD5 = MD5Util.MD5(json+ AZP_SIGN_SECRET);
						Log.e("wj", request.toString()+"\n"+ StringUtil.get(request));
					} else {
						FormBody.Builder formBuilder = new FormBody.Builder();
						final Set<Map.Entry<String, Object>> set = request == null ? null : request.entrySet();
						if (set != null) {
							for (Map.Entry<String, Object> entry : set) {
								formBuilder.add(StringUtil.trim(entry.getKey()), StringUtil.trim(entry.getValue()));
							}
						}
						body = formBuilder.build();
					}

					// The token travels only as a header; the signature still covers just the
					// parameter map.
					result = getResponseJson(client, new Request.Builder().url(url).addHeader("Content-Type", "application/json").addHeader("AZP-SIGNATURE", createSign(request,AZP_SIGN_SECRET)).addHeader("AZP-ACCESS-TOKEN", token).post(body).build());

					Log.d(TAG, "\n post  result = \n" + result + "\n >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n\n");
					return null;
				} catch (Exception e) {
					Log.e(TAG, "post  AsyncTask.doInBackground  try {  result = getResponseJson(...} catch (Exception e) {\n"
							+ e.getMessage());
					return e;
				}
			}

			@Override
			protected void onPostExecute(Exception error) {
				super.onPostExecute(error);
				try {
					KLog.e("接口返回数据"+result);
					TestBean testBean = JSON.parseObject(result, TestBean.class);
					if (testBean == null) {
						httpResponseListener.onHttpResponse(requestCode, null, error);
						return;
					}
					if (!testBean.isSuccess()) {
						// Cuowu runs first for every failure code and shows toasts or opens
						// screens. The switch below only adds the refresh and logout handling for
						// the two token codes, which Cuowu leaves untouched.
						Cuowu(testBean.getError().getError(),testBean.getError().getMessage(),result);
						switch (testBean.getError().getError()) {
							case "need_refresh_token":
								// While token_uping is set, a second request failing with
								// need_refresh_token skips the refresh, breaks out of the switch
								// and reports a null result at once instead of waiting for the
								// pending refresh.
								if (!token_uping) {
									// The refresh call uses requestCode 1 on its own listener; the
									// original requestCode is captured and reused when the request
									// is replayed or reported.
									NewHttpUtil.User_Updata_token(1,new OnHttpResponseListener() {
										@Override
										public void onHttpResponse(int refreshCode, String resultJson, Exception e) {
											KLog.e("刷新token"+resultJson);
											// The flag is cleared before either branch, so a later
											// expired-token reply can start a new refresh.
											token_uping=false;
											// The refresh produced no reply: the caller gets a
											// null result, and the login screen opens with
											// jump_type 1 without clearing stored data.
											if (resultJson==null){
												httpResponseListener.onHttpResponse(requestCode, null, e);
												toLoginAfterRefresh();

											}
											else {
												Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
												if (longin_bean.isSuccess()) {
													// Both tokens are stored, then the same map, URL and
													// mode are posted again with the fresh token. The
													// original listener is answered by that second call,
													// not here.
													Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
													post(request, longin_bean.getData().getToken(), url, isJson, requestCode, httpResponseListener);

												}
												else {
													CommonUtil.showShortToast(context,"抱歉，请重试！");
													httpResponseListener.onHttpResponse(requestCode, null, e);
												}
											}
										}
									});
									// Set once the refresh call has been started. Returning here
									// means the listener hears nothing now and is answered only
									// from the refresh callback.
									token_uping=true;
									return;
								}
								break;
							// The refresh token itself was rejected: go_login clears local data
							// and opens login, and the null result is still delivered below.
							case "refresh_token_invalide":
								go_login();
								break;
						}
						result=null;
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
					else {
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
				}
				catch (Exception e) {

				}



			}
		}.execute();
	}
	/**
	 * @param request
	 * @param url
	 * @param isJson false 作为表单键值对上传，即application/x-www-form-urlencoded;true 作为键值对Json上传，即application/json text/json;
	 * @param requestCode
	 * @param httpBaseactivityResponseListener
	 */
	@SuppressLint("StaticFieldLeak")
	public void post(final BaseActivity baseActivity,final Map<String, Object> request, final String token, final String url, final boolean isJson, final int requestCode, final OnHttpResponseListener httpBaseactivityResponseListener) {
		// Same as the token post, but the calling activity is lent to Cuowu so that
		// payment-related error codes can show their dialog or popup on it.
		new AsyncTask<Void, Void, Exception>() {

			String result;
			String MD5;
			@Override
			protected Exception doInBackground(Void... params) {
				try {
					OkHttpClient client = getHttpClient(url);
					if (client == null) {
						return new Exception(TAG + ".post  AsyncTask.doInBackground  client == null >> return;");
					}

					RequestBody body;
					if (isJson) {
						final String json = JSON.toJSONString(request);
						Log.d(TAG, "\n\n<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n post  url = " + url + "\n request = \n" + json);

						body = RequestBody.create(TYPE_JSON, json);
						MD5 = MD5Util.MD5(json+ AZP_SIGN_SECRET);
						Log.e("wj", request.toString()+"\n"+ StringUtil.get(request));
					} else {
						FormBody.Builder formBuilder = new FormBody.Builder();
						final Set<Map.Entry<String, Object>> set = request == null ? null : request.entrySet();
						if (set != null) {
							for (Map.Entry<String, Object> entry : set) {
								formBuilder.add(StringUtil.trim(entry.getKey()), StringUtil.trim(entry.getValue()));
							}
						}
						body = formBuilder.build();
					}

					result = getResponseJson(client, new Request.Builder().url(url).addHeader("Content-Type", "application/json").addHeader("AZP-SIGNATURE", createSign(request,AZP_SIGN_SECRET)).addHeader("AZP-ACCESS-TOKEN", token).post(body).build());

					Log.d(TAG, "\n post  result = \n" + result + "\n >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n\n");
					return null;
				} catch (Exception e) {
					Log.e(TAG, "post  AsyncTask.doInBackground  try {  result = getResponseJson(...} catch (Exception e) {\n"
							+ e.getMessage());
					return e;
				}
			}

			@Override
			protected void onPostExecute(Exception error) {
				super.onPostExecute(error);
				try {
					KLog.e("接口返回数据"+result);
					TestBean testBean = JSON.parseObject(result, TestBean.class);
					if (testBean == null) {
						httpBaseactivityResponseListener.onHttpResponse(requestCode, null, error);
						return;
					}
					if (!testBean.isSuccess()) {
						// baseActivity is a shared field set only for the duration of Cuowu and
						// cleared in finally, so Cuowu calls from the other variants find it null.
						HttpManager.this.baseActivity=baseActivity;
						try {
							Cuowu(testBean.getError().getError(),testBean.getError().getMessage(),result);
						} finally {
							HttpManager.this.baseActivity=null;
						}
						switch (testBean.getError().getError()) {

							case "need_refresh_token":
								if (!token_uping) {
									NewHttpUtil.User_Updata_token(1,new OnHttpResponseListener() {
										@Override
										public void onHttpResponse(int refreshCode, String resultJson, Exception e) {
											token_uping=false;
											KLog.e("刷新token"+resultJson);
											if (resultJson==null){
												httpBaseactivityResponseListener.onHttpResponse(requestCode, null, e);
												toLoginAfterRefresh();

											}
											else {
												Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
												if (longin_bean.isSuccess()) {
													Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
													// Replays through this same activity-aware variant,
													// so the retried call can still show payment dialogs
													// on the same activity.
													post(baseActivity,request, longin_bean.getData().getToken(), url, isJson, requestCode, httpBaseactivityResponseListener);
												} else {
													// Unlike the other variants, a refresh reply marked
													// as failed is reported here without a toast.
													httpBaseactivityResponseListener.onHttpResponse(requestCode, null, e);
												}
											}
										}
									});
									token_uping=true;
									return;
								}
								break;
							case "refresh_token_invalide":
								go_login();
								break;
						}
						result=null;
						httpBaseactivityResponseListener.onHttpResponse(requestCode, result, error);
					}
					else {
						httpBaseactivityResponseListener.onHttpResponse(requestCode, result, error);
					}
				}
				catch (Exception e) {

				}

			}
		}.execute();
	}
	/**
	 * Non-null only while the activity-aware post is inside Cuowu; the margin and auction-ban
	 * cases there read it.
	 */
	private BaseActivity baseActivity;
	/**
	 * Copies the legacy Parameter list into a HashMap, so a repeated key keeps its last value and
	 * field order follows HashMap iteration, then posts the map as a form without a token. A null
	 * list sends an empty form.
	 */
	@Deprecated
	/**发送请求
	 * @param parameters 键值对
	 * @param url
	 * @param requestCode 可以用 requestCode 区分不同网络请求，统一到 httpResponseListener >> onHttpResponse  中处理
	 * @param httpResponseListener
	 */
	public void post(List<Parameter> parameters, String url, int requestCode, OnHttpResponseListener httpResponseListener) {
		Map<String, Object> request = new HashMap<String, Object>();
		if (parameters != null) {
			for (Parameter p : parameters) {
				request.put(p.key, p.value);
			}
		}

		post(request, url, requestCode, httpResponseListener);
	}

	@SuppressLint("StaticFieldLeak")
	public void put(final Map<String, Object> request, final String token, final String url, final boolean isJson, final int requestCode, final OnHttpResponseListener httpResponseListener) {
		// PUT counterpart of the token post, with the same body choice, headers and failure
		// handling; a successful refresh replays through put.
		new AsyncTask<Void, Void, Exception>() {

			String result;
			String MD5;

			@Override
			protected Exception doInBackground(Void... params) {
				try {
					OkHttpClient client = getHttpClient(url);
					if (client == null) {
						return new Exception(TAG + ".post  AsyncTask.doInBackground  client == null >> return;");
					}

					RequestBody body;
					if (isJson) {
						final String json = JSON.toJSONString(request);
						Log.d(TAG, "\n\n<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n post  url = " + url + "\n request = \n" + json);

						body = RequestBody.create(TYPE_JSON, json);
						MD5 = MD5Util.MD5(json+ AZP_SIGN_SECRET);
						Log.e("wj", request.toString()+"\n"+ StringUtil.get(request));
					} else {
						FormBody.Builder formBuilder = new FormBody.Builder();
						final Set<Map.Entry<String, Object>> set = request == null ? null : request.entrySet();
						if (set != null) {
							for (Map.Entry<String, Object> entry : set) {
								formBuilder.add(StringUtil.trim(entry.getKey()), StringUtil.trim(entry.getValue()));
							}
						}
						body = formBuilder.build();
					}
					result = getResponseJson(client, new Request.Builder().url(url).addHeader("Content-Type", "application/json").addHeader("AZP-SIGNATURE", createSign(request,AZP_SIGN_SECRET)).addHeader("AZP-ACCESS-TOKEN", token).put(body).build());

					KLog.e("返回数据"+result);
					Log.d(TAG, "\n post  result = \n" + result + "\n >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n\n");
					return null;
				} catch (Exception e) {
					Log.e(TAG, "post  AsyncTask.doInBackground  try {  result = getResponseJson(...} catch (Exception e) {\n"
							+ e.getMessage());
					return e;
				}
			}

			@Override
			protected void onPostExecute(Exception error) {
				super.onPostExecute(error);
				try {
					KLog.e("接口返回数据"+result);
					TestBean testBean = JSON.parseObject(result, TestBean.class);
					if (testBean == null) {
						httpResponseListener.onHttpResponse(requestCode, null, error);
						return;
					}
					if (!testBean.isSuccess()) {
						Cuowu(testBean.getError().getError(),testBean.getError().getMessage(),result);
						switch (testBean.getError().getError()) {
							case "need_refresh_token":
								if (!token_uping) {
									NewHttpUtil.User_Updata_token(1,new OnHttpResponseListener() {
										@Override
										public void onHttpResponse(int refreshCode, String resultJson, Exception e) {
											token_uping=false;
											KLog.e("刷新token"+resultJson);
											if (resultJson==null){
												httpResponseListener.onHttpResponse(requestCode, null, e);
												toLoginAfterRefresh();
												return;
											}
											Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
											if (longin_bean.isSuccess()) {
												Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
												put(request,longin_bean.getData().getToken(), url, isJson, requestCode, httpResponseListener);
											} else {
												CommonUtil.showShortToast(context,"抱歉，请重试！");
												httpResponseListener.onHttpResponse(requestCode, null, e);
											}
										}
									});
									token_uping=true;
									return;
								}
								break;
							case "refresh_token_invalide":
								go_login();
								break;
						}
						result=null;
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
					else {
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
				}
				catch (Exception e) {

				}


			}
		}.execute();
	}
	@SuppressLint("StaticFieldLeak")
	public void get(final Map<String, Object> request, final String url, final int requestCode, final OnHttpResponseListener httpResponseListener) {
		// Query-string GET without an access token; the signature header is still computed from
		// the same map that forms the query.
		new AsyncTask<Void, Void, Exception>() {

			String result;

			@Override
			protected Exception doInBackground(Void... params) {

				OkHttpClient client = getHttpClient(url);
				if (client == null) {
					return new Exception(TAG + ".get  AsyncTask.doInBackground  client == null >> return;");
				}

				// Builds url?k1=v1&k2=v2 in the map's iteration order: the first entry gets ? and
				// the rest get &. Only values are percent-encoded by Uri.encode; keys are trimmed
				// but sent as they are. For example, url /list with entries page=1 and q=a b gives
				// /list?page=1&q=a%20b when the map yields page first.
				StringBuffer stb = new StringBuffer();
				stb.append(url);
				Set<Map.Entry<String, Object>> set = request == null ? null : request.entrySet();
				if (set != null) {
					boolean first = true;
					for (Map.Entry<String, Object> entry : set) {
						stb.append(first ? "?" : "&");
						stb.append(StringUtil.trim(entry.getKey()));
						stb.append("=");
						stb.append(Uri.encode(StringUtil.trim(entry.getValue())));

						if (first) {
							first = false;
						}
					}
				}

				// Only the call itself sits inside try here; a null client was already returned as
				// an error above.
				try {
					result = getResponseJson(client, new Request.Builder().addHeader("Content-Type", "application/json").addHeader("AZP-SIGNATURE", createSign(request,AZP_SIGN_SECRET)).url(stb.toString()).build());
				} catch (Exception e) {
					Log.e(TAG, "get  AsyncTask.doInBackground  try {  result = getResponseJson(...} catch (Exception e) {\n"
							+ e.getMessage());
					return e;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Exception error) {
				super.onPostExecute(error);
				try {
					KLog.e("接口返回数据"+result);
					TestBean testBean = JSON.parseObject(result, TestBean.class);
					if (testBean == null) {
						httpResponseListener.onHttpResponse(requestCode, null, error);
						return;
					}
					if (!testBean.isSuccess()) {
						Cuowu(testBean.getError().getError(),testBean.getError().getMessage(),result);
						switch (testBean.getError().getError()) {
							case "need_refresh_token":
								// Even this token-less GET refreshes on need_refresh_token. After
								// a successful refresh it reissues itself through the same
								// token-less get, so the new token is only saved locally.
								if (!token_uping) {
									NewHttpUtil.User_Updata_token(1,new OnHttpResponseListener() {
										@Override
										public void onHttpResponse(int refreshCode, String resultJson, Exception e) {
											token_uping=false;
											KLog.e(resultJson);
											if (resultJson==null){
												httpResponseListener.onHttpResponse(requestCode, null, e);
												toLoginAfterRefresh();
												return;
											}
											Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
											if (longin_bean.isSuccess()) {
												Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
												HttpManager.this.get(request, url, requestCode, httpResponseListener);
											} else {
												CommonUtil.showShortToast(context,"抱歉，请重试！");
												httpResponseListener.onHttpResponse(requestCode, null, e);
											}
										}
									});
									token_uping=true;
									return;
								}
								break;
							case "refresh_token_invalide":
								go_login();
								break;
							case "sms_validate_error":
								CommonUtil.showShortToast(context,"短信验证失败");
								break;
						}
						result=null;
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
					else {
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
				}
				catch (Exception e) {

				}

			}
		}.execute();
	}
	@SuppressLint("StaticFieldLeak")
	public void get(final Map<String, Object> request,final String token, final String url, final int requestCode, final OnHttpResponseListener httpResponseListener) {
		// GET with the token header; a successful refresh replays through this same method with
		// the new token.
		new AsyncTask<Void, Void, Exception>() {

			String result;

			@Override
			protected Exception doInBackground(Void... params) {

				OkHttpClient client = getHttpClient(url);
				if (client == null) {
					return new Exception(TAG + ".get  AsyncTask.doInBackground  client == null >> return;");
				}

				StringBuffer stb = new StringBuffer();
				stb.append(url);
				Set<Map.Entry<String, Object>> set = request == null ? null : request.entrySet();
				if (set != null) {
					boolean first = true;
					for (Map.Entry<String, Object> entry : set) {
						stb.append(first ? "?" : "&");
						stb.append(StringUtil.trim(entry.getKey()));
						stb.append("=");
						stb.append(Uri.encode(StringUtil.trim(entry.getValue())));

						if (first) {
							first = false;
						}
					}
				}

				try {
					result = getResponseJson(client, new Request.Builder().addHeader("Content-Type", "application/json").addHeader("AZP-ACCESS-TOKEN", token).addHeader("AZP-SIGNATURE", createSign(request,AZP_SIGN_SECRET)).url(stb.toString()).build());
				} catch (Exception e) {
					Log.e(TAG, "get  AsyncTask.doInBackground  try {  result = getResponseJson(...} catch (Exception e) {\n"
							+ e.getMessage());
					return e;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Exception error) {
				super.onPostExecute(error);
				try {
					KLog.e("接口返回数据"+result);
					TestBean testBean = JSON.parseObject(result, TestBean.class);
					if (testBean == null) {
						httpResponseListener.onHttpResponse(requestCode, null, error);
						return;
					}
					if (!testBean.isSuccess()) {
						Cuowu(testBean.getError().getError(),testBean.getError().getMessage(),result);
						switch (testBean.getError().getError()) {
							case "need_refresh_token":
								if (!token_uping) {
									NewHttpUtil.User_Updata_token(1,new OnHttpResponseListener() {
										@Override
										public void onHttpResponse(int refreshCode, String resultJson, Exception e) {
											token_uping=false;
											KLog.e(resultJson);
											if (resultJson==null){
												httpResponseListener.onHttpResponse(requestCode, null, e);
												toLoginAfterRefresh();

											}
											else {
												Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
												if (longin_bean.isSuccess()) {
													Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
													HttpManager.this.get(request, longin_bean.getData().getToken(), url, requestCode, httpResponseListener);
												} else {
													CommonUtil.showShortToast(context,"抱歉，请重试！");
													httpResponseListener.onHttpResponse(requestCode, null, e);
												}
											}

										}
									});
									token_uping=true;
									return;
								}
								break;
							case "refresh_token_invalide":
								go_login();
								break;
							case "sms_validate_error":
								CommonUtil.showShortToast(context,"短信验证失败");
								break;
						}
						result=null;
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
					else {
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
				}
				catch (Exception e) {

				}

			}
		}.execute();
	}

	/**
	 * Legacy list form of the token-less GET. Entries are copied into a HashMap, so a repeated key
	 * keeps its last value, and a null list sends no query string.
	 */
	@Deprecated
	public void get(List<Parameter> parameters, String url, int requestCode, OnHttpResponseListener httpResponseListener) {
		Map<String, Object> request = new HashMap<String, Object>();
		if (parameters != null) {
			for (Parameter p : parameters) {
				request.put(p.key, p.value);
			}
		}

		get(request, url, requestCode, httpResponseListener);
	}

	private int Updata_flag = 0;
	/**
	 * Shared by all requests on this instance: true from the moment a refresh starts until its
	 * callback runs or go_login resets it. It limits refreshes to one at a time and stops Cuowu
	 * from redirecting to login on no_auth while a refresh is pending.
	 */
	private boolean  token_uping  =false ;

	/**
	 * Starts login from the application context, which needs FLAG_ACTIVITY_NEW_TASK because there
	 * is no calling activity task; EXCLUDE_FROM_RECENTS keeps that task out of the recents list.
	 */
	private void toLoginAfterRefresh() {
		Intent intent = new Intent(DemoApplication.getInstance(), LoginActivity.class);
		intent.putExtra("jump_type", 1);
		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
				Intent.FLAG_ACTIVITY_NEW_TASK
		);
		DemoApplication.getInstance().getApplicationContext().startActivity(intent);
	}
	@SuppressLint("StaticFieldLeak")
	public void patch(final Map<String, Object> request, final String token, final String url, final boolean isJson, final int requestCode, final OnHttpResponseListener httpResponseListener) {
		// PATCH counterpart of put, with the same body choice, headers and refresh-and-replay
		// handling.
		new AsyncTask<Void, Void, Exception>() {

			String result;
			String MD5;
			@Override
			protected Exception doInBackground(Void... params) {
				try {
					OkHttpClient client = getHttpClient(url);
					if (client == null) {
						return new Exception(TAG + ".post  AsyncTask.doInBackground  client == null >> return;");
					}

					RequestBody body;
					if (isJson) {
						final String json = JSON.toJSONString(request);
						Log.d(TAG, "\n\n<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n post  url = " + url + "\n request = \n" + json);

						body = RequestBody.create(TYPE_JSON, json);
						MD5 = MD5Util.MD5(json+ AZP_SIGN_SECRET);
						Log.e("wj", request.toString()+"\n"+ StringUtil.get(request));
					} else {
						FormBody.Builder formBuilder = new FormBody.Builder();
						final Set<Map.Entry<String, Object>> set = request == null ? null : request.entrySet();
						if (set != null) {
							for (Map.Entry<String, Object> entry : set) {
								formBuilder.add(StringUtil.trim(entry.getKey()), StringUtil.trim(entry.getValue()));
							}
						}
						body = formBuilder.build();
					}

					result = getResponseJson(client, new Request.Builder().url(url).addHeader("Content-Type", "application/json").addHeader("AZP-SIGNATURE", createSign(request,AZP_SIGN_SECRET)).addHeader("AZP-ACCESS-TOKEN", token).patch(body).build());

					Log.d(TAG, "\n post  result = \n" + result + "\n >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n\n");
					return null;
				} catch (Exception e) {
					Log.e(TAG, "post  AsyncTask.doInBackground  try {  result = getResponseJson(...} catch (Exception e) {\n"
							+ e.getMessage());
					return e;
				}
			}

			@Override
			protected void onPostExecute(Exception error) {
				super.onPostExecute(error);
				try {
					KLog.e("接口返回数据"+result);
					TestBean testBean = JSON.parseObject(result, TestBean.class);
					if (testBean == null) {
						httpResponseListener.onHttpResponse(requestCode, null, error);
						return;
					}
					if (!testBean.isSuccess()) {
						Cuowu(testBean.getError().getError(),testBean.getError().getMessage(),result);
						switch (testBean.getError().getError()) {
							case "need_refresh_token":
								if (!token_uping) {
									NewHttpUtil.User_Updata_token(1,new OnHttpResponseListener() {
										@Override
										public void onHttpResponse(int refreshCode, String resultJson, Exception e) {
											token_uping=false;
											KLog.e(resultJson);
											if (resultJson==null){
												httpResponseListener.onHttpResponse(requestCode, null, e);
												toLoginAfterRefresh();
												return;
											}
											Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
											if (longin_bean.isSuccess()) {
												Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
												patch(request,longin_bean.getData().getToken(), url, isJson, requestCode, httpResponseListener);
											} else {
												CommonUtil.showShortToast(context,"抱歉，请重试！");
												httpResponseListener.onHttpResponse(requestCode, null, e);
											}
										}
									});
									token_uping=true;
									return;
								}
								break;
							case "refresh_token_invalide":
								go_login();
								break;
						}
						result=null;
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
					else {
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
				}
				catch (Exception e) {

				}

			}
		}.execute();
	}
	/**
	 * 修改（multipart/form-data）
	 */
	@SuppressLint("StaticFieldLeak")
	public void patch(final List<MultipartBody.Part> request, final String token, final String url, final boolean isJson, final int requestCode, final OnHttpResponseListener httpResponseListener) {
		// Multipart PATCH for a list of ready-made parts, sent with the access token; a successful
		// refresh replays through this same method.
		new AsyncTask<Void, Void, Exception>() {

			String result;
			String MD5;
			@Override
			protected Exception doInBackground(Void... params) {
				try {
					OkHttpClient client = getHttpClient(url);
					if (client == null) {
						return new Exception(TAG + ".post  AsyncTask.doInBackground  client == null >> return;");
					}

					RequestBody body;
					// The JSON or empty-form body chosen here remains only when the part list is
					// null or empty; otherwise the multipart body built below replaces it.
					if (isJson) {
						final String json = JSON.toJSONString(request);
						Log.d(TAG, "\n\n<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n post  url = " + url + "\n request = \n" + json);

						body = RequestBody.create(TYPE_DATA, json);
						MD5 = MD5Util.MD5(json+ AZP_SIGN_SECRET);
						Log.e("wj", request.toString()+"\n"+ StringUtil.get(request));
					} else {
						FormBody.Builder formBuilder = new FormBody.Builder();
						body = formBuilder.build();
					}
					if (request != null && !request.isEmpty()) {
						// All parts go into one multipart/form-data body in list order, and OkHttp
						// puts its own boundary in that body's content type.
						MultipartBody.Builder partBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
						for (MultipartBody.Part part : request) {
							partBuilder.addPart(part);
						}
						body = partBuilder.build();
					}

					// The signature is computed over an empty parameter set, so it is the MD5 of
					// the secret alone and is the same for every multipart call. The request is
					// also tagged with the FORM media type.
					result = getResponseJson(client, new Request.Builder().url(url).addHeader("Content-Type", "multipart/form-data").addHeader("AZP-SIGNATURE", createSign(null,AZP_SIGN_SECRET)).addHeader("AZP-ACCESS-TOKEN", token).tag(MultipartBody.FORM).patch(body).build());

					Log.d(TAG, "\n post  result = \n" + result + "\n >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n\n");
					return null;
				} catch (Exception e) {
					Log.e(TAG, "post  AsyncTask.doInBackground  try {  result = getResponseJson(...} catch (Exception e) {\n"
							+ e.getMessage());
					return e;
				}
			}

			@Override
			protected void onPostExecute(Exception error) {
				super.onPostExecute(error);
				try {
					KLog.e("接口返回数据"+result);
					TestBean testBean = JSON.parseObject(result, TestBean.class);
					if (testBean == null) {
						httpResponseListener.onHttpResponse(requestCode, null, error);
						return;
					}
					if (!testBean.isSuccess()) {
						Cuowu(testBean.getError().getError(),testBean.getError().getMessage(),result);
						switch (testBean.getError().getError()) {
							case "need_refresh_token":
								if (!token_uping) {
									NewHttpUtil.User_Updata_token(1,new OnHttpResponseListener() {
										@Override
										public void onHttpResponse(int refreshCode, String resultJson, Exception e) {
											token_uping=false;
											KLog.e(resultJson);
											if (resultJson==null){
												httpResponseListener.onHttpResponse(requestCode, null, e);
												toLoginAfterRefresh();
												return;
											}
											Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
											if (longin_bean.isSuccess()) {
												Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
												patch(request,longin_bean.getData().getToken(), url, isJson, requestCode, httpResponseListener);
											} else {
												CommonUtil.showShortToast(context,"抱歉，请重试！");
												httpResponseListener.onHttpResponse(requestCode, null, e);
											}
										}
									});
									token_uping=true;
									return;
								}
								break;
							case "refresh_token_invalide":
								go_login();
								break;
						}
						result=null;
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
					else {
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
				}
				catch (Exception e) {

				}


			}
		}.execute();
	}
	/**
	 * Logs the user out locally: it clears the refresh flag so later expired-token replies can
	 * refresh again, calls SharedPreferencesUtil.clear, and opens login with jump_type 2 from the
	 * application context.
	 */
	public void go_login(){
		token_uping=false;
		SharedPreferencesUtil.clear();
		KLog.e(TAG,"未登录");
		KLog.e("去登陆");
		Intent intent = new Intent(DemoApplication.getInstance(), LoginActivity.class);
		intent.putExtra("jump_type", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                Intent.FLAG_ACTIVITY_NEW_TASK
        );
        DemoApplication.getInstance().getApplicationContext().startActivity(intent);
	}
	/**
	 * DELETE with a request body, otherwise the same flow as put and patch.
	 */
	@SuppressLint("StaticFieldLeak")
	public void delete(final Map<String, Object> request, final String token, final String url, final boolean isJson, final int requestCode, final OnHttpResponseListener httpResponseListener) {
		new AsyncTask<Void, Void, Exception>() {
			String result;
			String MD5;
			@Override
			protected Exception doInBackground(Void... params) {
				try {
					OkHttpClient client = getHttpClient(url);
					if (client == null) {
						return new Exception(TAG + ".post  AsyncTask.doInBackground  client == null >> return;");
					}
					RequestBody body;
					if (isJson) {
						final String json = JSON.toJSONString(request);
						Log.d(TAG, "\n\n<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n post  url = " + url + "\n request = \n" + json);
						body = RequestBody.create(TYPE_JSON, json);
						MD5 = MD5Util.MD5(json+ AZP_SIGN_SECRET);
						Log.e("wj", request.toString()+"\n"+ StringUtil.get(request));
					} else {
						FormBody.Builder formBuilder = new FormBody.Builder();
						final Set<Map.Entry<String, Object>> set = request == null ? null : request.entrySet();
						if (set != null) {
							for (Map.Entry<String, Object> entry : set) {
								formBuilder.add(StringUtil.trim(entry.getKey()), StringUtil.trim(entry.getValue()));
							}
						}
						body = formBuilder.build();
					}
					result = getResponseJson(client, new Request.Builder().url(url).addHeader("Content-Type", "application/json").addHeader("AZP-SIGNATURE", createSign(request,AZP_SIGN_SECRET)).addHeader("AZP-ACCESS-TOKEN", token).delete(body).build());
					Log.d(TAG, "\n post  result = \n" + result + "\n >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n\n");
					return null;
				} catch (Exception e) {
					Log.e(TAG, "post  AsyncTask.doInBackground  try {  result = getResponseJson(...} catch (Exception e) {\n"
							+ e.getMessage());
					return e;
				}
			}

			@Override
			protected void onPostExecute(Exception error) {
				super.onPostExecute(error);
				try {
					KLog.e("接口返回数据"+result);
					TestBean testBean = JSON.parseObject(result, TestBean.class);
					if (testBean == null) {
						httpResponseListener.onHttpResponse(requestCode, null, error);
						return;
					}
					if (!testBean.isSuccess()) {
						Cuowu(testBean.getError().getError(),testBean.getError().getMessage(),result);
						switch (testBean.getError().getError()) {
							case "need_refresh_token":
								if (!token_uping) {
									NewHttpUtil.User_Updata_token(1,new OnHttpResponseListener() {
										@Override
										public void onHttpResponse(int refreshCode, String resultJson, Exception e) {
											token_uping=false;
											KLog.e(resultJson);
											if (resultJson==null){
												httpResponseListener.onHttpResponse(requestCode, null, e);
												toLoginAfterRefresh();
												return;
											}
											Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
											if (longin_bean.isSuccess()) {
												Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
												delete(request, longin_bean.getData().getToken(), url, isJson, requestCode, httpResponseListener);
											} else {
												// Here a refresh reply marked as failed also opens
												// the login screen, before the toast and the null
												// result.
												toLoginAfterRefresh();
												CommonUtil.showShortToast(context,"抱歉，请重试！");
												httpResponseListener.onHttpResponse(requestCode, null, e);
											}
										}
									});
									token_uping=true;
									return;
								}
								break;
							case "refresh_token_invalide":
								go_login();
								break;
						}
						result=null;
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
					else {
						httpResponseListener.onHttpResponse(requestCode, result, error);
					}
				}
				catch (Exception e) {

				}


			}
		}.execute();
	}
	//okHttp请求 request, url, httpResponseListener <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<






	private SSLSocketFactory socketFactory;
	/**
	 * Builds a fresh OkHttpClient for every call, with a 15 s connect timeout and 10 s read and
	 * write timeouts. It returns null only for an empty URL, which each request method turns into
	 * an error for its listener.
	 */
	private OkHttpClient getHttpClient(String url) {
		Log.i(TAG, "getHttpClient  url = " + url);
		if (StringUtil.isEmpty(url)) {
			Log.e(TAG, "getHttpClient  StringUtil.isEmpty(url) >> return null;");
			return null;
		}
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.connectTimeout(15, TimeUnit.SECONDS)
				.writeTimeout(10, TimeUnit.SECONDS)
				.readTimeout(10, TimeUnit.SECONDS)
				.cookieJar(new CookieJar() {

					// Rebuilds cookies from the JSON map stored under the request host. Only name
					// and value survive storage, so each cookie is recreated with the host as its
					// domain and OkHttp's defaults for path, expiry and flags; entries with a null
					// key or value are skipped.
					@Override
					public List<Cookie> loadForRequest(HttpUrl httpUrl) {
						String url = httpUrl == null ? null : httpUrl.host();
						Map<String, String> cookie = url == null ? null : JSON.parseObject(getCookie(url), HashMap.class);

						List<Cookie> cookies = new ArrayList<>();


						Set<Map.Entry<String, String>> set = cookie == null ? null : cookie.entrySet();
						if (set != null) {
							for (Map.Entry<String, String> entry : set) {
								if (entry == null || entry.getKey() == null || entry.getValue() == null) {
									continue;
								}
								cookies.add(new Cookie.Builder().domain(url).name(entry.getKey()).value(entry.getValue()).build());
							}
						}

						return cookies;
					}

					// Merges the response cookies into the host's stored map, with new values
					// replacing same-named old ones. For example, stored {a=1, b=2} and a response
					// setting b=3 and c=4 gives {a=1, b=3, c=4}. A null URL reads nothing, and
					// saveCookie then ignores the write.
					@Override
					public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
						Map<String, String> cookie = new LinkedHashMap<String, String>();
						Map<String, String> saved = httpUrl == null ? null : JSON.parseObject(getCookie(httpUrl.host()), HashMap.class);
						if (saved != null) {
							cookie.putAll(saved);
						}

						if (list != null) {
							for (Cookie c : list) {
								if (c == null || c.name() == null || c.value() == null) {
									continue;
								}
								cookie.put(c.name(), StringUtil.get(c.value()));
							}
						}

						saveCookie(httpUrl == null ? null : httpUrl.host(), JSON.toJSONString(cookie));
					}
				});
		// The bundled-certificate factory is applied only to https URLs, and only if the
		// constructor managed to load it.
		if (url.startsWith("https://")) {
			if (socketFactory != null) {
				builder.sslSocketFactory(socketFactory);
			}
		}
		return builder.build();
	}


	/**
	 * Name of the private SharedPreferences file that holds one JSON cookie map per host.
	 */
	public static final String KEY_COOKIE = "cookie";

	/**
	 * Returns the stored JSON string for a host, or an empty string when the host is null or
	 * nothing is stored under it.
	 */
	public String getCookie(String url) {
		if (url == null) {
			Log.e(TAG, "getCookie  host == null >> return \"\"");
			return "";
		}

		return context.getSharedPreferences(KEY_COOKIE, Context.MODE_PRIVATE)
				.getString(url, "");
	}
	/**
	 * Replaces the host's stored string and writes it synchronously with commit, so the value is
	 * on disk before the call continues; a null host is ignored.
	 */
	public void saveCookie(String url, String cookie) {
		if (url == null) {
			Log.e(TAG, "saveCookie  host == null >> return;");
			return;
		}

		context.getSharedPreferences(KEY_COOKIE, Context.MODE_PRIVATE)
				.edit().remove(url).putString(url, cookie).commit();
	}



	/**
	 * Runs the call synchronously on the current thread, so it belongs on a background thread such
	 * as the AsyncTask step. A 2xx reply returns the whole body as a string; any other status
	 * closes the body and returns null, so the status code and error body are not passed on.
	 * Network failures propagate as exceptions.
	 */
	private String getResponseJson(OkHttpClient client, Request request) throws Exception {
		String result = null;

		if (client == null || request == null) {
			Log.e(TAG, "getResponseJson  client == null || request == null >> return null;");
			return null;
		}

		Response response = client.newCall(request).execute();
		if (response.isSuccessful()) {
			result = response.body().string();
		} else {
			response.body().close();
		}

		return result;
	}

	//okHttp请求 request, url, httpResponseListener <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

	public static String createSign(Map params, String secret) {
		// Builds the AZP-SIGNATURE value. Entries are sorted by key in a TreeMap copy and written
		// as key followed by value with no separators, the secret is appended, and getMd5 turns
		// the result into a 32-character lowercase hex digest. Keys must be mutually comparable,
		// for example all strings; a null map signs the secret alone.
		StringBuilder query = new StringBuilder();
		Map<String, Object> tree = new TreeMap<>(params == null ? new HashMap<String, Object>() : params);
		Set<Map.Entry<String, Object>> entrys = tree.entrySet();
		for (Iterator<Map.Entry<String, Object>> iterator = entrys.iterator(); iterator.hasNext();) {
			Map.Entry<String, Object> entry = iterator.next();
			if(query.length() != 0){
				query.append("");
			}
			// Values whose text contains { or [, such as nested maps or lists, are signed as the
			// word array instead of their contents. setValue changes only the sorted copy, not the
			// caller's map. For example, {b=2, a=1, c=[x]} becomes a1b2carray before the secret is
			// added.
			if(entry.getValue() != null && (entry.getValue().toString().contains("{")||entry.getValue().toString().contains("["))) {
				entry.setValue("array");
			}
			query.append(entry.getKey()).append("")
					.append(entry.getValue());
		}
		// 日志中不输出密钥
		System.out.println(query);
		Log.e("wj",query.toString());
		query.append(secret);
		String MD5=getMd5(query.toString());

		Log.e("wj","MD5"+MD5);
		return MD5;
	}

	/**
	 * Because leading zeros are dropped, a digest whose first byte is below 0x10 yields fewer than
	 * 32 characters, so this output can differ from getMd5 for the same input. Returns null if MD5
	 * is unavailable.
	 */
	public static String encodeByMD5(String str) {
		try {
			// 生成一个MD5加密计算摘要
			MessageDigest md = MessageDigest.getInstance("MD5");
			// 计算md5函数
			md.update(str.getBytes());
			// 将摘要转换为16进制字符串（不补前导0）
			return new BigInteger(1, md.digest()).toString(16);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Turns each digest byte into two lowercase hex digits, giving 32 characters; the input is
	 * encoded with the platform default charset. Returns null if hashing fails.
	 */
	public static String getMd5(String to_md5){
		try {
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest
					.getInstance("MD5");
			digest.update(to_md5.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer("");
			for (int i = 0; i < messageDigest.length; i++) {
				// Java bytes are signed, so negative values are lifted into 0 to 255 before
				// formatting, and values below 16 get a leading zero. For example, 10 becomes 0a
				// and -1 becomes ff.
				int b = messageDigest[i];
				if(b<0)
					b+=256;
				if(b<16)
					hexString.append("0");
				hexString.append(Integer.toHexString(b));
			}
			return hexString.toString();

		} catch (Exception e) {
			e.printStackTrace();

		}
		return null;
	}
	@Override
	public void onDialogButtonClick(int requestCode, boolean isPositive) {
		// Dialog code 1 opens the phone binding screen whichever button was pressed; other codes
		// are ignored.
		if (requestCode == 1) {
			KLog.e("请绑定手机");
			CommonUtil.toActivity((Activity) context, BinPhone_Activity.createIntent(context));
		}
	}

	private void showUpdateSuccessDialog(Context a) {
	}
	/**
	 * Turns a server error code into user feedback: a toast, a screen change or a payment dialog.
	 * form_invalide and any unlisted code show the server's own message. need_refresh_token and
	 * refresh_token_invalide do nothing here, because the callers handle them right after this
	 * call.
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	public void Cuowu(String error, String Message,String result) {
		KLog.e("网络错误返回r"+error+"m"+Message);
		switch (error ) {
			case "form_invalide":
				KLog.e(TAG,Message);
				CommonUtil.showShortToast(context,Message);
				break;
			case "unknown":
				KLog.e(TAG,"未知错误");
				CommonUtil.showShortToast(context,"未知错误");
				break;
			case "server_error":
				KLog.e(TAG,"服务器错误");
				CommonUtil.showShortToast(context,"服务器异常");
				break;
				case "server_exception":
				KLog.e(TAG,"服务器异常");
				CommonUtil.showShortToast(context,"服务器异常");
				break;
			case "sign_error":
				KLog.e(TAG,"签名错误");
				CommonUtil.showShortToast(context,"签名错误");
				break;
			case "no_auth":
				// Skipped while a refresh is pending, so a no_auth reply that arrives during a
				// refresh does not clear data or open login.
				if (!token_uping) {
					SharedPreferencesUtil.clear();
					KLog.e(TAG,"未登录");
					CommonUtil.showShortToast(context,"未登录");
					KLog.e("去登陆");
					Intent intent = new Intent(DemoApplication.getInstance(), LoginActivity.class);
					intent.putExtra("jump_type", 2);
					intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
							Intent.FLAG_ACTIVITY_NEW_TASK
					);
					DemoApplication.getInstance().getApplicationContext().startActivity(intent);
				}
				break;
			case "sms_error":
				KLog.e(TAG,"发送短信失败");
				CommonUtil.showShortToast(context,"发送短信失败");
				break;
			case "sms_validate_error":
				KLog.e(TAG,"短信验证失败");
				CommonUtil.showShortToast(context,"短信验证失败");
				break;
			case "need_refresh_token"://token过期
				break;
			case "refresh_token_invalide":
				break;
			// Opens the phone binding screen from the application context with jump_type 2.
			case "not_bind_phone":
				KLog.e(TAG,"未绑定手机");

				Intent intent = new Intent(DemoApplication.getInstance(), BinPhone_Activity.class);
				intent.putExtra("jump_type", 2);
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
						Intent.FLAG_ACTIVITY_NEW_TASK
				);
				DemoApplication.getInstance().getApplicationContext().startActivity(intent);
				break;
			case "margin_money_not_enough":
				KLog.e(TAG,"保证金缴纳");
				// baseActivity is set only while the activity-aware post is calling; for any other
				// request it is null here.
				PayWayUtil.getInstance().initDialog(baseActivity,3);
				break;
			case "auction_illegal_ban":
				KLog.e(TAG,Message);
				// The full reply is parsed again as HTTPBean to read the deposit amount and goods
				// uuid for the payment popup, which is shown only when an activity was lent.
				HTTPBean Httpbean= JSON.parseObject(result,HTTPBean.class);
				if (baseActivity!=null) {
					KLog.e("直播出价" + Httpbean.getData().getMoney() + Httpbean.getData().getGoods_uuid());
					PayWayUtil.getInstance().initpop(baseActivity, "需要支付保证金" + Httpbean.getData().getMoney(), Httpbean.getData().getGoods_uuid(), 3);
				}
				break;
			case "shop_not_exist":
				// Returns to the main tab screen with card 1 and INTENT_PAGE 0, started from the
				// application context as a new task.
				Intent intents = new Intent(DemoApplication.getInstance(), MainTabActivity.class);
				intents.putExtra("card", 1);
				intents.putExtra("INTENT_PAGE", 0);
				intents.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
						Intent.FLAG_ACTIVITY_NEW_TASK
				);
				DemoApplication.getInstance().getApplicationContext().startActivity(intents);
				break;
			// Any other code shows the server-supplied message as a toast.
			default:
				KLog.e(TAG,Message);
				CommonUtil.showShortToast(context,Message);
				break;
		}
	}
}
