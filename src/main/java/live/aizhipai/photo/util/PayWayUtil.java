/*
 * Shows bottom or centre popups that let the user start a payment, and turns the choice into a
 * network request whose successful reply opens WXPayEntryActivity. One shared instance keeps the
 * activity, popup, amount, ids and a type code from the last initpop or initDialog call.
 * onItemClick reads that type to pick the request, and onHttpResponse uses the stored activity and
 * popup. So a popup must be set up before any click or reply arrives, and a newer popup overwrites
 * the state of an older one.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.Pay_BodActivity;
import live.aizhipai.photo.adapter.PayWay_Adapter;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.Paydatabean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.wxapi.WXPayEntryActivity;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class PayWayUtil implements BaseQuickAdapter.OnItemClickListener, OnHttpResponseListener {
      private PopupLayout Good_manage_popup;
      private PayWay_Adapter adapter;
      private String data;
      private Context context;
      private BaseActivity baseActivity;
      /**
       * Selects the request in onItemClick: 1 Paysome with 1, 2 Pay_Bod with the parsed amount, 3
       * Pay_Weiyue with the goods id, any other value Paysome with 4. It starts at 1 and keeps the
       * last value set.
       */
      private int type=1;
      /**
       * Kept as the caller passed it, except that the goods-id initpop adds a ￥ prefix.
       * onHttpResponse saves it under the key monney.
       */
      private String  monney;
      private String oder_uuid;
      private String goods_uuid;

      /**
       * The context is used for toasts and the rules web page intent. getInstance passes the
       * application object here.
       */
      public PayWayUtil(Context context) {
            this.context=context;
      }
      private static PayWayUtil instance;
      /**
       * Lazily creates the shared instance under a class lock, re-checking inside the lock so two
       * threads entering together still build only one.
       */
      public static PayWayUtil getInstance(){
            if(instance==null){
                  synchronized (PayWayUtil.class){
                        if (instance==null){
                              instance=new PayWayUtil(BaseApplication.getInstance());
                        }
                  }
            }
            return instance;
      }
      /**
       * Order payment: sets type 1, so item clicks pay this order even after a deposit or penalty
       * popup.
       */
      public void initpop(BaseActivity baseActivity, String monney, String oder_uuid, PopupLayout.DismissListener listener){
            this.type=1;
            this.oder_uuid=oder_uuid;
            this.baseActivity=baseActivity;
            this.monney=monney;
            // Reuses the dialog_conpon layout, whose title shows the amount exactly as passed,
            // with no ￥ prefix added.
            View view=View.inflate(baseActivity,R.layout.dialog_conpon,null);
            Good_manage_popup= PopupLayout.init(baseActivity,view);
            RecyclerView date_list=view.findViewById(R.id.data_list);
            TextView tv_monney=view.findViewById(R.id.title);
            tv_monney.setText(monney);
            // The caller's listener is set on the popup and is also called directly by the close
            // button below, so it must not be null.
            Good_manage_popup.setDismissListener(listener);
            view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        Good_manage_popup.dismiss();
                        listener.onDismiss();
                  }
            });
            date_list.setLayoutManager(new LinearLayoutManager(baseActivity,
                    LinearLayoutManager.VERTICAL, false));
            Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);
            adapter=new PayWay_Adapter(new ArrayList<>());
            adapter.setOnItemClickListener(this);
            date_list.setAdapter(adapter);
            Initdata();
      }
      /**
       * Builds the same popup as the order-payment version but keeps the caller's type. For
       * example, type 4, or any value outside 1 to 3, makes a click send Paysome with 4 instead of
       * 1.
       */
      public void initpop(BaseActivity baseActivity, String monney, int type, String oder_uuid, PopupLayout.DismissListener listener){
            this.baseActivity=baseActivity;
            this.oder_uuid=oder_uuid;
            this.type=type;
            this.monney=monney;
            View view=View.inflate(baseActivity,R.layout.dialog_conpon,null);
            Good_manage_popup= PopupLayout.init(baseActivity,view);
            RecyclerView date_list=view.findViewById(R.id.data_list);
            TextView tv_monney=view.findViewById(R.id.title);
            tv_monney.setText(this.monney);
            Good_manage_popup.setDismissListener(listener);
            view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        Good_manage_popup.dismiss();
                        listener.onDismiss();
                  }
            });
            date_list.setLayoutManager(new LinearLayoutManager(baseActivity,
                    LinearLayoutManager.VERTICAL, false));
            Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);
            adapter=new PayWay_Adapter(new ArrayList<>());
            adapter.setOnItemClickListener(this);
            date_list.setAdapter(adapter);
            Initdata();
      }
      /**
       * Builds a popup without a dismiss listener. The title gets a ￥ prefix while monney keeps
       * the raw value, which type 2 later parses as an int: "100" shows ￥100 and sends 100, but
       * "99.5" would throw in onItemClick. oder_uuid keeps whatever the last order popup set.
       */
      public void initpop(BaseActivity baseActivity,String monney,int type){
            this.type=type;
            this.monney=monney;
            this.baseActivity=baseActivity;
            View view=View.inflate(baseActivity,R.layout.dialog_conpon,null);
            Good_manage_popup= PopupLayout.init(baseActivity,view);
            RecyclerView date_list=view.findViewById(R.id.data_list);
            TextView tv_monney=view.findViewById(R.id.title);
            tv_monney.setText("￥"+monney);
            view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        Good_manage_popup.dismiss();
                  }
            });
            date_list.setLayoutManager(new LinearLayoutManager(baseActivity,
                    LinearLayoutManager.VERTICAL, false));
            Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);
            adapter=new PayWay_Adapter(new ArrayList<>());
            adapter.setOnItemClickListener(this);
            date_list.setAdapter(adapter);
            Initdata();
      }
      /**
       * Shows dialog_baozheng with a single pay button instead of a choice list, so onItemClick
       * plays no part. The button goes straight to setOnClickListene, and the stored amount
       * carries a ￥ prefix.
       */
      @RequiresApi(api = Build.VERSION_CODES.M)
      public void initpop(BaseActivity baseActivity,String monney,String goods_uuid,int type){
          this.type=type;
          this.monney="￥"+monney;
        this.goods_uuid=goods_uuid;
          this.baseActivity=baseActivity;
          KLog.e("掉起支付");
          View view=View.inflate(baseActivity,R.layout.dialog_baozheng,null);
          Good_manage_popup= PopupLayout.init(baseActivity,view);
          // Gives a transparent background, either from the touming colour resource or from a
          // literal zero-alpha colour, chosen by the application's is_LOLLIPOP flag. The
          // getColor(int) branch is why the method needs API 23.
          if (DemoApplication.getInstance().is_LOLLIPOP){
              view.setBackgroundColor(baseActivity.getColor(R.color.touming));
          }else {
              view.setBackgroundColor(Color.parseColor("#00000000"));
          }
          view.findViewById(R.id.iv_pay_monney).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  setOnClickListene();
              }
          });
          view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  Good_manage_popup.dismiss();
              }
          });
          Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);

      }
    /**
     * Sends Pay_Weiyue with the goods id from the last goods-id initpop and with 3, the same call
     * that type 3 makes from the list.
     */
    public void setOnClickListene(){
        NewHttpUtil.Pay_Weiyue(goods_uuid,3,this);
    }
    /**
     * Shows a centre popup from dialog_baozhengjin_view that only navigates and makes no payment
     * request here. One button dismisses the popup and opens Pay_BodActivity with 1. The stored
     * type only affects later list clicks.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initDialog(BaseActivity baseActivity,int type){
        this.type=type;
        this.baseActivity=baseActivity;
        KLog.e("掉起支付");
        View view=View.inflate(baseActivity,R.layout.dialog_baozhengjin_view,null);
        Good_manage_popup= PopupLayout.init(baseActivity,view);
        view.setBackgroundColor(baseActivity.getColor(R.color.touming));
        view.findViewById(R.id.ic_monney_baozhengjing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Good_manage_popup.dismiss();
                CommonUtil.toActivity(baseActivity,Pay_BodActivity.createIntent(baseActivity,1));
            }
        });
        view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Good_manage_popup.dismiss();
            }
        });
        view.findViewById(R.id.ic_monney_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the intent with the application context but starts it from the activity.
                // The popup is not dismissed first.
                baseActivity.toActivity(WebViewActivity.createIntent(context,"保证金说明", Constant.PledgeMoneyRules_url));
            }
        });
        Good_manage_popup.show(PopupLayout.POSITION_CENTER);

    }
      /**
       * Only one entry is added, at position 0, and each branch of onItemClick maps that position
       * to a network request.
       */
      private void Initdata() {
            List<String> list=new ArrayList<>();
            list.add("微信");
            adapter.replaceData(list);
      }

      /**
       * Position 0 starts the request for the current type and passes this object as the response
       * listener. Position 1 only shows a not-yet-available toast.
       */
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (type==1){
                  switch (position){
                        case 0:
                              NewHttpUtil.Paysome(oder_uuid,1,1,this);
                              break;
                        case 1:
                              CommonUtil.showShortToast(context, "暂未开通");
                              break;
                  }
            }else if (type==2){
                  switch (position){
                        case 0:
                              // parseInt needs monney to be a plain integer string, which the
                              // three-argument initpop stores without a prefix.
                              NewHttpUtil.Pay_Bod(Integer.parseInt(monney),2,this);
                              break;
                        case 1:
                              CommonUtil.showShortToast(context,"暂未开通");
                              break;
                  }
            }else if (type==3){
                  switch (position){
                        case 0:
                              NewHttpUtil.Pay_Weiyue(goods_uuid,3,this);
                              break;
                        case 1:
                              CommonUtil.showShortToast(context,"暂未开通");
                              break;
                  }
            }
            else {
                  switch (position){
                        case 0:
                              NewHttpUtil.Paysome(oder_uuid,1,4,this);
                              break;
                        case 1:
                              CommonUtil.showShortToast(context,"暂未开通");
                              break;
                  }
            }

      }
      /**
       * Runs for each reply to a request started here. A null body does nothing and leaves the
       * popup open. Otherwise the body is parsed as Paydatabean, and only on success is the popup
       * dismissed, a toast shown and WXPayEntryActivity started with the raw JSON.
       */
      @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
      @Override
      public void onHttpResponse(int requestCode, String resultJson, Exception e) {
            if (resultJson != null) {
                  // Saved for every non-null reply, whether it succeeded or not, in the form set
                  // by the last initpop: ￥50 after the goods-id popup but 50 after the
                  // three-argument one.
                  SharedPreferencesUtil.putData("monney",monney);
                  switch (requestCode){
                        case 1:
                              KLog.e("pay",resultJson);
                              // Code 1 finishes the calling activity before starting the payment
                              // screen and passes 1 to createIntent. Codes 2 to 4 pass 2.
                              if (resultJson!=null&& JSON.parseObject(resultJson, Paydatabean.class).isSuccess()){
                                    baseActivity.finish();
                                    Good_manage_popup.dismiss();
                                   baseActivity.showShortToast("正在请求支付中");
                                   baseActivity.toActivity(WXPayEntryActivity.createIntent(baseActivity,resultJson,1));
                              }
                              break;
                        case 2:
                              KLog.e("pay",resultJson);
                              if (resultJson!=null&&JSON.parseObject(resultJson, Paydatabean.class).isSuccess()){
                                    baseActivity.showShortToast("正在请求支付中");
                                    // Code 2 also finishes the activity, while codes 3 and 4 leave
                                    // it running.
                                    baseActivity.finish();
                                    Good_manage_popup.dismiss();
                                      baseActivity.toActivity(WXPayEntryActivity.createIntent(baseActivity,resultJson,2));

                              }
                              break;
                        case 3:
                            KLog.e("pay",resultJson);
                            if (resultJson!=null&&JSON.parseObject(resultJson, Paydatabean.class).isSuccess()){
                                  baseActivity.showShortToast("正在请求支付中");
                                Good_manage_popup.dismiss();
                                baseActivity.toActivity(WXPayEntryActivity.createIntent(baseActivity,resultJson,2));

                            }
                            break;
                        case 4:
                            KLog.e("pay",resultJson);
                            if (resultJson!=null&&JSON.parseObject(resultJson, Paydatabean.class).isSuccess()){
                                Good_manage_popup.dismiss();
                              baseActivity.showShortToast("正在请求支付中");
                              baseActivity.toActivity(WXPayEntryActivity.createIntent(baseActivity,resultJson,2));

                            }
                            break;
                  }
            }
      }
}
