/*
 * Loads a paged list of orders through NewHttpUtil.GetuserOderlist and shows it in a ListView run
 * by BaseHttpListFragment. A range value passed in the fragment arguments selects the list that is
 * requested and also names the cache group. onCreateView reads that range, runs the init steps and
 * requests page 0. Each response is parsed into Oder_User_Bean and handed back to the base class
 * through onResponse or onLoadFailed. Resuming the fragment or calling onload starts the refresh
 * layout's auto-refresh, and tapping a row opens Order_details_Activity with that order as JSON.
 */
package live.aizhipai.photo.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.Order_details_Activity;
import live.aizhipai.photo.adapter.OderAdapter;
import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpListFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.CacheCallBack;
import zuo.biao.library.util.JSON;

/**用ListView实现订单列表分页加载
 */
@SuppressLint("ValidFragment")
public class OderRecyclerFragment extends BaseHttpListFragment<Oder_User_Bean.DataBean, ListView
        , OderAdapter> implements CacheCallBack<Oder_User_Bean.DataBean> {

    private  static OderRecyclerFragment instance;

    public static final int RANGE_ALL = 0;

    public static final int RANGE_RECOMMEND = 1;

    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";

    private int range = RANGE_ALL;

    /**获取对应range的实例
     * @param range RANGE_ALL || RANGE_RECOMMEND
     */
    public static OderRecyclerFragment createInstance(int range) {
    // The range travels in the arguments Bundle, not a constructor, and onCreateView reads it back
    // from getArguments().
    final OderRecyclerFragment fragment = new OderRecyclerFragment();
    final Bundle bundle = new Bundle();
    bundle.putInt(ARGUMENT_RANGE, range);
    fragment.setArguments(bundle);
    return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        argument = getArguments();
        if (argument != null) {
            // If the key is absent, the current field value, RANGE_ALL, is kept as the default.
            range = argument.getInt(ARGUMENT_RANGE, range);
            KLog.e("当前页面"+range);
        }

        initView();
        initData();
        initEvent();

        // Requests the first page after range is set, so the request uses the chosen range; page
        // numbers are zero-based here.
        getListAsync(0);
        return view;
    }

    @Override
    public void initView() {

        super.initView();
        setNoDataImg(R.mipmap.no_oder);
        setNoDataText("您还没有订单");

    }
    @Override
    public void setList(final List<Oder_User_Bean.DataBean> list) {
        // Passes a callback instead of an adapter: it builds an OderAdapter bound to context and,
        // on refresh, fills it with the list captured from this call.
        setList(new AdapterCallBack<OderAdapter>() {

            @Override
            public OderAdapter createAdapter() {
                return new OderAdapter(context);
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
        // The base class counts pages from 0 while the request sends page + 1, so page 0 asks the
        // server for page 1.
        NewHttpUtil.GetuserOderlist( range,
                page + 1,1,
             new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e(resultJson);
                    try {
                        Oder_User_Bean bean = JSON.parseObject(resultJson,Oder_User_Bean.class);
                        // Data is forwarded only when the bean reports success; otherwise the page
                        // is reported as failed with the request's exception, which may be null.
                        if (bean.isSuccess() == true) {
                            List<Oder_User_Bean.DataBean> data = bean.getData();
                            onResponse(page,data,e);
                        } else {
                            onLoadFailed(page,e);
                        }
                    }catch (Exception s){
                        KLog.e("程序奔溃");
                        // A parse or handling error goes to onResponse with a null list and the
                        // caught exception in place of the request's.
                        onResponse(page,null,s);
                    }
                }

            });    //这里是实例化请求

    }
    @Override
    public List<Oder_User_Bean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, Oder_User_Bean.DataBean.class);
    }

    @Override
    public Class<Oder_User_Bean.DataBean> getCacheClass() {
        return Oder_User_Bean.DataBean.class;
    }

    @Override
    public String getCacheGroup() {
        // Keeps cached orders of different ranges apart; for example, range 1 gives the group
        // "range=1".
        return "range=" + range;
    }
    /**不可见变可见时自动刷新列表
     */
    @Override
    public void onResume() {
        KLog.e("不可见变可见");
        // Auto-refresh starts before super.onResume on every resume, so the list reloads each time
        // the screen comes back.
        srlBaseHttpList.autoRefresh();
        super.onResume();
    }


    /**
     * Lets a caller holding this fragment start the same refresh as onResume.
     */
    public void onload(){
        srlBaseHttpList.autoRefresh();
    }
    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current list, and the clicked order is serialized to JSON
        // for the details screen.
        Oder_User_Bean.DataBean bean=adapter.getList().get(position);
        toActivity(Order_details_Activity.createIntent(context, JSON.toJSONString(bean)));
    }
    /**根据订单类型和状态设置Style
     */
    private int Style;
    /**
     * s 1 gives Style 3; s 2 gives 2 when f is 1 and 1 otherwise; s 3 gives 4. Any other s leaves
     * Style unchanged before it is logged.
     */
    private void init_type(int s,int f){
        switch (s){
            case 1 : Style=3;
                break;
            case 2 :   if(f==1){
                Style=2;
            }else{
                Style=1;
            }
                break;
            case 3 :  Style=4;
                break;
        }
        KLog.e("状态为"+Style);
    }
    //缓存Cache<<
    @Override
    public int getCacheCount() {
        return 10;
    }

    @Override
    public String getCacheId(Oder_User_Bean.DataBean data) {
        // Null data gives a null id, and any other order gives an empty string.
        return data == null ? null : "";
    }


}
