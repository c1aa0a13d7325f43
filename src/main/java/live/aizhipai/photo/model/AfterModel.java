/*
 * Drives the action buttons and status text of one after-sales (refund) entry through the views
 * that AfterInter exposes, then turns a button tap into a confirmed server request or a screen
 * change. init_type must run first: it picks labels, the status text, a layout code in ViewStyle
 * and the action codes in Click_event1 and Click_event2 from the refund kind and apply_status.
 * InitViewType then shows or hides the two buttons from ViewStyle. ViewClicked takes an action
 * code and opens a confirmation AlertDialog whose request code equals that action.
 * onDialogButtonClick receives the answer and, on a positive answer, calls NewHttpUtil or opens
 * MailActivity for the entry held in data.
 */
package live.aizhipai.photo.model;

import android.view.View;

import live.aizhipai.photo.activity.MailActivity;
import live.aizhipai.photo.bean.After_List_Bean;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.interfaces.AfterInter;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

public class AfterModel implements AlertDialog.OnDialogButtonClickListener {
    BaseActivity baseActivity;
    AfterInter inter;
    /**
     * Layout code read only by InitViewType: 1 shows only the first button, 2 shows both, and any
     * other value (init_type sets 0 or 2) hides both.
     */
    private int ViewStyle;
    /**
     * Action codes that ViewClicked accepts: 1–4 open a dialog, while 5, which every non-pending
     * status assigns, matches no case, so that tap does nothing. Statuses that set only
     * Click_event1 leave Click_event2 at its previous value, which is 0 before the first init_type
     * call.
     */
    public int Click_event1 = 0;
    public int Click_event2 = 0;//两个按钮可能的事件
    /**
     * Entry whose getUuid and getUser_uuid identify the request in every server call and in the
     * MailActivity intent, so it must be non-null by the time a dialog is confirmed.
     */
    private After_List_Bean.DataBean data;
    /**
     * Role flag set once at construction: 0 selects the view-only variant of the pending status in
     * init_type, and any other value selects the approve or reject buttons.
     */
    private int type;

    public AfterModel(BaseActivity baseActivity, AfterInter inter, After_List_Bean.DataBean data, int type) {
        this.baseActivity = baseActivity;
        this.inter = inter;
        this.data = data;
        this.type = type;
    }

    /**
     * 3-退款退货 其他-仅退款
     */
    public void init_type(int type, int apply_status) {
        KLog.e("平台支付类型" + type + "apply_status" + apply_status);
        // The parameter type here shadows the field, so the refund kind comes from the argument
        // while the role check below uses this.type. Values of apply_status outside 1–6 change
        // nothing and keep the earlier texts and codes.
        switch (type) {
            case 3://退款退货
                switch (apply_status) {
                    case 1:
                        // With role 0 the labels are written but ViewStyle becomes 0, so
                        // InitViewType then hides both buttons.
                        if (this.type == 0) {
                            ViewStyle = 0;
                            Click_event1 = 1;
                            Click_event2 = 2;
                            inter.icKuang1().setText("查看详情");
                            inter.ic_kuang2().setText("去发货");
                            inter.ivOderStatus().setText("退款退货 处理中");
                        } else {
                            // Example: refund kind 3, apply_status 1, role 1 gives ViewStyle 2 and
                            // codes 3 and 4; InitViewType shows both buttons, and tapping the
                            // first leads to ViewClicked(3), a dialog with request code 3, and
                            // then Store_agree_apply.
                            ViewStyle = 2;
                            Click_event1 = 3;
                            Click_event2 = 4;
                            inter.icKuang1().setText("同意售后");
                            inter.ic_kuang2().setText("拒绝售后");
                            inter.ivOderStatus().setText("退款退货 处理中");
                        }
                        break;
                    // Statuses 2–6 set only the first button to the details action 5 and change
                    // only the status text.
                    case 2:
                        ViewStyle = 0;
                        Click_event1 = 5;
                        inter.icKuang1().setText("查看详情");
                        inter.ivOderStatus().setText("退款退货 已同意");
                        break;
                    case 3:
                        ViewStyle = 0;
                        Click_event1 = 5;
                        inter.icKuang1().setText("查看详情");
                        inter.ivOderStatus().setText("退款退货 已拒绝");
                        break;
                    case 4:
                        ViewStyle = 0;
                        Click_event1 = 5;
                        inter.icKuang1().setText("查看详情");
                        inter.ivOderStatus().setText("平台介入中");
                        break;
                    case 5:
                        ViewStyle = 0;
                        Click_event1 = 5;
                        inter.icKuang1().setText("查看详情");
                        inter.ivOderStatus().setText("平台拒绝退款");
                        break;
                    case 6:
                        ViewStyle = 0;
                        Click_event1 = 5;
                        inter.icKuang1().setText("查看详情");
                        inter.ivOderStatus().setText("平台同意退款");
                        break;
                }
                break;
            // Every refund kind other than 3 is treated as refund only, with the same status
            // numbering except that status 3 is shown as shipped instead of rejected.
            default://仅退款
                switch (apply_status) {
                    case 1:
                        if (this.type == 0) {
                            ViewStyle = 0;
                            Click_event1 = 1;
                            Click_event2 = 2;
                            inter.icKuang1().setText("查看详情");
                            inter.ic_kuang2().setText("去发货");
                            inter.ivOderStatus().setText("仅退款 处理中");
                        } else {
                            // Unlike the return branch, the pending entry for role 1 reuses codes
                            // 1 and 2, so the buttons lead to the agree-refund request and to the
                            // shipping screen.
                            ViewStyle = 2;
                            Click_event1 = 1;
                            Click_event2 = 2;
                            inter.icKuang1().setText("同意退款");
                            inter.ic_kuang2().setText("去发货");
                            inter.ivOderStatus().setText("仅退款 处理中");
                        }
                        break;
                    case 2:
                        ViewStyle = 0;
                        Click_event1 = 5;
                        inter.icKuang1().setText("查看详情");
                        inter.ivOderStatus().setText("仅退款 已同意");
                        break;
                    case 3:
                        ViewStyle = 0;
                        Click_event1 = 5;
                        inter.icKuang1().setText("查看详情");
                        inter.ivOderStatus().setText("仅退款 已发货");
                        break;
                    case 4:
                        ViewStyle = 0;
                        Click_event1 = 5;
                        inter.icKuang1().setText("查看详情");
                        inter.ivOderStatus().setText("平台介入中");
                        break;
                    case 5:
                        ViewStyle = 0;
                        Click_event1 = 5;
                        inter.icKuang1().setText("查看详情");
                        inter.ivOderStatus().setText("平台拒绝退款");
                        break;
                    case 6:
                        ViewStyle = 0;
                        Click_event1 = 5;
                        inter.icKuang1().setText("查看详情");
                        inter.ivOderStatus().setText("平台同意退款");
                        break;
                }
                break;
        }

    }

    /**
     * Has to run after init_type, because ViewStyle keeps its initial 0 until then and both
     * buttons stay hidden.
     */
    public void InitViewType() {

        if (ViewStyle == 1) {
            inter.icKuang1().setVisibility(View.VISIBLE);
            inter.ic_kuang2().setVisibility(View.GONE);
        } else if (ViewStyle == 2) {
            inter.icKuang1().setVisibility(View.VISIBLE);
            inter.ic_kuang2().setVisibility(View.VISIBLE);
        } else {
            inter.icKuang1().setVisibility(View.GONE);
            inter.ic_kuang2().setVisibility(View.GONE);
        }

    }

    /**
     * 1 同意退款
     * 2 发货
     * 3 同意售后
     * 4 拒绝售后
     */
    public void ViewClicked(int type) {
        // The action code doubles as the dialog request code, which is how onDialogButtonClick
        // knows which action was confirmed; this model is the listener for every dialog.
        switch (type) {
            case 1:
                new AlertDialog(baseActivity, "提示", "是否同意退款？", true, 1, this)
                        .show();
                break;
            case 2:
                new AlertDialog(baseActivity, "提示", "是否去发货？", true, 2, this)
                        .show();
                break;
            case 3:
                new AlertDialog(baseActivity, "提示", "是否同意售后？", true, 3, this)
                        .show();
                break;
            case 4:
                new AlertDialog(baseActivity, "提示", "是否拒绝售后？", true, 4, this)
                        .show();
                break;
        }
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // A negative or cancel answer drops the action without a request.
        if (!isPositive) {
            return;
        }
        switch (requestCode) {
            case 1:
                // Codes 1 and 3 send the same agree request with the value 1 and differ only in
                // log text and toast.
                NewHttpUtil.Store_agree_apply(data.getUuid(), data.getUser_uuid(), 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        KLog.e("同意退款" + resultJson);
                        // A null result counts as a failed call and shows showShortToastBoom;
                        // otherwise the JSON is parsed as ConmentBean and its isSuccess flag
                        // chooses between the success toast and showShortToastOver.
                        if (resultJson != null) {
                            if (JSON.parseObject(resultJson, ConmentBean.class).isSuccess()) {
                                baseActivity.showShortToast("同意退款成功");
                            } else {
                                baseActivity.showShortToastOver();
                            }
                        } else {
                            baseActivity.showShortToastBoom();
                        }
                    }
                });
                break;
            case 2:
                // Shipping needs no server call here; the entry's uuid and user_uuid are passed to
                // MailActivity.createIntent and that screen is opened.
                baseActivity.toActivity(MailActivity
                        .createIntent(baseActivity, data.getUuid(), data.getUser_uuid()));
                break;
            case 3:
                NewHttpUtil.Store_agree_apply(data.getUuid(), data.getUser_uuid(), 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        KLog.e("同意售后" + resultJson);
                        if (resultJson != null) {
                            if (JSON.parseObject(resultJson, ConmentBean.class).isSuccess()) {
                                baseActivity.showShortToast("同意售后成功");
                            } else {
                                baseActivity.showShortToastOver();
                            }
                        } else {
                            baseActivity.showShortToastBoom();
                        }
                    }
                });
                break;
            case 4:
                // Rejection uses Store_deny_apply with the value 2, and its response is handled
                // the same way as the agree requests.
                NewHttpUtil.Store_deny_apply(data.getUuid(), data.getUser_uuid(), 2, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        KLog.e("同意退款" + resultJson);
                        if (resultJson != null) {
                            if (JSON.parseObject(resultJson, ConmentBean.class).isSuccess()) {
                                baseActivity.showShortToast("拒绝成功！");
                            } else {
                                baseActivity.showShortToastOver();
                            }
                        } else {
                            baseActivity.showShortToastBoom();
                        }
                    }
                });
                break;
        }
    }
}
