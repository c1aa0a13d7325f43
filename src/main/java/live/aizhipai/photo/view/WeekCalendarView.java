package live.aizhipai.photo.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.Calendar;

import live.aizhipai.photo.widget.stepdata.DateAdapter;

/**
 * A row of days (up to seven per line) to pick one from. setRange fills it; mDateAdapter reports
 * the picked day.
 */
public class WeekCalendarView extends RecyclerView {
    public DateAdapter mDateAdapter;

    public WeekCalendarView(Context context) {
        super(context);
        init(context);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeekCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new GridLayoutManager(context, 7));
        mDateAdapter = new DateAdapter();
        setAdapter(mDateAdapter);
    }

    /**
     * Shows the days from begin to end, both included, with the last one selected.
     */
    public void setRange(Calendar begin, Calendar end) {
        mDateAdapter.setDates(begin, end);
    }
}
