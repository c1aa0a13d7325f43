/*
 * Lets the user pick a logistics company from a bottom popup. initpop first requests the company
 * list and builds and shows the popup only inside the response callback, and only when the parsed
 * body reports success; otherwise one of two toasts appears. A tap writes the company name into
 * the supplied TextView, stores its id in chooseid and closes the popup. The parsed list, popup
 * and adapter live on one shared instance, so a later initpop replaces them.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Mail_Adapter;
import live.aizhipai.photo.bean.MailBean;
import live.aizhipai.photo.bean.Pay_good_bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;
import zuo.biao.library.util.JSON;

public class Mai_Choose_Util implements BaseQuickAdapter.OnItemClickListener {
    private BaseActivity baseActivity;
    private int type;
    private PopupLayout Good_manage_popup;
    private MailBean data;
    private RecyclerView data_list;
    private TextView dataview;
    private Mail_Adapter adapter;
    private Pay_good_bean pay_good_bean;
    /**
     * Id of the picked company. It is 0 until an item is tapped and persists across popups on the
     * shared instance.
     */
    public int chooseid = 0;
    private static Mai_Choose_Util instance;
    private Context context;

    public Mai_Choose_Util(Context context) {
        this.context = context;
    }

    /**
     * 单例模式获取实例 同步锁
     */
    public static Mai_Choose_Util getInstance() {
        // Double-checked creation under the class lock, built with the application context.
        if (instance == null) {
            synchronized (Mai_Choose_Util.class) {
                if (instance == null) {
                    instance = new Mai_Choose_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * The parameter context shadows the field, so inside the callback context is this activity and
     * the popup is inflated with it.
     */
    public void initpop(BaseActivity context, TextView date) {
        this.type = type;
        this.baseActivity = context;
        this.dataview = date;
        NewHttpUtil.GetMailCompany(1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, @Nullable String resultJson, Exception e) {
                if (resultJson != null) {
                    data = JSON.parseObject(resultJson, MailBean.class);
                    // A body with success false leads to showShortToastOver; a null body, meaning
                    // the request failed, leads to showShortToastBoom below.
                    if (data.isSuccess()) {
                        View contentView = View.inflate(context, R.layout.dialog_conpon, null);
                        Good_manage_popup = PopupLayout.init(context, contentView);
                        Good_manage_popup.setHeight(300,true);
                        data_list = (RecyclerView) contentView.findViewById(R.id.data_list);
                        TextView title = (TextView) contentView.findViewById(R.id.title);
                        title.setText("选择物流公司");
                        contentView.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Good_manage_popup.dismiss();
                            }
                        });
                        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        data_list.setLayoutManager(manager);
                        // The popup is shown before the adapter exists; setonclick attaches it
                        // later in the same callback, so the list fills right away.
                        Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);
                        adapter = new Mail_Adapter(data.getData());
                        setonclick();
                    } else {
                        baseActivity.showShortToastOver();
                    }
                } else {
                    baseActivity.showShortToastBoom();
                }
            }
        });

    }

    /**
     * Must run after adapter has been created: it attaches the adapter to the list and registers
     * this object for item clicks.
     */
    private void setonclick() {
        data_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Index i is read from data, the same list the adapter was built from, so positions match
        // as long as data is not replaced while the popup is open.
        dataview.setText(data.getData().get(i).getName());
        Good_manage_popup.dismiss();
        chooseid = data.getData().get(i).getId();
    }


}
