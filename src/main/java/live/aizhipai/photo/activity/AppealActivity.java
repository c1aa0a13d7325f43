/*
 * Shows one after-sale record and lets the user file an appeal against it with a text description
 * and photos. createIntent passes the record's uuid, initView reads it and requests the record,
 * and onHttpResponse fills the goods and refund views through InitaterView when the reply arrives.
 * Photos start from the goods_good tile or a tapped thumbnail, pass through selectPicture2 and
 * chooseImage to the Matisse picker, and come back to onActivityResult. That method uploads the
 * single pick and stores the returned URL in Imgdata, which backs the thumbnail strip and is what
 * the submit button sends. Request code 19 appends a new image and 18 replaces the one at dex.
 */
package live.aizhipai.photo.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Uppic_Adapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.OderInfo_Bean;
import live.aizhipai.photo.model.Oder_info_Model;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

/**
 * Acts as the listener for the detail request, for thumbnail taps (replace an image) and for
 * child-view taps inside a thumbnail (remove an image).
 */
public class AppealActivity extends BaseActivity implements OnHttpResponseListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.iv_appeal)
    TextView ivAppeal;
    @BindView(R.id.iv_edit_text)
    OneClearEditext_normal ivEditText;
    @BindView(R.id.ir_pic_add)
    RecyclerView irPicAdd;
    @BindView(R.id.goods_paiping)
    ImageView goodsPaiping;
    @BindView(R.id.upload_text)
    TextView uploadText;
    @BindView(R.id.goods_good)
    RelativeLayout goodsGood;
    @BindView(R.id.no_live_item_img)
    ImageView noLiveItemImg;
    @BindView(R.id.iv_good_neirong)
    TextView ivGoodNeirong;
    @BindView(R.id.iv_good_monney)
    TextView ivGoodMonney;
    @BindView(R.id.no_live_neirong)
    LinearLayout noLiveNeirong;
    @BindView(R.id.iv_certificate_monney)
    TextView ivCertificateMonney;
    @BindView(R.id.shop_text)
    LinearLayout shopText;
    @BindView(R.id.after_sale_reason)
    TextView afterSaleReason;
    @BindView(R.id.after_sale_content)
    TextView afterSaleContent;
    @BindView(R.id.after_sale_monney)
    TextView afterSaleMonney;
    @BindView(R.id.after_sale_commit_time)
    TextView afterSaleCommitTime;
    @BindView(R.id.after_sale_number)
    TextView afterSaleNumber;
    private OderInfo_Bean.DataBean mydata;
    private Uppic_Adapter adapter;
    /**
     * Uploaded image URLs in display order, never local paths. Every change is followed by
     * replaceData or notifyDataSetChanged so the strip matches, and submit needs at least one
     * entry.
     */
    private List<String> Imgdata = new ArrayList<>();
    /**
     * Uuid of the after-sale record, read from INTENT_RANGE; it loads the record and is sent as
     * the uuid field of the appeal.
     */
    private String after_list_info;
    protected Intent intent = null;
    private UploadUtil upload;
    /**
     * Position of the image being replaced. It is set in onItemClick and read when the request-18
     * picker result arrives.
     */
    private int dex = 0;
    private Oder_info_Model model;
    private String goodinfo = null;
    private int localpic;
    private int totype;


    public static final String INTENT_RANGE = "INTENT_RANGE";

    /**
     * number is the after-sale uuid; it is stored under INTENT_RANGE and read back in initView.
     */
    public static Intent createIntent(Context context, String number) {
        return new Intent(context, AppealActivity.class).putExtra(INTENT_RANGE, number);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        intent = getIntent();
        // The detail request goes out with request type 1 and this activity as listener, so its
        // reply is handled by onHttpResponse rather than an inline callback.
        after_list_info = intent.getStringExtra(INTENT_RANGE);
        KLog.e("售后uuid" + after_list_info);
        NewHttpUtil.User_After_info(after_list_info, 1, AppealActivity.this);

        irPicAdd.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts from the empty Imgdata list, so thumbnails appear only after uploads
        // succeed.
        adapter = new Uppic_Adapter(Imgdata);
        irPicAdd.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        upload = new UploadUtil(this);


    }

    @Override
    public void initData() {

    }


    @Override
    public void initEvent() {

    }


    @OnClick({R.id.goods_good, R.id.ic_admit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //商品图片上传
            case R.id.goods_good:
                selectPicture2(19);
                break;
            //提交申述
            case R.id.ic_admit:
                // Needs both a non-empty description and at least one uploaded image, otherwise
                // only the good_up_remind string is shown. The text is not trimmed, so a single
                // space counts as a description.
                if (ivEditText.getText().toString().length() > 0 && Imgdata.size() > 0) {
                    // The request body carries the whole URL list, the description and the record
                    // uuid.
                    Map<String, Object> map = new HashMap<>();
                    map.put("image_urls", Imgdata);
                    map.put("description", ivEditText.getText().toString());
                    map.put("uuid", after_list_info);
                    NewHttpUtil.Platform_shenshu(map, 1, new OnHttpResponseListener() {
                        @Override
                        public void onHttpResponse(int requestType, String json, Exception e) {
                            // A null reply goes to showShortToastBoom and a reply whose success
                            // flag is false goes to showShortToastOver. Only success opens
                            // After_list_Activity with 4 and closes this screen.
                            if (json != null) {
                                if (JSON.parseObject(json, ConmentBean.class).isSuccess()) {
                                    showShortToast("申述成功");
                                    toActivity(After_list_Activity.createIntent(context, 4));
                                    finish();
                                } else {
                                    context.showShortToastOver();
                                }

                            } else {
                                context.showShortToastBoom();
                            }
                        }
                    });
                } else {
                    showShortToast(R.string.good_up_remind);
                }
                break;
        }
    }

    /**
     * 图片权限检测处理
     *
     * @param requestcode
     */
    private void selectPicture2(int requestcode) {
        // Without storage permission, the picker is not opened on this call. The permission is
        // requested with code 1 in both branches; the rationale branch only adds a toast first.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { //判断是否有这个权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //如果用户曾经拒绝过该权限申请，将会走到这个分支。你可以在这里向用户做相关解释你为何要申请该权限
                ToastUtil.getInstance()._short(getApplicationContext(), "您拒绝了存储权限，无法读取图片！");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            chooseImage(requestcode);
        }
    }

    /**
     * 打开相册选择图片
     */
    private void chooseImage(int requestcode) {
        // Single-pick image picker with camera capture through the file provider authority shown.
        // The chosen path returns to onActivityResult under the same request code, and that code
        // decides whether the upload appends (19) or replaces (18).
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                .countable(true)
                .maxSelectable(1) // 最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.4f)
                .imageEngine(new GlideV4Engine())
                .theme(R.style.Matisse_Dracula)
                .showSingleMediaType(true)

                .originalEnable(false)
                .forResult(requestcode);
    }

    /**
     * Paths from the latest pick. maxSelectable(1) keeps this to one entry, which is read with
     * get(0). The upload callbacks read this field when they fire, so they see whatever pick was
     * stored last.
     */
    private ArrayList<String> mCurrentSelectedPath;

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    //商品实拍图片上传 仅仅一张图片
                    case 19:

                        // The local path is uploaded, and only the URL returned to UploadPass
                        // enters Imgdata. A failed upload leaves the list unchanged and shows an
                        // error dialog instead.
                        mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                        upload.upLoad_good_url(mCurrentSelectedPath.get(0), "p2", new UploadUtil.UploadListenner() {
                            @Override
                            public void UploadPass(String oldUrl, String newUrl) {
                                KLog.e(mCurrentSelectedPath.get(0).toString());
                                Imgdata.add(newUrl);
                                adapter.replaceData(Imgdata);
                                // The add tile hides once the adapter reports more than two items;
                                // with one row per image that is after the third upload.
                                // onItemChildClick shows the tile again when an image is removed.
                                if (adapter.getItemCount() > 2) {
                                    goodsGood.setVisibility(View.GONE);
                                }

                            }

                            @Override
                            public void UploadDenied(String oldUrl, String newUrl) {
                                context.showProgressDialog("图片上传", "上传失败！", "关闭", 0);
                            }
                        });

                        break;
                    // Replaces an existing image. The URL at dex is captured now and looked up
                    // again when the upload completes.
                    case 18:
                        // If dex is past the end of the list, replacedUrl is null and the later
                        // lookup finds nothing, so no entry is replaced.
                        final String replacedUrl = dex < Imgdata.size() ? Imgdata.get(dex) : null;
                        mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                        upload.upLoad_good_url(mCurrentSelectedPath.get(0), "p2", new UploadUtil.UploadListenner() {
                            @Override
                            public void UploadPass(String oldUrl, String newUrl) {
                                KLog.e(mCurrentSelectedPath.get(0).toString());
                                // Searching again keeps the right slot if earlier entries were
                                // removed during the upload. With [a, b, c] and dex 1, b is
                                // captured; if a is deleted meanwhile, b sits at 0 and index 0 is
                                // replaced. If b itself was removed, nothing changes, and with
                                // duplicate URLs the first match is replaced.
                                int target = Imgdata.indexOf(replacedUrl);
                                if (target >= 0) {
                                    Imgdata.set(target, newUrl);
                                }
                                adapter.replaceData(Imgdata);
                            }

                            @Override
                            public void UploadDenied(String oldUrl, String newUrl) {
                                context.showProgressDialog("图片上传", "上传失败！", "关闭", 0);
                            }
                        });
                        break;

                    default:
                        break;

                }
            }
        }
    }

    /**
     * Serves only the detail request from initView, and checks neither requestType nor e. The
     * views are filled only when the reply parses and reports success; otherwise the layout keeps
     * its defaults.
     */
    @Override
    public void onHttpResponse(int requestType, String json, Exception e) {
        KLog.e("售后详情" + json);
        OderInfo_Bean bean = JSON.parseObject(json, OderInfo_Bean.class);
        if (bean != null && bean.isSuccess()) {
            mydata = bean.getData();
            InitaterView();
        }
    }

    /**
     * Reads goods_infos.get(0) and its banner_images.get(0), so the record must hold at least one
     * goods entry with at least one banner image, because get(0) on an empty list throws. The
     * credential row shows only when credential_status is exactly 1.
     */
    private void InitaterView() {
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(mydata.getGoods_infos().get(0).getBanner_images().get(0),
                mydata.getGoods_infos().get(0).getCover_updated_time(), 0), noLiveItemImg, false);

        ivGoodNeirong.setText(mydata.getGoods_infos().get(0).getGoods_name());
        ivGoodMonney.setText("￥" + mydata.getGoods_infos().get(0).getPrice());

        if (mydata.getGoods_infos().get(0).getCredential_status() == 1) {
            shopText.setVisibility(View.VISIBLE);
        } else {
            shopText.setVisibility(View.GONE);
        }
        // The refund lines mix fields of the record itself (reason, real_price, uuid) with fields
        // of apply_extend (description, created_time), so apply_extend must be present.
        afterSaleContent.setText("退款说明：" + mydata.getReason());
        ivCertificateMonney.setText("￥" + mydata.getGoods_infos().get(0).getCredential_price());

        afterSaleReason.setText("退款原因：" + mydata.getApply_extend().getApply_description());
        afterSaleMonney.setText("退款金额：￥" + mydata.getReal_price());
        afterSaleCommitTime.setText("申请时间：" + DateUtil.getmsDate(mydata.getApply_extend().getCreated_time()));
        afterSaleNumber.setText("退款编号：" + mydata.getUuid());



    }

    /**
     * Tapping a thumbnail stores its position in dex and opens the picker with code 18, so the
     * upload replaces that image instead of appending.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dex = position;
        selectPicture2(18);
    }

    /**
     * Removes the tapped image by position and shows the add tile again, since the strip can then
     * take another image. The adapter passed in is the one built in initView, because only that
     * one has this listener.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        goodsGood.setVisibility(View.VISIBLE);
        Imgdata.remove(position);
        adapter.notifyDataSetChanged();
        KLog.e("照片个数" + adapter.getItemCount());
    }


}
