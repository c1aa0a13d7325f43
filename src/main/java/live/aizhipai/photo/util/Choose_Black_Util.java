/*
 * Shows a bottom popup that asks whether to blacklist a user, using a two-row list of confirm and
 * cancel. initpop stores the target uuid and the activity, inflates the dialog layout, shows it
 * and binds the list to this object as its click listener. onItemClick then either sends the
 * blacklist request and reports the parsed result as a toast, or just closes the popup. All state
 * lives in the fields of one lazily created shared instance, so initpop must run before any row
 * click, and each call replaces the previous popup and target.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;

import java.util.Arrays;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.SimpleAdater;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;
import zuo.biao.library.util.JSON;

public class Choose_Black_Util implements BaseQuickAdapter.OnItemClickListener {
    private BaseActivity baseActivity;
    private Context context;
    private SimpleAdater adapter;
    private PopupLayout Good_manage_popup;
    private String user_uuid;


    /**
     * Row order decides behaviour: position 0 sends the blacklist request in onItemClick, and any
     * other position only dismisses the popup.
     */
    private List<String>list=Arrays.asList("确定","取消");

    public Choose_Black_Util(Context context) {
        this.context = context;
    }

    private static Choose_Black_Util instance;
    /**
     * Lazily creates one shared instance bound to the application context; the second null check
     * inside the lock stops two threads that both saw null from each creating one.
     */
    public static Choose_Black_Util getInstance() {

        if (instance == null) {

            synchronized (Choose_Black_Util.class) {
                if (instance == null) {

                    instance = new Choose_Black_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }


    /**
     * Must be called before a row can be clicked, because onItemClick reads user_uuid,
     * baseActivity and Good_manage_popup, which are set here.
     */
    public void initpop(BaseActivity baseActivity, String user_uuid) {
        this.user_uuid=user_uuid;
        this.baseActivity = baseActivity;
        View view = View.inflate(baseActivity, R.layout.dialog_conpon, null);
        Good_manage_popup = PopupLayout.init(baseActivity, view);
        RecyclerView view1 = view.findViewById(R.id.data_list);
        TextView title = view.findViewById(R.id.title);
        title.setText("是否拉黑?");
        view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        Good_manage_popup.dismiss();


            }
        });

        view1.setLayoutManager(new LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false));
        Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);
        adapter = new SimpleAdater(list);
        adapter.setOnItemClickListener(this);
        view1.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position==0){
            // Sends the uuid stored by the last initpop; the popup stays open until the response
            // callback closes it.
            NewHttpUtil.Add_Black_User(user_uuid, 1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    Good_manage_popup.dismiss();
                    KLog.e(resultJson);
                    Good_manage_popup.dismiss();
                    // With a null response the popup is still closed above, but no toast is shown.
                    if(resultJson!=null){
                        ConmentBean infoBean = JSON.parseObject(resultJson,ConmentBean.class);
                        if (infoBean.isSuccess()) {
                            baseActivity.showShortToast("拉黑成功，可到商铺管理黑名单处移除！");
                        } else {
                            baseActivity.showShortToast("拉黑失败！");
                        }

                    }
                }
            });

        }else{

            // Cancel row: closes the popup without any request.
            Good_manage_popup.dismiss();
        }
    }


}
