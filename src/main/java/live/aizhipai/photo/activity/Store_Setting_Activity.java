/*
 * Lets a shop owner edit the store avatar, phone number, description and a gallery of up to six
 * detail pictures. The current text values come from SharedPreferencesUtil on start. The gallery
 * list is fetched from the server and shown in a three-column grid whose footer tile adds
 * pictures. Matisse picker results return through onActivityResult under request codes 17
 * (avatar), 18 (replace a tapped picture) and 19 (add pictures), and each result is uploaded
 * through UploadUtil. The submit view sends a request for each changed text field plus the
 * gallery, and onHttpResponse, shared by all of them, finishes the screen on the first success.
 */
package live.aizhipai.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Uppic_Adapter;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.util.CameraCanUseUtils;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.view.CircleImageView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.StringUtil;

/**
 * Passes itself as the bottom-drag listener in onCreate and as the HTTP listener for the edit
 * requests; the adapter item and item-child listeners drive replacing and deleting pictures.
 */
public class Store_Setting_Activity extends BaseActivity
        implements OnBottomDragListener, OnHttpResponseListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    LinearLayout storeInfo;

    /**
     * Packs the store id into the intent under INTENT_PAGE.
     */
    public static Intent createIntent(Context context, int storeId) {
        return new Intent(context, Store_Setting_Activity.class).putExtra(INTENT_PAGE, storeId);
    }

    @Override
    public void initEvent() {

    }

    public static final String INTENT_PAGE = "store_id";
    @BindView(R.id.ic_admit)
    TextView icAdmit;
    @BindView(R.id.HeadImg)
    CircleImageView HeadImg;
    @BindView(R.id.HeadImg_click)
    LinearLayout HeadImgClick;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.Nick_name)
    LinearLayout NickName;
    @BindView(R.id.it_store_phone)
    EditText itStorePhone;
    @BindView(R.id.ic_store_phone)
    LinearLayout icStorePhone;
    @BindView(R.id.upload_text)
    TextView uploadText;
    @BindView(R.id.Violation)
    LinearLayout Violation;
    @BindView(R.id.iv_description)
    EditText ivDescription;
    @BindView(R.id.ir_pic_add)
    RecyclerView irPicAdd;
    @BindView(R.id.goods_paiping)
    ImageView goodsPaiping;
    /**
     * Gallery URLs shown by the adapter. InitAdater replaces it with the server list, and the
     * footer, the picker limit and removeFrom keep it at six entries or fewer.
     */
    private List<String> Imgdata = new ArrayList<>();

    private List<String> mdata = new ArrayList<>();
    private int resquet = 1;
    private UploadUtil upload;
    private Uppic_Adapter adapter;
    /**
     * Adapter position of the picture tapped last, read when the code 18 picker result arrives.
     */
    private int dex = 0;
    /**
     * Paths returned by the most recent Matisse pick.
     */
    private ArrayList<String> mCurrentSelectedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store__setting, this);
        // Binding has to happen before initView, because setdata writes straight into the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        setdata();
        // Request code 5 only comes back to this anonymous listener. On success the gallery grid
        // is built; a failed result and a null body each show a different toast.
        NewHttpUtil.UsergetStoreInfo(SharedPreferencesUtil.getS_id(), 5, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("商家信息" + resultJson);
                if (resultJson != null) {
                    Store_Info_Bean storeinfo = JSON.parseObject(resultJson, Store_Info_Bean.class);
                    if (storeinfo.isSuccess()) {
                        InitAdater(storeinfo.getData());
                    } else {
                        context.showShortToastOver();
                    }
                } else {
                    context.showShortToastBoom();
                }
            }
        });
        CameraCanUseUtils.Permision(context, 1);
    }

    /**
     * Builds the grid once the server list arrives. The footer is an add tile that opens the
     * multi-picker, and it is attached only while there are fewer than six pictures.
     * setFooterViewAsFlow lets the tile lay out as a grid cell beside the pictures rather than as
     * a full-width row.
     */
    public void InitAdater(Store_Info_Bean.DataBean storeinfo) {
        Imgdata = storeinfo.getInfo_images();
        irPicAdd.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new Uppic_Adapter(Imgdata);
        View footermessage = LayoutInflater.from(context).inflate(R.layout.item_picload_goods, null);
        footermessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicture2(19);
                localpic = 2;
            }
        });
        if (Imgdata.size() < 6) {
            adapter.addFooterView(footermessage);
        }
        adapter.setFooterViewAsFlow(true);
        irPicAdd.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        KLog.e("wj", SharedPreferencesUtil.getS_shop_banner() + "头像");
    }

    @Override
    public void initData() {
        this.upload = new UploadUtil(this);
    }

    private int localpic;

    @OnClick({R.id.HeadImg_click, R.id.ic_admit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.HeadImg_click:
                selectPicture2(17);
                break;
            // The three checks are independent: an empty field shows a toast and dismisses the
            // dialog, yet the later requests still go out. Phone and description are sent only
            // when they differ from the stored values, while the gallery is sent whenever it has
            // pictures. Example: phone unchanged, description edited and three pictures gives
            // requests 3 and 4, and the first success to return finishes the screen.
            case R.id.ic_admit:
                showProgressDialog("修改中...");
                if (!itStorePhone.getText().toString().equals(SharedPreferencesUtil.getS_Phone())) {
                    if (itStorePhone.getText().toString().length() > 0) {
                        NewHttpUtil.Shop_edit_phone(itStorePhone.getText().toString(), 2, this);
                    } else {
                        showShortToast("请填写手机号！");
                        dismissProgressDialog();
                    }

                }
                if (!ivDescription.getText().toString().equals(SharedPreferencesUtil.getS_details())) {
                    if (ivDescription.getText().toString().length() > 0) {
                        NewHttpUtil.Shop_edit_description(ivDescription.getText().toString(), 3, this);
                    } else {
                        showShortToast("请填写详情！");
                        dismissProgressDialog();
                    }

                }
                if (Imgdata.size() > 0) {
                    NewHttpUtil.Shop_edit_info_imgs(Imgdata, 4, this);
                    KLog.e("上传图片", Imgdata.toString());
                } else {
                    showShortToast("请补充详情图！");
                    dismissProgressDialog();
                }
                break;
        }
    }

    private void cutPicture(String filePath) {
        if (!StringUtil.isFilePath(filePath)) {
            Log.e("wj", "cutPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            showShortToast("找不到图片");
            return;
        }
        toActivity(CutPictureActivity.createIntent(context, filePath, DataKeeper.imagePath, "photo" + System.currentTimeMillis(), 200), 21);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker stops here, and a null data intent is skipped below.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null) {
            switch (requestCode) {
                case 17:
                    mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                    if (mCurrentSelectedPath.size() > 0) {
                        uppic(mCurrentSelectedPath.get(0));
                    }
                    break;
                case 18:
                    // Captured before the upload starts, because the next tap changes dex and
                    // deletions shift positions while the upload runs. An out-of-range dex gives
                    // null.
                    final String replacedUrl = dex < Imgdata.size() ? Imgdata.get(dex) : null;
                    mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                    // On success the tapped picture, looked up again by its URL, gets the server
                    // URL. The list size does not change.
                    upload.upLoad_good_url(mCurrentSelectedPath.get(0), "p2", new UploadUtil.UploadListenner() {
                        @Override
                        public void UploadPass(String local_url, String normal_url) {
                            KLog.e(mCurrentSelectedPath.get(0).toString());
                            int target = Imgdata.indexOf(replacedUrl);
                            if (target >= 0) {
                                Imgdata.set(target, normal_url);
                            }
                            adapter.replaceData(Imgdata);
                        }

                        @Override
                        public void UploadDenied(String local_url, String error_code) {
                            // A failed upload leaves the list untouched and only shows a dialog.
                            context.showProgressDialog("图片上传", "上传失败！", "关闭", 0);
                        }
                    });
                    break;
                case 19:
                    mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                    // All picked paths are uploaded together with type 0, and the listener
                    // receives the resulting server URLs.
                    upload.upLoad_Muiltgood_url(mCurrentSelectedPath, 0, new UploadUtil.MoreUploadListenner() {
                        @Override
                        public void UploadMorePass(ArrayList<String> imgs, int pic_type) {
                            Imgdata.addAll(imgs);
                            adapter.replaceData(Imgdata);
                            // The picker limit is 6 minus the current count, so 4 pictures allow 2
                            // more and this normally lands on exactly 6. At that point the add
                            // tile is dropped and any surplus is trimmed.
                            if (Imgdata.size() >= 6) {
                                adapter.removeAllFooterView();
                                removeFrom((ArrayList<String>) Imgdata, 6);
                            }
                        }

                        @Override
                        public void UploadDenied(String local_url, String error_code) {

                        }
                    });
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * On success the avatar is reloaded from a URL built from the stored store id and banner
     * value, not from normal_url.
     */
    private void uppic(String path) {
        upload.uploadStoreIcon(path, HeadImg, "", new UploadUtil.UploadListenner() {
            @Override
            public void UploadPass(String local_url, String normal_url) {
                GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(SharedPreferencesUtil.getS_id(), SharedPreferencesUtil.getS_shop_banner()), HeadImg, false);
            }

            @Override
            public void UploadDenied(String local_url, String error_code) {
                showShortToast("上传失败！");
            }
        });

    }

    /**
     * These stored values are the baselines that the submit handler compares the edited phone and
     * description against. A missing shop name shows a placeholder instead.
     */
    private void setdata() {
        nickname.setText(SharedPreferencesUtil.getS_shop_name()==null?"未命名":SharedPreferencesUtil.getS_shop_name());
        GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(SharedPreferencesUtil.getS_id(), SharedPreferencesUtil.getS_shop_banner()), HeadImg, false);
        itStorePhone.setText(SharedPreferencesUtil.getS_Phone());
        ivDescription.setText(SharedPreferencesUtil.getS_details());
    }

    /**
     * Cuts the list down by removing, through equality, every element found in its tail subList
     * from fromIndex on; it is called with 6 to cap the gallery.
     */
    private void removeFrom(ArrayList<String> list, int fromIndex) {
        list.removeAll(list.subList(fromIndex, list.size()));
    }

    /**
     * A left-to-right bottom drag closes the screen; a right-to-left drag is ignored.
     */
    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft) {
            return;
        }
        finish();
    }

    /**
     * Code 19 lets the user pick up to 6 minus the current count; any other code, here 17 or 18,
     * allows one image. Both branches allow camera capture through the app's FileProvider
     * authority and report back to onActivityResult under the same code.
     */
    private void chooseImage(int cood) {
        if (cood == 19) {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                    .countable(true)
                    .maxSelectable(6 - Imgdata.size())
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.4f)
                    .imageEngine(new GlideV4Engine())
                    .theme(R.style.Matisse_Dracula)
                    .showSingleMediaType(true)
                    .originalEnable(false)
                    .forResult(cood);
        } else {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                    .countable(true)
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.4f)
                    .imageEngine(new GlideV4Engine())
                    .theme(R.style.Matisse_Dracula)
                    .showSingleMediaType(true)
                    .originalEnable(false)
                    .forResult(cood);
        }
    }

    /**
     * Handles requests 2, 3 and 4 from the submit handler. Every response dismisses the dialog,
     * and a null body does nothing more. On success code 3 stores the new description locally, so
     * the next comparison uses it, while codes 2 and 4 only toast. Every success then calls
     * finish().
     */
    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        KLog.e("修改" + resultJson);
        dismissProgressDialog();
        if (resultJson != null) {
            HTTPBean userinfo = JSON.parseObject(resultJson, HTTPBean.class);

            if (userinfo.isSuccess()) {
                switch (requestCode) {
                    case 1:
                        SharedPreferencesUtil.putData("s_shop_name", nickname.getText().toString());
                        break;
                    case 2://手机号
                        showShortToast("更新手机成功！");
                        break;
                    case 3://详情
                        SharedPreferencesUtil.putData("s_details", ivDescription.getText().toString());
                        break;
                    case 4://图片
                        showShortToast("更新成功！");
                        break;
                }
                finish();
            } else {
                showShortToast("上传失败");
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembers the tapped position and opens the single picker with code 18 to replace that
        // picture.
        this.dex = position;
        selectPicture2(18);
    }

    private void selectPicture2(int cood) {
        // The picker opens only when isPicCanUse returns true; otherwise the tap does nothing.
        if (CameraCanUseUtils.isPicCanUse(context)) {
            chooseImage(cood);
        }
    }

    /**
     * A child click removes that picture. Existing footers are cleared before a fresh add tile is
     * attached, so only one tile ever shows. For example, deleting from 6 pictures leaves 5 and
     * brings the add tile back.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Imgdata.remove(position);
        adapter.notifyDataSetChanged();
        KLog.e("照片个数" + adapter.getItemCount());
        if (Imgdata.size() < 6) {
            adapter.removeAllFooterView();
            View footermessage = LayoutInflater.from(context).inflate(R.layout.item_picload_goods, null);
            adapter.addFooterView(footermessage);
            footermessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPicture2(19);
                    localpic = 2;

                }
            });
        }
    }
}
