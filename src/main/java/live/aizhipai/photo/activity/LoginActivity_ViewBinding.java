/*
 * Connects the login page's fields to views in a given tree and routes clicks on eight views to
 * the activity's single onViewClicked, which tells them apart by id. The eight are the code
 * button, the sure button, the QQ and WeChat icons, the back arrow and the three agreement links.
 * Every looked-up view is required, so a layout without one of these ids, or with the wrong view
 * type, fails at construction. Each clickable view gets its own field so that unbind can detach
 * its listener. unbind also nulls the six view fields and throws if called a second time.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Keeps a clicked view for unbind. This field and the next also back btnGetCode and btnSure,
   * while the views kept in the remaining six have no activity field.
   */
  private View view2131297368;

  private View view2131296414;

  private View view2131296735;

  private View view2131296900;

  private View view2131297174;

  private View view2131296740;

  private View view2131296699;

  private View view2131296744;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", ShadowRelativeLayout.class);
    target.ivInviteNumber = Utils.findRequiredViewAsType(source, R.id.iv_invite_number, "field 'ivInviteNumber'", OneClearEditext_normal.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // findRequiredView followed by castView is used where one view both fills a field and takes a
    // click; the message names both, so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.mixcode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.mixcode, "field 'btnGetCode'", TextView.class);
    view2131297368 = view;
    // Debounced, so quick repeat taps on the code button send one request rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no activity field are fetched with findRequiredView alone and are bound only to
    // carry the click listener.
    view = Utils.findRequiredView(source, R.id.ic_qq_login, "method 'onViewClicked'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_weixin_login, "method 'onViewClicked'");
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xieyi, "method 'onViewClicked'");
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_user_xieyi, "method 'onViewClicked'");
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_yinsi_xieyi, "method 'onViewClicked'");
    view2131296744 = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw instead of repeating the cleanup.
    this.target = null;

    target.layoutCode = null;
    target.ivInviteNumber = null;
    target.phone = null;
    target.btnGetCode = null;
    target.code = null;
    target.btnSure = null;

    // Removing each listener stops these views from holding a reference back to the activity
    // through it.
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
