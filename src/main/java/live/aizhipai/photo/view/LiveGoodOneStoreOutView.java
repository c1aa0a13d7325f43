/*
 * Binds one goods item into a row with a single action button and handles both that button and the
 * server replies, since the class is its own OnHttpResponseListener. bindView fills in the name
 * and cover, then Setstyle lays out the fixed-price or auction views and records a clickinvent
 * code. The branch depends on the static LiveStoreOnegoodFragment.IntoType. A tap on ic_yichu
 * either opens the edit screen for the goods type (IntoType 2) or asks the server to take the item
 * out of the live session. onHttpResponse then dispatches on requestCode: code 1 is routed by
 * clickinvent, and code 2 refreshes the managing activity's list.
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
import live.aizhipai.photo.activity.LiveGood_ManageActivity;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.fragment.LiveStoreOnegoodFragment;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseView;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class LiveGoodOneStoreOutView extends BaseView<GoodManage_One_Bean.DataBean> implements View.OnClickListener, OnHttpResponseListener {


    private static final String TAG = "UserView";

    public ImageView store_logo;
    public TextView store_name;
    public LinearLayout il_goods;

    public LinearLayout bar_one_addpirce;
    public LinearLayout bar_pai_addpirce;

    public TextView iv_timedata;
    public ImageView iv_grade;
    public TextView iv_good_num;

    public TextView qipai_price;
    public TextView liupai_price;

    public TextView iv_add_type;

    public TextView iv_good_type, it_goodsprice;

    public LinearLayout iv_danteng;

    public LinearLayout price_kuang;

    public TextView ic_yichu;


    /**
     * Written by Setstyle and read by onHttpResponse for request code 1. It is 3 for fixed price
     * under IntoType 1, and 1 for fixed price or 2 for auction under any other IntoType. An
     * auction item under IntoType 1 keeps the previous value.
     */
    private int clickinvent = 0;

    /**
     * Assigned from context only after a successful removal reply.
     */
    private LiveGood_ManageActivity mactivity;

    public LiveGoodOneStoreOutView(Activity context, ViewGroup parent) {

        super(context, R.layout.bar_liveoneout, parent);
    }


    @SuppressLint("InflateParams")
    @Override
    public View createView() {


        store_logo = findView(R.id.no_live_item_img);
        store_name = findView(R.id.good_title);
        iv_grade = findView(R.id.iv_grade);

        il_goods = findView(R.id.il_goods);
        bar_one_addpirce = findView(R.id.bar_one_addpirce);
        bar_pai_addpirce = findView(R.id.bar_pai_addpirce);

        iv_timedata = findView(R.id.iv_timedata);

        iv_good_num = findView(R.id.iv_good_num);

        qipai_price = findView(R.id.qipai_price);
        liupai_price = findView(R.id.liupai_price);

        iv_add_type = findView(R.id.iv_add_type);
        ic_yichu = findView(R.id.ic_yichu);
        iv_good_type = findView(R.id.iv_good_type);
        it_goodsprice = findView(R.id.it_goodsprice);
        iv_danteng = findView(R.id.iv_danteng);
        price_kuang = findView(R.id.price_kuang);


        // Registers this view as the click handler of ic_yichu; the field was already filled
        // above.
        findView(R.id.ic_yichu, this);


        return super.createView();
    }

    @Override
    public void bindView(GoodManage_One_Bean.DataBean date) {

        date = date != null ? date : new GoodManage_One_Bean.DataBean();
        super.bindView(date);
        store_name.setText(date.getName() == null ? "匿名" : date.getName());


        Setstyle(date.getGoods_type());

        // IntoType 3 shows the button whatever the goods type. Nothing in this class hides it
        // again, so it stays visible on a reused row.
        if (LiveStoreOnegoodFragment.IntoType == 3) {
            ic_yichu.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(date.getBanner_images().get(0), date.getCover_updated_time(), 200), store_logo,false);
    }


    @SuppressLint("SetTextI18n")
    private void Setstyle(int goods_type) {


        if (LiveStoreOnegoodFragment.IntoType == 1) {


            switch (goods_type) {

                case 1:
                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.VISIBLE);
                    bar_pai_addpirce.setVisibility(View.GONE);
                    clickinvent = 3;
                    // Apart from IntoType 3 in bindView, this is the only place the button is made
                    // visible.
                    ic_yichu.setVisibility(View.VISIBLE);

                    iv_good_num.setText(data.getExtend().getStocks());
                    it_goodsprice.setText(data.getExtend().getPrice() + "");
                    iv_add_type.setVisibility(View.GONE);
                    iv_good_type.setText("一口价");
                    price_kuang.setVisibility(View.VISIBLE);
                    iv_timedata.setVisibility(View.GONE);
                    break;
                case 2:
                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.GONE);
                    bar_pai_addpirce.setVisibility(View.VISIBLE);
                    iv_timedata.setVisibility(View.VISIBLE);

                    // The countdown label is 拍卖倒计时： followed by the expire_time string parsed to a
                    // long and formatted.
                    iv_timedata.setText("拍卖倒计时：" + DateUtil.formatTimeS(Long.parseLong(data.getExtend().getExpire_time())));
                    qipai_price.setText("￥" + data.getExtend().getInit_price());
                    iv_timedata.setVisibility(View.VISIBLE);
                    liupai_price.setText("￥" + data.getExtend().getAdd_price());

                    it_goodsprice.setText(data.getExtend().getPrice() + "");
                    iv_add_type.setVisibility(View.VISIBLE);
                    iv_good_type.setText("拍卖");
                    price_kuang.setVisibility(View.GONE);

                    break;
                default:

                    break;
            }
        } else {

            switch (goods_type) {

                // Fixed price under any IntoType other than 1: same layout as above, but it
                // records clickinvent 1 and leaves the button's visibility untouched.
                case 1:
                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.VISIBLE);
                    bar_pai_addpirce.setVisibility(View.GONE);
                    iv_timedata.setVisibility(View.GONE);

                    clickinvent = 1;

                    iv_good_num.setText(data.getExtend().getStocks());
                    it_goodsprice.setText(data.getExtend().getPrice() + "");
                    iv_add_type.setVisibility(View.GONE);
                    iv_good_type.setText("一口价");
                    price_kuang.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.GONE);
                    bar_pai_addpirce.setVisibility(View.VISIBLE);
                    clickinvent = 2;

                    iv_timedata.setVisibility(View.VISIBLE);
                    iv_timedata.setText("拍卖倒计时：" + DateUtil.formatTimeS(Long.parseLong(data.getExtend().getExpire_time())));

                    iv_timedata.setVisibility(View.VISIBLE);

                    qipai_price.setText("￥" + data.getExtend().getInit_price());
                    liupai_price.setText("￥" + data.getExtend().getAdd_price());

                    it_goodsprice.setText(data.getExtend().getPrice() + "");
                    iv_add_type.setVisibility(View.VISIBLE);
                    iv_good_type.setText("拍卖");
                    price_kuang.setVisibility(View.GONE);
                    break;
                default:

                    break;
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ic_yichu:
                // Under IntoType 2 the button opens an editor for the item uuid: goods_type 1
                // opens GoodsNewOneActivity, and any other type opens GoodsPaiActivity.
                if (LiveStoreOnegoodFragment.IntoType == 2) {
                    if (data.getGoods_type() == 1) {
                        toActivity(GoodsNewOneActivity.createIntent(context, data.getUuid()));
                    } else {
                        toActivity(GoodsPaiActivity.createIntent(context, data.getUuid()));

                    }

                } else {
                    CommonUtil.getInstance().showProgressDialog(context, "移除中...");
                    // 0 is sent as the new live state, and the reply comes back to this view. The
                    // request-code 2 branch of onHttpResponse dismisses the dialog shown above.
                    NewHttpUtil.Edit_live_type(data.getUuid(), 0, 2, this);

                }


                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        KLog.e("直播拍卖" + resultJson);

        // A null reply is a failure. For request code 2 the progress dialog is still dismissed,
        // and for any code a failure toast is shown.
        if (resultJson != null) {


            switch (requestCode) {

                case 1:
                    // For request code 1, clickinvent 1 or 2 opens the matching editor as soon as
                    // any non-null reply arrives. Clickinvent 3 checks the success flag first.
                    switch (clickinvent) {

                        case 1:
                            // 一口价
                            toActivity(GoodsNewOneActivity.createIntent(context, data.getUuid()));

                            break;
                        case 2:
                            toActivity(GoodsPaiActivity.createIntent(context, data.getUuid()));

                            //拍卖

                            break;

                        case 3:
                            // 一口价

                            if (JSON.parseObject(resultJson, ConmentBean.class).isSuccess()) {
                                // On success, a broadcast with action
                                // live.aizhipai.photo.liveUpdataData and extra updata_type 1 is
                                // sent through the application, which notifies receivers
                                // registered for that action.
                                Intent intent11 = new Intent("live.aizhipai.photo.liveUpdataData");
                                KLog.e("广播","检测是否重复调用");

                                ((BaseActivity) context).showShortToast("热推成功!");
                                intent11.putExtra("updata_type", 1);
                                DemoApplication.getInstance().sendBroadcast(intent11);

                            } else {
                                ((BaseActivity) context).showShortToastOver();

                            }
                            break;
                    }

                    break;
                case 2:
                    // The dialog is dismissed before the success check, so it also closes when the
                    // reply reports failure.
                    CommonUtil.getInstance().dismissProgressDialog(context);

                    if (JSON.parseObject(resultJson, ConmentBean.class).isSuccess()) {

                        // The cast needs a LiveGood_ManageActivity host. Its
                        // liveStoregoodFragment1 reloads with getListAsync(0) so the list no
                        // longer reflects the old state.
                        mactivity = (LiveGood_ManageActivity) context;
                        mactivity.liveStoregoodFragment1.getListAsync(0);
                        showShortToast("移除成功");

                    }


                    break;

            }
        } else {
            if (requestCode == 2) {
                CommonUtil.getInstance().dismissProgressDialog(context);
            }
            ((BaseActivity) context).showShortToastBoom();

        }

    }


}
