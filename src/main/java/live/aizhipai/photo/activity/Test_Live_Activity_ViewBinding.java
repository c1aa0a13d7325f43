/*
 * Binds Test_Live_Activity's mCaptureView to the video_view view found under the given root,
 * failing at once if that view is missing or of another type. unbind clears the field, and a
 * second call throws because the first one nulls the target.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import live.aizhipai.photo.R;

public class Test_Live_Activity_ViewBinding implements Unbinder {
  private Test_Live_Activity target;

  @UiThread
  public Test_Live_Activity_ViewBinding(Test_Live_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Test_Live_Activity_ViewBinding(Test_Live_Activity target, View source) {
    this.target = target;

    target.mCaptureView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mCaptureView'", TXCloudVideoView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Test_Live_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaptureView = null;
  }
}
