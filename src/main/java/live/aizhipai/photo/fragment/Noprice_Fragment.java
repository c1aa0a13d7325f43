/*
 * Builds and submits an auction listing form: start price, bid increment, shipping fee, category,
 * end time, live flag and a horizontal strip of pictures. createInstance puts a mode and an
 * optional JSON string into the arguments. In mode 1, initView parses that JSON, prefills the
 * fields, and submission sends the stored uuid to the edit call instead of the create call. Picked
 * pictures pass a storage permission check, the Matisse picker and UploadUtil, and they enter
 * Imgdata only as the remote paths the upload returns. Both submit calls report to onHttpResponse
 * with request code 1, which finishes the host and opens goods management on success.
 */
package live.aizhipai.photo.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.suke.widget.SwitchButton;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.GoodsManageActivity;
import live.aizhipai.photo.adapter.Uppic_Adapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.util.Certificate_offer_Util;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.GoodsUtil;
import live.aizhipai.photo.util.HTTP.HttpRequestUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Kind_Good_Util;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.view.TimeChoose_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.TimePickerWindow;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.JSON;

import static android.app.Activity.RESULT_OK;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

/**
 * Serves as its own listener for dialog buttons, HttpRequestUtil callbacks, NewHttpUtil responses
 * and the adapter's item and child clicks, so every result comes back into this one instance.
 */
public class Noprice_Fragment extends BaseFragment implements AlertDialog.OnDialogButtonClickListener, HttpRequestUtil.HttpListenner, OnHttpResponseListener , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    /**
     * Argument key for the mode; initView reads it with a default of -1, and only the value 1
     * switches to edit mode.
     */
    public static final String INTENT_TYPE = "type";
    /**
     * Argument key for the JSON of an existing good; it is read only in mode 1 and parsed as
     * GoodManage_One_Bean.DataBean.
     */
    public static final String INTENT_GOODINFO = "good_info";

    Unbinder unbinder;
    @BindView(R.id.ic_start_price)
    EditText icStartPrice;
    @BindView(R.id.ic_mark_up)
    EditText icMarkUp;
    @BindView(R.id.ic_baoyou)
    EditText icBaoyou;
    @BindView(R.id.ic_youfei)
    EditText icYoufei;
    @BindView(R.id.iv_youfei)
    LinearLayout ivYoufei;
    @BindView(R.id.it_endtime)
    TextView itEndtime;
    @BindView(R.id.ic_endtime)
    LinearLayout icEndtime;
    @BindView(R.id.it_conpon_data)
    TextView itConponData;
    @BindView(R.id.ic_shangpinleimu)
    LinearLayout icShangpinleimu;
    @BindView(R.id.it_zhengshu_name)
    TextView itZhengshuName;
    @BindView(R.id.ic_zhengshu)
    LinearLayout icZhengshu;
    @BindView(R.id.ic_upload)
    TextView icUpload;
    @BindView(R.id.iv_add_live)
    SwitchButton ivAddLive;
    @BindView(R.id.ir_pic_add)
    RecyclerView irPicAdd;
    @BindView(R.id.goods_good)
    RelativeLayout goodsGood;
    private int loal_time;
    private String postage = "0";
    private ArrayList<String> mCurrentSelectedPath;
    private int credential_status;
    /**
     * Mode taken from the arguments: 1 edits an existing good, and any other value creates one.
     */
    private int totype;
    private int goods_category_id;
    private UploadUtil upload;
    /**
     * Year, zero-based month and day from the date picker; the month is shown and sent plus one.
     */
    private int[] selectedDate = new int[]{1971, 0, 1};
    /**
     * Hour, minute and second from the time picker; this default feeds endtime when a time result
     * carries no list.
     */
    private int[] selectedTime = new int[]{12, 0, 0};
    /**
     * Stays empty until a time is picked; the submit check treats a length of 2 or less as not
     * chosen.
     */
    private String endtime = "";
    private int Certificate_price;
    private int is_mail=1;
    private Uppic_Adapter adapter;
    /**
     * Remote image paths shown by the adapter; in edit mode this reference is swapped for the
     * good's banner images before the adapter is built.
     */
    private List<String> Imgdata=new ArrayList<>();
    private String goodinfo = null;
    /**
     * Set only in edit mode; its uuid identifies the good to the edit call.
     */
    private GoodManage_One_Bean.DataBean dataBean;
    private TimeChoose_View dataview;
    private HttpRequestUtil util;
    /**
     * Position of the tapped picture; it is read when picker result 18 arrives, to choose the
     * image to replace.
     */
    private int dex;


    /**
     * Stores the mode and the optional good JSON as fragment arguments, so they survive the
     * framework recreating the fragment.
     */
    public static Noprice_Fragment createInstance(int type, String goodinfo) {
        Noprice_Fragment fragment = new Noprice_Fragment();
        Bundle args = new Bundle();
        args.putInt(INTENT_TYPE, type);
        args.putString(INTENT_GOODINFO, goodinfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout must be set and bound before initView, which writes to bound fields in edit
        // mode and configures irPicAdd.
        setContentView(R.layout.fragment_noprice);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Creates the time chooser and the HTTP helper that the end-time click and the Sucess
        // callback rely on.
        initData();
        initEvent();
        return view;
    }

    @Override
    public void initView() {
        // The edit-mode prefill runs before the adapter is made, because setDataView swaps the
        // Imgdata reference and the adapter must receive the new list.
        argument = this.getArguments();
        if (argument!=null){
            totype =argument.getInt(INTENT_TYPE,-1);
            KLog.e( "获取数据"+totype);
            if (totype ==1){
                goodinfo =argument.getString(INTENT_GOODINFO);
                KLog.e("传递的信息"+ goodinfo);
                setDataView(goodinfo);
            }
        }
        upload = new UploadUtil(context);
        // Pictures scroll horizontally; an item tap replaces a picture and a child tap deletes
        // one.
        irPicAdd.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        adapter = new Uppic_Adapter(Imgdata);
        irPicAdd.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    private void setDataView(String goodinfo) {
       // Parses the good JSON and copies the prices, shipping fee, category name and live flag
       // into the form.
       dataBean= JSON.parseObject(goodinfo, GoodManage_One_Bean.DataBean.class);

       icStartPrice.setText(dataBean.getExtend().getInit_price());
       icMarkUp.setText(dataBean.getExtend().getAdd_price());
       icBaoyou.setText(dataBean.getExpress_price()+"");
       itConponData.setText(dataBean.getGoods_category_name());
       // The category id lives in the Kind_Good_Util singleton, which is where the submit check
       // and the request read it; zero there means no category.
       Kind_Good_Util.getInstance().search_id=dataBean.getGoods_category_id();
       // An is_live of 0 leaves the switch off; any other value turns it on.
       if (dataBean.getExtend().getIs_live()==0){
           ivAddLive.setChecked(false);
       }else {
           ivAddLive.setChecked(true);
       }
       // Replaces the list reference rather than copying into the existing list.
       Imgdata =dataBean.getBanner_images();
    }

    @Override
    public void initData() {
        dataview =new TimeChoose_View(context);
        util =new HttpRequestUtil(context);
        util.setListenner(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields; upload callbacks that arrive afterwards see goodsGood as
        // null, which the add branch checks.
        unbinder.unbind();
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.ic_shangpinleimu, R.id.ic_zhengshu, R.id.ic_upload, R.id.ic_endtime, R.id.goods_good,R.id.iv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_good:
                //点击添加图片
                selectPicture2(19);
                break;
            case R.id.ic_endtime:
                // The chooser hands back a Date, which DateUtil formats into endtime; the 33/34
                // picker results also write endtime.
                dataview.Inint_View(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        KLog.e("wj","时间"+date.getTime());
                        endtime = DateUtil.LonggetDate(date.getTime());
                        itEndtime.setText(endtime);
                    }
                });
                break;
            case R.id.ic_shangpinleimu:
                // The popup is given itConponData to show the chosen category; submission then
                // reads Kind_Good_Util.search_id.
                Kind_Good_Util.getInstance().initpop(context,itConponData);
                break;
            case R.id.ic_zhengshu:
                // Both dialog callbacks are this click handler, passed as method references.
                Certificate_offer_Util.getInstance().Certificate_dialog(context,this::onViewClicked,this::onViewClicked);
                break;
            case R.id.ic_upload:
                // Submits only when an end time is set, both price fields are filled, the
                // increment parses above 0 and a category id is set. Otherwise the chain below
                // shows a toast for the first check that fails, in the chain's own order.
                if (endtime.length()>2&&icStartPrice.getText().toString().length()>0&&icMarkUp.getText().toString().length()>0&&Double.parseDouble(icMarkUp.getText().toString())>0&&Kind_Good_Util.getInstance().search_id !=0){
                        // The progress dialog stays up until onHttpResponse with code 1 dismisses
                        // it.
                        showProgressDialog("商品上传中");
                        Map<String ,Object> map =new HashMap<>();
                        // Name, description and pictures come from GoodsUtil, not from this form's
                        // fields.
                        map.put("name", GoodsUtil.getGoodname());
                        map.put("description", GoodsUtil.getGood_Describe());
                        //如果邮费一栏为空
                        if (icBaoyou.getText().toString().length()>0){
                            // A whole-number fee is sent as an int; text that Integer.parseInt
                            // rejects, such as 12.5, is sent as 0, as is an empty field.
                            try {
                                map.put("express_price",Integer.parseInt(icBaoyou.getText().toString()));
                            } catch (Exception e) {
                                map.put("express_price",0);
                            }
                        }else {
                            map.put("express_price",0);
                        }
                        map.put("goods_category_id", Kind_Good_Util.getInstance().search_id);
                        map.put("banner_images", GoodsUtil.getGoodPicList());
                        map.put("is_live", ivAddLive.isChecked()?1:0);
                        // Prices are sent as the raw text of the fields.
                        map.put("init_price", icStartPrice.getText().toString());
                        map.put("add_price", icMarkUp.getText().toString());
                        map.put("end_time", endtime);
                        KLog.e("结束时间为"+endtime);
                        KLog.e("图片数组"+GoodsUtil.getGoodPicList().toString());
                    // Edit mode adds the good's uuid and uses the update call; both calls use
                    // request code 1 and report to this fragment.
                    if (totype ==1){
                             map.put("uuid",dataBean.getUuid());
                             NewHttpUtil.Put_AucionGood(map,1,this);
                        }else {
                             NewHttpUtil.Upload_AucionGood(map,1,this);
                        }
                }else if (icStartPrice.getText().toString().length()<=0){
                    showShortToast("请输入起拍价");
                }else if (icMarkUp.getText().toString().length()<=0){
                    showShortToast("请输入加价幅度");
                }else if (Kind_Good_Util.getInstance().search_id ==0){
                    showShortToast("请选择商品类型");
                }else if (endtime.length()<2){
                    showShortToast("请选择结束时间！");
                }else if (icMarkUp.getText().toString().length()>0&&Double.parseDouble(icMarkUp.getText().toString())<=0){
                    showShortToast("加价幅度必须大于0");
                }
                break;
            case R.id.iv_xieyi:
                toActivity(WebViewActivity.createIntent(context,"《爱直拍商品发布规范》",Constant.GoodRule_url));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembers which picture to replace; request code 18 routes the result to the replace
        // branch.
        dex = position;
        //点击上传照片
        selectPicture2(18);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Deleting always brings the add button back, since that button is hidden only once more
        // than two pictures are shown.
        goodsGood.setVisibility(View.VISIBLE);
        //显示添加按钮
        Imgdata.remove(position);
        adapter.notifyDataSetChanged();
        KLog.e("照片个数"+adapter.getItemCount());
    }


    @Override
    public void Sucess(int postion) {
        // Only status 200 shows the success dialog; its button leads to onDialogButtonClick.
        if (postion ==200){
            new AlertDialog(context,"上传成功","即将返回",true,0,Noprice_Fragment.this).show();
        }
    }


    /**
     * With no storage permission, this call asks for permission with code 1, after a toast when a
     * rationale is due. The picker is not opened in either case, so the user has to tap again.
     */
    private void selectPicture2(int RequestCode){
        //权限申请
        if (ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            if (ActivityCompat.shouldShowRequestPermissionRationale(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                ToastUtil.getInstance()._short(context.getApplicationContext(),"您拒绝了存储权限，无法读取图片！");
                ActivityCompat.requestPermissions(context,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            }else {
                ActivityCompat.requestPermissions(context,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            }
        }else{
            chooseImage(RequestCode);
        }
    }
    //跳转到图片选择界面
    private void chooseImage(int RequestCode) {
        // Opens a single-pick image picker with camera capture through the app's file provider;
        // the chosen path returns to onActivityResult under the given request code.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true,"live.aizhipai.photo.fileProvider","BigImage"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.4f)
                .imageEngine(new GlideV4Engine())
                .theme(R.style.Matisse_Dracula)
                .showSingleMediaType(true)
                .originalEnable(false)
                .forResult(RequestCode);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any picker result first dismisses a progress dialog; a cancelled or failed result stops
        // here.
        dismissProgressDialog();
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data != null) {
            switch (requestCode) {
                case 18:
                    // The URL is captured before the asynchronous upload, so a delete that shifts
                    // positions in the meantime still replaces the right picture. A stale dex
                    // gives null, and indexOf then finds no entry unless the list holds a null.
                    final String replacedUrl = dex < Imgdata.size() ? Imgdata.get(dex) : null;
                    // The picture at dex is replaced, looked up again by its URL, only after the
                    // remote upload succeeds. A failed upload leaves the old image in place.
                    mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                    // Only the first path is uploaded; maxSelectable(1) makes it the only one.
                    upload.upLoad_good_url(mCurrentSelectedPath.get(0), "p2", new UploadUtil.UploadListenner() {
                        @Override
                        public void UploadPass(String localPath, String remote_path) {
                            KLog.e(mCurrentSelectedPath.get(0).toString());
                            int target = Imgdata.indexOf(replacedUrl);
                            if (target >= 0) {
                                Imgdata.set(target, remote_path);
                            }
                            adapter.replaceData(Imgdata);
                        }

                        @Override
                        public void UploadDenied(String localPath, String s2) {
                            context. showProgressDialog("图片上传", "上传失败！", "关闭", 0);
                        }
                    });
                    break;
                case 19:
                    mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                    upload.upLoad_good_url(mCurrentSelectedPath.get(0), "p2", new UploadUtil.UploadListenner() {
                        @Override
                        public void UploadPass(String localPath, String remote_path) {
                            KLog.e(mCurrentSelectedPath.get(0).toString());
                            // Appends the remote path; once the adapter holds more than two items,
                            // for example after a third picture, the add button is hidden.
                            Imgdata.add(remote_path);
                            adapter.replaceData(Imgdata);
                            if (goodsGood != null && adapter.getItemCount()>2){
                                goodsGood.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void UploadDenied(String localPath, String s2) {
                            context. showProgressDialog("图片上传", "上传失败！", "关闭", 0);
                        }
                    });
                    break;
                case 33:
                    if (data != null) {
                        // Date picker result: year, month and day are all required, and the array
                        // takes the list's own length.
                        ArrayList date_detail_list = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
                        if (date_detail_list != null && date_detail_list.size() >= 3) {

                            this.selectedDate = new int[date_detail_list.size()];
                            for (int i = 0; i < date_detail_list.size(); i++) {
                                this.selectedDate[i] = ((Integer) date_detail_list.get(i));
                            }
                            // Chains straight into the time picker with request code 34, seeded
                            // with the last chosen time.
                            toActivity(TimePickerWindow.createIntent(this.context, this.selectedTime), 34, false);
                            // The month is stored zero-based, so index 0 is shown as 1.
                            context.showShortToast("选择的日期为" + this.selectedDate[0] + "-" + (this.selectedDate[1] + 1) + "-" + this.selectedDate[2]);
                        }

                    }

                    break;
                case 34:
                    if (data != null) {
                        ArrayList time_detail_list = data.getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
                        if (time_detail_list != null && time_detail_list.size() >= 2) {


                            this.selectedTime = new int[time_detail_list.size()];
                            for (int i = 0; i < time_detail_list.size(); i++) {
                                this.selectedTime[i] = ((Integer) time_detail_list.get(i));
                            }
                            // The minute is padded only for the toast, so 5 becomes 05; endtime
                            // below uses the unpadded value, giving h:5.
                            String sminute = this.selectedTime[1] + "";
                            if (sminute.length() < 2) {
                                sminute="0"+sminute;
                            }
                            showShortToast("选择的时间为" + this.selectedTime[0] + ":" + sminute);
                        }
                    }
                    // Built even when the time list is missing, from the previous or default
                    // selectedTime; with the default {12,0,0} the time part reads 12:0.
                    endtime =selectedDate[0] + "-" + (this.selectedDate[1] + 1) + "-" +selectedDate[2] + " " + selectedTime[0] + ":" + selectedTime[1];
                    itEndtime.setText(endtime);
                    break;
            }
        }

    }

    @Override
    public void onDialogButtonClick(int id, boolean isPositive) {
        // A positive button opens goods management; a negative button does nothing here.
        if (isPositive) {
            toActivity(GoodsManageActivity.createIntent(context,"商品管理",1,1));
            return;
        }

    }

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
         // Request code 1 is the create or edit call. A null body or a failure shows an error.
         if (requestCode ==1){
             dismissProgressDialog();
             KLog.e(resultJson);
             if (resultJson !=null){
                 ConmentBean bean = JSON.parseObject(resultJson,ConmentBean.class);
                 // On success the host activity is finished and goods management opens; every
                 // other outcome in this branch falls through to the failure toast.
                 if (bean.isSuccess()){
                     context.finish();
                     toActivity(GoodsManageActivity.createIntent(context,"商品管理",1,1));
                     return;
                 }
             }
             showShortToast("上传失败！");
         }
    }

    @Override
    public void faild(String errorMsg) {

    }
}
