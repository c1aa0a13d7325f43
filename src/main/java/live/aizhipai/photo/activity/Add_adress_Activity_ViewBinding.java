/*
 * Connects Add_adress_Activity's view fields to the views of its layout and sends clicks from five
 * views to onViewClicked. The constructor looks up each id under a root view, casts it and assigns
 * it to the activity field. Each clickable view is also kept in its own field, so that unbind can
 * detach its listener later. unbind clears every field and listener, and it can run only once per
 * binding.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class Add_adress_Activity_ViewBinding implements Unbinder {
  private Add_adress_Activity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View view2131297761;

  private View view2131296342;

  private View view2131297858;

  private View view2131296348;

  private View view2131296347;

  /**
   * The lookup root is the window's decor view, so this must be called after setContentView.
   */
  @UiThread
  public Add_adress_Activity_ViewBinding(Add_adress_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Add_adress_Activity_ViewBinding(final Add_adress_Activity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // save_ads is both a field and a click source, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.save_ads, "field 'saveAds' and method 'onViewClicked'");
    target.saveAds = Utils.castView(view, R.id.save_ads, "field 'saveAds'", TextView.class);
    view2131297761 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, whose switch tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast, with no listener stored.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.adsManname = Utils.findRequiredViewAsType(source, R.id.ads_manname, "field 'adsManname'", OneClearEditext_normal.class);
    target.adsPhone = Utils.findRequiredViewAsType(source, R.id.ads_phone, "field 'adsPhone'", OneClearEditext_normal.class);
    view = Utils.findRequiredView(source, R.id.ads_diqu, "field 'adsDiqu' and method 'onViewClicked'");
    target.adsDiqu = Utils.castView(view, R.id.ads_diqu, "field 'adsDiqu'", TextView.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adsDizhi = Utils.findRequiredViewAsType(source, R.id.ads_dizhi, "field 'adsDizhi'", OneClearEditext_normal.class);
    target.adsMoren = Utils.findRequiredViewAsType(source, R.id.ads_moren, "field 'adsMoren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch1, "field 'switch1' and method 'onViewClicked'");
    target.switch1 = Utils.castView(view, R.id.switch1, "field 'switch1'", SwitchButton.class);
    view2131297858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ads_shi, "field 'adsShi' and method 'onViewClicked'");
    target.adsShi = Utils.castView(view, R.id.ads_shi, "field 'adsShi'", TextView.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ads_qu, "field 'adsQu' and method 'onViewClicked'");
    target.adsQu = Utils.castView(view, R.id.ads_qu, "field 'adsQu'", TextView.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Add_adress_Activity target = this.target;
    // The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbinding.
    target.titleName = null;
    target.saveAds = null;
    target.topBar = null;
    target.adsManname = null;
    target.adsPhone = null;
    target.adsDiqu = null;
    target.adsDizhi = null;
    target.adsMoren = null;
    target.switch1 = null;
    target.adsShi = null;
    target.adsQu = null;

    // Removing the listeners stops the views from calling onViewClicked on an unbound activity.
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131297858.setOnClickListener(null);
    view2131297858 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
