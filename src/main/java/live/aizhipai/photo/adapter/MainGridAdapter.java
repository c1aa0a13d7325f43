/*
 * A ListView-style adapter over Entry pairs that shows each entry's value in a grid cell holding
 * its own nested GridView. refresh stores the list and, when checking is on, builds a per-position
 * checked map and recounts selectedCount. setHasCheck(true) has to come before refresh, because
 * the checked map is built only inside initList; otherwise getItemChecked reads a missing map.
 * getView inflates a cell only when no recycled holder exists and fills its nested grid with a
 * fixed set of entries chosen from the first list item.
 */
package live.aizhipai.photo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import live.aizhipai.photo.R;

import zuo.biao.library.model.Entry;
import zuo.biao.library.util.StringUtil;

public class MainGridAdapter extends BaseAdapter implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "ChildbarGridAdapter";

    //界面
    private final Activity context;
    private final LayoutInflater inflater;

    //模板变量

    private int layoutRes;
    public MainGridAdapter(Activity context) {
        this(context, R.layout.main_grid_item);
    }
    public MainGridAdapter(Activity context, int layoutRes) {
        this.context = context;
        inflater = context.getLayoutInflater();

        setLayoutRes(layoutRes);

    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }
    /**
     * hasName is read when a cell is inflated: turning it on later leaves recycled holders with no
     * name view.
     */
    private boolean hasName = true;
    public MainGridAdapter setHasName(boolean hasName) {
        this.hasName = hasName;
        return this;
    }
    private boolean hasCheck = false;
    public MainGridAdapter setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
        return this;
    }

    public boolean getItemChecked(int position) {
        if (hasCheck == false) {
            Log.e(TAG, "<<< !!! hasCheck == false  >>>>> ");
            return false;
        }

        // Positions never put in the map yield null, which fails when unboxed to boolean.
        return hashMap.get(position);
    }
    public void setItemChecked(int position, boolean check) {
        if (hasCheck == false) {
            Log.e(TAG, "<<< !!! hasCheck == false >>>>> ");
            return;
        }

        // selectedCount is not changed here; only refresh recounts it.
        hashMap.put(position, check);
        notifyDataSetChanged();
    }

    private HashMap<Integer, Boolean> hashMap;
    private List<Entry<String, String>> list;
    public int selectedCount = 0;
    /**刷新内容
     * @param list
     */
    public synchronized void refresh(List<Entry<String, String>> list) {
        // A null or empty list keeps the previous one, so refresh cannot clear the grid; it only
        // recounts and redraws.
        if (list != null && list.size() > 0) {
            initList(list);
        }

        if (hasCheck) {
            selectedCount = 0;

            // After a new list every position starts unchecked, so the count is 0; with 3 entries
            // of which one was set checked, a refresh with null gives 1.
            for (int i = 0; this.list != null && i < this.list.size(); i++) {
                if (getItemChecked(i)) {
                    selectedCount ++;
                }
            }
        }

        notifyDataSetChanged();
    }
    @SuppressLint("UseSparseArrays")
    private void initList(List<Entry<String, String>> list) {
        this.list = list;

        if (hasCheck) {
            hashMap = new HashMap<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    hashMap.put(i, false);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0: list.size();
    }

    @Override
    public Entry<String, String> getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }


    /**获得视图
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled cells carry their ViewHolder in the view tag, so a non-null holder skips
        // inflation and the nested grid setup.
        ViewHolder holder = convertView == null ? null : (ViewHolder) convertView.getTag();

        if (holder == null) {
            convertView = inflater.inflate(layoutRes, parent, false);

            holder = new ViewHolder();
            holder.itemlist = convertView.findViewById(R.id.livegirdList);


            // The nested entries depend on the first list item's value, not on this row, and
            // list.get(0) relies on getView running only when getCount is above 0.
            if (list.get(0).getValue().equals("1")) {
                List<Entry<String, String>> integerList = new ArrayList<>();
                integerList.add(new Entry<>("NO.1", "五五开的直播间"));
                integerList.add(new Entry<>("NO.1", "faker的直播间"));
                integerList.add(new Entry<>("NO.1", "死亡宣告的直播间"));
                integerList.add(new Entry<>("NO.1", "英雄联盟官方的直播间"));
                ChildbarGridAdapter adapter = new ChildbarGridAdapter(context);
                holder.itemlist.setAdapter(adapter);
                adapter.refresh(integerList);
            } else {
                List<Entry<String, String>> integerList = new ArrayList<>();
                integerList.add(new Entry<>("NO.1", "小智的直播间"));
                integerList.add(new Entry<>("NO.1", "PDD的直播间"));
                integerList.add(new Entry<>("NO.1", "Miss大小姐的直播间"));
                integerList.add(new Entry<>("NO.1", "鼻王若风的直播间"));
                ChildbarGridAdapter adapter = new ChildbarGridAdapter(context);
                holder.itemlist.setAdapter(adapter);
                adapter.refresh(integerList);
            }

            if (hasName) {
                holder.tvGridItemName = convertView.findViewById(R.id.tvGridItemName);
            }



            convertView.setTag(holder);
        }

        String value = getItem(position).getValue();

        if (hasName) {
            holder.tvGridItemName.setVisibility(View.VISIBLE);
            // The cell shows the entry's value passed through StringUtil.getTrimedString, not its
            // key.
            holder.tvGridItemName.setText(StringUtil.getTrimedString(value));
        }

        return convertView;
    }

    static class ViewHolder {
        public TextView tvGridItemName;
        public GridView itemlist;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
