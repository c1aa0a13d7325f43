/*
 * Shows a user's id as text: createIntent stores the id as a long extra, and onCreate sets the
 * layout and then runs initView, initData and initEvent in that order, so the TextView exists
 * before initData fills it. A bottom drag that is not right-to-left closes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import live.aizhipai.photo.R;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

/**
 * "My code" page opened from the scanner's forward button: shows the id the code stands for.
 */
public class QRCodeActivity extends BaseActivity implements OnBottomDragListener {
    public static final String INTENT_ID = "INTENT_ID";

    public static Intent createIntent(Context context, long userId) {
        return new Intent(context, QRCodeActivity.class).putExtra(INTENT_ID, userId);
    }

    private TextView tvQRCodeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcode_activity, this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        tvQRCodeName = (TextView) findViewById(R.id.tvQRCodeName);
    }

    @Override
    public void initData() {
        // An intent without the extra shows "ID:0", because 0 is the default passed to
        // getLongExtra.
        tvQRCodeName.setText("ID:" + getIntent().getLongExtra(INTENT_ID, 0));
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (!rightToLeft) {
            finish();
        }
    }
}
