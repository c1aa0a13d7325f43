/*
 * Shows the user's delivery addresses in a pull-to-refresh list and, when opened with
 * RANGE_RECOMMEND, returns the tapped address as JSON. onCreate reads the range extra, runs
 * initView, initData and initEvent, then starts a first fetch. onResume fetches again, so the list
 * reloads each time the screen comes back. getListAsync asks NewHttpUtil.userAddress for the data,
 * parses the reply into UserAddress_Bean, keeps the items in listdata and passes them to the base
 * class's onResponse. onItemClick indexes listdata by the clicked position, so it relies on the
 * last successful load.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.TakeGoods_Adapter;
import live.aizhipai.photo.bean.UserAddress_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.TakeGoodsView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.base.BaseView;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class TakeGoodsActivity extends BaseHttpRecyclerLineActivity<UserAddress_Bean.DataBean, TakeGoodsView, TakeGoods_Adapter> implements OnBottomDragListener, BaseView.OnDataChangedListener {

    /**
     * Key under which onItemClick stores the chosen address as JSON. The key text is
     * "RESULT_TITLE", so readers of the result should use this constant rather than a literal.
     */
    public static final String RESULT_JSON = "RESULT_TITLE";
    public static final String RESULT_ITEM_ID = "RESULT_ITEM_ID";
    public static final String INTENT_RANGE = "INTENT_RANGE";
    /**
     * range is read back in onCreate, and again as type in initView, where RANGE_RECOMMEND turns
     * item taps into a selection result.
     */
    public static Intent createIntent(Context context, int range){
        return new Intent(context, TakeGoodsActivity.class)
                .putExtra(INTENT_RANGE, range);
    }
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    /**
     * Copy of the range extra. Only RANGE_RECOMMEND changes behavior, in onItemClick.
     */
    private int type;
    /**
     * Items from the last successful load; null until the first successful response.
     */
    private List<UserAddress_Bean.DataBean> listdata;


    private int range = RANGE_ALL;

    @BindView(R.id.title_name)
    TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_takegoods, this);
        ButterKnife.bind(this);

        intent = getIntent();
        // Falls back to RANGE_ALL when the extra is missing.
        range = intent.getIntExtra(INTENT_RANGE, range);

        titleName.setText("收货地址");

        initView();
        initData();
        initEvent();
        getListAsync(0);
        // With load-more switched off, scrolling to the end never asks for further pages.
        srlBaseHttpRecycler.setEnableLoadmore(false);
    }


    @Override
    public void initView() {
        super.initView();

        setNoDataImg(R.mipmap.no_adress);
        setNoDataText("您还没有添加收货地址");
        intent = getIntent();
        // Reads the same extra as onCreate by its literal key, defaulting to 0, which equals
        // RANGE_ALL.
        type = intent.getIntExtra("INTENT_RANGE", 0);


    }

    @Override
    public void setList(List<UserAddress_Bean.DataBean> list) {
        // createAdapter supplies the adapter when the base class needs one, and refreshAdapter
        // hands it the newly loaded list.
        setList(new AdapterCallBack<TakeGoods_Adapter>() {
            @Override
            public TakeGoods_Adapter createAdapter() {
                return new TakeGoods_Adapter(context);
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

        // The request passes 1 and does not use page. page is only forwarded to onResponse or
        // onLoadFailed.
        NewHttpUtil.userAddress(1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String json, Exception e) {
                KLog.e("地址列表" + json);
                // A null body and an unsuccessful reply show different toasts, but both report
                // onLoadFailed with the same page.
                if (json != null) {
                    UserAddress_Bean guiGe = JSON.parseObject(json, UserAddress_Bean.class);
                    //有数据并成功
                    if (guiGe.isSuccess()) {
                        listdata = guiGe.getData();
                        onResponse(page, listdata, e);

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
    public List<UserAddress_Bean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, UserAddress_Bean.DataBean.class);
    }


    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDataChanged() {
    }

    @Override
    public void onDragBottom(boolean rtl) {
        if (rtl) {
        } else {
            finish();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // In any other mode a tap does nothing. In selection mode the address at that position is
        // serialized, returned with RESULT_OK, and the screen closes.
        if (type == RANGE_RECOMMEND) {
            KLog.e(adapter.getItemId(position));
            intent = new Intent()
                    .putExtra(RESULT_JSON, JSON.toJSONString(listdata.get(position)));

            setResult(RESULT_OK, intent);
            finish();

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (view.getId() == R.id.dizhi_init) {
            showShortToast("设置成功");
        }

    }

    @OnClick(R.id.add_adress)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_adress:
                toActivity(Add_adress_Activity.createIntent(context, 0, 0, null));
                break;

        }
    }

    @Override
    protected void onResume() {
        KLog.e("暂停刷新");
        // Reloads on every resume, so an address added in Add_adress_Activity shows up on return.
        getListAsync(0);

        super.onResume();
    }
}
