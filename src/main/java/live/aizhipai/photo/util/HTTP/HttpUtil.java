/*
 * Lazily builds one Retrofit client against BASE_API with fastjson conversion and exposes the Api
 * interface. Callers execute or enqueue the returned Call themselves and pass tokens and
 * signatures per call. No OkHttpClient is given to the builder, so Retrofit uses its default
 * client with no extra interceptors or timeouts.
 */
package live.aizhipai.photo.util.HTTP;

import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import live.aizhipai.photo.bean.BaozhengjingList_Bean;
import live.aizhipai.photo.bean.FilesBean;
import live.aizhipai.photo.bean.GoodInfopai_Bean;
import live.aizhipai.photo.bean.Good_comon_Bean;
import live.aizhipai.photo.bean.Good_normalBean;
import live.aizhipai.photo.bean.Goodmanagenomal_bean;
import live.aizhipai.photo.bean.HTTPBean;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the uploads and the older goods calls of HttpRequestUtil and UploadUtil. It
 * talks to the same backend as HttpManager (BASE_API), with the access token and signature in the
 * same headers; replies are parsed with fastjson like the rest of the app.
 */
public class HttpUtil {
    /**
     * Built on the first getApi call and reused after that.
     */
    private static Api api;

    /**
     * synchronized so two threads calling it at the same moment cannot each build a client.
     */
    public static synchronized Api getApi() {
        if (api == null) {
            // Retrofit requires the base URL to end in '/' and throws otherwise; the relative
            // paths below are resolved against it.
            api = new Retrofit.Builder()
                    .baseUrl(HttpRequest_list.BASE_API)
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .build()
                    .create(Api.class);
        }
        return api;
    }

    public interface Api {
        /**
         * Each MultipartBody.Part in the list is sent as given, so callers set the form names and
         * file bodies themselves.
         */
        @Multipart
        @POST("user/modify/avatar")
        Call<HTTPBean> uploadMemberIcon(@Header("AZP-ACCESS-TOKEN") String token, @Header("AZP-SIGNATURE") String sign, @Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("shop/modify/logo")
        Call<HTTPBean> uploadStoreIcon(@Header("AZP-ACCESS-TOKEN") String token, @Header("AZP-SIGNATURE") String sign, @Part List<MultipartBody.Part> parts);

        /**
         * Unlike the avatar and logo uploads, this one sends no signature header.
         */
        @Multipart
        @POST("upload/image")
        Call<HTTPBean> uploadGoodPic(@Header("AZP-ACCESS-TOKEN") String token, @Part List<MultipartBody.Part> parts);

        /**
         * Sends no token header; fastjson serialises the map as the JSON request body.
         */
        @POST("goods/normal")
        Call<FilesBean> upload_goods_normal(@Body Map<String, Object> goods);

        /**
         * This call and SearchpaimaiGood use the same path and query; only the bean the reply is
         * parsed into differs.
         */
        @GET("goods/search/1")
        Call<Good_normalBean> SearchGood(@Query("title") String title, @Query("type") int type);

        @GET("goods/search/1")
        Call<Good_comon_Bean> SearchpaimaiGood(@Query("title") String title, @Query("type") int type);

        /**
         * The {page} path segment comes from the parameter named type, and the shop token goes as
         * a query parameter next to the header token.
         */
        @GET("shop/margin/list/{page}")
        Call<BaozhengjingList_Bean> Baozhengjing_list(@Header("AZP-ACCESS-TOKEN") String token, @Query("token") String shopToken, @Path("page") int type);

        /**
         * Same endpoint as GetGoodsPai, but parsed into a different bean and sent with admin_uid.
         */
        @GET("goods/show/{id}")
        Call<Goodmanagenomal_bean> ManageGoodsone(@Header("AZP-ACCESS-TOKEN") String token, @Path("id") int goods_id, @Query("admin_uid") int admin_uid);

        /**
         * A PATCH that carries only query parameters and no body.
         */
        @PATCH("goods/status")
        Call<FilesBean> Updown_goods(@Header("AZP-ACCESS-TOKEN") String token, @Query("goods_id") int goods_id, @Query("admin_uid") int admin_uid);

        @GET("goods/show/{id}")
        Call<GoodInfopai_Bean> GetGoodsPai(@Header("AZP-ACCESS-TOKEN") String token, @Path("id") int goods_id);

        @PATCH("goods/live/save")
        Call<FilesBean> Add_Liveroom(@Header("AZP-ACCESS-TOKEN") String token, @Query("goods_id") int goods_id, @Query("type") int type);
    }
}
