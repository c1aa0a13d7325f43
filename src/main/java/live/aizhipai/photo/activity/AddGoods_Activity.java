/*
 * Collects a goods name, a description and up to six uploaded picture URLs as the first step of
 * adding or editing a goods item, then stores them through GoodsUtil and opens AddGoods2Activity.
 * When launched with type 1, initView parses the JSON goods info before building the adapter, so
 * the grid shows the existing banner images. Picking a picture goes through selectPicture2, which
 * checks the storage permission, and then chooseImage, which opens Matisse with request code 18 to
 * replace the tapped picture or 19 to add more. onActivityResult uploads the picked files with
 * UploadUtil and writes the returned URLs into Imgdata, the list shared with the adapter, whose
 * add tile is shown only while fewer than six pictures are held.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Uppic_Adapter;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.GoodsUtil;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.ui.EditTextInfoActivity;
import zuo.biao.library.ui.EditTextInfoWindow;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.StringUtil;

/**
 * Besides closing on a bottom drag, it handles two kinds of grid click: tapping a picture starts
 * replacing it, and a child-view click removes it.
 */
public class AddGoods_Activity extends BaseActivity implements OnBottomDragListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "AboutActivity";
    private static final int REQUEST_TO_SELECT_PICTURE = 20;
    private static final int REQUEST_TO_CUT_PICTURE = 21;
    private static final int REQUEST_TO_EDIT_TEXT_INFO = 23;
    /**
     * Remote URLs of the goods pictures in display order; the adapter wraps this list, so changing
     * it and then calling replaceData is what refreshes the grid.
     */
    private List<String> Imgdata = new ArrayList<>();

    /**
     * Type 1 means goodinfo holds the JSON of an existing goods item to edit; any other value
     * starts with an empty form.
     */
    public static Intent createIntent(Context context,int type,String goodinfo){
        return new Intent(context, AddGoods_Activity.class)
                .putExtra(INTENT_TYPE,type)
                .putExtra(INTENT_GOODINFO,goodinfo);
    }

    @BindView(R.id.ir_pic_add)
    RecyclerView irPicAdd;
    @BindView(R.id.yuyuepaiping)
    LinearLayout yuyuepaiping;
    @BindView(R.id.iv_good_name)
    OneClearEditext_normal ivGoodName;
    @BindView(R.id.iv_good_name_describe)
    OneClearEditext_normal ivGoodNameDescribe;
    @BindView(R.id.ic_next_step)
    TextView icNextStep;
    private Uppic_Adapter adapter;

    public static final String INTENT_TYPE = "type";
    public static final String INTENT_GOODINFO = "good_info";

    private UploadUtil upload;
    protected Intent intent = null;
    private ArrayList<String> mCurrentSelectedPath;
    private int localpic;//2为商品照
    private String pic1;
    /**
     * Launch type read in initView, -1 when the extra is absent, and forwarded unchanged to the
     * next step.
     */
    private int totype;
    /**
     * Adapter position of the picture last tapped for replacement, read when the request-18 result
     * comes back.
     */
    private int dex = 0;
    private String goodinfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods, this);

        // Binding must come before initView, which uses the bound RecyclerView and text fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // A right-to-left drag is ignored; only a left-to-right drag closes the screen.
        if (rightToLeft == true) {
            return;
        }
        finish();
    }

    @OnClick(R.id.ic_next_step)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_next_step:
                // Continuing needs a non-empty name, a non-empty description and at least one
                // uploaded picture; otherwise only the first missing item, in that order, is
                // reported.
                if (ivGoodName.getText().toString().length() > 0 && ivGoodNameDescribe.getText().toString().length() > 0 && Imgdata.size() > 0) {
                    // The values are saved before navigating so the next screen can read them from
                    // GoodsUtil; totype and goodinfo are passed on as received.
                    savedata();
                    toActivity(AddGoods2Activity.createIntent(this,totype,goodinfo));
                } else {
                    if (ivGoodName.getText().toString().length() <= 0) {
                        showShortToast("请输入商品名称！");
                    } else if (ivGoodNameDescribe.getText().toString().length() <= 0) {
                        showShortToast("请输入商品描述！");
                    } else if (Imgdata.size() <= 0) {
                        showShortToast("请先上传图片！");
                    } else {
                        showShortToast(R.string.good_up_remind);
                    }
                }
                break;

        }
    }

    private void savedata() {
        GoodsUtil.putData("goodname", ivGoodName.getText().toString());
        GoodsUtil.putData("good_describe", ivGoodNameDescribe.getText().toString());
        KLog.e(ivGoodName.getText().toString());
        // The URL list is written only when non-empty, so no empty list is stored here.
        if (Imgdata.size() != 0) {
            GoodsUtil.putListData("goodurllist", Imgdata);
        }

    }



    /**
     * 编辑商品名字
     */
    private void editName(boolean isEdit_TEXT_INFO) {
        // True opens the popup editor prefilled with the name, false the full-screen editor
        // prefilled with the description; both use request code 23.
        if (isEdit_TEXT_INFO) {
            intent = EditTextInfoWindow.createIntent(
                    this, 200, "商品名称", StringUtil.getTrimedString(ivGoodName), getPackageName());
        } else {
            intent = EditTextInfoActivity.createIntent(
                    this, 200, "商品名称", StringUtil.getTrimedString(ivGoodNameDescribe));
        }
        toActivity(intent, REQUEST_TO_EDIT_TEXT_INFO, !isEdit_TEXT_INFO);
    }

    @Override
    public void initView() {
        intent = getIntent();
        totype = intent.getIntExtra(INTENT_TYPE, -1);
        // The existing goods must be loaded first, because setDataView replaces the Imgdata list
        // and the adapter created below has to wrap that new list rather than the empty one.
        if (totype == 1) {
            goodinfo = intent.getStringExtra(INTENT_GOODINFO);
            setDataView(goodinfo);
        }
        irPicAdd.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new Uppic_Adapter(Imgdata);
        // The footer is the add tile; tapping it opens the multi-select picker with request code
        // 19.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_picload_goods, null);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicture2(19);
                localpic = 2;
            }
        });
        // An edited goods that already has six banner images gets no add tile.
        if (Imgdata.size() < 6) {
            adapter.addFooterView(inflate);
        }
        adapter.setFooterViewAsFlow(true);
        irPicAdd.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    private void setDataView(String goodinfo) {
        GoodManage_One_Bean.DataBean data = JSON.parseObject(goodinfo, GoodManage_One_Bean.DataBean.class);
        // Reads the first banner image, so an edited goods is expected to have at least one.
        pic1 = PicUrl_Util.getGoodPic(data.getBanner_images().get(0), data.getCover_updated_time(), 0);
        Imgdata = data.getBanner_images();
        ivGoodName.setText(data.getName());
        ivGoodNameDescribe.setText(data.getGoods_description());
    }

    @Override
    public void initData() {
        upload = new UploadUtil(this);
    }

    /**调用照片分为两步
     * 1、申请权限
     * 2、调用图片
     * @param position 图片来源调用依据
     */
    private void selectPicture2(int position){
        // Without permission it is requested, after a toast when the user has refused before, and
        // the picker does not open on this tap.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            //申请WRITE_EXTERNAL_STORAGE权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(AddGoods_Activity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtil.getInstance()._short(getApplicationContext(),"您拒绝了存储权限，无法读取图片！");
                ActivityCompat.requestPermissions(AddGoods_Activity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {

                //申请权限，字符串数组内是一个或多个要申请的权限，1是申请权限结果的返回参数，在onRequestPermissionsResult可以得知申请结果
                ActivityCompat.requestPermissions(AddGoods_Activity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        } else {
            //有权限，直接选择
            chooseImage(position);
        }
    }


    /**
     * 选择照片
     * @param position
     */
    private void chooseImage(int position){
        // The request code chooses the mode and comes back as requestCode in onActivityResult.
        // Code 19 adds pictures, limited to the room left (for example, 2 held allows 4 more); any
        // other code allows a single picture, as used for replacing.
        if (position == 19){
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                    .countable(true)
                    .maxSelectable(6-Imgdata.size())
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.4f)
                    .imageEngine(new GlideV4Engine())
                    .theme(R.style.Matisse_Dracula)
                    .showSingleMediaType(true)
                    .originalEnable(false)
                    .forResult(position);
        }else {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                    .countable(true)
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.4f)
                    .imageEngine(new GlideV4Engine())
                    .theme(R.style.Matisse_Dracula)
                    .showSingleMediaType(true)
                    .originalEnable(false)
                    .forResult(position);
        }

    }
    /**
     * 跳转到剪切界面 CutPictureActivity
     *
     * @param picturePath
     */
    private void cutPicture(String picturePath) {
        // Anything that is not a file path is rejected before the cutter opens; the output name
        // includes the current milliseconds, so each cut gets a fresh file name.
        if (!StringUtil.isFilePath(picturePath)) {
            Log.e(TAG, "cutPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            showShortToast("找不到图片");
            return;
        }
        toActivity(CutPictureActivity.createIntent(context, picturePath, DataKeeper.imagePath,"photo" + System.currentTimeMillis(), 500), REQUEST_TO_CUT_PICTURE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns here without changing anything, and a result
        // without data is ignored as well.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data != null) {
            switch (requestCode) {
                case 18:
                    // The URL is captured now rather than looked up by index later, because the
                    // list may change before the upload callback runs (for example, a removal that
                    // shifts positions); it is null when dex is out of range.
                    final String replacedUrl = dex < Imgdata.size() ? Imgdata.get(dex) : null;
                    mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                    // Replace flow: only the first selection is uploaded, and on success it
                    // overwrites the picture that was at dex when it was picked, so order and
                    // count stay the same.
                    upload.upLoad_good_url(mCurrentSelectedPath.get(0),"p2", new UploadUtil.UploadListenner() {
                        @Override
                        public void UploadPass(String oldPath,String RemoteUrl) {
                            KLog.e(mCurrentSelectedPath.get(0).toString());
                            // The lookup is by value, so if the picture was removed in the
                            // meantime nothing is overwritten.
                            int target = Imgdata.indexOf(replacedUrl);
                            if (target >= 0) {
                                Imgdata.set(target, RemoteUrl);
                            }
                            adapter.replaceData(Imgdata);
                        }

                        @Override
                        public void UploadDenied(String oldPath,String RemoteUrl) {
                            // A failed replacement only shows a dialog, and the list keeps the old
                            // URL.
                            context.showProgressDialog("图片上传","上传失败！","关闭",0);
                        }
                    });
                    break;
                case 19:
                    mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                    // All selected paths are uploaded in one call, and the callback receives the
                    // remote URLs to append.
                    upload.upLoad_Muiltgood_url(mCurrentSelectedPath,0, new UploadUtil.MoreUploadListenner() {
                        @Override
                        public void UploadMorePass(ArrayList<String> Url,int types) {
                            Imgdata.addAll(Url);
                            adapter.replaceData(Imgdata);
                            // Reaching six removes the add tile and trims the list to its first
                            // six entries; for example, 4 held plus 3 returned gives 7, and the
                            // seventh is dropped.
                            if (Imgdata.size() >= 6) {
                                adapter.removeAllFooterView();
                                removeFrom((ArrayList)Imgdata,6);
                            }
                        }

                        @Override
                        public void UploadDenied(String oldPath,String RemoteUrl) {

                        }
                    });
                    break;

                case 20:
                    if (data != null) {
                        String picturePath = data.getStringExtra("RESULT_PICTURE_PATH");
                        cutPicture(picturePath);
                    }
                    break;

                default:
                    break;
            }
        }

    }


    @Override
    public void initEvent() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int dex) {
        //将图片的位置暂时存放
        this.dex = dex;
        // Request code 18 makes the picker single-select and routes its result to the replace
        // branch.
        selectPicture2(18);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // After the tapped picture is removed, the add tile is rebuilt: all footers are
            // cleared first so that only one add tile is ever shown.
            Imgdata.remove(position);
            adapter.notifyDataSetChanged();
            KLog.e("照片个数" + adapter.getItemCount());
            if (Imgdata.size() < 6) {
                adapter.removeAllFooterView();
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_picload_goods, null);
                adapter.addFooterView(inflate);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPicture2(19);
                        localpic = 2;
                    }
                });
                removeFrom((ArrayList)Imgdata,6);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes the sublist from index num to the end; for example, size 8 with num 6 drops the
     * entries at 6 and 7. subList needs a size of at least num.
     */
    private void removeFrom(ArrayList list,int num){
        list.removeAll(list.subList(num,list.size()));
    }

}
