/*
 * Shows a dialog form where a store publishes a new coupon. The user picks one of two coupon
 * kinds, fills in name, amount, condition and count, and picks an end time. The kind is kept in
 * conpon_type, which the two kind rows set when clicked. The chosen time reaches endtime and the
 * date text through the Sucess callback of the TimeChoose_View listener interface. The add button
 * checks every field, and when all are filled, updata sends them with the saved token through
 * NewHttpUtil.Store_cardAdd and shows the outcome in a toast.
 */
package live.aizhipai.photo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.bean.FilesBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.view.TimeChoose_View;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseDialogFragment;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.Log;

public class LiveConpon_add_Fragment extends BaseDialogFragment implements View.OnClickListener, OnTabSelectListener, TimeChoose_View.OnChooseTimeListener {


    public static final String ARGUMENT_CITY = "ARGUMENT_CITY";
    Unbinder unbinder;
    @BindView(R.id.im_manjian)
    ImageView imManjian;
    @BindView(R.id.ic_store_manjian)
    LinearLayout icStoreManjian;
    @BindView(R.id.im_tongyong)
    ImageView imTongyong;
    @BindView(R.id.ic_store_tongyong)
    LinearLayout icStoreTongyong;
    @BindView(R.id.it_conpon_name)
    OneClearEditext_normal itConponName;
    @BindView(R.id.it_edu)
    OneClearEditext_normal itEdu;
    @BindView(R.id.it_tiaojian)
    OneClearEditext_normal itTiaojian;
    @BindView(R.id.ic_conpon_number)
    OneClearEditext_normal icConponNumber;
    @BindView(R.id.it_conpon_data)
    TextView itConponData;
    @BindView(R.id.ic_add_conpon)
    TextView icAddConpon;
    private BasePagerAdapter mAdapter;
    private int[] selectedDate = {1971, 0, 1};
    private TimeChoose_View timeChoose_view;
    /**
     * 0 is the kind picked by ic_store_manjian and 1 the kind picked by ic_store_tongyong; updata
     * turns these into is_full values of 1 and 2.
     */
    private int conpon_type = 0;

    private int[] selectedTime = {12, 0, 0};
    private String effective_time;
    /**
     * Null until Sucess stores a picked time; the add button will not submit while it is null.
     */
    private String endtime;

    /**
     * Stores the city in the arguments bundle under ARGUMENT_CITY.
     */
    public static LiveConpon_add_Fragment createInstance(String city) {
        LiveConpon_add_Fragment fragment = new LiveConpon_add_Fragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_CITY, city);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same reuse as above: an existing view is detached from its old parent, and ButterKnife
        // binds it again.
        if (view == null) {
            view = inflater.inflate(R.layout.pop_live_add_conpon, container);

            unbinder = ButterKnife.bind(this, view);

        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            unbinder = ButterKnife.bind(this, view);
        }


        initView();
        initData();
        initEvent();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {

        // The picker is created each time the view is built, and it reports back to this fragment
        // through Sucess and faild; a date click needs it to exist.
        timeChoose_view=new TimeChoose_View(getContext());
        timeChoose_view.setListenner(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
    }


    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }


    @OnClick({R.id.ic_store_manjian, R.id.ic_store_tongyong, R.id.ic_conpon_number, R.id.it_conpon_data, R.id.ic_add_conpon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_store_manjian:
                // Kind 0 makes the condition field clickable again and clears it, so the user
                // types a fresh condition.
                conpon_type = 0;
                itTiaojian.setClickable(true);
                itTiaojian.setText("");
                break;
            case R.id.ic_store_tongyong:
                conpon_type = 1;
                // Kind 1 fills the condition with fixed text and turns off clicking on it, so the
                // non-empty check at submit passes without any input.
                itTiaojian.setClickable(false);
                itTiaojian.setText("店铺通用");
                break;
            case R.id.it_conpon_data:
                // Opens the picker that initView created, which is why initView has to run before
                // a date click.
                timeChoose_view.Inint_View(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {


                    }
                });
            break;
            case R.id.ic_add_conpon:
                // All five texts must be non-empty and endtime must be set. For example, if name,
                // amount, count and date are filled but the condition is left blank under kind 0,
                // the user only gets the toast and nothing is sent.
                if (itConponName.getText().toString().length() > 0 && itTiaojian.getText().toString().length() > 0 && itEdu.getText().toString().length() > 0 && icConponNumber.getText().toString().length() > 0 && itConponData.getText().toString().length() > 0 && endtime != null) {
                    updata();
                } else {
                    KLog.e("wj", "请求失败！");
                    showShortToast("请求失败！");
                }
                break;
        }
    }

    public void updata() {
        // Each value except is_full is sent exactly as the user typed it.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", SharedPreferencesUtil.getToken());
        map.put("card_name",itConponName.getText().toString());
        map.put("discount_price", itEdu.getText().toString());
        // For example, kind 0 sends is_full 1 and kind 1 sends 2.
        map.put("is_full", conpon_type==0?1:2);
        // The picker text stored in endtime is sent under the effective_time key.
        map.put("effective_time", endtime);
        map.put("satisfy", itTiaojian.getText().toString());
        map.put("num", icConponNumber.getText().toString());

        NewHttpUtil.Store_cardAdd(map, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception exception) {
                KLog.e("wj", resultJson);
                FilesBean urlMianyibiaoBean = JSON.parseObject(resultJson, FilesBean.class);
                // A request exception, a body that does not parse, or a code other than 200 all
                // count as failure; only code 200 with no exception counts as success.
                if (exception != null || urlMianyibiaoBean == null || urlMianyibiaoBean.getCode() != 200) {
                    showShortToast("发布失败");
                } else {
                    showShortToast("发布成功");

                }

                KLog.e(resultJson);
            }
        });


    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results return early, and an OK result does nothing further either.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
    }



    @Override
    public void Sucess(String rm) {
        endtime=rm;
        itConponData.setText(rm);
        KLog.e("wj结束时间是"+rm);

    }

    @Override
    public void faild(String rm) {

    }
}
