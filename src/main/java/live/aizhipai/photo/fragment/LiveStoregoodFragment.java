/*
 * Lists a shop's live goods one server page at a time, with load-more left to the base class.
 * createInstance puts a range and a shop uuid into the arguments, and initView reads the uuid
 * back. onCreateView calls initView, initData, initEvent and getListAsync(0) in that order, so the
 * uuid is set before the first request. Each reply is parsed into GoodManage_One_Bean and its rows
 * go to onResponse. A null body goes to onLoadFailed. Tapping a row only logs the tapped view's
 * id.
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

import live.aizhipai.photo.adapter.LiveGoodsStore_Adapter;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpListFragment;
import zuo.biao.library.base.BaseView;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

public class LiveStoregoodFragment extends BaseHttpListFragment<GoodManage_One_Bean.DataBean, ListView, LiveGoodsStore_Adapter>
        implements BaseView.OnDataChangedListener{




    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    public static final String ARGUMENT_LIVEUUID = "ARGUMENT_LIVEUUID";
    /**
     * Static, so all instances of this class share one value. It is set in initView and is not
     * cleared in onDestroy.
     */
    public static int IntoType=0;
    /**
     * Used as the fallback for IntoType and in the log lines. Nothing assigns to it after it is
     * set to 1.
     */
    private int type=1;
    private String Shopuuid;
    private IntentFilter filter;

    public Map<String, Object> request = new HashMap<>();
    private int range = RANGE_ALL;
    public static LiveStoregoodFragment  createInstance(int range, String uuid) {
        LiveStoregoodFragment fragment = new LiveStoregoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_RANGE, range);
        bundle.putString(ARGUMENT_LIVEUUID, uuid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the range read in the other steps, no argument is read here. All argument
        // handling happens in initView.
        super.onCreateView(inflater, container, savedInstanceState);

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
            // If the key is missing, IntoType becomes 1, from type. Otherwise it takes the range
            // passed to createInstance.
            IntoType = argument.getInt(ARGUMENT_RANGE, type);
            Shopuuid = argument.getString(ARGUMENT_LIVEUUID);
            KLog.e("type"+type);
        }
    }

    @Override
    public void setList(List<GoodManage_One_Bean.DataBean> list) {
        setList(new AdapterCallBack<LiveGoodsStore_Adapter>() {
            @Override
            public LiveGoodsStore_Adapter createAdapter() {

                return new LiveGoodsStore_Adapter(getActivity());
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


    /**
     * The list page is shifted by one before it is sent. For example, getListAsync(0) requests
     * page 1 and a load-more for page 2 requests page 3. Load-more is not switched off here, so
     * later pages keep being requested through the base class.
     */
    @Override
    public void getListAsync(final int page) {
        KLog.e("商铺ID" + Shopuuid+"type"+type);

        // the server counts pages from 1
        NewHttpUtil.Good_Live_Manage(1, Shopuuid,page+1,1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("直播商品"+resultJson);
                // A null body ends the load as failed.
                if (resultJson!=null){
                    // Any exception while parsing or in onResponse is caught, logged and passed to
                    // onResponse, so a reply that fails to parse adds no rows.
                    try{
                        KLog.e("livegood", resultJson);
                        GoodManage_One_Bean admin_result = JSON.parseObject(resultJson, GoodManage_One_Bean.class);
                        List<GoodManage_One_Bean.DataBean> data = admin_result.getData();

                        // The page is passed through unchanged, so the base class sees the same
                        // page numbering it asked for, not the shifted one that was sent.
                        onResponse(page, data, e);

                    }catch (Exception es){
                        KLog.e("wj","");
                        // The caught exception goes in place of any exception from the HTTP layer,
                        // and the list is passed as null.
                        onResponse(page, null, es);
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
    public void onDestroy() {

        super.onDestroy();

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id)    {
        // No screen is opened. The tap only writes the tapped view's id to the log.
        KLog.e("点击"+v.getId());

    }

    @Override
    public void onDataChanged() {

        KLog.e(  "66666" );
    }



}
