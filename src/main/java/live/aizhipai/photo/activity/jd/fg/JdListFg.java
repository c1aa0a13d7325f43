package live.aizhipai.photo.activity.jd.fg;

import android.support.v4.app.Fragment;

/**
 * Specifications page of the fixed-price goods detail. One_store_Fg creates it but does not add it
 * to the pager, so it has no content.
 */
public class JdListFg extends Fragment {
}
