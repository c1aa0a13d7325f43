/*
 * Hosts a sliding tab strip over a ViewPager and creates a Guanzhu_Model, setting its current tab
 * from the launching intent. The activity passes itself to the model as its OderInterf, which
 * exposes the bound tab layout and pager; ivTitel returns null and type returns 0. A left-to-right
 * bottom drag closes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.interfaces.OderInterf;
import live.aizhipai.photo.model.Guanzhu_Model;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

public class Guanzhu_Activity extends BaseActivity implements OnBottomDragListener,OderInterf {

    public static final String INTENT_PAGE = "page";

    @BindView(R.id.guanzhu_tab)
    SlidingTabLayout oderTab;

    @BindView(R.id.guanzhu_list)
    ViewPager oderList;

    private Guanzhu_Model model;
    private int range;

    public static Intent createIntent(Context context, int page){
        return  new Intent(context, Guanzhu_Activity.class).putExtra(INTENT_PAGE, page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanzhu, this);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        intent = getIntent();
        // range is still 0 here, so a missing extra selects tab 0; createIntent(context, 2) starts
        // on tab 2.
        range = intent.getIntExtra(INTENT_PAGE, range);

        // Must run after ButterKnife.bind in onCreate, because tabLayout() and oderList() return
        // the bound fields, which are null before binding.
        model = new Guanzhu_Model(this, this);
        model.setCurrentTab(range);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft) {
            return;
        }
        finish();
    }

    @Override
    public SlidingTabLayout tabLayout() {
        return oderTab;
    }

    @Override
    public ViewPager oderList() {
        return oderList;
    }

    @Override
    public TextView ivTitel() {
        return null;
    }

    @Override
    public int type() {
        return 0;
    }
}
