/*
 * Connects the phone-binding activity's views to its fields and click handling. The constructor
 * looks up each required view in the source hierarchy and casts it into the activity's field. For
 * the two clickable views it installs a debouncing listener that forwards to onViewClicked, and it
 * keeps them in fields of this object so unbind can later detach those listeners. unbind may run
 * only once; it clears every field it set and removes both listeners.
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

public class BinPhone_Activity_ViewBinding implements Unbinder {
  private BinPhone_Activity target;

  private View view2131296626;
  private View view2131297055;

  @UiThread
  public BinPhone_Activity_ViewBinding(BinPhone_Activity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view before this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinPhone_Activity_ViewBinding(final BinPhone_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout has no such
    // view, so a missing id surfaces here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.ic_bindphone, "field 'icBindphone' and method 'onViewClicked'");
    target.icBindphone = Utils.castView(view, R.id.ic_bindphone, "field 'icBindphone'", TextView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", OneClearEditext_normal.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", OneClearEditext_normal.class);
    view = Utils.findRequiredView(source, R.id.iv_msgcode, "field 'ivMsgcode' and method 'onViewClicked'");
    target.ivMsgcode = Utils.castView(view, R.id.iv_msgcode, "field 'ivMsgcode'", TextView.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.BindPhone = Utils.findRequiredViewAsType(source, R.id.Bind_Phone, "field 'BindPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BinPhone_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes a second unbind call hit the exception above
    // instead of running again.
    this.target = null;

    target.icBindphone = null;
    target.ivPhone = null;
    target.ivCode = null;
    target.ivMsgcode = null;
    target.BindPhone = null;

    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
  }
}
