/*
 * ButterKnife view binding for UploadConponFragment. The constructor looks up each annotated view
 * in source, assigns it to the fragment's field, and gives the six views listed in @OnClick a
 * debouncing click listener that forwards to onViewClicked. Those six views are also kept here so
 * that unbind can remove their listeners. unbind nulls every field it set and works once; a second
 * call throws. UploadConponFragment gets this object from ButterKnife.bind in onCreateView and
 * calls unbind in onDestroyView.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class UploadConponFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first so that a second unbind can be detected.
   */
  private UploadConponFragment target;

  /**
   * Kept only so unbind can detach their click listeners; the fragment's own fields are nulled
   * separately.
   */
  private View icStoreManjianView;
  private View icStoreTongyongView;
  private View icConponNumberView;
  private View itConponDataView;
  private View icAddConponView;
  private View ivConponCloseView;

  @UiThread
  public UploadConponFragment_ViewBinding(final UploadConponFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw IllegalStateException naming the field when an id is absent
    // from the layout, so a missing view fails at bind time rather than later as a null.
    target.imManjian = Utils.findRequiredViewAsType(source, R.id.im_manjian, "field 'imManjian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_store_manjian, "field 'icStoreManjian' and method 'onViewClicked'");
    target.icStoreManjian = Utils.castView(view, R.id.ic_store_manjian, "field 'icStoreManjian'", LinearLayout.class);
    icStoreManjianView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable runs on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imTongyong = Utils.findRequiredViewAsType(source, R.id.im_tongyong, "field 'imTongyong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_store_tongyong, "field 'icStoreTongyong' and method 'onViewClicked'");
    target.icStoreTongyong = Utils.castView(view, R.id.ic_store_tongyong, "field 'icStoreTongyong'", LinearLayout.class);
    icStoreTongyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itEdu = Utils.findRequiredViewAsType(source, R.id.it_edu, "field 'itEdu'", OneClearEditext_normal.class);
    target.itTiaojian = Utils.findRequiredViewAsType(source, R.id.it_tiaojian, "field 'itTiaojian'", OneClearEditext_normal.class);
    // ic_conpon_number gets a listener because it is in @OnClick, though onViewClicked does
    // nothing for it.
    view = Utils.findRequiredView(source, R.id.ic_conpon_number, "field 'icConponNumber' and method 'onViewClicked'");
    target.icConponNumber = Utils.castView(view, R.id.ic_conpon_number, "field 'icConponNumber'", OneClearEditext_normal.class);
    icConponNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.it_conpon_data, "field 'itConponData' and method 'onViewClicked'");
    target.itConponData = Utils.castView(view, R.id.it_conpon_data, "field 'itConponData'", TextView.class);
    itConponDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itConponName = Utils.findRequiredViewAsType(source, R.id.it_conpon_name, "field 'itConponName'", OneClearEditext_normal.class);
    view = Utils.findRequiredView(source, R.id.ic_add_conpon, "field 'icAddConpon' and method 'onViewClicked'");
    target.icAddConpon = Utils.castView(view, R.id.ic_add_conpon, "field 'icAddConpon'", TextView.class);
    icAddConponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.iv_conpon_close, "field 'ivConponClose' and method 'onViewClicked'");
    target.ivConponClose = Utils.castView(view, R.id.iv_conpon_close, "field 'ivConponClose'", ImageView.class);
    ivConponCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivConponMan = Utils.findRequiredViewAsType(source, R.id.iv_conpon_man, "field 'ivConponMan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadConponFragment target = this.target;
    // Guards against a second unbind; the fragment's onDestroyView catches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.imManjian = null;
    target.icStoreManjian = null;
    target.imTongyong = null;
    target.icStoreTongyong = null;
    target.itEdu = null;
    target.itTiaojian = null;
    target.icConponNumber = null;
    target.itConponData = null;
    target.itConponName = null;
    target.icAddConpon = null;
    target.ivClose = null;
    target.ivConponClose = null;
    target.ivConponMan = null;

    // Removing the listeners lets the views drop the anonymous classes, each of which captured
    // target in the constructor.
    icStoreManjianView.setOnClickListener(null);
    icStoreManjianView = null;
    icStoreTongyongView.setOnClickListener(null);
    icStoreTongyongView = null;
    icConponNumberView.setOnClickListener(null);
    icConponNumberView = null;
    itConponDataView.setOnClickListener(null);
    itConponDataView = null;
    icAddConponView.setOnClickListener(null);
    icAddConponView = null;
    ivConponCloseView.setOnClickListener(null);
    ivConponCloseView = null;
  }
}
