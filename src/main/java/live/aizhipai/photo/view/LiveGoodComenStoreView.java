/*
 * Binds one goods item into a store row for a live session and lets the user toggle whether that
 * item is part of the session. bindView sets the name, the cover image and the toggle icon from
 * extend.is_live. Setstyle then picks the fixed-price (goods_type 1) or auction (goods_type 2)
 * layout, and the branch depends on the static LiveStoreOnegoodFragment.IntoType. A tap on
 * ic_is_add sends the flipped is_live value. The new value is written back into the bound bean and
 * the icon is redrawn only after a successful reply, so on failure the icon keeps its old state.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.fragment.LiveStoreOnegoodFragment;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseView;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class LiveGoodComenStoreView extends BaseView<GoodManage_One_Bean.DataBean> implements View.OnClickListener {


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

    public ImageView ic_is_add;

    public LinearLayout price_bar;


    /**
     * Records which layout Setstyle chose. It is 3 for a fixed-price item when IntoType is 1, and
     * 1 for fixed-price or 2 for auction items under any other IntoType. An auction item under
     * IntoType 1 leaves it unchanged.
     */
    private int clickinvent = 0;

    public LiveGoodComenStoreView(Activity context, ViewGroup parent) {

        super(context, R.layout.bar_livestore, parent);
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
        iv_good_type = findView(R.id.iv_good_type);
        it_goodsprice = findView(R.id.it_goodsprice);
        price_bar = findView(R.id.price_bar);

        // Only ic_is_add is looked up with this view as its click handler, so it is the only id
        // onClick handles.
        ic_is_add = findView(R.id.ic_is_add, this);


        return super.createView();
    }

    @Override
    public void bindView(GoodManage_One_Bean.DataBean date) {


        date = date != null ? date : new GoodManage_One_Bean.DataBean();
        super.bindView(date);
        // A missing name shows 匿名 instead.
        store_name.setText(date.getName() == null ? "匿名" : date.getName());

        // The icon must be set on every bind, because a reused row would otherwise show the
        // previous item's state.
        setIsLive(date.getExtend().getIs_live());

        Setstyle(date.getGoods_type());

        // The cover is the first banner image, loaded with size 200.
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(date.getBanner_images().get(0), date.getCover_updated_time(), 200), store_logo,false);
    }

    /**
     * Any nonzero is_live counts as in the session and draws the chosen circle; 0 draws the gray
     * one.
     */
    private void setIsLive(int is_live) {

        if (is_live == 0) {


            ic_is_add.setImageResource(R.mipmap.cilcle_gray_big);

        } else {
            ic_is_add.setImageResource(R.mipmap.circle_choose_big);

        }
    }


    @SuppressLint("SetTextI18n")
    private void Setstyle(int goods_type) {


        // IntoType is static, so every row bound while it holds a value takes the same branch. The
        // two branches lay out the views almost alike and differ mainly in the clickinvent value
        // they record.
        if (LiveStoreOnegoodFragment.IntoType == 1) {


            switch (goods_type) {

                case 1:
                    // Fixed price: the price bar and stock are shown, and the auction bar,
                    // countdown and add-type label are hidden.
                    price_bar.setVisibility(View.VISIBLE);
                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.VISIBLE);
                    bar_pai_addpirce.setVisibility(View.GONE);
                    clickinvent = 3;
                    iv_timedata.setVisibility(View.GONE);

                    // Stock is shown with a prefix; for example, a stock of 5 shows 库存：5.
                    iv_good_num.setText("库存：" + data.getExtend().getStocks());
                    it_goodsprice.setText(data.getExtend().getPrice() + "");
                    iv_add_type.setVisibility(View.GONE);
                    iv_good_type.setText("一口价");

                    break;
                case 2:
                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.GONE);
                    bar_pai_addpirce.setVisibility(View.VISIBLE);
                    iv_timedata.setVisibility(View.VISIBLE);

                    // expire_time is a string that is parsed to a long, formatted by
                    // DateUtil.formatTimeS, and followed by 后结束.
                    iv_timedata.setText(DateUtil.formatTimeS(Long.parseLong(data.getExtend().getExpire_time())) + "后结束");
                    // The start price shows init_price and the other field shows add_price, each
                    // prefixed with ￥.
                    qipai_price.setText("￥" + data.getExtend().getInit_price());
                    liupai_price.setText("￥" + data.getExtend().getAdd_price());

                    it_goodsprice.setText(data.getExtend().getPrice() + "");
                    iv_add_type.setVisibility(View.VISIBLE);
                    iv_good_type.setText("拍卖");
                    price_bar.setVisibility(View.GONE);

                    break;
                // Any other goods type leaves the views as the layout or an earlier bind left
                // them.
                default:

                    break;
            }
        } else {

            switch (goods_type) {

                case 1:
                    price_bar.setVisibility(View.VISIBLE);

                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.VISIBLE);
                    bar_pai_addpirce.setVisibility(View.GONE);
                    clickinvent = 1;
                    iv_timedata.setVisibility(View.GONE);

                    iv_good_num.setText("库存：" + data.getExtend().getStocks());
                    it_goodsprice.setText(data.getExtend().getPrice() + "");
                    iv_add_type.setVisibility(View.GONE);
                    iv_good_type.setText("一口价");


                    break;
                case 2:
                    // Auction: the price bar is hidden while the auction bar, countdown and
                    // add-type label are shown.
                    price_bar.setVisibility(View.GONE);
                    il_goods.setVisibility(View.VISIBLE);
                    bar_one_addpirce.setVisibility(View.GONE);
                    bar_pai_addpirce.setVisibility(View.VISIBLE);
                    clickinvent = 2;

                    iv_timedata.setText(DateUtil.formatTimeS(Long.parseLong(data.getExtend().getExpire_time())) + "后结束");
                    iv_timedata.setVisibility(View.VISIBLE);

                    qipai_price.setText("￥" + data.getExtend().getInit_price());
                    liupai_price.setText("￥" + data.getExtend().getAdd_price());

                    it_goodsprice.setText(data.getExtend().getPrice() + "");
                    iv_add_type.setVisibility(View.VISIBLE);
                    iv_good_type.setText("拍卖");

                    break;
                default:

                    break;
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_is_add:
                // The progress dialog is dismissed first thing in the callback, so it closes
                // whether or not a reply arrives.
                CommonUtil.getInstance().showProgressDialog(context, "添加中", "请稍等");
                // finalI is the flipped state: 0 becomes 1, and any other value becomes 0. It is
                // captured so the callback stores exactly the value that was sent.
                int finalI = data.getExtend().getIs_live() == 0 ? 1 : 0;
                NewHttpUtil.Edit_live_type(data.getUuid(), finalI, 2, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        CommonUtil.getInstance().dismissProgressDialog(context);
                        KLog.e("商品编辑", resultJson);
                        if (resultJson != null) {
                            if (JSON.parseObject(resultJson, ConmentBean.class).isSuccess()) {

                                // The bean and icon change only on success. After a null or failed
                                // reply, both keep the old value.
                                data.getExtend().setIs_live(finalI);
                                setIsLive(data.getExtend().getIs_live());


                            }

                        }
                    }
                });

                break;
        }
    }

}
