/*
 * Loads one shop's comments page by page on top of the base list fragment. onCreateView reads the
 * type and shop uuid from the arguments, runs initView, initData and initEvent, then requests page
 * 0. getListAsync sends that request with the page shifted up by one and hands the parsed list to
 * onResponse; on failure it shows a toast and calls onLoadFailed. setList supplies the base class
 * with an adapter factory and a refresh step for the given list. type is read anew by every
 * request, so after Change_Assess each later page uses the new type.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import live.aizhipai.photo.adapter.PinlunsitemGridAdapter;
import live.aizhipai.photo.bean.User_Pinlun_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpListFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

/**
 * A shop's comment list under StorePinlunFragment. The type (0 all, 1 good, 2 middle, 3 bad) goes
 * with every request; Change_Assess switches it and reloads from the first page.
 */
public class Assess_List_Fragment extends BaseHttpListFragment<User_Pinlun_Bean.DataBean, ListView, PinlunsitemGridAdapter> {

    /**
     * Bundle keys written by createInstance and read back in onCreateView.
     */
    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    public static final String ARGUMENT_SHOPUUID = "ARGUMENT_SHOPUUID";

    public static Assess_List_Fragment createInstance(int type, String shop_uuid) {
        Assess_List_Fragment fragment = new Assess_List_Fragment();
        Bundle b = new Bundle();
        b.putInt(ARGUMENT_RANGE, type);
        b.putString(ARGUMENT_SHOPUUID, shop_uuid);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Stays 0 (all comments) when the fragment has no arguments.
     */
    private int type = 0;
    /**
     * Stays null when the fragment is made without createInstance's arguments, and is then sent as
     * null.
     */
    private String shop_uuid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // argument is the base class field; reading it before initView and the first request makes
        // type and shop_uuid available to that request.
        argument = getArguments();
        if (argument != null) {
            type = argument.getInt(ARGUMENT_RANGE, type);
            shop_uuid = argument.getString(ARGUMENT_SHOPUUID);
        }
        initView();
        initData();
        initEvent();
        // Page 0 here is sent as page 1.
        getListAsync(0);
        return view;
    }

    /**
     * Shows the comments of the given type, from the first page.
     */
    public void Change_Assess(int type) {
        // Set before the reload so the request made by getListAsync(0) already uses the new type.
        this.type = type;
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
        setNoDataText("暂时没有评价");
    }

    @Override
    public void setList(final List<User_Pinlun_Bean.DataBean> list) {
        setList(new AdapterCallBack<PinlunsitemGridAdapter>() {
            @Override
            public PinlunsitemGridAdapter createAdapter() {
                return new PinlunsitemGridAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                // adapter is the one createAdapter built, and list is setList's final argument
                // captured by this callback.
                adapter.refresh(list);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Pages count from 0 here and from 1 in the request.
     */
    @Override
    public void getListAsync(final int page) {
        // Example: page 0 asks for page 1, and page 2 asks for page 3.
        NewHttpUtil.Store_Assess_List(shop_uuid, type, page + 1, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String json, Exception e) {
                KLog.e(json);
                // A null body shows one toast and fails the page; a body that reports failure
                // shows another. Both failure paths call onLoadFailed with the same page.
                if (json != null) {
                    User_Pinlun_Bean bean = JSON.parseObject(json, User_Pinlun_Bean.class);
                    if (bean.isSuccess()) {
                        onResponse(page, bean.getData(), e);
                    } else {
                        context.showShortToastOver();
                        onLoadFailed(page, e);
                    }
                } else {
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
    public List<User_Pinlun_Bean.DataBean> parseArray(String json) {
        // Parses a JSON array directly into comment items.
        return JSON.parseArray(json, User_Pinlun_Bean.DataBean.class);
    }

    /**
     * Tapping a comment does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
