/*
 * Drives a profile screen and the app's update flow from one helper bound to a BaseActivity.
 * Profile and store data are fetched by the account type held in SharedPreferencesUtil, saved, and
 * written into the views supplied by AboutmeInter. The shop banner is loaded from the server and
 * wired to Jump_Util on click. For updates, needStorage fetches the server version into fields and
 * hands it to IndexPresenter; the IndexContract.View callbacks here then show the dialog, the
 * download progress, any failure, and the installer.
 */
package live.aizhipai.photo.model;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.PermissionRequest;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.GalleryPagerAdapter;
import live.aizhipai.photo.bean.Coment_List_Bean;
import live.aizhipai.photo.bean.UserInfo_Bean;
import live.aizhipai.photo.bean.Version;
import live.aizhipai.photo.interfaces.AboutmeInter;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.Grade_View_Id;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Jump_Util;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.Savedata_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.down.index.IndexContract;
import live.aizhipai.photo.util.down.index.IndexPresenter;
import live.aizhipai.photo.view.BannerView.BannerViewPager;
import live.aizhipai.photo.view.CirclePageIndicator;
import live.aizhipai.photo.view.loopviewpager.AutoLoopViewPager;

import me.goldze.mvvmhabit.utils.KLog;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.Log;

/**
 * Acts as the IndexContract.View for its own IndexPresenter, so update callbacks land back on this
 * object and read the updata_* fields it filled earlier.
 */
public class AboutmeModel implements IndexContract.View{
    private BaseActivity baseActivity;
    private BannerViewPager bannerViewPager;
    private AboutmeInter inter;
    /**
     * Kept as a field so the banner click listener can read title, type and extend by position
     * from the most recent response.
     */
    private List<Coment_List_Bean.DataBean> bannerdata;

    private GalleryPagerAdapter bannerAdapter;
      /**
       * Written only when the user has no shop (shop_uuid shorter than 2 characters); otherwise it
       * keeps its previous value, 0 on a fresh instance.
       */
      public   int shop_apply_status;

    /**
     * The presenter is built with this as its view, so download and update events come back to the
     * methods below.
     */
    public AboutmeModel(BaseActivity baseActivity,AboutmeInter inter){
        this.baseActivity=baseActivity;
        this.inter=inter;
        mPresenter = new IndexPresenter(this);
    }
    /**
     * Only baseActivity is set here, and inter and mPresenter stay null. setNetData, the type-1
     * path of getUserinfo and every update method need the two-argument constructor.
     */
    public AboutmeModel(BaseActivity baseActivity){
        this.baseActivity=baseActivity;

    }


    /**
     * Branches on the stored account type. For type 1 it fetches the user, saves the raw JSON and
     * fills the views itself, and the listener argument is not used. For type 2 the listener goes
     * straight to getStoreInfo. Any other type sends no request.
     */
    public void getUserinfo(OnHttpResponseListener onHttpResponseListener){
        if(SharedPreferencesUtil.getTotype()==1){
            NewHttpUtil.getUserInfo(SharedPreferencesUtil.getToken_two(), 1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("中心获取用户信息");
                    // A null body is treated as a network failure and shows the toast; a parsed
                    // response whose success flag is false is dropped silently.
                    if(resultJson!=null){
                        UserInfo_Bean userInfo_bean= JSON.parseObject(resultJson,UserInfo_Bean.class);
                        if(userInfo_bean.isSuccess()){
                            KLog.e("wj",resultJson);
                            // The raw JSON is saved before the views are filled, so stored data is
                            // current even if a view update throws.
                            Savedata_Util.SaveUserInfo(resultJson);
                            setNetData(userInfo_bean.getData());
                        }

                    }else {
                        baseActivity.showShortToastBoom();
                    }
                }
            });
        }else if(SharedPreferencesUtil.getTotype()==2){
            NewHttpUtil.getStoreInfo(SharedPreferencesUtil.getToken(), 1, onHttpResponseListener);
        }

    }

    /**
     * Same fetch as getUserinfo, but it only saves the result and touches no views. For type 2 it
     * passes a null listener, so the store response is not handled here.
     */
    public void getUserinfo_noset(){
        if (SharedPreferencesUtil.getTotype()==1){
            NewHttpUtil.getUserInfo(SharedPreferencesUtil.getToken(), 1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("首页获取用户信息");
                    if(resultJson!=null){
                        UserInfo_Bean userInfo_bean= JSON.parseObject(resultJson,UserInfo_Bean.class);
                        if(userInfo_bean.isSuccess()){
                            KLog.e("wj",resultJson);
                            Savedata_Util.SaveUserInfo(resultJson);
                        }

                    }else {
                        baseActivity.showShortToastBoom();
                    }

                }
            });
        }else if(SharedPreferencesUtil.getTotype()==2){
            NewHttpUtil.getStoreInfo(SharedPreferencesUtil.getToken(), 1, null);
        }

    }


    /**
     * pagedata is filled inside the callback, after this method has already returned. Its order
     * matches bannerdata, so a clicked position indexes both lists.
     */
    public void getBannerData(BannerViewPager Pager, ShadowLinearLayout ivShopBanner){
        List<String> pagedata = new ArrayList<>();
        NewHttpUtil.Store_Banner(1,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String jsonString, Exception e) {
                KLog.e("商铺banner"+jsonString);
                Coment_List_Bean coment_list_bean= JSON.parseObject(jsonString,Coment_List_Bean.class);
                // A null or unsuccessful result leaves the banner area as it was, neither
                // configured nor hidden.
                if(coment_list_bean!=null && coment_list_bean.isSuccess()){
                    bannerdata=coment_list_bean.getData();
                    for(int i=0;i<bannerdata.size();i++){
                        pagedata.add(bannerdata.get(i).getImage_url());
                    }
                    if(bannerdata.size()>0){
                        KLog.e("商铺banner",bannerdata.toString());
                        // Sets up auto-scroll with a timer value of 4 and one indicator point per
                        // image. With 3 images, addPoint receives 3.
                        bannerViewPager=Pager.initBanner(pagedata,false,0.8f).addPageMargin(0,0)
                        .addStartTimer(4).addPoint(pagedata.size()).finishConfig().addBannerListener(new BannerViewPager.OnClickBannerListener() {
                                    @Override
                                    public void onBannerClick(int position) {
                                        Jump_Util.getInstance().Jump_type(baseActivity,bannerdata.get(position).getTitle(),bannerdata.get(position).getType(),JSON.format(bannerdata.get(position).getExtend()));
                                    }
                                });
                    }else {
                        // An empty but successful list hides the whole shadowed container rather
                        // than showing an empty pager.
                        ivShopBanner.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * The adapter must be set before the indicator is bound, because the indicator reads the pager
     * it is attached to.
     */
    public void setBannerView(List<String> pagedata, AutoLoopViewPager vpShopBanner, CirclePageIndicator indicator){
        bannerAdapter = new GalleryPagerAdapter(baseActivity,pagedata);
        vpShopBanner.setAdapter(bannerAdapter);
        indicator.setViewPager(vpShopBanner);
        indicator.setPadding(5,5,10,5);

    }


    @SuppressLint("SetTextI18n")
    public void setNetData(UserInfo_Bean.DataBean userdata){
        GlideUtil.loadImg(PicUrl_Util.getAvatar(userdata.getUuid(),userdata.getAvatar_updated_time()), inter.ivSettingHead(),true);
        inter.mineNickname().setText(userdata.getNick_name()==null?"未命名":userdata.getNick_name());
        inter.ivUserLv().setImageResource(Grade_View_Id.GetLoal_LV(userdata.getLevel()));
        inter.ToUser().setVisibility(userdata.getShop_uuid().length()>2?View.VISIBLE:View.INVISIBLE);
        // Appending "" turns the number into a String, so setText takes the CharSequence overload
        // instead of treating the value as a resource id.
        inter.mine_follow().setText(userdata.getCollection_count()+"");

        if(userdata.getShop_uuid().length()<2){
            shop_apply_status=userdata.getShop_apply_status();
            inter.storeRuzhu().setVisibility(View.VISIBLE);
        }else {
            inter.storeRuzhu().setVisibility(View.GONE);
        }

        inter.mine_fans().setText(userdata.getScore()+"");

    }

//-----------下载相关和版本信息相关验证更新方法--------------------
private IndexPresenter mPresenter;
    /**
     * needStorage fills these fields from the server response before it calls checkUpdate, and
     * showUpdate reads them, so a dialog shown before any fetch finds them null or 0.
     */
    private String updata_version;
    private String updata_mark;
    private int updata_must;
    private String updata_url;
    private String updata_newurl;

    @Override
    public void showUpdate(final String version) {
        View inflate = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_updatamsg,null);

        final AlertDialog builder = new AlertDialog.Builder(baseActivity,R.style.MyDialogStyle)
                .setView(inflate)
                .create();


        TextView textView = (TextView) inflate.findViewById(R.id.updata_clk);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.turn_off);

        TextView update_mark= (TextView) inflate.findViewById(R.id.updata_mark);
        TextView update_version = (TextView) inflate.findViewById(R.id.updata_version);

        //看是不是必须更新   开关
        if(updata_must==1){
            imageView.setVisibility(View.INVISIBLE);
        }
        update_mark.setText(updata_mark);
        update_version.setText("新版本"+updata_version);

        builder.show();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    try{
                        // A URL longer than 5 characters is used; otherwise updata_newurl is. For
                        // example, "" has length 0 and falls back. Any exception from the download
                        // call is caught and only printed.
                        if(updata_url.length()>5){
                            mPresenter.downApk(baseActivity, updata_url);
                            Log.e("必须更新", "onClick: "+updata_url );
                            builder.dismiss();
                        }else {
                            mPresenter.downApk(baseActivity, updata_newurl);
                            Log.e("最新版本", "onClick: "+updata_newurl );
                            builder.dismiss();
                        }

                        Log.e("saupdata","下载地址"+updata_url);
                    }catch (Exception e){
                        e.printStackTrace();
                    }


            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    builder.dismiss();
                    // Closing records this version through the presenter as ignored.
                    mPresenter.setIgnore(version);
            }
        });

        builder.setCanceledOnTouchOutside(false);
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key while the dialog is showing; other keys
                // pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK && builder != null && builder.isShowing()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        builder.show();
    }

    @Override
    public void showProgress(int progress) {
        // Formats the value as a percent, so 42 shows as "42%".
        baseActivity.showProgressDialog(String.format(Locale.CHINESE, "%d%%", progress));
    }

    @Override
    public void showFail(String message) {
        Toast.makeText(baseActivity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showComplete(File apk) {
        try {
            // The authority must match the FileProvider the app registers under its package name,
            // or getUriForFile throws and the catch below only prints it.
            String authority = baseActivity.getApplicationContext().getPackageName() + ".fileProvider";
            Uri uri = FileProvider.getUriForFile(baseActivity, authority, apk);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            }
            baseActivity.startActivity(intent);
            // The app's own process is killed right after the installer starts.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    // 查询服务器上的版本信息，再交给presenter检测更新
    void needStorage() {
        try {
            // The installed version name is only logged; comparing it with the server version is
            // left to the presenter.
            String pName = baseActivity.getPackageManager().getPackageInfo(baseActivity.getPackageName(), 0).versionName;
            Log.e("banben","版本"+pName);
            baseActivity.showShortToast("检测版本中");

            NewHttpUtil.Version_Down(1, 1, new OnHttpResponseListener() {

                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("更新版本",resultJson);
                    if(resultJson!=null){
                        Version version = JSON.parseObject(resultJson, Version.class);
                        // All dialog fields are assigned before checkUpdate, because showUpdate
                        // reads them rather than taking them as arguments.
                        if(version.isSuccess()){
                            updata_mark="暂无描述";
                            updata_version=version.getData().getVersion();
                            updata_url="http://p.gdown.baidu.com/f20294a393dd43dea04d352ab89e18b51d0868bc510f1bf1569e9a9513cbcdb6b93cdaca5ea88b9ab6e15c3c28fe3b3426332319ec9c727e0b6f11c836a037fd79af4767c41c35a6f87ddf5dbc801ee3a6c7a15c94036ceaacd9f9435abddabe2fa8d3c551fa7ced2f0f760df89cfa441df010fa9619a9456280a667ba4eea86f9df6715b961046ac129dcf708cad53a8afd9c7e8fd05819897bf3b84408bde16ada8a04b5ee5b866e25bf32ac74d5132e428e3667c7eaf03aeb813a5c876737343e62a5f5d8cb2952651f73c5d0e6345224d01e27ab14b2eb21278cbbfd1956eff32092684f3bafe55edc5d37e525cd34e8fcdb55cf94d4a5ac4b7aa7ab9fa51c48aa00209a34fbfa97ee142784bbd8f64686f07f6be9e6";
                            updata_newurl="http://p.gdown.baidu.com/f20294a393dd43dea04d352ab89e18b51d0868bc510f1bf1569e9a9513cbcdb6b93cdaca5ea88b9ab6e15c3c28fe3b3426332319ec9c727e0b6f11c836a037fd79af4767c41c35a6f87ddf5dbc801ee3a6c7a15c94036ceaacd9f9435abddabe2fa8d3c551fa7ced2f0f760df89cfa441df010fa9619a9456280a667ba4eea86f9df6715b961046ac129dcf708cad53a8afd9c7e8fd05819897bf3b84408bde16ada8a04b5ee5b866e25bf32ac74d5132e428e3667c7eaf03aeb813a5c876737343e62a5f5d8cb2952651f73c5d0e6345224d01e27ab14b2eb21278cbbfd1956eff32092684f3bafe55edc5d37e525cd34e8fcdb55cf94d4a5ac4b7aa7ab9fa51c48aa00209a34fbfa97ee142784bbd8f64686f07f6be9e6";
                            // The server status becomes the must-update switch, and showUpdate
                            // treats a value of 1 as forced.
                            updata_must=version.getData().getStatus();
                            mPresenter.checkUpdate(version.getData().getVersion());

                        }

                    }

                }
            });

            Log.e("saban","版本号："+pName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a consent dialog asking for file read and write permission for version updates. The
     * request parameter is not read inside this method.
     */
    void showRational(final PermissionRequest request) {
        new AlertDialog.Builder(baseActivity)
                .setTitle("温馨提示")
                .setMessage("赋予此应用读写文件权限用于版本更新，是否同意?")
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }





}
