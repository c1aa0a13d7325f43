/*
 * Shows one order's details from a JSON string passed in the launching intent, and routes taps to
 * copy actions, navigation or a per-order model. onCreate binds the views first. initView then
 * reads the string, and Initdata parses it, picks OderInfoModel or OderStoreInfoModel by the saved
 * totype, and lets Inintdata fill the texts and hide rows whose data is zero, null or "0". The
 * activity also acts as an Oder_Info_Inter, handing some bound views to the chosen model through
 * accessor methods. totype, gooddata and the model fields are state that onViewClicked reads
 * later, so it depends on Initdata having run.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.interfaces.Oder_Info_Inter;
import live.aizhipai.photo.model.OderInfoModel;
import live.aizhipai.photo.model.OderStoreInfoModel;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.FlowScrollView;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.Wechat_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class Order_details_Activity extends BaseActivity implements Oder_Info_Inter {
    /**
     * Extra key under which createIntent stores the order JSON and initView reads it back.
     */
    private final static String INTENT_ODER = "oder_info";
    private final static String INTENT_TYPE = "oder_type";
    private final static String INTENT_GOODTYPE = "good_type";
    private String oder_info;
    /**
     * Read from shared preferences in Initdata. A value of 1 selects OderInfoModel and any other
     * value OderStoreInfoModel; onViewClicked branches on the same value, so it always calls the
     * model that was built.
     */
    private int totype;
    private int GoodType;
    private int GoodsStyle;
    /**
     * Initdata creates only one of model and model1, depending on totype; the other stays null.
     */
    private OderInfoModel model;
    private OderStoreInfoModel model1;
    private int oder_type;
    /**
     * The parsed order, kept so the click handler can use its order type, extend entries and shop
     * fields.
     */
    private Oder_User_Bean.DataBean gooddata;
    @BindView(R.id.kuang1)
    TextView kuang1;
    @BindView(R.id.kuang2)
    TextView kuang2;
    @BindView(R.id.kuang3)
    TextView kuang3;
    @BindView(R.id.iv_control)
    LinearLayout ivControl;
    @BindView(R.id.iv_mail_text)
    TextView ivMailText;
    @BindView(R.id.il_mail_text)
    LinearLayout ilMailText;
    @BindView(R.id.iv_logistics_time)
    TextView ivLogisticsTime;
    @BindView(R.id.iv_logistics_number)
    TextView ivLogisticsNumber;
    @BindView(R.id.iv_gain_time)
    TextView ivGainTime;
    @BindView(R.id.ic_shouhou)
    TextView icShouhou;
    @BindView(R.id.iv_oder_layout)
    RelativeLayout ivOderLayout;
    @BindView(R.id.iv_status_name)
    TextView ivStatusName;
    @BindView(R.id.bar_top)
    RelativeLayout barTop;
    @BindView(R.id.iv_oder_number)
    TextView ivOderNumber;
    @BindView(R.id.iv_good_neirong)
    TextView ivGoodNeirong;
    @BindView(R.id.iv_good_type)
    TextView ivGoodType;
    @BindView(R.id.iv_good_monney)
    TextView ivGoodMonney;
    @BindView(R.id.iv_credential_price)
    TextView ivCredentialPrice;
    @BindView(R.id.iv_is_mail_change)
    ImageView ivIsMailChange;
    @BindView(R.id.iv_mail_charge)
    TextView ivMailCharge;
    @BindView(R.id.iv_store_conpon)
    TextView ivStoreConpon;
    @BindView(R.id.iv_store_conpon_name)
    TextView ivStoreConponName;
    @BindView(R.id.iv_pingtai_conpon)
    TextView ivPingtaiConpon;
    @BindView(R.id.iv_pingtai_conpon_name)
    TextView ivPingtaiConponName;
    @BindView(R.id.iv_oder_number_monney)
    TextView ivOderNumberMonney;
    @BindView(R.id.il_store_conpon)
    LinearLayout ilStoreConpon;
    @BindView(R.id.il_pingtai_conpon)
    LinearLayout ilPingtaiConpon;
    @BindView(R.id.add_monney)
    LinearLayout addMonney;
    @BindView(R.id.iv_pay_monney)
    TextView ivPayMonney;
    @BindView(R.id.goods_bar)
    RelativeLayout goodsBar;
    @BindView(R.id.oder_bar)
    FlowScrollView oderBar;
    @BindView(R.id.bar_tool)
    RelativeLayout barTool;
    @BindView(R.id.iv_pay_time)
    TextView ivPayTime;
    @BindView(R.id.shop_text)
    LinearLayout shopText;
    @BindView(R.id.iv_store_chat)
    LinearLayout ivStoreChat;
    @BindView(R.id.iv_store_phone)
    LinearLayout ivStorePhone;
    @BindView(R.id.no_live_item_img)
    ImageView noLiveItemImg;
    @BindView(R.id.local_img)
    ImageView localImg;
    @BindView(R.id.local_name)
    TextView localName;
    @BindView(R.id.local_phone)
    TextView localPhone;
    @BindView(R.id.local_dizhi)
    TextView localDizhi;
    @BindView(R.id.no_live_neirong)
    LinearLayout noLiveNeirong;
    @BindView(R.id.oder_store)
    LinearLayout oderStore;

    /**
     * The order travels as a JSON string, which Initdata parses on this screen.
     */
    public static Intent createIntent(Context context, String oder_info) {
        return new Intent(context, Order_details_Activity.class)
                .putExtra(INTENT_ODER, oder_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the content view must exist before binding, and binding must finish
        // before initView touches any view field.
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        intent = getIntent();
        oder_info = intent.getStringExtra(INTENT_ODER);
        // Both bars start hidden. Initdata shows them again only when an order string is present,
        // so a missing extra leaves them hidden.
        oderBar.setVisibility(View.GONE);
        barTool.setVisibility(View.GONE);
        Initdata(oder_info);
    }

    @SuppressLint("SetTextI18n")
    private void Inintdata(Oder_User_Bean.DataBean data) {
        // Only the first extend entry is shown, and below only its first banner image; an order
        // with an empty extend or banner list throws here.
        Oder_User_Bean.DataBean.ExtendBean children = data.getExtend().get(0);
        //数据加载
        ivGoodNeirong.setText(children.getGoods_name());
        // Order type 1 gets the first label and any other value the second; onViewClicked uses the
        // same test to choose the goods screen.
        ivGoodType.setText(data.getOrder_type() == 1 ? "一口价" : "拍卖品");
        // An express price of 0 shows the free-shipping text; any other price is shown with a ￥
        // prefix.
        ivMailCharge.setText(data.getExpress_price() == 0 ? "包邮" : "￥" + data.getExpress_price());
        // The address block is filled only when the phone has more than two characters; a null
        // phone, or one such as "12", hides the whole order layout instead.
        if (data.getPhone() != null && data.getPhone().length() > 2) {
            localName.setText(data.getReceiver() == null ? "未知姓名" : data.getReceiver());
            localPhone.setText(data.getPhone() == null ? "电话不详" : data.getPhone());
            localDizhi.setText(data.getOrder_address());
        } else {
            ivOderLayout.setVisibility(View.GONE);
        }
        // A coupon amount of 0 hides its row; otherwise the amount is shown as a deduction, with
        // "-￥" in front.
        if (data.getUser_coupon_price_by_shop() == 0) {
            ilStoreConpon.setVisibility(View.GONE);
        } else {
            ivStoreConpon.setText("-￥" + data.getUser_coupon_price_by_shop());
            ivStoreConponName.setText(data.getUser_coupon_name_by_shop());
        }
        if (data.getUser_coupon_price_by_platform() == 0) {
            ilPingtaiConpon.setVisibility(View.GONE);
        } else {
            ivPingtaiConpon.setText("-￥" + data.getUser_coupon_price_by_platform());
            // Concatenating with "" turns a null coupon name into the text "null" rather than
            // throwing.
            ivPingtaiConponName.setText((data.getUser_coupon_name_by_platform() + ""));
        }
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(children.getBanner_images().get(0), children.getCover_updated_time(), 0), noLiveItemImg, true);
        // The paid amount and the total both show real_price, so the two lines always agree.
        ivPayMonney.setText("实付金额：￥" + data.getReal_price());
        ivOderNumberMonney.setText("合计：￥" + data.getReal_price());
        ivGoodMonney.setText("￥" + children.getPrice());
        // A null uuid shows an error text instead; the copy action in onViewClicked copies
        // whatever text is set here, prefix included.
        ivOderNumber.setText(data.getUuid() == null ? "错误的订单号" : "订单号：" + data.getUuid());
        // A time that is null or the string "0" hides its row; the ship time, the confirm time and
        // the logistics number below follow the same rule.
        if (data.getCreated_time() == null || "0".equals(data.getCreated_time())) {
            ivPayTime.setVisibility(View.GONE);
        } else {
            ivPayTime.setText("下单时间：" + DateUtil.getmsDate(data.getCreated_time()));
        }
        // The credential row shows only when credential_status is 1; a null credential price then
        // displays "0" without the currency sign.
        if (children.getCredential_status() == 1) {
            shopText.setVisibility(View.VISIBLE);
            ivCredentialPrice.setText(children.getCredential_price() == null ? "0" : "￥" + children.getCredential_price());
        } else {
            shopText.setVisibility(View.GONE);
        }
        if (data.getExpress_order_no() == null || "0".equals(data.getExpress_order_no())) {
            ivLogisticsNumber.setVisibility(View.GONE);
        } else {
            ivLogisticsNumber.setText("物流单号: " + data.getExpress_order_no());

        }
        if (data.getShiped_time() == null || "0".equals(data.getShiped_time())) {
            ivLogisticsTime.setVisibility(View.GONE);
        } else {
            ivLogisticsTime.setText("发货时间：" + DateUtil.getmsDate(data.getShiped_time()));
        }
        if (data.getConfirmed_time() == null || "0".equals(data.getConfirmed_time())) {
            ivGainTime.setVisibility(View.GONE);
        } else {
            ivGainTime.setText("收货时间：" + DateUtil.getmsDate(data.getConfirmed_time()));
        }
    }

    /**
     * 初始化数据
     */
    public void Initdata(String oder_info) {
        // Inintdata receives this parsed bean, and gooddata keeps the same object for later
        // clicks.
        Oder_User_Bean.DataBean goodData = JSON.parseObject(oder_info, Oder_User_Bean.DataBean.class);
        KLog.e("解析结果" + oder_info);
        if (null != oder_info) {
            this.gooddata = goodData;
            oderBar.setVisibility(View.VISIBLE);
            barTool.setVisibility(View.VISIBLE);
            // Both branches run the same sequence, init_type then Style_some then InitViewType,
            // fed by the parsed order's status and order type.
            totype = SharedPreferencesUtil.getTotype();
            if (totype == 1) {
                model = new OderInfoModel(this, gooddata, this, 2);
                model.init_type(gooddata.getStatus());
                model.Style_some(gooddata.getOrder_type());
                model.InitViewType();
                ivStoreChat.setVisibility(View.VISIBLE);
            } else {
                model1 = new OderStoreInfoModel(this, gooddata, this, 2);
                model1.init_type(gooddata.getStatus());
                model1.Style_some(gooddata.getOrder_type());
                // In this branch the after-sale entry and the store chat are hidden, and
                // onViewClicked's matching branch has no case for the chat.
                icShouhou.setVisibility(View.GONE);
                ivStoreChat.setVisibility(View.GONE);
                model1.InitViewType();
            }
            Inintdata(goodData);
        } else {
            // With no order string, only showShortToastOver runs and both bars stay hidden.
            showShortToastOver();
        }
    }

    /**
     * These accessors implement Oder_Info_Inter, and the model is handed this activity in
     * Initdata, which lets it reach these bound views.
     */
    @Override
    public TextView kuang1() {
        return kuang1;
    }

    @Override
    public TextView kuang2() {
        return kuang2;
    }

    @Override
    public TextView kuang3() {
        return kuang3;
    }

    @Override
    public LinearLayout iv_control() {
        return ivControl;
    }

    @Override
    public TextView ivMailText() {
        return ivMailText;
    }

    @Override
    public TextView iv_logistics_time() {
        return ivLogisticsTime;
    }

    @Override
    public TextView iv_logistics_number() {
        return ivLogisticsNumber;
    }

    @Override
    public TextView iv_gain_time() {
        return ivGainTime;
    }

    @Override
    public TextView ic_shouhou() {
        return icShouhou;
    }

    @Override
    public RelativeLayout ivOderLayout() {
        return ivOderLayout;
    }

    @Override
    public TextView ivStatusName() {
        return ivStatusName;
    }

    /**
     * Left empty: all loading happens in initView through Initdata.
     */
    @Override
    public void initData() {

    }

    /**
     * One handler serves nine ids; iv_copy_oder_number is bound only here and has no view field.
     */
    @OnClick({R.id.ic_shouhou, R.id.kuang1, R.id.kuang2, R.id.kuang3, R.id.iv_store_chat, R.id.iv_store_phone, R.id.iv_copy_oder_number, R.id.no_live_item_img, R.id.iv_oder_layout})
    public void onViewClicked(View view) {
        // This branch must match the one Initdata took, because each branch calls only the model
        // that branch created.
        if (totype == 1) {
            switch (view.getId()) {
                case R.id.ic_shouhou:
                    toActivity(After_Sale_Activity.createIntent(context, oder_info));
                    break;
                case R.id.iv_oder_layout:
                    ClipboardManager clipboardManager1 = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Name, phone and address are joined with no separator, taken from the shown
                    // text, so fallback texts such as the unknown-name label are copied too.
                    ClipData clipData1 = ClipData.newPlainText("text", localName.getText().toString() + localPhone.getText().toString() + localDizhi.getText().toString());
                    clipboardManager1.setPrimaryClip(clipData1);
                    showShortToast("已复制");
                    break;
                case R.id.no_live_item_img:
                    // Same order-type test as the type label: 1 opens GoodsNewOneActivity and
                    // anything else GoodsPaiActivity, both keyed by the first extend entry's uuid.
                    if (gooddata.getOrder_type() == 1) {
                        toActivity(GoodsNewOneActivity.createIntent(context, gooddata.getExtend().get(0).getUuid()));
                    } else {
                        toActivity(GoodsPaiActivity.createIntent(context, gooddata.getExtend().get(0).getUuid()));
                    }
                    break;
                case R.id.iv_copy_oder_number:
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", ivOderNumber.getText().toString());
                    clipboardManager.setPrimaryClip(clipData);
                    showShortToast("已复制");
                    break;
                case R.id.iv_store_chat:
                    Wechat_Util.Chat_Shop(context, gooddata.getShop_uuid(), gooddata.getShop_name());
                    break;
                case R.id.kuang1:
                    // Each kuang button passes its matching Click_event field to the model's
                    // ViewClicked.
                    model.ViewClicked(model.Click_event1);
                    break;
                case R.id.kuang2:
                    model.ViewClicked(model.Click_event2);
                    break;
                case R.id.kuang3:
                    model.ViewClicked(model.Click_event3);
                    break;
            }

        } else {
            // In this branch, taps on the goods image and the store chat match no case and do
            // nothing.
            switch (view.getId()) {
                case R.id.ic_shouhou:
                    toActivity(After_Sale_Activity.createIntent(context, oder_info));
                    break;
                case R.id.iv_oder_layout:
                    ClipboardManager clipboardManager1 = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData1 = ClipData.newPlainText("text", localName.getText().toString() + localPhone.getText().toString() + localDizhi.getText().toString());
                    clipboardManager1.setPrimaryClip(clipData1);
                    showShortToast("已复制");
                    break;
                case R.id.iv_copy_oder_number:
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", ivOderNumber.getText().toString());
                    clipboardManager.setPrimaryClip(clipData);
                    showShortToast("已复制");
                    break;
                case R.id.kuang1:
                    model1.ViewClicked(model1.Click_event1);
                    break;
                case R.id.kuang2:
                    model1.ViewClicked(model1.Click_event2);
                    break;
                case R.id.kuang3:
                    model1.ViewClicked(model1.Click_event3);
                    break;
            }
        }
    }

    /**
     * Empty; click handling comes from the OnClick annotation on onViewClicked.
     */
    @Override
    public void initEvent() {


    }
}
