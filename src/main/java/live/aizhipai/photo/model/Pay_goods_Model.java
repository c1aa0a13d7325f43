/*
 * Drives a checkout screen. It fills the order summary from goods or order JSON, tracks the
 * payable total as coupons and add-ons change, submits the order and opens the payment popup.
 * Every network call passes this object as listener with a request code, and onHttpResponse
 * switches on it: 1 for addresses, 2 for a new purchase, 3 for payment of an existing order, 4 for
 * coupon counts and 5 for order details. The constructor fetches addresses. InintGoodview must run
 * before getConponData or orderGoods, which read the type, goods beans and oder_uuid it sets. The
 * price, coupon amounts, coupon ids and view interface are static, so all instances and the static
 * setConponView share them.
 */
package live.aizhipai.photo.model;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.ConponBean;
import live.aizhipai.photo.bean.GoodsNewInfoBean;
import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.bean.Pay_good_bean;
import live.aizhipai.photo.bean.UserAddress_Bean;
import live.aizhipai.photo.interfaces.Pay_Good_Iner;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PayWayUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class Pay_goods_Model implements OnHttpResponseListener {
    private BaseActivity baseActivity;
    private static Pay_Good_Iner inter;
    public GoodsNewInfoBean.DataBean.GoodsInfoBean GoodsdataBean;
    public Oder_User_Bean.DataBean.ExtendBean GoodsdataBean2;
    private int type;
    private List<UserAddress_Bean.DataBean> listdata;
    public int certificate = 0;
    public int Chooseadresss_id = 0;
    public static int local_price;
    private String local_shop_uuid="";
    public String good_uuid = "";
    public static String business_card_id = "0";
    public static String platform_card_id = "0";
    private String oder_uuid;
    public boolean shop_conpon_is_use = false;
    public boolean platform_conpon_is_use = false;
    public static int ads_id;


    /**
     * Assigning the static inter means the most recently built instance's views are the ones every
     * instance and setConponView update.
     */
    public Pay_goods_Model(BaseActivity baseActivity, Pay_Good_Iner inter ) {
        this.baseActivity = baseActivity;
        this.inter = inter;

        GetDate();

    }

    /**
     * Request code 1 sends the address list to the first case of onHttpResponse.
     */
    private void GetDate() {
        NewHttpUtil.userAddress(1,this);

    }

    /**
     * The id argument is JSON text, not an identifier. Type 1 parses it as goods info for a new
     * purchase and type 2 as an existing order. Any other type ignores it and fetches the order by
     * oder_uuid (request 5), whose answer repeats the type 2 setup.
     */
    public void InintGoodview(String id, int type,String oder_uuid){
        KLog.e("wj",id);
        this.oder_uuid = oder_uuid;
        this.type = type;
        if (type==1) {
            GoodsNewInfoBean.DataBean bean = JSON.parseObject(id, GoodsNewInfoBean.DataBean.class);
            GoodsdataBean = bean.getGoods_info();
            //计算初始变量
            local_price = GoodsdataBean.getExtend().getPrice()+GoodsdataBean.getExpress_price();
            // For a new purchase the total is the goods price plus express price, for example 100
            // + 10 gives ￥110.
            inter.ivPayMonney().setText("￥"+local_price);
            inter.ivPayMonney2().setText("合计：￥"+local_price);
            // get(0) needs at least one banner image, or an IndexOutOfBoundsException is thrown.
            GlideUtil.loadImg(PicUrl_Util.getGoodPic(GoodsdataBean.getBanner_images().get(0), GoodsdataBean.getCover_updated_time(), 0), inter.ivGoodImg(), true);
            inter.ivGoodNeirong().setText(GoodsdataBean.getName() == null ? "错误商品名" : GoodsdataBean.getName());
            inter.ivMonney().setText(GoodsdataBean.getExtend().getPrice() == 0 ? "错误的价格" : "￥" + GoodsdataBean.getExtend().getPrice());
            this.good_uuid = bean.getGoods_info().getUuid();
            if (GoodsdataBean.getExpress_price()!=0) {
                inter.ivPostage().setText(GoodsdataBean.getExpress_price() == 0 ? "￥：0" : "￥" + GoodsdataBean.getExpress_price());
            }else {
                inter.ivPostage().setText("包邮");
            }
            // Request 4 fills the coupon-count labels once the goods are known.
            NewHttpUtil.GetUserCard(GoodsdataBean.getUuid(),4,this);
        }else if (type==2) {
            Oder_User_Bean.DataBean bean = JSON.parseObject(id, Oder_User_Bean.DataBean.class);
            local_shop_uuid = bean.getShop_uuid();
            GoodsdataBean2 = bean.getExtend().get(0);
            //计算初始变量
            local_price = bean.getReal_price();
            inter.ivPayMonney().setText("￥"+local_price);
            inter.ivPayMonney2().setText("合计：￥"+local_price);
            GlideUtil.loadImg(PicUrl_Util.getGoodPic(GoodsdataBean2.getBanner_images().get(0), GoodsdataBean2.getCover_updated_time(), 0), inter.ivGoodImg(), true);
            inter.ivGoodNeirong().setText(GoodsdataBean2.getGoods_name() == null ? "错误商品名" : GoodsdataBean2.getGoods_name());
            inter.ivMonney().setText("".equals(GoodsdataBean2.getPrice()) ? "错误的价格" : "￥" + GoodsdataBean2.getPrice());
            this.good_uuid = GoodsdataBean2.getUuid();
            // Credential status 1 shows the certificate row; the credential price must then be an
            // integer string, or parseInt throws NumberFormatException before the row is shown.
            if (GoodsdataBean2.getCredential_status() == 1){

                Certificate_price = Integer.parseInt(GoodsdataBean2.getCredential_price());
                inter.icShopText().setVisibility(View.VISIBLE);
                inter.ivCertificate().setText(GoodsdataBean2.getCredential_price() == null ? "0" : "￥" + GoodsdataBean2.getCredential_price());
            }else {
                inter.icShopText().setVisibility(View.GONE);
            }
            if (bean.getExpress_price()!=0) {
                inter.ivPostage().setText(bean.getExpress_price() == 0 ? "￥：0" : "￥" + bean.getExpress_price());
            }else {
                inter.ivPostage().setText("包邮");
            }
            // A coupon already attached to the order, meaning a non-empty name and a non-zero
            // price, is shown as a fixed deduction and its picker is disabled. The flag stops the
            // request 4 count from overwriting the label. The coupon name must not be null, since
            // length() is called on it.
            if (bean.getUser_coupon_name_by_shop().length()>0&&bean.getUser_coupon_price_by_shop()!=0){
                inter.ivStoreconponView().setText("￥-"+bean.getUser_coupon_price_by_shop());
                inter.icStoreConpon().setEnabled(false);
                shop_conpon_is_use = true;
            }
            if (bean.getUser_coupon_name_by_platform().length()>0&&bean.getUser_coupon_price_by_platform()!=0){
                inter.ivConponView().setText("￥-"+bean.getUser_coupon_price_by_platform());
                inter.icConpon().setEnabled(false);
                platform_conpon_is_use = true;
            }
            NewHttpUtil.GetUserCard(GoodsdataBean2.getUuid(),4,this);
        }else {
            NewHttpUtil.Getordernfo(oder_uuid,5,this);
        }


        KLog.e("wj","cg");
    }
    /**
     * Refreshes coupon counts for whichever bean the last setup filled; in the request 5 path
     * GoodsdataBean2 is only set once that answer arrives.
     */
    public void getConponData(){
        if (type == 1){
            NewHttpUtil.GetUserCard(GoodsdataBean.getUuid(),4,this);
        }else {
            NewHttpUtil.GetUserCard(GoodsdataBean2.getUuid(),4,this);
        }
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        // A null body shows a toast; a body whose success flag is false falls through with no
        // feedback.
        if (resultJson!=null) {

            // Each body is first parsed as ConmentBean only to read the success flag, and each
            // case then parses the same text again into its own bean.
            ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
            if (conmentBean.isSuccess()) {
                switch (requestCode) {
                    case 1:
                        KLog.e(resultJson);
                        //成功获取到收货地址
                        listdata = JSON.parseObject(resultJson, UserAddress_Bean.class).getData();
                        // The first address becomes the default delivery address. With none,
                        // Chooseadresss_id keeps its previous value and the no-address prompt is
                        // shown.
                        if (listdata.size() > 0) {
                            inter.iv_noads().setVisibility(View.GONE);
                            inter.icAdsChoose().setVisibility(View.VISIBLE);
                            Chooseadresss_id = listdata.get(0).getId();
                            inter.localName().setText(listdata.get(0).getReceiver());
                            inter.localPhone().setText(listdata.get(0).getPhone());
                            inter.localAds().setText(listdata.get(0).getProvince_name() + listdata.get(0).getCity_name() + listdata.get(0).getArea_name() + "\n" + listdata.get(0).getDetail());

                        } else {
                            inter.iv_noads().setVisibility(View.VISIBLE);
                            inter.icAdsChoose().setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        KLog.e("购买"+resultJson);
                        Pay_good_bean pay_good_bean = JSON.parseObject(resultJson, Pay_good_bean.class);
                        if (pay_good_bean.isSuccess()){
                            // The popup gets the displayed total text, after coupon deductions, as
                            // its amount. On dismiss the coupon ids return to "0" and their
                            // amounts to 0, the total is redrawn from local_price, and coupon
                            // counts are fetched again.
                            PayWayUtil.getInstance().initpop(baseActivity, inter.ivPayMonney().getText().toString(), pay_good_bean.getData().getOrder_uuid(), new PopupLayout.DismissListener() {
                                @Override
                                public void onDismiss() {
                                    //如果activity没销毁,初始化
                                    if (baseActivity!=null){
                                    business_card_id = "0";
                                    platform_card_id = "0";
                                    copon_store = 0;
                                    copon_pingtai = 0;
                                    inter.ivPayMonney().setText("￥"+ local_price);
                                    inter.ivPayMonney2().setText("合计：￥"+ local_price);
                                    getConponData();

                                    }
                                }
                            });
                        }else {
                            baseActivity.showShortToastOver();
                        }

                        break;
                    case 3:
                        if (resultJson!=null){
                            ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                            if (bean.isSuccess()){
                                // Request 3 answers both Payone and the resubmit in orderGoods.
                                // The popup is opened for the oder_uuid stored by InintGoodview,
                                // not an id from this response, and its dismiss handler resets
                                // coupons as in case 2.
                                PayWayUtil.getInstance().initpop(baseActivity, inter.ivPayMonney().getText().toString(), 1, oder_uuid, new PopupLayout.DismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        //如果activity没销毁,初始化
                                        if (baseActivity!=null){
                                            business_card_id = "0";
                                            platform_card_id = "0";
                                            copon_store = 0;
                                            copon_pingtai = 0;
                                            inter.ivPayMonney().setText("￥"+ local_price);
                                            inter.ivPayMonney2().setText("合计：￥"+ local_price);
                                            getConponData();

                                        }
                                    }
                                });
                                KLog.e("oder_uuid"+oder_uuid);
                            }
                        }
                        break;
                    case 5:
                        if (resultJson!=null) {
                            ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                            if (bean.isSuccess()) {
                                // bean.getData() is serialised back to JSON text and parsed again
                                // to get the typed order bean.
                                Oder_User_Bean.DataBean datas = JSON.parseObject(JSON.toJSONString(bean.getData()), Oder_User_Bean.DataBean.class);
                                local_shop_uuid = datas.getShop_uuid();

                                GoodsdataBean2 = datas.getExtend().get(0);

                                //计算初始变量
                                local_price = datas.getReal_price();
                                inter.ivPayMonney().setText("￥" + local_price);
                                inter.ivPayMonney2().setText("合计：￥" + local_price);
                                GlideUtil.loadImg(PicUrl_Util.getGoodPic(GoodsdataBean2.getBanner_images().get(0), GoodsdataBean2.getCover_updated_time(), 0), inter.ivGoodImg(), true);
                                inter.ivGoodNeirong().setText(GoodsdataBean2.getGoods_name() == null ? "错误商品名" : GoodsdataBean2.getGoods_name());
                                inter.ivMonney().setText("".equals(GoodsdataBean2.getPrice()) ? "错误的价格" : "￥" + GoodsdataBean2.getPrice());

                                // Same rule as in InintGoodview type 2: an order coupon with a
                                // name and non-zero price locks its picker and blocks the count
                                // label.
                                if (datas.getUser_coupon_name_by_shop().length()>0&&datas.getUser_coupon_price_by_shop()!=0){
                                    shop_conpon_is_use = true;
                                    inter.ivStoreconponView().setText("￥-"+datas.getUser_coupon_price_by_shop());
                                    inter.icStoreConpon().setEnabled(false);
                                }
                                if (datas.getUser_coupon_name_by_platform().length()>0&&datas.getUser_coupon_price_by_platform()!=0){
                                    platform_conpon_is_use = true;
                                    inter.ivConponView().setText("￥-"+datas.getUser_coupon_price_by_platform());
                                    inter.icConpon().setEnabled(false);
                                }





                                this.good_uuid = GoodsdataBean2.getUuid();

                                if (GoodsdataBean2.getCredential_status() == 1){

                                    // The credential price must be an integer string here too, or
                                    // parseInt throws.
                                    Certificate_price = Integer.parseInt(GoodsdataBean2.getCredential_price());
                                    inter.icShopText().setVisibility(View.VISIBLE);
                                    inter.ivCertificate().setText(GoodsdataBean2.getCredential_price() == null ? "0" : "￥" + GoodsdataBean2.getCredential_price());
                                }else {
                                    inter.icShopText().setVisibility(View.GONE);
                                }
                                if (datas.getExpress_price()!=0) {
                                    inter.ivPostage().setText(datas.getExpress_price() == 0 ? "￥：0" : "￥" + datas.getExpress_price());
                                }else {
                                    inter.ivPostage().setText("包邮");
                                }
                                NewHttpUtil.GetUserCard(GoodsdataBean2.getUuid(),4,this);

                            }
                        }

                        break;
                    case 4:
                        KLog.e("优惠券"+resultJson);
                        ConponBean conponBean = JSON.parseObject(resultJson, ConponBean.class);
                        // Shows how many shop and platform coupons are usable, except on a label
                        // that already shows an applied order coupon.
                        if (!shop_conpon_is_use) {
                            inter.ivStoreconponView().setText(conponBean.getData().getUser_oupon_shop().size() + "张可用");
                        }
                        if (!platform_conpon_is_use) {
                            inter.ivConponView().setText(conponBean.getData().getUser_oupon_platform().size() + "张可用");
                        }
                        break;

                }
            }
        }else {
            baseActivity.showShortToastOver();
        }
    }

    //选择支付方式
    public void Payone(String orderuuid,int paytype){
        // Shares request code 3 with the order resubmit, so success also opens the payment popup
        // for oder_uuid.
        NewHttpUtil.Paysome(orderuuid,paytype,3,this);
    }
    //提交订单
    public void orderGoods(int type){
        // Type 1 creates a new order for one unit of the goods at its shop. Any other type
        // resubmits the existing order oder_uuid with the chosen coupons, address and certificate
        // choice, using request code 3.
        if (type == 1) {
            Map<String, Object> Map = new HashMap<>();
            Map goods = new HashMap<>();
            List data = new ArrayList<>();
            goods.put("uuid", GoodsdataBean.getUuid());
            goods.put("number", 1);
            goods.put("credential_status",certificate);
            data.add(goods);

            Map.put("shop_uuid", GoodsdataBean.getShop_uuid());
            // Coupon ids are held as strings and must parse as integers; "0" is what the popup
            // dismiss handlers restore.
            Map.put("user_coupon_id_by_platform", Integer.parseInt(platform_card_id));
            Map.put("user_coupon_id_by_shop", Integer.parseInt(business_card_id));
            Map.put("goods_infos", data);
            Map.put("user_address_id", Chooseadresss_id);
            NewHttpUtil.Shopgood(Map, 2, this);
        }else {
            Map<String, Object> Map = new HashMap<>();
            Map.put("uuid",oder_uuid); //订单的uuid
            Map.put("user_coupon_id_by_platform",Integer.parseInt(platform_card_id)); //平台优惠券id，默认为0。
            Map.put("user_coupon_id_by_shop",Integer.parseInt(business_card_id)); //商铺优惠券id，默认为0。
            Map.put("user_address_id",Chooseadresss_id); //地址id
            Map.put("credential_status",certificate); //证书状态
            KLog.e("good_uuid",good_uuid);

            NewHttpUtil.Shopauctiongood(Map,3,this);
        }


    }

    /**
     * Being static, this reads the static inter, so a Pay_goods_Model must have been built first.
     * Type 1 sets the shop deduction and any other type sets the platform one. The total subtracts
     * the new amount and the other coupon's saved amount from local_price. For example,
     * local_price 110 with copon_pingtai 5 and setConponView(1, "20") shows ￥85 and stores
     * copon_store 20. money must be an integer string.
     */
    @SuppressLint("SetTextI18n")
    public static void setConponView(final int type, String money){
        KLog.e("当前价格" + local_price,"减少"+money);
        if (type==1){
            inter.ivStoreconponView().setText("￥-"+money);
            inter.ivPayMonney().setText("￥"+(local_price-Integer.parseInt(money)-copon_pingtai));
            inter.ivPayMonney2().setText("合计：￥"+(local_price-Integer.parseInt(money)-copon_pingtai));
            copon_store = Integer.parseInt(money);
        }else {
            inter.ivConponView().setText("￥-"+money);
            inter.ivPayMonney().setText("￥"+(local_price-Integer.parseInt(money)-copon_store));
            inter.ivPayMonney2().setText("合计：￥"+(local_price-Integer.parseInt(money)-copon_store));
            copon_pingtai = Integer.parseInt(money);
        }

    }
    /**
     * Applied shop and platform coupon deductions, subtracted from local_price whenever the total
     * is redrawn and zeroed when the payment popup closes.
     */
    public static int copon_store;
    public static int copon_pingtai;
    /**
     * Holds the parsed credential price from the last goods setup that showed the certificate row.
     */
    public static int Certificate_price;

    @SuppressLint("SetTextI18n")
    public void Makemoney(int key){
        KLog.e("当前价格" + local_price,"减少"+key);
        local_price = local_price+key;
        inter.ivPayMonney().setText("￥"+(local_price-copon_store-copon_pingtai));
        inter.ivPayMonney2().setText("合计：￥"+(local_price-copon_store-copon_pingtai));

    }
}
