/*
 * Lists the user's bank cards. Each getListAsync call fetches the whole list in one request, turns
 * off load-more and shows the card count. onResume reloads the list, so changes made in the detail
 * or add screens show up when the user comes back. Tapping a card opens BankInfo_Activity with
 * that card as JSON. A long press asks for confirmation, deletes the card by id and reloads the
 * list. The two buttons open a help page or the add-card screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.BankCarditemGridAdapter;
import live.aizhipai.photo.bean.BankCard_List_Bean;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.CardView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.JSON;

public class Bank_card_Activity extends BaseHttpRecyclerLineActivity<BankCard_List_Bean.DataBean, CardView,
        BankCarditemGridAdapter> implements OnBottomDragListener{
    @BindView(R.id.ic_monney_bg_decribtion)
    TextView icMonneyBgDecribtion;
    @BindView(R.id.iv_number_card)
    TextView ivNumberCard;
    /**
     * Key of the title extra written by createIntent and read in onCreate.
     */
    public static final String INTENT_NAME = "title_name";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.rvBaseNoDataImage)
    ImageView rvBaseNoDataImage;
    @BindView(R.id.rvBaseNoDataText)
    TextView rvBaseNoDataText;
    private String title;

    public static Intent createIntent(Context context, String title) {
        return new Intent(context, Bank_card_Activity.class)
                .putExtra(INTENT_NAME,title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banklist, this);
        ButterKnife.bind(this);
        setOnBottomDragListener(this);
        // The title is read before initView, so it is set before the list loads.
        intent = getIntent();
        title = intent.getStringExtra(INTENT_NAME);
        initView();
        initData();
        initEvent();
        getListAsync(0);
    }
    @Override
    public void initView() {
        super.initView();
        // The empty-state picture and text shown when the list has no cards.
        setNoDataImg(R.mipmap.no_card);
        setNoDataText("您还没有绑定银行卡");


    }

    @Override
    public void setList(final List<BankCard_List_Bean.DataBean> list) {
        // createAdapter builds the card adapter, and refreshAdapter puts the list from this call
        // into it.
        setList(new AdapterCallBack<BankCarditemGridAdapter>() {
            @Override
            public BankCarditemGridAdapter createAdapter() {
                return new BankCarditemGridAdapter(context);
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
        // The page number is not sent, so every call returns the full list and page only tells
        // onResponse where the rows go.
        NewHttpUtil.BankCard_List(0, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("商品列表" + resultJson);
                if (resultJson != null) {
                    BankCard_List_Bean listBean = JSON.parseObject(resultJson, BankCard_List_Bean.class);
                    // A null parse result becomes a null list instead of throwing.
                    List<BankCard_List_Bean.DataBean> data = listBean == null ? null : listBean.getData();
                    onResponse(page, data, e);
                    // Load-more is switched off after each reply because one reply already holds
                    // every card.
                    srlBaseHttpRecycler.setEnableLoadmore(false);
                    // The count comes from the parsed list, for example 3 cards gives "共3张" and a
                    // null list gives "共0张".
                    ivNumberCard.setText("共"+(data == null ? 0 : data.size())+"张");

                } else {
                    // A null reply only shows a toast, and onResponse is not called for it.
                    showShortToastOver();
                }
            }
        });
    }

    @Override
    public List<BankCard_List_Bean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, BankCard_List_Bean.DataBean.class);
    }
    @Override
    public void initEvent() {
        super.initEvent();
    }
    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft == false) {
            finish();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        KLog.e("wj","66666");
        BankCard_List_Bean.DataBean bean = adapter.getList().get(position);
        // Turns the card into JSON text, which BankInfo_Activity parses back into a DataBean.
        String string = JSON.format(bean);
        toActivity(BankInfo_Activity.createIntent(context,string));
    }
    @Override
    protected void onResume() {
        // Reloads every time the screen comes back, so a card deleted or added elsewhere is
        // reflected.
        getListAsync(0);
        super.onResume();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        new AlertDialog(context, "提示", "是否删除银行卡号(删除后,不可恢复)？", false, 1,
                new AlertDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        // The row is looked up when the dialog button is pressed, using the
                        // position captured at the long press.
                        BankCard_List_Bean.DataBean bean = adapter.getList().get(position);

                        NewHttpUtil.Del_BankCard(bean.getId(), 1, new OnHttpResponseListener() {
                            @Override
                            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                KLog.e("删除银行卡号" + resultJson);
                                if (resultJson != null) {
                                    ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                                    if (bean.isSuccess()) {
                                        showShortToast("删除成功！");
                                        // After a successful delete the list is fetched again, so
                                        // the row and the count update.
                                        getListAsync(0);
                                    }else {
                                        context.showShortToastOver();
                                    }
                                } else {
                                    context.showShortToastBoom();
                                }
                            }
                        });
                    }
                }).show();

        // Returns the base class result once the dialog is shown.
        return super.onItemLongClick(parent, view, position, id);
    }

    @OnClick({R.id.ic_card_info, R.id.add_bankcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_card_info:
                // Opens the bank card help page at Constant.BankCard_url in the shared web view
                // screen.
                toActivity(WebViewActivity.createIntent(context,"绑定银行卡常见问题", Constant.BankCard_url));
                break;
            case R.id.add_bankcard:
                // Opens the add-card screen, and the new card appears when onResume reloads the
                // list.
                toActivity(Add_bankcard_Activity.createIntent(context,""));
                break;
        }
    }
}
