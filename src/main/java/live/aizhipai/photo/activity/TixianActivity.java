/*
 * Screen where the user asks to withdraw money to a bank card. createIntent stores the available
 * amount and the withdrawal kind, and initView reads them into canuse_monney and type and shows
 * the matching balance text. Taps go through onViewClicked. The info icon opens a rules web page,
 * and the balance text copies the amount into the input. The card row opens a picker whose
 * callback sets card_id and shows the card. The request button checks the input and, if it passes,
 * Txianrequest posts user_bank_id, money and type and reports the outcome in a dialog and toasts.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.BankCard_List_Bean;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.BankList_View_Util;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.JSON;

public class TixianActivity extends BaseActivity {

	@BindView(R.id.bank_img)
	ImageView bankImg;
	@BindView(R.id.card_number)
	TextView cardNumber;
	@BindView(R.id.chongzhi_img)
	TextView chongzhiImg;
	@BindView(R.id.edit_monney)
	OneClearEditext_normal editMonney;
	@BindView(R.id.request_btn)
	TextView requestBtn;
	@BindView(R.id.ic_monney_bg_tixian)
	LinearLayout icMonneyBgTixian;
//	increment   1钱包提现      其他为保证金提现
	private static final String INTENT_RANGE = "INTENT_RANGE";
	/**
	 * Read into type, which picks the balance label and is sent as the request's type parameter.
	 */
	private static final String INTENT_TYPE = "INTENT_TYPE";
	/**
	 * Stays 0 when the extra is missing, so the deposit label is shown.
	 */
	private int type = 0;
	@BindView(R.id.iv_canuse_monney)
	TextView ivCanuseMonney;
	@BindView(R.id.bank_choose)
	ShadowLinearLayout bankChoose;
	/**
	 * range becomes canuse_monney, the amount shown as available; increment becomes type.
	 */
	public static Intent createIntent(Context context, int range, int increment) {
		return new Intent(context, TixianActivity.class).putExtra(INTENT_RANGE, range).putExtra(INTENT_TYPE, increment);
	}

	public int canuse_monney;
	/**
	 * 0 means no card is chosen yet; the request button refuses to submit until Card_choose sets
	 * it.
	 */
	public int card_id;
	@BindView(R.id.iv_canuse)
	TextView ivCanuse;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tixian);
		ButterKnife.bind(this);
		initView();
		initData();
		initEvent();
	}

	@Override
	public void initView() {
		intent = getIntent();
		canuse_monney = intent.getIntExtra(INTENT_RANGE, canuse_monney);
		type = intent.getIntExtra(INTENT_TYPE, type);
		// With type 1 and 500 available, the label reads "钱包可提现余额¥500"; any other type shows the
		// deposit text with the same number.
		if (type == 1) {
			ivCanuse.setText("钱包可提现余额¥" + canuse_monney);
		} else {
			ivCanuse.setText("保证金满￥" + canuse_monney);
		}
	}

	@Override
	public void initData() {
	}

	@Override
	public void initEvent() {
	}

	/**
	 * edit_monney and ic_monney_bg_tixian are routed here too, but the switch has no case for
	 * them, so tapping them does nothing.
	 */
	@OnClick({R.id.edit_monney, R.id.request_btn, R.id.ic_monney_bg_tixian, R.id.iv_canuse_monney,
			R.id.bank_choose ,R.id.ic_tixian_info})


	public void onViewClicked(View view) {

		switch (view.getId()) {


			case R.id.ic_tixian_info:
					toActivity(WebViewActivity.createIntent(context,"钱包说明规则", Constant.PledgeMoneyRules_url));
				break;

			case R.id.iv_canuse_monney:
				// Copies the whole available amount into the input as text, e.g. 500 becomes
				// "500".
				editMonney.setText("" + canuse_monney);
				break;
			case R.id.bank_choose:
				// Card_choose receives the chosen card as JSON and parses it into a
				// BankCard_List_Bean.DataBean.
				BankList_View_Util.getInstance().initpop(context, "", 1, new BankList_View_Util.CardListenner() {
					@Override
					@SuppressLint("SetTextI18n")
					public void Card_choose(String json) {
						BankCard_List_Bean.DataBean dataBean = JSON.parseObject(json, BankCard_List_Bean.DataBean.class);
						card_id = dataBean.getId();
						// Keeps the last four characters of the account, so an account ending in
						// 5678 shows as "<bank_type> (5678)".
						String card = dataBean.getBank_account().substring(dataBean.getBank_account().length() - 4);
						cardNumber.setText(dataBean.getBank_type() + " (" + card + ")");
					}
				});
				break;

			case R.id.request_btn:
				try {
					// The amount must parse as an int of at least 100 and a card must be chosen.
					// An empty field asks for an amount. A value such as 100.5 fails parseInt and
					// reaches the catch below.
					if (editMonney.getText().toString().length() == 0) {
						showShortToast("请输入提款金额！");
					} else if (Integer.parseInt(editMonney.getText().toString()) >= 100 && card_id != 0) {
						//提现申请
						Txianrequest();
					} else if (Integer.parseInt(editMonney.getText().toString()) < 100) {
						// Reached for a parsed amount below 100, e.g. 50.
						showShortToast("提款金额应超过100！");
					} else if (card_id <= 0) {
						// Reached when the amount is at least 100 but card_id is still 0.
						showShortToast("请选择银行卡");
					}
				} catch (Exception  e ) {
					// Also catches text that is not a whole number, such as "abc" or "100.5", and
					// numbers too large for an int.
					showShortToast("请输入正确金额");

				}

				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK with data is handled. For request 31, RESULT_ITEM_ID is shown as a
		// string resource, and the default -1 shows nothing.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (data != null) {
			switch (requestCode) {
				case 31:
					int resId = data.getIntExtra("RESULT_ITEM_ID", -1);
					if (resId >= 0) {
						showShortToast(resId);
					}
					break;

			}

		}
	}

//	钱包提现申请

	public void Txianrequest() {
		// The progress dialog is dismissed first thing in the callback, so it closes whatever the
		// outcome.
		showMyProgressDialog("客官莫急,正在提现中", true);
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("user_bank_id", card_id);
		// The text sent is the same text the click handler checked.
		paramMap.put("money", editMonney.getText().toString());
		paramMap.put("type", type);
		NewHttpUtil.User_Return_Monney(paramMap, 1, new OnHttpResponseListener() {
			@Override
			public void onHttpResponse(int requestCode, String resultJson, Exception e) {
				dismissMyProgressDialog();
				KLog.e("同意退款" + resultJson);
				if (resultJson != null) {
					ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
					// On success, a dialog and a "提现成功" toast appear together; the dialog's
					// positive button closes the screen. A reply without success calls
					// showShortToastOver, and a null body calls showShortToastBoom.
					if (conmentBean.isSuccess()) {
						dismissMyProgressDialog();
						new AlertDialog(context, "提现申请已提交", "请注意查看您的账户余额", false, 1, new AlertDialog.OnDialogButtonClickListener() {
							@Override
							public void onDialogButtonClick(int requestCode, boolean isPositive) {
								if (isPositive) {
									finish();
								}
							}
						}).show();
						showShortToast("提现成功");
					} else {
						context.showShortToastOver();
					}
				} else {
					context.showShortToastBoom();
				}
			}
		});
	}


}
