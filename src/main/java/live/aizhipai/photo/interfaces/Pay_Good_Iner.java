package live.aizhipai.photo.interfaces;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface Pay_Good_Iner {

    ImageView ivGoodImg();

    TextView ivGoodNeirong();

    TextView ivMonney();

    TextView ivCertificate();

    TextView ivPostage();

    LinearLayout icConpon();

    RelativeLayout icAdsChoose();

    TextView localName();

    TextView localPhone();

    TextView localAds();

    LinearLayout icShopText();

    LinearLayout icStoreConpon();

    TextView ivPayMonney();

    TextView ivPayMonney2();

    TextView icPay();

    TextView ivConponView();

    TextView ivStoreconponView();

    TextView iv_noads();
}
