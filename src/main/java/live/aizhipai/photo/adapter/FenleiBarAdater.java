/*
 * Binds category names into a bar of tabs and colours each label. Every bind first paints a base
 * colour chosen by the style given to the constructor and hides the marker view, then an item
 * carrying tag 1 is repainted red, gets its marker shown and has its tag cleared. The
 * DemoApplication flag decides whether colours come from resources through Context.getColor or
 * from parsed colour literals.
 */
package live.aizhipai.photo.adapter;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.FenleiBean;

public class FenleiBarAdater extends BaseQuickAdapter<FenleiBean.DataBean, BaseViewHolder> {
        /**
         * 0 selects the yanzheng_ff999999 base colour; any other value selects abm_ff333333.
         */
        private int style;
        public FenleiBarAdater(@Nullable List<FenleiBean.DataBean> data, int stylee) {
            super(R.layout.item_fenlei_main, data);
            this.style=stylee;
        }

    /**
     * Overwritten by every convert call, so it refers to the holder bound most recently.
     */
    BaseViewHolder helper;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void convert(BaseViewHolder baseViewHolder, FenleiBean.DataBean item) {
        baseViewHolder.setText(R.id.iv_fenlei_name,item.getName());
        helper=baseViewHolder;
        if (style==0){
            if (DemoApplication.getInstance().is_LOLLIPOP){
                baseViewHolder.setTextColor(R.id.iv_fenlei_name,mContext.getColor(R.color.yanzheng_ff999999));
            }else{
                baseViewHolder.setTextColor(R.id.iv_fenlei_name, Color.parseColor("#ff999999"));
            }
        }else{
            if (DemoApplication.getInstance().is_LOLLIPOP){
                baseViewHolder.setTextColor(R.id.iv_fenlei_name,mContext.getColor(R.color.abm_ff333333));
            }else{
                baseViewHolder.setTextColor(R.id.iv_fenlei_name, Color.parseColor("#ff333333"));
            }
        }

        // Hidden on every bind so a recycled holder drops the marker left by an earlier
        // highlighted row; only the tagged path shows it again.
        baseViewHolder.setVisible(R.id.iv_shu,false);
        // Any exception while reading or clearing the tag is caught and ignored, leaving the row
        // in its base colour with the marker hidden.
        try {
            // a tagged item is highlighted once, then its tag is cleared
            if (item.getTag()==1){
                if (DemoApplication.getInstance().is_LOLLIPOP){
                    baseViewHolder.setTextColor(R.id.iv_fenlei_name,mContext.getColor(R.color.main_top_bar_red));
                }else{
                    baseViewHolder.setTextColor(R.id.iv_fenlei_name, Color.parseColor("#AB3B3A"));
                }
                baseViewHolder.setVisible(R.id.iv_shu,true);
                // Because the tag is reset to 0, binding the same item again, for example after
                // scrolling back, shows it in the base colour; the caller must set tag 1 again and
                // refresh to re-highlight it.
                item.setTag(0);
            }
        }catch (Exception e){

        }
    }
}
