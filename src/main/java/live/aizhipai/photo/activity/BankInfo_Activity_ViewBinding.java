/*
 * Connects BankInfo_Activity to its layout. The constructor assigns the title, top bar, three text
 * views and marker image by id. The default and delete buttons are also fields, so each is found
 * once, cast to its field type and given a click listener that calls onViewClicked. Those two
 * views are kept in fields, and unbind nulls every field and detaches both listeners.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class BankInfo_Activity_ViewBinding implements Unbinder {
  private BankInfo_Activity target;

  /**
   * Holds the set-default button for unbind.
   */
  private View view2131296709;

  /**
   * Holds the delete button for unbind.
   */
  private View view2131296643;

  @UiThread
  public BankInfo_Activity_ViewBinding(BankInfo_Activity target) {
    // Looks up ids anywhere in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfo_Activity_ViewBinding(final BankInfo_Activity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.ivBankManname = Utils.findRequiredViewAsType(source, R.id.iv_bankmanname, "field 'ivBankManname'", TextView.class);
    target.ivBankPhone = Utils.findRequiredViewAsType(source, R.id.iv_bank_phone, "field 'ivBankPhone'", TextView.class);
    target.ivBankName = Utils.findRequiredViewAsType(source, R.id.iv_bank_name, "field 'ivBankName'", TextView.class);
    target.ivChooseImg = Utils.findRequiredViewAsType(source, R.id.iv_choose_img, "field 'ivChooseImg'", ImageView.class);
    // The described name covers both uses, so a missing view reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.ic_shezhi_moren, "field 'icShezhiMoren' and method 'onViewClicked'");
    // The view found above is cast to the field's type, so the field and the click target are the
    // same view.
    target.icShezhiMoren = Utils.castView(view, R.id.ic_shezhi_moren, "field 'icShezhiMoren'", LinearLayout.class);
    view2131296709 = view;
    // Debouncing stops a quick double tap from sending the set-default request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_del_bank_card, "field 'icDelBankCard' and method 'onViewClicked'");
    // Casts the delete view to TextView for its field before it gets its listener.
    target.icDelBankCard = Utils.castView(view, R.id.ic_del_bank_card, "field 'icDelBankCard'", TextView.class);
    view2131296643 = view;
    // Debouncing also keeps a double tap from opening two delete dialogs.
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
    BankInfo_Activity target = this.target;
    // Unbinding a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.topBar = null;
    target.ivBankManname = null;
    target.ivBankPhone = null;
    target.ivBankName = null;
    target.ivChooseImg = null;
    target.icShezhiMoren = null;
    target.icDelBankCard = null;

    // The listeners are detached so the kept views stop holding the activity through their
    // callbacks.
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
  }
}
