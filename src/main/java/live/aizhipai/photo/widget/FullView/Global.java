/*
 * Loads images with Glide and sizes ImageViews to the full screen width, keeping the image's
 * aspect ratio. init caches screen density and size in static fields, and must run before
 * displayBitmap because its ready callback divides by the cached width. displayBitmap gets its
 * request options from getoptions, which already sets the view's layout width to the display
 * width, then resizes the view again once the bitmap is decoded.
 */
package live.aizhipai.photo.widget.FullView;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.util.GlideUtil;

import me.goldze.mvvmhabit.utils.KLog;

public class Global {

    /**
     * Shared across the app and set only by init.
     */
    public static Context sContext;

    /**
     * Filled from the context's display metrics; these stay 0 until init runs.
     */
    public static float sDensity;
    public static int sScreenWidth;
    public static int sScreenHeight;

    public static void init( Context context ) {
        sContext = context;
        initScreenSize();
    }

    private static void initScreenSize() {
        DisplayMetrics dm = sContext.getResources().getDisplayMetrics();
        sDensity  = dm.density;
        sScreenWidth = dm.widthPixels;
        sScreenHeight = dm.heightPixels;
    }

    //图片加载

    /**
     * 加载图片，并按屏幕宽度调整 ImageView 的尺寸
     * @param image_path
     * @param imageView
     */
    public static void displayBitmap( final String image_path, final ImageView imageView  ){
        // Uses the application instance, so the request is not tied to an activity lifecycle.
        // Passing false keeps the memory cache and leaves the decode size unchanged.
        Glide.with(DemoApplication.getInstance())
                .asBitmap()
                .load(image_path)
                .apply(Global.getoptions(false,imageView))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null){
                            try{
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                ViewGroup.LayoutParams  lp = imageView.getLayoutParams();
                                // The height follows the image ratio at screen width. For example,
                                // a 2000x1000 bitmap on a 1080-pixel screen gives a 1080x540 view.
                                lp.height = sScreenWidth * height / width;
                                lp.width = sScreenWidth;
                                // A bitmap narrower than the screen is not set here. It is handed
                                // to GlideUtil.loadImgnoready with the same path.
                                if (width < lp.width){
                                    GlideUtil.loadImgnoready(image_path,imageView,false);
                                }else {
                                    if (height > width) {
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    } else {
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }
                                    // Width and height are the bitmap's own, so the copy keeps its
                                    // size.
                                    Bitmap mBitmap = Bitmap.createScaledBitmap(resource, width, height, true);
                                    ByteArrayOutputStream bao = new ByteArrayOutputStream();
                                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 30, bao);
                                    imageView.setImageBitmap(mBitmap);
                                }

                            }catch(Exception e){
                            }

                        }

                    }

                });
    }

    /**
     * When keepool is true, the request skips the memory cache and fixes the decode size to the
     * layout size computed below. Either way, the view's layout params are changed as a side
     * effect.
     */
    public static RequestOptions getoptions( boolean keepool , final ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//缓存策略
                .skipMemoryCache(keepool) // 是否跳过内存缓存
                .placeholder(R.mipmap.morentu); // 占位图


        int image_width = options.getOverrideWidth();
        int image_height = options.getOverrideHeight();
        KLog.e("图片宽度" + image_width + "图片高度" + image_height);
        WindowManager w = (WindowManager) DemoApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();  //屏幕分辨率
        int screenHeight = d.getHeight();
        int screenWidth = d.getWidth();
        KLog.e("屏幕宽度"+screenWidth);

        //根据宽度获取合适的高度。
        int height = image_width > 0 && image_height > 0
                ? screenWidth * image_height / image_width : imageView.getLayoutParams().height;

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = height;
        lp.width = screenWidth;

        KLog.e("获取的 高" + lp.height + "获取的 宽" + lp.width);
        if (height > screenWidth) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
        // Only in this branch does the computed layout size reach the request.
        if (keepool) {
            options.override(lp.width, lp.height);
        }
        return options;
    }

}
