/*
 * Shows a bottom popup listing six fixed return reasons and hands the chosen one to the caller's
 * listener as a 1-based number plus its text. A single shared instance holds the activity, popup,
 * adapter, list and listener from the latest initpop call. Each call also registers a lifecycle
 * hook that drops those references when that activity is destroyed, so the application-wide
 * instance does not keep a dead activity alive.
 */
package live.aizhipai.photo.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.SimpleAdater;
import live.aizhipai.photo.bean.Pay_good_bean;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;

public class ReturnMonney_Util implements BaseQuickAdapter.OnItemClickListener{
      //退货理由
      private PopupLayout Good_manage_popup;
      private SimpleAdater adapter;
      private String data;
      private Context context;
      private BaseActivity baseActivity;
      private int type;
      private List<String> list;
      private Pay_good_bean pay_good_bean;

      public ResionListenner listener;
      /**
       * getInstance passes the application object here, and releaseOnDestroy relies on it to reach
       * the Application for lifecycle callbacks.
       */
      public ReturnMonney_Util(Context context) {
            this.context=context;
      }
      private static ReturnMonney_Util instance;
      /**
       * Lazily creates the shared instance under a class lock, re-checking inside the lock so
       * concurrent first calls still build only one.
       */
      public static ReturnMonney_Util getInstance(){
            if(instance==null){
                  synchronized (ReturnMonney_Util.class){
                        if (instance==null){
                              instance=new ReturnMonney_Util(BaseApplication.getInstance());
                        }
                  }
            }
            return instance;
      }
      /**
       * The listener is stored before the adapter is built and filled. The money string is only
       * displayed, with a ￥ prefix, so "30" appears as ￥30.
       */
      public void initpop(BaseActivity baseActivity,String money,ResionListenner listenner){
            this.type=type;
            this.pay_good_bean=pay_good_bean;
            this.baseActivity=baseActivity;
            // Registered before the popup exists, so a destroy of this activity at any later point
            // clears the fields. Each call adds one more callback, which removes itself when its
            // own activity is destroyed.
            releaseOnDestroy(baseActivity);
            View view=View.inflate(baseActivity,R.layout.dialog_conpon,null);
            Good_manage_popup= PopupLayout.init(baseActivity,view);
            Good_manage_popup.setHeight(300,true);
            RecyclerView date_list=view.findViewById(R.id.data_list);
            TextView tv_monney=view.findViewById(R.id.title);
            tv_monney.setText("￥"+money);
            view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        Good_manage_popup.dismiss();
                  }
            });
            date_list.setLayoutManager(new LinearLayoutManager(baseActivity,
                    LinearLayoutManager.VERTICAL, false));
            setListenner(listenner);
            Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);
            adapter=new SimpleAdater(new ArrayList<>());
            adapter.setOnItemClickListener(this);
            date_list.setAdapter(adapter);
            Initdata();
      }

      /**
       * Rebuilds the list field on each call so onItemClick reads reasons from the same list the
       * adapter shows. The order here fixes the numbers sent to the listener.
       */
      private void Initdata() {
            list=new ArrayList<>();
            list.add("货物有破损");
            list.add("与商品描述不符");
            list.add("卖家发错货物");
            list.add("拍错/拍多/不想要");
            list.add("商家未发货");
            list.add("物流原因，一直未收到货。");
            adapter.replaceData(list);
      }

      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
             KLog.e("你选择了");
             if (listener!=null){
                   listener.Resion_choose(position+1,list.get(position).toString());
                   Good_manage_popup.dismiss();
             }

      }
      public interface  ResionListenner{
            void Resion_choose(int resion_num, String resion);
      }
      public void setListenner(ResionListenner listenner){
            this.listener=listenner;
      }

      /**
       * Matches on the exact activity instance and ignores destroy events from other activities.
       */
      private void releaseOnDestroy(final BaseActivity activity){
            final Application app=(Application) context.getApplicationContext();
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                  @Override
                  public void onActivityDestroyed(Activity a) {
                        if (a!=activity) return;
                        app.unregisterActivityLifecycleCallbacks(this);
                        // Clears state only if no newer initpop has replaced baseActivity, so a
                        // second activity's popup keeps working when the first activity is
                        // destroyed.
                        if (baseActivity==activity){
                              baseActivity=null;
                              Good_manage_popup=null;
                              adapter=null;
                              listener=null;
                        }
                  }
                  @Override
                  public void onActivityCreated(Activity a, Bundle b) {}
                  @Override
                  public void onActivityStarted(Activity a) {}
                  @Override
                  public void onActivityResumed(Activity a) {}
                  @Override
                  public void onActivityPaused(Activity a) {}
                  @Override
                  public void onActivityStopped(Activity a) {}
                  @Override
                  public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            });
      }
}
