/*
 * Binds goods in the live auction management list. convert fills the title, cover, selection icon,
 * goods number and the starting and increment prices, then Setstyle rearranges the row for the
 * status held in the static Manage_goods_pai_Model.status, and finally the end rule text and count
 * are set. Because that status is read from a static field on each bind, every row follows the
 * same status, and existing rows change only after the adapter is refreshed.
 */
package live.aizhipai.photo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.model.Manage_goods_pai_Model;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

public class GoodManageLive_item_Adapter extends BaseQuickAdapter<GoodManage_One_Bean.DataBean,BaseViewHolder> {
    public GoodManageLive_item_Adapter(ArrayList<GoodManage_One_Bean.DataBean> data) {
        super(R.layout.item_live_goodsmanage_pai_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodManage_One_Bean.DataBean item) {
        helper.setText(R.id.good_title,item.getName()==null?"匿名":item.getName());
        // Each item needs a non-empty banner list; the first image is the cover, requested through
        // getGoodPic with the cover update time.
        String url = item.getBanner_images().get(0);
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(url,item.getCover_updated_time(),200), (ImageView) helper.getView(R.id.no_live_item_img),false);
        // is_live equal to 1 shows the chosen circle; every other value shows the normal circle.
        if (item.getExtend().getIs_live()==1){
            helper.setImageResource(R.id.ic_choose,R.mipmap.circle_choose);
        }else{
            helper.setImageResource(R.id.ic_choose,R.mipmap.circle_normal);
        }
        helper.setText(R.id.iv_good_number,"商品编号："+item.getUuid());
        // A null price shows ￥0; otherwise the value is prefixed, e.g. an init price of 50 shows
        // ￥50.
        helper.setText(R.id.qipai_price,item.getExtend().getInit_price()==null?"￥0":"￥"+item.getExtend().getInit_price());
        helper.setText(R.id.jiajia_price,item.getExtend().getAdd_price()==null?"￥0":"￥"+item.getExtend().getAdd_price());
        // Made visible here, but statuses 1 to 3 hide it again in Setstyle, so it stays visible
        // only for other status values, where it shows the count set at the end.
        helper.setGone(R.id.view_number,true);
        Setstyle(helper, Manage_goods_pai_Model.status,item);
        helper.addOnClickListener(R.id.status_zhuangtai);

        helper.setText(R.id.good_title,item.getName()==null?"匿名":item.getName());
        helper.setGone(R.id.leixingming,false);
        // Expire status 1 to 4 each pick a fixed end rule text; any other value leaves luopai_time
        // with whatever text the recycled view last had.
        switch (item.getExtend().getExpire_status()){
            case  1:
                helper.setText(R.id.luopai_time,"开始1分钟后结束");
                break;
            case  2:
                helper.setText(R.id.luopai_time,"开始3分钟后结束");
                break;
            case  3:
                helper.setText(R.id.luopai_time,"开始5分钟后结束");
                break;
            case  4:
                helper.setText(R.id.luopai_time,"手动结束");
                break;
        }
        // Both the status view and ic_bianji report item-child clicks, so the listener must tell
        // them apart by view id.
        helper.addOnClickListener(R.id.status_zhuangtai,R.id.ic_bianji);
        // Concatenation with an empty string turns the count into text before setText.
        helper.setText(R.id.view_number,""+item.getExtend().getCount());
    }
    /**
     * Each case sets the whole group of toggled views so a recycled holder loses the previous
     * status's layout; a status outside 1 to 3 changes nothing after the log call.
     */
    private void Setstyle(BaseViewHolder holder, int status,GoodManage_One_Bean.DataBean item) {
        KLog.e( "类型"+status);
        switch (status){
            // Status 1 labels the two action views as pin to top and remove, shows the shop goods
            // group and the live add bar, hides the count, live add and deal views, and clears the
            // deal amount.
            case 1:
                holder.setText(R.id.status_zhuangtai,"置顶");
                holder.setText(R.id.ic_bianji,"移除");
                holder.setGone(R.id.ic_bianji,true);
                holder.setGone(R.id.view_number,false);
                holder.setGone(R.id.status_zhuangtai,true);
                holder.setGone(R.id.ic_live_add,false);
                holder.setGone(R.id.iv_chengjiao,false);
                holder.setGone(R.id.il_shop_good,true);
                holder.setGone(R.id.iv_weigui_text,false);
                holder.setGone(R.id.iv_live_add_bar,true);
                holder.setText(R.id.chengjiao_liang,"");
                break;
            // Status 3 empties and hides the status text, labels ic_bianji as delete, hides the
            // live add bar and the deal view, and clears the deal amount.
            case 3:
                    holder.setText(R.id.status_zhuangtai,"");
                    holder.setText(R.id.ic_bianji,"删除");
                    holder.setGone(R.id.ic_live_add,false);
                    holder.setGone(R.id.status_zhuangtai,false);
                    holder.setGone(R.id.view_number,false);
                    holder.setGone(R.id.iv_chengjiao,false);
                    holder.setGone(R.id.ic_bianji,true);
                    holder.setGone(R.id.il_shop_good,true);
                    holder.setGone(R.id.iv_weigui_text,false);
                    holder.setGone(R.id.iv_live_add_bar,false);
                    holder.setText(R.id.chengjiao_liang,"");
                break;
            // Status 2 is the only case that shows iv_chengjiao and fills the bidder's nickname,
            // the count and the price, e.g. a price of 120 shows ￥120 in chengjiao_liang.
            case 2:
                holder.setText(R.id.status_zhuangtai, " ");
                holder.setText(R.id.ic_bianji,"删除");
                holder.setGone(R.id.ic_bianji,true);
                holder.setGone(R.id.status_zhuangtai,false);
                holder.setGone(R.id.ic_live_add,false);
                holder.setGone(R.id.iv_chengjiao,true);
                holder.setGone(R.id.il_shop_good,true);
                holder.setGone(R.id.iv_weigui_text,false);
                holder.setGone(R.id.iv_live_add_bar,false);
                holder.setText(R.id.chujia_man,item.getNick_name());
                holder.setText(R.id.chujia_time,item.getExtend().getCount()+"");
                holder.setText(R.id.chengjiao_liang,"￥"+item.getExtend().getPrice()+"");
                break;
        }
    }


}
