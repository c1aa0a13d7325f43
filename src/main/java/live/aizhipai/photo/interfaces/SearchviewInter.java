package live.aizhipai.photo.interfaces;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import live.aizhipai.photo.widget.OneClearEditext;

public interface SearchviewInter {

 TextView search_button();

 OneClearEditext edit_search();

 RecyclerView search_bar();

 TextView no_data();

}
