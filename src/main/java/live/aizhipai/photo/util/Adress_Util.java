/*
 * Shows a popup list of address entries and reports the entry the user taps to a caller-supplied
 * listener, tagged with the request code given at setup. One shared instance is built lazily on
 * the application context. initpop must run before any tap, because it stores the data list,
 * request code and listener that onItemClick reads, and it builds the popup and adapter. An
 * activity-lifecycle callback clears those fields when the activity that opened the popup is
 * destroyed, so the shared instance does not keep that activity or its views alive.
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

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Adress_Adapter;
import live.aizhipai.photo.bean.AdressBean;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;

public class Adress_Util implements BaseQuickAdapter.OnItemClickListener{
    /**
     * Holds the application context when the object is built through getInstance; no other code in
     * this class reads it.
     */
    private Context context;

    public Adress_Util(Context context) {
        this.context = context;
    }
    /**
     * Passed back unchanged as the first argument of ChooseADS, so one listener can tell several
     * pickers apart; e.g. initpop(..., 3, l) leads to l.ChooseADS(3, name, id) on a tap.
     */
    private int rescode;
    private int type;
    private ADSListenner listener;
    private Adress_Adapter adapter;
    private PopupLayout Good_manage_popup;
    /**
     * The list shown in the popup; onItemClick indexes it by adapter position, so it must be the
     * same list the adapter displays.
     */
    private List<AdressBean.DataBean> DataBean;
    private BaseActivity baseActivity;


    private static Adress_Util instance;

    /**
     * Double-checked lazy creation: the outer check skips locking once the instance exists, and
     * the inner check stops two threads that both saw null from each building an instance.
     */
    public static Adress_Util getInstance() {
        if (instance == null) {
            synchronized (Adress_Util.class) {
                if (instance == null) {
                    instance=new Adress_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }
    /**
     * Each call replaces the stored activity, data, code and listener and builds a fresh popup, so
     * a later call on the shared instance takes over taps from an earlier popup.
     */
    public void initpop(final BaseActivity mcontext, String title,
                        List<AdressBean.DataBean> alldata, int rescode, ADSListenner listener){

        this.type=type;
        this.DataBean =alldata;
        this.baseActivity=mcontext;
        this.rescode=rescode;
        // A new callback is registered on each call; it ignores other activities and unregisters
        // itself when its own activity is destroyed.
        mcontext.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity != mcontext) {
                    return;
                }
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                // The fields are cleared only if no later initpop has replaced baseActivity, so an
                // older activity's teardown does not wipe a newer popup's state.
                if (baseActivity == mcontext) {
                    baseActivity = null;
                    Adress_Util.this.listener = null;
                    adapter = null;
                    Good_manage_popup = null;
                    DataBean = null;
                }
            }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        });
        View menContextView=View.inflate(mcontext,R.layout.dialog_conpon,null);
        Good_manage_popup = PopupLayout.init(mcontext, menContextView);
        RecyclerView recyclerView= menContextView.findViewById(R.id.data_list);
        TextView textView=menContextView.findViewById(R.id.title);
        textView.setText(title);
        View imageView=menContextView.findViewById(R.id.ic_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Good_manage_popup.dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        Good_manage_popup.setHeight(300,true);
        Good_manage_popup.show();
        // The adapter gets the same alldata list stored in DataBean, which keeps the positions
        // seen in onItemClick aligned with the rows shown.
        adapter=new Adress_Adapter(alldata);
        adapter.setOnItemClickListener(this);
        setListenner(listener);
        recyclerView.setAdapter(adapter);
    }
    public void setListenner(ADSListenner listener){
        this.listener=listener;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener the tap is ignored and the popup stays open; otherwise the listener
        // gets the code, name and id of the tapped entry and the popup closes.
        if (listener!=null){
            listener.ChooseADS(this.rescode,DataBean.get(position).getName(),DataBean.get(position).getId());
            Good_manage_popup.dismiss();
        }
    }

    /**
     * The first ChooseADS argument receives the rescode given to initpop, not the type field.
     */
    public interface ADSListenner{
        void ChooseADS(int type,String name,String adsid);
    }

}
