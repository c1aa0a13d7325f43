/*
 * Builds empty-state views and loads images into views with Glide. Each Glide call here is bound
 * to the DemoApplication instance, so the loads follow the application's lifetime, not a screen's.
 * getoptions is the shared option set for the drawable loaders, while loadImg and loadCircle
 * decode to Bitmap and set the view themselves. loadCornerImg and loadBoat put a fixed server
 * address in front of the given path; the other loaders use the string as given.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.RoundCornerImageView;

import zuo.biao.library.util.CommonUtil;

public class GlideUtil {
    public static View addEmptyView(Context context){
        // Inflates the shared empty-state layout with no parent, so the caller has to attach it,
        // for example as a list's empty view.
        return View.inflate(context, R.layout.empty_public_layout,null);
    }

    /**
     * Inflates the same layout, then puts the drawable resource icon into its image and title into
     * its text.
     */
    public static View addEmptyView(Context context, String title, int icon){
        View emptyView = View.inflate(context, R.layout.empty_public_layout,null);
        ImageView Err_Icon = emptyView.findViewById(R.id.iv_noimg);
        TextView Err_title = emptyView.findViewById(R.id.iv_nodata);
        Err_Icon.setImageResource(icon);
        Err_title.setText(title);
        return  emptyView;
    }

    /**
     * overver chooses between two modes. With true, the memory cache is skipped and the image is
     * requested as a square half the screen width wide. With false, the memory cache is used and
     * no size override is applied. Example: with widthPixels 1080 and overver true, the request
     * size is 540 by 540. Both modes use AUTOMATIC disk caching and the same placeholder.
     */
    public static RequestOptions getoptions(boolean overver){
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//缓存策略
                .skipMemoryCache(overver)//true 跳过内存缓存
                .placeholder(R.mipmap.morentu);//占位图
        if (overver){
            // widthPixels/2 is integer division, so an odd width rounds down: 1081 gives 540.
            options.override(DemoApplication.getInstance().widthPixels/2,DemoApplication.getInstance().widthPixels/2);//图片重置大小
        }

        return options;
    }

    /**
     * uri is a path relative to the fixed server address. Because getoptions(true) is applied, the
     * image is half-screen sized and skips the memory cache, and it cross-fades in from the
     * placeholder.
     */
    public static void loadCornerImg(String uri, ImageView view) {
        Glide.with(DemoApplication.getInstance())
                .load("https://api.photo.example/"+uri)
                        .transition(DrawableTransitionOptions.withCrossFade())//设置缓冲渐变动画
                        .apply(getoptions(true)).into(view);
    }

    /**
     * The Bitmap goes to a target bound to the view, so a newer load into the same view cancels
     * this one. The view keeps what it shows while loading and when the load fails; no
     * placeholder, cross-fade or getoptions applies here.
     */
    public static void loadImg(String uri, final ImageView view,boolean overver) {
        // SIZE_ORIGINAL makes Glide decode at the source's full dimensions instead of the view's
        // size, so large images take memory to match.
        Glide.with(DemoApplication.getInstance())
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                .into(new BitmapImageViewTarget(view) {
                          @Override
                          public void onLoadStarted(Drawable placeholder) {
                          }

                          @Override
                          public void onLoadFailed(Drawable errorDrawable) {
                          }

                          @Override
                          protected void setResource(Bitmap resource) {
                              // Sets the bitmap directly instead of through the base setResource.
                              // Any exception from setImageBitmap is caught, and the view then
                              // keeps its old image.
                              if (resource!=null){
                                  try {
                                      view.setImageBitmap(resource);
                                  }catch (Exception e){}
                              }
                          }

                      });

    }
/**
 * Like loadCornerImg, but loads uri as given and lets the caller choose the getoptions mode.
 */
public static void loadImgnoready(String uri, ImageView view,boolean overver) {
        Glide.with(DemoApplication.getInstance())
        .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())//设置缓冲渐变动画
               .apply(getoptions(overver)).into(view);
    }

    /**
     * Takes exactly the same steps as loadImgnoready; only the name differs.
     */
    public static void loadImgnoready_small(String uri, ImageView view,boolean overver) {
        Glide.with(DemoApplication.getInstance())
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())//设置缓冲渐变动画
                .apply(getoptions(overver)).into(view);
    }
    /**
     * Loads a server-relative path into a rounded-corner view with getoptions(false), so the
     * memory cache is used and no half-screen resize applies.
     */
    public static void loadBoat(String uri, final RoundCornerImageView view) {
        Glide.with(DemoApplication.getInstance())
                .load("https://api.photo.example/"+uri)
                .transition(DrawableTransitionOptions.withCrossFade())//设置缓冲渐变动画
                .apply(getoptions(false)).into(view);
    }
    /**
     * Decodes to Bitmap and rounds it with CommonUtil before setting it. SimpleTarget is not bound
     * to the view, so a later load into the same view does not cancel this one. A failed load
     * leaves the view untouched, and no placeholder is shown.
     */
    public static void loadCircle(String uri, final CircleImageView view,boolean overver) {
        Glide.with(DemoApplication.getInstance())
                .asBitmap()
                .load(uri)
                .into(new SimpleTarget<Bitmap>() {
                          @Override
                          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                              // Passes half the bitmap width as the rounding argument, for example
                              // 100 for a bitmap 200 pixels wide.
                              view.setImageBitmap(CommonUtil.toRoundCorner(resource,resource.getWidth()/2));
                          }
                      });
    }

}
