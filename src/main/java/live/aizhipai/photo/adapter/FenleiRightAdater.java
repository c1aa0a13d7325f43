/*
 * Binds category entries into right-hand rows that show the name and load the item's image URL
 * through GlideUtil. changechoose is called separately by the caller with an already bound holder
 * and a selected position, and recolours only that holder's label. It neither touches other rows
 * nor notifies the adapter, so the caller must call it for each holder whose colour should change.
 */
package live.aizhipai.photo.adapter;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.FenleiBean;
import live.aizhipai.photo.util.GlideUtil;

public class FenleiRightAdater extends BaseQuickAdapter<FenleiBean.DataBean , BaseViewHolder> {
        public FenleiRightAdater(@Nullable List<FenleiBean.DataBean> data) {
            super(R.layout.item_fenlei_right, data);
        }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FenleiBean.DataBean item) {
        baseViewHolder.setText(R.id.iv_fenlei_name,item.getName());
        ImageView biew;
        biew=(ImageView)  baseViewHolder.getView(R.id.iv_fenlei_img);
        GlideUtil.loadImg(item.getImage_url(),biew,true);
    }

    /**
     * Needs API 23 because Context.getColor runs when the DemoApplication flag is set; otherwise a
     * colour literal is parsed. Example: a holder at adapter position 2 with possition 2 turns
     * main_top_bar_red, while with possition 5 it turns abm_ff333333.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void changechoose(BaseViewHolder helper, int possition){
        // A single pass colours the holder red when its adapter position equals possition,
        // and grey otherwise.
        for ( int i=helper.getAdapterPosition();i<=helper.getAdapterPosition();i++){
            if (i==possition){
                if (DemoApplication.getInstance().is_LOLLIPOP){
                    helper.setTextColor(R.id.iv_fenlei_name,mContext.getColor(R.color.main_top_bar_red));
                }else{
                    helper.setTextColor(R.id.iv_fenlei_name, Color.parseColor("#AB3B3A"));
                }
            }else{
                if (DemoApplication.getInstance().is_LOLLIPOP){
                    helper.setTextColor(R.id.iv_fenlei_name,mContext.getColor(R.color.abm_ff333333));
                }else{
                    helper.setTextColor(R.id.iv_fenlei_name, Color.parseColor("#333333"));
                }
            }
        }


    }
}
