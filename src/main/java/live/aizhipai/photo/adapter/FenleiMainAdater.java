/*
 * Binds category names into the main tab strip. Each bind paints the label in monney_1a1a1a with a
 * normal typeface and hides the marker, then an item carrying tag 1 gets the red colour, a bold
 * typeface and the marker, after which its tag is reset to 0. The DemoApplication flag picks
 * between Context.getColor on a resource and a parsed colour literal, and both paths apply the
 * same steps.
 */
package live.aizhipai.photo.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.FenleiBean;

/**
 * Main category tabs use the same base colour for every style. Every style resets the
 * typeface to normal before a tagged row is made bold.
 */
public class FenleiMainAdater extends BaseQuickAdapter<FenleiBean.DataBean, BaseViewHolder> {
            private int style;
        public FenleiMainAdater(@Nullable List<FenleiBean.DataBean> data, int stylee) {
            super(R.layout.item_fenlei_main_tab, data);
            this.style=stylee;
        }

    /**
     * Overwritten on each bind, so it holds the last holder passed to convert.
     */
    BaseViewHolder helper;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void convert(BaseViewHolder baseViewHolder, FenleiBean.DataBean item) {
        baseViewHolder.setText(R.id.iv_fenlei_name,item.getName());
        helper=baseViewHolder;
        // Style 0 resets the typeface on each bind, which undoes bold left by a highlighted
        // recycled row. Other styles reset the typeface the same way.
        if (style==0){
            if (DemoApplication.getInstance().is_LOLLIPOP){
                baseViewHolder.setTextColor(R.id.iv_fenlei_name,mContext.getColor(R.color.monney_1a1a1a));
                ((TextView) baseViewHolder.getView(R.id.iv_fenlei_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }else{
                baseViewHolder.setTextColor(R.id.iv_fenlei_name, Color.parseColor("#1A1A1A"));
                ((TextView) baseViewHolder.getView(R.id.iv_fenlei_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }else{
            if (DemoApplication.getInstance().is_LOLLIPOP){
                baseViewHolder.setTextColor(R.id.iv_fenlei_name,mContext.getColor(R.color.monney_1a1a1a));
            }else{
                baseViewHolder.setTextColor(R.id.iv_fenlei_name, Color.parseColor("#1A1A1A"));
            }
            ((TextView) baseViewHolder.getView(R.id.iv_fenlei_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Hidden on every bind so a recycled holder loses the marker of a previously highlighted
        // row; it is shown again only on the tagged path.
        baseViewHolder.setVisible(R.id.iv_shu,false);
        // If reading or clearing the tag throws, the exception is swallowed and the row keeps the
        // base colour, normal typeface and hidden marker.
        try {
            // a tagged item is highlighted once, then its tag is cleared
            if (item.getTag()==1){
                if (DemoApplication.getInstance().is_LOLLIPOP){
                    baseViewHolder.setTextColor(R.id.iv_fenlei_name,mContext.getColor(R.color.main_top_bar_red));
                    ((TextView) baseViewHolder.getView(R.id.iv_fenlei_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else{
                    baseViewHolder.setTextColor(R.id.iv_fenlei_name, Color.parseColor("#AB3B3A"));
                    ((TextView) baseViewHolder.getView(R.id.iv_fenlei_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                baseViewHolder.setVisible(R.id.iv_shu,true);
                // Clearing the tag makes the highlight one-shot: a tab with tag 1 that is bound,
                // scrolled away and bound again shows the base style on the second bind.
                item.setTag(0);
            }
        }catch (Exception e){

        }
    }
}
