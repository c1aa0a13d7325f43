/*
 * Binds goods records into live auction bar rows: the name with a fixed fallback text, the first
 * banner image as the cover, and a click hook on the status control. Setstyle then switches which
 * price and marker views show according to the goods type.
 */
package live.aizhipai.photo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

public class GoodLivePai_item_Adapter extends BaseQuickAdapter<GoodManage_One_Bean.DataBean, BaseViewHolder> {
    public GoodLivePai_item_Adapter(ArrayList<GoodManage_One_Bean.DataBean> data) {
        super(R.layout.bar_liveone_pai, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodManage_One_Bean.DataBean item) {
        helper.setText(R.id.good_title,item.getName()==null?"匿名":item.getName());
        // The first banner image is the cover, so every item needs a non-empty banner list; an
        // empty one makes get(0) throw.
        String url = item.getBanner_images().get(0);
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(url,item.getCover_updated_time(),0), (ImageView) helper.getView(R.id.no_live_item_img),false);
        // Clicks on the status view reach the adapter's item-child click listener, not the row
        // click listener.
        helper.addOnClickListener(R.id.status_zhuangtai);
        Setstyle(helper,item.getGoods_type());
    }

    private void Setstyle(BaseViewHolder holder,int statuss) {

        // Type 1 makes il_goods invisible while keeping its space, shows bar_one_addpirce and
        // hides bar_pai_addpirce; types 2 and 3 reverse those two and show il_goods. ic_retui
        // shows for types 1 and 3 and is gone for type 2. Any other type changes nothing, so a
        // recycled holder keeps the previous row's visibility.
        switch (statuss){
            case 1:
                holder.setVisible(R.id.il_goods,false);
                holder.setGone(R.id.bar_one_addpirce,true);
                holder.setGone(R.id.bar_pai_addpirce,false);
                holder.setGone(R.id.ic_retui,true);
                break;
            case 3:
                holder.setVisible(R.id.il_goods,true);
                holder.setGone(R.id.bar_one_addpirce,false);
                holder.setGone(R.id.bar_pai_addpirce,true);
                holder.setGone(R.id.ic_retui,true);
                break;
            case 2:
                holder.setVisible(R.id.il_goods,true);
                holder.setGone(R.id.bar_one_addpirce,false);
                holder.setGone(R.id.bar_pai_addpirce,true);
                holder.setGone(R.id.ic_retui,false);
                break;
        }
    }
        }
