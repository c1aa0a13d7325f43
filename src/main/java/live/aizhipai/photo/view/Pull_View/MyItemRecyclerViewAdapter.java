package live.aizhipai.photo.view.Pull_View;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import live.aizhipai.photo.view.Pull_View.dummy.DummyContent.DummyItem;

/**
 * Shows DummyItems as text rows. In grid mode (switchMode(true)) rows get alternating heights for
 * a staggered grid; otherwise all rows are the same height.
 */
public class MyItemRecyclerViewAdapter extends RecyclerView.Adapter<MyItemRecyclerViewAdapter.ViewHolder> {
    private final List<DummyItem> mValues;
    private boolean gridMode;

    public MyItemRecyclerViewAdapter(List<DummyItem> items) {
        mValues = items;
    }

    public void switchMode(boolean gridMode) {
        this.gridMode = gridMode;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        int height = gridMode && position % 2 == 1 ? 160 : 120;
        holder.itemView.getLayoutParams().height = (int) (height * density);
        holder.text.setText(mValues.get(position).content);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView view) {
            super(view);
            text = view;
        }
    }
}
