/*
 * Shows a paged list of auction goods in one of three modes chosen by an int extra. onCreate runs
 * initView before the first getListAsync(0), so range is read from the intent before it picks the
 * request. Mode 1 calls User_Search_Pailist and shows a bar with two shortcut buttons, mode 2
 * calls User_Search_linglist, and any other value calls User_Search_jiepailist. Every reply is
 * parsed into User_One_Good_Bean and its data list goes to the inherited onResponse, while setList
 * supplies the adapter. Tapping a row opens GoodsPaiActivity for that item's uuid, and the
 * shortcut buttons reopen this screen in mode 2 or 3.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.GoodsitempaiGridAdapter;
import live.aizhipai.photo.bean.User_One_Good_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.GoodsPaiView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * The type arguments are the row bean, the row view and the grid adapter that the inherited list
 * machinery works with.
 */
public class AuctionActivity extends BaseHttpRecyclerActivity<User_One_Good_Bean.DataBean,GoodsPaiView, GoodsitempaiGridAdapter> implements OnBottomDragListener{
    /**
     * Key of the int extra that selects the request mode; createIntent writes it and initView
     * reads it.
     */
    public static final String INTENT_RANGE = "type";
    public static final String INTENT_TITEL = "title";
    /**
     * Mode 0 gets no branch of its own in getListAsync, so it ends up in the final else with any
     * other unmatched value.
     */
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    private String title;
    /**
     * Keeps RANGE_ALL when the intent carries no mode, because initView passes the current value
     * as the default.
     */
    private int range = RANGE_ALL;
    @BindView(R.id.bar_more)
    LinearLayout barMore;
    @BindView(R.id.tittle)
    TextView tittle;

    /**
     * Packs the title and mode into an intent, for example createIntent(this, "0元起拍", 2) opens the
     * linglist mode.
     */
    public static Intent createIntent(Context context, String title, int range) {
        return new Intent(context, AuctionActivity.class)
                .putExtra(INTENT_TITEL, title).putExtra(INTENT_RANGE, range);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auction_activity, this);
        ButterKnife.bind(this);
        // Registers this activity so onDragBottom is called on bottom drags.
        setOnBottomDragListener(this);
        initView();
        initData();
        initEvent();
        // Loads page 0 only after initView, because the request chosen depends on range.
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
        intent = getIntent();
        range = intent.getIntExtra(INTENT_RANGE, range);
        intent = getIntent();
        title = intent.getStringExtra(INTENT_TITEL);
        tittle.setText(title);
        // The shortcut buttons live inside barMore, so they can be tapped only in mode 1.
        barMore.setVisibility(range == RANGE_RECOMMEND ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setList(final List<User_One_Good_Bean.DataBean> list) {
        // createAdapter builds the grid adapter, and refreshAdapter pushes the list captured from
        // this call into it.
        setList(new AdapterCallBack<GoodsitempaiGridAdapter>() {
            @Override
            public GoodsitempaiGridAdapter createAdapter() {
                return new GoodsitempaiGridAdapter(context);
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
        // The server pages start at 1 while the list pages start at 0, so page 0 asks for page 1.
        if (range == RANGE_RECOMMEND) {
             NewHttpUtil.User_Search_Pailist(page+1, 0, new OnHttpResponseListener() {
                 @Override
                 public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                     KLog.e("拍卖商品列表"+resultJson);

                     try {
                         // A null reply is shown as a failure toast and reported with the original
                         // exception e.
                         if (resultJson!=null) {
                             // Malformed JSON or a null parsed object throws here and is handled
                             // by the catch below.
                             List<User_One_Good_Bean.DataBean> data = JSON.parseObject(resultJson, User_One_Good_Bean.class).getData();
                             onResponse(page, data, e);
                         }  else {
                             showShortToastOver();
                             onLoadFailed(page, e);
                         }
                     }catch (Exception e1){
                         showShortToastBoom();
                         onLoadFailed(page, e1);
                     }
                 }
             });
        } else if(range == 2){
            NewHttpUtil.User_Search_linglist(page+1, 0, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("拍卖商品列表"+resultJson);

                    try {
                        if (resultJson!=null) {
                            List<User_One_Good_Bean.DataBean> data = JSON.parseObject(resultJson, User_One_Good_Bean.class).getData();
                            onResponse(page, data, e);
                        }  else {
                            showShortToastOver();
                            onLoadFailed(page, e);
                        }
                    }catch (Exception e1){
                        showShortToastBoom();
                        onLoadFailed(page, e1);
                    }
                }
            });
        }else {
            NewHttpUtil.User_Search_jiepailist(page+1, 0, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("拍卖商品列表"+resultJson);

                    try {
                        if (resultJson!=null) {
                            List<User_One_Good_Bean.DataBean> data = JSON.parseObject(resultJson, User_One_Good_Bean.class).getData();
                            onResponse(page, data, e);
                        }  else {
                            showShortToastOver();
                            onLoadFailed(page, e);
                        }
                    }catch (Exception e1){
                        showShortToastBoom();
                        onLoadFailed(page, e1);
                    }
                }
            });
        }
    }

    @Override
    public List<User_One_Good_Bean.DataBean> parseArray(String json) {
        // Turns a JSON array string directly into row beans.
        return JSON.parseArray(json, User_One_Good_Bean.DataBean.class);
    }
    @Override
    public void initEvent() {
        super.initEvent();
    }
    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a drag that is not right-to-left closes the screen.
        if (rightToLeft == false) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current list, so it always refers to the row that was
        // drawn.
        User_One_Good_Bean.DataBean bean = adapter.getList().get(position);
        toActivity(GoodsPaiActivity.createIntent(context, bean.getUuid()));
    }
    @OnClick({R.id.Loophole_auction, R.id.zero_auction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Loophole_auction:
                // Mode 3 falls into the final branch of getListAsync, and because it is not 1 the
                // new screen hides the shortcut bar.
                toActivity(createIntent(this, "结拍捡漏", 3));
                break;
            case R.id.zero_auction:
                // Mode 2 selects the linglist request in the new screen.
                toActivity(createIntent(this, "0元起拍", 2));
                break;
            default:
                break;
        }
    }
}
