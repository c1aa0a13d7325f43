/*
 * Shows a paged list of the user's auctions. The kind of list and the title come from intent
 * extras, and the range is sent as is to NewHttpUtil.MyAuctionList. The base class calls
 * getListAsync with a zero-based page; a successful response goes to onResponse, and a failure
 * shows a toast and calls onLoadFailed for that page. Tapping an item opens the auction page only
 * if the item's status is 1. The lost-auction button opens this same activity with range 2, and on
 * that screen the button is hidden.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Jingping_list_Adapter;
import live.aizhipai.photo.bean.Myjingpai_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.Jingping_list_View;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class MyJingPaiActivity extends BaseHttpRecyclerLineActivity<Myjingpai_Bean.DataBean, Jingping_list_View, Jingping_list_Adapter>
        implements OnBottomDragListener {
    /**
     * Extra keys that createIntent writes and initView reads.
     */
    public static final String INTENT_RANGE = "INTENT_RANGE";
    public static final String INTENT_TITEL = "INTENT_TITEL";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_lost_pai)
    TextView icLostPai;
    /**
     * Both names match fields that the shared base class exposes, and Monney_list_Activity uses
     * them as inherited. Here these bound fields hide those fields inside this class.
     */
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;



    /**
     * Defaults to 0 when the intent has no range extra.
     */
    private int range=0;
    private String TitleName;


    public static Intent createIntent(Context context, int range,String titel) {

        // A caller passes both the range and the title text shown in the header.
        return new Intent(context, MyJingPaiActivity.class)
               .putExtra(INTENT_RANGE, range)
               .putExtra(INTENT_TITEL, titel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_jing_pai, this);
        ButterKnife.bind(this);
        // initView reads the extras, so range is set before getListAsync(0) sends it.
        initView();
        initData();
        initEvent();

        //请求数据
        getListAsync(0);
    }


    @Override
    public void initView() {


        //接收传入的值
        intent = getIntent();
        range = intent.getIntExtra(INTENT_RANGE, range);
        TitleName = intent.getStringExtra(INTENT_TITEL);
        titleName.setText(TitleName);

        //流拍列表不需要此按钮
        if(range==2){

            icLostPai.setVisibility(View.GONE);

        }
        super.initView();//必须在方法末尾调用
    }

    @Override
    public void setList(final List<Myjingpai_Bean.DataBean> list) {

        setList(new AdapterCallBack<Jingping_list_Adapter>() {
            @Override
            public Jingping_list_Adapter createAdapter() {
                return new Jingping_list_Adapter(context);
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
        // Page 0 asks the server for page 1. The range selects which list the server returns.
        NewHttpUtil.MyAuctionList(range, (page + 1),0,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String result, Exception e) {


                if (result != null) {
                    Myjingpai_Bean myjingpai_bean=JSON.parseObject(result,Myjingpai_Bean.class);
                    // Only a success flag leads to onResponse. Otherwise onLoadFailed lets the
                    // base class handle the failed page.
                    if(myjingpai_bean.isSuccess()){
                        List<Myjingpai_Bean.DataBean> beanList = myjingpai_bean.getData();
                        onResponse(page, beanList, e);
                    }else {
                        showShortToastOver();
                        onLoadFailed(page, e);
                    }

                } else {
                    // A null body gets a different toast from a failure reported by the server.
                    showShortToastBoom();
                    onLoadFailed(page, e);

                }
            }
        });
    }



    @Override
    public List<Myjingpai_Bean.DataBean> parseArray(String response) {
        return JSON.parseArray(response, Myjingpai_Bean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft){//下一个动画在右边入场
            return;
        }
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current list directly.
        List<Myjingpai_Bean.DataBean> list=adapter.getList();
        // Status 1 opens the goods page by its uuid. Any other status only shows that the auction
        // has ended.
        if(list.get(position).getStatus()==1){
            toActivity(GoodsPaiActivity.createIntent(context,list.get(position).getGoods_uuid()));
        }
        else {
            showShortToast("竞拍已结束");
        }
    }

    @OnClick({R.id.title_name, R.id.ic_lost_pai})
    public void onViewClicked(View view) {
        // Only the lost-auction button has a case, so taps on the title do nothing.
        switch (view.getId()) {
            case R.id.ic_lost_pai:
                //流拍竞拍
                toActivity(MyJingPaiActivity.createIntent(context,2,"落拍"));
                break;
        }
    }
}
