/*
 * Wires a search screen: a text field whose contents switch the search button between search and
 * back, and a three-page pager of goods, store and live results driven by a tab strip. The
 * constructor first attaches the text and key listeners, then builds the fragments and binds them
 * to the pager and tabs. Pressing Enter or selecting a tab calls setdata. setdata copies the
 * field's text as the keyword into the request of the fragment on the current page and asks that
 * fragment to reload from its first page. search_control mirrors whether the field holds any text.
 */
package live.aizhipai.photo.model;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.fragment.SearchLiveFragment;
import live.aizhipai.photo.fragment.SearchStoreFragment;
import live.aizhipai.photo.fragment.SearchgoodFragment;
import live.aizhipai.photo.interfaces.OderInterf;
import live.aizhipai.photo.interfaces.SearchviewInter;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;

public class SearchList_Model implements OnTabSelectListener {
    private OderInterf interf;
    private SearchviewInter inter;
    /**
     * Must be a BaseActivity, because setUpgoodList casts it to reach the support fragment
     * manager.
     */
    private Context context;
    //判断是否能搜索
    public boolean search_control;

    /**
     * Tab labels in pager order; indexes 0, 1 and 2 must match the add order in setUpgoodList and
     * the cases in setdata.
     */
    private String[] titles = {"商品", "店铺","直播"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    public SearchgoodFragment goodfragment;
    //商品列表类型
    private int shop_type = 0;


    //全部 固定/人气
    private int status = 0;
    //小编/经纪人
    private int credential_status = 0;
    //是否包邮
    private int free_express_status = 0;
    //最低价格
    private String min_price = "";
    //最高价格
    private String max_price = "";
    //店铺列表
    public SearchStoreFragment storeFragment;
    public SearchLiveFragment liveFragment;

    private BasePagerAdapter mAdapter;

    public SearchList_Model(Context context,
                            OderInterf interf, SearchviewInter inter) {
        this.context = context;
        this.interf = interf;
        this.inter = inter;
        // init only attaches listeners; the fragments that its key listener reaches through
        // setdata are built next by setUpgoodList.
        init();
        setUpgoodList();
    }

    public void setUpgoodList() {
        //商品列表
        goodfragment = SearchgoodFragment.createInstance(shop_type, 0);
        //店铺列表
        storeFragment = SearchStoreFragment.createInstance( 0);
        //直播列表
        liveFragment = SearchLiveFragment.createInstance(0);

        // The add order fixes the page index each fragment gets, and setdata's switch relies on
        // that index.
        mFragments.add(goodfragment);
        mFragments.add(storeFragment);
        mFragments.add(liveFragment);
        // Casting context throws ClassCastException if the caller passed anything other than a
        // BaseActivity.
        mAdapter = new BasePagerAdapter(((BaseActivity) context).getSupportFragmentManager(), titles, mFragments);
        interf.oderList().setAdapter(mAdapter);
        // The pager gets its adapter before the tab strip is bound to it, since the strip takes
        // its tabs from the pager's adapter.
        interf.tabLayout().setViewPager(interf.oderList());
        interf.tabLayout().setOnTabSelectListener(this);
        interf.oderList().setOffscreenPageLimit(0);
    }

    /**
     * Reports whether the field held at least one character at its last text change.
     */
    public boolean
    search_control() {
        return search_control;
    }

    public void init() {
        inter.edit_search().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even a single space, turns on search mode; clearing the
                // field switches the button back to the return action and search_control to false.
                if (inter.edit_search().getText().length() >= 1) {
                    inter.search_button().setText("搜索");
                    search_control = true;
                } else {

                    inter.search_button().setText("返回");
                    search_control = false;
                }
                // Each edit hides the no-data placeholder, so an empty-result view from the last
                // query does not stay over the new text.
                if (inter.no_data().getVisibility() == View.VISIBLE) {
                    inter.no_data().setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inter.edit_search().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down of Enter, so one press starts one search; returning
                // false lets the field still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 触发搜索操作
                    setdata(inter.edit_search().getText().toString(), 0);
                }
                return false;
            }
        });
    }


    @Override
    public void onTabSelect(int position) {
        // Searches the page reported by the pager's current item, not position; with is_click 0 it
        // does nothing while the field is empty.
        setdata(inter.edit_search().getText().toString(), 0);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /*
     * 更新列表参数
     * is_click  0表示没有点击搜索 1表示点击搜索
     * search_type 商品类型
     *
     * */
    public void setdata(String search_type, int is_click) {

        // The keyword always comes from the field, never from search_type; search_type reaches
        // only the goods page, and only when is_click is 1. Example: Enter with an empty field
        // skips everything, while a call with is_click 1 runs even on empty text and searches with
        // an empty keyword.
        KLog.e("wj", "数字编码" + interf.oderList().getCurrentItem());
        if (inter.edit_search().getText().toString().length() > 0
                || is_click != 0) {
            //获取当前的tab
            int currenttab = interf.oderList().getCurrentItem();
            //默认商品列表
            switch (currenttab) {
                case 0:
                    // Both the request map and the fragment's keyword field get the text, then
                    // getListAsync(0) reloads the list from the start.
                    goodfragment.request.put("keyword", inter.edit_search().getText().toString());
                    goodfragment.keyword = inter.edit_search().getText().toString();
                    // Any is_click other than 1 leaves the goods page's previous search_type in
                    // place.
                    switch (is_click) {
                        case 1:
                            goodfragment.search_type = search_type;
                            break;
                    }
                    goodfragment.getListAsync(0);
                    break;
                case 1:
                    // Store and live pages take only the keyword; a current item outside 0 to 2
                    // matches no case, so nothing reloads.
                    storeFragment.request.put("keyword", inter.edit_search().getText().toString());

                    storeFragment.getListAsync(0);
                    break;
                case 2:
                    liveFragment.request.put("keyword", inter.edit_search().getText().toString());
                    liveFragment.getListAsync(0);
                    break;
            }
        }
    }


}
