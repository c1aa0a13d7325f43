/*
 * Shows a dialog, anchored at the bottom of the screen, where the user picks up coupons for a
 * city. The dialog holds a one-page pager with a sliding tab strip, and that page is a
 * CouponRecyclerFragment built from the city given to createInstance. onCreateView inflates or
 * reuses the dialog's view, binds it, builds the pager and hides the top bar, and onStart then
 * sizes and places the window. A click on the my-coupons entry opens Coupon_Activity and dismisses
 * the dialog, and any listener passed to setOnDismissListener hears that dismissal.
 */
package live.aizhipai.photo.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
import live.aizhipai.photo.activity.Coupon_Activity;
import live.aizhipai.photo.adapter.BasePagerAdapter;

import zuo.biao.library.base.BaseDialogFragment;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.Log;

public class  LiveConPonFragment extends BaseDialogFragment implements OnTabSelectListener {


    /**
     * Bundle key under which createInstance stores the city and onCreateView reads it back.
     */
    public static final String ARGUMENT_CITY = "ARGUMENT_CITY";
    /**
     * Holds the result of the latest ButterKnife.bind call; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.it_title)
    TextView itTitle;
    @BindView(R.id.goodfeilei_tab)
    SlidingTabLayout goodfeileiTab;
    @BindView(R.id.good_list)
    ViewPager goodList;
    @BindView(R.id.bar_top)
    LinearLayout barTop;
    private BasePagerAdapter mAdapter;
    /**
     * Created in onCreateView from the city argument, and used as the pager's only page.
     */
    private CouponRecyclerFragment onefragment;

    /**
     * The city goes in the arguments bundle, not a field, because the framework keeps the
     * arguments when it recreates the fragment.
     */
    public static LiveConPonFragment createInstance(String city) {
        LiveConPonFragment fragment = new LiveConPonFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_CITY, city);
        fragment.setArguments(bundle);

        return fragment;
    }
    /**
     * Outside dismiss listener; setOnDismissListener stores it, and onDismiss calls it after the
     * base handling.
     */
    private DialogInterface.OnDismissListener mOnClickListener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing view is reused and detached from its old parent, because a view can have
        // only one parent; ButterKnife binds it again in that case.
        if (view == null) {
            view = inflater.inflate(R.layout.pop_live_copon_get,container);

            unbinder = ButterKnife.bind(this, view);

        } else {
            Log.d("2次加载","   onCreateView------>root not null");
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            unbinder = ButterKnife.bind(this, view);
        }


        // The page fragment is built again on every onCreateView call, so a reused view still gets
        // a fresh pager page for the current city argument.
        argument = getArguments();
        if (argument != null) {
            onefragment=CouponRecyclerFragment.createInstance(4,argument.getString(ARGUMENT_CITY));

        }
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(onefragment);
        // One title for the one page; the titles and the fragments go to the adapter side by side.
        String[] titles = {"满减"};
        // The child fragment manager is used because the pages live inside this fragment.
        mAdapter = new BasePagerAdapter(getChildFragmentManager(),titles,mFragments);
        goodList.setAdapter(mAdapter);
        // The tab strip reads its tabs from the pager's adapter, so the adapter has to be set on
        // the pager first.
        goodfeileiTab.setViewPager(goodList);
        goodfeileiTab.setOnTabSelectListener(this);
        itTitle.setText("领取优惠券");
        barTop.setVisibility(View.GONE);

        // These hooks run after binding, so they may use the bound fields; here all three are
        // empty.
        initView();
        initData();
        initEvent();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            // Any exception during window setup, for example when getDialog returns null, is
            // caught and ignored, and the window keeps its default look.
            Window window = getDialog().getWindow();
            // A transparent background replaces the dialog's default background, so only the
            // inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams param = window.getAttributes();
            // The window sits at the bottom edge, fills the screen's width and is as tall as its
            // content.
            param.gravity = Gravity.BOTTOM;
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(param);


            Dialog dialog = getDialog();
            if (dialog != null) {
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                // setLayout applies the same full-width, content-height size straight to the
                // dialog's window.
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception e) {
        }
    }

    /**
     * unbind throws if the bindings were already cleared, and the try swallows it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e){}
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base class handles the dismissal first, and then the outside listener gets the same
        // dialog.
        super.onDismiss(dialog);
        if (mOnClickListener != null){
            mOnClickListener.onDismiss(dialog);
        }
    }

    /**
     * 设置 dismiss 监听
     * @param listener
     */
    public void setOnDismissListener (DialogInterface.OnDismissListener listener){
        mOnClickListener = listener;
    }

    @Override
    public void initView() {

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


    @OnClick({R.id.ic_my_conpon, R.id.it_title})
    public void onViewClicked(View view) {
        // Only the my-coupons id has a case here, so a click on the title reaches this switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.ic_my_conpon:
                CommonUtil.toActivity(getActivity(), Coupon_Activity.createIntent(getActivity(),0));
                // The dialog is dismissed; its teardown then unbinds the views.
                dismiss();
                break;

        }
    }
}
