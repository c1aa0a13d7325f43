/*
 * Shows a paged list of goods search results and lets the user narrow it with a filter popup. The
 * type read from the arguments picks the endpoint. Type 0 sends the shared request map to the
 * keyword search, and any other value sends it to the category search, adding goods_category_id
 * when the category argument is non-zero. Each filter choice rewrites keys in that same map, saves
 * the choices in fields so the popup reopens with them, and reloads from page 0. Responses are
 * parsed into LiveRoomHotBean and passed to the base list fragment through onResponse or
 * onLoadFailed, and tapping a row opens one of two detail screens by its goods type.
 */
package live.aizhipai.photo.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.adapter.SearchGoodsitemAdapter;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.util.Choose_thing_Util;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.GoodsComonView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.CacheCallBack;
import zuo.biao.library.util.JSON;

public class SearchgoodFragment extends BaseHttpRecyclerFragment<LiveRoomHotBean.DataBean, GoodsComonView, SearchGoodsitemAdapter> implements CacheCallBack<LiveRoomHotBean.DataBean> {
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    public static final String SEARCH_TYPE = "search_type";
    public static final String SEARCH_DATA ="search_data";
    /**
     * Search text set from outside the class. The type 0 filter callback copies it into request,
     * or an empty string when it is null.
     */
    public String keyword;
    /**
     * Query parameters are shared by every page load and every filter choice. A filter key is
     * removed when its choice is 0; other keys are put or overwritten here but never removed.
     */
    public Map<String, Object> request = new HashMap<>();
    public String search_type = "1";
    /**
     * Last filter choices, passed back into the popup each time it opens. A value of 0 means no
     * choice for that filter, and it is also the starting value.
     */
    public int goods_types = 0;
    public int shop_types = 0;
    /**
     * Category id from the SEARCH_DATA argument. A value of 0 means goods_category_id is never
     * added by this fragment.
     */
    public int kandtype=0;
    public int free_express_statuss = 0;
    public int credential_statuss = 0;
    /**
     * Search type from the SEARCH_TYPE argument. A value of 0 selects the keyword endpoint and
     * waits for an outside call to load; any other value selects the category endpoint and loads
     * at creation.
     */
    private int type = 0;
    Unbinder unbinder;


    /**
     * The literal key "search_type" equals SEARCH_TYPE, so onCreateView reads both values back;
     * for example, createInstance(1, 5) yields type 1 and kandtype 5.
     */
    public static SearchgoodFragment createInstance(int type, int kindType) {
        SearchgoodFragment srf = new SearchgoodFragment();
        Bundle b = new Bundle();
        b.putInt("search_type", type);
        b.putInt(SEARCH_DATA,kindType);
        srf.setArguments(b);
        return srf;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fg_searchlist_good);
        // Binding must run after setContentView so that the two clickable views exist in view. The
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Arguments are read before initView and the first load so that type and kandtype are
        // already set. A missing key keeps the field's default of 0.
        argument = getArguments();
        if (argument != null) {
            type = argument.getInt(SEARCH_TYPE, type);
            kandtype=argument.getInt(SEARCH_DATA,kandtype);
        }


        initView();
        initData();
        initEvent();
        // Only non-zero types load at once. Type 0 stays empty until getdata or a filter choice
        // starts a load.
        if (type == 1) {
            getListAsync(0);
        }
        return view;
    }

    @Override
    public void initView() {
        //列表
        setNoDataImg(R.mipmap.no_goods);
        setNoDataText("暂时没有您搜索的商品");
        super.initView();


    }

    /**
     * The base calls createAdapter once to make the adapter, and each later call refreshes it with
     * the list it is given.
     */
    @Override
    public void setList(final List<LiveRoomHotBean.DataBean> list) {

        setList(new AdapterCallBack<SearchGoodsitemAdapter>() {
            @Override
            public SearchGoodsitemAdapter createAdapter() {
                return new SearchGoodsitemAdapter(context);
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
     * page is zero-based while server pages start at 1, so the base's first load, page 0, asks for
     * page 1. The call returns at once, and results come back through the listener.
     */
    @Override
    public void getListAsync(final int page) {
        //获取数据
        if (type==0){
            NewHttpUtil.Search_goods(request, page + 1,1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("搜索商品" + resultJson);
                    // A null body shows a toast. A null body, a body that does not parse or one
                    // whose isSuccess is false ends the load as failed.
                    if (resultJson!=null){
                        LiveRoomHotBean mLiveRoomHotBean = JSON.parseObject(resultJson, LiveRoomHotBean.class);
                        List<LiveRoomHotBean.DataBean> list = mLiveRoomHotBean == null ? null : mLiveRoomHotBean.getData();
                        if (mLiveRoomHotBean != null && mLiveRoomHotBean.isSuccess()) {
                            onResponse(page, list, e);
                        } else {
                            onLoadFailed(page, e);
                        }
                    }else {
                        context.showShortToastBoom();
                        onLoadFailed(page, e);
                    }
                }
            });
        }else{
            // Put on every category load, so a kandtype changed since the last load replaces the
            // older value in request.
            if (kandtype!=0){
                request.put("goods_category_id",kandtype);
            }
            NewHttpUtil.Search_kand(request, page + 1,1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("搜索商品" + resultJson);
                    // In this branch a null body or a failure ends the load as failed, without a
                    // toast.
                    if (resultJson!=null){
                        LiveRoomHotBean mLiveRoomHotBean = JSON.parseObject(resultJson, LiveRoomHotBean.class);
                        List<LiveRoomHotBean.DataBean> list = mLiveRoomHotBean == null ? null : mLiveRoomHotBean.getData();
                        if (mLiveRoomHotBean != null && mLiveRoomHotBean.isSuccess()) {
                            onResponse(page, list, e);
                        } else {
                            onLoadFailed(page, e);
                        }
                    } else {
                        onLoadFailed(page, e);
                    }
                }
            });
        }

    }

    /**
     * Reloads from page 0 with whatever request holds now. For type 0, this call or a filter
     * choice is what starts the first load.
     */
    public void getdata(){
        getListAsync(0);
    }
    @Override
    public List<LiveRoomHotBean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, LiveRoomHotBean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current list. goods_type 1 opens GoodsNewOneActivity and
        // any other value opens GoodsPaiActivity, and both get the item's uuid.
        List<LiveRoomHotBean.DataBean> list = adapter.getList();
        if (list.get(position).getGoods_type() == 1) {
            toActivity(GoodsNewOneActivity.createIntent(context, list.get(position).getUuid()));
        } else {
            toActivity(GoodsPaiActivity.createIntent(context, list.get(position).getUuid()));
        }


    }


    @Override
    public Class<LiveRoomHotBean.DataBean> getCacheClass() {
        return LiveRoomHotBean.DataBean.class;
    }

    @Override
    public int getCacheCount() {
        return 10;
    }

    /**
     * The group depends only on type; for example, type 1 gives "range=1". Both endpoints
     * therefore keep separate groups, while different keywords or filters of the same type share
     * one.
     */
    @Override
    public String getCacheGroup() {
        return "range=" + (type);
    }

    @Override
    public String getCacheId(LiveRoomHotBean.DataBean liveRoomHotBean) {
        return null;
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the bindings made in onCreateView are released. A second unbind
        // on the same binding throws.
        super.onDestroyView();
        unbinder.unbind();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({ R.id.ic_zhonghepaixu, R.id.ic_type_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //筛选
            case R.id.ic_type_choose:
                // Both branches open the same popup seeded with the saved choices and update the
                // same four filter keys. They differ only in whether keyword or goods_category_id
                // is also written.
                if (type==0){
                    Choose_thing_Util.getInstance().initpop(context, goods_types, shop_types, free_express_statuss, credential_statuss, new Choose_thing_Util.ChooseListenner() {
                        @Override
                        public void ChooseThing(int good_type,int shop_type,int express_type,int creditial_type) {

                            // A zero choice removes that key from request.
                            if (good_type != 0) {
                                request.put("goods_type", good_type);
                            } else {
                                request.remove("goods_type");
                            }
                            if (shop_type != 0) {
                                request.put("shop_type", shop_type);
                            } else {
                                request.remove("shop_type");
                            }
                            if (express_type != 0) {
                                request.put("free_express_status", express_type);
                            } else {
                                request.remove("free_express_status");
                            }
                            if (creditial_type != 0) {
                                request.put("credential_status", creditial_type);
                            } else {
                                request.remove("credential_status");
                            }
                            // For type 0, keyword is always written, so a null keyword is sent as
                            // an empty string instead of being left out.
                            if (keyword != null) {
                                request.put("keyword", keyword);
                            }
                            if (keyword == null) {
                                request.put("keyword", "");
                            }
                            // Saved after request is updated so the next popup opens with these
                            // choices, and then the list restarts from page 0.
                            goods_types=good_type;
                            shop_types=shop_type;
                            free_express_statuss=express_type;
                            credential_statuss=creditial_type;
                            getListAsync(0);

                        }
                    });


                }else {
                    Choose_thing_Util.getInstance().initpop(context, goods_types, shop_types, free_express_statuss, credential_statuss, new Choose_thing_Util.ChooseListenner() {
                        @Override
                        public void ChooseThing(int good_type,int shop_type,int express_type,int creditial_type) {

                            if (good_type != 0) {
                                request.put("goods_type", good_type);
                            } else {
                                request.remove("goods_type");
                            }
                            if (shop_type != 0) {
                                request.put("shop_type", shop_type);
                            } else {
                                request.remove("shop_type");
                            }
                            if (express_type != 0) {
                                request.put("free_express_status", express_type);
                            } else {
                                request.remove("free_express_status");
                            }
                            if (creditial_type != 0) {
                                request.put("credential_status", creditial_type);
                            } else {
                                request.remove("credential_status");
                            }
                            if (kandtype !=0 ){
                                request.put("goods_category_id",kandtype);
                            }

                            goods_types=good_type;
                            shop_types=shop_type;
                            free_express_statuss=express_type;
                            credential_statuss=creditial_type;
                            getListAsync(0);

                        }
                    });
                }

                break;

        }


    }

}
