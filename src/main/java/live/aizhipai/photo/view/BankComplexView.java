/*
 * Renders one Entry as a head image, a name line and a number line. The entry's key is loaded as
 * the image source and its trimmed value becomes the number text. The name line shows "Name " plus
 * the base class's position. The view registers itself as the name line's click listener, so each
 * tap on the name prefixes its current text with "New ". The public fields let a hosting window
 * attach its own listeners.
 */
package live.aizhipai.photo.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import live.aizhipai.photo.R;

import zuo.biao.library.base.BaseView;
import zuo.biao.library.model.Entry;
import zuo.biao.library.util.StringUtil;

/**
 * 银行卡选择弹窗中显示的内容View
 */
public class BankComplexView extends BaseView<Entry<String, String>> implements View.OnClickListener {
    private static final String TAG = "DemoComplexView";

	public ImageView ivDemoComplexViewHead;
	public TextView tvDemoComplexViewName;
    public TextView tvDemoComplexViewNumber;

    public BankComplexView(Activity activity) {
        super(activity, R.layout.demo_complex_view);
    }

	@Override
	public View createView() {
		ivDemoComplexViewHead = findView(R.id.ivDemoComplexViewHead);
		// Passing this as the second argument routes taps on the name line to onClick below.
		tvDemoComplexViewName = findView(R.id.tvDemoComplexViewName, this);
		tvDemoComplexViewNumber = findView(R.id.tvDemoComplexViewNumber);

		return super.createView();
	}

    @Override
    public void bindView(Entry<String, String> data) {
        // A null entry is replaced by an empty one, so the later this.data lookups read the stored
        // entry rather than the possibly null parameter.
        super.bindView(data != null? data : new Entry<String, String>());

		Glide.with(context).load(this.data.getKey()).into(ivDemoComplexViewHead);
        // The name line shows the position, e.g. "Name 0", not anything from the entry.
        tvDemoComplexViewName.setText("Name " + position);
        tvDemoComplexViewNumber.setText(StringUtil.getTrimedString(this.data.getValue()));
	}

    @Override
    public void onClick(View v) {
        // Ignores taps that arrive before any data has been bound.
        if (data == null) {
            return;
        }

        if (v.getId() == R.id.tvDemoComplexViewName) {
            // Prefixes build up across taps: "Name 0" becomes "New Name 0", then "New New Name 0".
            tvDemoComplexViewName.setText("New " + StringUtil.getString(tvDemoComplexViewName));
        }
    }
}
