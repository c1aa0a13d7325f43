/*
 * Opens a bottom popup that lists the user's bank cards, loads them over HTTP and passes the
 * tapped card to a listener as a JSON string. One shared instance is created lazily on the
 * application context. initpop builds the popup and an empty adapter, and the response handler set
 * up by Initdata fills that adapter; an empty result asks the user whether to add a card.
 * onItemClick reads Carddata, so taps depend on a response having been parsed first.
 */
package live.aizhipai.photo.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.Add_bankcard_Activity;
import live.aizhipai.photo.adapter.Bank_item_Adapter;
import live.aizhipai.photo.bean.BankCard_List_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import zuo.biao.library.base.BaseApplication;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class BankList_View_Util implements BaseQuickAdapter.OnItemClickListener{
    /**
     * The application context from getInstance; the response handler uses it only for its error
     * toasts.
     */
    private Context context;

    public BankList_View_Util(Context context) {
        this.context = context;
    }
    public CardListenner listener;
    /**
     * The last parsed card-list response; onItemClick indexes its data list by position, and that
     * list is the one handed to the adapter through replaceData.
     */
    private BankCard_List_Bean Carddata;
    private int type;
    private Bank_item_Adapter adapter;
    private PopupLayout Good_manage_popup;

    private static BankList_View_Util instance;

    /**
     * Double-checked lazy creation: the inner check under the lock stops two threads that both saw
     * null from each creating an instance.
     */
    public static BankList_View_Util getInstance() {
        if (instance == null) {
            synchronized (BankList_View_Util.class) {
                if (instance == null) {
                    instance=new BankList_View_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Each call overwrites listener and type and builds a new popup and adapter on the shared
     * instance.
     */
    public void initpop(final Context mcontext, String title, int type, CardListenner listener){
        this.type=type;
        View menContextView=View.inflate(mcontext,R.layout.dialog_conpon,null);
        Good_manage_popup = PopupLayout.init(mcontext, menContextView);
        RecyclerView recyclerView= menContextView.findViewById(R.id.data_list);
        TextView textView=menContextView.findViewById(R.id.title);
        textView.setText("选择到账银行卡");
        View imageView=menContextView.findViewById(R.id.ic_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Good_manage_popup.dismiss();
            }
        });
        setListenner(listener);
        // The third argument, true, reverses the layout, so the first card in the data is drawn at
        // the bottom of the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, true));
        // The response handler writes to the adapter field, which is assigned a few lines below,
        // so it fills the list shown here only if the response is delivered after initpop returns.
        Initdata(recyclerView);
        Good_manage_popup.setUseRadius(true);
        Good_manage_popup.setHeight(320,true);
        // The popup is anchored to the bottom edge with rounded corners from setUseRadius.
        Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);
        adapter=new Bank_item_Adapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);



    }

    /**
     * Requests the card list with argument 1 and handles the reply in three ways: no JSON shows
     * one toast, JSON that fails to parse or apply shows another, and a parsed list replaces the
     * adapter contents.
     */
    private void Initdata(RecyclerView recyclerView) {
      // The recycler view carries the context the popup was built with, so the follow-up dialog
      // and activity launch use that context, not the application context.
      final Context dialogContext = recyclerView.getContext();
      NewHttpUtil.BankCard_List(1, new OnHttpResponseListener() {
          @Override
          public void onHttpResponse(int requestCode, String resultJson, Exception e) {
              if(resultJson!=null){
                  try{
                      Carddata = JSON.parseObject(resultJson, BankCard_List_Bean.class);
                      adapter.replaceData(Carddata.getData());
                      // An empty list opens a confirm dialog; a positive answer starts the
                      // add-card screen, which needs the popup context to be an Activity for the
                      // cast to succeed.
                      if (Carddata.getData().size()==0){
                          new AlertDialog(dialogContext, "温馨提示","未添加银行卡是否添加？",true,0,new AlertDialog.OnDialogButtonClickListener() {
                              @Override
                              public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                  if(isPositive){
                                      CommonUtil.toActivity((Activity) dialogContext, Add_bankcard_Activity.createIntent(dialogContext, ""));
                                  }
                              }
                          }).show();
                      }
                  }catch (Exception es){
                      CommonUtil.showShortToast(context,"数据错误");
                  }
              }else{
                  CommonUtil.showShortToast(context,"数据未返回");
              }
          }
      });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener receives the tapped card serialized back to a JSON string rather than the
        // bean itself.
        listener.Card_choose(JSON.format(Carddata.getData().get(position)));
        Good_manage_popup.dismiss();
    }
    public void setListenner(CardListenner listener){
        this.listener=listener;
    }
    public interface CardListenner{
        void Card_choose(String data);
    }

}
