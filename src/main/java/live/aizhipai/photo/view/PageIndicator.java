/*
 * Contract for a page indicator that listens to ViewPager page changes, is attached to a pager
 * (optionally at a start position), and can be refreshed or moved.
 */
package live.aizhipai.photo.view;

import android.support.v4.view.ViewPager;

public interface PageIndicator
  extends ViewPager.OnPageChangeListener
{
  void notifyDataSetChanged();
  
  void setCurrentItem(int position);
  
  void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
  
  void setViewPager(ViewPager viewPager);
  
  void setViewPager(ViewPager viewPager, int initialPosition);
}
