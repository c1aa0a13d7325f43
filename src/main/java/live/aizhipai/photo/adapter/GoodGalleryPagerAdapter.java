/*
 * Gives a ViewPager one page per URL in data. instantiateItem creates a centre-cropped ImageView,
 * loads the goods picture from the URL PicUrl_Util builds, adds the view to the container and
 * returns the view itself as the page key. destroyItem removes that view, and isViewFromObject
 * matches by identity, which holds because the key is the view.
 */
package live.aizhipai.photo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

/**
 * Goods image pager: one full-size ImageView page per goods image URL, built in code like
 * GalleryPagerAdapter.
 */
public class GoodGalleryPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> data;

    public GoodGalleryPagerAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list shows no pages.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(data.get(position), null, 0), imageView, true);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the ImageView returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
