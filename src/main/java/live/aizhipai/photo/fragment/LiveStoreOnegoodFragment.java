/*
 * Shows the goods of one shop for a live session as a single list, and opens a goods detail screen
 * when a row is tapped. createInstance puts a range and a shop uuid into the arguments.
 * onCreateView then runs initView, initData, initEvent and getListAsync(0) in that order. The
 * reply is parsed into GoodManage_One_Bean and passed to the base class through onResponse, and
 * after a successful reply load-more is switched off. IntoType is static, so all instances of this
 * class share it; initView sets it and onDestroy clears it.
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
import live.aizhipai.photo.adapter.LiveGoodsOneStore_Adapter;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpListFragment;
import zuo.biao.library.base.BaseView;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

public class LiveStoreOnegoodFragment extends BaseHttpListFragment<GoodManage_One_Bean.DataBean, ListView, LiveGoodsOneStore_Adapter>
        implements BaseView.OnDataChangedListener {


    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    public static final String ARGUMENT_LIVEUUID = "ARGUMENT_LIVEUUID";
    private String Shopuuid;
    /**
     * Shared by every instance of this class, so if two are alive, the one whose initView ran last
     * decides the value.
     */
    public static int IntoType=0;
    IntentFilter intentFilter;

    public Map<String, Object> request = new HashMap<>();


    private int range = RANGE_ALL;
    public static LiveStoreOnegoodFragment  createInstance(int range,String uuid) {
        LiveStoreOnegoodFragment fragment = new LiveStoreOnegoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_RANGE, range);
        bundle.putString(ARGUMENT_LIVEUUID, uuid);
        fragment.setArguments(bundle);
        return fragment;
    }




    /**
     * getListAsync(0) has to come after initView, because the request sends Shopuuid and only
     * initView sets it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        argument = getArguments();
        if (argument != null) {
            range = argument.getInt(ARGUMENT_RANGE, range);



        }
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
            // If the key is missing, the current static value is kept. createInstance always
            // writes the key, so createInstance(1, uuid) leaves IntoType at 1.
            IntoType = argument.getInt(ARGUMENT_RANGE, IntoType);
            Shopuuid = argument.getString(ARGUMENT_LIVEUUID);
            KLog.e("type"+IntoType);
        }

    }

    @Override
    public void setList(List<GoodManage_One_Bean.DataBean> list) {
        setList(new AdapterCallBack<LiveGoodsOneStore_Adapter>() {
            @Override
            public LiveGoodsOneStore_Adapter createAdapter() {
                return new LiveGoodsOneStore_Adapter(getActivity());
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
        // Every call sends the same fixed arguments and no page number. The page is only passed on
        // to onResponse.
        NewHttpUtil.Live_Look_LiveGood(Shopuuid, 1,1,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                // With a null body or a false success flag, onResponse is called with no list and
                // an error, so loading ends and the failure is shown.
                if (resultJson != null) {
                    KLog.e("livegood", resultJson);
                    GoodManage_One_Bean admin_result = JSON.parseObject(resultJson, GoodManage_One_Bean.class);
                    if (admin_result != null && admin_result.isSuccess()) {
                        List<GoodManage_One_Bean.DataBean> data = admin_result.getData();

                        onResponse(page, data, e);
                        // With load-more off after a good reply, the list does not ask for a next
                        // page. With these fixed arguments, that would only repeat the same
                        // request.
                        srlBaseHttpList.setLoadmoreFinished(true);
                        srlBaseHttpList.setEnableLoadmore(false);
                        return;
                    }
                }
                onResponse(page, null, e != null ? e : new Exception("load goods failed"));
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
        // The row is taken from the adapter's list by position. A goods_type of 1 opens
        // GoodsNewOneActivity and any other value opens GoodsPaiActivity, each given the row's
        // uuid.
        if(adapter.getList().get(position).getGoods_type()==1){
            toActivity(GoodsNewOneActivity.createIntent(context,adapter.getList().get(position).getUuid()));

        }else{
            toActivity(GoodsPaiActivity.createIntent(context,adapter.getList().get(position).getUuid()));

        }




    }

    @Override
    public void onDestroy() {
        // The shared static is reset before the base teardown. A later instance created without
        // arguments therefore starts from 0 and not from this one's value.
        IntoType = 0;

        super.onDestroy();

    }

    @Override
    public void onDataChanged() {
        KLog.e(  "66666" );
    }
}
