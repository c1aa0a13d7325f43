/*
 * Dialog form for creating a store coupon: the user picks one of two coupon types, fills four text
 * fields and chooses an end date in a year picker. onCreateView binds the layout with ButterKnife
 * and then runs initView, which builds the date picker and hides ivClose. Every tap then goes
 * through onViewClicked. The add button checks all fields, shows a progress dialog and calls
 * updata, which posts the form as a map and closes the dialog on a successful reply. conpon_type
 * and end_time are the state shared between the click handler and updata, and onDestroyView
 * releases the bindings.
 */
package live.aizhipai.photo.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.TimeChoose_View;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseDialogFragment;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.Log;

public class UploadConponFragment extends BaseDialogFragment {
    /**
     * Extra key under which createIntent stores the page number.
     */
    private static final String INTENT_PAGE = "0";
    private static final int REQUEST_TO_SELECT_PICTURE = 20;
    private static final int REQUEST_TO_EDIT_TEXT_INFO = 23;
    /**
     * Request code matched in onActivityResult to take a picked date from the returned Intent.
     */
    private static final int REQUEST_TO_DATE_PICKER = 33;


    @BindView(R.id.iv_close)
    ImageButton ivClose;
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
    @BindView(R.id.iv_conpon_close)
    ImageView ivConponClose;
    @BindView(R.id.iv_conpon_man)
    LinearLayout ivConponMan;

    /**
     * Built in initView; each tap on it_conpon_data registers a new selection listener on it.
     */
    private TimeChoose_View dataview;
    /**
     * Year, zero-based month and day; replaced only by onActivityResult, which uses it for the
     * date label and a toast.
     */
    private int[] selectedDate = {1971, 0, 1};
    private int[] selectedTime = {12, 0, 0};
    /**
     * Formatted end date sent as end_time; it stays empty until the picker callback fills it, and
     * the add check needs more than one character here.
     */
    private String end_time="";
    Unbinder unbinder;

    /**
     * Puts page into an Intent addressed to this class under INTENT_PAGE; nothing in this class
     * reads that extra back.
     */
    public static Intent createIntent(Context context, int page) {
        return new Intent(context, UploadConponFragment.class).putExtra(INTENT_PAGE, page);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // view is inherited from the base class, so layout is inflated only on the first call and
        // later calls reuse the same tree.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_upload_conpon, container);
            // Binding happens on every call, so unbinder always matches the current view.
            unbinder = ButterKnife.bind(this, view);
        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            // A reused view can still be attached to the parent of an earlier dialog, and adding a
            // view that already has a parent throws, so it is detached first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            unbinder = ButterKnife.bind(this, view);
        }
        // Must run after binding, because initView touches ivClose, which is null until
        // ButterKnife fills it.
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void initView() {
       dataview = new TimeChoose_View(getActivity());
       ivClose.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.iv_conpon_close, R.id.ic_add_conpon, R.id.ic_conpon_number, R.id.it_conpon_data, R.id.ic_store_manjian, R.id.ic_store_tongyong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Type 0 makes itEdu clickable again and clears any fixed text that type 1 left, so
            // the user must type a value.
            case R.id.ic_store_manjian:
                conpon_type=0;
                itEdu.setClickable(true);
                itEdu.setText("");
                break;
            case R.id.ic_store_tongyong:
                // Type 1 fills the condition field (itEdu) with fixed text and disables it, so its
                // non-empty check passes without input: no threshold.
                conpon_type=1;
                itEdu.setClickable(false);
                itEdu.setText("店铺通用");
                break;
            case R.id.iv_conpon_close:
                dismiss();
                break;
            // Listed in @OnClick, so it has a listener, but a tap does nothing here.
            case R.id.ic_conpon_number:
                break;
            case R.id.it_conpon_data:
                // On selection the date is formatted by DateUtil into end_time and copied to the
                // label; both the add check and updata read these values.
                dataview.Inint_YearView(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        KLog.e("wj","时间" + date.getTime());
                        end_time= DateUtil.mgetDateri(date.getTime());
                        itConponData.setText(end_time);
                    }
                });
                break;
            case R.id.ic_add_conpon:
                // Submits only when all five texts are non-empty and end_time has more than one
                // character. Otherwise the chain below reports just the first empty item in the
                // order name, itTiaojian, itEdu, count, end time, and a failure that no branch
                // matches shows no toast.
                if (itConponName.getText().toString().length()>0&&itTiaojian.getText().toString().length()>0&&itEdu.getText().toString().length()>0
                        &&icConponNumber.getText().toString().length()>0&&itConponData.getText().toString().length()>0&&end_time.length()>1){
                    // The progress dialog is closed in the response callback.
                    CommonUtil.getInstance().showProgressDialog(getActivity(), "发布中");
                    updata();
                }else{
                    if (itConponName.getText().toString().length()<=0) {
                        CommonUtil.showShortToast(getContext(), "请输入优惠券名称");
                    }else if (itTiaojian.getText().toString().length()<=0) {
                        CommonUtil.showShortToast(getContext(), "请输入优惠券条件！");
                    }else if (itEdu.getText().toString().length()<=0) {
                        CommonUtil.showShortToast(getContext(), "请输入优惠券额度！");
                    }else if (icConponNumber.getText().toString().length()<=0) {
                        CommonUtil.showShortToast(getContext(), "请输入优惠券数量！");
                    }else if (end_time.length()<=0) {
                        CommonUtil.showShortToast(getContext(), "请输入结束时间！");
                    }
                }
                break;
        }
    }

    /**
     * 提交新建优惠券
     */
    public void updata() {
        // The three numeric fields go through Integer.parseInt, which throws NumberFormatException
        // for text that is not a plain integer, for example 1.5.
        Map<String, Object> map = new HashMap<>();
        map.put("name",itConponName.getText().toString());//优惠券名称
        map.put("decrease_money",Integer.parseInt(itTiaojian.getText().toString()));//优惠金额
        map.put("end_time",end_time);//结束时间
        // Type 1 sends 0 without parsing, so the fixed text in itEdu never reaches parseInt. Type
        // 0 sends the typed number, so 100 is sent as 100.
        map.put("need_money",conpon_type==1?0:Integer.parseInt(itEdu.getText().toString()));//消费金额
        map.put("conpon_type",conpon_type);
        map.put("all_number",Integer.parseInt(icConponNumber.getText().toString()));//优惠券张数
        // Sent with request code 1; the listener gets the raw JSON reply or null.
        NewHttpUtil.Store_cardAdd( map, 1,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, @Nullable String resultJson, @Nullable Exception e) {
                // Closed first, so the progress dialog goes away on success, on a failed reply and
                // on a null reply alike.
                CommonUtil.getInstance().dismissProgressDialog(getActivity());
                KLog.e("创建优惠券"+resultJson);
                // null reply leads to showShortToastBoom; a parsed reply with isSuccess false
                // leads to showShortToastOver; success shows a toast and closes the dialog.
                if (resultJson != null) {
                    ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
                    if (conmentBean.isSuccess()) {
                        CommonUtil.showShortToast(getActivity(), "发布成功！");
                        dismiss();
                    } else {
                        context.showShortToastOver();
                    }
                } else {
                    context.showShortToastBoom();
                }
            }
        });
    }

    /**
     * Set to 0 or 1 by the two type buttons and 0 until one is tapped; it is sent as conpon_type
     * and decides need_money in updata.
     */
    private int conpon_type=0;

    /**
     * callback from activities
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_TO_DATE_PICKER:
                if (data == null) {
                    break;
                }

                ArrayList<Integer> list = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
                // With fewer than three values, selectedDate and the label stay unchanged; any
                // extra values are copied but only the first three are shown.
                if (list != null && list.size() >= 3) {
                    selectedDate = new int[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        selectedDate[i] = list.get(i);
                    }

                    // The month is zero-based in the list, so 0 shows as 1. Only the label is set
                    // here, not end_time, so the add check still depends on the picker callback.
                    itConponData.setText(selectedDate[0] + "-" + (selectedDate[1] + 1) + "-" + selectedDate[2]);
                    context.showShortToast("选择的日期为" + selectedDate[0] + "-" + (selectedDate[1] + 1) + "-" + selectedDate[2]);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The catch absorbs any exception from unbind, such as the IllegalStateException a binding
        // throws when it is cleared twice.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
        }
    }
}
