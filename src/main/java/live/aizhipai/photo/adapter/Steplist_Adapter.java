/*
 * Builds a two-level list. Each string becomes a row from item_step_zhong showing the string in
 * step_data, above a nested three-column grid of labels drawn by Stepitem_Adapter.
 */
package live.aizhipai.photo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;

public class Steplist_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private Stepitem_Adapter adapter;

    public Steplist_Adapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_step_zhong, data);
        this.context = context;
    }

    /**
     * Runs on every bind, so each bind makes a new six-entry label list and a new inner adapter;
     * the adapter field holds only the one from the latest bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.step_data, item);
        List<String> list = new ArrayList<>();
        list.add("翡翠白玉");
        list.add("翡翠绿玉");
        list.add("翡翠手镯");
        list.add("翡翠白玉");
        list.add("翡翠绿玉");
        list.add("翡翠手镯");
        adapter = new Stepitem_Adapter(list);
        RecyclerView recyclerView = helper.getView(R.id.setp_item_recy);
        // With three columns, the six labels fill two grid rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);

    }
}
