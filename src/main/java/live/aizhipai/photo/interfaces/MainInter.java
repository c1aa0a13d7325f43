package live.aizhipai.photo.interfaces;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import live.aizhipai.photo.view.BannerView.BannerViewPager;

public interface MainInter {


    BannerViewPager pager();

    GridView tool_bar_recy();

    RecyclerView live_bar_recy();
}
