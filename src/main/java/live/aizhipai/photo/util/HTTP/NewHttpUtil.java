/*
 * Turns app actions such as login, address book, orders, auctions, live rooms, coupons, wallet and
 * search into requests on the HttpManager singleton. Each method builds a parameter map from its
 * arguments, picks an HTTP verb, and picks a credential: a stored token from SharedPreferencesUtil
 * (getToken or getToken_two), a token passed in by the caller, or none. It then picks an endpoint,
 * usually a HttpRequest_list constant and sometimes a literal URL, often with a page number or id
 * appended. The what code and listener are forwarded unchanged. The class keeps no state of its
 * own. Stored tokens are read at call time, so a request made before a token is saved sends
 * whatever the preferences hold at that moment.
 */
package live.aizhipai.photo.util.HTTP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.util.SharedPreferencesUtil;

import okhttp3.MultipartBody;

import zuo.biao.library.base.BaseActivity;

/**
 * Static-only helper with no fields; every method returns void, so the listener argument is the
 * only handle a caller passes for getting a result back.
 */
public class NewHttpUtil {

    /**
     * The phone number is a long, so it is boxed to a Long in the map, and a number typed with
     * leading zeros loses them, for example 0123 becomes 123.
     */
    public static void Getphonecode(long phone, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        // Uses the post overload that takes no token, so no stored credential goes with this
        // request; the boolean true is passed through as in the other post calls.
        HttpManager.getInstance().post(params, HttpRequest_list.GetphoneCode, true, what, listener);
    }

    /**
     * The caller's map is handed to HttpManager as it is, with no keys added here, so the caller
     * decides the full login body; no token is attached.
     */
    public static void Login(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        HttpManager.getInstance().post(params, HttpRequest_list.LonginApp, true, what, listener);
    }

    /**
     * The token comes from the caller rather than from SharedPreferencesUtil, and the GET carries
     * an empty parameter map, so the credential is the only input.
     */
    public static void getUserInfo(String refresh_token, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, refresh_token, HttpRequest_list.GetUserinfo, what, listener);
    }
    /**
     * The map holds the String argument under azp_file, not file bytes; it is posted with the
     * stored token read from getToken at call time.
     */
    public static void Upload_pic(String file, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("azp_file", file);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Upload_pic, true, what, listener);
    }
    /**
     * Sends three fields with no token: the stored registration id, phone_type fixed to the
     * literal 2, and the openid argument under the key code.
     */
    public static void OtherLogin(String openid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("registration_id", SharedPreferencesUtil.get_registration_id());
        params.put("phone_type", 2);
        params.put("code", openid);
        HttpManager.getInstance().post(params, HttpRequest_list.OtherLogin, true, what, listener);
    }
    /**
     * PATCH with one field, nick_name, taken from the argument, sent with the stored token to the
     * User_Updata_Img endpoint.
     */
    public static void User_Updata_Img(String img, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("nick_name", img);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.User_Updata_Img, true, what, listener);
    }
    /**
     * The int argument is sent under the key sex as a PATCH with the stored token.
     */
    public static void User_Updata_Sex(int img, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("sex", img);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.User_Updata_Sex, true, what, listener);
    }
    /**
     * Uses the patch overload that takes a list of multipart parts instead of a map, so the caller
     * must build the OkHttp parts; it targets the same endpoint constant as User_Updata_Img.
     */
    public static void User_Updata_Pic(List<MultipartBody.Part> img, int what, OnHttpResponseListener listener) {
        HttpManager.getInstance().patch(img, SharedPreferencesUtil.getToken(), HttpRequest_list.User_Updata_Img, true, what, listener);
    }
    /**
     * Uses the no-token post overload; the only credential in the request is the stored refresh
     * token placed in the body under refresh_token.
     */
    public static void User_Updata_token(int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("refresh_token", SharedPreferencesUtil.get_RefreshToken());
        HttpManager.getInstance().post(params, HttpRequest_list.User_Updata_token, true, what, listener);
    }
    /**
     * Sends the stored registration id in the body and the stored access token as the token
     * argument, both read at call time.
     */
    public static void User_Logout_app(int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("registration_id", SharedPreferencesUtil.get_registration_id());
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.User_Logout_app, true, what, listener);
    }

    /**
     * The same token value goes both into the query map under token and as the token argument. The
     * userAddress constant is also used by DelAddress with DELETE and by Address_Add with POST, so
     * the verb alone separates list, delete and add.
     */
    public static void userAddress(int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharedPreferencesUtil.getToken());
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.userAddress, what, listener);
    }
    /**
     * DELETE on the shared userAddress endpoint, with the address id as an int under id.
     */
    public static void DelAddress(int id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpManager.getInstance().delete(params, SharedPreferencesUtil.getToken(), HttpRequest_list.userAddress, true, what, listener);
    }

    /**
     * The id argument is sent under the key type next to content, with the stored token.
     */
    public static void Feedback(String content, int id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("type", id);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Feedback, true, what, listener);
    }
    /**
     * POST of a caller-built map to the userAddress endpoint; only the verb distinguishes this
     * from the list and delete calls on that constant.
     */
    public static void Address_Add(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.userAddress, true, what, listener);
    }


    /**
     * parent_id is sent as a String here, while Getfenlei and ShowKindlist send an int under the
     * same key.
     */
    public static void GetADS(String parent_id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("parent_id", parent_id);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GetADS, true, what, listener);
    }
    //查看一口价商品详情
    public static void User_look_Onegood(String id, int what, OnHttpResponseListener listener) {
        // Empty map; the goods id becomes part of the path instead of a parameter.
        HashMap<String, Object> params = new HashMap<>();
        // String concatenation appends id directly to the constant, for example id abc gives the
        // constant followed by abc; uses getToken_two rather than getToken.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.User_look_Onegood + id, what, listener);
    }

    //搜索页拍卖进行中
    public static void User_Search_Onelist(int page, int what, OnHttpResponseListener listener) {
        // No parameters; paging is carried only in the URL.
        HashMap<String, Object> params = new HashMap<>();
        // The int page is appended as decimal text, so page 2 gives the User_Search_Onelist
        // constant followed by 2; this GET overload takes no token.
        HttpManager.getInstance().get(params, HttpRequest_list.User_Search_Onelist + page, what, listener);
    }
    //查看订单详情
    public static void Oder_Search_list(String uuid, int what, OnHttpResponseListener listener) {
        // The order uuid goes in a POST body rather than in the path.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Oder_Search_list, true, what, listener);
    }
    //搜索页闲置大厅
    public static void User_Search_Pailist(int page, int what, OnHttpResponseListener listener) {
        // Same shape as User_Search_Onelist, with page appended to a different constant and no
        // token.
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, HttpRequest_list.User_Search_Pailist + page, what, listener);
    }
    //直播间添加其他商品
    public static void Live_Add_other_goods(String type, int what, OnHttpResponseListener listener) {
        // The String type is appended to the path as it is; the GET sends no token and no
        // parameters.
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, HttpRequest_list.Live_Add_other_goods + type, what, listener);
    }
    //搜索页直播现场
    public static void User_Search_linglist(int page, int what, OnHttpResponseListener listener) {
        // Unauthenticated paged GET; the page number is appended to the User_Search_linglist
        // constant.
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, HttpRequest_list.User_Search_linglist + page, what, listener);
    }
    //搜索页接拍转让
    public static void User_Search_jiepailist(int page, int what, OnHttpResponseListener listener) {
        // Unauthenticated paged GET; the page number is appended to the User_Search_jiepailist
        // constant.
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, HttpRequest_list.User_Search_jiepailist + page, what, listener);
    }
    /**
     * Builds a nested body: an outer map holding goods_infos, a list with one inner map.
     */
    public static void GetUserCard(String goodid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params1 = new HashMap<>();
        List<Map<String, Object>> params3 = new ArrayList<>();
        params1.put("uuid", goodid);
        // Quantity is fixed at 1, so the list always has one entry; for goodid G the body is
        // goods_infos equal to a one-element list holding uuid G and number 1.
        params1.put("number", 1);
        params3.add(params1);
        params.put("goods_infos", params3);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.UserCard, true, what, listener);
    }
    //运费获取
    public static void Shopgood(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // Caller-built map posted with the stored token; no keys are added here.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shopgood, true, what, listener);
    }

    //根据订单uuid获取订单详情
    public static void Getordernfo(String uuid, int what, OnHttpResponseListener listener) {
        // Same body shape as Oder_Search_list, a single uuid, but sent to the Getordernfo
        // endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Getordernfo, true, what, listener);
    }
    //拍卖商品创建无忧拍订单
    public static void Shopauctiongood(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // Uses PUT rather than POST, with the caller's map and the stored token.
        HttpManager.getInstance().put(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shopauctiongood, true, what, listener);
    }
    //无忧拍分段付款
    public static void Paysome(String uuid, int type, int what, OnHttpResponseListener listener) {
        // trade_type is fixed to the string APP; the order uuid is sent as order_uuid and the int
        // type selects which part to pay.
        Map<String, Object> params = new HashMap<>();
        params.put("trade_type", "APP");
        params.put("order_uuid", uuid);
        params.put("type", type);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Paysome, true, what, listener);
    }

    //获取不同类型订单
    public static void GetuserOderlist(int type, int page, int what, OnHttpResponseListener listener) {
        // The type argument is sent under status in the body, while page is appended to the URL,
        // for example page 1 appends 1.
        Map<String, Object> params = new HashMap<>();
        params.put("status", type);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GetuserOderlist + page, true, what, listener);
    }

    //店铺获取不同类型订单
    public static void GetStoreOderlist(int type, int page, int what, OnHttpResponseListener listener) {
        // Same pattern as GetuserOderlist, status in the body and page in the path, but on the
        // store endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("status", type);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GetStoreOderlist + page, true, what, listener);
    }

    //获取举报商品列表
    public static void GetJubao(int what, OnHttpResponseListener listener) {
        // GET with no parameters, using getToken_two.
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.GetJubao, what, listener);
    }

    //举报直播列表
    public static void GetJubao_Live(int report_reason_id, String shop_uuid, int what, OnHttpResponseListener listener) {
        // Both the reason id and the shop uuid go in the POST body with the stored token.
        Map<String, Object> params = new HashMap<>();
        params.put("report_reason_id", report_reason_id);
        params.put("shop_uuid", shop_uuid);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GetJubao_Live, true, what, listener);
    }

    //首页获取直播间直播数量
    public static void Get_live_count(int what, OnHttpResponseListener listener) {
        // GET with no parameters and the stored getToken value.
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Get_live_count, what, listener);
    }


    //获取运动步数信息
    public static void Get_step(int time, int page, int what, OnHttpResponseListener listener) {
        // The time argument is sent under day; page is appended to the Get_step constant.
        Map<String, Object> params = new HashMap<>();
        params.put("day", time);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Get_step + page, true, what, listener);
    }

    //获取小程序二维码
    public static void Getwechat_Ma(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // Caller-built map posted with getToken_two instead of getToken.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Getwechat_Ma, true, what, listener);
    }

    //清空步数数据
    public static void Clear_step(int what, OnHttpResponseListener listener) {
        // DELETE on the bare Get_step constant with no page appended and an empty map, unlike
        // Get_step, which appends the page.
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().delete(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Get_step, true, what, listener);
    }

    //平台申诉
    public static void Platform_shenshu(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // PATCH of a caller-built map with the stored token.
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Platform_shenshu, true, what, listener);
    }

    //删除系统消息
    public static void Del_Systerm_msg(int what, OnHttpResponseListener listener) {
        // DELETE with an empty map, so no message id is sent from here.
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().delete(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Del_Systerm_msg, true, what, listener);
    }

    //获取店铺优惠卷列表
    public static void User_Get_Conpon_list(String uuid, int page, int what, OnHttpResponseListener listener) {
        // The shop uuid goes in the body and page is appended to the URL; uses getToken_two.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.User_Get_Conpon_list + page, true, what, listener);
    }

    //买家获取优惠卷
    public static void User_Get_Conpon(int id, int what, OnHttpResponseListener listener) {
        // The int id is sent under coupon_id with getToken_two.
        Map<String, Object> params = new HashMap<>();
        params.put("coupon_id", id);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.User_Get_Conpon, true, what, listener);
    }

    //订单评论
    public static void Order_Comment(int order_id, int grade, String description, int what, OnHttpResponseListener listener) {
        // Three body fields: goods_order_id from order_id, grade, and description, sent with the
        // stored token.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_order_id", order_id);
        params.put("grade", grade);
        params.put("description", description);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Order_Comment, true, what, listener);
    }


    //商品三级分类
    public static void Getfenlei(int id, int what, OnHttpResponseListener listener) {
        // parent_id is an int here; posted with the stored token.
        Map<String, Object> params = new HashMap<>();
        params.put("parent_id", id);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GetFenlei, true, what, listener);
    }

    //添加在拍商品
    public static void Upload_AucionGood(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // POST to Upload_AucionGood creates; Put_AucionGood sends the same kind of map to the same
        // constant with PUT.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Upload_AucionGood, true, what, listener);

    }

    //修改在拍商品
    public static void Put_AucionGood(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // PUT to the same constant as Upload_AucionGood, so only the verb separates create from
        // edit.
        HttpManager.getInstance().put(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Upload_AucionGood, true, what, listener);

    }

    //添加一口价商品
    public static void Upload_NormalGood(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // POST to Upload_NormalGood; Put_NormalGood uses PUT on the same constant.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Upload_NormalGood, true, what, listener);

    }

    //修改一口价商品
    public static void Put_NormalGood(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // PUT on the Upload_NormalGood constant with the caller's map.
        HttpManager.getInstance().put(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Upload_NormalGood, true, what, listener);
    }


    //直播间店铺商品列表
    public static void Put_LiveGood(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // Despite the name, this sends a POST of the caller's map to the Put_LiveGood constant
        // with the stored token.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Put_LiveGood, true, what, listener);

    }


    //首页大图商品列表
    public static void Main_list(int what, OnHttpResponseListener listener) {
        // Unauthenticated GET with no parameters.
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, HttpRequest_list.Main_list, what, listener);
    }

    //店铺发送消息给全部粉丝
    public static void Send_all_fans(String uuid, int type, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The first argument is placed in the body under message.
        params.put("message", uuid);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Send_all_fans, true, what, listener);

    }

    //首页直播间列表
    public static void LiveRoomList(int page, int type, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The page number goes in the body under index, while type is appended to a literal URL,
        // for example type 3 ends the path with 3.
        params.put("index", page);
        // Uses the four-argument post overload, with no token and no boolean flag.
        HttpManager.getInstance().post(params, "https://api.shop.example/index/introduce/" + type, what, listener);

    }

    //直播间间我的直播列表
    public static void MyChatroomList(int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The page is appended to the MyChatroomList constant; uses getToken_two.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.MyChatroomList + page, what, listener);
    }

    //首页推荐类别
    public static void ShowKindlist(int id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // int parent_id posted through the no-token overload with the boolean true.
        params.put("parent_id", id);
        HttpManager.getInstance().post(params, HttpRequest_list.ShowKindlist, true, what, listener);

    }

    //进入直播间介绍
    public static void Introduce_Room(int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // GET with no parameters and getToken_two.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Introduce_Room, what, listener);
    }

    //融云token
    public static void Regist_Rongcloud(String token, int type, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The token is supplied by the caller rather than read from SharedPreferencesUtil; only
        // type goes in the body.
        params.put("type", type);
        HttpManager.getInstance().post(params, token, HttpRequest_list.Regist_Rongcloud, true, what, listener);

    }


    //买家获取不同优惠卷列表
    public static void Getusercopon(int type, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The type argument becomes status in the body; page is appended to the Getusercopon
        // constant.
        params.put("status", type);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Getusercopon + page, true, what, listener);

    }

    //查看用户售卖信息
    public static void GetUserSale(int type, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The int type is appended to the GetUserSale constant, for example type 1 appends 1.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GetUserSale + type, what, listener);

    }

    //查看拍卖信息
    public static void MyAuctionList(int type, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // status in the body and page in the path, on the MyAuction constant.
        params.put("status", type);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.MyAuction + page, true, what, listener);

    }


    //店铺提交资质
    public static void Store_commit(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // Caller-built map posted with the stored token.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Store_commit, true, what, listener);

    }

    //修改地址
    public static void AddressModify(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // PUT of a caller-built map to AddressModify; creating an address uses Address_Add with
        // POST instead.
        HttpManager.getInstance().put(params, SharedPreferencesUtil.getToken(), HttpRequest_list.AddressModify, true, what, listener);

    }


    /**
     * The equip argument is sent under type, using the four-argument post overload with no token
     * and no boolean flag.
     */
    public static void Version_Down(int equip, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", equip);
        HttpManager.getInstance().post(params, HttpRequest_list.Version_Down, what, listener);
    }

    /**
     * GET on Look_Ma with getToken_two; Post_Ma sends a POST to the same constant.
     */
    public static void Look_Ma(int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Look_Ma, what, listener);
    }

    /**
     * POST to the same constant as Look_Ma, carrying the argument under invite_code.
     */
    public static void Post_Ma(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("invite_code", uuid);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Look_Ma, true, what, listener);
    }

    /**
     * Like getUserInfo, the token comes from the caller and the GET carries an empty map.
     */
    public static void getStoreInfo(String refresh_token, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, refresh_token, HttpRequest_list.GetStoreInfo, what, listener);
    }

    /**
     * The store uuid is appended to the UsergetStoreInfo constant; uses getToken_two.
     */
    public static void UsergetStoreInfo(String uuid, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.UsergetStoreInfo + uuid, what, listener);
    }

    //根据店铺id获取用户信息
    public static void GetUserInfo(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The uuid goes in the body, not the path; uses getToken_two.
        params.put("uuid", uuid);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.GetUserInfo, true, what, listener);
    }

    //根据类型获取用户售卖信息
    public static void GoodManage_One(int stauts, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // status in the body, page appended to the GoodManage_One constant.
        params.put("status", stauts);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GoodManage_One + page, true, what, listener);
    }

    //根据类型获取用户竞拍信息
    public static void GoodManage_Pai(int stauts, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // status in the body, page appended to the GoodManage_Pai constant.
        params.put("status", stauts);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GoodManage_Pai + page, true, what, listener);
    }

    //获取直播商品管理
    public static void GoodManage_Live(int stauts, String uuid, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", stauts);
        // Adds shop_uuid next to status; page is appended to the GoodManage_Live constant.
        params.put("shop_uuid", uuid);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GoodManage_Live + page, true, what, listener);


    }


    //修改直播间可直播状态
    public static void Edit_live_type(String uuid, int type, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // The int type is sent under is_live in a PATCH.
        params.put("is_live", type);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Edit_live_type, true, what, listener);
    }


    //直播间修改商品上下架状态
    public static void Good_updown_type(String uuid, int type, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // The int type is sent under status in a PATCH, next to the goods uuid.
        params.put("status", type);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Good_updown_type, true, what, listener);
    }

    //直播间获取物流列表


    public static void GetMailCompany(int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GetMailCompany, what, listener);
    }

    //直播间删除一口价和在拍商品
    public static void Del_Good_manage(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // DELETE carrying the goods uuid in the parameter map.
        params.put("uuid", uuid);
        HttpManager.getInstance().delete(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Del_Good_manage, true, what, listener);
    }


    //卖家订单发货
    public static void OderMail(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // PATCH of a caller-built map with the stored token.
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.OderMail, true, what, listener);
    }

    //店铺添加优惠券
    public static void Store_cardAdd(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // POST of a caller-built map with the stored token.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Store_cardAdd, true, what, listener);

    }


    //直播间获取粉丝列表
    public static void Store_Getfans(int type, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // GET with no parameters and the stored token.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Store_Getfans, what, listener);

    }


    //开始直播
    public static void Start_Live(BaseActivity baseActivity, String name, String image, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("chatroom_image_url", image);
        // Uses the post overload that also takes a BaseActivity, so the caller must pass an
        // activity; the URL is a literal rather than a HttpRequest_list constant.
        HttpManager.getInstance().post(baseActivity, params, SharedPreferencesUtil.getToken(), "https://api.shop.example/chatroom/start", true, what, listener);
    }

    //用户查看直播间信息
    public static void UserLook_LiveInfo(String uuid, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // Literal URL with the uuid appended, sent as a GET with getToken_two.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), "https://api.shop.example/chatroom/show/info/" + uuid, what, listener);
    }

    //用户查看店铺商品信息
    public static void UserLook_StoreGoodInfo(String uuid, int type, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_uuid", uuid);
        params.put("goods_type", type);
        // Literal URL with page appended, posted with no token; the body holds shop_uuid and
        // goods_type.
        HttpManager.getInstance().post(params, "https://api.shop.example/goods/shop/show/" + page, true, what, listener);
    }

    //店铺获取商品评论数量
    public static void Store_Assess_Number(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // Literal URL posted with no token and a single uuid field.
        HttpManager.getInstance().post(params, "https://api.shop.example/shop/count/comment", true, what, listener);
    }

    //店铺获取商品评论
    public static void Store_Assess_List(String uuid, int type, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("type", type);
        // Literal URL with page appended; uuid and type go in the body, with no token.
        HttpManager.getInstance().post(params, "https://api.shop.example/shop/comment/" + page, true, what, listener);
    }

    //用户获取自己的售后订单列表
    public static void User_After_List(int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // Literal URL with page appended, sent as a GET with the stored token.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), "https://api.shop.example/order/apply/user/list/" + page, what, listener);
    }

    //店铺获取自己的售后订单列表
    public static void Store_After_List(int type, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", type);
        // Literal URL with page appended; type is sent under status with the stored token.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), "https://api.shop.example/order/apply/shop/list/" + page, true, what, listener);
    }

    //用户和店铺获取自己的售后订单信息
    public static void User_After_info(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // The uuid goes in the POST body with the stored token.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.User_After_info, true, what, listener);
    }

    //用户发起订单退货
    public static void User_Refund(String UUID, int id, String desc, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The reason id is sent under order_apply_reason_id and desc under description.
        params.put("uuid", UUID);
        params.put("order_apply_reason_id", id);
        params.put("description", desc);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.User_Refund, true, what, listener);
    }

    //店铺同意订单退货
    public static void Store_agree_apply(String UUID, String user_uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", UUID);
        params.put("user_uuid", user_uuid);
        // Agree uses PATCH, while Store_deny_apply uses POST, each on its own endpoint constant.
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Store_agree_apply, true, what, listener);
    }

    //店铺拒绝订单退货
    public static void Store_deny_apply(String UUID, String user_uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", UUID);
        params.put("user_uuid", user_uuid);
        // POST with the same two fields as Store_agree_apply.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Store_deny_apply, true, what, listener);
    }

    //店铺上传预告拍品
    public static void Store_upload_yugao(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // Caller-built map posted with the stored token.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Store_upload_yugao, true, what, listener);
    }

    //设置默认地址
    public static void SetDefaultAds(int id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The int id is sent under user_address_id as a PATCH.
        params.put("user_address_id", id);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.SetDefaultAds, true, what, listener);
    }


    //直播间店铺发出消息
    public static void Chatroom_Send_Msg(String uuid, String content, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_uuid", uuid);
        params.put("message", content);
        // The shop uuid and the message text go in the body with the stored token.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Chatroom_Send_Msg, true, what, listener);

    }


    //用户进入已关注直播间
    public static void User_Into_ChatRoom(String uuid, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The uuid is appended to the User_Into_ChatRoom constant; uses getToken_two.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.User_Into_ChatRoom + uuid, what, listener);

    }


    //直播间店铺管理
    public static void Good_Live_Manage(int type, String uuid, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", type);
        params.put("shop_uuid", uuid);
        // status and shop_uuid go in the body, page is appended to the URL, and the credential is
        // getToken_two.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Good_Live_Manage + page, true, what, listener);
    }

    //搜索商品库
    public static void User_Search_LiveGood(String key, int type, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The key argument is sent under business_id.
        params.put("business_id", key);
        params.put("type", type);
        // page goes in the parameter map here rather than being appended to the URL; the GET sends
        // no token.
        params.put("page", page);
        HttpManager.getInstance().get(params, HttpRequest_list.User_Search_LiveGood, what, listener);
    }

    //商品库添加为上架商品
    public static void Live_Good_Up(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The uuid is sent under goods_uuid.
        params.put("goods_uuid", uuid);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Live_Good_Up, true, what, listener);
    }

    //商品库删除上一个上架商品
    public static void Live_Good_Down(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // DELETE with the uuid in the parameter map.
        HttpManager.getInstance().delete(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Live_Good_Down, true, what, listener);
    }

    //商品库将商品定投
    public static void Live_Good_DING(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // PATCH with the uuid as the only field.
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Live_Good_DING, true, what, listener);
    }

    //买家查看自己的直播记录列表
    public static void Live_Look_LiveGood(String uuid, int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // Only the uuid is appended to the URL; uses getToken_two.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Live_Look_LiveGood + uuid, what, listener);
    }

    //直播间购买次数记录
    public static void LiveRoom_click(String goodid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_uuid", goodid);
        // goods_uuid posted with the stored token.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.LiveRoom_click, true, what, listener);
    }

    //直播间流拍
    public static void LiveRoom_liupai(String goodid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_uuid", goodid);
        // Same body shape as LiveRoom_click, goods_uuid, but sent to the LiveRoom_liupai endpoint.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.LiveRoom_liupai, true, what, listener);
    }

    //直播间楼层添加拍品次数记录
    public static void Live_Leave_Home(int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // GET with no parameters and the stored token.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Live_Leave_Home, what, listener);
    }


    //用户参与拍卖出价
    public static void User_offer(BaseActivity baseActivity, String uuid, int price, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // The price is an int, so the bid sent carries no fractional part.
        params.put("price", price);
        // Uses the activity-taking post overload, like Start_Live.
        HttpManager.getInstance().post(baseActivity, params, SharedPreferencesUtil.getToken(), HttpRequest_list.User_offer, true, what, listener);
    }


    //搜索看点
    public static void Search_kand(Map<String, Object> map, int page, int what, OnHttpResponseListener listener) {
        // Caller-built map; page appended to Search_kand; uses getToken_two.
        HttpManager.getInstance().post(map, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Search_kand + page, true, what, listener);
    }

    //搜索商品
    public static void Search_goods(Map<String, Object> map, int page, int what, OnHttpResponseListener listener) {
        // Caller-built map; page appended to Search_goods; uses getToken_two.
        HttpManager.getInstance().post(map, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Search_goods + page, true, what, listener);
    }

    //搜索店铺
    public static void Search_Store(Map<String, Object> map, int page, int what, OnHttpResponseListener listener) {
        // Caller-built map; page appended to Search_Store; uses getToken_two.
        HttpManager.getInstance().post(map, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Search_Store + page, true, what, listener);
    }

    //搜索直播间
    public static void Search_Live(Map<String, Object> map, int page, int what, OnHttpResponseListener listener) {
        // Caller-built map; page appended to Search_Live; uses getToken_two.
        HttpManager.getInstance().post(map, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Search_Live + page, true, what, listener);
    }

    //微信绑定手机号码
    public static void BindPhone(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // PATCH of a caller-built map with the stored token.
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.BindPhone, true, what, listener);
    }

    //搜索看点众筹
    public static void Search_Big_List(int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // Unauthenticated GET; page appended to the Search_Big_List constant.
        HttpManager.getInstance().get(params, HttpRequest_list.Search_Big_List + page, what, listener);
    }

    //店铺获取看点众筹详情
    public static void Store_Banner(int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // GET with no parameters and the stored token.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Store_Banner, what, listener);
    }

    //买家查看自己的看点及参与情况
    public static void My_Big_List(int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // page appended to the My_Big_List constant; uses getToken_two.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.My_Big_List + page, what, listener);
    }

    //买家参与投资看点项目
    public static void Big_Want(String uuid, int number, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The uuid argument is sent under start_announcement_id and number under status.
        params.put("start_announcement_id", uuid);
        params.put("status", number);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Big_Want, true, what, listener);
    }

    //查看众筹详细情况
    public static void Big_Info(String uuid, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The uuid is appended to the Big_Info constant; uses getToken_two.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Big_Info + uuid, what, listener);
    }

    //查看自己的违规次数
    public static void Volation_number(int type, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The int type is appended to the Volation_number constant.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Volation_number + type, what, listener);
    }

    //查看自己的违规次数状态
    public static void Volation_number_status(int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // GET with no parameters and the stored token.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Volation_number_status, what, listener);
    }

    //关注店铺
    public static void Shop_Collect(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // Follow uses POST; Shop_NoCollect uses DELETE on the same Shop_Collect constant.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shop_Collect, true, what, listener);
    }

    //取消关注店铺
    public static void Shop_NoCollect(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // DELETE on the Shop_Collect constant, so only the verb separates unfollow from follow.
        HttpManager.getInstance().delete(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shop_Collect, true, what, listener);
    }

    //修改店铺名字
    public static void Shop_edit_name(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The argument, named uuid, is sent under name.
        params.put("name", uuid);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shop_edit_name, true, what, listener);
    }

    //修改店铺描述
    public static void Shop_edit_description(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The argument is sent under description.
        params.put("description", uuid);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shop_edit_description, true, what, listener);
    }

    //修改店铺电话
    public static void Shop_edit_phone(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The argument is sent under client_phone.
        params.put("client_phone", uuid);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shop_edit_phone, true, what, listener);
    }

    //更新店铺详情图片
    public static void Shop_edit_info_imgs(List<String> uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The whole list is stored as one map value under info_images; how it is encoded is left
        // to HttpManager.
        params.put("info_images", uuid);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shop_edit_info_imgs, true, what, listener);
    }

    //提现流水
    public static void Shop_Get_Tixian_list(int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // page appended to the Shop_Get_Tixian_list constant, with the stored token.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shop_Get_Tixian_list + page, what, listener);
    }

    //获取钱包流水
    public static void Shop_Get_Monneybag_list(int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // page appended to the Shop_Get_Monneybag_list constant, with the stored token.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shop_Get_Monneybag_list + page, what, listener);
    }

    //获取保证金流水
    public static void Shop_Get_Baozhengjin_list(int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // page appended to the Shop_Get_Baozhengjin_list constant, with the stored token.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shop_Get_Baozhengjin_list + page, what, listener);
    }
    //获取钱包和保证金详情
    public static void Shop_Get_Monneybag_info(int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // GET with no parameters and the stored token.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Shop_Get_Monneybag_info, what, listener);
    }

    //添加银行卡
    public static void AddBankCard(Map<String, Object> map, int what, OnHttpResponseListener listener) {
        // POST to AddBankCard adds a card; BankCard_List sends a GET to the same constant.
        HttpManager.getInstance().post(map, SharedPreferencesUtil.getToken(), HttpRequest_list.AddBankCard, true, what, listener);
    }

    //用户获取银行卡接口
    public static void BankCard_List(int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // GET on the AddBankCard constant, so only the verb separates listing from adding.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.AddBankCard, what, listener);
    }

    //提现申请接口
    public static void User_Return_Monney(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // Caller-built map posted with the stored token.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.User_Return_Monney, true, what, listener);
    }

    //删除银行卡
    public static void Del_BankCard(int bank_id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // DELETE with the id under user_bank_id.
        params.put("user_bank_id", bank_id);
        HttpManager.getInstance().delete(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Del_BankCard, true, what, listener);
    }

    //设置默认银行卡
    public static void Set_BankCard(int bank_id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // Same user_bank_id field as Del_BankCard, but sent as a PATCH to Set_BankCard.
        params.put("user_bank_id", bank_id);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Set_BankCard, true, what, listener);
    }

    //获取店铺黑名单
    public static void Get_Black_List(int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // page appended to the Get_Black_List constant, with the stored token.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Get_Black_List + page, what, listener);
    }

    //店铺添加黑名单用户
    public static void Add_Black_User(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // Add uses POST; Del_Black_User sends the same target_user_uuid field with DELETE.
        params.put("target_user_uuid", uuid);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Add_Black_User, true, what, listener);
    }

    //店铺删除黑名单用户
    public static void Del_Black_User(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("target_user_uuid", uuid);
        // DELETE with target_user_uuid in the parameter map.
        HttpManager.getInstance().delete(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Del_Black_User, true, what, listener);
    }

    //获取用户欠款列表

    public static void Get_Xinyu_List(int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // page appended to the Get_Xinyu_List constant.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Get_Xinyu_List + page, what, listener);
    }

    //用户获取欠款列表
    public static void Get_Xinyu_User_List(int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // page appended to the Get_Xinyu_User_List constant.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Get_Xinyu_User_List + page, what, listener);
    }

    //店铺获取欠款总金额
    public static void Get_Xinyu_Number(int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // GET on Get_Xinyu_Number with the stored token.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Get_Xinyu_Number, what, listener);
    }
    //买家获取欠款总金额
    public static void Get_User_Number(int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // GET on the Get_Xinyu_Number_User constant, not Get_Xinyu_Number.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Get_Xinyu_Number_User, what, listener);
    }

    //充值保证金
    public static void Pay_Bod(int num, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The amount is an int under money, and trade_type is fixed to APP as in Paysome.
        params.put("money", num);
        params.put("trade_type", "APP");
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Pay_Bod, true, what, listener);
    }

    //支付违约金
    public static void Pay_Weiyue(String id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The goods id is sent under goods_uuid, and trade_type is fixed to APP.
        params.put("goods_uuid", id);
        params.put("trade_type", "APP");
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Pay_Weiyue, true, what, listener);
    }

    //用户获取优惠券列表

    public static void Store_cardList(String uuid, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // uuid in the body, page appended to the Store_cardList constant.
        params.put("uuid", uuid);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Store_cardList + page, true, what, listener);
    }

    //查看优惠券详情
    public static void Store_cardXiang(int id, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // coupon_id in the body, page appended to the Store_cardxiang constant.
        params.put("coupon_id", id);
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Store_cardxiang + page, true, what, listener);
    }

    //停用优惠券
    public static void Store_cardstop(long id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The id is a long here and is boxed to a Long, while User_Get_Conpon sends an int under
        // the same coupon_id key.
        params.put("coupon_id", id);
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.Store_cardstop, true, what, listener);
    }

    //查看是否有新的系统消息
    public static void Systerm_new( int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // GET with no parameters and getToken_two.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Systerm_new, what, listener);
    }
    //系统消息列表
    public static void Systerm_msglist(int page, int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // page appended to the Systerm_msglist constant; uses getToken_two.
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.Systerm_msglist + page, what, listener);
    }

    //搜索页  一口价评论
    public static void User_Search_One_pinlun(String uuid, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // uuid in the body, page appended to the URL, and no token.
        HttpManager.getInstance().post(params, HttpRequest_list.User_Search_One_pinlun + page, true, what, listener);
    }

    //一口价标签
    public static void User_Search_One(int type_id, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", type_id);
        // type_id and page both go in the GET parameter map rather than the path.
        params.put("page", page);
        HttpManager.getInstance().get(params, HttpRequest_list.User_Search_One, what, listener);
    }

    //拍卖标签
    public static void User_Search_Pai(int type_id, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // Same as User_Search_One except that the argument is sent under type, not type_id.
        params.put("type", type_id);
        params.put("page", page);
        HttpManager.getInstance().get(params, HttpRequest_list.User_Search_Pai, what, listener);
    }

    //获取商品详细信息
    public static void GetGoodMain(int type_id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The int id goes in the parameter map; uses getToken_two.
        params.put("id", type_id);
        HttpManager.getInstance().get(params, SharedPreferencesUtil.getToken_two(), HttpRequest_list.GetGoodMain, what, listener);
    }

    //更多商品
    public static void GetMoreGoods(String id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Unauthenticated GET with a String id under id.
        HttpManager.getInstance().get(params, HttpRequest_list.More_goods, what, listener);

    }

    //首页轮播
    public static void GetBanner(int what, OnHttpResponseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // Unauthenticated GET with no parameters.
        HttpManager.getInstance().get(params, HttpRequest_list.GetBanner, what, listener);
    }

    //浏览拍卖历史
    public static void GetAuctionList(String id, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_uuid", id);
        // goods_uuid in the body, page appended to the URL, and no token.
        HttpManager.getInstance().post(params, HttpRequest_list.GetAuctionList + page, true, what, listener);
    }

    //获取商家信息
    public static void User_Store_Info(int id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // Unauthenticated GET with the int id under business_id.
        params.put("business_id", id);
        HttpManager.getInstance().get(params, HttpRequest_list.User_Store_Info, what, listener);
    }

    //获取商品id下的所有相关评论
    public static void User_pinlun(int id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // Unauthenticated GET with the int id under goods_id.
        params.put("goods_id", id);
        HttpManager.getInstance().get(params, HttpRequest_list.User_pinlun, what, listener);
    }

    //商家修改信息
    public static void Edit_Storeinfo(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // Four-argument post overload: the caller's map with no token argument and no boolean
        // flag.
        HttpManager.getInstance().post(params, HttpRequest_list.Edit_Storeinfo, what, listener);
    }

    //用户修改信息
    public static void Edit_Userinfo(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // Same overload as Edit_Storeinfo, on the Edit_Userinfo constant.
        HttpManager.getInstance().post(params, HttpRequest_list.Edit_Userinfo, what, listener);
    }

    //上传商品库
    public static void Upload_LiveGood(Map<String, Object> params, int what, OnHttpResponseListener listener) {
        // Same overload as Edit_Storeinfo, on the Upload_LiveGood constant.
        HttpManager.getInstance().post(params, HttpRequest_list.Upload_LiveGood, what, listener);
    }

    //搜索商品库
    public static void Search_LiveGood(int type, int page, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The stored token is carried in the body under token, and the four-argument post with no
        // token argument is used; the methods through AddressQuery follow this pattern.
        params.put("token", SharedPreferencesUtil.getToken());
        // type and page both go in the body rather than the path.
        params.put("type", type);
        params.put("page", page);
        HttpManager.getInstance().post(params, HttpRequest_list.Search_LiveGood, what, listener);
    }

    //商品库商品信息
    public static void User_Search_GoodInfo(int id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharedPreferencesUtil.getToken());
        // The int id is sent under goods_id, next to the body token.
        params.put("goods_id", id);
        HttpManager.getInstance().post(params, HttpRequest_list.User_Search_GoodInfo, what, listener);
    }

    //订单信息
    public static void OrderDetails(String type, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharedPreferencesUtil.getToken());
        // The String argument is sent under order_number.
        params.put("order_number", type);
        HttpManager.getInstance().post(params, HttpRequest_list.OrderDetails, what, listener);
    }

    //订单充值支付
    public static void OrderRecharge(String mode, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharedPreferencesUtil.getToken());
        // The amount is passed as a String under money, while Pay_Bod sends an int under the same
        // key.
        params.put("money", mode);
        HttpManager.getInstance().post(params, HttpRequest_list.OrderRecharge, what, listener);
    }

    //用户领取优惠券
    public static void CardReceive(int id, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharedPreferencesUtil.getToken());
        // The int id is sent next to the body token, with no separate token argument.
        params.put("id", id);
        HttpManager.getInstance().post(params, HttpRequest_list.CardReceive, what, listener);
    }

    //地址查询
    public static void AddressQuery(int type, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharedPreferencesUtil.getToken());
        // The int type is sent under id.
        params.put("id", type);
        HttpManager.getInstance().post(params, HttpRequest_list.AddressQuery, what, listener);
    }

    //删除用户已完成订单
    public static void User_del_oder(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // DELETE with the order uuid in the parameter map and the stored token.
        HttpManager.getInstance().delete(params, SharedPreferencesUtil.getToken(), HttpRequest_list.User_del_oder, true, what, listener);
    }

    //用户确认收货
    public static void GoodsReceiving(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // PATCH with the order uuid as the only field.
        HttpManager.getInstance().patch(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GoodsReceiving, true, what, listener);
    }

    //取消订单
    public static void CancelOrder(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // DELETE on the CancelOrder constant with the order uuid.
        HttpManager.getInstance().delete(params, SharedPreferencesUtil.getToken(), HttpRequest_list.CancelOrder, true, what, listener);
    }

    //提醒卖家发货
    public static void RemindMail(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // POST with the order uuid as the only field.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.RemindMail, true, what, listener);
    }

    //获取指切真提货码
    public static void GetVerstion(String uuid, int what, OnHttpResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        // POST of a single uuid field to the GetVerstion constant, with the stored token.
        HttpManager.getInstance().post(params, SharedPreferencesUtil.getToken(), HttpRequest_list.GetVerstion, true, what, listener);
    }
}
