package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class WechatFragment_ViewBinding implements Unbinder {
  private WechatFragment target;

  @UiThread
  public WechatFragment_ViewBinding(WechatFragment target, View source) {
    this.target = target;

    target.barTitel = Utils.findRequiredViewAsType(source, R.id.bar_titel, "field 'barTitel'", RelativeLayout.class);
    target.ivCommentMsgTitel = Utils.findRequiredViewAsType(source, R.id.iv_comment_msg_titel, "field 'ivCommentMsgTitel'", TextView.class);
    target.ivCommentMsg = Utils.findRequiredViewAsType(source, R.id.iv_comment_msg, "field 'ivCommentMsg'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", TextView.class);
    target.barTop = Utils.findRequiredViewAsType(source, R.id.bar_top, "field 'barTop'", RelativeLayout.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitel = null;
    target.ivCommentMsgTitel = null;
    target.ivCommentMsg = null;
    target.ivTime = null;
    target.barTop = null;
    target.rcContent = null;
  }
}
