/*
 * Shows search results for a name passed in the launching intent, using a tab strip and a pager
 * whose contents are managed by SearchList_Model. onCreate binds the views first, then initView
 * raises the keyboard on the search box, and initData reads the name and type extras, hands them
 * to the model and switches between two header layouts. The model reaches the screen's views only
 * through the OderInterf and SearchviewInter getters, which return bound views only after
 * ButterKnife.bind has run. The search button asks the model whether to search again or close the
 * screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.interfaces.OderInterf;
import live.aizhipai.photo.interfaces.SearchviewInter;
import live.aizhipai.photo.model.SearchList_Model;
import live.aizhipai.photo.widget.OneClearEditext;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

/**
 * 搜索结果列表
 */
public class SearchListActivity extends BaseActivity implements OnBottomDragListener, OderInterf, SearchviewInter {
    /**
     * Extra keys read back in initData; createIntent writes both of them.
     */
    public static final String INTENT_SEARCHNAME = "search_name";
    public static final String INTENT_TYPE = "type_name";

    @Override
    public int type() {
        return 0;
    }

    @BindView(R.id.edit_search)
    OneClearEditext editSearch;
    @BindView(R.id.search_button)
    TextView searchButton;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.goodleixing_tab)
    SlidingTabLayout goodleixingTab;
    @BindView(R.id.leixing_list)
    ViewPager leixingList;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.bar_qie)
    LinearLayout barQie;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.bar_top)
    RelativeLayout barTop;
    @BindView(R.id.iv_search_bar)
    LinearLayout ivSearchBar;
    /**
     * 0为选择种类返回的名字
     * 其他为输入文字返回的直接结果
     * */
    int search_type;

    /**
     * Pass type 0 for a name chosen from a category and any other value for text the user typed,
     * matching the meaning given for search_type.
     */
    public static Intent createIntent(Context context, String searchname, int type) {
        return new Intent(context, SearchListActivity.class)
                .putExtra(INTENT_SEARCHNAME, searchname)
                .putExtra(INTENT_TYPE, type);

    }

    private SearchList_Model model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list, this);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initEvent() {

    }

    /**
     * Holds the INTENT_SEARCHNAME extra, or null if the launching intent did not carry it.
     */
    String search_name;


    @Override
    public void initView() {
        // Focus and the keyboard request happen before initData, so in the type 0 case setText
        // fills a box that already has focus.
        showSoftInputFromWindow(editSearch);
    }

    /**
     * The view is made focusable in both touch and non-touch modes first, because requestFocus has
     * no effect on a view that cannot take focus; the keyboard is then requested with no flags.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void initData() {
        // The activity is passed three times: as the context and as both view-provider interfaces
        // the model reads from.
        model = new SearchList_Model(this, this, this);
        intent = getIntent();
        search_name = intent.getStringExtra(INTENT_SEARCHNAME);
        // A missing type extra defaults to 0, so an intent without it is handled as a category
        // result.
        search_type = intent.getIntExtra(INTENT_TYPE, 0);
        // Both branches call setdata with the same arguments; they differ only in the header. Type
        // 0 prefills the box, shows barQie and the search bar, hides barTop and sets a fixed
        // title, while any other type does the reverse and leaves the box as it is.
        if (search_type == 0) {
            editSearch.setText(search_name);
            model.setdata(search_name,search_type);
            barQie.setVisibility(View.VISIBLE);
            barTop.setVisibility(View.GONE);
            ivSearchBar.setVisibility(View.VISIBLE);
            tittle.setText("种类商品");
        } else {
            model.setdata(search_name,search_type);
            barQie.setVisibility(View.GONE);
            barTop.setVisibility(View.VISIBLE);
            ivSearchBar.setVisibility(View.GONE);

        }

    }

    /**
     * 界面下拉到底部(超过一定距离后松开)监听
     * 如果此方法不被重写调用,就直接finish()
     */
    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a left-to-right drag closes the screen.
        if (rightToLeft) {//靠右的就不要滑动返回
            return;
        }
        finish();
    }


    /**
     * Exposes the bound tab strip and pager to the model through OderInterf.
     */
    @Override
    public SlidingTabLayout tabLayout() {
        return goodleixingTab;
    }

    @Override
    public ViewPager oderList() {
        return leixingList;
    }


    @Override
    public TextView ivTitel() {
        return null;
    }


    /**
     * Clicks on the bottom bar are received here but do nothing.
     */
    @OnClick({R.id.search_button,  R.id.bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                
                // If search_control returns true, the model is reset with an empty name and type
                // 0; if it returns false, the screen closes.
                if (model.search_control()) {
                   model.setdata("",0);
                } else {
                    finish();
                }
                break;
            
            case R.id.bottom:
                break;
        }
    }

    @Override
    public RecyclerView search_bar() {
        return null;
    }

    /**
     * These getters give the model the bound search button, edit box and no-data label through
     * SearchviewInter.
     */
    @Override
    public TextView search_button() {
        return searchButton;
    }

    @Override
    public OneClearEditext edit_search() {
        return editSearch;
    }

    @Override
    public TextView no_data() {
        return noData;
    }
}
