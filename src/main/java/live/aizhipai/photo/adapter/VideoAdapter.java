/*
 * Backs a RecyclerView of video rows. Each row is inflated from item_layout, and its holder keeps
 * the TXCloudVideoView found there. The row count follows the Bean list passed in, and the
 * constructor keeps the given TXLivePlayer in a field.
 */
package live.aizhipai.photo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.Bean;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<Bean> mDatas;
    private TXLivePlayer mLivePlayer;

    public VideoAdapter(Context context, ArrayList<Bean> datas, TXLivePlayer player) {
        super();
        this.mContext = context;
        this.mDatas = datas;
        this.mLivePlayer = player;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but does not attach, which RecyclerView does
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The list is read directly, so changes to it appear once the adapter is notified.
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TXCloudVideoView videoView;

        public ViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
        }
    }
}
