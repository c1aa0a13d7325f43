/*
 * Shows a bottom-sheet dialog holding a one-tab pager whose single page is a
 * LiveStore_add_Fragment built for a stream id. createInstance stores that id in the arguments;
 * onCreateView reads it back, builds the child page, wires the pager to the tab strip, sets the
 * title and hides bar_top. onStart then styles the dialog window as a full-width panel at the
 * bottom with a transparent background. Closing goes through dismiss, and onDismiss passes the
 * event on to a listener that callers can register with setOnDismissListener.
 */
package live.aizhipai.photo.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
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
import live.aizhipai.photo.adapter.BasePagerAdapter;

import zuo.biao.library.base.BaseDialogFragment;
import zuo.biao.library.util.Log;

public class LiveGood_add_Fragment extends BaseDialogFragment
        implements OnTabSelectListener {
    /**
     * Argument key under which createInstance stores the stream id.
     */
    public static final String ARGUMENT_CITY = "ARGUMENT_CITY";
    @BindView(R.id.it_title)
    TextView itTitle;
    @BindView(R.id.goodfeilei_tab)
    SlidingTabLayout goodfeileiTab;
    @BindView(R.id.good_list)
    ViewPager goodList;
    Unbinder unbinder;
    @BindView(R.id.bar_top)
    LinearLayout barTop;
    private LiveStore_add_Fragment onefragment;
    private BasePagerAdapter mAdapter;
    /**
     * Optional listener registered through setOnDismissListener and called from onDismiss; it may
     * be null.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    public static LiveGood_add_Fragment createInstance(String streamid) {
        LiveGood_add_Fragment fragment = new LiveGood_add_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_CITY, streamid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same reuse rule as the store fragment: inflate once, and detach and bind again on reuse.
        if (view == null){
          // The two-argument inflate attaches the new view to container whenever container is
          // non-null.
          view =  inflater.inflate(R.layout.pop_live_goods_add, container);
            unbinder = ButterKnife.bind(this, view);
        }else {
            Log.d("2次加载", "   onCreateView------>root not null");
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            unbinder = ButterKnife.bind(this, view);
        }

        // Without arguments no child page is built here.
        argument = getArguments();
        if (argument != null) {
            // The child page is built from the value 4 and the stream id read back from the
            // arguments.
            onefragment = LiveStore_add_Fragment.createInstance(4, argument.getString(ARGUMENT_CITY));
        }

        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(onefragment);
        String[] mTitles = {"满减"};
        // Titles and fragments are paired by index: one title, "满减", for the one page.
        mAdapter = new BasePagerAdapter(getChildFragmentManager(), mTitles, mFragments);
        goodList.setAdapter(mAdapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter has to be set
        // first.
        goodfeileiTab.setViewPager(goodList);
        goodfeileiTab.setOnTabSelectListener(this);
        itTitle.setText("添加到直播间");
        barTop.setVisibility(View.GONE);
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any exception while styling the window is caught and ignored, and the dialog keeps its
        // default look.
        try {
            Window window = getDialog().getWindow();
            // Color 0 is fully transparent, so only the inflated layout shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Pins the dialog to the bottom of the screen at full width, with the height taken
            // from its content.
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(windowParams);
            Dialog dialog = getDialog();
            if (dialog != null) {
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(dm);
                dialog.getWindow()
                        .setLayout(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception e) {

        }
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
    public void onDestroyView() {
        super.onDestroyView();
        // A repeated unbind throws and is absorbed here.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, and the registered listener gets the same dialog after
        // it.
        super.onDismiss(dialog);
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    /**
     * Replaces any listener set before; passing null turns forwarding off.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnClickListener = listener;
    }

    @OnClick({R.id.ic_chirldclose, R.id.it_title})
    public void onViewClicked(View view) {
        // Both bound ids arrive here: a title click does nothing, and only the close icon
        // dismisses.
        switch (view.getId()) {
            case R.id.it_title:
                break;
            case R.id.ic_chirldclose:
                // Dismisses the dialog; the normal teardown then unbinds the views.
                dismiss();
                break;
        }
    }

    /**
     * Tab callbacks do nothing; the tab strip and pager keep themselves in step.
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {
    }


}
