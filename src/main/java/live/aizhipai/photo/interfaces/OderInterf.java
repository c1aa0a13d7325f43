package live.aizhipai.photo.interfaces;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

public interface OderInterf {

      SlidingTabLayout tabLayout();

     ViewPager oderList();

     int type();

     TextView ivTitel();
}
