/*
 * Builds the state of an after-sale or refund detail screen from one order bean. The constructor
 * keeps the activity, the bean and the view-accessor interface, reads the order uuid and sends a
 * request with itself as the listener. Init_Status turns the status, pay type and goods status
 * into label texts and sets the public fields ViewStyle, Click_event1, Click_event2 and phone for
 * callers to read. SetViewType then turns a ViewStyle into the visibility of the contact and call
 * buttons; Init_Status does not call it, so the caller must pass ViewStyle on.
 */
package live.aizhipai.photo.model;

import android.view.View;

import live.aizhipai.photo.bean.OderInfo_Bean;
import live.aizhipai.photo.interfaces.AfterinfoInter;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;

public class Oder_info_Model implements OnHttpResponseListener {
    /*0代表没有，1代表处理中，2代表成功，3代表失败，4代表平台 5代表加入申诉失败6代表平台退款*/
    private BaseActivity baseActivity;
    /**
     * Supplies the uuid, end time, merchant handling time and client phone that the status texts
     * and the request use.
     */
    private OderInfo_Bean.DataBean mdata;
    /**
     * Init_Status sets this to 0, 1 or 2 for any status from 1 to 6; any other status leaves the
     * previous value.
     */
    public int ViewStyle;
    private String Oder_uuid;
    private AfterinfoInter inter;
    /**
     * These are never reset, so after Init_Status with status 3 and then status 2, Click_event2
     * still holds 2.
     */
    public int Click_event1=0;
    public int Click_event2=0;
    /**
     * Init_Status replaces this with the client phone for status 5 and 6, and also for status 4
     * when pay_type is 3.
     */
    public String phone="4000-000-000";

    /**
     * mdata must not be null because getUuid is called on it, and Oder_uuid must be set before
     * GetOderInfo reads it.
     */
    public Oder_info_Model(BaseActivity baseActivity, OderInfo_Bean.DataBean mdata, AfterinfoInter inter) {
        this.baseActivity = baseActivity;
        this.mdata = mdata;
        this.inter = inter;
        this.Oder_uuid = mdata.getUuid();
        GetOderInfo();
    }

    private void GetOderInfo() { //orderId,type
        // The order uuid is sent with type 1, and the reply goes to this object's onHttpResponse.
        NewHttpUtil.User_After_info(Oder_uuid,1,this);
    }

    //根据控件类型调节控件
    public void SetViewType(int ViewStyle){
        // 0 hides both buttons, 1 shows only contact, and 2 shows both; any other value leaves
        // visibility as it was.
        switch (ViewStyle){
            case 0:
                inter.contact().setVisibility(View.GONE);
                inter.call_phone().setVisibility(View.GONE);
                break;
            case 1:
                inter.contact().setVisibility(View.VISIBLE);
                inter.call_phone().setVisibility(View.GONE);
                break;
            case 2:
                inter.contact().setVisibility(View.VISIBLE);
                inter.call_phone().setVisibility(View.VISIBLE);
                break;
        }
    }
    /*0代表没有，1代表处理中，2代表成功，3代表失败，4代表平台 5代表加入申诉失败6代表平台退款*/
    public void Init_Status(int status,int pay_type,int goods_status) {
        KLog.e("平台支付类型"+pay_type+"apply_status"+status);
        if (pay_type!=3) {
            switch (status) {
                case 1: //处理中  1
                    ViewStyle = 1;
                    Click_event1=1;
                    inter.icKuang1().setText("联系卖家");
                    inter.ivOderStatus().setText("处理中");
                    // The end time is formatted by DateUtil.getmsDate and tells the user when the
                    // request is approved automatically.
                    inter.ivDataStatus().setText("商家" + DateUtil.getmsDate(mdata.getEnd_time()) + "前未处理，系统自动同意");
                    KLog.e(""+mdata.getEnd_time());
                    inter.topName().setText("退款详情");
                    break;
                case 2: //成功 1
                    // ViewStyle 0 hides both buttons, so this case sets no button text.
                    ViewStyle = 0;
                    Click_event1=1;
                    inter.ivDataStatus().setText("商家处理于" + DateUtil.getmsDate(mdata.getShop_deal_time()) + "做出回应");
                    inter.ivOderStatus().setText("退款成功");
                    inter.topName().setText("退款详情");
                    break;
                case 3: //失败  1 2
                    ViewStyle = 2;
                    Click_event1=1;
                    Click_event2=2;
                    inter.icKuang1().setText("联系卖家");
                    inter.ic_kuang2().setText("发起申述");
                    inter.ivOderStatus().setText("售后失败");
                    inter.ivDataStatus().setText("商家处理于" + DateUtil.getmsDate(mdata.getShop_deal_time()) + "做出回应");
                    inter.topName().setText("退款详情");
                    // This decides the ViewStyle of 2 set above: goods_status 0 keeps 2, while any
                    // other value, such as 5, gives 1, so SetViewType hides call_phone.
                    if(goods_status==0){
                        ViewStyle = 2;
                    }else {
                        ViewStyle=1;
                    }
                    break;
                case 4://平台介入中 1 3
                    ViewStyle = 2;
                    Click_event1=1;
                    Click_event2=3;
                    inter.icKuang1().setText("联系卖家");
                    inter.ic_kuang2().setText("联系平台");
                    inter.ivOderStatus().setText("平台介入中");
                    inter.ivDataStatus().setText("平台将于7个工作日内为你处理，请耐心等待。");
                    inter.topName().setText("申述详情");
                    break;
                case 5://申请失败 1 3
                    ViewStyle = 2;
                    Click_event1=1;
                    Click_event2=3;
                    inter.icKuang1().setText("联系卖家");
                    // Status 5 sets no ivDataStatus text, so that view keeps whatever it showed
                    // before.
                    inter.ic_kuang2().setText("商家电话");
                    phone=mdata.getClient_phone();
                    inter.ivOderStatus().setText("申述失败");
                    inter.topName().setText("申述详情");
                    break;
                case 6://平台退款 1 3
                    ViewStyle = 2;
                    Click_event1=1;
                    Click_event2=3;
                    inter.icKuang1().setText("联系卖家");
                    inter.ic_kuang2().setText("商家电话");
                    phone=mdata.getClient_phone();
                    inter.ivOderStatus().setText("平台退款中");
                    inter.ivDataStatus().setText("退款将在7个工作日内原路退，请留意到款信息。");
                    inter.topName().setText("申述详情");
                    break;
            }
        }else {
        // Here status 2 keeps ViewStyle 1, not 0, so the contact button stays visible. Status 3
        // ignores goods_status, and status 4 shows the merchant phone label instead of the
        // platform one.
        switch (status){
            case 1: //处理中  1
                ViewStyle=1;
                Click_event1=1;
                inter.icKuang1().setText("联系卖家");
                inter.ivOderStatus().setText("处理中");
                inter.ivDataStatus().setText("商家"+DateUtil.getmsDate(mdata.getEnd_time())+"前未处理，系统自动同意");
                inter.topName().setText("售后详情");
                break;
            case 2: //成功 1
                ViewStyle=1;
                Click_event1=1;
                inter.icKuang1().setText("联系卖家");
                inter.ivOderStatus().setText("售后成功");
                inter.ivDataStatus().setText("商家处理于" + DateUtil.getmsDate(mdata.getShop_deal_time()) + "做出回应");
                inter.topName().setText("售后详情");
                break;
            case 3: //失败  1 2
                ViewStyle=2;
                Click_event1=1;
                Click_event2=2;
                inter.icKuang1().setText("联系卖家");
                inter.ic_kuang2().setText("发起申述");
                inter.ivOderStatus().setText("售后失败");
                inter.ivDataStatus().setText("商家处理于" + DateUtil.getmsDate(mdata.getShop_deal_time()) + "做出回应");
                inter.topName().setText("售后详情");
                break;
            case 4://平台介入中 1 3
                ViewStyle=2;
                Click_event1=1;
                Click_event2=3;
                inter.icKuang1().setText("联系卖家");
                inter.ic_kuang2().setText("商家电话");
                phone=mdata.getClient_phone();
                inter.ivOderStatus().setText("平台介入中");
                inter.ivDataStatus().setText("平台将于7个工作日内为你处理，请耐心等待。");
                inter.topName().setText("售后详情");
                break;
            case 5://申请失败 1 3
                ViewStyle=2;
                Click_event1=1;
                Click_event2=3;
                inter.icKuang1().setText("联系卖家");
                inter.ic_kuang2().setText("商家电话");
                phone=mdata.getClient_phone();
                inter.ivOderStatus().setText("申述失败");
                inter.topName().setText("申述详情");
                break;
                case 6://平台退款 1 3
                ViewStyle=2;
                Click_event1=1;
                Click_event2=3;
                inter.icKuang1().setText("联系卖家");
                inter.ic_kuang2().setText("商家电话");
                phone=mdata.getClient_phone();
                inter.ivOderStatus().setText("平台退款中");
                inter.ivDataStatus().setText("退款将在7个工作日内原路退，请留意到款信息。");
                inter.topName().setText("申述详情");
                break;

        }
    }
    }

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {

    }

}
