package live.aizhipai.photo.activity.jd.fg;

import android.support.v4.app.Fragment;

/**
 * Second page of the fixed-price goods detail. GoodsOneActivity and GoodsNewOneActivity create it
 * but only add their first page, so it has no content.
 */
public class JdTwooneFg extends Fragment {
}
