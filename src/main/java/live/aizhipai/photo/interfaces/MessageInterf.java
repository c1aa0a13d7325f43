package live.aizhipai.photo.interfaces;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MessageInterf {
    SegmentTabLayout tabLayout();

    RecyclerView recycle();

    SmartRefreshLayout smart();

    TextView barName();

    int type();
}
