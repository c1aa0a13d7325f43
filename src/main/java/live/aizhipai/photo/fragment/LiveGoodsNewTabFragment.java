/*
 * Shows a bottom dialog, 450dp high, with two tabs (auction and fixed-price) backed by child
 * fragments. createInstance stores a string argument. onCreateView inflates or reuses the view,
 * binds it, and calls initView. initView registers a broadcast receiver and builds the pager.
 * Broadcasts forward picture urls to one child or close the dialog. A child's Close callback
 * records which tab closed the dialog in showtype before dismissing. onDestroyView unregisters the
 * receiver and releases both view bindings.
 */
package live.aizhipai.photo.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.util.Dp_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseDialogFragment;
import zuo.biao.library.util.Log;

/**
 * 商品列表
 */

public class LiveGoodsNewTabFragment extends BaseDialogFragment implements OnTabSelectListener {
    /**
     * The argument key under which createInstance stores the string. initView reads it back as
     * pic_url and hands it to both child fragments.
     */
    public static final String ARGUMENT_CITY = "ARGUMENT_CITY";
    private BasePagerAdapter mAdapter;
    /**
     * Stays 0 until a child's Close callback sets it just before dismiss: 2 from the auction
     * child, 1 from the fixed-price child. A dismiss listener can read it to learn which child
     * closed the dialog. Closing by button or broadcast leaves it unchanged.
     */
    public int showtype = 0;
    private GoodLivePaiv2_Fragment livePai_fragment;
    private GoodLiveOnev2_Fragment onefragment;
    @BindView(R.id.goodfeilei_tab)
    SlidingTabLayout goodfeileiTab;
    @BindView(R.id.good_list)
    ViewPager goodList;
    @BindView(R.id.ic_leftclose)
    ImageButton icLeftclose;
    /**
     * There are two bindings of the same view: this one from the first bind and unbinderAfterInit
     * from the bind after init. onDestroyView unbinds both.
     */
    Unbinder unbinder;
    Unbinder unbinderAfterInit;
    @BindView(R.id.ic_chirldclose)
    TextView icChirldclose;
    @BindView(R.id.bar_top)
    LinearLayout barTop;
    @BindView(R.id.it_title)
    TextView itTitle;
    private String pic_url;
    private DialogInterface.OnDismissListener mOnClickListener;
    /**
     * The string may be null. In that case both child fragments receive null as pic_url.
     */
    public static LiveGoodsNewTabFragment createInstance(String string) {
        LiveGoodsNewTabFragment fragment = new LiveGoodsNewTabFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_CITY, string);
        fragment.setArguments(args);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        //初始化组件
        if (view == null) {
            // On first creation the layout is inflated into container and bound. Later calls reuse
            // the inherited view instead.
            view = inflater.inflate(R.layout.pop_live_goods_add, container);
            unbinder = ButterKnife.bind(this, view);
        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            // A reused view that is still attached to its previous parent is removed first,
            // because a View cannot be added to a second parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
            unbinder = ButterKnife.bind(this, view);
        }
        //初始化组件操作
        initView();
        initData();
        initEvent();
        // Binding a second time replaces the click listeners from the first binding on the same
        // views. Clicks then reach onViewClicked through this later binding.
        unbinderAfterInit = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();


        try {
            // The window is anchored at the bottom, full width and 450dp high, with a transparent
            // background. Any exception, for example when there is no dialog yet, is swallowed and
            // the default sizing stays.
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = Dp_Util.dip2px(getActivity(),450);
            window.setAttributes(lp);

            //设置弹窗大小
            Dialog dial = getDialog();
            if (dial != null) {
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

                // Applies the same full-width, 450dp size again through setLayout on the dialog's
                // window.
                dial.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT
                        , Dp_Util.dip2px(getActivity(),450));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // The receiver was registered on the application context in initView, so it is
            // unregistered there too. A failure here is ignored.
            if (imReceiver != null) {
                try {
                    getActivity().getApplicationContext().unregisterReceiver(imReceiver);
                } catch (Exception localException) {
                }

            }
            if (unbinder != null) {
                unbinder.unbind();

            }
        } catch (Exception e) {

        }
        // Runs after the first binding is released and clears the second binding's fields and
        // listeners.
        unbinderAfterInit.unbind();
    }


    /**
     * 在这里实现Fragment被销毁时需要的逻辑
     *
     * @param dialog
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The outside listener runs after the base class has handled the dismiss.
        super.onDismiss(dialog);
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    /***
     * 设置弹框消失事件
     *
     * @param listener
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Only one listener is kept, and a later call replaces it.
        this.mOnClickListener = listener;
    }

    @Override
    public void initView() {
        icChirldclose.setVisibility(View.GONE);
        icLeftclose.setVisibility(View.VISIBLE);
        IntentFilter summaryFilter = new IntentFilter("live.aizhipai.photo.liveUpdataData");
        // Pairs with the unregister in onDestroyView. Until then, every matching broadcast reaches
        // imReceiver.
        getActivity().getApplicationContext().registerReceiver(this.imReceiver, summaryFilter);

        argument = getArguments();
        if (argument != null) {
            pic_url = argument.getString(ARGUMENT_CITY);
            KLog.e("liveuuid");
        }

        // Tab order follows the titles: index 0 is the auction fragment and index 1 is the
        // fixed-price fragment.
        ArrayList<Fragment> pager_fragments = new ArrayList<Fragment>();
        livePai_fragment = GoodLivePaiv2_Fragment.createInstance(pic_url);
        onefragment = GoodLiveOnev2_Fragment.createInstance(pic_url);
        pager_fragments.add(livePai_fragment);
        pager_fragments.add(onefragment);
        String[] title = {"拍卖", "一口价"};
         mAdapter = new BasePagerAdapter(getChildFragmentManager(),title,pager_fragments);
        goodList.setAdapter(mAdapter);
        // The pager gets its adapter before setViewPager, because the tab layout builds its tabs
        // and titles from that adapter.
        goodfeileiTab.setViewPager(goodList);
        goodfeileiTab.setOnTabSelectListener(this);
        // When a child asks to close, showtype is set before dismiss so that the dismiss listener
        // already sees the new value.
        livePai_fragment.setListenner(new GoodLivePaiv2_Fragment.ChooseListenner() {
            @Override
            public void Close() {
                showtype = 2;
                dismiss();


            }
        });
        onefragment.setListenner(new GoodLiveOnev2_Fragment.ChooseListenner() {
            @Override
            public void Close() {
                showtype = 1;
                dismiss();

            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }


    /**
     * it_title is routed here but has no case, so tapping the title does nothing. Both close ids
     * dismiss the dialog.
     */
    @OnClick({R.id.ic_chirldclose, R.id.it_title, R.id.ic_leftclose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_leftclose:
                dismiss();
                break;

            case R.id.ic_chirldclose:
                dismiss();
                break;
        }
    }
    /**
     * Routes on updata_type. Types 3 and 8 send a picture url to the auction child, read from
     * upload_pic and PIC respectively. Types 4 and 9 do the same for the fixed-price child. Type 5
     * dismisses the dialog, and any other type is ignored. Example: type 9 with PIC set calls
     * onefragment.getPicUrl with that value.
     */
    private BroadcastReceiver imReceiver = new BroadcastReceiver() {

        public void onReceive(Context paramContext, Intent paramIntent) {
            if (paramIntent.getAction().equals("live.aizhipai.photo.liveUpdataData")) {
                KLog.e("收到广播");
                Bundle bundle = paramIntent.getExtras();
                // A broadcast without extras is ignored; a missing updata_type reads as 0
                // and falls to default.
                if (bundle == null) {
                    return;
                }
                int type = bundle.getInt("updata_type");

                switch (type) {

                    case 3:
                        KLog.e("收到广播+1");
                        String bigpic =bundle.getString("upload_pic");
                        livePai_fragment.getPicUrl(bigpic);

                        break;
                    case 8:
                        KLog.e("收到广播+1");
                        String bigpic3 =bundle.getString("PIC");
                        livePai_fragment.getPicUrl(bigpic3);

                        break;
                    case 4:
                        KLog.e("收到广播+1");
                        String bigpic2 =bundle.getString("upload_pic");
                        onefragment.getPicUrl(bigpic2);

                        break;
                    case 9:

                        KLog.e("收到广播+1");
                        String bigpic4 =bundle.getString("PIC");
                        onefragment.getPicUrl(bigpic4);

                        break;
                    case 5:
                      dismiss();

                        break;
                    default:
                        break;

                }

            }

        }

    };
}
