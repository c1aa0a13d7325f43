/*
 * Renders one goods row in a live-room goods list and acts on its two buttons. bindView stores the
 * bean through BaseView, then Setstyle picks the fixed-price or auction layout from goods_type.
 * The button text comes from the static LiveStoreOnegoodFragment.IntoType, and Setstyle records in
 * clickinvent what the main button means. onClick either opens the goods detail screen or sends a
 * request with this view as listener. onHttpResponse then opens a screen, or on success shows a
 * toast and broadcasts the live-room update action so other components can refresh. The host
 * context must be a BaseActivity, because responses cast it to show toasts.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.fragment.LiveStoreOnegoodFragment;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseView;
import zuo.biao.library.util.JSON;

/**
 * 自定义视图:由普通View组成的视图，而不是代表单个View
 *
 */
public class LiveGoodOneStoreView extends BaseView<GoodManage_One_Bean.DataBean> implements View.OnClickListener, OnHttpResponseListener {
    private static final String TAG = "UserView";

    public ImageView store_logo;
    public TextView store_name;

    public ImageView iv_grade;

    public LinearLayout il_goods;
    public LinearLayout bar_one_addpirce;
    public LinearLayout bar_pai_addpirce;

    public  TextView iv_timedata;
    public  TextView iv_good_num;//总库存
    public  TextView it_goodsprice;//商品价格

    public  TextView qipai_price;
    public  TextView liupai_price;
    public  TextView iv_add_type;
    public ImageView ic_yichu;
    public TextView ic_retui;
    public TextView iv_good_type; //根据一口价或拍卖切换显示

    /**
     * Action chosen by Setstyle for a request-code-1 response: 1 opens the fixed-price detail, 2
     * opens the auction detail, and 3 reports a hot-push result and broadcasts. It starts at 0,
     * which onHttpResponse ignores. It is not reset on later binds, so a row whose goods type sets
     * no value keeps the one from its previous bind.
     */
    private int clickinvent = 0;


    /**
     * Inflates bar_liveone into parent through BaseView; createView then looks up the child views.
     */
    public LiveGoodOneStoreView(Activity activity, ViewGroup parent) {
        super(activity, R.layout.bar_liveone, parent);
    }

    @SuppressLint("InflateParams")
    @Override
    public View createView() {

        store_logo = findView(R.id.no_live_item_img);
        store_name = findView(R.id.good_title);
        iv_grade = findView(R.id.iv_grade);
        il_goods = findView(R.id.il_goods);
        bar_one_addpirce =findView(R.id.bar_one_addpirce);
        bar_pai_addpirce =findView(R.id.bar_pai_addpirce);
        iv_timedata=findView(R.id.iv_timedata);
        iv_good_num=findView(R.id.iv_good_num);
        qipai_price=findView(R.id.qipai_price);
        liupai_price=findView(R.id.liupai_price);
        iv_add_type=findView(R.id.iv_add_type);

        ic_yichu = findView(R.id.ic_yichu);
        // Registers this view as click listener for the main button; onClick tells the two buttons
        // apart by id.
        ic_retui = findView(R.id.ic_retui,this);
        iv_good_type=findView(R.id.iv_good_type);

        it_goodsprice=findView(R.id.it_goodsprice);
        // Looks the remove button up again only to attach the click listener, since the earlier
        // lookup attaches none.
        findView(R.id.ic_yichu,this);

        return super.createView();
    }

    /**绑定UI显示内容
     *
     */
    @Override
    public void bindView(GoodManage_One_Bean.DataBean data) {
        // A null bean is replaced by an empty one so the base class holds non-null data. The calls
        // below still need a first banner image, and an extend object for goods types 1 and 2.
        data = data != null ? data : new GoodManage_One_Bean.DataBean();
        // Must run before Setstyle, which reads the inherited data field rather than the
        // parameter.
        super.bindView(data);

        store_name.setText(data.getName()==null ? "匿名" : data.getName());
        //商品类型 影响下面显示内容
        Setstyle(data.getGoods_type());

        // Applied after Setstyle so that in mode 3 the main button is hidden and the remove button
        // shown, whatever the goods type set.
        if (LiveStoreOnegoodFragment.IntoType == 3){
            ic_retui.setVisibility(View.GONE);
            ic_yichu.setVisibility(View.VISIBLE);
        }

        // Loads the first banner image at size 200, with the cover update time passed to the URL
        // builder; an empty banner list throws here.
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(data.getBanner_images().get(0), data.getCover_updated_time(), 200), store_logo, false);


    }
    /**
     * Switches the row between the fixed-price bar (goods type 1) and the auction bar (goods type
     * 2). IntoType 1 gives the hot-push button for fixed-price goods and hides the main button for
     * auctions. Any other IntoType gives buy or bid buttons and hides remove. Types other than 1
     * and 2 change nothing, leaving the previous bind's visibilities in place.
     */
    @SuppressLint("SetTextI18n")
    private void Setstyle(int i){
        if (LiveStoreOnegoodFragment.IntoType==1){
            switch (i){

                case 1:
                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.VISIBLE);
                    bar_pai_addpirce.setVisibility(View.GONE);
                    ic_retui.setVisibility(View.VISIBLE);
                    ic_retui.setText("热推");
                    // 3 makes a successful response to the hot-push request show a toast and
                    // broadcast an update.
                    clickinvent = 3;
                    ic_yichu.setVisibility(View.VISIBLE);

                    iv_good_num.setText(data.getExtend().getStocks());
                    it_goodsprice.setText(""+data.getExtend().getPrice());

                    iv_add_type.setVisibility(View.GONE);
                    iv_good_type.setText("一口价");

                    break;
                case 2:
                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.GONE);
                    bar_pai_addpirce.setVisibility(View.VISIBLE);
                    ic_retui.setVisibility(View.GONE);


                    // Start price and increment are prefixed with the yuan sign; the current price
                    // below gets none.
                    qipai_price.setText("￥"+data.getExtend().getInit_price());
                    liupai_price.setText("￥"+data.getExtend().getAdd_price());
                    it_goodsprice.setText(""+data.getExtend().getPrice());
                    iv_add_type.setVisibility(View.VISIBLE);
                    iv_good_type.setText("拍卖");

                    break;
            }
        }else {
            switch (i){


                case 1:
                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.VISIBLE);
                    bar_pai_addpirce.setVisibility(View.GONE);
                    ic_retui.setVisibility(View.VISIBLE);
                    ic_retui.setText("购买");
                    // Read by onHttpResponse for request code 1, where case 1 opens the
                    // fixed-price detail screen.
                    clickinvent = 1;
                    ic_yichu.setVisibility(View.GONE);

                    iv_good_num.setText(data.getExtend().getStocks());
                    it_goodsprice.setText(""+data.getExtend().getPrice());

                    iv_add_type.setVisibility(View.GONE);
                    iv_good_type.setText("一口价");

                    break;
                case 2:
                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.GONE);
                    bar_pai_addpirce.setVisibility(View.VISIBLE);
                    ic_retui.setVisibility(View.VISIBLE);
                    ic_retui.setText("出价");
                    // Read by onHttpResponse for request code 1, where case 2 opens the auction
                    // detail screen.
                    clickinvent = 2;

                    ic_yichu.setVisibility(View.GONE);


                    qipai_price.setText("￥"+data.getExtend().getInit_price());
                    liupai_price.setText("￥"+data.getExtend().getAdd_price());
                    it_goodsprice.setText(""+data.getExtend().getPrice());
                    iv_add_type.setVisibility(View.VISIBLE);
                    iv_good_type.setText("拍卖");

                    break;
            }
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_retui:
                // Mode 1 sends the hot-push request with request code 1. Every other mode opens
                // the detail screen directly: goods type 1 goes to GoodsNewOneActivity and any
                // other type to GoodsPaiActivity.
                if (LiveStoreOnegoodFragment.IntoType == 1){
                    //点击商品回调
                    NewHttpUtil.Live_Good_Up(data.getUuid(),1,this);
                }else {
                    //跳转商品详情
                    if(data.getGoods_type() == 1){
                        toActivity(GoodsNewOneActivity.createIntent(context,data.getUuid()));
                    }else {
                        toActivity(GoodsPaiActivity.createIntent(context,data.getUuid()));
                    }
                }
                break;
            case R.id.ic_yichu:
                // Mode 2 opens the detail screen the same way as the main button. Other modes send
                // Edit_live_type for this uuid with 2, the request code that onHttpResponse treats
                // as a removal.
                if (LiveStoreOnegoodFragment.IntoType ==2)
                {
                    if (data.getGoods_type()==1){
                        toActivity(GoodsNewOneActivity.createIntent(context,data.getUuid()));
                    }else {
                        toActivity(GoodsPaiActivity.createIntent(context,data.getUuid()));
                    }
                }else {
                    NewHttpUtil.Edit_live_type(data.getUuid(),0,2,this);
                }
            default:
                break;
        }

    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onHttpResponse(int requestCode, String json, Exception e) {
        KLog.e("直播拍卖"+json);
        // A null body counts as failure: a generic error toast is shown and nothing else runs, and
        // the exception argument is not consulted.
        if (json == null){
            ((BaseActivity)context).showShortToastBoom();
            return;
        }else {
            switch (requestCode){
                case 1:
                    // One request code serves buy, bid and hot-push, so the button meaning
                    // recorded at bind time picks the outcome; for 1 and 2 the reply body is not
                    // parsed.
                    switch (clickinvent){
                        case 1:
                            toActivity(GoodsNewOneActivity.createIntent(context,data.getUuid()));
                            break;
                        case 2:
                            toActivity(GoodsPaiActivity.createIntent(context,data.getUuid()));
                            break;
                        case 3:
                            // Success is read from ConmentBean. On success the update broadcast
                            // carries updata_type 1; otherwise a failure toast appears.
                            if(JSON.parseObject(json,ConmentBean.class).isSuccess()){
                                Intent mIntent = new Intent("live.aizhipai.photo.liveUpdataData");
                                KLog.e("广播","检测是否重复调用");
                                // 发送广播
                                ((BaseActivity)context).showShortToast("热推成功!");
                                mIntent.putExtra("updata_type",1);
                                // Sent through the application context so receivers registered for
                                // this action anywhere in the app get it.
                                DemoApplication.getInstance().sendBroadcast(mIntent);
                            }else {
                                ((BaseActivity)context).showShortToastOver();
                            }
                            break;
                    }
                    break;
                case 2:
                    // On a successful removal the broadcast carries updata_type 0, plus this row's
                    // BaseView position as del_position so a receiver can drop that entry.
                    if(JSON.parseObject(json,ConmentBean.class).isSuccess()){
                        ((BaseActivity)context).showShortToast("移除成功!");
                        KLog.e("广播","检测是否重复调用");
                        Intent mIntent = new Intent("live.aizhipai.photo.liveUpdataData");
                        mIntent.putExtra("updata_type",0);
                        mIntent.putExtra("del_position",position);
                        DemoApplication.getInstance().sendBroadcast(mIntent);
                    }else {
                        ((BaseActivity)context).showShortToastOver();
                    }
                    break;
            }
        }
    }

}
