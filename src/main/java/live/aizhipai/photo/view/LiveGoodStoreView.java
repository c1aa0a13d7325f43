/*
 * Renders one auction goods row in a live-room goods list and sends hot-push or removal requests
 * for it. bindView fills name, cover, start price and increment, then Setstyle reads the static
 * LiveStoregoodFragment.IntoType. Mode 1 shows the auction bar with a duration label for auction
 * goods. Other modes show the current price and a status label with the main button hidden. Each
 * button sends a request with this view as listener, and onHttpResponse turns a successful reply
 * into a toast plus a live-room update broadcast; the context must be a BaseActivity for those
 * toasts.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.fragment.LiveStoregoodFragment;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseView;
import zuo.biao.library.util.JSON;

public class LiveGoodStoreView extends BaseView<GoodManage_One_Bean.DataBean> implements View.OnClickListener, OnHttpResponseListener {
    private static final String TAG = "UserView";

    public ImageView store_logo;
    public TextView store_name;

    public ImageView iv_grade;

    public LinearLayout bar_one_addpirce;
    public LinearLayout bar_pai_addpirce;
    public TextView iv_price;
    public  TextView iv_timedata;

    public  TextView it_goodsprice;//商品出价价格
    public  TextView liupai_price;
    public  TextView qipai_price;


    public ImageView ic_yichu;
    public TextView ic_retui;

    private BroadcastReceiver mBroadcastReceiver;
    private LiveStoregoodFragment liveStoregoodFragment;


    public LiveGoodStoreView(Activity activity, ViewGroup parent) {
        // Inflates the auction row layout bar_liveone_pai into parent.
        super(activity, R.layout.bar_liveone_pai, parent);
    }

    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        qipai_price=findView(R.id.qipai_price);
        liupai_price=findView(R.id.liupai_price);
        store_logo = findView(R.id.no_live_item_img);
        store_name = findView(R.id.good_title);
        iv_grade = findView(R.id.iv_grade);
        bar_one_addpirce =findView(R.id.bar_one_addpirce);
        bar_pai_addpirce =findView(R.id.bar_pai_addpirce);
        // Both buttons report to onClick, which tells them apart by id. The remove button is
        // looked up twice: once to attach the listener and once to keep the reference.
        ic_retui = findView(R.id.ic_retui,this);
        findView(R.id.ic_yichu,this);
        ic_yichu = findView(R.id.ic_yichu);
        it_goodsprice=findView(R.id.it_goodsprice);
        iv_timedata=findView(R.id.iv_timedata);
        iv_price=findView(R.id.iv_price);

        return super.createView();
    }

    /**绑定UI显示内容
     *
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(GoodManage_One_Bean.DataBean data) {
        // Null input becomes an empty bean; the lines below still need a first banner image and an
        // extend object.
        data = data != null ? data : new GoodManage_One_Bean.DataBean();
        // Stores data in the inherited field that Setstyle and the click handlers read, so it must
        // run before them.
        super.bindView(data);
        store_name.setText(data.getName()==null ? "匿名" : data.getName());

        GlideUtil.loadImg(PicUrl_Util.getGoodPic(data.getBanner_images().get(0), data.getCover_updated_time(), 200), store_logo, false);
        qipai_price.setText("￥"+data.getExtend().getInit_price());
        liupai_price.setText("￥"+data.getExtend().getAdd_price());

        // The plain price label is hidden on every bind; prices appear in the auction bar instead.
        iv_price.setVisibility(View.GONE);
        Setstyle(data.getGoods_type());


    }
    /**
     * Mode 1 handles only goods type 2; any other goods type in mode 1 leaves the row as the
     * previous bind left it.
     */
    private void Setstyle(int i) {
        if (LiveStoregoodFragment.IntoType==1){
            if (i==2){
                bar_one_addpirce.setVisibility(View.GONE);
                bar_pai_addpirce.setVisibility(View.VISIBLE);
                KLog.e("time"+data.getExtend().getExpire_time());
                KLog.e(data.getStatus()+"状态值"+data.getExtend().getExpire_status());
                // expire_status picks the label: 1, 2 and 3 mean the auction ends 1, 3 and 5
                // minutes after start, and 4 means a manually run auction. Other values leave the
                // old text.
                switch (data.getExtend().getExpire_status()){

                    case 1:
                        iv_timedata.setText("开始1分钟后结束");
                        break;
                    case 2:
                        iv_timedata.setText("开始3分钟后结束");
                        break;
                    case 3:
                        iv_timedata.setText("开始5分钟后结束");
                        break;
                    case 4:
                        iv_timedata.setText("手动拍卖");
                        break;
                }
                switch (data.getStatus()){
                    case 2:
                        //已经拍卖结束

                        break;
                    case 4://通知直播间
                        break;

                }
                ic_retui.setVisibility(View.VISIBLE);

            }
        }else {
            bar_one_addpirce.setVisibility(View.GONE);
            bar_pai_addpirce.setVisibility(View.VISIBLE);
            ic_retui.setVisibility(View.GONE);


            it_goodsprice.setText("￥"+data.getExtend().getPrice());
            KLog.e("time"+data.getExtend().getExpire_time());
            // The end-time text is replaced below whenever expire_status is 1 to 4, each of which
            // shows the not-yet-started label. It stays visible only for other values; for example
            // expire_status 0 keeps the formatted end time.
            iv_timedata.setText(DateUtil.getLivemsDate(data.getExtend().getEnd_time()));
            ic_retui.setText("出价");

            ic_yichu.setVisibility(View.GONE);
            switch (data.getExtend().getExpire_status()){
                case 1:
                    iv_timedata.setText("拍卖还未开始");
                    break;
                case 2:
                    iv_timedata.setText("拍卖还未开始");
                    break;
                case 3:
                    iv_timedata.setText("拍卖还未开始");

                    break;
                case 4:
                    iv_timedata.setText("拍卖还未开始");

                    break;
            }


        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_retui:
                // Request code 1 routes the reply to the hot-push branch of onHttpResponse; code 2
                // on the remove button routes it to the removal branch.
                NewHttpUtil.Live_Good_Up(data.getUuid(),1,this);
                break;
            case R.id.ic_yichu:
                NewHttpUtil.Live_Good_Down(data.getUuid(),2,this);
                break;
            default:
                break;
        }

    }



    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onHttpResponse(int requestCode, String json, Exception e) {
        KLog.e("直播拍卖"+json);
        // A null body shows a generic error toast and ends handling; the exception argument is not
        // consulted.
        if (json == null){
            ((BaseActivity)context).showShortToastBoom();
            return;
        }else {
            switch (requestCode){
                case 1:
                    // Success is read from ConmentBean. On success a toast is shown and the
                    // live-room update action goes out with updata_type 1; otherwise a failure
                    // toast appears.
                    if (JSON.parseObject(json,ConmentBean.class).isSuccess()){

                        KLog.e("广播","检测是否重复调用");

                        Intent mIntent = new Intent("live.aizhipai.photo.liveUpdataData");

                        ((BaseActivity)context).showShortToast("热推成功!");
                        // 发送广播
                        mIntent.putExtra("updata_type",1);
                        DemoApplication.getInstance().sendBroadcast(mIntent);
                    }else {
                        ((BaseActivity)context).showShortToastOver();
                    }
                    break;
                case 2:
                    if (JSON.parseObject(json,ConmentBean.class).isSuccess()){
                        KLog.e("广播","检测是否重复调用");
                        ((BaseActivity)context).showShortToast("移除成功!");
                        Intent mIntent = new Intent("live.aizhipai.photo.liveUpdataData");

                        // 发送广播
                        mIntent.putExtra("updata_type",0);
                        // del_position is this row's BaseView position, letting a receiver remove
                        // the matching entry after updata_type 0.
                        mIntent.putExtra("del_position",position);
                        DemoApplication.getInstance().sendBroadcast(mIntent);
                    }else {
                        ((BaseActivity)context).showShortToastOver();
                    }
            }
        }
    }

}
