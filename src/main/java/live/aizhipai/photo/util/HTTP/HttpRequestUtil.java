/*
 * Sends the app's product and account requests through the Retrofit API returned by
 * HttpUtil.getApi(), adding the stored login token and, for two image uploads, an MD5 signature.
 * The static upload methods only build a Call, which the caller must enqueue or execute, and
 * Baozhengjing_list runs its request blocking. The instance methods enqueue asynchronous calls,
 * show or dismiss a progress dialog on the BaseActivity passed to the constructor, and hand the
 * parsed body to one of four listener fields. A listener must be set through its setter before the
 * request is started, because each callback checks the field only when the response arrives and
 * otherwise just logs.
 */
package live.aizhipai.photo.util.HTTP;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;

import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.BaozhengjingList_Bean;
import live.aizhipai.photo.bean.FilesBean;
import live.aizhipai.photo.bean.GoodInfoOne_Bean;
import live.aizhipai.photo.bean.GoodInfopai_Bean;
import live.aizhipai.photo.bean.Good_comon_Bean;
import live.aizhipai.photo.bean.Good_normalBean;
import live.aizhipai.photo.bean.GoodmanagePaimai_bean;
import live.aizhipai.photo.bean.Goodmanagenomal_bean;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.bean.User_One_Good_Bean;
import live.aizhipai.photo.interfaces.HttpComenInter;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.CommonUtil;

/**
 * Each instance is tied to one activity, whose progress dialog several requests show and dismiss,
 * so create it with a live activity.
 */
public class HttpRequestUtil {
    public BaseActivity baseActivity;
    /**
     * The four listener fields start as null; every callback checks for null before using one, so
     * a missing listener silently drops the result.
     */
    private HttpListenner listener;
    private HttpGoodListener goodListener;
    private ManageGoodListener manageGoodListener;
    private GetgoodInfoListener GoodInfoListener;
    public static HttpComenInter httpComenInter;
    /**
     * Fixed key passed to createSign, so every signed upload sends the same MD5 value.
     */
    private static final String sign = "YOUR_SIGN_KEY";
    static List<User_One_Good_Bean.DataBean> mydata;

    public HttpRequestUtil(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Returns the Call without starting it; the caller decides whether to enqueue or execute it.
     */
    public static Call<HTTPBean> uploadMemberIcon(List<MultipartBody.Part> parts, String memberId) {
        return HttpUtil.getApi().uploadMemberIcon(memberId, createSign(sign), parts);
    }

    public static Call<HTTPBean> uploadStoreIcon(List<MultipartBody.Part> parts, String storeId) {
        return HttpUtil.getApi().uploadStoreIcon(storeId, createSign(sign), parts);
    }

    /**
     * Unlike the member and store icon uploads, this one sends no signature.
     */
    public static Call<HTTPBean> uploadGoodPic(List<MultipartBody.Part> parts, String storeId) {
        return HttpUtil.getApi().uploadGoodPic(storeId, parts);
    }


    /**
     * @function 上传静态商品
     */
    public void Upload_good_normal(String business_id, String goods_name, int is_mail, int certificate,
                                   int is_certificate_charge, String charge, String original_price, String price,
                                   String postage, int status, String num, String img, String details, String type_id) {
        // The dialog shown here is dismissed in both onResponse and onFailure, so it closes
        // whether or not the request reaches the server.
        baseActivity.showProgressDialog("正在上传", "请稍后");
        // Each key becomes a request field of the same name, and the token comes from shared
        // preferences at call time.
        HashMap<String, Object> mymap = new HashMap<>();
        mymap.put("token", SharedPreferencesUtil.getToken());
        mymap.put("business_id", business_id);
        mymap.put("goods_name", goods_name);
        mymap.put("is_mail", is_mail);
        mymap.put("certificate", certificate);
        mymap.put("is_certificate_charge", is_certificate_charge);
        mymap.put("charge", charge);
        mymap.put("original_price", original_price);
        mymap.put("price", price);
        mymap.put("postage", postage);
        mymap.put("status", status);
        mymap.put("num", num);
        mymap.put("img", img);
        mymap.put("details", details);
        mymap.put("type_id", type_id);
        HttpUtil.getApi().upload_goods_normal(mymap).enqueue(new Callback<FilesBean>() {
            @Override
            public void onResponse(Call<FilesBean> call, Response<FilesBean> response) {
                baseActivity.dismissProgressDialog();

                KLog.e(response.toString());
                if (response.body() != null) {
                    KLog.e(response.body().getMsg());
                }

                // The listener receives the server code for any non-zero value, not only 200, so
                // its Sucess method has to inspect the code itself.
                if (response.body() != null && listener != null && response.body().getCode() != 0) {
                    listener.Sucess(response.body().getCode());
                }
            }

            @Override
            public void onFailure(Call<FilesBean> call, Throwable t) {
                baseActivity.dismissProgressDialog();
                KLog.e("app", t.getMessage());
            }
        });
    }


    public void SearchGood(String title, int type) {
        // No progress dialog is shown here, and the listener is called only when the body is
        // present and its code is exactly 200.
        HttpUtil.getApi().SearchGood(title, type).enqueue(new Callback<Good_normalBean>() {
            @Override
            public void onResponse(Call<Good_normalBean> call, Response<Good_normalBean> response) {
                try {
                    if (response.body() != null && response.body().getCode() == 200) {
                        Good_normalBean data = response.body();
                        if (goodListener != null && response.body().getCode() != 0) {
                            goodListener.Sucessgood(data);
                        }
                    } else {//code 非 200 或为空
                        KLog.e("wj", response.toString());
                        KLog.e("wj", response.body().toString());
                    }
                    KLog.e("wj", response.toString());
                    KLog.e("wj", response.body().toString());
                } catch (Exception e) {
                    // Any exception thrown while reading or logging the response ends up here and
                    // is logged, so none reaches Retrofit.
                    KLog.e("解析失败。");
                }
            }

            @Override
            public void onFailure(Call<Good_normalBean> call, Throwable t) {
                baseActivity.dismissProgressDialog();
                KLog.e("wj", t.getMessage());
            }
        });
    }


    /**
     * 拍卖商品搜索
     */
    public void SearchpaimaiGood(String title, int type) {
        // Same flow as SearchGood, but the body is an auction result and goes to Sucessgood_paimai
        // on the same listener.
        HttpUtil.getApi().SearchpaimaiGood(title, type).enqueue(new Callback<Good_comon_Bean>() {
            @Override
            public void onResponse(Call<Good_comon_Bean> call, Response<Good_comon_Bean> response) {
                try {
                    if (response.body() != null && response.body().getCode() == 200) {
                        Good_comon_Bean data = response.body();
                        if (goodListener != null && response.body().getCode() != 0) {
                            goodListener.Sucessgood_paimai(data);
                        }
                    } else {//code 非 200 或为空
                        KLog.e("wj", response.toString());
                        KLog.e("wj", response.body().toString());
                    }
                    KLog.e("wj", response.toString());
                    KLog.e("wj", response.body().toString());
                } catch (Exception e) {
                    KLog.e("解析失败！");
                }
            }

            @Override
            public void onFailure(Call<Good_comon_Bean> call, Throwable t) {
                baseActivity.dismissProgressDialog();
                KLog.e("wj", t.getMessage());
            }
        });
    }


    /**
     * @function 保证金明细展示
     */
    public static BaozhengjingList_Bean Baozhengjing_list(String token, int type) {
        // A one-element array holds the result of the blocking request. Call this off the main
        // thread, because the request runs before the method returns.
        final BaozhengjingList_Bean[] mydata = new BaozhengjingList_Bean[1];
        try {
            // The stored token is sent first and the token parameter second; execute() blocks
            // until the server answers or throws.
            Response<BaozhengjingList_Bean> response = HttpUtil.getApi().Baozhengjing_list(SharedPreferencesUtil.getToken(), token, type).execute();
            if (response.body() != null && response.body().getCode() == 200) {
                mydata[0] = response.body();
            } else {//code 非 200 或为空
                KLog.e("wj", response.toString());
                KLog.e("wj", String.valueOf(response.body()));
            }
            KLog.e("wj", response.toString());
            KLog.e("wj", String.valueOf(response.body()));
        } catch (Exception e) {
            KLog.e("wj", e.getMessage());
        }
        // Returns null when the body is missing, the code is not 200, or the request throws.
        return mydata[0];
    }


    public void ManageGood(int goods_id, int admin_uid, int type) {
    }

    /**
     * @function 锁定/启动
     */
    public void ManageGood_one(int goods_id, int admin_uid, int type) {
        // The type parameter is accepted but not sent with the request.
        HttpUtil.getApi().ManageGoodsone(SharedPreferencesUtil.getToken(), goods_id, admin_uid).enqueue(new Callback<Goodmanagenomal_bean>() {
            @Override
            public void onResponse(Call<Goodmanagenomal_bean> call, Response<Goodmanagenomal_bean> response) {
            }

            @Override
            public void onFailure(Call<Goodmanagenomal_bean> call, Throwable t) {
                baseActivity.dismissProgressDialog();
                KLog.e("wj", t.getMessage());
            }
        });
    }


    /**
     * @function 上下架
     */
    public void UpDownGood(int goods_id, int admin_uid) {
        // The dialog is shown before the request and closed in both callbacks.
        baseActivity.showProgressDialog("正在上传", "请稍后");
        HttpUtil.getApi().Updown_goods(SharedPreferencesUtil.getToken(), goods_id, admin_uid).enqueue(new Callback<FilesBean>() {
            @Override
            public void onResponse(Call<FilesBean> call, Response<FilesBean> response) {
                baseActivity.dismissProgressDialog();
                // As with the product upload, any non-zero code is passed on through the same
                // HttpListenner.
                if (response.body() != null && listener != null && response.body().getCode() != 0) {
                    listener.Sucess(response.body().getCode());
                }
            }

            @Override
            public void onFailure(Call<FilesBean> call, Throwable t) {
                baseActivity.dismissProgressDialog();
                KLog.e("app", t.getMessage());
            }
        });
    }

    /**
     * @function 流拍商品信息获取
     */
    public void Getgoods_paiinfo(int goods_id) {
        // A dialog is shown, and the GetgoodInfoListener receives the auction item body whenever
        // its code is non-zero.
        baseActivity.showProgressDialog("获取中...");
        HttpUtil.getApi().GetGoodsPai(SharedPreferencesUtil.getToken(), goods_id).enqueue(new Callback<GoodInfopai_Bean>() {
            @Override
            public void onResponse(Call<GoodInfopai_Bean> call, Response<GoodInfopai_Bean> response) {
                baseActivity.dismissProgressDialog();
                if (response.body() != null && GoodInfoListener != null && response.body().getCode() != 0) {
                    GoodInfoListener.Sucess_paiGood(response.body());
                }
            }

            @Override
            public void onFailure(Call<GoodInfopai_Bean> call, Throwable t) {
                baseActivity.dismissProgressDialog();
                KLog.e("app", t.getMessage());
            }
        });
    }


    /**
     * @function 将商品加入到直播间
     */
    public static void AddLive(int goods_id, int type) {
        // Being static, this method has no activity, so its toasts use the application instance
        // from DemoApplication.
        HttpUtil.getApi().Add_Liveroom(SharedPreferencesUtil.getToken(), goods_id, type).
                enqueue(new Callback<FilesBean>() {
                    @Override
                    public void onResponse(Call<FilesBean> call, Response<FilesBean> response) {
                        // Success is only logged; the user sees a toast only on failure, with the
                        // server message appended when a body exists.
                        if (response.body() != null && response.body().getCode() == 200) {
                            KLog.e("wj", response.body().getMsg());
                        } else {//code 非 200 或为空
                            CommonUtil.showShortToast(DemoApplication.getInstance(), "添加直播间失败" + (response.body() != null ? response.body().getMsg() : ""));
                        }
                    }

                    @Override
                    public void onFailure(Call<FilesBean> call, Throwable t) {
                        CommonUtil.showShortToast(DemoApplication.getInstance(), "发生未知错误");
                        KLog.e("app", t.getMessage());
                    }
                });
    }


    /**
     * Implemented by callers of Upload_good_normal and UpDownGood, which both report the raw code
     * through Sucess.
     */
    public interface HttpListenner {
        void Sucess(int code);

        void faild(String msg);
    }

    /**
     * Receives results of SearchGood through Sucessgood and of SearchpaimaiGood through
     * Sucessgood_paimai.
     */
    public interface HttpGoodListener {
        void Sucessgood(Good_normalBean data);

        void Sucessgood_paimai(Good_comon_Bean data);

        void faild(String msg);
    }

    public interface ManageGoodListener {
        void SucessPaigoodtop(GoodmanagePaimai_bean data);

        void SucessPaigoodmore(GoodmanagePaimai_bean data);

        void Sucessgoodmore(Goodmanagenomal_bean data);

        void Sucessgoodtop(Goodmanagenomal_bean data);

        void faild(String msg);
    }

    /**
     * Getgoods_paiinfo delivers through Sucess_paiGood.
     */
    public interface GetgoodInfoListener {
        void Sucess_paiGood(GoodInfopai_Bean data);

        void SucessGood(GoodInfoOne_Bean data);

        void faild(int code, String msg);

    }

    /**
     * Replaces any earlier listener; a request already in flight uses whichever listener is set
     * when its response arrives.
     */
    public void setListenner(HttpListenner listener) {
        this.listener = listener;
    }

    public void setGoodListenner(HttpGoodListener goodListenner) {
        this.goodListener = goodListenner;
    }

    public void setManageGoodListener(ManageGoodListener manageGoodListener) {
        this.manageGoodListener = manageGoodListener;
    }

    public void setGetgoodInfoListener(GetgoodInfoListener getgoodInfoListener) {
        this.GoodInfoListener = getgoodInfoListener;
    }


    /**
     * The signature is just the MD5 of the key, so the same key always yields the same
     * 32-character string.
     */
    public static String createSign(String key) {

        StringBuilder sb = new StringBuilder();

        sb.append(key);

        String md5 = getMd5(sb.toString());
        return md5;
    }

    /**
     * 利用MD5进行加密
     *
     * @param str 待加密的字符串
     * @return 加密后的字符串
     */
    public static String encodeByMD5(String str) {
        try {
            // Returns null if MD5 is unavailable.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            // BigInteger drops leading zeros, so a digest whose first byte is below 16 gives fewer
            // than 32 hex digits; getMd5 pads each byte to avoid that.
            return new BigInteger(1, messageDigest.digest()).toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 计算 MD5，返回两位补零的小写十六进制串
     */
    public static String getMd5(String val) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that encoding.
            md5.update(val.getBytes());
            byte[] m = md5.digest();//加密

            StringBuffer sb = new StringBuffer("");
            // Turns each of the 16 digest bytes into exactly two lowercase hex digits, giving 32
            // characters.
            for (int offset = 0; offset < m.length; offset++) {
                int i = m[offset];
                // Java bytes are signed, so a byte of -3 is shifted to 253, which prints as "fd".
                if (i < 0)
                    i += 256;
                // Pads values below 16 with a leading zero, so a byte of 10 becomes "0a" instead
                // of "a".
                if (i < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Returns null on any exception, so createSign and the signed uploads would then pass
            // null as the signature.
            return null;
        }
    }
}
