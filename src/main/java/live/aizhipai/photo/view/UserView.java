/*
 * Displays a User as a card with a round avatar, star flag, sex badge, name, ID and phone, and
 * lets taps edit that same User object in place. createView looks up the widgets and gives the
 * avatar, star and sex badge this view as their click handler. bindView pushes data into the
 * widgets. onClick changes data and then calls bindView again so the display follows the change.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.model.User;

import zuo.biao.library.base.BaseModel;
import zuo.biao.library.base.BaseView;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;

public class UserView extends BaseView<User> implements View.OnClickListener {
	private static final String TAG = "UserView";
	
	//UI显示区(操作区)<<<<<<<<<<<<<<<<<<<<<<
	public ImageView ivUserViewHead;
	public ImageView ivUserViewStar;
	public TextView tvUserViewSex;
	public TextView tvUserViewName;
	public TextView tvUserViewId;
	public TextView tvUserViewNumber;

	public UserView(Activity context, ViewGroup viewGroup) {
		super(context, R.layout.user_view, viewGroup);
	}

	/**
	 * 要求：
	 * 在此方法内初始化itemView，通过findViewById找到控件，
	 * 或初始化其它UI对象，然后返回需要显示的View给super.bindView初始化
	 */
	@SuppressLint("InflateParams")
	@Override
	public View createView() {
        // The three views given this as second argument are the ones whose ids onClick handles
        // specifically.
        ivUserViewHead = findView(R.id.ivUserViewHead, this);
        ivUserViewStar = findView(R.id.ivUserViewStar, this);
        tvUserViewSex = findView(R.id.tvUserViewSex, this);
        tvUserViewName = findView(R.id.tvUserViewName);
        tvUserViewId = findView(R.id.tvUserViewId);
        tvUserViewNumber = (TextView) findView(R.id.tvUserViewNumber);
	
		return super.createView();
	}

	/**
	 * 要求：
	 * setData只负责控件的显示
	 * 只操作控件，不要对数据List或其它数据有修改操作
	 */
	@Override
	public void bindView(User user) {
		// A null user is replaced by an empty User, and super.bindView stores the result in data,
		// which every line below reads.
		super.bindView(user == null ? new User() : user);
		
		// The avatar loads asynchronously; when the bitmap arrives it is cut with a corner radius
		// of half its width, so a 200-pixel-wide square becomes a circle of radius 100.
		Glide.with(context)
				.asBitmap()
				.load(data.getHead())
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
						ivUserViewHead.setImageBitmap(CommonUtil.toRoundCorner(resource, resource.getWidth() / 2));
					}
				});
		ivUserViewStar.setImageResource(data.getStarred() ? R.drawable.star_light : R.drawable.star);
		// Sex 1 is shown as female in pink; every other value is shown as male in blue.
		tvUserViewSex.setBackgroundResource(data.getSex() == 1 ? R.drawable.circle_pink : R.drawable.circle_blue);
		tvUserViewSex.setText(data.getSex() == 1 ? "女" : "男");
		if (DemoApplication.getInstance().is_LOLLIPOP) {
			tvUserViewSex.setTextColor(getColor(data.getSex() == 1 ? R.color.pink : R.color.blue));
		} else {
			tvUserViewSex.setTextColor(Color.parseColor(data.getSex() == 1 ? "#ff6666" : "#0000FF"));
		}
		tvUserViewName.setText(StringUtil.getTrimedString(data.getName()));
		tvUserViewId.setText("ID:" + data.getId());
		tvUserViewNumber.setText("Phone:" + StringUtil.getNoBlankString(data.getPhone()));

	}

	@Override
	public void onClick(View v) {
		// Taps do nothing until data passes BaseModel.isCorrect.
		if (BaseModel.isCorrect(data) == false) {
			return;
		}
		switch (v.getId()) {
			case R.id.ivUserViewHead:
				// Opens the avatar URL in a web page titled with the user's name.
				toActivity(WebViewActivity.createIntent(context, data.getName(),
						data.getHead()));
				break;
			case R.id.ivUserViewStar:
				data.setStarred(! data.getStarred());
				bindView(data);
				break;
			case R.id.tvUserViewSex:
				// Toggles between 1 and 0; any value other than 1, such as 2, becomes 1.
				data.setSex(data.getSex() == 1 ? 0 : 1);
				bindView(data);
				break;
			default:
				bindView(data);
				break;
		}
	}
	
}
