/*
 * Feeds a ViewPager with one full-size ImageView per image URL in the list. Each page view is
 * built in instantiateItem, added to the container and returned as its own key, so
 * isViewFromObject compares by identity and destroyItem removes that same view. The page count
 * follows the list size, so changes to the list must be followed by notifyDataSetChanged.
 */
package live.aizhipai.photo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import live.aizhipai.photo.util.GlideUtil;

public class GalleryPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> data;

    public GalleryPagerAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        GlideUtil.loadImg(data.get(position).toString(),imageView,true);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to the page bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
