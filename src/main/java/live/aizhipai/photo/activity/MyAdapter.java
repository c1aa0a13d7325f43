/*
 * ListView adapter over a list of strings. Its count and items come from the list, but every row
 * is a fresh copy of one fixed layout that shows none of the strings.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import live.aizhipai.photo.R;

public class MyAdapter extends BaseAdapter {
    private List<String> stuList;
    private LayoutInflater inflater;

    /**
     * Leaves the list and the inflater null. getCount then reports 0, so no rows are asked for.
     */
    public MyAdapter()
    {

    }

    public MyAdapter(Context context,List<String> stuList)
    {
        this.stuList = stuList;
        inflater = LayoutInflater.from(context);
    }

    //获得数据的总数
    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return stuList == null ? 0 : stuList.size();
    }

    @Override
    public String getItem(int position) {
        return stuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new view with no parent, and does not reuse convertView.
        return inflater.inflate(R.layout.item_nolive_view,null);
    }

}
