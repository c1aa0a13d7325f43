/*
 * setDates expands an inclusive date range into one midnight Date per day, selects the last day
 * and redraws. selected is a position in that list. getSelectedDate returns null when it is -1,
 * which holds before any range is set and after an empty one. Cells are built in code as a
 * vertical pair of TextViews. Each bind sets the texts, colours the cell by whether it is
 * selected, and attaches a click handler that moves the selection and redraws every cell.
 */
package live.aizhipai.photo.widget.stepdata;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Days of a WeekCalendarView, one cell each with the weekday and the day of the month. Tapping a
 * day selects it and reports it through OnItemClickListener.DataChoose. The last day is selected
 * at first.
 */
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1; Calendar counts Sunday as 1, so entry 0 is Sunday's
     * label.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFFAB3B3A;

    public interface OnItemClickListener {
        void DataChoose(Date data);
    }

    private final List<Date> dates = new ArrayList<>();
    private int selected = -1;
    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces the days with those from begin to end, both included.
     */
    public void setDates(Calendar begin, Calendar end) {
        dates.clear();
        // Cloning leaves the caller's Calendars unchanged. begin is moved to midnight so every
        // stored Date is the start of its day.
        Calendar day = (Calendar) begin.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // end is moved to 23:59:59 so its own day passes the !after test whatever time of day it
        // held.
        Calendar last = (Calendar) end.clone();
        last.set(Calendar.HOUR_OF_DAY, 23);
        last.set(Calendar.MINUTE, 59);
        last.set(Calendar.SECOND, 59);
        // Example: begin on the 3rd at 15:00 and end on the 5th at 08:00 give the 3rd, 4th and 5th
        // at 00:00. If end falls on a day before begin, the list stays empty and selected becomes
        // -1.
        while (!day.after(last)) {
            dates.add(day.getTime());
            day.add(Calendar.DATE, 1);
        }
        selected = dates.size() - 1;
        notifyDataSetChanged();
    }

    public Date getSelectedDate() {
        return selected < 0 ? null : dates.get(selected);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (6 * parent.getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView week = new TextView(parent.getContext());
        week.setGravity(Gravity.CENTER);
        TextView day = new TextView(parent.getContext());
        day.setGravity(Gravity.CENTER);
        cell.addView(week);
        cell.addView(day);
        return new ViewHolder(cell, week, day);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh Calendar reads the stored Date's fields in the default time zone and locale.
        Calendar c = Calendar.getInstance();
        c.setTime(dates.get(position));
        holder.week.setText(WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
        holder.day.setText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
        boolean isSelected = position == selected;
        holder.day.setTextColor(isSelected ? SELECTED_COLOR : Color.parseColor("#333333"));
        holder.week.setTextColor(isSelected ? SELECTED_COLOR : Color.parseColor("#999999"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bind, so it stays
                // correct if items moved since binding. NO_POSITION means the holder no longer
                // maps to a current item, and the click is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selected = pos;
                // Rebinding every cell clears the old highlight and draws the new one. The
                // listener then receives the tapped day's midnight Date.
                notifyDataSetChanged();
                if (clickListener != null) {
                    clickListener.DataChoose(dates.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView week;
        final TextView day;

        ViewHolder(View itemView, TextView week, TextView day) {
            super(itemView);
            this.week = week;
            this.day = day;
        }
    }
}
