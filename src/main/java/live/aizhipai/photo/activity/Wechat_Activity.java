/*
 * Opens a conversation screen whose title and target id come from the launching intent's data URI
 * or, when there is no URI, from an extra. When the target id contains "shop", a button becomes
 * visible that opens MyStoreActivity with the id's text after its first five characters; otherwise
 * the button is hidden. The init hooks are empty.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;

import zuo.biao.library.base.BaseActivity;

public class Wechat_Activity extends BaseActivity {
  /**
   * Extra key written by createIntent; when a data URI is present, its targetId is used in place
   * of this extra.
   */
  public static final String INTENT_RANGE = "live_id";
  @BindView(R.id.chat_logo)
  ImageView chatLogo;
  @BindView(R.id.iv_into_store)
  TextView ivIntoStore;
  @BindView(R.id.title_name)
  TextView titleName;
  @BindView(R.id.top_bar)
  RelativeLayout topBar;
  /**
   * Target id, set once in onCreate and read again on each store click.
   */
  private String info;

  public static Intent createIntent(Context context, String live_id) {
    return new Intent(context, Wechat_Activity.class)
            .putExtra(INTENT_RANGE, live_id);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.conversation);
    ButterKnife.bind(this);

    // Reads title and targetId from the data URI; without one, the extra put by createIntent is
    // used as targetId. A missing targetId leaves info null, and the contains check then throws.
    Uri data = getIntent().getData();
    String title = data != null ? data.getQueryParameter("title") : null;
    info = data != null ? data.getQueryParameter("targetId") : getIntent().getStringExtra(INTENT_RANGE);

    if (!TextUtils.isEmpty(title)) {
      titleName.setText(title);
    }

    // The match is for the substring anywhere in info, so both "shop_12" and "myshop" show the
    // button.
    if (info.contains("shop")) {
      ivIntoStore.setVisibility(View.VISIBLE);
      ivIntoStore.setText("进店");
    } else {
      ivIntoStore.setVisibility(View.GONE);
    }

    initData();
    initView();
    initEvent();
  }

  @OnClick({R.id.iv_into_store, R.id.title_name})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_into_store:
        // Drops the first five characters, so "shop_12" passes "12"; the other two arguments are
        // fixed at 0 and 1.
        String info2 = info.substring(5, info.length());
        toActivity(MyStoreActivity.createIntent(context, 0, 1, info2));
        break;
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {

  }


  @Override
  public void initEvent() {

  }

}
