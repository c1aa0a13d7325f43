/*
 * Holds the server endpoint addresses the app calls. Each one is built once, when the class loads,
 * by appending a relative path to BASE_API. Apart from BASE_API, every field is package-private,
 * so only classes in this HTTP package read them. Most fields are not final, so any of those
 * classes can reassign one, and every later reader then sees the new value. Several paths end with
 * a slash, so text joined after them becomes a further path segment, and a few different fields
 * hold exactly the same address, so only the field name tells them apart.
 */
package live.aizhipai.photo.util.HTTP;

/**
 * Its fields are initialised in textual order when the class loads. Every one reads BASE_API,
 * which is a compile-time constant, so none of them depends on that order.
 */
public class HttpRequest_list {

    /**
     * This is the only public member, so code outside this package can reach the host through it.
     * It ends in a slash, which is why every path below is appended without a leading one; for
     * example, BASE_API plus "index" gives the host root followed by index. Being a compile-time
     * constant, its value is copied into classes that use it when they compile, so changing it
     * means rebuilding those classes too.
     */
    public static final String BASE_API = "https://api.auction-live.example/";

    //小程序二维码
    static String Getwechat_Ma = BASE_API + "qrcode/wechat";

    //主页
    static String Main_list = BASE_API + "index";

    //主页-新手/引导
    static final String LiveRoomList = BASE_API + "index/introduce/";

    //主页-V2店铺轮播图
    static String Store_Banner = BASE_API + "index/system/announcement";

    //轻量版登录
    static String OtherLogin = BASE_API + "user/login/wechat";

    //主页获取验证码
    static String GetphoneCode = BASE_API + "user/login/sms/send";
    //主页登录
    static String LonginApp = BASE_API + "user/login/sms";
    //绑定手机号
    static String BindPhone = BASE_API + "user/phone/bind";

    //主页主播搜索历史节目
    static String Search_Big_List = BASE_API + "index/prelive/";
    //主页类似淘宝 搜索栏
    static String Search_thing = BASE_API + "user/Search/search";
    // 主页版本更新检测
    static String Version_Down = BASE_API + "index/version";
    // 主页获得主播最近预告
    static String My_Big_List = BASE_API + "user/prelive/";
    //搜索主页--搜直播间
    static String Search_Live = BASE_API + "chatroom/search/";
    //主页获取轮播图链接
    static String GetBanner = BASE_API + "user/Index/banner";

    //即时通讯注册/获取融云token
    static String Regist_Rongcloud = BASE_API + "index/rongcloud";
    //即时通讯注册/获取融云token/批量获取融云token
    static String Send_all_fans = BASE_API + "index/rongcloud/send/all";


    //赛季-主页点击主播，获得最近历史直播列表 赛季，主播搜索时用这个 key 还是公版的
    static String Search_LiveGood = BASE_API + "business/Auction/videoGoods";

    //赛季-赛季直播详情，二级页面 信息介绍简易
    static String Big_Info = BASE_API + "index/prelive/info/";//分规则

    //刷新token
    static String User_Updata_token = BASE_API + "user/token/refresh";

    //赛季-零元购商品列表
    static String User_Search_linglist = BASE_API + "goods/auction/zero/";
    //赛季-竞拍商品列表
    static String User_Search_Pailist = BASE_API + "goods/auction/";
    //赛季-接拍商品列表
    static String User_Search_jiepailist = BASE_API + "goods/auction/cut/";


    //赛季--商品结果列表页 已出价详情
    static String MyAuction = BASE_API + "goods/auction/result/";
    //封面藏家分享
    static String Get_step = BASE_API+"index/footprint/";
    //赛季-用户竞拍
    static String User_Search_Pai = BASE_API + "user/Auction/auction";

    //赛季-拍卖商品主页
    static String GetGoodMain = BASE_API + "user/Auction/goodsDetails";
    //赛季-店铺信息
    static String User_Store_Info = BASE_API + "user/Auction/business";
    //赛季-九乘九图片链接
    static String GetAuctionList = BASE_API + "goods/auction/goods/result/";//分规则
    //赛季-查看更多相关商品
    static String More_goods = BASE_API + "user/Auction/recommend";

    //用户封面--修改头像
    static String User_Updata_Pic = BASE_API + "user/modify/avatar";
    //用户封面--修改昵称
    static String User_Updata_Img = BASE_API + "user/modify/nickname";
    //用户封面--修改性别
    static String User_Updata_Sex = BASE_API + "user/modify/sex";


    //用户下单模块

    //获取优惠劵
    static String Getusercopon = BASE_API + "user/coupon/";

    //领取卡劵
    static String CardReceive = BASE_API + "user/user/cardReceive";

    //用户领取店铺优惠劵
    static String User_Get_Conpon = BASE_API + "user/store/coupon";
    //自营店获取微信优惠劵信息
    static String User_Get_Conpon_list = BASE_API + "shop/coupon/show/";

    //用户查询订单信息
    static String Getordernfo = BASE_API + "order/user/info";

    //查询用户优惠劵
    static String UserCard = BASE_API + "order/coupon";

    //排序分类
    static String Search_kand = BASE_API + "goods/category/list/";

    //商品分类
    static String GetFenlei = BASE_API + "goods/category";

    //用户端展示分类
    static String ShowKindlist = BASE_API + "goods/user/show/category";


    //订单详情
    static String OrderDetails = BASE_API + "user/Order/orderDetails";

    //获取收货地址 AddressQuery
    static String AddressQuery = BASE_API + "user/user/addressQuery";

    //设置默认地址
    static String SetDefaultAds = BASE_API + "user/address/default";

    // 获取收货地址ADS
    static String GetADS = BASE_API + "order/district";

    //获取物流公司
    static String GetMailCompany = BASE_API + "order/express/company";

    //设置修改收货地址
    static String Address_Add = BASE_API + "user/User/addressAdd";

    //修改用户收货地址
    static String AddressModify = "https://api.auction-live.example/order/address";
    //删除地址
    static String DelAddress = "https://api.auction-live.example/order/address";

    //用户去拍卖行下单
    static String Shopauctiongood = BASE_API + "order/auction";

    //用户去商店下单
    static String Shopgood = BASE_API + "order";

    //取消订单
    static String CancelOrder = BASE_API + "order";

    //删除订单
    static String User_del_oder = BASE_API + "order/user";


    //确认收货
    static String GoodsReceiving = BASE_API + "order/confirm";

    //申诉平台
    static String Platform_shenshu = BASE_API + "order/apply/platform";

    //修改业务员店铺信息
    static String Edit_Storeinfo = BASE_API + "business/Business/businessModify";

    //申请提现
    static String User_Return_Monney = BASE_API + "user/withdrawal";

    //订单充值
    static String OrderRecharge = BASE_API + "business/Business/orderRecharge";

    //提现记录
    static String Shop_Get_Tixian_list = BASE_API + "user/withdrawal/";


    //获取流水微信用户流水
    static String GetUserSale = BASE_API + "user/consume/log/";

    //新店上传商货
    static String Upload_NormalGood = BASE_API + "goods/normal";

    //新店上传拍卖
    static String Upload_AucionGood = BASE_API + "goods/auction";

    //业务员舞台商品集市上传
    static String Upload_LiveGood = BASE_API + "business/Auction/videoGoodsAdd";

    //上传图片
    static String Upload_pic = BASE_API + "upload/image";

    //业务员修改信息获取个人信息
    static String GetUserinfo = BASE_API + "user/info";

    //业务员我的店铺直播商品列表（无论正反）
    static String GoodManage_Live = BASE_API + "goods/shop/auction/live/";

    //业务员我的店铺直播商品列表删除库
    static String Del_Good_manage = BASE_API + "goods/auction/live";

    //业务员我的店铺已上架商品修改
    static String Good_updown_type = BASE_API + "goods/status";

    //业务员我的店铺直播商品列表拍卖列表
    static String GoodManage_Pai = BASE_API + "goods/shop/auction/list/";

    //业务员我的店铺直播商品列表一口价
    static String GoodManage_One = BASE_API + "goods/shop/normal/list/";

    //业务员舞台--上架该直播周期所有作品
    static String Live_Good_DING = BASE_API + "goods/live/updated/save";

    //业务员舞台--编辑上架直播商品（单个）
    static String Live_Good_Up = BASE_API + "chatroom/auction/introduce";

    //业务员舞台--查看自己的店铺作品
    static String Live_Look_LiveGood = BASE_API + "goods/shop/all/live/";

    //业务员加载所有已加入直播间商品列表
    static String Put_LiveGood = BASE_API + "goods/auction/live/store";

    //用户加入直播间
    static String User_Into_ChatRoom = BASE_API + "chatroom/user/come/";

    //自营店后台--上架全部通知
    static String Get_live_count = BASE_API + "goods/live/count";

    //业务员客户流水
    static String GetuserOderlist = BASE_API + "order/list/";

    //店铺订单列表
    static String GetStoreOderlist = BASE_API + "order/shop/list/";

    //-------------------------------------
    //业务员集市--交粉
    static String Introduce_Room = BASE_API + "user/introduce/chatroom";
    //业务员我的店铺直播商品列表直播
    static String Good_Live_Manage = BASE_API + "goods/shop/auction/live/";

    //业务员舞台--直播删除（离开直播间）
    static String Live_Leave_Home = BASE_API + "chatroom/depart";


    //修改直播类型
    static String Edit_live_type = BASE_API + "goods/live/save";

    //业务员舞台--删除直播商品（单个）
    static String Live_Good_Down = BASE_API + "goods/auction/live";

    //业务员舞台添加催看
    static String Live_Add_other_goods = BASE_API + "goods/shop/all/outlive/";


    //--------V2
    //查询更新
    static String GetVerstion = BASE_API + "goods/live/updated/save";

    //举报 用户全部类型
    static String GetJubao = BASE_API + "chatroom/report/reason";

    //提交评论 用户评论
    static String User_pinlun = BASE_API + "user/Ordinary/comment";

    //确认提交评论 订单评论 三种角色
    static String Order_Comment = BASE_API + "order/comment";

    //搜索主页--搜商品
    static String Search_goods = BASE_API + "goods/search/";

    //搜索主页--搜店铺
    static String Search_Store = BASE_API + "shop/search/";

    //群聊相关 发送聊天室内容
    static String Chatroom_Send_Msg = BASE_API + "chatroom/message";
    //V3-群聊
    static String MyChatroomList = BASE_API + "user/chatroom/";
    //V3-控制中心
    static String GetUserInfo = BASE_API + "user/info/control";
    //V3-控制中心获取违规次数
    static String Volation_number_status = BASE_API + "user/count/illegal";
    //V3-触犯违规
    static String Volation_number= BASE_API+"user/illegal/";
    //V3-个人信息状态查询
    static String Get_Xinyu_Number_User= BASE_API+"user/sum/illegal";
    //V3-个人 信誉列表
    static String Get_Xinyu_User_List= BASE_API+"user/illegal/";
    //V3-支付违约金
    static String Pay_Weiyue= BASE_API+"pay/wechat/illegal/prepay";
    //V3-支付保证金
    static String Pay_Bod= BASE_API+"pay/wechat/magin/prepay";
    //V3-信誉营业一栏列表
    static String Get_Xinyu_Number= BASE_API+"shop/sum/illegal";
    //V3-信誉列表
    static String Get_Xinyu_List= BASE_API+"shop/illegal/";
    //V3-保证金走水列表
    static String Shop_Get_Baozhengjin_list= BASE_API+"shop/margin/list/";
    //V3-个人钱包信息
    static String Shop_Get_Monneybag_info= BASE_API+"user/account";
    //V3-流水
    static String Shop_Get_Monneybag_list= BASE_API+"shop/pocket/list/";

    //V3-直播评论举报
    static String GetJubao_Live= BASE_API+"chatroom/report";
    //V3-巡检违规用户
    static String Get_Black_List= BASE_API+"shop/blacklist/";

    //V3-拉黑 黑名单用户
    static String Add_Black_User= BASE_API+"shop/blacklist";
    //V3-取消拉黑 黑名单用户
    static String Del_Black_User= BASE_API+"shop/blacklist";
    //V3-商品评论
    static String User_Search_One_pinlun= BASE_API+"goods/comment/";

    //商品
    static String User_Search_LiveGood= BASE_API+"user/Live/liveQuery";
    /**
     * Keeps the capitalised business/Goods segments exactly as written. The URI standard treats
     * path text as case-sensitive, so keep the capitals when editing.
     */
    static String User_Search_GoodInfo= BASE_API+"business/Goods/detailsQuery";
    /**
     * Has no trailing slash, so the path is complete as written. User_Search_Onelist on the next
     * line ends with a slash, so a segment can be appended to it.
     */
    static String User_Search_One= BASE_API+"user/Ordinary/goodsQuery";
    static String User_Search_Onelist= BASE_API+"goods/normal/";
    /**
     * Also ends with a slash, so joining "42" yields goods/show/42.
     */
    static String User_look_Onegood= BASE_API+"goods/show/";
    /**
     * Shares the goods/auction prefix with User_Search_Pailist but has no slash. Text joined to it
     * would run straight onto "bid" rather than start a new segment.
     */
    static String User_offer= BASE_API+"goods/auction/bid";
    /**
     * Spelled out in full instead of being built from BASE_API, so changing BASE_API leaves this
     * address unchanged. Being final, it cannot be reassigned like most of its neighbours.
     */
    static final String UserLook_StoreGoodInfo="https://api.auction-live.example/goods/shop/show/";
    //主播
    static String Big_Want= BASE_API+"user/prelive/status";
    //直播
    static final String UserLook_LiveInfo="https://api.auction-live.example/chatroom/show/info/";

    //发送直播-预告
    static String Store_upload_yugao= BASE_API+"shop/prelive";
    //获取店铺信息
    static String GetStoreInfo= BASE_API+"shop";
    //用户查看店铺信息
    static String UsergetStoreInfo= BASE_API+"shop/info/show/";
    //查看店铺邀请码
    static String Look_Ma= BASE_API+"shop/invite";
    //申请开店
    static String Store_commit= BASE_API+"shop/join";
    //店铺评价列表
    static final String Store_Assess_List= BASE_API+"shop/comment/";
    //店铺评价数量
    static final String Store_Assess_Number= BASE_API+"shop/count/comment";

    //获取粉丝/客户留言 我的收藏
    static String Store_Getfans = BASE_API + "shop/user/collection";


    //开启直播
    static final String Start_Live = BASE_API + "chatroom/start";
    //发送直播店铺名称
    static String Shop_edit_name= BASE_API+"shop/name";
    //发送直播店铺简介
    static String Shop_edit_description= BASE_API+"shop/description";
    //发送直播头像
    static String Shop_edit_info_imgs= BASE_API+"shop/info/images";
    //修改店铺绑定手机号
    static String Shop_edit_phone= BASE_API+"shop/client/phone";
    //发送直播-设置代金卷
    static String Store_cardAdd= BASE_API+"shop/coupon";
    //发送直播-我的代金卷
    static String Store_cardList= BASE_API+"shop/coupon/show/";
    //发送直播-我的代金卷详情
    static String Store_cardxiang= BASE_API+"shop/coupon/user/";
    /**
     * Shares the shop/coupon root with Store_cardAdd and Store_cardList; only the trailing stop
     * segment differs.
     */
    static String Store_cardstop= BASE_API+"shop/coupon/stop";

    //取消收藏
    static String Shop_NoCollect= BASE_API+"shop/collect";

    /**
     * Same string as Shop_NoCollect above, so both names resolve to one address, and nothing in
     * this class distinguishes the two.
     */
    static String Shop_Collect= BASE_API+"shop/collect";

    //直播间拍卖点击
    static String LiveRoom_click= BASE_API + "chatroom/auction/click";
    //流拍
    static String LiveRoom_liupai= BASE_API + "chatroom/auction/flow";
    static String Edit_Userinfo= BASE_API + "user/User/modifyInfo";

    //下单-拍卖行页面
    static String Paysome= BASE_API + "pay/wechat/order/prepay";
    /**
     * Del_BankCard, two lines down, holds the same string, and Set_BankCard extends it with
     * /default.
     */
    static String AddBankCard = BASE_API + "user/bank";
    static String Set_BankCard = BASE_API + "user/bank/default";
    /**
     * Identical to AddBankCard, so swapping one name for the other in a caller changes nothing in
     * the address sent.
     */
    static String Del_BankCard = BASE_API + "user/bank";

    //退款退货页面
    static String OderMail = BASE_API + "order/ship";
    /**
     * Sits under order/notice, so it is not a child of OderMail's order/ship path, and appending
     * to one never produces the other.
     */
    static String RemindMail = BASE_API + "order/notice/ship";

    /**
     * Forms the stem of the order/apply paths that follow, which append user/info, user/list/,
     * shop/list/, agree and deny to it.
     */
    static String User_Refund= BASE_API + "order/apply";//申请退款接口
    static String User_After_info= BASE_API + "order/apply/user/info";
    /**
     * Final and ending in a slash, so the list path itself is fixed and callers can only extend it
     * by appending; for example, a trailing "1" gives order/apply/user/list/1.
     */
    static final String User_After_List= BASE_API + "order/apply/user/list/";
    //店铺售后列表
    static final String Store_After_List= BASE_API + "order/apply/shop/list/";
    //店铺同意售后申请
    static String Store_agree_apply= BASE_API + "order/apply/agree";
    //店铺拒绝售后申请
    static String Store_deny_apply= BASE_API + "order/apply/deny";

    /**
     * Ends without a slash, unlike the earlier order/list/ and order/shop/list/ fields, which take
     * a trailing segment.
     */
    static String Oder_Search_list= BASE_API + "order/search";

    //系统信息获取
    static String Del_Systerm_msg= BASE_API + "user/system/message";
    /**
     * Same address as Del_Systerm_msg; only the field name separates them.
     */
    static String Systerm_new= BASE_API + "user/system/message";
    /**
     * The list variant adds list/ with a trailing slash, so appended text becomes its last path
     * segment.
     */
    static String Systerm_msglist= BASE_API + "user/system/message/list/";


    //关于
    static String Feedback= BASE_API + "user/reback";

    //用户订单相关
    static String userAddress= BASE_API + "order/address";


    /**
     * Placed under user/logout rather than beside the login paths under user/login, so the two
     * families share only the user prefix.
     */
    static String User_Logout_app= BASE_API + "user/logout/app";
}
