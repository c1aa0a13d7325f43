/*
 * Holds the fixed Chinese prompt texts and drawable resource ids that screens show when a list or
 * page has nothing to display. Most cases come as a pair of a message and its image, but a few
 * have only an image or only a message.
 */
package live.aizhipai.photo.util;

import live.aizhipai.photo.R;

//关于到没有数据的一些提示信息管理
public class NoData_Util {
    public static final String no_list = "您暂时没有消费记录";
    public static final int no_list_id= R.mipmap.no_list;

    //购物车为空，我喜欢的为空，我的圈子为空
    public static final String no_up = "您还没有发布内容";
    public static final int no_up_id= R.mipmap.no_up;


    //关注列表为空
    public static final String no_follow="您还没有关注任何主播\n快去逛逛吧";
    public static final int  no_up_follow=R.mipmap.no_follow;

    //该用户没有发布过直播
    public static final int no_up_live=R.mipmap.no_live;
    //用户没有添加地址
    public static final String no_adress="您还没有添加收货地址";
    public static final int no_adress_id= R.mipmap.no_adress;
    //该用户没有订单
    public static final String no_oder="您还没有订单";
    public static final int no_oder_id= R.mipmap.no_oder;
    //该店铺没有上架商品
    public static final String no_goods="暂时没有商品";
    public static final int no_up_goods= R.mipmap.no_goods;
    //该主播没有店铺
    public static final int no_up_store=R.mipmap.no_store;

    //搜索没结果
    public static final String no_search_goods="暂时没有您搜索的商品";
    public static final String no_search_store="暂时没有您搜索的店铺";
    public static final String no_search_live="暂时没有您搜索的直播间";

    //没有消息
    public static final String no_msg="您暂时没有消息";
    /**
     * The message-empty image is the no_dan mipmap, not one named after msg.
     */
    public static final int no_msg_id=R.mipmap.no_dan;

    //没有优惠券
    public static final String no_conpon="您还没有优惠券";
    public static final int no_conpon_id= R.mipmap.no_conpon;

    //还没有绑定银行卡
    public static final String no_card="您还没有绑定银行卡";
    public static final int no_card_id= R.mipmap.no_card;

}
