package live.aizhipai.photo.activity.jd.fg;

import android.support.v4.app.Fragment;

/**
 * Second page of the auction goods detail. GoodsActivity and GoodsPaiActivity create it but only
 * add their first page, so it has no content.
 */
public class JdTwoFg extends Fragment {
}
