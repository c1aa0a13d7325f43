/*
 * Shows the after-sale (refund) details of one order. initView sends the order uuid from the
 * launch intent in a request, and the activity itself receives the reply. When the reply parses
 * and reports success, the data is stored and InitaterView fills the goods, refund and order
 * views. InitaterView then hands the data to Oder_info_Model, with the activity passed as the
 * AfterinfoInter whose getters expose the status views. The contact and call buttons act only
 * after that data has arrived. The call button either confirms and places a call or opens an
 * appeal screen, depending on a value held by the model.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.OderInfo_Bean;
import live.aizhipai.photo.interfaces.AfterinfoInter;
import live.aizhipai.photo.model.Oder_info_Model;
import live.aizhipai.photo.util.CameraCanUseUtils;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.Wechat_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

public class Oder_info_Activity extends BaseActivity implements AfterinfoInter,OnHttpResponseListener {

    /**
     * Filled by ButterKnife.bind in onCreate, before initView sends the request.
     */
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.no_live_item_img)
    ImageView noLiveItemImg;
    @BindView(R.id.iv_good_neirong)
    TextView ivGoodNeirong;
    @BindView(R.id.iv_good_monney)
    TextView ivGoodMonney;
    @BindView(R.id.shop_text)
    LinearLayout shopText;
    @BindView(R.id.goods_bar)
    LinearLayout goodsBar;
    @BindView(R.id.return_way)
    TextView returnWay;
    @BindView(R.id.return_way_number)
    TextView returnWayNumber;
    @BindView(R.id.return_monney)
    TextView returnMonney;
    @BindView(R.id.return_monney_number)
    TextView returnMonneyNumber;
    @BindView(R.id.kuang1)
    TextView kuang1;
    @BindView(R.id.kuang2)
    TextView kuang2;
    @BindView(R.id.iv_data_status)
    TextView ivDataStatus;
    @BindView(R.id.iv_certificate_monney)
    TextView ivCertificateMonney;
    @BindView(R.id.iv_oder_number)
    TextView ivOderNumber;
    @BindView(R.id.no_live_neirong)
    LinearLayout noLiveNeirong;
    @BindView(R.id.iv_oder_status)
    TextView ivOderStatus;
    @BindView(R.id.after_sale_reason)
    TextView afterSaleReason;
    @BindView(R.id.after_sale_monney)
    TextView afterSaleMonney;
    @BindView(R.id.after_sale_commit_time)
    TextView afterSaleCommitTime;
    @BindView(R.id.after_sale_number)
    TextView afterSaleNumber;
    @BindView(R.id.oder_list)
    TextView oderList;
    @BindView(R.id.oder_store)
    LinearLayout oderStore;
    @BindView(R.id.call_phone)
    LinearLayout callPhone;
    @BindView(R.id.contact)
    LinearLayout contact;
    @BindView(R.id.after_sale_content)
    TextView afterSaleContent;
    /**
     * Created in InitaterView after a successful reply and null until then; onViewClicked reads
     * Click_event2 and phone from it.
     */
    private Oder_info_Model model;
    /**
     * Extra key for the order uuid; initView reads its value into after_list_info.
     */
    public static final String INTENT_RANGE = "Oder_uuid";
    /**
     * Order uuid from the intent; it is sent with the detail request and passed on to the appeal
     * screen.
     */
    public String after_list_info;

    /**
     * Builds the launch intent, storing rang under INTENT_RANGE.
     */
    public static Intent createIntent(Context context, String rang) {
        return new Intent(context, Oder_info_Activity.class)
                .putExtra(INTENT_RANGE, rang);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oder_info);
        ButterKnife.bind(this);
        // initView must run after binding, because the reply fills the bound views.
        initView();
        initData();
        initEvent();
    }
    @Override
    public void initView() {
        // The extra is read here, not in onCreate, so the request below has its uuid.
        intent = getIntent();
        after_list_info = intent.getStringExtra(INTENT_RANGE);
        KLog.e("售后uuid"+after_list_info);
        // The request starts here, and mydata and model stay null until onHttpResponse fills them.
        // The contact and call_phone handlers do nothing until they are set.
        NewHttpUtil.User_After_info(after_list_info,1,this);
    }

    /**
     * Set in onHttpResponse from a successful reply just before InitaterView runs; every value
     * shown on the screen comes from it.
     */
    private OderInfo_Bean.DataBean mydata;
    /**
     * Each goods field comes from the first entry of goods_infos; the image URL is built from that
     * entry's first banner image and its cover update time.
     */
    @SuppressLint("SetTextI18n")
    private void InitaterView(){
        //初始化
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(mydata.getGoods_infos().get(0).getBanner_images().get(0),mydata.getGoods_infos().get(0).getCover_updated_time(),0),noLiveItemImg,false);
        ivGoodNeirong.setText(mydata.getGoods_infos().get(0).getGoods_name());
        ivGoodMonney.setText("￥"+mydata.getGoods_infos().get(0).getPrice());
        // A credential_status of 1 shows the shop_text block; any other value hides it.
        if(mydata.getGoods_infos().get(0).getCredential_status()==1){
            shopText.setVisibility(View.VISIBLE);
        }else{
            shopText.setVisibility(View.GONE);
        }
        if(mydata.getApply_extend().getOrder_apply_type()==1){
            returnWay.setText("退回微信");
        }else{
            returnWay.setText("退回微信");
        }
        // The order number and the refund number both show the order uuid, and all three refund
        // amount texts show real_price.
        ivOderNumber.setText("订单号："+mydata.getUuid());
        returnMonneyNumber.setText("￥"+mydata.getReal_price());
        returnWayNumber.setText("￥"+mydata.getReal_price());
        //退款信息

        afterSaleContent.setText("退款说明："+mydata.getReason());
        ivCertificateMonney.setText("￥"+mydata.getGoods_infos().get(0).getCredential_price());
        afterSaleReason.setText("退款原因："+mydata.getApply_extend().getApply_description());
        afterSaleMonney.setText("退款金额：￥"+mydata.getReal_price());
        afterSaleCommitTime.setText("申请时间："+ DateUtil.getmsDate(mydata.getApply_extend().getCreated_time()));
        afterSaleNumber.setText("退款编号："+mydata.getUuid());

        // The model is built only here because it needs the loaded data. It receives the apply,
        // order and platform-appeal status values and then applies its own ViewStyle.
        model= new Oder_info_Model(context,mydata,this);
        model.Init_Status(mydata.getApply_status(),mydata.getOrder_status(),mydata.getAllow_apply_platform());
        model.SetViewType(model.ViewStyle);
    }
    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }
    /**
     * These getters implement AfterinfoInter, giving the model, which receives this activity,
     * access to the views it styles.
     */
    @Override
    public TextView ic_kuang2() {
        return kuang2;
    }
    @Override
    public TextView icKuang1() {
        return kuang1;
    }

    @Override
    public TextView topName() {
        return topName;
    }
    @Override
    public LinearLayout call_phone() {
        return callPhone;
    }


    @Override
    public LinearLayout contact() {
        return contact;

    }

    @Override
    public TextView ivDataStatus() {
        return ivDataStatus;
    }

    @Override
    public TextView ivOderStatus() {
        return ivOderStatus;
    }
    @OnClick({R.id.contact, R.id.call_phone})
    public void onViewClicked(View view) {
        if (mydata == null || model == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.contact:
                // Opens a chat with the order's shop, identified by its uuid and name.
                Wechat_Util.Chat_Shop(context,mydata.getShop_uuid(),mydata.getShop_name());
                break;
            case R.id.call_phone:
                // A Click_event2 of 3 shows a confirmation dialog with the model's phone number
                // and places the call only when the callback reports isGesture true; any other
                // value opens AppealActivity for this order uuid.
                if(model.Click_event2==3){
                    new AlertDialog(context, "提示", "拨打电话"+model.phone+"吗？", true, 2, new AlertDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int position, boolean isGesture) {
                            if (isGesture) {
                                CameraCanUseUtils.Permision_Call(context,0,model.phone);
                            }
                        }
                    }).show();
                }else{
                    toActivity(AppealActivity.createIntent(context, after_list_info));
                }
                break;
        }
    }

    /**
     * Opens this app's system details page. From Gingerbread on it uses the
     * APPLICATION_DETAILS_SETTINGS action with a package URI; on Froyo and earlier it uses the
     * settings app's InstalledAppDetails class with the package name as an extra.
     */
    private static void getAppDetailSettingIntent(Activity activity) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        activity.startActivity(intent);
    }

    /**
     * Handles the reply to the request sent from initView. A bean that is null or not successful
     * leaves mydata and model null, so both buttons stay inert and the views keep their layout
     * defaults.
     */
    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        KLog.e("售后详情"+resultJson);
        OderInfo_Bean bean = zuo.biao.library.util.JSON.parseObject(resultJson,OderInfo_Bean.class);
        if(bean != null && bean.isSuccess()){
            mydata=bean.getData();
            InitaterView();
        }
    }
}
