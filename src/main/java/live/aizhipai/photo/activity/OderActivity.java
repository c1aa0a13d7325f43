/*
 * Hosts a tabbed screen: a SlidingTabLayout over a ViewPager, both handed to OderModel through the
 * OderInterf getters this activity implements. initData reads the starting tab from the page extra
 * and selects it, mapping -1 to tab 1. The model is built only after ButterKnife binding in
 * onCreate, so the getters return bound views. onDestroy calls the model's upfragment and resets
 * the static OderModel.type to 0. The search icon opens the search screen with an empty query.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.interfaces.OderInterf;
import live.aizhipai.photo.model.OderModel;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

public class OderActivity extends BaseActivity implements OnBottomDragListener, OderInterf {


    public static final String INTENT_PAGE = "page";
    @BindView(R.id.iv_titel)
    TextView ivTitel;
    @BindView(R.id.ic_oder_search)
    ImageView icOderSearch;
    @BindView(R.id.oder_tab)
    SlidingTabLayout oderTab;
    @BindView(R.id.oder_list)
    ViewPager oderList;


    /**
     * Starts at 0 and serves as the fallback when the page extra is absent.
     */
    private int range ;
    private OderModel model;

    public static Intent createIntent(Context context,int page) {
        return new Intent(context, OderActivity.class)
                .putExtra(INTENT_PAGE, page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oder, this);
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
        // Without the extra, range stays 0, and the first tab is selected.
        range = intent.getIntExtra(INTENT_PAGE,range);
        model = new OderModel(this,this,range);
        // A value of -1 selects tab 1, so createIntent(context, -1) opens on the same tab as
        // createIntent(context, 1).
        if (range ==-1){
            model.setCurrentTab(1);
        }else {
            model.setCurrentTab(range);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft == false) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        KLog.e("程序死亡！");
        // Skipped if the activity is destroyed before initData has built the model.
        if (model != null) {
            model.upfragment();
            // OderModel.type is static and outlives this activity, so it is reset to 0 here.
            OderModel.type = 0;
        }
        super.onDestroy();
    }

    @Override
    public int type() {
        return 0;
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
        return ivTitel;
    }

    @OnClick({R.id.oder_list, R.id.ic_oder_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Taps on the pager itself do nothing.
            case R.id.oder_list:
                break;
            case R.id.ic_oder_search:
                //搜索
                toActivity(OderSearchActivity.createIntent(context,""));
                break;
        }
    }

}
