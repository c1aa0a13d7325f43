/*
 * Shows a bottom popup to choose sex from two rows and saves the choice on the server. A tap shows
 * a progress dialog and sends the row index plus one. When the parsed response reports success,
 * the chosen label is written into the caller's TextView and the same code is stored in shared
 * preferences. initpop must run first, because the click handler uses the activity, popup and
 * TextView it stores.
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

public class Choose_Sex_Util implements BaseQuickAdapter.OnItemClickListener {
    private BaseActivity baseActivity;
    private Context context;
    private SimpleAdater adapter;
    private PopupLayout Good_manage_popup;
    private TextView textView;


    /**
     * Row order defines the codes sent: position 0 becomes 1 and position 1 becomes 2.
     */
    private List<String> list = Arrays.asList("男", "女");

    public Choose_Sex_Util(Context context) {
        this.context = context;
    }

    private static Choose_Sex_Util instance;

    public static Choose_Sex_Util getInstance() {

        if (instance == null) {

            synchronized (Choose_Sex_Util.class) {
                if (instance == null) {

                    instance = new Choose_Sex_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }


    /**
     * Keeps the caller's TextView so a successful update can show the chosen label in it.
     */
    public void initpop(BaseActivity baseActivity, TextView textView) {
        this.textView = textView;
        this.baseActivity = baseActivity;
        View view = View.inflate(baseActivity, R.layout.dialog_conpon, null);
        Good_manage_popup = PopupLayout.init(baseActivity, view);
        RecyclerView view1 = view.findViewById(R.id.data_list);
        TextView title = view.findViewById(R.id.title);
        title.setText("选择性别");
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
        // The progress dialog is dismissed inside the response callback, whatever the outcome.
        baseActivity.showMyProgressDialog("","修改中",true);
        // The code is 1-based, for example tapping the second row (position 1) sends 2.
        NewHttpUtil.User_Updata_Sex(position+1, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e(resultJson);
                baseActivity.dismissMyProgressDialog();
                Good_manage_popup.dismiss();
                // On a null response the dialog and popup still close, the TextView is left
                // unchanged and no toast appears.
                if (resultJson!=null){
                    ConmentBean base_bean = JSON.parseObject(resultJson,ConmentBean.class);
                    if (base_bean.isSuccess()){
                        // The adapter here is the callback parameter, so getItem(position) returns
                        // the tapped label from the list.
                        textView.setText(adapter.getItem(position).toString());
                        // Stores the same 1-based code that was sent, so the local value matches
                        // the server.
                        SharedPreferencesUtil.putData("sex",position+1);
                    }else{
                        baseActivity.showShortToast("修改失败！");
                    }
                }


            }
        });

    }


}
