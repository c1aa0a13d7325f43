/*
 * Lists one shop's goods for a live session and opens a goods detail screen on tap, with a
 * different adapter for the rows. createInstance stores a range and a shop uuid as arguments.
 * onCreateView runs initView, initData, initEvent and then getListAsync(0), so the uuid is in
 * place before the first request. A successful reply goes to the base class through onResponse and
 * turns off load-more. A failed one goes through onLoadFailed. IntoType is a static shared by
 * every instance of this class; initView sets it and onDestroy clears it.
 */
package live.aizhipai.photo.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.adapter.LiveGoodsOneStoreOut_Adapter;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpListFragment;
import zuo.biao.library.base.BaseView;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

public class LiveStoreOnegoodOutFragment extends BaseHttpListFragment<GoodManage_One_Bean.DataBean, ListView, LiveGoodsOneStoreOut_Adapter>
        implements BaseView.OnDataChangedListener {


    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    public static final String ARGUMENT_LIVEUUID = "ARGUMENT_LIVEUUID";
    private String Shopuuid;
    /**
     * There is one copy for all instances of this class, so the fragment whose initView ran most
     * recently sets it.
     */
    public static int IntoType=0;
    IntentFilter intentFilter;

    public Map<String, Object> request = new HashMap<>();


    private int range = RANGE_ALL;
    public static LiveStoreOnegoodOutFragment  createInstance(int range, String uuid) {
        LiveStoreOnegoodOutFragment fragment = new LiveStoreOnegoodOutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_RANGE, range);
        bundle.putString(ARGUMENT_LIVEUUID, uuid);
        fragment.setArguments(bundle);
        return fragment;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        argument = getArguments();
        if (argument != null) {
            range = argument.getInt(ARGUMENT_RANGE, range);



        }
        // The order matters: initView reads Shopuuid from the arguments, and getListAsync below
        // sends it.
        initView();
        initData();

        initEvent();
        getListAsync(0);

        return view;
    }

    @Override
    public void initView() {
        super.initView();
        argument = getArguments();

        if (argument != null) {
            // The current value is the fallback if the key is absent. For example,
            // createInstance(0, uuid) sets IntoType to 0.
            IntoType = argument.getInt(ARGUMENT_RANGE, IntoType);
            Shopuuid = argument.getString(ARGUMENT_LIVEUUID);
            KLog.e("type"+IntoType);


        }

    }

    @Override
    public void setList(List<GoodManage_One_Bean.DataBean> list) {
        setList(new AdapterCallBack<LiveGoodsOneStoreOut_Adapter>() {
            @Override
            public LiveGoodsOneStoreOut_Adapter createAdapter() {
                // The adapter is built from the fragment's context field, not from getActivity().
                return new LiveGoodsOneStoreOut_Adapter(context);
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
        KLog.e("商铺ID" + Shopuuid+"type"+IntoType);
        // The request arguments are fixed, whatever page is asked for. The page value only reaches
        // onResponse or onLoadFailed.
        NewHttpUtil.Live_Look_LiveGood(Shopuuid, 1,1,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                // A null body or a false success flag ends the load as failed, leaving the shown
                // rows as they were.
                if (resultJson != null) {
                    KLog.e("livegood", resultJson);
                    GoodManage_One_Bean admin_result = JSON.parseObject(resultJson, GoodManage_One_Bean.class);
                    if (admin_result.isSuccess()) {
                        List<GoodManage_One_Bean.DataBean> data = admin_result.getData();

                        onResponse(page, data, e);
                        // Load-more is closed after the first good reply, because another page
                        // request would send the same arguments again.
                        srlBaseHttpList.setLoadmoreFinished(true);
                        srlBaseHttpList.setEnableLoadmore(false);

                    } else {
                        onLoadFailed(page, e);
                    }
                } else {
                    onLoadFailed(page, e);
                }
            }
        });
    }

    @Override
    public List<GoodManage_One_Bean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, GoodManage_One_Bean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id)    {
        // The tapped row is found by its position in the adapter's list. goods_type 1 leads to
        // GoodsNewOneActivity; every other value leads to GoodsPaiActivity. The row's uuid is
        // passed in both cases.
        if(adapter.getList().get(position).getGoods_type()==1){
            toActivity(GoodsNewOneActivity.createIntent(context,adapter.getList().get(position).getUuid()));

        }else{
            toActivity(GoodsPaiActivity.createIntent(context,adapter.getList().get(position).getUuid()));

        }




    }

    @Override
    public void onDestroy() {
        // Clearing the static before the base teardown means a later instance with no arguments
        // begins at 0.
        IntoType = 0;

        super.onDestroy();

    }

    @Override
    public void onDataChanged() {
        KLog.e(  "66666" );
    }
}
