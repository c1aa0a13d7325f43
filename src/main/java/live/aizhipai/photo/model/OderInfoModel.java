/*
 * Turns one order into the state of its action buttons and carries out what those buttons ask for.
 * The caller stores the order state with init_type. Style_some then writes labels onto
 * kuang1–kuang3, picks a button count in ViewStyle and stores one action code per button in
 * Click_event1–3, and InitViewType applies that count to visibility. ViewClicked runs an action
 * code, either opening another screen with the order's data or asking for confirmation in an
 * AlertDialog. A confirmed dialog sends the matching NewHttpUtil request under the same request
 * code, and onHttpResponse reports the outcome and notifies OderModel.
 */
package live.aizhipai.photo.model;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.After_Sale_Activity;
import live.aizhipai.photo.activity.AssessActivity;
import live.aizhipai.photo.activity.Order_details_Activity;
import live.aizhipai.photo.activity.Pay_goods_Activity;
import live.aizhipai.photo.activity.ReturnMonneyActivity;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.interfaces.Oder_Info_Inter;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PayWayUtil;
import live.aizhipai.photo.util.Wechat_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class OderInfoModel implements AlertDialog.OnDialogButtonClickListener, OnHttpResponseListener {
    /**
     * Action codes for ViewClicked, set by Style_some next to the label of the matching kuang
     * button (Click_event1 with kuang1, and so on). Code 0 has no case in ViewClicked, so a button
     * holding it does nothing there.
     */
    public  int Click_event1 = 0;
    public  int Click_event2 = 0;
    public  int Click_event3 = 0;
    /**
     * Kept as the bean for field reads such as uuids, shop and price. It is also serialised once
     * into good_json, the string handed to most target screens.
     */
    private Oder_User_Bean.DataBean gooddata;
    private String good_json;

    /**
     * Order state stored by init_type. Style_some handles 0–4 and 7; any other value leaves
     * labels, codes and ViewStyle as they were.
     */
    private int Style = 0;
    //1=一个按钮 2=两个按钮 3=三个按钮
    private int ViewStyle;
     /**
      * Uuid of the order, used as the id in every NewHttpUtil request sent from
      * onDialogButtonClick.
      */
     private String Order_number;
    private BaseActivity baseActivity;
    private Oder_Info_Inter inter;
    /**
     * Copied from the constructor's resultstate. Only the value 2 has an effect: it makes
     * Style_some hide ic_shouhou or show logistics rows, depending on the state.
     */
    private int rescode = 0;



    /**
     * Dereferences dataBean_userbean at once, so it must not be null. The JSON string is taken
     * here, so later changes to the bean show in gooddata reads but not in good_json.
     */
    public OderInfoModel(BaseActivity activity, Oder_User_Bean.DataBean dataBean_userbean, Oder_Info_Inter inter, int resultstate) {
        this.baseActivity = activity;
        this.Order_number = dataBean_userbean.getUuid();
        this.inter = inter;
        this.rescode = resultstate;
        this.good_json= JSON.toJSONString(dataBean_userbean);
        this.gooddata = dataBean_userbean;

    }
   
    /**
     * Only stores the state; nothing on screen changes until Style_some and then InitViewType run.
     */
    public void init_type(int orderState) {
        Style = orderState;
    }


    /**
     * Must follow Style_some, which sets ViewStyle; with the initial 0 no case matches and
     * visibility is left untouched. kuang3 is never changed here, so it is the button present in
     * every layout, and INVISIBLE keeps the hidden buttons' space. Example: ViewStyle 2 shows
     * iv_control and kuang2 and hides kuang1.
     */
    public void InitViewType() {

        switch (ViewStyle) {
            case 1:
                inter.iv_control().setVisibility(View.VISIBLE);
                //一个按钮
                inter.kuang1().setVisibility(View.INVISIBLE);
                inter.kuang2().setVisibility(View.INVISIBLE);
                break;
            case 2:
                //两个按钮
                inter.iv_control().setVisibility(View.VISIBLE);
                inter.kuang1().setVisibility(View.INVISIBLE);
                inter.kuang2().setVisibility(View.VISIBLE);
                break;
            case 3:
                //三个按钮
                inter.iv_control().setVisibility(View.VISIBLE);
                inter.kuang1().setVisibility(View.VISIBLE);
                inter.kuang2().setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Codes 2, 4, 5 and 11 only open a confirmation dialog, with request codes 0, 1, 3 and 2,
     * which onDialogButtonClick handles. The other listed codes act at once, and codes without a
     * case, such as 0, do nothing.
     */
    public void ViewClicked(int event) {
        switch (event) {
            case 1:
                // Code 1 pays by opening Pay_goods_Activity, while code 12 below pays through the
                // PayWayUtil popup instead.
                baseActivity.toActivity(Pay_goods_Activity.createIntent(baseActivity,good_json,2,gooddata.getUuid()));
                 break;
            case 2:
                new AlertDialog(baseActivity, "提示", "确定取消订单？", true, 0, this).show();
                break;
            case 3:
                CommonUtil.showShortToast(baseActivity, "申请退款");
                CommonUtil.toActivity(baseActivity, ReturnMonneyActivity.createIntent(baseActivity,good_json));
                break;
            case 4:
                 new AlertDialog(baseActivity, "提示", "确定提醒发货？", true, 1, this).show();
                break;
            case 5:
                new AlertDialog(baseActivity, "提示", "确定是否收货？", true, 3, this).show();
                break;
            case 6:
                //查看物流
                CommonUtil.toActivity(baseActivity,WebViewActivity.createIntent(baseActivity,"物流详情",Constant.Mail_url+"user_uuid=" + gooddata.getUser_uuid() +"&&order_uuid="+ gooddata.getUuid()));
                KLog.e("物流",Constant.Mail_url + gooddata.getUuid()+"&&"+gooddata.getUser_uuid());
                break;
            case 7:
                //和商家聊天
                   Wechat_Util.Chat_Shop(baseActivity,gooddata.getShop_uuid(),gooddata.getShop_name());
                break;
            case 8:
                //申请售后
                CommonUtil.toActivity(baseActivity, After_Sale_Activity.createIntent(baseActivity,good_json));
                break;
            case 9:
                CommonUtil.toActivity(baseActivity, Order_details_Activity.createIntent(baseActivity,good_json));
                //订单详情
                break;
            case 10:
                // Unlike the other screens, AssessActivity gets a string built from gooddata by
                // JSON.format at click time, not the cached good_json.
                CommonUtil.toActivity(baseActivity, AssessActivity.createIntent(baseActivity, JSON.format(gooddata)));
                 //去评价
                break;
            case 11:
                new AlertDialog(baseActivity, "提示", "确定删除订单？", true, 2, this).show();
                break;
            case 12:
                // The amount is the price of the first element of getExtend(), so the order needs
                // at least one extend entry. Dismissing the popup shows a cancellation toast.
                PayWayUtil.getInstance().initpop(baseActivity,  gooddata.getExtend().get(0).getPrice(), 4,  gooddata.getUuid(),new PopupLayout.DismissListener() {
                    @Override
                    public void onDismiss() {
                        baseActivity.showShortToast("已取消");
                    }
                });
                break;
        }
    }

    /**
     * i selects between two button sets for unpaid orders, states 0 and 1, which are handled alike
     * within each branch. With i equal to 1 there are two buttons: cancel (code 2) and pay via the
     * popup (code 12). Any other i gives a single pay button with code 1. States 2, 3, 4 and 7 are
     * written the same way in both branches. Fields a case does not assign keep earlier values.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @TargetApi(Build.VERSION_CODES.M)
    public void Style_some(int i) {
        if (i == 1) {
            switch (Style) {
                case 0:
                    //等待支付
                    inter.kuang2().setText("取消订单");
                    setBacGay(inter.kuang2());
                    inter.kuang3().setText("去支付");
                    ViewStyle = 2;//两个按钮
                    Click_event1 = 0;
                    Click_event2 = 2;
                    Click_event3 = 12;
                    inter.ivMailText().setText("等待支付");
                    if (rescode == 2) {
                        inter.ic_shouhou().setVisibility(View.GONE);
                    }

                    break;
                case 1:
                    inter.kuang2().setText("取消订单");
                    inter.kuang3().setText("去支付");
                    setBacGay(inter.kuang2());
                    ViewStyle = 2;//两个按钮
                    Click_event1 = 0;
                    Click_event2 = 2;
                    Click_event3 = 12;
                    inter.ivMailText().setText("等待支付");
                    if (rescode == 2) {
                        inter.ic_shouhou().setVisibility(View.GONE);
                    }

                    break;
                case 2:
                    //等待发货
                    inter.kuang2().setText("提醒发货");
                    inter.kuang3().setText("申请退款");
                    setBacGay(inter.kuang3());
                    ViewStyle = 2;//两个按钮
                    Click_event1 = 0;
                    Click_event2 = 4;
                    Click_event3 = 3;
                    inter.ivMailText().setText("等待发货");
                    // Order type 2 drops the refund button. kuang3 becomes the only visible
                    // button, relabelled with the remind action, while Click_event2 keeps 4 from
                    // above and kuang3 keeps the grey style set just before.
                    if (gooddata.getOrder_type()==2){
                        inter.kuang3().setText("提醒发货");
                        ViewStyle = 1;//一个按钮
                        Click_event1 = 0;
                        Click_event3 = 4;
                        if (rescode == 2) {
                            inter.ic_shouhou().setVisibility(View.GONE);
                        }
                    }
                    break;
                case 3:
                    inter.kuang1().setText("联系客服");
                    inter.kuang2().setText("查看物流");
                    inter.kuang3().setText("确认收货");
                    setBacGay(inter.kuang1());
                    setBacGay(inter.kuang2());
                    ViewStyle = 3;//三个按钮
                    // Three buttons: kuang1 opens a chat with the shop (7), kuang2 opens logistics
                    // (6), and kuang3 asks to confirm receipt (5).
                    Click_event1 = 7;
                    Click_event2 = 6;
                    Click_event3 = 5;
                    inter.ivMailText().setText("等待收货");
                    // With rescode 2, the logistics time and number rows appear while iv_gain_time
                    // stays hidden. States 4 and 7 show all three.
                    if (rescode == 2) {
                        inter.iv_logistics_time().setVisibility(View.VISIBLE);
                        inter.iv_logistics_number().setVisibility(View.VISIBLE);
                        inter.iv_gain_time().setVisibility(View.GONE);
                    }

                    break;
                case 4:
                    //等待评论
                    inter.kuang2().setText("查看订单");
                    inter.kuang3().setText("评价");
                    setBacGay(inter.kuang2());
                    ViewStyle = 2;
                    // Two visible buttons: kuang2 opens order details (9) and kuang3 opens the
                    // review screen (10).
                    Click_event1 = 8;
                    Click_event2 = 9;
                    Click_event3 = 10;
                    inter.ivMailText().setText("待评价");
                    if (rescode == 2) {
                        inter.iv_logistics_time().setVisibility(View.VISIBLE);
                        inter.iv_logistics_number().setVisibility(View.VISIBLE);
                        inter.iv_gain_time().setVisibility(View.VISIBLE);
                    }

                    break;
                case 7:
                    //删除订单
                    inter.kuang3().setText("删除订单");
                    setBacGay(inter.kuang3());
                    ViewStyle = 1;
                    // Only kuang3 is shown, and its code 11 leads to the delete confirmation.
                    // Click_event1 and Click_event2 keep whatever an earlier call left.
                    Click_event3 = 11;
                    inter.ivMailText().setText("订单已完成");
                    if (rescode == 2) {
                        inter.iv_logistics_time().setVisibility(View.VISIBLE);
                        inter.iv_logistics_number().setVisibility(View.VISIBLE);
                        inter.iv_gain_time().setVisibility(View.VISIBLE);
                    }
                    if (rescode == 2) {
                        inter.ic_shouhou().setVisibility(View.GONE);
                    }
                    break;
            }


        } else {
            switch (Style) {
                case 0:
                    //等待支付
                    inter.kuang3().setText("去支付");
                    ViewStyle = 1;
                    Click_event1 = 0;
                    Click_event2 = 2;
                    // A single pay button; its code 1 opens Pay_goods_Activity rather than the
                    // popup used when i is 1.
                    Click_event3 = 1;
                    inter.ivMailText().setText("等待支付");
                    if (rescode == 2) {
                        inter.ic_shouhou().setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    inter.kuang3().setText("去支付");
                    ViewStyle = 1;
                    Click_event1 = 0;
                    Click_event2 = 0;
                    Click_event3 = 1;
                    inter.ivMailText().setText("等待支付");
                    if (rescode == 2) {
                        inter.ic_shouhou().setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    //等待发货
                    inter.kuang2().setText("提醒发货");
                    inter.kuang3().setText("申请退款");
                    setBacGay(inter.kuang3());
                    ViewStyle = 2;//两个按钮
                    Click_event1 = 0;
                    Click_event2 = 4;
                    Click_event3 = 3;
                    inter.ivMailText().setText("等待发货");
                    if (gooddata.getOrder_type()==2){
                        inter.kuang3().setText("提醒发货");
                        ViewStyle = 1;//一个按钮
                        Click_event1 = 0;
                        Click_event3 = 4;
                        if (rescode == 2) {
                            inter.ic_shouhou().setVisibility(View.GONE);
                        }
                    }
                    break;
                case 3:
                    inter.kuang1().setText("联系客服");
                    inter.kuang2().setText("查看物流");
                    inter.kuang3().setText("确认收货");
                    setBacGay(inter.kuang2());
                    setBacGay(inter.kuang1());
                    ViewStyle = 3;
                    Click_event1 = 7;
                    Click_event2 = 6;
                    Click_event3 = 5;
                    inter.ivMailText().setText("等待收货");
                    if (rescode == 2) {
                        inter.iv_logistics_time().setVisibility(View.VISIBLE);
                        inter.iv_logistics_number().setVisibility(View.VISIBLE);
                        inter.iv_gain_time().setVisibility(View.GONE);
                    }

                    break;
                case 4:
                    //等待评论
                    inter.kuang2().setText("查看订单");
                    inter.kuang3().setText("评价");
                    setBacGay(inter.kuang2());
                    ViewStyle = 2;
                    Click_event1 = 8;
                    Click_event2 = 9;
                    Click_event3 = 10;
                    inter.ivMailText().setText("待评价");
                    if (rescode == 2) {
                        inter.iv_logistics_time().setVisibility(View.VISIBLE);
                        inter.iv_logistics_number().setVisibility(View.VISIBLE);
                        inter.iv_gain_time().setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    //删除订单
                    inter.kuang3().setText("删除订单");
                    setBacGay(inter.kuang3());
                    ViewStyle = 1;
                    Click_event3 = 11;
                    inter.ivMailText().setText("订单已完成");
                    if (rescode == 2) {
                        inter.iv_logistics_time().setVisibility(View.VISIBLE);
                        inter.iv_logistics_number().setVisibility(View.VISIBLE);
                        inter.iv_gain_time().setVisibility(View.VISIBLE);
                    }
                    if (rescode == 2) {
                        inter.ic_shouhou().setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Both branches set the same grey-frame background. They differ only in how the grey text
     * colour is obtained: from the colour resource, or by parsing "#666666". The application's
     * is_LOLLIPOP flag picks the branch.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @TargetApi(Build.VERSION_CODES.M)
    public void setBacGay(TextView textView) {
        if (DemoApplication.getInstance().is_LOLLIPOP) {
            textView.setBackground(baseActivity.getDrawable(R.drawable.shape_gay_kuang));
            textView.setTextColor(baseActivity.getColor(R.color.gay_666666));
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setBackground(baseActivity.getDrawable(R.drawable.shape_gay_kuang));
        }
    }

    /**
     * A negative button returns here, so nothing is sent. Each request reuses the dialog's code (0
     * cancel, 1 remind, 2 delete, 3 receive) and passes this model as listener, so onHttpResponse
     * tells replies apart by that code.
     */
    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (!isPositive) {return;}
        switch (requestCode) {
            case 0:
                //取消
                NewHttpUtil.CancelOrder(Order_number, 0, this);
                break;
            case 1:
                //提醒发货
                NewHttpUtil.RemindMail(Order_number, 1, this);

                break;
            case 2:
                //删除订单
                NewHttpUtil.User_del_oder(Order_number, 2, this);

                break;
            case 3:
                //确认收货
                NewHttpUtil.GoodsReceiving(Order_number, 3, this);

                break;
        }
    }

    /**
     * Every reply is parsed as a ConmentBean, and a null result or a false isSuccess shows the
     * generic showShortToastOver message. On success a toast names the action, and
     * OderModel.changedata receives 1 after cancelling, 0 after deleting and 3 after receipt,
     * which also calls OderModel.Setpage(4). A remind has no follow-up call.
     */
    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
        if (conmentBean == null) {
            baseActivity.showShortToastOver();
            return;
        }
        switch (requestCode) {
            case 0:
                //取消
                if (conmentBean.isSuccess()) {
                    CommonUtil.showShortToast(baseActivity, "取消成功！");
                    OderModel.changedata(1);
                } else {
                    baseActivity.showShortToastOver();
                }
                break;
            case 1:
                //提醒发货
                if (conmentBean.isSuccess()) {
                    CommonUtil.showShortToast(baseActivity, "提醒成功！");
                } else {
                    baseActivity.showShortToastOver();
                }
                break;
            case 2:
                //删除订单
                if (conmentBean.isSuccess()) {
                    CommonUtil.showShortToast(baseActivity, "删除成功！");
                    OderModel.changedata(0);
                } else {
                    baseActivity.showShortToastOver();
                }
                break;
            case 3:
                //确认收货
                if (conmentBean.isSuccess()) {
                    CommonUtil.showShortToast(baseActivity, "收货成功！");

                    OderModel.changedata(3);
                    OderModel.Setpage(4);
                } else {
                    baseActivity.showShortToastOver();
                }
                break;
        }
    }
}
