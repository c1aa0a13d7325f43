/*
 * Drives the status text and action buttons for one order through the Oder_Info_Inter view
 * accessors. Call init_type with the order status first, then Style_some, which sets the texts,
 * the Click_event codes and ViewStyle, and then InitViewType, which reads ViewStyle to show or
 * hide the button frame. ViewClicked acts on a button code: it opens the mail screen, opens the
 * logistics web page, or shows a delete confirmation. Confirmed dialogs send NewHttpUtil requests
 * whose request codes return to onHttpResponse, which shows a toast and asks OderModel.changedata
 * to reload a tab.
 */
package live.aizhipai.photo.model;

import android.view.View;

import live.aizhipai.photo.activity.MailActivity;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.interfaces.Oder_Info_Inter;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class OderStoreInfoModel implements AlertDialog.OnDialogButtonClickListener, OnHttpResponseListener {
    private int ViewStyle;
    /**
     * Button action codes that Style_some sets per status; their values line up with the cases of
     * ViewClicked.
     */
    public int Click_event1 = 0;
    public int Click_event2 = 0;
    public int Click_event3 = 0;
    /**
     * Status chosen by init_type; it selects the branch in Style_some.
     */
    private int Style = 0;
    private BaseActivity baseActivity;
    private final Oder_User_Bean.DataBean gooddata;
    private Oder_Info_Inter inter;
    private int rescode;
    /**
     * Order uuid sent with the cancel and GoodsReceiving requests.
     */
    private String Order_number;
    private String good_json;

    public OderStoreInfoModel(BaseActivity baseActivity, Oder_User_Bean.DataBean data,
                              Oder_Info_Inter inter, int rescode) {
        this.baseActivity = baseActivity;
        this.Order_number = data.getUuid();
        this.inter = inter;
        this.rescode = data.getStatus();
        good_json = JSON.toJSONString(data);
        gooddata = data;
        this.rescode = rescode;
    }

    /**
     * Must be called before Style_some, which reads the stored status.
     */
    public void init_type(int type) {
        this.Style = type;
    }

    /**
     * With ViewStyle 0 the whole control row is hidden. With 1 the row shows but kuang1 and kuang2
     * are INVISIBLE, so they still take space. Values 2 and 3 reveal kuang2, and then both. Any
     * other value changes nothing.
     */
    public void InitViewType() {
        switch (this.ViewStyle) {
            case 0:
                inter.iv_control().setVisibility(View.GONE);
                break;
            case 1:
                inter.iv_control().setVisibility(View.VISIBLE);
                inter.kuang1().setVisibility(View.INVISIBLE);
                inter.kuang2().setVisibility(View.INVISIBLE);
                break;
            case 2:
                inter.iv_control().setVisibility(View.VISIBLE);
                inter.kuang1().setVisibility(View.INVISIBLE);
                inter.kuang2().setVisibility(View.VISIBLE);
                break;
            case 3:
                inter.iv_control().setVisibility(View.VISIBLE);
                inter.kuang1().setVisibility(View.VISIBLE);
                inter.kuang2().setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Code 1 opens MailActivity with the order and user uuids. Code 2 opens a web page whose URL
     * is Constant.Mail_url followed by the user and order uuids as query parameters. Code 3 shows
     * a dialog with request code 2 and this object as listener, so confirming it leads to
     * onDialogButtonClick(2, true).
     */
    public void ViewClicked(int i) {
        switch (i) {
            case 1:
                baseActivity.toActivity(MailActivity.createIntent(baseActivity, gooddata.getUuid(), gooddata.getUser_uuid()));
                break;
            case 2:
                CommonUtil.toActivity(baseActivity, WebViewActivity.createIntent(baseActivity, "物流详情", Constant.Mail_url +"user_uuid=" + gooddata.getUser_uuid() + "&&order_uuid="
                        + gooddata.getUuid()));
                KLog.e("物流", Constant.Mail_url +"user_uuid=" + gooddata.getUser_uuid() + "&&order_uuid="
                        + gooddata.getUuid());
                break;
            case 3:
                new AlertDialog(baseActivity, "提示", "确定删除订单？", true, 2, this).show();
                break;
        }
    }

    /**
     * The parameter is not read; only Style matters. For example, Style 2 gives Click_event3 1
     * (open the mail screen to ship), Style 3 gives 2 (logistics page), and Style 7 gives 3
     * (delete dialog). Status values other than 1, 2, 3, 4 and 7 leave the view and the codes as
     * they were.
     */
    public void Style_some(int i) {
        switch (Style) {
            case 1:
                ViewStyle = 0;
                Click_event1 = 0;
                Click_event2 = 0;
                Click_event3 = 0;
                inter.ivMailText().setText("等待买家付款");
                // Guarded because ivStatusName may return null.
                if (null != inter.ivStatusName()) {
                    inter.ivStatusName().setText("剩30分自动关闭");
                }
                // Like the other cases, only the detail screen (rescode 2) has the order layout.
                if (rescode == 2) {
                    inter.ivOderLayout().setVisibility(View.GONE);
                }
                break;
            case 2:
                inter.kuang3().setText("我要发货");
                ViewStyle = 1;
                Click_event1 = 0;
                Click_event2 = 0;
                Click_event3 = 1;
                inter.ivMailText().setText("等待卖家发货");
                if (rescode == 2) {
                    inter.iv_logistics_time().setVisibility(View.GONE);
                    inter.iv_logistics_number().setVisibility(View.GONE);
                    inter.iv_gain_time().setVisibility(View.GONE);
                    inter.ivOderLayout().setVisibility(View.VISIBLE);
                    // The countdown text is set only when getTotype() returns 1.
                    if (SharedPreferencesUtil.getTotype() == 1) {
                        inter.ivStatusName().setText("剩30分自动关闭");
                    }
                }
                break;
            case 3:
                inter.kuang3().setText("查看物流");
                ViewStyle = 1;
                Click_event1 = 0;
                Click_event2 = 0;
                Click_event3 = 2;
                inter.ivMailText().setText("等待买家收货");
                if (rescode == 2) {
                    inter.iv_logistics_time().setVisibility(View.VISIBLE);
                    inter.iv_logistics_number().setVisibility(View.VISIBLE);
                    inter.iv_gain_time().setVisibility(View.GONE);
                    inter.ivOderLayout().setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                inter.kuang3().setText("待评价");
                ViewStyle = 0;
                Click_event1 = 0;
                Click_event2 = 0;
                Click_event3 = 0;
                inter.ivMailText().setText("等待买家评价");
                if (rescode == 2) {
                    inter.iv_logistics_time().setVisibility(View.VISIBLE);
                    inter.iv_logistics_number().setVisibility(View.VISIBLE);
                    inter.iv_gain_time().setVisibility(View.VISIBLE);
                    inter.ivOderLayout().setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                inter.kuang3().setText("删除");
                ViewStyle = 1;
                Click_event1 = 0;
                Click_event2 = 0;
                Click_event3 = 3;
                inter.ivMailText().setText("订单已完成");
                if (rescode == 2) {
                    inter.iv_logistics_time().setVisibility(View.VISIBLE);
                    inter.iv_logistics_number().setVisibility(View.VISIBLE);
                    inter.iv_gain_time().setVisibility(View.VISIBLE);
                    inter.ivOderLayout().setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Cancel presses are ignored. Codes 2 and 3 both call GoodsReceiving but pass their own
     * request code, which is how onHttpResponse tells deletion from receipt.
     */
    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (!isPositive) {
            return;
        }
        switch (requestCode) {
            case 0:
                NewHttpUtil.CancelOrder(Order_number, 0, this);
                break;
            case 1:
                baseActivity.showShortToast("后台还没出接口！");
                break;
            case 2:
                NewHttpUtil.GoodsReceiving(Order_number, 2, this);
                break;
            case 3:
                NewHttpUtil.GoodsReceiving(Order_number, 3, this);
                break;
        }
    }

    /**
     * A null parse result, for instance from an empty body, shows the generic failure toast. On
     * success, each request reloads a tab: cancel (0) reloads page 1, delete (2) reloads page 0,
     * and receipt (3) reloads page 3, using OderModel's tab indices.
     */
    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        final ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
        if (bean == null) {
            baseActivity.showShortToastOver();
            return;
        }
        switch (requestCode) {
            case 0:
                if (bean.isSuccess()) {
                    CommonUtil.showShortToast(baseActivity, "取消成功！");
                    OderModel.changedata(1);
                } else {
                    baseActivity.showShortToastOver();
                }
                break;
            case 1:
                if (bean.isSuccess()) {
                    CommonUtil.showShortToast(baseActivity, "提醒成功！");
                } else {
                    baseActivity.showShortToastOver();
                }
                break;
            case 2:
                if (bean.isSuccess()) {
                    CommonUtil.showShortToast(baseActivity, "删除成功！");
                    OderModel.changedata(0);
                } else {
                    baseActivity.showShortToastOver();
                }
                break;
            case 3:
                if (bean.isSuccess()) {
                    CommonUtil.showShortToast(baseActivity, "收货成功！");
                    OderModel.changedata(3);
                } else {
                    baseActivity.showShortToastOver();
                }
                break;
        }
    }

}
