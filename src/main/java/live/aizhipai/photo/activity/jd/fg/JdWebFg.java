/*
 * Builds a vertical list of goods pictures and opens the picture viewer on a tap. onCreateView
 * copies whatever getImages returns at that moment into the adapter. The click handler passes that
 * same copy, with the tapped position, to Pic_InfoList_View.Swichview, so the positions always
 * match. JdWeboneFg overrides only getImages to read another static list.
 */
package live.aizhipai.photo.activity.jd.fg;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.GoodInfoViewAdapter;
import live.aizhipai.photo.view.Pic_InfoList_View;

/**
 * "图文详情" page of the auction goods detail: the goods pictures one under another; a tap opens
 * the picture viewer at that picture.
 */
public class JdWebFg extends Fragment {

    /**
     * The pictures of the goods the detail page loaded last.
     */
    protected List<String> getImages() {
        // Read when onCreateView runs; a list filled after the view is created does not appear
        // until the view is built again.
        return Top_store_Fg.GoodinfoList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_jd_web, container, false);
        RecyclerView rvGoodInfo = (RecyclerView) view.findViewById(R.id.rv_good_info);
        rvGoodInfo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // A null list gives an empty page. Otherwise the copy keeps the shown items and the
        // viewer's list identical even if the static list changes later.
        final List<String> images = getImages() == null ? new ArrayList<String>() : new ArrayList<>(getImages());
        GoodInfoViewAdapter adapter = new GoodInfoViewAdapter(images);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Pic_InfoList_View.Swichview(getActivity(), position, images);
            }
        });
        rvGoodInfo.setAdapter(adapter);
        return view;
    }
}
