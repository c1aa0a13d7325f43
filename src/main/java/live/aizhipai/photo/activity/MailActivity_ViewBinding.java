/*
 * Connects MailActivity's view fields and its click handler to the inflated layout. The
 * constructor finds each view under the source root, casts it into the activity's field, and
 * attaches a DebouncingOnClickListener that forwards clicks to onViewClicked. The three clicked
 * views are kept so that unbind can detach their listeners and clear the activity's fields. unbind
 * may succeed only once per instance.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class MailActivity_ViewBinding implements Unbinder {
  private MailActivity target;

  /**
   * Holds the ic_choose_mail view so unbind can remove its listener.
   */
  private View view2131296633;

  /**
   * Holds the ic_mail_number view so unbind can remove its listener.
   */
  private View view2131296670;

  /**
   * Holds the ic_commit_mail view so unbind can remove its listener.
   */
  private View view2131296636;

  @UiThread
  public MailActivity_ViewBinding(MailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailActivity_ViewBinding(final MailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string is used in that
    // error.
    view = Utils.findRequiredView(source, R.id.ic_choose_mail, "field 'icChooseMail' and method 'onViewClicked'");
    target.icChooseMail = Utils.castView(view, R.id.ic_choose_mail, "field 'icChooseMail'", LinearLayout.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_mail_number, "field 'icMailNumber' and method 'onViewClicked'");
    target.icMailNumber = Utils.castView(view, R.id.ic_mail_number, "field 'icMailNumber'", OneClearEditext_normal.class);
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_mail_company = Utils.findRequiredViewAsType(source, R.id.iv_mail_company, "field 'iv_mail_company'", TextView.class);
    // ic_commit_mail gets a click listener but no activity field.
    view = Utils.findRequiredView(source, R.id.ic_commit_mail, "method 'onViewClicked'");
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MailActivity target = this.target;
    // A second call to unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call hits the check above.
    this.target = null;

    target.icChooseMail = null;
    target.icMailNumber = null;
    target.iv_mail_company = null;

    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
  }
}
