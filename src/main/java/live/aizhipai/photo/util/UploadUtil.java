/*
 * Uploads images to the server for a BaseActivity: the shop logo, the member avatar, and single or
 * batched goods pictures. Most paths first shrink the picture with Luban into the external storage
 * root. They then post it as a one-part multipart form named azp_file with the saved token, show
 * the activity's progress dialog during the request, and report the result through UploadListenner
 * or MoreUploadListenner. Goods uploads pass the server's error code to Cuowu, which shows a toast
 * or opens the login or phone-binding screen, and the two token codes trigger a token refresh that
 * reruns the same upload. Batched uploads handle one index at a time, keep the list and the
 * collected results in fields, and use receriveHandler to start the next index or deliver the
 * finished list.
 */
package live.aizhipai.photo.util;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.BinPhone_Activity;
import live.aizhipai.photo.activity.LoginActivity;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.bean.Longin_Bean;
import live.aizhipai.photo.util.HTTP.HttpRequestUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

/**
 * Holds the activity that every upload method calls for its progress dialog, its toasts and the
 * net_bad string; the ImageView variants also decode previews into views of that screen.
 */
public class UploadUtil {
    /**
     * Only Cuowu passes this tag to KLog; the other log calls in this class use the
     * single-argument form.
     */
    private static final String TAG = "updata";
    private BaseActivity context;
    /**
     * Listener read by the two methods that take an ImageView and no listener argument,
     * upLoad(String, ImageView, String) and upLoad_good_url(String, ImageView, String), and set
     * through setListenner. If it is null, those methods still upload and update the view but
     * report nothing.
     */
    private UploadListenner listener;
    private EditgoodsListenner editgoodsListenner;
    /**
     * Batch listener that receriveHandler passes on to later indexes and calls when the last index
     * finishes. Each upLoad_Muiltgood_url call overwrites it with its own argument, so a value
     * from setMorelistener only lasts until the next batch call.
     */
    private MoreUploadListenner Morelistener;
    private  int MSG=2;
    public String nextpic;
    public  int local_pic=0;
    /**
     * Paths of the batch in progress, captured when upLoad_Muiltgood_url starts at index 0;
     * receriveHandler reads this field to start every later index.
     */
    private ArrayList<String> filePath=new ArrayList<>();
    /**
     * Results of the batch in progress, one entry per finished index in input order: the returned
     * image URL, or an empty string where compression, the request or reading the response failed.
     * Because exactly one entry is added per finished index, its size is always the next index to
     * upload.
     */
    public ArrayList<String> UploadPath=new ArrayList<>();
    /**
     * Only the activity is stored here; listeners are passed per call or set through the setters
     * at the end of the class.
     */
    public UploadUtil(BaseActivity mcontext){
        this.context=mcontext;

    }

    /**
     * Result callback for single-image uploads. resultpic is the tag the caller passed in, handed
     * back unchanged, so one listener can tell several pending uploads apart.
     */
    public interface UploadListenner {
        /**
         * newoldimg carries the server's value: the logo or avatar update time for icon uploads,
         * or the image URL for goods uploads. It is only called when that value is non-null, so a
         * success with a null value reaches neither method.
         */
        void UploadPass(String resultpic, String newoldimg);

        /**
         * Every call in this class passes an empty second argument; the first argument is either
         * the net_bad string resource or an empty string.
         */
        void UploadDenied(String resultpic, String newoldimg);
    }

    //多图，判断是否是最后一张，上传完成
    public interface MoreUploadListenner {
        /**
         * MoreiconTotal is UploadPath.size(), which equals the number of input paths, because
         * failed positions hold empty strings instead of being dropped.
         */
        void UploadMorePass(ArrayList<String> UploadPath, int MoreiconTotal);

        /**
         * Called only when the server answers a batch step with an error code other than the two
         * token codes; error is that code and message is the server's text.
         */
        void UploadDenied(String error, String message);
    }

    public interface EditgoodsListenner {
        void Pass(int position);

        void Denied(String resultpic);
    }

    /**
     * Compresses the picture and uploads it as the shop logo. On success it stores the returned
     * logo update time under s_shop_banner and shows the original, uncompressed file in
     * ivSelfCard3. Results go to the listenner argument, not to the listener field.
     */
    public void uploadStoreIcon(final String filePath, final ImageView ivSelfCard3, final
    String resultpic, final UploadListenner listenner) {
        // Luban leaves files under 500 KB as they are and writes compressed copies to the external
        // storage root. launch() starts the work in the background, and OnCompressListener
        // receives the outcome later.
        Luban.with(context)
                .load(filePath)//传人要压缩的图片
                .ignoreBy(500)//最小压缩值//当图片大小
                .setTargetDir(Environment.getExternalStorageDirectory().getPath())//图片路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths rejected here are not compressed: empty paths, and paths ending in
                        // .gif in any letter case, so .GIF is rejected too. Luban hands the
                        // original file to onSuccess, so a GIF is uploaded unchanged.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        KLog.e("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The dialog opens only after compression has succeeded. Every branch of
                        // the request callback below closes it again, while a compression error
                        // never opens it.
                        context.showProgressDialog("图片上传", "上传中", "隐藏", 0);
                        RequestBody requestFile;
                        // Builds a form with a single part; the server receives the field name
                        // azp_file and the compressed file's own name, and parts() passes that
                        // list to the Retrofit call.
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("azp_file", file.getName(), requestFile);
                        // The request carries the token held in SharedPreferencesUtil at this
                        // moment. enqueue returns at once, and the callback runs when the call
                        // ends.
                        HttpRequestUtil.uploadStoreIcon(builder.build().parts(), SharedPreferencesUtil.getToken()).enqueue(new Callback<HTTPBean>() {
                            @Override
                            public void onResponse(Call<HTTPBean> call, Response<HTTPBean> response) {
                                KLog.e("图片上传");
                                KLog.e(response.toString());
                                HTTPBean httpBean = JSON.parseObject(response.body().toString(), HTTPBean.class);
                                KLog.e("失败原因" + JSON.toJSONString(response.body()));
                                // isSuccess is the server's flag inside the body, not the HTTP
                                // status. A false flag arrives through onResponse and is reported
                                // like a network error, with net_bad.
                                if (response.body().isSuccess()) {
                                    KLog.e("上传成功！");
                                    context.dismissProgressDialog();
                                    KLog.e(response.body().getData().getLogo_updated_time());
                                    // The update time is saved before the listener runs, so
                                    // listener code that reads s_shop_banner already sees the new
                                    // value.
                                    SharedPreferencesUtil.putData("s_shop_banner",response.body().getData().getLogo_updated_time());
                                    // Decodes the original path rather than the compressed copy,
                                    // so the view shows the picture as the user picked it.
                                    ivSelfCard3.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                    if (listenner != null) {
                                        // A success without an update time reaches neither
                                        // listener method, so the caller hears nothing at all in
                                        // that case.
                                        if (response.body().getData().getLogo_updated_time() != null) {
                                            listenner.UploadPass(resultpic, response.body().getData().getLogo_updated_time());
                                        }
                                    }
                                } else {
                                    context.dismissProgressDialog();

                                    if (listenner != null) {
                                        listenner.UploadDenied(context.getString(R.string.net_bad), "");
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<HTTPBean> call, Throwable t) {
                                KLog.e("上传失败" + t.toString());
                                context.dismissProgressDialog();
                                // Only a failed request resets the view to the morentu
                                // placeholder; the server-rejection branch above leaves the view
                                // as it was.
                                ivSelfCard3.setImageResource(R.mipmap.morentu);
                                if (listenner != null) {
                                    listenner.UploadDenied("", "");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failed before any dialog was shown, so only the listener is
                        // told, and with empty strings.
                        if (listenner != null) {
                            listenner.UploadDenied("", "");
                        }
                    }
                }).launch();

    }

    /**
     * Avatar counterpart of uploadStoreIcon. It runs the same compression and builds the same
     * form, but posts to uploadMemberIcon, saves the avatar update time under img, and reports
     * through the listener field set by setListenner instead of a parameter.
     */
    public void upLoad(final String filePath, final ImageView ivSelfCard3, final String
            resultpic) {
        Luban.with(context)
                .load(filePath)//传人要压缩的图片
                .ignoreBy(500)//最小压缩值//当图片大小
                .setTargetDir(Environment.getExternalStorageDirectory().getPath())//图片路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        KLog.e("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        context.showProgressDialog("图片上传", "上传中", "隐藏", 0);
                        RequestBody requestFile;
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("azp_file", file.getName(), requestFile);
                        // Apart from the endpoint, the preference key and where the listener comes
                        // from, the steps below match uploadStoreIcon one for one.
                        HttpRequestUtil.uploadMemberIcon(builder.build().parts(), SharedPreferencesUtil.getToken()).enqueue(new Callback<HTTPBean>() {
                            @Override
                            public void onResponse(Call<HTTPBean> call, Response<HTTPBean> response) {
                                KLog.e("图片上传");
                                KLog.e(response.toString());
                                HTTPBean httpBean = JSON.parseObject(response.body().toString(), HTTPBean.class);
                                KLog.e("失败原因" + JSON.toJSONString(response.body()));
                                if (response.body().isSuccess()) {
                                    KLog.e("上传成功！");
                                    context.dismissProgressDialog();
                                    KLog.e(response.body().getData().getAvatar_updated_time());
                                    // Stored under img before the listener runs, so readers of
                                    // that key see the new avatar time when UploadPass arrives.
                                    SharedPreferencesUtil.putData("img",response.body().getData().getAvatar_updated_time());
                                    ivSelfCard3.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                    // Reads the field, so if setListenner was never called the
                                    // upload and the preview still happen, silently.
                                    if (listener != null) {
                                        if (response.body().getData().getAvatar_updated_time() != null) {
                                            listener.UploadPass(resultpic, response.body().getData().getAvatar_updated_time());
                                        }
                                    }
                                } else {
                                    context.dismissProgressDialog();

                                    if (listener != null) {
                                        listener.UploadDenied(context.getString(R.string.net_bad), "");
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<HTTPBean> call, Throwable t) {
                                KLog.e("上传失败" + t.toString());
                                context.dismissProgressDialog();
                                // A request failure replaces the preview with the morentu
                                // placeholder; a server-side rejection above does not.
                                ivSelfCard3.setImageResource(R.mipmap.morentu);
                                if (listener != null) {
                                    listener.UploadDenied("", "");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.UploadDenied("", "");
                        }
                    }
                }).launch();

    }

    /**
     * Uploads the file at PhonePath to the avatar endpoint without Luban compression, and touches
     * no view or preference. The result goes only to the listenner argument, and the caller
     * receives the avatar update time through UploadPass.
     */
    public void upLoad(final String PhonePath, final String
            resultpic, UploadListenner listenner) {
        // The dialog opens at once because there is no compression step to wait for.
        context.showProgressDialog("图片上传", "上传中", "隐藏", 0);
        // The path is wrapped without being read; OkHttp reads the file only while sending the
        // body, so a problem reading it shows up as a failed call in onFailure.
        File file = new File(PhonePath);
        RequestBody requestFile;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("azp_file", file.getName(), requestFile);
        HttpRequestUtil.uploadMemberIcon(builder.build().parts(), SharedPreferencesUtil.getToken()).enqueue(new Callback<HTTPBean>() {
            @Override
            public void onResponse(Call<HTTPBean> call, Response<HTTPBean> response) {
                KLog.e("图片上传");
                KLog.e(response.toString());
                KLog.e(String.valueOf(response.body().getData()));
                HTTPBean httpBean = JSON.parseObject(response.body().toString(), HTTPBean.class);
                KLog.e("失败原因" + JSON.toJSONString(response.body()));
                // Unlike the two methods above, nothing is written to preferences on success; the
                // update time reaches the caller only through UploadPass.
                if (response.body().isSuccess()) {
                    KLog.e("上传成功！");
                    context.dismissProgressDialog();
                    if (listenner != null) {
                        if (response.body().getData().getAvatar_updated_time() != null) {
                            listenner.UploadPass(resultpic, response.body().getData().getAvatar_updated_time());
                        }
                    }
                } else {
                    context.dismissProgressDialog();

                    if (listenner != null) {
                        listenner.UploadDenied(context.getString(R.string.net_bad), "");
                    }
                    KLog.e("上传失败！");
                }
            }

            @Override
            public void onFailure(Call<HTTPBean> call, Throwable t) {
                KLog.e("上传失败" + t.toString());
                context.dismissProgressDialog();
                if (listenner != null) {
                    // A transport failure reports net_bad here, where the other icon methods pass
                    // an empty string.
                    listenner.UploadDenied(context.getString(R.string.net_bad), "");
                }
            }
        });

    }

    //上传图片1张
    public void upLoad_good_url(final String filePath, final String
            resultpic, UploadListenner listener) {
        // Uploads one goods picture with a 1000 KB compression threshold and reports the image URL
        // through the listener argument, which shadows the listener field. Server errors go
        // through Cuowu. For the token codes, a refresh reruns this whole method with the same
        // arguments, compression included.
        Luban.with(context)
                .load(filePath)//传人要压缩的图片
                .ignoreBy(1000)//最小压缩值//当图片大小
                .setTargetDir(Environment.getExternalStorageDirectory().getPath())//图片路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        KLog.e("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        context.showProgressDialog("图片上传", "上传中", "隐藏", 0);
                        RequestBody requestFile;
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("azp_file", file.getName(), requestFile);
                        // Goods pictures go to uploadGoodPic, and its answer carries an image URL
                        // instead of an update time.
                        HttpRequestUtil.uploadGoodPic(builder.build().parts(), SharedPreferencesUtil.getToken()).enqueue(new Callback<HTTPBean>() {
                            @Override
                            public void onResponse(Call<HTTPBean> call, Response<HTTPBean> response) {
                                KLog.e("图片上传");
                                KLog.e(response.toString());
                                // The body is turned back into JSON and parsed into a separate
                                // HTTPBean. The error checks read that copy, while the success
                                // branch below reads response.body() directly.
                                String bodyJson = JSON.toJSONString(response.body());
                                KLog.e("原因" + bodyJson);
                                HTTPBean httpBean = JSON.parseObject(bodyJson, HTTPBean.class);
                                if (!httpBean.isSuccess()) {
                                    // The dialog closes before the error handling. A token refresh
                                    // followed by a rerun opens a new dialog once the new
                                    // compression succeeds.
                                    context.dismissProgressDialog();
                                    // Cuowu runs for every code before this switch. The token
                                    // codes are not among its cases, so its default branch toasts
                                    // the server message before the refresh starts. no_auth opens
                                    // the login screen there and then also lands in the default
                                    // branch below.
                                    Cuowu(httpBean.getError().getError(), httpBean.getError().getMessage(), resultpic);
                                    switch (httpBean.getError().getError()) {
                                        //刷新token
                                        case "need_refresh_token": {
                                            // Requests a new token pair; on success it is saved
                                            // through Savedata_Util before this upload reruns. If
                                            // the refresh fails, the listener is never called for
                                            // this upload.
                                            NewHttpUtil.User_Updata_token(1, new OnHttpResponseListener() {
                                                @Override
                                                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                                    KLog.e("刷新token");
                                                    // A null result JSON sends the user to LoginActivity
                                                    // with jump_type 1; a reply that parses but is not
                                                    // successful only shows a retry toast.
                                                    if (resultJson != null) {
                                                        Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
                                                        if (longin_bean.isSuccess()) {
                                                            Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
                                                            upLoad_good_url(filePath, resultpic, listener);
                                                        } else {
                                                            CommonUtil.showShortToast(context, "抱歉，请重试！");
                                                        }
                                                    } else {
                                                        Intent intent = new Intent(DemoApplication.getInstance(), LoginActivity.class);
                                                        intent.putExtra("jump_type", 1);
                                                        // FLAG_ACTIVITY_NEW_TASK is required because the
                                                        // activity is started from the application context
                                                        // rather than from an Activity; EXCLUDE_FROM_RECENTS
                                                        // keeps that task out of the recents list.
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                        DemoApplication.getInstance().getApplicationContext().startActivity(intent);
                                                    }
                                                }
                                            });
                                            break;
                                        }
                                        //刷新token
                                        case "refresh_token_invalide": {
                                            NewHttpUtil.User_Updata_token(1, new OnHttpResponseListener() {
                                                @Override
                                                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                                    KLog.e("刷新token");
                                                    Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
                                                    // Unlike the case above, any refresh that does not
                                                    // succeed goes straight to LoginActivity and also
                                                    // shows the retry toast.
                                                    if (longin_bean != null && longin_bean.isSuccess()) {
                                                        Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
                                                        upLoad_good_url(filePath, resultpic, listener);
                                                    } else {
                                                        KLog.e("去登陆");
                                                        Intent intent = new Intent(DemoApplication.getInstance(), LoginActivity.class);
                                                        intent.putExtra("jump_type", 1);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                        DemoApplication.getInstance().getApplicationContext().startActivity(intent);
                                                        CommonUtil.showShortToast(context, "抱歉，请重试！");
                                                    }
                                                }
                                            });
                                            break;
                                        }
                                        default: {//以上错误未包含的弹框
                                            // Codes other than the two token cases end the upload
                                            // here: the server message is toasted and the listener
                                            // receives net_bad.
                                            CommonUtil.showShortToast(context, httpBean.getError().getMessage());
                                            if (listener != null) {
                                                listener.UploadDenied(context.getString(R.string.net_bad), "");
                                            }
                                        }
                                    }
                                    // Returning keeps the success handling below from running on
                                    // an error body.
                                    return;
                                }
                                // Inside the try, the httpBean check always passes, because the
                                // error case has already returned. Any exception while reading the
                                // data, or one thrown by the listener itself, is reported as
                                // net_bad with an image-too-large toast.
                                try {
                                    if (httpBean.isSuccess()) {
                                        if (response.body().isSuccess()) {
                                            KLog.e("上传成功！");
                                            context.dismissProgressDialog();
                                            if (listener != null) {
                                                if (response.body().getData().getImage_url() != null) {
                                                    listener.UploadPass(resultpic, response.body().getData().getImage_url());
                                                }
                                            }
                                        } else {
                                            context.dismissProgressDialog();

                                            if (listener != null) {
                                                listener.UploadDenied(context.getString(R.string.net_bad), "");
                                            }
                                            KLog.e("上传失败！");
                                        }
                                    } else {
                                        KLog.e(httpBean.getError().getError() + "加" + httpBean.getError().getMessage());
                                    }
                                } catch (Exception e) {
                                    if (listener != null) {
                                        listener.UploadDenied(context.getString(R.string.net_bad), "");
                                    }
                                    context.showShortToast("图片过大");
                                }
                            }

                            @Override
                            public void onFailure(Call<HTTPBean> call, Throwable t) {
                                KLog.e("上传失败" + t.toString());
                                context.dismissProgressDialog();
                                if (listener != null) {
                                    listener.UploadDenied(context.getString(R.string.net_bad), "");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failure reports empty strings, where request failures in
                        // this method report net_bad.
                        if (listener != null) {
                            listener.UploadDenied("", "");
                        }
                    }
                }).launch();

    }

    //编辑图上传1张
    public void upLoad_good_url(String mfilePath, final ImageView ivSelfCard3, final String
            resultpic) {
        // Edit-screen variant. It uses the same goods endpoint and error handling as the listener
        // overload, but reports through the listener field and, on success, decodes the original
        // file into ivSelfCard3. The parameter is copied into a final local so the anonymous
        // callbacks and the token-refresh rerun can capture it.
        final String filePath = mfilePath;
        Luban.with(context)
                .load(mfilePath)//传人要压缩的图片
                .ignoreBy(1000)//最小压缩值//当图片大小
                .setTargetDir(Environment.getExternalStorageDirectory().getPath())//图片路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        KLog.e("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        context.showProgressDialog("图片上传", "上传中", "隐藏", 0);
                        RequestBody requestFile;
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("azp_file", file.getName(), requestFile);
                        HttpRequestUtil.uploadGoodPic(builder.build().parts(), SharedPreferencesUtil.getToken()).enqueue(new Callback<HTTPBean>() {
                            @Override
                            public void onResponse(Call<HTTPBean> call, Response<HTTPBean> response) {
                                // The dialog closes as soon as any response arrives, so both the
                                // error branch and the success branch below run with it already
                                // gone.
                                context.dismissProgressDialog();
                                KLog.e("图片上传");
                                KLog.e(response.toString());
                                String bodyJson = JSON.toJSONString(response.body());
                                KLog.e("原因" + bodyJson);
                                HTTPBean httpBean = JSON.parseObject(bodyJson, HTTPBean.class);
                                if (!httpBean.isSuccess()) {
                                    // As in the listener overload, Cuowu toasts or redirects
                                    // first, and the token cases rerun this method with the same
                                    // filePath, ivSelfCard3 and resultpic.
                                    Cuowu(httpBean.getError().getError(), httpBean.getError().getMessage(), resultpic);
                                    switch (httpBean.getError().getError()) {
                                        //刷新token
                                        case "need_refresh_token": {
                                            NewHttpUtil.User_Updata_token(1, new OnHttpResponseListener() {
                                                @Override
                                                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                                    KLog.e("刷新token");
                                                    if (resultJson != null) {
                                                        Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
                                                        if (longin_bean.isSuccess()) {
                                                            Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
                                                            upLoad_good_url(filePath, ivSelfCard3, resultpic);
                                                        } else {
                                                            CommonUtil.showShortToast(context, "抱歉，请重试！");
                                                        }
                                                    } else {
                                                        Intent intent = new Intent(DemoApplication.getInstance(), LoginActivity.class);
                                                        intent.putExtra("jump_type", 1);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                        DemoApplication.getInstance().getApplicationContext().startActivity(intent);
                                                    }
                                                }
                                            });
                                            break;
                                        }
                                        //刷新token
                                        case "refresh_token_invalide": {
                                            NewHttpUtil.User_Updata_token(1, new OnHttpResponseListener() {
                                                @Override
                                                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                                    KLog.e("刷新token");
                                                    Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
                                                    if (longin_bean != null && longin_bean.isSuccess()) {
                                                        Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
                                                        upLoad_good_url(filePath, ivSelfCard3, resultpic);
                                                    } else {
                                                        KLog.e("去登陆");
                                                        Intent intent = new Intent(DemoApplication.getInstance(), LoginActivity.class);
                                                        intent.putExtra("jump_type", 1);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                        DemoApplication.getInstance().getApplicationContext().startActivity(intent);
                                                        CommonUtil.showShortToast(context, "抱歉，请重试！");
                                                    }
                                                }
                                            });
                                            break;
                                        }
                                        default: {//以上错误未包含的弹框
                                            CommonUtil.showShortToast(context, httpBean.getError().getMessage());
                                            // This overload has no listener parameter, so the
                                            // field set through setListenner is the listener
                                            // informed here.
                                            if (listener != null) {
                                                listener.UploadDenied(context.getString(R.string.net_bad), "");
                                            }
                                        }
                                    }
                                    return;
                                }
                                try {
                                    // Logging getData() first means that a response without data
                                    // throws into the catch below. The catch only toasts, so the
                                    // listener is not called in that case.
                                    KLog.e(response.body().getData().toString());

                                    KLog.e("失败原因" + bodyJson);
                                    if (response.body().isSuccess()) {
                                        KLog.e("上传成功！");
                                        // The preview changes only on success, and it decodes the
                                        // original path, not the compressed copy.
                                        ivSelfCard3.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                        if (listener != null) {
                                            if (response.body().getData().getImage_url() != null) {
                                                listener.UploadPass(resultpic, response.body().getData().getImage_url());
                                            }
                                        }
                                    } else {
                                        context.dismissProgressDialog();
                                        if (listener != null) {
                                            listener.UploadDenied(context.getString(R.string.net_bad), "");
                                        }
                                    }
                                } catch (Exception e) {
                                    context.showShortToast("图片过大");
                                }
                            }

                            @Override
                            public void onFailure(Call<HTTPBean> call, Throwable t) {
                                context.dismissProgressDialog();
                                // Transport failures are toasted as a timeout, the preview reverts
                                // to morentu, and the listener receives empty strings.
                                context.showShortToast("超时，图片过大，上传失败！");
                                KLog.e("上传失败" + t.toString());
                                ivSelfCard3.setImageResource(R.mipmap.morentu);
                                if (listener != null) {
                                    listener.UploadDenied("", "");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No dialog has been opened at this point, so a compression failure only
                        // notifies the listener field.
                        if (listener != null) {
                            listener.UploadDenied("", "");
                        }
                    }
                }).launch();

    }

    public void Yasuo_data(ArrayList<String> filePath) {

    }



    //多图上传
    public void upLoad_Muiltgood_url(ArrayList<String> filePath, final int local_pic, final MoreUploadListenner listener) {
        // Uploads one index of a batch, and receriveHandler calls it again for each following
        // index, so callers start with local_pic 0. The list must hold at least one path, since
        // get(local_pic) throws on an empty list. Index 0 captures the list and starts a new
        // result list, and later indexes reuse both, so starting another batch before this one
        // ends replaces that shared state.
        if (local_pic == 0) {
            this.filePath = filePath;
            this.UploadPath = new ArrayList<String>();
        }
        // receriveHandler later calls UploadMorePass on this without a null check, so a batch
        // needs a non-null listener.
        Morelistener=listener;
        Luban.with(context)
                .load(filePath.get(local_pic))//传人要压缩的图片
                .ignoreBy(1000)//最小压缩值//当图片大小
                .setTargetDir(Environment.getExternalStorageDirectory().getPath())//图片路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        KLog.e("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        KLog.e("压缩成功");
                        // The label shows the zero-based index over the total: for three paths the
                        // dialog reads 上传中0/3, then 上传中1/3, then 上传中2/3.
                        context.showProgressDialog("图片上传", "上传中" + local_pic + "/" + filePath.size(), "隐藏", 0);
                        RequestBody requestFile;
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("azp_file", file.getName(), requestFile);
                        // Uses the same endpoint and form as the single goods upload; the
                        // index-specific state is only local_pic, captured by the callbacks below.
                        HttpRequestUtil.uploadGoodPic(builder.build().parts(), SharedPreferencesUtil.getToken()).enqueue(new Callback<HTTPBean>() {
                            @Override
                            public void onResponse(Call<HTTPBean> call, Response<HTTPBean> response) {
                                KLog.e("图片上传");
                                KLog.e(response.toString());
                                String bodyJson = JSON.toJSONString(response.body());
                                KLog.e("原因" + bodyJson);
                                final HTTPBean httpBean = JSON.parseObject(bodyJson, HTTPBean.class);
                                KLog.e("原因" + bodyJson);
                                // A server error ends this step without adding a result or posting
                                // to receriveHandler. For the two token codes the same index is
                                // retried after a refresh. For any other code the batch stops here,
                                // the dialog closes and UploadDenied is called instead of UploadMorePass.
                                if (!httpBean.isSuccess()) {
                                    Cuowu(httpBean.getError().getError(), httpBean.getError().getMessage(), "");

                                    switch (httpBean.getError().getError()) {
                                        //刷新token
                                        case "need_refresh_token": {
                                            NewHttpUtil.User_Updata_token(1, new OnHttpResponseListener() {
                                                @Override
                                                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                                    KLog.e("刷新token");
                                                    if (resultJson != null) {
                                                        Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
                                                        if (longin_bean.isSuccess()) {
                                                            Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
                                                            // The retry restarts this same index. At index 0
                                                            // that also resets UploadPath, which is still empty
                                                            // then, so no collected result is lost.
                                                            upLoad_Muiltgood_url(filePath, local_pic, listener);
                                                        } else {
                                                            CommonUtil.showShortToast(context, "抱歉，请重试！");
                                                        }
                                                    } else {
                                                        Intent intent = new Intent(DemoApplication.getInstance(), LoginActivity.class);
                                                        intent.putExtra("jump_type", 1);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                        DemoApplication.getInstance().getApplicationContext().startActivity(intent);
                                                    }
                                                }
                                            });

                                            break;
                                        }
                                        //刷新token
                                        case "refresh_token_invalide": {
                                            NewHttpUtil.User_Updata_token(1, new OnHttpResponseListener() {
                                                @Override
                                                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                                    KLog.e("刷新token");
                                                    Longin_Bean longin_bean = JSON.parseObject(resultJson, Longin_Bean.class);
                                                    if (longin_bean != null && longin_bean.isSuccess()) {
                                                        Savedata_Util.SaveUserToken(longin_bean.getData().getToken(), longin_bean.getData().getRefresh_token());
                                                        upLoad_Muiltgood_url(filePath, local_pic, listener);
                                                    } else {
                                                        KLog.e("去登陆");
                                                        Intent intent = new Intent(DemoApplication.getInstance(), LoginActivity.class);
                                                        intent.putExtra("jump_type", 1);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                        DemoApplication.getInstance().getApplicationContext().startActivity(intent);
                                                        CommonUtil.showShortToast(context, "抱歉，请重试！");
                                                    }
                                                }
                                            });
                                            break;
                                        }
                                        default: {//以上错误未包含的弹框
                                            CommonUtil.showShortToast(context, httpBean.getError().getMessage());
                                            context.dismissProgressDialog();
                                            if (listener != null) {
                                                listener.UploadDenied(httpBean.getError().getError(), httpBean.getError().getMessage());
                                            }
                                        }
                                    }
                                    return;
                                }
                                if (httpBean.isSuccess()) {
                                    try {
                                        // A success appends the URL, and the index then decides
                                        // whether more remain. With three paths, index 2 equals
                                        // size 3 minus 1, so message 1 delivers the list, while
                                        // indexes 0 and 1 post message 0 to continue.
                                        UploadPath.add(response.body().getData().getImage_url());
                                        KLog.e("上传第" + local_pic + "张");
                                        if (local_pic == filePath.size() - 1) {
                                            context.dismissProgressDialog();
                                            receriveHandler.sendEmptyMessage(1);
                                        } else {
                                            receriveHandler.sendEmptyMessage(0);
                                        }

                                    } catch (Exception e) {
                                        // An exception while reading the URL still appends an
                                        // empty string. Later URLs keep their input positions, and
                                        // the next index, taken from UploadPath.size(), stays
                                        // correct.
                                        UploadPath.add("");
                                        KLog.e("上传失败第" + local_pic + "张");
                                        if (local_pic == filePath.size() - 1) {
                                            context.dismissProgressDialog();

                                            receriveHandler.sendEmptyMessage(1);
                                        } else {
                                            receriveHandler.sendEmptyMessage(0);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<HTTPBean> call, Throwable t) {
                                KLog.e("上传失败" + t.toString());

                                // A failed request does not stop the batch: it records an empty
                                // entry and moves on like a success, which is why transport errors
                                // never reach UploadDenied.
                                UploadPath.add("");
                                KLog.e("上传失败第" + local_pic + "张");
                                if (local_pic == filePath.size() - 1) {
                                    context.dismissProgressDialog();

                                    receriveHandler.sendEmptyMessage(1);
                                } else {
                                    receriveHandler.sendEmptyMessage(0);
                                }
                            }

                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure also records an empty entry and continues; at the
                        // last index it closes the dialog that earlier indexes may have opened.
                        UploadPath.add("");
                        if (local_pic == filePath.size() - 1) {
                            context.dismissProgressDialog();
                            receriveHandler.sendEmptyMessage(1);
                        } else {
                            receriveHandler.sendEmptyMessage(0);
                        }
                    }
                }).launch();

    }

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that created this UploadUtil. Message 0 starts the next index and message 1 reports the
     * finished batch, so each step begins outside the callback that ended the previous one.
     */
    @SuppressLint("HandlerLeak")
    public Handler receriveHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // next index is the number of results collected so far
                    upLoad_Muiltgood_url(filePath, UploadPath.size(), Morelistener);
                    break;
                case 1:
                    // Reports the whole list with its size. For example, three inputs where the
                    // second request failed deliver url0, an empty string and url2, with a total
                    // of 3.
                    Morelistener.UploadMorePass(UploadPath, UploadPath.size());
                    break;
            }

        }
    };


    /**
     * Turns a server error code into user feedback: a toast with fixed text or the server's text,
     * or a jump to LoginActivity or BinPhone_Activity from the application context. errorcode must
     * not be null, because switching on a null String throws NullPointerException.
     */
    public void Cuowu(String errorcode, String message, String resultpic) {
        KLog.e("网络错误返回r" + errorcode + "m" + message);
        switch (errorcode) {
            // no_auth both toasts and opens LoginActivity with jump_type 1, the same extra the
            // token-refresh paths use.
            case "no_auth": {
                KLog.e(TAG, "未登录");
                CommonUtil.showShortToast(context, "未登录");
                KLog.e("去登陆");
                Intent intent = new Intent(DemoApplication.getInstance(), LoginActivity.class);
                intent.putExtra("jump_type", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                DemoApplication.getInstance().getApplicationContext().startActivity(intent);
                break;
            }
            case "not_bind_phone": {
                KLog.e(TAG, "未绑定手机");
                // Phone binding opens BinPhone_Activity with jump_type 2 and shows no toast.
                Intent intent = new Intent(DemoApplication.getInstance(), BinPhone_Activity.class);
                intent.putExtra("jump_type", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                DemoApplication.getInstance().getApplicationContext().startActivity(intent);
                break;
            }
            // auction_illegal_ban gets no feedback from this method; callers still run their own
            // switch on the code afterwards.
            case "auction_illegal_ban": {//拍卖商品监听
                break;
            }
            // form_invalide shows the server's own message, as the default branch does; the other
            // listed codes show fixed text.
            case "form_invalide": {
                KLog.e(TAG, message);
                CommonUtil.showShortToast(context, message);
                break;
            }
            case "server_error": {
                KLog.e(TAG, "服务器错误");
                CommonUtil.showShortToast(context, "服务器异常");
                break;
            }
            case "sms_error": {
                KLog.e(TAG, "发送短信失败");
                CommonUtil.showShortToast(context, "发送短信失败");
                break;
            }
            case "sign_error": {
                KLog.e(TAG, "签名错误");
                CommonUtil.showShortToast(context, "签名错误");
                break;
            }
            case "sms_validate_error": {
                KLog.e(TAG, "短信验证失败");
                CommonUtil.showShortToast(context, "短信验证失败");
                break;
            }
            case "unknown": {
                KLog.e(TAG, "未知错误");
                CommonUtil.showShortToast(context, "未知错误");
                break;
            }
            case "server_exception": {
                KLog.e(TAG, "服务器异常");
                CommonUtil.showShortToast(context, "服务器异常");
                break;
            }

            // Codes not listed here, including need_refresh_token and refresh_token_invalide, show
            // the server's message, so callers that handle those codes show this toast before
            // their refresh starts.
            default: {//以上错误未包含的弹框
                KLog.e(TAG, message);
                CommonUtil.showShortToast(context, message);
            }
        }
    }

    /**
     * Sets the listener used by the two ImageView overloads that take no listener argument;
     * methods with a listener parameter use that parameter instead.
     */
    public void setListenner(UploadListenner listenner) {
        this.listener = listenner;
    }

    public void setEditListenner(EditgoodsListenner listenner) {
        this.editgoodsListenner = listenner;
    }

    /**
     * Any later upLoad_Muiltgood_url call replaces this with its own listener argument.
     */
    public void setMorelistener(MoreUploadListenner listenner) {
        this.Morelistener = listenner;
    }
}
