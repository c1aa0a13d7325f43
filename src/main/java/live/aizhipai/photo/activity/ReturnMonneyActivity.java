/*
 * Shows a refund request screen for one order, built from an order JSON string passed in the
 * launch intent. onCreate binds the views, then initView parses the JSON and fills in goods name,
 * price, image, order number and refund amount. The user picks a reason from a popup, and the
 * choice comes back through Resion_choose. Submitting sends the order uuid, reason code and typed
 * note through NewHttpUtil.User_Refund. On a successful reply, onHttpResponse shows a dialog that
 * can jump to the after-sales list and close this screen.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.ReturnMonney_Util;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

public class ReturnMonneyActivity extends BaseActivity implements ReturnMonney_Util.ResionListenner, OnHttpResponseListener {
    @BindView(R.id.ic_admit)
    TextView icAdmit;
    @BindView(R.id.iv_oder_number)
    TextView ivOderNumber;
    @BindView(R.id.oder_store)
    LinearLayout oderStore;
    @BindView(R.id.no_live_item_img)
    ImageView noLiveItemImg;
    @BindView(R.id.iv_good_neirong)
    TextView ivGoodNeirong;
    @BindView(R.id.iv_good_monney)
    TextView ivGoodMonney;
    @BindView(R.id.no_live_neirong)
    LinearLayout noLiveNeirong;
    @BindView(R.id.iv_certificate_monney)
    TextView ivCertificateMonney;
    @BindView(R.id.shop_text)
    LinearLayout shopText;
    @BindView(R.id.goods_bar)
    RelativeLayout goodsBar;
    @BindView(R.id.goods_allbar)
    LinearLayout goodsAllbar;
    @BindView(R.id.iv_mail_text)
    TextView ivMailText;
    @BindView(R.id.iv_return_reson)
    TextView ivReturnReson;
    @BindView(R.id.iv_return_monney)
    TextView ivReturnMonney;
    @BindView(R.id.ie_return_info)
    OneClearEditext_normal ieReturnInfo;
    /**
     * Intent extra key written by createIntent and read by initView; both must use it or initView
     * gets null.
     */
    private static final String INTENT_GOODJSON = "good_json";
    private String shop_uuid, good_json,oder_uuid;
    /**
     * reason stays 0 until a popup choice arrives, and the submit check treats 0 as "nothing
     * chosen".
     */
    private int reason = 0,local_price,Certificate_price;//原因代号
    /**
     * Callers pass the order JSON in the shape InitGoodView parses into Oder_User_Bean.DataBean.
     */
    public static Intent createIntent(Context context,String good_json){
        return new Intent(context,ReturnMonneyActivity.class)
                .putExtra(INTENT_GOODJSON,good_json);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_monney);
        // Binding must come before initView, because InitGoodView writes straight into the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @OnClick({R.id.iv_return_reson, R.id.ic_admit})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_return_reson:
                // The popup reports the selection back through this activity's Resion_choose.
                ReturnMonney_Util.getInstance().initpop(context,"退款原因",this);
                break;
            case R.id.ic_admit:
                if(reason !=0){
                    // Sends the order uuid, the reason code, the note text and a fixed 1, with
                    // this activity registered as the OnHttpResponseListener.
                    NewHttpUtil.User_Refund(oder_uuid,reason,ieReturnInfo.getText().toString(),1,this);
                }else{
                    showShortToast("请选择原因！");
                }
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void Resion_choose(int resion, String resion1) {
        // Stores the numeric code for the submit check and shows the readable label after the
        // prompt text.
        reason =resion;
        ivReturnReson.setText("退款原因："+resion1);
    }
    /**
     * Expects extend to have at least one entry with one banner image.
     * Otherwise indexing throws while onCreate runs.
     */
    public void InitGoodView(String good_json){
        KLog.e(good_json);
        Oder_User_Bean.DataBean dataBean = JSON.parseObject(good_json,Oder_User_Bean.DataBean.class);
        Oder_User_Bean.DataBean.ExtendBean good_bean =dataBean.getExtend().get(0);//商品
       try {
           // A null or non-integer price such as "12.50" makes parseInt throw, and the catch
           // leaves local_price at 0 instead of crashing onCreate.
           local_price = Integer.parseInt(good_bean.getPrice());
       } catch (NumberFormatException ex) {
           local_price = 0;
       }
        // Only the first banner image is loaded, and its URL is built together with the cover
        // update time.
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(good_bean.getBanner_images().get(0),good_bean.getCover_updated_time(),0), noLiveItemImg,true);
        ivGoodNeirong.setText(good_bean.getGoods_name()==null?"错误商品名":good_bean.getGoods_name());
        ivGoodMonney.setText(good_bean.getPrice()==null?"错误的价格":"￥ "+good_bean.getPrice());
        ivOderNumber.setText("订单号："+dataBean.getUuid());
        // The refund amount shown is the order's real_price, not the goods price parsed above.
        ivReturnMonney.setText("退款金额：￥"+dataBean.getReal_price());
        //credential_status凭证开关

        oder_uuid = dataBean.getUuid();
        // Only status 1 shows the voucher row. Any other value, including 0, sets it to GONE so it
        // takes no layout space.
        if(good_bean.getCredential_status()==1){//有凭证
            try {
                Certificate_price=Integer.parseInt(good_bean.getCredential_price());
            } catch (NumberFormatException ex) {
                Certificate_price=0;
            }
            shopText.setVisibility(View.VISIBLE);
            // Shows "0" when the voucher price is null. Otherwise it shows the raw string after a
            // yuan sign, even when that string failed to parse above.
            ivCertificateMonney.setText(good_bean.getCredential_price()==null?"0":"￥"+good_bean.getCredential_price());
        }else{
            shopText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        KLog.e(resultJson);
        try{
            // Any exception while parsing or reading the reply goes to the catch and shows the
            // generic toast. A reply that parses but is not a success shows nothing.
            ConmentBean conmentBean=JSON.parseObject(resultJson,ConmentBean.class);
            if(conmentBean.isSuccess()){
                new AlertDialog(context, "提示", "申请成功，是否返回？", true, 1
                        , new AlertDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        // Only the positive button leaves. It opens the after-sales list with 3
                        // and finishes this screen, so back does not return to the filled form.
                        if (isPositive){
                            toActivity(After_list_Activity.createIntent(context,3));
                            finish();
                        }
                    }
                }).show();
            }
        }catch (Exception ex){
            showShortToastBoom();
        }
    }

    @Override
    public void initView() {
        // Reads the JSON extra written by createIntent. This runs inside onCreate, so a malformed
        // payload fails the launch.
        intent=getIntent();
        good_json = intent.getStringExtra(INTENT_GOODJSON);
        InitGoodView(good_json);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {

    }
}
