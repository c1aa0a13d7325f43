/*
 * Shows a return-goods request for one order, built from an order JSON string in the launch
 * intent. onCreate binds the views, and initView hands the JSON to InitGoodView. That fills in the
 * order's real price, goods name, price and image, plus the optional voucher row. Tapping the
 * reason row opens a popup that reports back through Resion_choose. Submit sends the order uuid,
 * reason code and typed note through NewHttpUtil.User_Refund, and a successful reply shows a toast
 * and opens the after-sales list.
 */
package live.aizhipai.photo.activity;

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
import zuo.biao.library.util.JSON;

public class Returngoods_Activity extends BaseActivity implements ReturnMonney_Util.ResionListenner, OnHttpResponseListener {
    @BindView(R.id.ic_admit)
    TextView icAdmit;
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
    @BindView(R.id.add_monney)
    LinearLayout addMonney;
    @BindView(R.id.goods_allbar)
    LinearLayout goodsAllbar;
    @BindView(R.id.oder_reason)
    TextView oderReason;
    @BindView(R.id.ic_tuihuoresaon)
    LinearLayout icTuihuoresaon;
    @BindView(R.id.oder_monney)
    TextView oderMonney;
    @BindView(R.id.oder_return_reason)
    OneClearEditext_normal oderReturnReason;
    /**
     * Key for the order JSON extra; createIntent writes it and initView reads it.
     */
    private static final String INTENT_PAGE = "oder_info";
    private String shop_uuid, good_json,oder_uuid;
    /**
     * A reason of 0 means none picked yet, and submit refuses until Resion_choose stores a
     * different code.
     */
    private int reason = 0,local_price,Certificate_price;//原因代号
    public static Intent createIntent(Context context,String good_json){
        return new Intent(context,Returngoods_Activity.class)
                .putExtra(INTENT_PAGE,good_json);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_returngoods);
        // Views must be bound before initView, because InitGoodView sets their text straight away.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @OnClick({R.id.ic_admit, R.id.ic_tuihuoresaon})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ic_admit:
                if(reason !=0){
                    // Same request call as the refund screen, with the note taken from
                    // oderReturnReason and this activity as the listener.
                    NewHttpUtil.User_Refund(oder_uuid,reason,oderReturnReason.getText().toString(),1,this);
                }else{
                    showShortToast("请选择原因！");
                }
                break;
            case R.id.ic_tuihuoresaon:
                // Opens the same reason popup as the refund screen; the choice returns via
                // Resion_choose.
                ReturnMonney_Util.getInstance().initpop(context,"退款原因",this);
                break;
        }
    }

    /**
     * Expects extend to have at least one entry with one banner image.
     * Otherwise this throws during onCreate.
     */
    public void InitGoodView(String good_json){
        KLog.e(good_json);
        Oder_User_Bean.DataBean dataBean = JSON.parseObject(good_json,Oder_User_Bean.DataBean.class);
        Oder_User_Bean.DataBean.ExtendBean good_bean =dataBean.getExtend().get(0);//商品
       try {
           // parseInt throws on null or decimals such as "9.9", and the catch turns that into 0.
           local_price = Integer.parseInt(good_bean.getPrice());
       } catch (NumberFormatException ex) {
           local_price = 0;
       }
        // The amount row shows the order's real_price, not the goods price.
        oderMonney.setText("￥"+dataBean.getReal_price());
        // Only the first banner image is used, with the cover update time passed into the URL
        // builder.
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(good_bean.getBanner_images().get(0),good_bean.getCover_updated_time(),0), noLiveItemImg,true);
        ivGoodNeirong.setText(good_bean.getGoods_name()==null?"错误商品名":good_bean.getGoods_name());
        ivGoodMonney.setText(good_bean.getPrice()==null?"错误的价格":"￥ "+good_bean.getPrice());
        oder_uuid = dataBean.getUuid();
        // The voucher row is visible only when the status equals 1; any other value sets it to
        // GONE.
        if(good_bean.getCredential_status()==1){//有凭证
            try {
                Certificate_price=Integer.parseInt(good_bean.getCredential_price());
            } catch (NumberFormatException ex) {
                Certificate_price=0;
            }
            shopText.setVisibility(View.VISIBLE);
            // A null voucher price shows "0". Otherwise the raw string is shown after a yuan sign,
            // whether or not it parsed above.
            ivCertificateMonney.setText(good_bean.getCredential_price()==null?"0":"￥"+good_bean.getCredential_price());
        }else{
            shopText.setVisibility(View.GONE);
        }

    }

    @Override
    public void Resion_choose(int resion, String resion1) {
        // Stores the code the submit check reads and labels the reason row with the chosen text.
        reason =resion;
        oderReason.setText("退款原因："+resion1);
    }

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        KLog.e(resultJson);
        try{
            // Exceptions from parsing or reading the reply go to the generic toast in the catch. A
            // reply that parses but is not a success does nothing.
            ConmentBean conmentBean=JSON.parseObject(resultJson,ConmentBean.class);
            if(conmentBean.isSuccess()){
                showShortToast("提交成功！");
                // Opens the after-sales list with 3 right after the success toast.
                toActivity(After_list_Activity.createIntent(context,3));
            }
        }catch (Exception ex){
            showShortToastBoom();
        }
    }

    @Override
    public void initView() {
        // This runs during onCreate, so a malformed extra fails the launch.
        intent=getIntent();
        good_json = intent.getStringExtra(INTENT_PAGE);
        InitGoodView(good_json);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {

    }
}
