/*
 * Shows a bottom popup that lists the user's coupons from the server and, when one is tapped,
 * records its id and discount in Pay_goods_Model. The type passed to initpop is stored in a field
 * and drives every later step. Type 1 uses Conpon_Adapter, the store list of the response and
 * UserOuponShopBean rows. Any other value uses Conpon_Coment_Adapter, the platform list and
 * UserOuponPlatformBean rows. One shared instance holds the popup and both adapters, and each
 * initpop call replaces them, so a click acts on the popup opened last.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Conpon_Adapter;
import live.aizhipai.photo.adapter.Conpon_Coment_Adapter;
import live.aizhipai.photo.bean.ConponBean;
import live.aizhipai.photo.model.Pay_goods_Model;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import zuo.biao.library.base.BaseApplication;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class ConponChoose_View_Util implements BaseQuickAdapter.OnItemClickListener{
    /**
     * Built lazily by getInstance with the application context, which the response handler uses
     * for its toasts.
     */
    private static ConponChoose_View_Util instance;
    private PopupLayout Good_manage_popup;
    private Context context;
    private Conpon_Adapter adapter;
    private Conpon_Coment_Adapter conpon_adapter;
    private int type;

    public ConponChoose_View_Util(Context context) {
        this.context = context;

    }

    /**
     * The first check skips the lock once the instance exists; the second check inside the lock
     * keeps two racing callers from building two instances.
     */
    public static ConponChoose_View_Util getInstance() {
        if (instance == null) {
            synchronized (ConponChoose_View_Util.class) {
                if (instance == null) {
                    instance = new ConponChoose_View_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }


    /**
     * The context argument, not the stored application context, inflates the layout and builds the
     * popup.
     */
    public void initpop(Context context, String token, int type) {
        this.type = type;
        View contentView = View.inflate(context, R.layout.dialog_conpon, null);
        Good_manage_popup = PopupLayout.init(context, contentView);
        RecyclerView data_list = contentView.findViewById(R.id.data_list);
        TextView title = contentView.findViewById(R.id.title);
        title.setText("选择优惠券");
        contentView.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Good_manage_popup.dismiss();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The request starts before the adapter is created below; the response handler looks up
        // the adapter field for the current type when it runs, not at this point.
        Initdata(token, data_list);
        Good_manage_popup.setHeight(250, true);
        Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);
        if (type == 1) {
            adapter = new Conpon_Adapter(new ArrayList<>());
            adapter.setOnItemClickListener(this);
            data_list.setAdapter(adapter);
        }else {
            conpon_adapter = new Conpon_Coment_Adapter(new ArrayList<>());
            conpon_adapter.setOnItemClickListener(this);
            data_list.setAdapter(conpon_adapter);
        }
    }

    /**
     * For a non-null body, parses ConponBean and replaces the adapter rows with the list chosen by
     * type. Any exception while parsing or reaching the list shows the data-error toast, and a
     * null body shows the no-data toast. The callback's exception argument is not inspected.
     */
    private void Initdata(String token, RecyclerView data_list) {
        NewHttpUtil.GetUserCard(token, 1,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                if (resultJson != null) {
                    try {
                        if (type == 1) {
                            ConponBean bean = JSON.parseObject(resultJson, ConponBean.class);
                            adapter.replaceData(bean.getData().getUser_oupon_shop());
                        }else {
                            ConponBean bean = JSON.parseObject(resultJson, ConponBean.class);
                            conpon_adapter.replaceData(bean.getData().getUser_oupon_platform());
                        }
                    } catch (Exception e1) {
                        CommonUtil.showShortToast(context,"数据错误");
                    }
                } else {
                    CommonUtil.showShortToast(context,"数据未返回");
                }
            }
        });
    }

    /**
     * Each tapped row is cast to the bean type that matches the type field, so the adapter set in
     * initpop and this cast must agree. Setting the other card id to "0" leaves only one kind of
     * coupon selected, and the discount goes to setConponView before the popup closes.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (type == 1) {
            List data = adapter.getData();
            Pay_goods_Model.business_card_id = ((ConponBean.DataBean.UserOuponShopBean) data.get(position)).getId();
            Pay_goods_Model.platform_card_id = "0";
            Pay_goods_Model.setConponView(type, ((ConponBean.DataBean.UserOuponShopBean) data.get(position)).getDecrease_money());
            Good_manage_popup.dismiss();
        } else {
            List data = adapter.getData();
            Pay_goods_Model.platform_card_id = ((ConponBean.DataBean.UserOuponPlatformBean) data.get(position)).getId();
            Pay_goods_Model.business_card_id = "0";
            Pay_goods_Model.setConponView(type, ((ConponBean.DataBean.UserOuponPlatformBean) data.get(position)).getDecrease_money());
            Good_manage_popup.dismiss();
        }

    }
}
