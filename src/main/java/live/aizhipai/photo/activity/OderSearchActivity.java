/*
 * Order search screen: the text in the search box drives a search request, and the reply fills a
 * recycler list whose rows open order details. onCreate binds the views, reads the title extra,
 * then runs initView, initData and initEvent in that order. initEvent installs a text watcher and
 * an Enter-key listener that share the search_control flag with the button click handler. The
 * button reads "搜索" and searches while the box holds text; otherwise it reads "返回" and closes the
 * screen. getListAsync posts the query and, when the reply is not empty, hands a one-item list to
 * onResponse.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.OderStoreAdapter;
import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.OderStoreView;
import live.aizhipai.photo.widget.OneClearEditext;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * 搜索订单
 */
public class OderSearchActivity extends BaseHttpRecyclerLineActivity<Oder_User_Bean.DataBean, OderStoreView, OderStoreAdapter>implements OnBottomDragListener{

    /**
     * Filled by ButterKnife.bind in onCreate through OderSearchActivity_ViewBinding; null before
     * binding and after unbind.
     */
    @BindView(R.id.edit_search)
    OneClearEditext editSearch;
    @BindView(R.id.search_button)
    TextView searchButton;
    @BindView(R.id.iv_search_bar)
    LinearLayout ivSearchBar;

    @BindView(R.id.rvBaseNoDataImage)
    ImageView rvBaseNoDataImage;
    @BindView(R.id.rvBaseNoDataText)
    TextView rvBaseNoDataText;
    @BindView(R.id.bar_top)
    RelativeLayout barTop;

    /**
     * Extra key for the title; createIntent writes it and onCreate reads it into the title field.
     */
    public static final String INTENT_NAME = "title_name";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    private String title;

    /**
     * Builds the launch intent, storing name under INTENT_NAME.
     */
    public static Intent createIntent(Context context, String name) {
        return new Intent(context, OderSearchActivity.class)
                .putExtra(INTENT_NAME, name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oder_search,this);
        // Binding must follow setContentView so the ids resolve, and precede initView, which uses
        // editSearch.
        ButterKnife.bind(this);

        // Registers this activity for drags, so a left-to-right drag closes it through
        // onDragBottom.
        setOnBottomDragListener(this);
        intent = getIntent();
        title= intent.getStringExtra(INTENT_NAME);
        // initEvent comes last because it attaches listeners to views that initView has prepared.
        initView();
        initData();
        initEvent();
    }
    @Override
    public void initView() {
        super.initView();
        // Placeholder image and text shown when the list has no rows.
        setNoDataImg(R.mipmap.no_oder);
        setNoDataText("您还没有订单");
        // Focuses the search box and raises the keyboard as soon as the screen opens.
        showSoftInputFromWindow(editSearch);
    }

    /**
     * Makes the box focusable, focuses it, then asks the input method service to show the keyboard
     * for it; the keyboard is shown for the focused view, so requestFocus has to come first.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * The callback creates the OderStoreAdapter on first use and refreshes it with list; list is
     * final so the anonymous callback can read it.
     */
    @Override
    public void setList(final List<Oder_User_Bean.DataBean> list) {
        setList(new AdapterCallBack<OderStoreAdapter>() {
            @Override
            public OderStoreAdapter createAdapter() {
                return new OderStoreAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }

    /**
     * True while the box holds at least one character; the text watcher sets it and the button
     * click reads it to choose between searching and closing.
     */
    private boolean search_control;//判断是否是搜索
    /**
     * Called from initEvent, after ButterKnife has bound editSearch and searchButton.
     */
    public void init(){
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override  //编辑框内容改变之前触发
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override  //编辑框内容发送改变触发
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "a" gives length 1, so the button shows 搜索 and the flag is true; deleting
                // back to empty shows 返回 and clears the flag.
                if(editSearch.getText().length()>=1){
                    searchButton.setText("搜索");
                    search_control=true;
                }else{
                    searchButton.setText("返回");
                    search_control=false;
                }
            }
            @Override  //编辑框内容改变之后触发
            public void afterTextChanged(Editable s) {
            }
        });
        editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter searches, so one press does not fire twice; returning
                // false leaves the key to the edit text's own handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getListAsync(0);
                }
                return false;
            }
        });
    }




    @Override
    public void initData() {
        super.initData();

    }

        //请求搜索结果
        @Override
        public void getListAsync(final int page) {
            // Reads the box text at call time, so Enter and the button both search for what is
            // typed at that moment.
            NewHttpUtil.Oder_Search_list(editSearch.getText().toString(),0, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("商品列表"+resultJson);
                    // A null reply counts as a failure, which shows a toast and calls onLoadFailed
                    // for this page.
                    if(resultJson!=null){//解析
                        Oder_User_Bean bean = zuo.biao.library.util.JSON.parseObject(resultJson,Oder_User_Bean.class);
                        // Only the first DataBean of the reply is kept, wrapped in a new one-item
                        // list.
                        final List<Oder_User_Bean.DataBean> data = new ArrayList<Oder_User_Bean.DataBean>();
                        data.add(bean.getData().get(0));
                        // An is_empty of 0 delivers the item; any other value shows a no-result
                        // toast and leaves the list as it was.
                        if(data.get(0).getIs_empty()==0){
                        //判断数据
                        srlBaseHttpRecycler.setEnableLoadmore(false);
                        srlBaseHttpRecycler.finishLoadmore();
                        onResponse(page, data, e);
                        }else{
                            showShortToast("没有搜到您输入的订单哦！");
                        }
                    }else{
                        showShortToastOver();
                        onLoadFailed(page, e);
                    }
                }
            });
        }

        /**
         * Parses a JSON array of DataBean with the library JSON helper; getListAsync does its own
         * parsing and does not call this.
         */
        @Override
        public List<Oder_User_Bean.DataBean> parseArray(String json) {
            return JSON.parseArray(json, Oder_User_Bean.DataBean.class);
        }
    @Override
    public void initEvent() {
        super.initEvent();
        init();
    }

    /**
     * A right-to-left drag is ignored; a drag in the other direction closes the screen.
     */
    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft) {
            return;
        }
        finish();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Oder_User_Bean.DataBean mydata = adapter.getList().get(position);
        toActivity(Order_details_Activity.createIntent(context,JSON.format(mydata)));
        KLog.e("wj","传输数据用户ID"+mydata.getUuid());
    }
    /**
     * A tap on the box itself does nothing. search_control starts false, so a tap on the button
     * before anything is typed closes the screen.
     */
    @OnClick({R.id.edit_search, R.id.search_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_search:
                break;
            case R.id.search_button:
                if(search_control){
                    getListAsync(0);
                }else{
                    finish();
                }
                break;
        }
    }
}
