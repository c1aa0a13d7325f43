/*
 * Connects the views of AddGoods_Activity to its fields, routes clicks on the next-step button to
 * onViewClicked, and undoes all of it in unbind.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class AddGoods_Activity_ViewBinding implements Unbinder {
  private AddGoods_Activity target;

  private View icNextStepView;

  @UiThread
  public AddGoods_Activity_ViewBinding(AddGoods_Activity target) {
    // The window's decor view is used as the root, so the views are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoods_Activity_ViewBinding(final AddGoods_Activity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.irPicAdd = Utils.findRequiredViewAsType(source, R.id.ir_pic_add, "field 'irPicAdd'", RecyclerView.class);
    target.yuyuepaiping = Utils.findRequiredViewAsType(source, R.id.yuyuepaiping, "field 'yuyuepaiping'", LinearLayout.class);
    target.ivGoodName = Utils.findRequiredViewAsType(source, R.id.iv_good_name, "field 'ivGoodName'", OneClearEditext_normal.class);
    target.ivGoodNameDescribe = Utils.findRequiredViewAsType(source, R.id.iv_good_name_describe, "field 'ivGoodNameDescribe'", OneClearEditext_normal.class);
    View view = Utils.findRequiredView(source, R.id.ic_next_step, "field 'icNextStep' and method 'onViewClicked'");
    target.icNextStep = Utils.castView(view, R.id.ic_next_step, "field 'icNextStep'", TextView.class);
    icNextStepView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // forwards it to onViewClicked.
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
    AddGoods_Activity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irPicAdd = null;
    target.yuyuepaiping = null;
    target.ivGoodName = null;
    target.ivGoodNameDescribe = null;
    target.icNextStep = null;

    // The listener is removed so the button no longer calls into the activity after unbinding.
    icNextStepView.setOnClickListener(null);
    icNextStepView = null;
  }
}
