package live.aizhipai.photo.interfaces;

import android.support.v7.widget.RecyclerView;

public interface Fenleiinter {

     RecyclerView Recymain();

     RecyclerView Recyright();

}
