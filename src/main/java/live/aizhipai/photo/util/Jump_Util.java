/*
 * Routes a push or system message to the screen it points at. Both Jump_type overloads parse the
 * message JSON into a message bean. Type 2 means an in-app action picked by the bean's action
 * type, and any other type opens the bean's url in a web view. The Context overload builds intents
 * itself with FLAG_ACTIVITY_NEW_TASK and handles action types 1 to 6. The BaseActivity overload
 * uses each screen's createIntent with the activity's toActivity and handles action types 1 to 16.
 * The singleton holds only the application context, and callers pass in the context to use.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.content.Intent;

import live.aizhipai.photo.activity.After_list_Activity;
import live.aizhipai.photo.activity.BaoZhengJing_bag_Activity;
import live.aizhipai.photo.activity.Coupon_Activity;
import live.aizhipai.photo.activity.CreditActivity;
import live.aizhipai.photo.activity.GoodsManageActivity;
import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.activity.Monney_bag_Activity;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.activity.OderActivity;
import live.aizhipai.photo.activity.Sale_list_Activity;
import live.aizhipai.photo.activity.Start_Live_Activity;
import live.aizhipai.photo.activity.Store_Coupon_Activity;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.bean.Systerm_msglist_bean;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.JSON;

/**
 * 极光推送
 */
public class Jump_Util {
    /**
     * Created lazily by getInstance with the application context.
     */
    private static Jump_Util instance;
    private int type;

    private Context context;
    public Jump_Util(Context context) {
        this.context = context;
    }

    public static Jump_Util getInstance() {
        if (instance == null) {
            synchronized (Jump_Util.class) {
                if (instance == null) {
                    instance = new Jump_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Action types outside 1 to 6 do nothing here. Several cases check the raw json text for a key
     * before reading the matching param, so a message without that key is ignored.
     */
    public void Jump_type(Context context,int type, String json){
        KLog.e("极光数据",json);
        Systerm_msglist_bean.DataBean data = JSON.parseObject(json, Systerm_msglist_bean.DataBean.class);
        // A type 2 message with no params object is dropped before its action type is read.
        if (type==2) {
            if (data.getParams()==null){
                return;
            }
            switch (data.getAction_type()) {
                //动作类型 1商品详情页 2店铺主页 3进入直播间 4我的订单（全部） 5消费明细 6维权列表
                case 1:
                    if (json.contains("goods_uuid")){
                        // goods_type 1 opens GoodsNewOneActivity and any other value opens
                        // GoodsPaiActivity, both with the goods id under the good_id extra.
                        if (data.getParams().getGoods_type()==1){
                            Intent intent2 = new Intent(context, GoodsNewOneActivity.class);
                            intent2.putExtra("good_id", data.getParams().getGoods_uuid());
                            // NEW_TASK is needed because context may not be an activity, and
                            // Android refuses to start an activity from a non-activity context
                            // without it.
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent2);
                        }else {
                            Intent intent2 = new Intent(context, GoodsPaiActivity.class);
                            intent2.putExtra("good_id", data.getParams().getGoods_uuid());
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent2);
                        }
                    }
                    break;
                case 2:
                    if (json.contains("shop_uuid")){
                      Intent intent2 = new Intent(context, MyStoreActivity.class);
                        // Opens the shop with page 0, CardType 1 and the shop id as extras.
                        intent2.putExtra("page",0);
                        intent2.putExtra("CardType",1);
                        intent2.putExtra("shopuuid",data.getParams().getShop_uuid());
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                    }
                    break;
                case 3:
                    if (json.contains("shop_uuid")){
                        Intent intent2 = new Intent(context, User_Live_Activity.class);
                        // The pull url and shop id go to the live screen; the is_live read below
                        // does not change what is opened.
                        intent2.putExtra("live_data", data.getParams().getPull_url());
                        intent2.putExtra("shopuuid", data.getParams().getShop_uuid());
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                        data.getParams().getIs_live();
                    }

                    break;
                case 4:
                  Intent intent3 = new Intent(context, OderActivity.class);
                    // page -1 is the same value the BaseActivity overload passes for action 4.
                    intent3.putExtra("page",-1);
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent3);
                    break;
                case 5:
                    Intent intent4 = new Intent(context, Sale_list_Activity.class);
                    intent4.putExtra("title_name","消费明细");
                    intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent4);
                    break;

                case 6:
                  Intent intent5 = new Intent(context, After_list_Activity.class);
                    intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent5);
                    break;

            }
        } else {
            // Messages that are not type 2 open a web page titled with the message title. A type 2
            // message never reaches this branch, even when its action type is unknown.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("INTENT_RETURN", data.getTitle());
            intent.putExtra("INTENT_URL", data.getUrl());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
/**
 * Same routing, but started through the activity, with msggid used as the web view title instead
 * of the message title. Unlike the Context overload, it does not log the json, and action 6
 * requires an order_uuid key.
 */
public void Jump_type(BaseActivity context,String msggid ,int type, String json){
        Systerm_msglist_bean.DataBean data = JSON.parseObject(json, Systerm_msglist_bean.DataBean.class);
        if (type==2) {
            if (data.getParams()==null){
                return;
            }
            switch (data.getAction_type()) {
                //动作类型 1商品详情页 2店铺主页 3进入直播间 4我的订单（全部） 5消费明细 6维权列表  7:领取优惠券 8:推荐二维码
//                9 商品管理 10 全部订单 11 售后列表12 我的余额13 发布直播选择
                case 1:
                    if (json.contains("goods_uuid")){
                        if (data.getParams().getGoods_type()==1){
                            context.toActivity(GoodsNewOneActivity.createIntent(context,data.getParams().getGoods_uuid()));
                        }else {
                            context.toActivity(GoodsPaiActivity.createIntent(context,data.getParams().getGoods_uuid()));
                        }
                    }
                    break;
                case 2:
                    if (json.contains("shop_uuid")){
                        context.toActivity(MyStoreActivity.createIntent(context,0,1,data.getParams().getShop_uuid()));
                    }
                    break;
                case 3:
                    if (json.contains("shop_uuid")){
                        context.toActivity(User_Live_Activity.createIntent(context,data.getParams().getPull_url(),data.getParams().getShop_uuid()));
                        // The live screen opens either way; when is_live is not 1, a toast also
                        // says the host is offline.
                        if (data.getParams().getIs_live()==1){
                        }else {
                            context.showShortToast("主播已下播");
                        }
                    }

                    break;
                case 4:
                  context.toActivity(OderActivity.createIntent(context,-1));
                    break;
                case 5:
                    context.toActivity(Sale_list_Activity.createIntent(context,"消费明细"));
                    break;

                case 6:
                    if (json.contains("order_uuid")){
                        // Actions 6 and 11 both open the after-sales list with argument 4; action
                        // 6 does so only when order_uuid is present.
                        context.toActivity(After_list_Activity.createIntent(context, 4));
                    }
                    break;
                case 7:
                    context.toActivity(Coupon_Activity.createIntent(context, 0));
                    break;
                case 8:
                    // Actions 8 and 16 both open CreditActivity with an empty string argument.
                    context.toActivity(CreditActivity.createIntent(context,""));
                    break;
                case 9:
                    context.toActivity(GoodsManageActivity.createIntent(context,"商品管理",0,0));
                    break;
                case 10:
                    // The order list's starting argument depends on the stored value from
                    // SharedPreferencesUtil.getTotype(): 2 gives 0, and any other value gives -2.
                    if (SharedPreferencesUtil.getTotype() ==2){
                        context.toActivity(OderActivity.createIntent(context,0));
                    }else {
                        context.toActivity(OderActivity.createIntent(context,-2));
                    }
                    break;
                case 11:
                    context.toActivity(After_list_Activity.createIntent(context,4));
                    break;
                case 12:
                    context.toActivity(Monney_bag_Activity.createIntent(context,1));
                    break;
                case 13:
                    context.toActivity(Start_Live_Activity.createIntent(context,1));
                    break;
                case 14:
                    context.toActivity(Store_Coupon_Activity.createIntent(context,0));
                    break;

                case 15:
                    context.toActivity(BaoZhengJing_bag_Activity.createIntent(context,0));
                    break;

                case 16:
                    context.toActivity(CreditActivity.createIntent(context,""));
                    break;
            }
        } else {
            // msggid becomes the page title and the message url becomes the page address.
            context.toActivity(WebViewActivity.createIntent(context,msggid,data.getUrl()));
        }
    }
}
