/*
 * Shows a bottom share popup and sends a share to WeChat, WeChat Moments, QQ or QZone. It uses the
 * ShareSDK, the WeChat open SDK, Luban image compression and a download client. initpop stores the
 * activity, the share bean and the entry type on the shared instance. The click handler then reads
 * that state to pick a share path. WeChat chat shares are sent as mini-program cards: the cover
 * image is downloaded, sometimes compressed through a temporary file, and turned into JPEG
 * thumbnail bytes. Moments shares first ask the server for a code image and then share that image.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.codingending.popuplayout.PopupLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.common.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.bean.Share_Comen_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;
import zuo.biao.library.util.JSON;

public class Share_Util implements View.OnClickListener {

    /**
     * Single shared instance built on the application context. It keeps the activity and bean from
     * the most recent initpop until the next call replaces them.
     */
    private static Share_Util instance;
    private int IntoType = 1;
    private BaseClient client = new BaseClient();
    private Context context;
    private Share_Comen_Bean shareComenBean;
    private BaseActivity baseActivity;
    Bitmap bitmap;
    private PopupLayout SharePop_popup;
    /**
     * Entry type set by initpop. 1 opens the live room page with the shop uuid, 2 opens the goods
     * page with the goods uuid, and any other value opens the live room index. 3 also makes the
     * WeChat button use a plain webpage share.
     */
    private int intoType = 1;


    public Share_Util(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy creation, so concurrent first callers get one instance built from the
     * application context.
     */
    public static Share_Util getInstance() {
        if (instance == null) {
            synchronized (Share_Util.class) {
                if (instance == null) {
                    instance = new Share_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }


    /**
     * Must run before any share method or onClick, because those read baseActivity, shareComenBean
     * and SharePop_popup, which stay null until this sets them.
     */
    public void initpop(BaseActivity baseActivity, Share_Comen_Bean shareComenBean, int intoType) {
        this.baseActivity = baseActivity;
        this.shareComenBean = shareComenBean;
        this.intoType=intoType;
        View inflate = View.inflate(baseActivity, R.layout.pop_sharemore, null);
        // The popup is shown before its buttons are wired, so the listeners are in place by the
        // time a user can tap anything.
        SharePop_popup = PopupLayout
                .init(baseActivity, inflate);

        SharePop_popup.show(PopupLayout.POSITION_BOTTOM);


        // All five buttons route to onClick. The cancel button has no case there, so it only
        // closes the popup.
        inflate.findViewById(R.id.ic_wechat).setOnClickListener(this);
        inflate.findViewById(R.id.ic_wechatment).setOnClickListener(this);
        inflate.findViewById(R.id.ic_qq).setOnClickListener(this);
        inflate.findViewById(R.id.il_likailive).setOnClickListener(this);
        inflate.findViewById(R.id.iv_quxiao).setOnClickListener(this);
    }

    /**
     * Opens the one-key share sheet. For titleUrl, imageUrl and url, the string "0" means there is
     * no value.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void showShare(BaseActivity activity, String title, String titleUrl, String text,
                                 String imageUrl, String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        if (!"0".equals(titleUrl)) {
            oks.setTitleUrl(titleUrl);
        }
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);
        // imageUrl网络图片没有url时候需要
        if (!"0".equals(imageUrl)) {
            oks.setImageUrl(imageUrl);
        } else {
            oks.setImageData(BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo));
        }
        //url在微信、Facebook等平台中使用
        if (!"0".equals(url)) {
            oks.setUrl(url);
        }

        // 启动分享
        oks.show(activity);
    }


    /**
     * Downloads the full share image, writes it to a file and compresses it with Luban. It then
     * sends a mini-program card to a WeChat chat using a 200x250 thumbnail. A progress dialog is
     * dismissed on both download outcomes.
     */
    public void Share_Wechat_WXMINIPROGRAM() {
        KLog.e("图片", shareComenBean.getShare_img());
        client.get(shareComenBean.getShare_img());
        baseActivity.showShortToast("正在缓存中,请稍等！");
        client.setOnNetListener(new BaseClient.NetHandler() {
            @Override
            public void onProgess(int bytesWritten, int totalSize) {
                //进度回调
            }

            @Override
            public void onSuccess(byte[] responseBody) {
                baseActivity.dismissProgressDialog();
                Bitmap bmp = BitmapFactory.decodeByteArray(responseBody, 0, responseBody.length);
                // The decoded bitmap is written to a fixed app folder on external storage, because
                // Luban takes a file as input.
                File file = FileUtils.convertBitmap2File(bmp, "/storage/emulated/0/live.aizhipai/image/", "azp_file");

                // ignoreBy(500) makes Luban skip files under 500 KB. The output goes to the
                // external storage root.
                Luban.with(context).load(file).ignoreBy(500)
                        .setTargetDir(Environment.getExternalStorageDirectory().getPath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Empty paths and GIFs are excluded from compression.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                KLog.e("开始压缩");
                            }

                            @Override
                            public void onSuccess(File file) {

                                KLog.e("压缩成功");

                                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                                api.registerApp("YOUR_WECHAT_APP_ID");
                                WXMiniProgramObject mMiniProgramObj = new WXMiniProgramObject();
                                mMiniProgramObj.webpageUrl = Constant.Down_url;
                                mMiniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2

                                mMiniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                                // Example: with intoType 2 and goods uuid "g1", the path becomes
                                // "/pages/goodDetails/main?goodUid=g1". With intoType 1 it uses
                                // the shop uuid instead.
                                if (intoType == 1) {
                                    mMiniProgramObj.path = "/pages/liveRoom/main?url=" + shareComenBean.getShop_uuid();            //小程序页面路径
                                } else if(intoType==2) {
                                    mMiniProgramObj.path = "/pages/goodDetails/main?goodUid=" + shareComenBean.getGoods_uuid();            //小程序页面路径
                                }else{
                                    mMiniProgramObj.path ="/pages/liveRoom/main?index";
                                }
                                KLog.e("小程序跳转", mMiniProgramObj.path);
                                WXMediaMessage msg = new WXMediaMessage(mMiniProgramObj);
                                msg.title = shareComenBean.getShare_Titel();                    // 小程序消息title
                                msg.description = shareComenBean.getShare_Desribtion();               // 小程序消息desc
                                // The compressed file is decoded again to build the thumbnail.
                                Bitmap sbmp = BitmapFactory.decodeFile(file.getPath());
                                KLog.e("文件路径" + file.getPath());

                                // The image is forced to 200x250, ignoring its aspect ratio, and
                                // then encoded at JPEG quality 100 as the card thumbnail.
                                Bitmap sbmp2 = Bitmap.createScaledBitmap(sbmp, 200, 250, true);

                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                sbmp2.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                                byte[] msgBytes = baos.toByteArray();
                                sbmp.recycle();
                                msg.thumbData = msgBytes;

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "miniProgram";
                                req.message = msg;
                                // Scene 0 is the WeChat chat-session scene, not Moments.
                                req.scene = 0;

                                api.sendReq(req);
                            }

                            // A compression failure sends nothing and shows a failure message.
                            @Override
                            public void onError(Throwable e) {
                                baseActivity.showShortToast("分享失败，请重试！");
                            }
                        }).launch();

            }

            @Override
            public void onFailure(Object error_msg) {
                baseActivity.dismissProgressDialog();
                baseActivity.showShortToast("下载失败");
            }
        });
    }


    /**
     * Downloads a server-resized cover instead of the full image. Android O and later encode it
     * straight to thumbnail bytes. Older versions first pass it through a file and Luban. Both
     * paths send the same mini-program card as Share_Wechat_WXMINIPROGRAM.
     */
    public void Share_Wechat_WXMINIPROGRAM2() {

        try {
            KLog.e("图片", shareComenBean.getShare_img());
            String img_url = getThumbnailResourceUrl(shareComenBean.getShare_img(), 300, 500, 250);
            client.get(img_url);
            KLog.e("压缩图片地址", img_url);
            baseActivity.showShortToast("爱直拍即将进入后台");
            client.setOnNetListener(new BaseClient.NetHandler() {
                @Override
                public void onProgess(int bytesWritten, int totalSize) {
                    //进度回调
                }

                @Override
                public void onSuccess(byte[] responseBody) {
                    baseActivity.dismissProgressDialog();
                    Bitmap bmp = BitmapFactory.decodeByteArray(responseBody, 0, responseBody.length);


                    // On API 26 and up, no temporary file or Luban step is used. The downloaded
                    // bitmap goes directly into the message.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        WXMiniProgramObject mMiniProgramObj = new WXMiniProgramObject();
                        mMiniProgramObj.webpageUrl = Constant.Down_url;
                        mMiniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2

                        mMiniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                        if (intoType == 1) {
                            mMiniProgramObj.path = "/pages/liveRoom/main?url=" + shareComenBean.getShop_uuid();            //小程序页面路径
                        }else if(intoType==2){
                            mMiniProgramObj.path = "/pages/goodDetails/main?goodUid=" + shareComenBean.getGoods_uuid();            //小程序页面路径
                        }else{
                            mMiniProgramObj.path ="/pages/liveRoom/main?index";

                        }
                        KLog.e("小程序跳转", mMiniProgramObj.path);
                        WXMediaMessage msg = new WXMediaMessage(mMiniProgramObj);
                        msg.title = shareComenBean.getShare_Titel();                    // 小程序消息title
                        msg.description = shareComenBean.getShare_Desribtion();               // 小程序消息desc

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // JPEG quality 50 keeps the thumbnail bytes small, since this branch does
                        // no other compression.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);

                        byte[] msgBytes = baos.toByteArray();
                        bmp.recycle();
                        msg.thumbData = msgBytes;

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "miniProgram";
                        req.message = msg;
                        req.scene = 0;

                        api.sendReq(req);

                    } else {
                        // Below API 26, the bitmap is written to the app image folder and
                        // compressed by Luban before use.
                        File file = FileUtils.convertBitmap2File(bmp, "/storage/emulated/0/live.aizhipai/image/", "azp_file");
                        KLog.e("手机厂商" + SystemUtil.getDeviceBrand());
                        // The 110 KB threshold is lower than the one in
                        // Share_Wechat_WXMINIPROGRAM, so more images get compressed.
                        Luban.with(context).load(file).ignoreBy(110)
                                .setTargetDir(Environment.getExternalStorageDirectory().getPath())
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                        KLog.e("开始压缩");
                                    }

                                    @Override
                                    public void onSuccess(File file) {

                                        KLog.e("压缩成功");

                                        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                                        api.registerApp("YOUR_WECHAT_APP_ID");
                                        WXMiniProgramObject mMiniProgramObj = new WXMiniProgramObject();
                                        mMiniProgramObj.webpageUrl = Constant.Down_url;
                                        mMiniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2

                                        mMiniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                                        if (intoType == 1) {
                                            mMiniProgramObj.path = "/pages/liveRoom/main?url=" + shareComenBean.getShop_uuid();            //小程序页面路径
                                        } else if(intoType==2) {
                                            mMiniProgramObj.path = "/pages/goodDetails/main?goodUid=" + shareComenBean.getGoods_uuid();            //小程序页面路径
                                        }else{
                                            mMiniProgramObj.path ="/pages/liveRoom/main?index";

                                        }
                                        KLog.e("小程序跳转", mMiniProgramObj.path);
                                        WXMediaMessage msg = new WXMediaMessage(mMiniProgramObj);
                                        msg.title = shareComenBean.getShare_Titel();                    // 小程序消息title
                                        msg.description = shareComenBean.getShare_Desribtion();               // 小程序消息desc
                                        // This branch does not rescale. The compressed file is
                                        // re-encoded at quality 100 at its own size.
                                        Bitmap sbmp = BitmapFactory.decodeFile(file.getPath());
                                        KLog.e("文件路径" + file.getPath());

                                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                        sbmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                                        byte[] msgBytes = baos.toByteArray();
                                        sbmp.recycle();
                                        msg.thumbData = msgBytes;

                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        req.transaction = "miniProgram";
                                        req.message = msg;
                                        req.scene = 0;

                                        api.sendReq(req);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        baseActivity.showShortToast("分享失败，请重试！");
                                    }
                                }).launch();
                    }

                    // Runs after either branch starts. In the older branch, compression may still
                    // be running at this point.
                    KLog.e("文件路径" + context.getPackageResourcePath());

                }

                @Override
                public void onFailure(Object error_msg) {
                    baseActivity.dismissProgressDialog();
                    baseActivity.showShortToast("下载失败");
                }
            });
        } catch (Exception e) {
            baseActivity.showShortToast("分享失败，请重试！");
        }
    }

    /**
     * Turns a content URI into a file through the MediaStore DATA column.
     */
    private File uri2File(Uri resultUri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = baseActivity.managedQuery(resultUri, proj, null, null, null);
        // With no cursor, the URI's own path is used as the file path.
        if (actualimagecursor == null) {
            img_path = resultUri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row is read. The column index comes from getColumnIndexOrThrow, which
            // throws if DATA is absent.
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor.getString(actual_image_column_index);
        }
        File file = new File(img_path);
        return file;
    }


    /**
     * 从URL获取图片
     *
     * @param url
     * @return
     */
    public Bitmap GetImageInputStream(String url) {
        // Blocking download and decode on the calling thread. It returns null if any exception
        // occurs or the stream does not decode.
        HttpURLConnection connection = null;
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Only the connect phase has a 6000 ms timeout. Reads have none.
            connection.setConnectTimeout(6000);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            is = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream and disconnects on every path, including after
            // an exception.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * 在子线程中加载网络图片，返回当前已有的bitmap
     *
     * @param url
     * @return bitmap
     */
    public Bitmap returnBitMap(final String url) {
        // Starts a background download that stores its result in the bitmap field. The method does
        // not wait for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Returns the field as it is at call time, which is normally the result of an earlier
        // call. This call's image lands in the field later.
        return bitmap;
    }


    /**
     * Builds webpage share parameters from the stored bean and sends them to one platform by type:
     * 1 is WeChat, 2 is QQ, 3 is QZone. Any other type builds the parameters but sends nothing.
     */
    public void Share_Commen(final int type) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);  //非常重要：一定要设置分享属性
        sp.setText(shareComenBean.getShare_Desribtion());   //分享文本
        sp.setTitle(shareComenBean.getShare_Titel());  //分享标题
        // An image value of "0" means there is no image, so the bundled logo is used instead.
        if (!"0".equals(shareComenBean.getShare_img())) {
            sp.setImageUrl(shareComenBean.getShare_img());  //分享图片
        } else {
            sp.setImageData(BitmapFactory.decodeResource(baseActivity.getResources(), R.drawable.logo));
        }
        sp.setUrl(shareComenBean.getShare_jumpurl());   //分享链接

        if (type == 1) {
            Platform weixin = ShareSDK.getPlatform(Wechat.NAME); //微信
            weixin.share(sp);
        } else if (type == 2) {
            // QQ and QZone also get the jump URL as the title link.
            sp.setTitleUrl(shareComenBean.getShare_jumpurl());  // 标题的超链接
            sp.setUrl(shareComenBean.getShare_jumpurl());   //分享链接
            Platform qq = ShareSDK.getPlatform(QQ.NAME);   //qq
            qq.share(sp);
        } else if (type == 3) {
            sp.setTitleUrl(shareComenBean.getShare_jumpurl());  // 标题的超链接
            sp.setUrl(shareComenBean.getShare_jumpurl());   //分享链接
            Platform qzone = ShareSDK.getPlatform(QZone.NAME);  //qq空间
            // Only the QZone share reports success, failure or cancel back to the user. The other
            // two platforms have no listener here.
            qzone.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {          ;
                    baseActivity.showShortToast("分享成功");
                }
                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    baseActivity.showShortToast(i+"分享失败"+throwable.getMessage());
                }
                @Override
                public void onCancel(Platform platform, int i) {
                    baseActivity.showShortToast("取消分享");
                }
            });
            qzone.share(sp);
        }
    }

    /*微信朋友圈分享*/
    public void showShareWechat( final String title , int type, String shop_uuid, String goods_uuid) {
        // Asks the server for a code image for the live room (shop uuid) or the goods item (goods
        // uuid when type is 2). The image is then shared to WeChat Moments as an image share.
        Map<String, Object> map = new HashMap<>();
        map.put("path", "page/index/index?asc=asc");
        map.put("type", type);
        // Only one uuid is sent. Type 2 sends the goods uuid, and every other type sends the shop
        // uuid.
        if(type==2){
            map.put("goods_uuid",goods_uuid);
        }else{
            map.put("shop_uuid",shop_uuid);
        }
        NewHttpUtil.Getwechat_Ma(map, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                   KLog.e("分享"+resultJson);
                // If the response is null or success is false, nothing happens and the user gets
                // no message.
                if (resultJson != null) {
                    HTTPBean httpBean = JSON.parseObject(resultJson, HTTPBean.class);
                    if (httpBean.isSuccess()) {


                        Platform.ShareParams sp = new Platform.ShareParams();
                        // An image share is used here, unlike Share_Commen's webpage share. The
                        // shared picture is the image URL the server returned.
                        sp.setShareType(Platform.SHARE_IMAGE);  //非常重要：一定要设置分享属性

                        sp.setText(context.getString(R.string.app_name));   //分享文本

                        sp.setTitle(title);  //分享标题
                        sp.setImageUrl(httpBean.getData().getImage_url());  //分享图片



                        Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME); //微信朋友圈
                        weixin.share(sp);
                    }
                }
            }
        });

    }
    /**
     * Builds a resize URL for images starting with "http:". Any other URL, including https or
     * null, is returned unchanged.
     */
    public static String getThumbnailResourceUrl(String url, int width, int height, int size) {

        if (null != url && url.toLowerCase().startsWith("http:")) {
            StringBuffer thumbUrl = new StringBuffer();
            thumbUrl.append(url).append("?x-oss-process=image/resize,m_lfit,");
            // A nonzero size sets only the width and ignores width and height. A size of 0 sets
            // both, for example ",w_300,h_500".
            if (size != 0) {
                thumbUrl.append("w_").append(String.valueOf(size));
            } else {
                thumbUrl.append("w_").append(String.valueOf(width)).append(",").append("h_").append(String.valueOf(height));
            }
            // A ".gif" or ".png" ending is repeated after the resize parameters. Other extensions
            // get nothing appended.
            if (url.toLowerCase().endsWith(".gif")) {
                thumbUrl.append(".gif");
            } else if (url.toLowerCase().endsWith(".png")) {
                thumbUrl.append(".png");
            }
            return thumbUrl.toString();
        }
        return url;
    }


    /**
     * The popup is closed first for every button, including cancel. Each share call is wrapped so
     * an exception closes the popup without crashing.
     */
    @Override
    public void onClick(View view) {
        SharePop_popup.dismiss();
        //使用后退出界面
        switch (view.getId()) {
            case R.id.ic_wechat:
                try {
                    // Entry type 3 sends a plain WeChat webpage share. Every other type sends the
                    // mini-program card.
                    if(intoType==3){
                        Share_Commen(1);
                    }else{
                        Share_Wechat_WXMINIPROGRAM2();
                    }

                } catch (Exception e) {

                }
                break;
            // Moments shares always go through the server code-image request, using the stored
            // entry type and both uuids.
            case R.id.ic_wechatment:
                // 先获取小程序码
                try {
                    showShareWechat(shareComenBean.getShare_Titel(),intoType,shareComenBean.getShop_uuid(),shareComenBean.getGoods_uuid());
                } catch (Exception e) {

                }
                break;
            case R.id.ic_qq:
                try {
                    Share_Commen(2);
                } catch (Exception e) {

                }
                break;
            case R.id.il_likailive:
                try {
                    Share_Commen(3);
                } catch (Exception e) {

                }
                break;
            // The cancel button lands here, so it only closes the popup.
            default:
                break;
        }
    }

}
