/*
 * Fills a vertical RecyclerView with seven fixed text labels through Steplist_Adapter.
 * Init_Steplist must be called after construction, and each call replaces the list's layout
 * manager and adapter.
 */
package live.aizhipai.photo.model;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.adapter.Steplist_Adapter;

public class StepModel {
    private Context context;
    private RecyclerView stepList;
    private Steplist_Adapter steplistAdapter;

    public StepModel(Context context, RecyclerView stepList) {
        this.context = context;
        this.stepList = stepList;
    }

    public void Init_Steplist() {
        // The labels are hardcoded, so the list shows the same seven rows on every call.
        List<String> list = new ArrayList<>();
        list.add("4月9日");
        list.add("4月10日");
        list.add("4月11日");
        list.add("4月12日");
        list.add("4月13日");
        list.add("4月14日");
        list.add("4月15日");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        stepList.setLayoutManager(linearLayoutManager);
        steplistAdapter = new Steplist_Adapter(context, list);
        stepList.setAdapter(steplistAdapter);

    }

}
