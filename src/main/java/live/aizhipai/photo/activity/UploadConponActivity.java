/*
 * Lets a store fill in a coupon form and submit it to the server. Clicks on bound views all go
 * through onViewClicked. The two type rows switch conpon_type. The date field opens a date picker
 * whose result comes back through onActivityResult and sets selectedDate and is_choose. The add
 * button checks that every field is filled before updata builds and sends the request. A
 * successful response shows a dialog that closes the activity, while a null or unsuccessful
 * response only shows a toast.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.TimeUtil;

public class UploadConponActivity extends BaseActivity {

    private static final int REQUEST_TO_SELECT_PICTURE = 20;
    private static final int REQUEST_TO_EDIT_TEXT_INFO = 23;
    /**
     * onActivityResult matches this request code to recognise the date picker's result.
     */
    private static final int REQUEST_TO_DATE_PICKER = 33;
    private static final String INTENT_PAGE = "0";

    //声明变量
    @BindView(R.id.im_manjian)
    ImageView imManjian;
    @BindView(R.id.ic_store_manjian)
    LinearLayout icStoreManjian;
    @BindView(R.id.im_tongyong)
    ImageView imTongyong;
    @BindView(R.id.ic_store_tongyong)
    LinearLayout icStoreTongyong;
    @BindView(R.id.it_edu)
    OneClearEditext_normal itEdu;
    @BindView(R.id.it_tiaojian)
    OneClearEditext_normal itTiaojian;
    @BindView(R.id.ic_conpon_number)
    OneClearEditext_normal icConponNumber;
    @BindView(R.id.it_conpon_data)
    TextView itConponData;
    @BindView(R.id.it_conpon_name)
    OneClearEditext_normal itConponName;
    @BindView(R.id.ic_add_conpon)
    TextView icAddConpon;
    /**
     * Holds the year, the zero-based month and the day of the chosen end date, and stays at this
     * default until a pick arrives.
     */
    private int[] selectedDate = {1971, 0, 1};
    private int conpon_type = 0; //0满减，1店铺通用
    private String effective_time; //优惠券有效时间
    private int[] selectedTime = {12, 0, 0};
    /**
     * Only onActivityResult sets this to true, after a date list of at least three entries
     * arrives, and no code here resets it.
     */
    private boolean is_choose = false; //判断是否选择时间


    /**
     * page is put as an int extra under the INTENT_PAGE key.
     */
    public static Intent createIntent(Context context, int page) {
        return new Intent(context, UploadConponActivity.class).putExtra(INTENT_PAGE, page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_conpon);
        // Binds the annotated fields and click handlers before initView, initData and initEvent
        // run.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
    }


    @Override
    public void initData() {
    }


    @Override
    public void initEvent() {
    }

    /**
     * 点击事件统一调用这个方法 <br/>
     */
    @OnClick({R.id.ic_add_conpon, R.id.it_conpon_data, R.id.ic_store_manjian, R.id.ic_store_tongyong, R.id.ic_conpon_number})
    public void onViewClicked(View view) {
        // ic_conpon_number is in the click list but has no case here, so its clicks change
        // nothing.
        switch (view.getId()) {
            case R.id.ic_add_conpon:
                // Submits only when all five text fields are non-empty and a date has been picked.
                // Under type 1, itEdu holds the fixed label, so it still passes the length check.
                if (itConponName.getText().toString().length() > 0 && itTiaojian.getText().toString().length() > 0 && itEdu.getText().toString().length() > 0 && icConponNumber.getText().toString().length() > 0 && itConponData.getText().toString().length() > 0 && is_choose) {
                    try {
                        // updata parses three fields before sending, so a non-integer entry ends
                        // here with nothing sent.
                        updata();
                    } catch (NumberFormatException e) {
                        showShortToast("请输入正确的整数！");
                    }
                } else {
                    // Otherwise the first empty field, checked in the same order as above, picks
                    // the toast. The last branch covers date text that is present without a picked
                    // date.
                    if (itConponName.getText().toString().length() <= 0) {
                        showShortToast("请输入优惠券名称！");
                    } else if (itTiaojian.getText().toString().length() <= 0) {
                        showShortToast("请输入优惠券额度！");
                    } else if (itEdu.getText().toString().length() <= 0) {
                        showShortToast("请输入优惠券条件！");
                    } else if (icConponNumber.getText().toString().length() <= 0) {
                        showShortToast("请输入优惠券数量！");
                    } else if (itConponData.getText().toString().length() <= 0) {
                        showShortToast("请输入优惠券时间！");
                    } else if (!is_choose) {
                        showShortToast("请输入结束时间！");
                    }
                }
                break;
            case R.id.it_conpon_data:
                // Opens the picker with {1971, 0, 1} and the current time's date detail as its two
                // date arguments. The pick returns through onActivityResult under
                // REQUEST_TO_DATE_PICKER.
                toActivity(DatePickerWindow.createIntent(context, new int[]{1971, 0, 1}, TimeUtil.getDateDetail(System.currentTimeMillis())), REQUEST_TO_DATE_PICKER, false);
                break;
            case R.id.ic_store_manjian:
                // Type 0 makes the condition (itEdu) editable again and clears the label that type 1
                // put there.
                conpon_type = 0;
                itEdu.setClickable(true);
                itEdu.setText("");
                break;
            case R.id.ic_store_tongyong:
                // Type 1 locks the condition (itEdu) and fills it with a fixed label: no threshold.
                conpon_type = 1;
                itEdu.setClickable(false);
                itEdu.setText("店铺通用");
                break;
        }
    }

    /**
     * Builds the request body from the form. decrease_money (itTiaojian), need_money (itEdu, 0 for
     * 店铺通用) and all_number go through Integer.parseInt, so text that is not a plain integer
     * throws NumberFormatException before any request is made.
     */
    public void updata() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("name", itConponName.getText().toString());
        objectMap.put("decrease_money", Integer.parseInt(itTiaojian.getText().toString()));
        // The month is stored zero-based, so {1971, 0, 1} is sent as "1971-1-1", with no zero
        // padding.
        objectMap.put("end_time", selectedDate[0] + "-" + (selectedDate[1] + 1) + "-" + selectedDate[2]);
        // Type 1 sends 0 without parsing the label text in itEdu, while type 0 parses whatever the
        // user typed there.
        objectMap.put("need_money", conpon_type == 1 ? 0 : Integer.parseInt(itEdu.getText().toString()));
        objectMap.put("conpon_type", conpon_type);
        objectMap.put("all_number", Integer.parseInt(icConponNumber.getText().toString()));
        // The listener runs when the request completes, and it handles only the result text, not
        // the exception argument.
        NewHttpUtil.Store_cardAdd(objectMap, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("创建优惠券" + resultJson);
                // A null body gets the showShortToastBoom toast, and a body whose isSuccess is
                // false gets showShortToastOver.
                if (resultJson != null) {
                    ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                    if (bean.isSuccess()) {
                        // The dialog's button callback ignores isPositive, so any button press
                        // finishes the activity.
                        new AlertDialog(context, "创建成功", "去告诉更多用户吧！", false, 0, new AlertDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                UploadConponActivity.this.finish();
                            }
                        }).show();
                    } else {
                        context.showShortToastOver();
                    }
                } else {
                    context.showShortToastBoom();
                }
            }
        });
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves the previous date and
        // is_choose unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_TO_DATE_PICKER:
                        if (data == null) {
                            return;
                        }
                        ArrayList<Integer> dateDetailList = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
                        // A list with fewer than three entries is ignored. A longer list is copied
                        // whole, but only its first three entries are used.
                        if (dateDetailList != null && dateDetailList.size() >= 3) {
                            selectedDate = new int[dateDetailList.size()];
                            for (int i = 0; i < dateDetailList.size(); i++) {
                                selectedDate[i] = dateDetailList.get(i);
                            }
                            // Shows the date in the same year-month-day form that updata sends as
                            // end_time.
                            itConponData.setText(selectedDate[0] + "-" + (selectedDate[1] + 1) + "-" + selectedDate[2]);
                            is_choose = true; //选择了日期
                            context.showShortToast("选择的日期为" + selectedDate[0] + "-" + (selectedDate[1] + 1) + "-" + selectedDate[2]);
                        }
                        break;
                }
                break;

        }
    }

}
