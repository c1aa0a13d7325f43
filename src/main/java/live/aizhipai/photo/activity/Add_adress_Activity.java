/*
 * Lets the user enter or edit a delivery address (receiver, phone, province, city, district,
 * detail and a default flag) and sends it to the server. The launching intent carries range, an
 * address id and the address as JSON. When range is 1 and the id is non-zero, initView fills the
 * form and the three region ids from that JSON. The region pickers are chained: each level's
 * request uses the id chosen at the level above, and the picker callback stores the chosen id in
 * province, city or area and the chosen name in the matching text view. Save checks the text
 * fields, then PostData posts a modify or an add request and closes the screen on success.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.AdressBean;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.UserAddress_Bean;
import live.aizhipai.photo.util.Adress_Util;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.AdressView;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * 收货地址区域
 * range==1 编辑,否则新增
 */
public class Add_adress_Activity extends BaseActivity implements OnBottomDragListener, Adress_Util.ADSListenner {

    /**
     * Extra keys written by createIntent and read back in initView.
     */
    public static final String INTENT_RANGE = "INTENT_RANGE";
    public static final String INTENT_ADS = "INTENT_ADS";
    public static final String INTENT_ADSINFO = "INTENT_ADSINFO";
    /**
     * Stays 0 (add mode) unless the intent carries INTENT_RANGE; 1 selects the modify request in
     * PostData.
     */
    private int range;
    /**
     * Id of the address being edited; it is sent as "id" only on the modify request.
     */
    public int ads_id;
    /**
     * Address JSON, parsed as UserAddress_Bean.DataBean in initView.
     */
    public String adsInfo;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.save_ads)
    TextView saveAds;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.ads_manname)
    OneClearEditext_normal adsManname;
    @BindView(R.id.ads_phone)
    OneClearEditext_normal adsPhone;
    @BindView(R.id.ads_diqu)
    TextView adsDiqu;
    @BindView(R.id.ads_dizhi)
    OneClearEditext_normal adsDizhi;
    @BindView(R.id.ads_moren)
    TextView adsMoren;
    @BindView(R.id.switch1)
    SwitchButton switch1;
    @BindView(R.id.ads_shi)
    TextView adsShi;
    @BindView(R.id.ads_qu)
    TextView adsQu;
    private AdressView adressView;
    private OptionsPickerView pvOptions;
    /**
     * Region ids posted as province_id, city_id and area_id. They are filled from the edited
     * address or by the getads picker callbacks, so in add mode they stay null until a picker
     * choice is made.
     */
    private  String province, city, area;
    public static int choose_id;
    /**
     * Parent id passed to getads to request the top-level province list.
     */
    private final String next_p_id = "0";


    /**
     * For example, createIntent(ctx, 1, 12, json) opens the form filled with address 12 for
     * editing, and createIntent(ctx, 0, 0, null) opens an empty form for adding.
     */
    public static Intent createIntent(Context context, int range, int ads_id,String adsInfo) {
        return new Intent(context, Add_adress_Activity.class)
                .putExtra(INTENT_RANGE, range).putExtra(INTENT_ADS, ads_id).putExtra(INTENT_ADSINFO,adsInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_adress, this);
        // Binding must come before initView, because initView writes into the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        intent = getIntent();
        // Missing extras fall back to the current field values, which are 0, so the screen opens
        // in add mode.
        range = intent.getIntExtra(INTENT_RANGE, range);
        ads_id = intent.getIntExtra(INTENT_ADS, ads_id);
        // The form is prefilled only when editing a non-zero id; PostData chooses its request by
        // range alone.
        if (range == 1 && ads_id!=0) {
            adsInfo = intent.getStringExtra(INTENT_ADSINFO);
            UserAddress_Bean.DataBean  dataBean_info = JSON.parseObject(adsInfo,UserAddress_Bean.DataBean.class);
            adsDiqu.setText(dataBean_info.getProvince_name());//省
            adsShi.setText(dataBean_info.getCity_name());//市
            adsQu.setText(dataBean_info.getArea_name());//区
            adsPhone.setText(dataBean_info.getPhone());//电话号码
            adsDizhi.setText(dataBean_info.getDetail());//详细地址
            adsManname.setText(dataBean_info.getReceiver());//收货人
            province = dataBean_info.getProvince_id();
             city = dataBean_info.getCity_id();
             area = dataBean_info.getArea_id();
            // An is_default of 1 turns the switch on; any other value turns it off.
            if (dataBean_info.getIs_default()==1){
                switch1.setChecked(true);//默认收货地址
            } else {
                switch1.setChecked(false);//非默认
            }
        }
    }

    @Override
    public void initData() {
        // Created here and released in onDestroy through finish_ads.
        adressView = new AdressView(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void ChooseADS(int id, String adname, String adparent_id) {

    }

    /**
     * Clicks reach this method through the listeners set in Add_adress_Activity_ViewBinding.
     */
    @OnClick({R.id.save_ads, R.id.ads_diqu, R.id.switch1, R.id.ads_shi, R.id.ads_qu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_ads://保存
                // The save button requires the province, city and district text, detail, receiver
                // and phone to be non-empty.
                if (adsDiqu.getText().toString().length() > 0 && adsDizhi.getText().toString().length() > 0 &&
                        adsShi.getText().toString().length() > 0 && adsQu.getText().toString().length() > 0 &&
                        adsManname.getText().toString().length() > 0 && adsPhone.getText().toString().length() > 0) {
                    PostData();
                } else {
                    showShortToast("请填写完整资料");
                }
                break;
            // Choosing a province resets its id to "0" and clears the city and district ids and
            // text, so the user must pick them again under the new province.
            case R.id.ads_diqu://选省
                // The request is sent before the ids are reset; the picker callback sets province
                // later, once the response arrives and a choice is made.
                getads(1, next_p_id);
                province = "0";
                city = null;
                area = null;
                adsShi.setText("");
                adsQu.setText("");
                break;
            case R.id.ads_shi:
                // A city list is only requested once a province name is shown, and it uses the
                // province id as the parent. The district text is cleared because it belonged to
                // the old city.
                if (adsDiqu.getText().toString().length() > 0) {
                    getads(2, province);
                    adsQu.setText("");
                }else {
                    showShortToast("请先选择省");
                }
                break;
            // Clicking the switch does nothing here; PostData reads its checked state when saving.
            case R.id.switch1://设为默认
                break;
            case R.id.ads_qu:
                // A district list needs a city name first and is requested with the city id as the
                // parent.
                if (adsShi.getText().toString().length() > 0) {
                    getads(3, city);
                }else {
                    showShortToast("请先选择市");
                }
                break;


        }
    }


    @Override
    public void onDragBottom(boolean over) {
        // When over is true nothing happens; otherwise the screen closes.
        if (over) {
            return;
        }
        finish();
    }

    /**
     * Builds the request map from the text fields and the stored region ids. Only the save case
     * calls it, after every text field has passed the non-empty check.
     */
    public void PostData() {
        Map<String, Object> map = new HashMap<>();
        map.put("receiver", adsManname.getText().toString());//收货人
        map.put("phone", adsPhone.getText().toString());//电话
        map.put("province_id", province);//省id
        map.put("city_id", city);//市id
        map.put("area_id", area);//区id
        map.put("detail", adsDizhi.getText().toString());//详细地址
        // A checked switch sends "1", which matches initView reading is_default 1 as the default
        // address; an unchecked switch sends "2".
        map.put("is_default", switch1.isChecked() ? "1" : "2");//是否设为默认地址
        // range 1 posts AddressModify with the extra id key; any other range posts Address_Add
        // with the same map.
        if (range == 1) {//编辑
            map.put("id", ads_id);
            NewHttpUtil.AddressModify(map, 1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String result, Exception error) {
                    KLog.e(result);
                    // A null result shows showShortToastBoom, a parsed result that is not a
                    // success shows showShortToastOver, and a success shows a toast and finishes.
                    if (result != null) {
                        ConmentBean conmentBean = JSON.parseObject(result, ConmentBean.class);
                        if (conmentBean.isSuccess()) {//成功
                            showShortToast("修改成功");
                            finish();
                        } else {
                            context.showShortToastOver();
                        }
                    } else {
                        context.showShortToastBoom();
                    }
                }
            });
        } else {//添加
            NewHttpUtil.Address_Add(map, 1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String result, Exception error) {
                    KLog.e(result);
                    // Handles the response the same way as the modify branch, differing only in
                    // the success toast.
                    if (result != null) {
                        ConmentBean conmentBean = JSON.parseObject(result, ConmentBean.class);
                        if (conmentBean.isSuccess()) {//成功
                            showShortToast("上传成功！");
                            finish();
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

    //选择省市区
    private void getads( int level ,String ad_id) {
        // Requests the children of ad_id. level picks the picker title and which id field and text
        // view the choice writes; for example, level 2 with the province id fills city and adsShi.
        NewHttpUtil.GetADS(ad_id,1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String result, Exception error) {
                KLog.e("地址" + result);
                AdressBean adressBean = JSON.parseObject(result, AdressBean.class);
                if (result != null) {
                    if (adressBean.isSuccess()) {//返回成功
                        switch (level){
                            case 1:
                                KLog.e("请求成功！");
                                // The picker callback's adparent_id is what gets stored as the
                                // chosen region id.
                                Adress_Util.getInstance().initpop(context, "选择省", adressBean.getData(), 1, new Adress_Util.ADSListenner() {
                                    @Override
                                    public void ChooseADS(int id, String adname, String adparent_id) {
                                        KLog.e("地址选区" + adname+ adparent_id);
                                        province = adparent_id;
                                        adsDiqu.setText(adname);
                                    }
                                });
                                break;
                            case 2:
                                Adress_Util.getInstance().initpop(context, "选择市", adressBean.getData(), 1, new Adress_Util.ADSListenner() {
                                    @Override
                                    public void ChooseADS(int id, String adname, String adparent_id) {
                                        KLog.e("地址选区" + adname+ adparent_id);
                                        city = adparent_id;
                                        adsShi.setText(adname);
                                    }
                                });
                                break;
                            case 3:
                                Adress_Util.getInstance().initpop(context, "选择区", adressBean.getData(), 1, new Adress_Util.ADSListenner() {
                                    @Override
                                    public void ChooseADS(int id, String adname, String adparent_id) {
                                        KLog.e("地址选区" + adname+ adparent_id);
                                        area = adparent_id;
                                        adsQu.setText(adname);
                                    }
                                });
                                break;
                        }


                    } else {
                        // A response that parses but is not a success shows a toast and opens no
                        // picker.
                        Add_adress_Activity.this.showShortToast("获取地址失败");
                    }
                } else {
                    Add_adress_Activity.this.showShortToastOver();
                }
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the AdressView created in initData.
        adressView.finish_ads();
    }
}
