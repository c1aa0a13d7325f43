/*
 * Supplies the pages of a ViewPager banner. Each page inflates a rounded-image layout and loads
 * one URL from the list with Glide. Positions cycle through the list modulo its size, so the very
 * large page count makes a short list look endless. The placeholder and corner settings are read
 * each time a page loads, so they only affect pages created after the setters are called.
 */
package live.aizhipai.photo.view.BannerView;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.util.PicUrl_Util;

public class MBannerPagerAdapter extends PagerAdapter {

    private List<String> mList;
    private Context mContext;
    private int defaultImg=R.mipmap.morentu;
    /**
     * -1 means no corner value has been set, and LoadImage then adds a cross-fade.
     */
    private int mRoundCorners=-1;

    public MBannerPagerAdapter(List<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setmRoundCorners(int mRoundCorners) {
        this.mRoundCorners = mRoundCorners;
    }

    // Large count so the banner appears to scroll endlessly
    @Override
    public int getCount() {
        return 500000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned, which isViewFromObject matches by
        // identity.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View shvaHolder = LayoutInflater.from(mContext).inflate(R.layout.mbanner_img_layout, container, false);
        RoundedImageView img = shvaHolder.findViewById(R.id.img);
        // Wraps the huge position onto the list: with 3 URLs, position 7 shows index 1. An empty
        // list makes this modulo throw ArithmeticException.
        int i = position % mList.size();
        // The URL is first rewritten by PicUrl_Util using the screen width in pixels before Glide
        // loads it.
        LoadImage(PicUrl_Util.getKuanUrl(mList.get(i), DemoApplication.getInstance().widthPixels),img);
        container.addView(shvaHolder);
        return shvaHolder;
    }

    public void LoadImage(String s, RoundedImageView imageView) {
        // Every image is decoded at 500x500 and cached on disk as the transformed resource.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(500, 500);
        // A cross-fade is used only while no corner value was set; otherwise the image loads
        // without a transition.
        if (mRoundCorners==-1){
            Glide.with(mContext).load(s).transition(DrawableTransitionOptions.withCrossFade()).apply(options).into(imageView);
        }else{
            Glide.with(mContext).load(s).apply(options).into(imageView);
        }
    }
}
