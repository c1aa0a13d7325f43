/*
 * Connects Store_Setting_Activity to its layout. Each annotated field is filled with the matching
 * view found under a source view, and the submit and avatar views forward clicks to the activity's
 * onViewClicked. unbind reverses this by nulling the fields and detaching both listeners, and it
 * can succeed only once.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.CircleImageView;

public class Store_Setting_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private Store_Setting_Activity target;

  /**
   * Kept only so that unbind can remove the click listeners set here.
   */
  private View icAdmitView;
  private View headImgClickView;

  @UiThread
  public Store_Setting_Activity_ViewBinding(Store_Setting_Activity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Store_Setting_Activity_ViewBinding(final Store_Setting_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ic_admit, "field 'icAdmit' and method 'onViewClicked'");
    target.icAdmit = Utils.castView(view, R.id.ic_admit, "field 'icAdmit'", TextView.class);
    icAdmitView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables clicks,
    // so a quick double tap on submit runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.HeadImg = Utils.findRequiredViewAsType(source, R.id.HeadImg, "field 'HeadImg'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.HeadImg_click, "field 'HeadImgClick' and method 'onViewClicked'");
    target.HeadImgClick = Utils.castView(view, R.id.HeadImg_click, "field 'HeadImgClick'", LinearLayout.class);
    headImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.NickName = Utils.findRequiredViewAsType(source, R.id.Nick_name, "field 'NickName'", LinearLayout.class);
    target.itStorePhone = Utils.findRequiredViewAsType(source, R.id.it_store_phone, "field 'itStorePhone'", EditText.class);
    target.icStorePhone = Utils.findRequiredViewAsType(source, R.id.ic_store_phone, "field 'icStorePhone'", LinearLayout.class);
    target.uploadText = Utils.findRequiredViewAsType(source, R.id.upload_text, "field 'uploadText'", TextView.class);
    target.Violation = Utils.findRequiredViewAsType(source, R.id.Violation, "field 'Violation'", LinearLayout.class);
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", EditText.class);
    target.irPicAdd = Utils.findRequiredViewAsType(source, R.id.ir_pic_add, "field 'irPicAdd'", RecyclerView.class);
    target.goodsPaiping = Utils.findRequiredViewAsType(source, R.id.goods_paiping, "field 'goodsPaiping'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Store_Setting_Activity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icAdmit = null;
    target.HeadImg = null;
    target.HeadImgClick = null;
    target.nickname = null;
    target.NickName = null;
    target.itStorePhone = null;
    target.icStorePhone = null;
    target.uploadText = null;
    target.Violation = null;
    target.ivDescription = null;
    target.irPicAdd = null;
    target.goodsPaiping = null;

    icAdmitView.setOnClickListener(null);
    icAdmitView = null;
    headImgClickView.setOnClickListener(null);
    headImgClickView = null;
  }
}
