/*
 * Lists the coupons of the store whose id comes from SharedPreferencesUtil, paged through the base
 * recycler activity. onCreate runs the init steps and requests the first page. getListAsync parses
 * each response into rows and passes them to onResponse, which leads to setList filling the
 * Coupon_store_Adapter. Tapping a coupon opens its detail screen with the coupon serialized to
 * JSON, the publish button opens the upload screen, and every resume reloads page 0.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Coupon_store_Adapter;
import live.aizhipai.photo.bean.Store_Conpon_bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.view.Coupon_store_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class Store_Coupon_Activity extends BaseHttpRecyclerLineActivity<Store_Conpon_bean.DataBean, Coupon_store_View, Coupon_store_Adapter>
        implements OnBottomDragListener {
    public static final String INTENT_NAME = "title_name";
    private String title;
    private int cad_id;
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    public static Intent createIntent(Context context, int title) {
        return new Intent(context, Store_Coupon_Activity.class).putExtra(INTENT_NAME, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_store, this);
        ButterKnife.bind(this);
        setOnBottomDragListener(this);
        initView();
        initData();
        initEvent();
       getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setList(final List<Store_Conpon_bean.DataBean> list) {
        // The base class calls createAdapter only while no adapter exists; later loads just call
        // refreshAdapter with this list.
        setList(new AdapterCallBack<Coupon_store_Adapter>() {
            @Override
            public Coupon_store_Adapter createAdapter() {
                return new Coupon_store_Adapter(context);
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
        // The store id is read fresh for each request. Page 0 asks the server for page 1, and the
        // third argument stays 0.
        NewHttpUtil.Store_cardList(SharedPreferencesUtil.getS_id(),page + 1,0,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String response, Exception e) {
                KLog.e(response);
                Store_Conpon_bean conpon_bean = JSON.parseObject(response, Store_Conpon_bean.class);
                // A response that parses to null gives null data instead of throwing, so
                // onResponse still ends the load.
                List<Store_Conpon_bean.DataBean> data = conpon_bean == null ? null : conpon_bean.getData();
                // The request's exception is passed on to onResponse.
                onResponse(page, data, e);
            }
        });
    }

    @Override
    public List<Store_Conpon_bean.DataBean> parseArray(String response) {
        return JSON.parseArray(response, Store_Conpon_bean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a left-to-right drag (rightToLeft false) finishes the activity.
        if (rightToLeft == true) {
            return;
        }
        finish();
    }

    /**
     * 响应点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The detail screen parses this JSON back into a Store_Conpon_bean.DataBean, so the item
        // must serialize with every field that screen reads.
        toActivity(Store_Coupon_zhankai_Activity.createIntent(
                context, JSON.format(adapter.getList().get(position))
        ));
    }

    @OnClick({R.id.upload_fabu, R.id.top_name})
    public void onViewClicked(View view) {
        // top_name is also routed here but has no case, so tapping it does nothing; only
        // upload_fabu opens the upload screen.
        switch (view.getId()) {
            case R.id.upload_fabu:
                toActivity(UploadConponActivity.createIntent(
                        context, 5
                ));
                break;
        }
    }
    @Override
    protected void onResume() {
        // onResume also follows onCreate, so page 0 is reloaded on every return to the foreground,
        // including the first.
        getListAsync(0);
        super.onResume();
    }
}
