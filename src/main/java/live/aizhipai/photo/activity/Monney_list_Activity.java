/*
 * Shows a pull-to-refresh, paged list of wallet records or deposit records, depending on the int
 * extra. The base class drives paging by calling getListAsync with a zero-based page. This class
 * asks the server for page+1 from one of two endpoints, parses the whole response as
 * Monney_Bag_Bean, and passes its data list to onResponse. It also ends whichever refresh or
 * load-more indicator is running. setList gives the base class an adapter factory and refreshes
 * that adapter with each list it receives.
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

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Monney_list_Adapter;
import live.aizhipai.photo.bean.Monney_Bag_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.Monney_list_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class Monney_list_Activity extends BaseHttpRecyclerLineActivity<Monney_Bag_Bean.DataBean, Monney_list_View, Monney_list_Adapter>
        implements OnBottomDragListener {


    /**
     * Named range values. Elsewhere in this class the range is compared to the literal 0.
     */
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;


    /**
     * Key for the range extra, read back in onCreate.
     */
    public static final String INTENT_RANGE = "INTENT_RANGE";



    @BindView(R.id.iv_titel)
    TextView ivTitel;



    /**上个界面跳到当前界面的Intent
     */
    public static Intent createIntent(Context context, int TYPE) {
        return new Intent(context, Monney_list_Activity.class)
               .putExtra(INTENT_RANGE, TYPE);
    }


    /**
     * Stays 0, and so selects the wallet records, when the intent has no range extra.
     */
    private int range=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monney_list, this);
        ButterKnife.bind(this);
        intent=getIntent();
        // The range is read before initView and before the first fetch, because both the title and
        // the endpoint depend on it.
        range=intent.getIntExtra(INTENT_RANGE, range);
        //range 0 loads the wallet records, any other value the deposit records
        if(range==0){
            ivTitel.setText("钱包明细");
        }
        else {
            ivTitel.setText("保证金明细");
        }
        initView();
        initData();
        initEvent();

        //请求数据
        getListAsync(0);
    }


    @Override
    public void initView() {

        super.initView();

        setNoDataImg(R.mipmap.no_list);//改图，必须放在 super.initView(); 后面
        setNoDataText("您暂时没有消费记录");//改文字，必须放在 super.initView(); 后面
    }


    @Override
    public void setList(final List<Monney_Bag_Bean.DataBean>list) {
        // The base class calls createAdapter when it needs an adapter. refreshAdapter gives that
        // adapter the list passed to this call.
        setList(new AdapterCallBack<Monney_list_Adapter>() {
            @Override
            public Monney_list_Adapter createAdapter() {
                return new Monney_list_Adapter(context);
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
        if(range==0){
            // The server's pages start at 1, so page 0 here asks for page 1.
            NewHttpUtil.Shop_Get_Monneybag_list(page+1,1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String result, Exception e) {
                    KLog.e("钱包记录"+result);
                    if (result != null) {
                        // Neither branch checks a success flag. Any non-null body is parsed and
                        // its data list passed on.
                        Monney_Bag_Bean bean=JSON.parseObject(result, Monney_Bag_Bean.class);
                        List<Monney_Bag_Bean.DataBean> dataBeans = bean.getData();
                        // The wallet branch ends the indicator before calling onResponse. The
                        // deposit branch below ends it after.
                        if (page == 0) {
                            srlBaseHttpRecycler.finishRefresh();
                        }else {
                            srlBaseHttpRecycler.finishLoadmore();
                        }

                        // onResponse gets the same page number the base class asked for, so it can
                        // decide whether the data replaces the list or is added to it.
                        onResponse(page, dataBeans, e);
                    } else {
                        // A null result shows the toast, ends the indicator and adds nothing to the list.
                        showShortToastOver();
                        if (page == 0) {
                            srlBaseHttpRecycler.finishRefresh();
                        }else {
                            srlBaseHttpRecycler.finishLoadmore();
                        }

                    }
                }
            });
        }
        else {
            // Deposit records use the same request and parse steps as the wallet branch, with a
            // different endpoint.
            NewHttpUtil.Shop_Get_Baozhengjin_list(page+1,1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String result, Exception e) {

                    KLog.e("钱包记录"+result);
                    if (result != null) {
                        Monney_Bag_Bean bean=JSON.parseObject(result, Monney_Bag_Bean.class);
                        List<Monney_Bag_Bean.DataBean> dataBeans = bean.getData();

                        onResponse(page, dataBeans, e);

                        if (page == 0) {
                            srlBaseHttpRecycler.finishRefresh();
                        }
                        else {
                            srlBaseHttpRecycler.finishLoadmore();
                        }
                    } else {
                        showShortToastOver();
                        if (page == 0) {
                            srlBaseHttpRecycler.finishRefresh();
                        }
                        else {
                            srlBaseHttpRecycler.finishLoadmore();
                        }

                    }
                }
            });
        }

    }



    @Override
    public List<Monney_Bag_Bean.DataBean> parseArray(String response) {
        // Parses a body that is a bare JSON array of records. getListAsync parses the whole
        // response object itself instead.
        return JSON.parseArray(response, Monney_Bag_Bean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // A drag with rightToLeft leaves the screen open, and any other drag closes it.
        if (rightToLeft){//下一个动画在右边入场
            return;
        }
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
