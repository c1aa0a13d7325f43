package live.aizhipai.photo.interfaces;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.widget.behavior.NoScrollViewPager;

public interface StoreInterf {

   SmartRefreshLayout smart();

   CircleImageView storeImg();

   TextView storeName();

   ImageView storeVip();

   TextView ivGuanzhu();

   ImageView ivGuanzhuImg();

   TextView ivFansCount();

   TextView ivPromiseCount();

   LinearLayout icLianxi();

   RelativeLayout rl_head();

   LinearLayout icGuanzhu();

   SlidingTabLayout tabLayout();

   TextView TopStoreName();

   RecyclerView ivConponList();

   RecyclerView ivTag();

   ViewPager oderList();

   NoScrollViewPager store_list();

   int type();
}
