/*
 * Shows a bottom-anchored dialog whose two child fragments sit in a ViewPager driven by a
 * SlidingTabLayout. onCreateView inflates or reuses the root view, binds it, builds the pager
 * adapter and then calls initView, which registers imReceiver for the
 * live.aizhipai.photo.liveUpdataData broadcast. onDestroyView undoes both the registration and the
 * binding. The receiver is how uploaded picture URLs reach the child fragments, and it can also
 * close the dialog.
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

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseDialogFragment;
import zuo.biao.library.util.Log;

public class LiveGoodsTabFragment extends BaseDialogFragment implements OnTabSelectListener {

  @BindView(R.id.it_title)
  TextView itTitle;
  @BindView(R.id.goodfeilei_tab)
  SlidingTabLayout goodfeileiTab;
  Unbinder unbinder;

  @BindView(R.id.good_list)
  ViewPager goodList;

  /**
   * Both child fragments are created once with this object and kept in fields, so the same
   * instances back the pager after a view rebuild and stay reachable from imReceiver.
   */
  private GoodLiveOne_Fragment onefragment = GoodLiveOne_Fragment.createInstance();
  private GoodLivePai_Fragment livePai_fragment = GoodLivePai_Fragment.createInstance();

  public static final String ARGUMENT_CITY = "ARGUMENT_CITY";
  private BasePagerAdapter mAdapter;

  /**
   * Despite its name this holds the dismiss listener from setOnDismissListener; it stays null
   * until a caller sets one.
   */
  private DialogInterface.OnDismissListener mOnClickListener;


  public LiveGoodsTabFragment() {
  }

  /**
   * The city is stored in the arguments bundle under ARGUMENT_CITY, which the framework keeps when
   * it recreates the fragment.
   */
  public static LiveGoodsTabFragment createInstance(String city) {
    LiveGoodsTabFragment fragment = new LiveGoodsTabFragment();
    Bundle bundle = new Bundle();
    bundle.putString(ARGUMENT_CITY, city);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // A view left from an earlier call is detached from its old parent before it is returned
    // again, because Android refuses to add a view that already has a parent; it is still rebound
    // so the fields point at it.
    if (view == null) {
      view = inflater.inflate(R.layout.pop_live_goods_add, container);
      unbinder = ButterKnife.bind(this,view);
    } else {
      Log.d("2次加载", "   onCreateView------>root not null");
      ViewGroup parent = (ViewGroup) view.getParent();
      if (parent != null) {
        parent.removeView(view);
      }
      unbinder = ButterKnife.bind(this, view);
    }
    // Pager order must match TITLES by index: position 0 is onefragment and position 1 is
    // livePai_fragment.
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    fragmentList.add(onefragment);
    fragmentList.add(livePai_fragment);

    String[] TITLES = {"一口价", "直播拍卖"};
    mAdapter = new BasePagerAdapter(getChildFragmentManager(), TITLES, fragmentList);
    goodList.setAdapter(mAdapter);
    goodfeileiTab.setViewPager(goodList);
    goodfeileiTab.setOnTabSelectListener(this);
    initView();
    initData();
    initEvent();

    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Makes the window background transparent and pins the dialog to the bottom at full width and
    // content height; setLayout(-1, -2) repeats the same sizes. Any exception, such as a null
    // dialog, is caught and the window keeps its default layout.
    try {
      Window dialogWindow = getDialog().getWindow();//设置大小 和 全屏
      dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值
      lp.gravity = Gravity.BOTTOM ;
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      dialogWindow.setAttributes(lp);
      Dialog dialog = getDialog();
      if (dialog != null) {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout(-1, -2);
      }

    } catch (Exception e) {

    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    try {
      // Unregistering here pairs with the registration that initView makes each time the view is
      // created.
      if (imReceiver != null) {
        // unregister on the same context the receiver was registered with
        getContext().unregisterReceiver(imReceiver);
      }
      if (unbinder != null){
        unbinder.unbind();
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (mOnClickListener != null) {
      mOnClickListener.onDismiss(dialog);
    }
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener mOnClickListener) {
    this.mOnClickListener = mOnClickListener;
  }

  private BroadcastReceiver imReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The int extra updata_type picks the branch. For 3, the upload_pic string goes to
      // livePai_fragment; for 4, it goes to onefragment; for 5, the dialog closes. A missing extra
      // reads as 0 and is ignored, like any other value.
      if (intent.getAction().equals("live.aizhipai.photo.liveUpdataData")) {
        KLog.e("收到广播");
        Bundle bundle = intent.getExtras();
        switch (bundle.getInt("updata_type")) {
          case 3:
            KLog.e("收到广播+1");
            String newmassage = bundle.getString("upload_pic");
            livePai_fragment.getPicUrl(newmassage);
            break;
          case 4:
            KLog.e("收到广播+1");
            String newmassage2 = bundle.getString("upload_pic");
            onefragment.getPicUrl(newmassage2);
            break;
          case 5:
            dismiss();
            break;
          default:break;
        }
      }
    }
  };

  /**
   * Both the close icon and the title are routed here, but only the close icon dismisses; a click
   * on the title does nothing.
   */
  @OnClick({R.id.ic_chirldclose,R.id.it_title})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.ic_chirldclose) {
      dismiss();
    }
  }

  /**
   * SlidingTabLayout already switches pages on tab taps through setViewPager, so these callbacks
   * add nothing.
   */
  @Override
  public void onTabSelect(int position) {

  }

  @Override
  public void onTabReselect(int position) {

  }

  @Override
  public void initView() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("live.aizhipai.photo.liveUpdataData");
    getContext().registerReceiver(imReceiver, intentFilter);
  }

  @Override
  public void initData() {

  }

  @Override
  public void initEvent() {
  }
}
