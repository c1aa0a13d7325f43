package live.aizhipai.photo.interfaces;

import android.widget.TextView;

public interface AfterInter {
    TextView ivOderStatus();

    TextView icKuang1();

    TextView ic_kuang2();
}
