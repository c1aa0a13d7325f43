/*
 * Shows a bottom popup titled for uploading, with two source rows: the current screenshot and the
 * album. A tapped row index is handed to a caller-supplied ChooseListenner, and then the popup
 * closes. initpop stores the activity and listener and builds and shows the popup. setListenner
 * can swap the listener afterwards. Because one shared instance is reused, the listener and popup
 * from the latest call are the ones a tap uses.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;

import java.util.Arrays;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.SimpleAdater;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;

public class Choose_Live_Pic_Util implements BaseQuickAdapter.OnItemClickListener {
    private BaseActivity baseActivity;
    private Context context;
    private SimpleAdater adapter;
    private PopupLayout Good_manage_popup;
    private ChooseListenner listener;
    private TextView textView;


    /**
     * Indexes into this list are what the listener receives: 0 for the current screenshot, 1 for
     * the album.
     */
    private List<String>list=Arrays.asList("当前截图","相册");

    public Choose_Live_Pic_Util(Context context) {
        this.context = context;
    }

    private static Choose_Live_Pic_Util instance;
    public static Choose_Live_Pic_Util getInstance() {

        if (instance == null) {

            synchronized (Choose_Live_Pic_Util.class) {
                if (instance == null) {

                    instance = new Choose_Live_Pic_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }


    /**
     * Builds a fresh popup on each call and replaces the stored listener, so earlier callers stop
     * receiving taps.
     */
    public void initpop(BaseActivity baseActivity, ChooseListenner listener) {
        this.baseActivity = baseActivity;
        this.listener=listener;
        View view = View.inflate(baseActivity, R.layout.dialog_conpon, null);
        Good_manage_popup = PopupLayout.init(baseActivity, view);
        RecyclerView view1 = view.findViewById(R.id.data_list);
        TextView title = view.findViewById(R.id.title);
        title.setText("上传");
        view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        Good_manage_popup.dismiss();


            }
        });

        view1.setLayoutManager(new LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false));
        Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);
        adapter = new SimpleAdater(list);
        adapter.setOnItemClickListener(this);
        view1.setAdapter(adapter);
    }
    /**
     * Replaces the listener; the next tap goes to whichever listener was set last.
     */
    public void setListenner(ChooseListenner listener){
        this.listener=listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Needs a listener from initpop or setListenner; the callback runs before the popup is
        // dismissed.
        listener.ChooseThing(position);
        Good_manage_popup.dismiss();

    }

    /**
     * Callback for a tapped row, given as its position in the list above (0 or 1).
     */
    public interface ChooseListenner{
        void ChooseThing(int position);
    }
}
