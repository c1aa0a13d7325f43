/*
 * Supplies Entry items to a grid. refresh swaps in a new list and redraws; getCount reports 0
 * until a non-empty list arrives. getView reuses rows through a ViewHolder kept in the view's tag
 * and writes each entry's value into the row's single text view.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import live.aizhipai.photo.R;

import zuo.biao.library.model.Entry;
import zuo.biao.library.util.StringUtil;

/**
 * The small grid nested in each MainGridAdapter cell: one Entry per cell, its value shown in
 * iv_text of R.layout.item.
 */
public class ChildbarGridAdapter extends BaseAdapter {

    private final Activity context;
    private final LayoutInflater inflater;
    private List<Entry<String, String>> list;

    public ChildbarGridAdapter(Activity context) {
        this.context = context;
        this.inflater = context.getLayoutInflater();
    }

    /**
     * A null or empty list keeps the previous entries; the grid is redrawn either way.
     */
    public synchronized void refresh(List<Entry<String, String>> list) {
        if (list != null && list.size() > 0) {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Entry<String, String> getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view without a ViewHolder tag is treated like no view, and a new row is
        // inflated.
        ViewHolder holder = convertView == null ? null : (ViewHolder) convertView.getTag();
        if (holder == null) {
            convertView = inflater.inflate(R.layout.item, parent, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.iv_text);
            convertView.setTag(holder);
        }
        // Only the entry's value is shown, after StringUtil.getTrimedString; the key never
        // appears.
        holder.tvName.setText(StringUtil.getTrimedString(getItem(position).getValue()));
        return convertView;
    }

    static class ViewHolder {
        public TextView tvName;
    }
}
