/*
 * Shows a store's after-sale list as two tabs of StoreAfter_List_Fragment, labelled unprocessed
 * and processed, with the header text taken from the launching intent. onCreate binds the views,
 * then sets the title, then builds the fragments. The fragments and their titles go to
 * GoodsManageMode. GoodsManageMode also receives this activity as an OderInterf, which exposes the
 * SlidingTabLayout and ViewPager.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.fragment.StoreAfter_List_Fragment;
import live.aizhipai.photo.interfaces.OderInterf;
import live.aizhipai.photo.model.GoodsManageMode;

import zuo.biao.library.base.BaseActivity;

public class Store_After_ListActivity extends BaseActivity implements OderInterf {
    private GoodsManageMode mode;
    private static final String INTENT_NAME = "title_name";

    /**
     * The string passed here is stored under INTENT_NAME and shown as the header text by
     * setliveView.
     */
    public static Intent createIntent(Context context, String ids) {
        return new Intent(context, Store_After_ListActivity.class)
                .putExtra(INTENT_NAME, ids);
    }
    @BindView(R.id.ic_chirldclose)
    ImageButton icChirldclose;
    @BindView(R.id.it_title)
    TextView itTitle;
    @BindView(R.id.goodfeilei_tab)
    SlidingTabLayout goodfeileiTab;
    @BindView(R.id.good_list)
    ViewPager goodList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atore_after_sale);
        // Binding must come before initView, because setliveView writes to itTitle.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();

    }

    @Override
    public SlidingTabLayout tabLayout() {
        return goodfeileiTab;
    }

    @Override
    public ViewPager oderList() {
        return goodList;
    }

    /**
     * The interface's title view is null here; the header shown is itTitle, set from the intent.
     */
    @Override
    public TextView ivTitel() {
        return null;
    }

    @Override
    public int type() {
        return 0;
    }

    @Override
    public void initView() {
        setliveView();
    }

    private StoreAfter_List_Fragment fragment;
    private StoreAfter_List_Fragment fragment1;

    @Override
    public void initData() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The first argument differs per tab, 0 for the first and 1 for the second; both pass an
        // empty second argument.
        fragment = StoreAfter_List_Fragment.createInstance(0, "");
        fragment1 = StoreAfter_List_Fragment.createInstance(1, "");
        fragmentList.add(fragment);
        fragmentList.add(fragment1);
        // Titles match fragmentList by index: the first title labels fragment and the second
        // labels fragment1.
        String[] titles = {"未处理", "已处理"};
        // Passes this as the OderInterf, so GoodsManageMode can get the bound tab layout and
        // pager.
        mode = new GoodsManageMode(context, this, fragmentList, titles, 0);
    }

    @Override
    public void initEvent() {
    }

    private void setliveView() {
        // Stores the launching intent in the inherited intent field; a missing extra yields null,
        // which the TextView shows as empty text.
        intent = getIntent();
        String titel = intent.getStringExtra(INTENT_NAME);
        itTitle.setText(titel);
    }
}
