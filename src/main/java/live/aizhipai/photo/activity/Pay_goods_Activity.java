/*
 * Shows an order screen for one item and lets the user pick a delivery address, choose coupons,
 * toggle a certificate add-on and submit the order. The item info, an int type and an order id
 * arrive as intent extras; initData passes them to a Pay_goods_Model, which is given this activity
 * as a Pay_Good_Iner and can reach the bound views through its getters. Clicks change the model's
 * fields or call into it. The address picker's reply comes back through onActivityResult. Several
 * of the model's price and coupon values are static, so onDestroy resets them before the screen
 * goes away.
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
import live.aizhipai.photo.bean.UserAddress_Bean;
import live.aizhipai.photo.interfaces.Pay_Good_Iner;
import live.aizhipai.photo.model.Pay_goods_Model;
import live.aizhipai.photo.util.ConponChoose_View_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class Pay_goods_Activity extends BaseActivity implements Pay_Good_Iner {
    @BindView(R.id.local_img)
    ImageView localImg;
    @BindView(R.id.local_name)
    TextView localName;
    @BindView(R.id.local_phone)
    TextView localPhone;
    @BindView(R.id.local_ads)
    TextView localAds;
    @BindView(R.id.ic_ads_choose)
    RelativeLayout icAdsChoose;
    @BindView(R.id.iv_good_img)
    ImageView ivGoodImg;
    @BindView(R.id.iv_good_neirong)
    TextView ivGoodNeirong;
    @BindView(R.id.iv_monney)
    TextView ivMonney;
    @BindView(R.id.iv_certificate)
    TextView ivCertificate;
    @BindView(R.id.ic_book_choose)
    ImageView icBookChoose;
    @BindView(R.id.ic_shop_text)
    LinearLayout icShopText;
    @BindView(R.id.iv_postage)
    TextView ivPostage;
    @BindView(R.id.ic_postge)
    LinearLayout icPostge;
    @BindView(R.id.iv_conpon_view)
    TextView ivConponView;
    @BindView(R.id.ic_conpon)
    LinearLayout icConpon;
    @BindView(R.id.iv_storeconpon_view)
    TextView ivStoreconponView;
    @BindView(R.id.ic_store_conpon)
    LinearLayout icStoreConpon;
    @BindView(R.id.iv_pay_monney)
    TextView ivPayMonney;
    @BindView(R.id.add_monney)
    LinearLayout addMonney;
    @BindView(R.id.goods_bar)
    RelativeLayout goodsBar;
    @BindView(R.id.iv_pay_monney2)
    TextView ivPayMonney2;
    @BindView(R.id.ic_pay)
    TextView icPay;
    @BindView(R.id.iv_noads)
    TextView ivNoads;
    @BindView(R.id.no_live_item_img)
    ShadowLinearLayout noLiveItemImg;
    @BindView(R.id.no_live_neirong)
    LinearLayout noLiveNeirong;
    private String Goodinfo;
    public Pay_goods_Model model;
    private static final String INTENT_GOODINFO="good_info";
    private static final String INTENT_TYPE="type";
    private static final String INTENT_ODERUUID="oder_uuid";
    private int type;
    private String oder_uuid;
    /**
     * Builds the only intent whose extras initData reads; a caller that skips this gets a null
     * item string and order id and a type of 0.
     */
    public static Intent createIntent(Context context,String good_info,int type,String oder_uuid){
        return new Intent(context,Pay_goods_Activity.class)
                .putExtra(INTENT_GOODINFO, good_info)
                .putExtra(INTENT_TYPE,type)
                .putExtra(INTENT_ODERUUID,oder_uuid)

                ;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_goods);
        // Binding must come before initData, because the model receives this activity there and
        // each view getter returns null until bind has filled the fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        intent=getIntent();
        Goodinfo=intent.getStringExtra(INTENT_GOODINFO);
        // 0 is used when the extra is missing; the same type is later passed to orderGoods when
        // the user pays.
        type= intent.getIntExtra(INTENT_TYPE,0);
        oder_uuid=intent.getStringExtra(INTENT_ODERUUID);
        model=new Pay_goods_Model(context,this);
        SharedPreferencesUtil.getToken();
        KLog.e("商品信息"+Goodinfo);
        model.InintGoodview(Goodinfo,type,oder_uuid);
    }

    @Override
    public void initEvent() {
    }
    @Override
    protected void onDestroy() {
        // These fields are static, so they outlive this activity; resetting them to "0" and 0 here
        // stops one order's coupon and price choices from carrying over into the next screen.
        Pay_goods_Model.business_card_id="0";
        Pay_goods_Model.platform_card_id="0";
        Pay_goods_Model.local_price=0;
        Pay_goods_Model.copon_pingtai=0;
        Pay_goods_Model.copon_store=0;
        super.onDestroy();
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with request code 35 is handled; any other pair, and a null data
        // intent, leave the screen as it was.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 35:
                        if (data != null) {
                            String result = data.getStringExtra("RESULT_TITLE");
                            ivNoads.setVisibility(View.GONE);
                            icAdsChoose.setVisibility(View.VISIBLE);
                            // The picker returns the chosen address as a JSON string under
                            // RESULT_TITLE, which is parsed into a single address bean.
                            UserAddress_Bean.DataBean userAddress_bean = JSON.parseObject(result, UserAddress_Bean.DataBean.class);
                            localName.setText(userAddress_bean.getReceiver());
                            localPhone.setText(userAddress_bean.getPhone());
                            // Province, city and area are run together on one line and the detail
                            // goes on a second line, so "A", "B", "C", "D" display as "ABC" then
                            // "D".
                            localAds.setText(userAddress_bean.getProvince_name() + userAddress_bean.getCity_name() + userAddress_bean.getArea_name() + "\n" + userAddress_bean.getDetail());
                            // The chosen address id is kept on the model for use when the order is
                            // placed.
                            model.Chooseadresss_id = userAddress_bean.getId();
                        }
                        return;
                }
                break;

        }
    }
    @OnClick({R.id.ic_ads_choose, R.id.ic_shop_text, R.id.ic_postge, R.id.ic_conpon, R.id.ic_store_conpon, R.id.ic_pay, R.id.iv_noads,R.id.ic_certificate_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_ads_choose:
                // Request code 35 is the value onActivityResult checks, so the picked address is
                // applied when the picker returns.
                toActivity(TakeGoodsActivity.createIntent(context, 1), 35, true);
                break;
            case R.id.ic_shop_text:
                break;
            case R.id.ic_postge:
                break;
            case R.id.ic_conpon:
                // 平台优惠卷
                ConponChoose_View_Util.getInstance().initpop(this, model.good_uuid, 2);
                break;
            case R.id.ic_store_conpon:
                // 店铺优惠卷
                ConponChoose_View_Util.getInstance().initpop(this, model.good_uuid, 1);
                break;
            case R.id.ic_pay:
                // Passes on the type from the launch intent; the order itself is placed by the
                // model.
                model.orderGoods(type);
                break;
            case R.id.iv_noads:
                // 选择地址
                toActivity(TakeGoodsActivity.createIntent(context, 1), 35, true);
                break;
            // 证书
            case R.id.ic_certificate_click:

                // model.certificate is a 0/1 flag flipped on each tap, with the icon swapped to
                // match. The two branches pass opposite amounts to Makemoney: with a certificate
                // price p, selecting and then deselecting passes +p and then -p, so the net change
                // is zero.
                if (model.certificate == 0) {
                    model.certificate = 1;
                    icBookChoose.setImageResource(R.mipmap.circle_choose);
                    model.Makemoney(Pay_goods_Model.Certificate_price);
                    KLog.e("wj", Pay_goods_Model.Certificate_price);
                } else {
                    KLog.e("wj", Pay_goods_Model.Certificate_price);
                    icBookChoose.setImageResource(R.mipmap.dizhi_circle);
                    model.certificate = 0;
                    model.Makemoney(-Pay_goods_Model.Certificate_price);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The Pay_Good_Iner getters hand the bound views to code holding this activity, such as the
     * model built in initData; each returns null before bind has run or after unbind has cleared
     * the field.
     */
    @Override
    public TextView localName() {
        return localName;
    }

    @Override
    public TextView localPhone() {
        return localPhone;
    }

    @Override
    public TextView localAds() {
        return localAds;
    }

    @Override
    public RelativeLayout icAdsChoose() {
        return icAdsChoose;
    }

    @Override
    public ImageView ivGoodImg() {
        return ivGoodImg;
    }

    @Override
    public TextView ivGoodNeirong() {
        return ivGoodNeirong;
    }
    @Override
    public TextView ivMonney() {
        return ivMonney;
    }

    @Override
    public TextView ivCertificate() {

        return ivCertificate;
    }

    @Override
    public LinearLayout icShopText() {
        return icShopText;
    }

    @Override
    public TextView ivPostage() {
        return ivPostage;
    }

    @Override
    public TextView ivConponView() {
        return ivConponView;
    }

    @Override
    public TextView ivStoreconponView() {
        return ivStoreconponView;
    }

    @Override
    public TextView ivPayMonney() {
        return ivPayMonney;
    }

    @Override
    public TextView ivPayMonney2() {
        return ivPayMonney2;
    }

    @Override
    public TextView icPay() {
        return icPay;
    }

    @Override
    public TextView iv_noads() {
        return ivNoads;
    }

    @Override
    public LinearLayout icConpon() {
        return icConpon;
    }

    @Override
    public LinearLayout icStoreConpon() {
        return icStoreConpon;
    }
}
