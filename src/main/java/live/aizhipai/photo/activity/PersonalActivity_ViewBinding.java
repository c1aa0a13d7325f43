/*
 * Connects PersonalActivity's annotated fields and handlers to the views of its layout, and
 * detaches them again in unbind. The constructor looks up each view by id under source, which
 * fails when a required view is missing, and stores it in the activity's fields. It adds a text
 * watcher to nickname, plus debounced click listeners on ic_complete, HeadImg_click and il_Sex
 * that all call onViewClicked. The views kept in this object's own fields let unbind remove
 * exactly those listeners, and unbind may run only once.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private PersonalActivity target;

  private View view2131297390;

  private TextWatcher view2131297390TextWatcher;

  private View view2131296639;

  private View view2131296285;

  private View view2131296758;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the whole window as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.HeadImg = Utils.findRequiredViewAsType(source, R.id.HeadImg, "field 'HeadImg'", CircleImageView.class);
    // Looked up once and used both for the nickname field and for the text watcher.
    view = Utils.findRequiredView(source, R.id.nickname, "field 'nickname' and method 'onTextChanged'");
    target.nickname = Utils.castView(view, R.id.nickname, "field 'nickname'", EditText.class);
    view2131297390 = view;
    // Only onTextChanged is forwarded to the activity; the before and after callbacks stay empty.
    view2131297390TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297390TextWatcher);
    target.paiName = Utils.findRequiredViewAsType(source, R.id.pai_name, "field 'paiName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_complete, "field 'icComplete' and method 'onViewClicked'");
    target.icComplete = Utils.castView(view, R.id.ic_complete, "field 'icComplete'", TextView.class);
    view2131296639 = view;
    // Debounced, so quick repeated taps do not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", TextView.class);
    // HeadImg_click has no field in the activity and only gets the click handler; the view is kept
    // here just so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.HeadImg_click, "method 'onViewClicked'");
    view2131296285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_Sex, "method 'onViewClicked'");
    view2131296758 = view;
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
    PersonalActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.HeadImg = null;
    target.nickname = null;
    target.paiName = null;
    target.icComplete = null;
    target.ivSex = null;

    ((TextView) view2131297390).removeTextChangedListener(view2131297390TextWatcher);
    // The watcher could be removed only because the same instance that was added was kept.
    view2131297390TextWatcher = null;
    view2131297390 = null;
    // Clearing the listeners drops the anonymous classes' hold on target.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296285.setOnClickListener(null);
    view2131296285 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
  }
}
