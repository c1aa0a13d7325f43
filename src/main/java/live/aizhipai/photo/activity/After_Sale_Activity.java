/*
 * Shows the first item of one order and lets the user pick between a refund-only path and a
 * return-goods path. The order comes in as a JSON string in the launching Intent. initView reads
 * it, and InitGoodView parses its first extend entry into the price, picture and name shown on
 * screen. The click handler passes the same unparsed JSON string on to whichever screen is chosen.
 * Views must be bound before initView runs, because InitGoodView writes straight into bound views.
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
import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class After_Sale_Activity extends BaseActivity {
    private static final String INTENT_PAGE = "oder_number";
    private static final String INTENT_ODER = "oder_info";
    @BindView(R.id.no_live_item_img)
    ImageView noLiveItemImg;
    @BindView(R.id.add_monney)
    LinearLayout addMonney;
    @BindView(R.id.goods_allbar)
    LinearLayout goods_allbar;
    @BindView(R.id.tuikuan_click)
    LinearLayout tuikuanClick;
    @BindView(R.id.tuihuo_click)
    LinearLayout tuihuoClick;
    @BindView(R.id.iv_good_neirong)
    TextView ivGoodNeirong;
    @BindView(R.id.iv_good_monney)
    TextView ivGoodMonney;
    @BindView(R.id.iv_pay_monney)
    TextView ivPayMonney;
    private int local_price;
    private String oder_info;
    private String good_uuid;
    @BindView(R.id.goods_bar)
    RelativeLayout goodsBar;
    @BindView(R.id.oder_store)
    LinearLayout oderStore;

    /**
     * 生成实例
     *
     * @param context
     * @return
     */
    public static Intent createIntent(Context context, String oder_info) {
        // Stores the order JSON under INTENT_ODER, the same key initView reads back, so the two
        // must stay in step.
        return new Intent(context, After_Sale_Activity.class).putExtra(INTENT_ODER, oder_info);
    }

    @BindView(R.id.tuikuan_img)
    ImageView tuikuanImg;
    @BindView(R.id.no_live_neirong)
    LinearLayout noLiveNeirong;
    @BindView(R.id.shop_text)
    LinearLayout shopText;
    @BindView(R.id.tuihuo_img)
    ImageView tuihuoImg;
    @BindView(R.id.iv_certificate_monney)
    TextView ivCertificateMonney;
    private int Certificate_price;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        // Binding has to come before initView; otherwise the bound TextViews and ImageView are
        // still null when InitGoodView sets them.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        intent = getIntent();
        this.oder_info = intent.getStringExtra(INTENT_ODER);
        InitGoodView(oder_info);
    }

    /**
     * 初始化盛行商品
     *
     * @param oder_info
     */
    public void InitGoodView(String oder_info) {
        KLog.e(oder_info);
        // Parses the string as a DataBean and takes element 0 of its extend list, so an order with
        // an empty extend list throws here.
        Oder_User_Bean.DataBean.ExtendBean extendBean = JSON.parseObject(oder_info, Oder_User_Bean.DataBean.class).getExtend().get(0);
        // The price must be a whole-number string: "128" gives 128 and shows "应付金额：￥128", while
        // "12.50" throws NumberFormatException.
        local_price = Integer.parseInt(extendBean.getPrice());
        ivPayMonney.setText("应付金额：￥" + local_price);
        // The picture URL is built from the first banner image together with the cover's update
        // time, so the banner list must not be empty either.
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(extendBean.getBanner_images().get(0), extendBean.getCover_updated_time(), 0), noLiveItemImg, true);//需要显示照片的地方
        ivGoodNeirong.setText(extendBean.getGoods_name() == null ? "错误商品名" : extendBean.getGoods_name());
        ivGoodMonney.setText(extendBean.getPrice() == null ? "错误的价格" : "￥ " + extendBean.getPrice());
    }

    @Override
    public void initData() {
    }


    @OnClick({R.id.tuikuan_click, R.id.tuihuo_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tuikuan_click:
                // Both branches forward the full order JSON rather than an id, so the next screens
                // can parse the same structure.
                toActivity(ReturnMonneyActivity.createIntent(context, oder_info));
                break;
            case R.id.tuihuo_click:
                toActivity(Returngoods_Activity.createIntent(context, oder_info));
                break;
        }
    }

    @Override
    public void initEvent() {
    }
}
