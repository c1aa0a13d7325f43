package live.aizhipai.photo.interfaces;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface Oder_Info_Inter {

     TextView ivStatusName();

     TextView ivMailText();

     TextView iv_gain_time();

     TextView iv_logistics_time();

     TextView iv_logistics_number();

     LinearLayout iv_control();

     RelativeLayout ivOderLayout();

     TextView ic_shouhou();

     TextView kuang1();

     TextView kuang2();

     TextView kuang3();

}
