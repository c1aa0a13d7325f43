/*
 * Shows a store's reviews: onCreateView reads a store-info JSON string from the arguments, takes
 * its uuid, puts a review list fragment in the iv_assess_view container and requests the review
 * counts. The four tab TextViews are bound by StorePinlunFragment_ViewBinding, and a click goes
 * through onViewClicked to CheckStatus, which highlights one tab and tells the child list which
 * review type to show. onHttpResponse writes the returned counts into the tab labels. The
 * arguments must be parsed and fragmentManager set before initView runs, since initView uses both.
 */
package live.aizhipai.photo.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.AssessNumberBean;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.util.JSON;

public class StorePinlunFragment extends BaseFragment implements OnHttpResponseListener {
	/**
	 * Despite its name, this key carries the store-info JSON string that createInstance stores and
	 * onCreateView parses.
	 */
	public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";//范围
	public static final int RANGE_ALL = 0;//全部
	public static final int RANGE_RECOMMEND = 1;//推荐
	private int chooseid = 0;

	@BindView(R.id.iv_assess_all)
	TextView ivAssessAll;
	@BindView(R.id.iv_assess_good)
	TextView ivAssessGood;
	@BindView(R.id.iv_assess_normal)
	TextView ivAssessNormal;
	@BindView(R.id.iv_assess_bad)
	TextView ivAssessBad;
	@BindView(R.id.iv_assess_view)
	FrameLayout ivAssessView;
	/**
	 * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it to clear the bound
	 * view fields.
	 */
	Unbinder unbinder;

	private FragmentManager fragmentManager;
	/**
	 * Created only in initView; CheckStatus calls Change_Assess on it, so CheckStatus must not run
	 * before initView.
	 */
	private Assess_List_Fragment fragment;

	private String Storeinfo;
	/**
	 * The uuid parsed from Storeinfo, passed to both the child list and the count request; it
	 * stays null when there are no arguments, and is still passed on.
	 */
	private String Shopuuid;

	/**
	 * The JSON string must decode as Store_Info_Bean.DataBean, because onCreateView parses it as
	 * that type to get the uuid.
	 */
	public static StorePinlunFragment createInstance(String Store_Info) {
		StorePinlunFragment fragment = new StorePinlunFragment();
		Bundle bundle = new Bundle();
		bundle.putString(ARGUMENT_RANGE, Store_Info);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The layout has to be set before the bind below, which looks up the @BindView ids in
		// `view`.
		setContentView(R.layout.fragment_store_pinlun);

		unbinder = ButterKnife.bind(this, view);
		argument = getArguments();
		if (argument != null) {
			Storeinfo = argument.getString(ARGUMENT_RANGE);
			// Only the uuid is kept from the parsed bean; the raw string stays in Storeinfo.
			Shopuuid = JSON.parseObject(Storeinfo, Store_Info_Bean.DataBean.class).getUuid();
		}
		// This is the child manager, so the list fragment belongs to this fragment, whose layout
		// holds its container iv_assess_view.
		fragmentManager = getChildFragmentManager();

		// initView runs after Shopuuid and fragmentManager are set, because it uses both.
		initView();
		initData();
		initEvent();
		return view;
	}

	@Override
	public void initView() {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// The list starts at type 0, the index CheckStatus uses for the all tab.
		fragment = Assess_List_Fragment.createInstance(0, Shopuuid);
		fragmentTransaction.replace(R.id.iv_assess_view, fragment);
		fragmentTransaction.commit();
		// Request code 1 is the only code onHttpResponse handles, and this fragment receives the
		// reply.
		NewHttpUtil.Store_Assess_Number(Shopuuid, 1, this);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@TargetApi(23)
	public void CheckStatus(int type) {
		switch (type) {
			case 0://全部
				ivAssessAll.setBackground(context.getDrawable(R.drawable.shape_red_bg));
				ivAssessAll.setTextColor(ContextCompat.getColor(context, R.color.white));
				ivAssessGood.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessGood.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				ivAssessNormal.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessNormal.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				ivAssessBad.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessBad.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				fragment.Change_Assess(type);
				break;
			case 1://好评
				ivAssessAll.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessAll.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				ivAssessGood.setBackground(context.getDrawable(R.drawable.shape_red_bg));
				ivAssessGood.setTextColor(ContextCompat.getColor(context, R.color.white));
				ivAssessNormal.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessNormal.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				ivAssessBad.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessBad.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				fragment.Change_Assess(type);
				break;
			case 2: //中评
				ivAssessAll.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessAll.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				ivAssessGood.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessGood.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				ivAssessNormal.setBackground(context.getDrawable(R.drawable.shape_red_bg));
				ivAssessNormal.setTextColor(ContextCompat.getColor(context, R.color.white));
				ivAssessBad.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessBad.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				fragment.Change_Assess(type);
				break;
			case 3://差评
				ivAssessAll.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessAll.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				ivAssessGood.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessGood.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				ivAssessNormal.setBackground(context.getDrawable(R.drawable.shape_gay_bg));
				ivAssessNormal.setTextColor(ContextCompat.getColor(context, R.color.tabbar_color));
				ivAssessBad.setBackground(context.getDrawable(R.drawable.shape_red_bg));
				ivAssessBad.setTextColor(ContextCompat.getColor(context, R.color.white));
				fragment.Change_Assess(type);
				break;
		}

	}

	public void GetAssessInfo(int type) {

	}

	@Override
	public void initData() {

	}

	@Override
	public void initEvent() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// unbind runs after super; a second call throws IllegalStateException from the binding
		// class.
		unbinder.unbind();
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@OnClick({R.id.iv_assess_all, R.id.iv_assess_good, R.id.iv_assess_normal, R.id.iv_assess_bad})
	public void onViewClicked(View view) {
		// Each tab id maps to the same index that CheckStatus expects, 0 through 3.
		switch (view.getId()) {
			case R.id.iv_assess_all:
				CheckStatus(0);
				break;
			case R.id.iv_assess_good:
				CheckStatus(1);
				break;
			case R.id.iv_assess_normal:
				CheckStatus(2);
				break;
			case R.id.iv_assess_bad:
				CheckStatus(3);
				break;
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onHttpResponse(int requestCode, String resultJson, Exception e) {
		KLog.e(resultJson);
		if (resultJson != null) {
			if (requestCode == 1) {
				AssessNumberBean assessNumberBean = JSON.parseObject(resultJson, AssessNumberBean.class);
				if (assessNumberBean.isSuccess()) {
					AssessNumberBean.DataBean data = assessNumberBean.getData();
					ivAssessAll.setText("全部(" + data.getAll() + ")");
					ivAssessGood.setText("好评(" + data.getGood() + ")");
					ivAssessNormal.setText("中评(" + data.getMiddle() + ")");
					ivAssessBad.setText("差评(" + data.getBad() + ")");
				} else {
					context.showShortToastOver();
				}
			}
		} else {
			context.showShortToastBoom();
		}
	}
}
