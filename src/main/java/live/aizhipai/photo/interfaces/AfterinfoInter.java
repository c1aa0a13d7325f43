package live.aizhipai.photo.interfaces;

import android.widget.LinearLayout;
import android.widget.TextView;

public interface AfterinfoInter {

     TextView topName();

     LinearLayout call_phone();


     LinearLayout contact();

     TextView ivDataStatus();

     TextView ivOderStatus();

     TextView icKuang1();

     TextView ic_kuang2();
}
