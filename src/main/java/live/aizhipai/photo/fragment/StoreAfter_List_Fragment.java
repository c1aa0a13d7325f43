/*
 * Shows a paged after-sales list for the store side. The status read from the arguments is sent
 * with each request, and the first page is requested as soon as the view is created; Change_Assess
 * requests page 0 again. A successful response passes its data list to the base list fragment. A
 * null body or an unsuccessful one shows a toast and marks that page as failed.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import live.aizhipai.photo.adapter.Store_After_sales_Adapter;
import live.aizhipai.photo.bean.After_List_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpListFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

public class StoreAfter_List_Fragment extends BaseHttpListFragment<After_List_Bean.DataBean, ListView, Store_After_sales_Adapter> {


    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    public static final String ARGUMENT_SHOPUUID = "ARGUMENT_SHOPUUID";


    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    //factory method<<<<<<<<<<
    public static StoreAfter_List_Fragment createInstance(int range, String shop_uuid) {
        StoreAfter_List_Fragment srf = new StoreAfter_List_Fragment();
        Bundle b = new Bundle();
        b.putInt(ARGUMENT_RANGE, range);
        b.putString(ARGUMENT_SHOPUUID, shop_uuid);
        srf.setArguments(b);
        return srf;
    }
    ///factory method>>>>>>>>>>>>>




    private int status = RANGE_ALL;//类型
    private String good_uuid;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        if (argument != null) {
            status = argument.getInt(ARGUMENT_RANGE, status);
            good_uuid = argument.getString(ARGUMENT_SHOPUUID);


        }
        initView();
        initData();
        initEvent();
        // Loads at once after the init steps; page 0 becomes server page 1.
        getListAsync(0);

        return view;
    }

    /**
     * Reloads from page 0 with the current status.
     */
    public void Change_Assess(int type) {
        getListAsync(0);
    }

    @Override
    public void initView() {
        //列表
        super.initView();


    }


    @Override
    public void setList(final List<After_List_Bean.DataBean> list) {

        // The base calls createAdapter once to make the adapter, and each later call refreshes it
        // with the list it is given.
        setList(new AdapterCallBack<Store_After_sales_Adapter>() {
            @Override
            public Store_After_sales_Adapter createAdapter() {
                return new Store_After_sales_Adapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void getListAsync(final int page) {
        //获取售后列表
        NewHttpUtil.Store_After_List(status, page + 1, 1,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String json, Exception e) {
                KLog.e(json);
                // A null body shows the Boom toast, and a parsed body whose isSuccess is false
                // shows the Over toast. Both cases end the page as failed.
                if (json!=null){
                    After_List_Bean after_list_bean = JSON.parseObject(json, After_List_Bean.class);
                    if (after_list_bean.isSuccess()){
                        List<After_List_Bean.DataBean> list = after_list_bean.getData();
                        onResponse(page, list, e);
                    }else {
                        context.showShortToastOver();
                        onLoadFailed(page, e);
                    }
                }else {
                    context.showShortToastBoom();
                    onLoadFailed(page, e);
                }
            }
        });


    }


    @Override
    public void initEvent() {
        super.initEvent();


    }

    @Override
    public List<After_List_Bean.DataBean> parseArray(String json) {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
