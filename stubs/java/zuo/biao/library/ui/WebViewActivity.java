/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.StringUtil;

/** Screen with a title bar and a WebView showing a web page; links open inside it. */
public class WebViewActivity extends BaseActivity {
	public static final String INTENT_URL = "INTENT_URL";

	public static Intent createIntent(Context context, String title, String url) {
		return new Intent(context, WebViewActivity.class)
				.putExtra(INTENT_TITLE, title)
				.putExtra(INTENT_URL, url);
	}

	protected WebView wvWebView;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float dp = getResources().getDisplayMetrics().density;
		int pad = (int) (12 * dp);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);

		LinearLayout bar = new LinearLayout(this);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		TextView back = new TextView(this);
		back.setText("返回");
		back.setPadding(pad, pad, pad, pad);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onReturnClick(v);
			}
		});
		bar.addView(back);

		TextView title = new TextView(this);
		title.setTextSize(17);
		title.setSingleLine(true);
		bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

		wvWebView = new WebView(this);
		root.addView(wvWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		setContentView(root);
		tvBaseTitle = title;

		initView();
		initData();
		initEvent();
	}

	@Override
	public void initView() {
		autoSetTitle();
		wvWebView.getSettings().setJavaScriptEnabled(true);
		wvWebView.setWebViewClient(new WebViewClient());
	}

	@Override
	public void initData() {
		url = StringUtil.trim(getIntent().getStringExtra(INTENT_URL));
		if (StringUtil.isEmpty(url)) {
			showShortToast("链接为空");
			return;
		}
		wvWebView.loadUrl(url);
	}

	@Override
	public void onBackPressed() {
		if (wvWebView != null && wvWebView.canGoBack()) {
			wvWebView.goBack();
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		if (wvWebView != null) {
			wvWebView.destroy();
			wvWebView = null;
		}
		super.onDestroy();
	}
}
