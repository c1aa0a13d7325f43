/*
 * Connects Add_bankcard_Activity's six view fields to its layout and sends clicks on shezhi_moren
 * and ic_complete to onViewClicked. Those two views are kept only so unbind can detach their
 * listeners. unbind clears fields and listeners, and it can run only once.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class Add_bankcard_Activity_ViewBinding implements Unbinder {
  private Add_bankcard_Activity target;

  /**
   * Click sources kept only so unbind can remove their listeners.
   */
  private View view2131297796;

  private View view2131296639;

  @UiThread
  public Add_bankcard_Activity_ViewBinding(Add_bankcard_Activity target) {
    // The lookup root is the window's decor view, so this must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Add_bankcard_Activity_ViewBinding(final Add_bankcard_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when its id is absent under source.
    target.itBankManname = Utils.findRequiredViewAsType(source, R.id.it_bank_manname, "field 'itBankManname'", OneClearEditext_normal.class);
    target.itBanknumber = Utils.findRequiredViewAsType(source, R.id.it_banknumber, "field 'itBanknumber'", OneClearEditext_normal.class);
    target.ivBankname = Utils.findRequiredViewAsType(source, R.id.iv_bankname, "field 'ivBankname'", OneClearEditext_normal.class);
    target.itBankname = Utils.findRequiredViewAsType(source, R.id.it_bankname, "field 'itBankname'", OneClearEditext_normal.class);
    target.icChooseMoren = Utils.findRequiredViewAsType(source, R.id.ic_choose_moren, "field 'icChooseMoren'", ImageView.class);
    target.ivOpenbankname = Utils.findRequiredViewAsType(source, R.id.iv_openbankname, "field 'ivOpenbankname'", OneClearEditext_normal.class);
    // shezhi_moren and ic_complete only receive clicks, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.shezhi_moren, "method 'onViewClicked'");
    view2131297796 = view;
    // Rapid repeat clicks are dropped before being forwarded to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_complete, "method 'onViewClicked'");
    view2131296639 = view;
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
    Add_bankcard_Activity target = this.target;
    // The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itBankManname = null;
    target.itBanknumber = null;
    target.ivBankname = null;
    target.itBankname = null;
    target.icChooseMoren = null;
    target.ivOpenbankname = null;

    // The listeners are removed so these views no longer call the unbound activity.
    view2131297796.setOnClickListener(null);
    view2131297796 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
  }
}
