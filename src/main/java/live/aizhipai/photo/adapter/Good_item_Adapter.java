/*
 * Binds fixed-price goods rows in the management list: name, first banner image, live marker,
 * price, stock, sales, views and item number. Setstyle then relabels and shows or hides the action
 * buttons by listing status. That status comes from the static Manage_goods_one_Model.status
 * rather than from the item, so all rows bound together share one layout: 1 is on shelf, 2 is
 * warehouse and 3 is violation.
 */
package live.aizhipai.photo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.model.Manage_goods_one_Model;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.HttpRequestUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;


public class Good_item_Adapter extends BaseQuickAdapter<GoodManage_One_Bean.DataBean,BaseViewHolder> {
    private HttpRequestUtil util;
    public Good_item_Adapter(ArrayList<GoodManage_One_Bean.DataBean> data) {
        super(R.layout.item_goodsmanage_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodManage_One_Bean.DataBean item) {

        holder.setText(R.id.good_title,(item.getName()==null?"匿名":item.getName()));
        // Requires a non-empty banner image list; get(0) throws otherwise.
        String imgUrl = item.getBanner_images().get(0);
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(imgUrl,item.getCover_updated_time(),200),(ImageView) holder.getView(R.id.no_live_item_img),true);
        if(item.getExtend().getIs_live()==1){
            holder.setImageResource(R.id.ic_choose,R.mipmap.circle_choose_big);
        }else{
            holder.setImageResource(R.id.ic_choose,R.mipmap.cilcle_gray_big);
        }
        holder.setText(R.id.one_price,""+item.getExtend().getPrice());
        holder.setText(R.id.it_kucun,""+item.getExtend().getStocks());
        holder.setText(R.id.it_xiaoliang,""+item.getExtend().getSales());
        holder.setText(R.id.iv_good_views,""+item.getExtend().getViews());
        //商品编号
        holder.setText(R.id.iv_good_number,"商品编号: "+item.getUuid());
        holder.setGone(R.id.leixingming,false);

        // The ic_xiajia and ic_bianji ids carry different actions per status (take down or delete,
        // edit or republish), so a child-click listener receives the same id for both meanings.
        holder.addOnClickListener(R.id.ic_xiajia);
        holder.addOnClickListener(R.id.ic_bianji);
        holder.addOnClickListener(R.id.ic_live_add);
        Setstyle(holder,Manage_goods_one_Model.status);

        // Logs the item's own status, which the styling above does not read.
        KLog.e("status"+item.getStatus());
    }

    //根据status 重新设置显示
    //1=上架  2=仓库 3=违规
    private void Setstyle(BaseViewHolder holder,int status) {
        // Cases 1 and 2 call setVisible(true) on price_kuang and iv_live_add_bar, which also
        // brings them back to VISIBLE when a recycled holder was set GONE by case 3. Any other
        // status leaves the holder as it was last bound.
        switch (status){
            case 1:
                //上架
                holder.setText(R.id.ic_xiajia,"下架");
                holder.setText(R.id.ic_bianji,"编辑");
                holder.setVisible(R.id.ic_xiajia,true);
                holder.setVisible(R.id.ic_bianji,true);
                holder.setGone(R.id.ic_live_add,true);
                holder.setGone(R.id.iv_weigui_text,false);
                holder.setVisible(R.id.price_kuang,true);
                holder.setVisible(R.id.iv_live_add_bar,true);
                break;
            case 2:
                // 下架
                holder.setText(R.id.ic_xiajia,"删除");
                holder.setText(R.id.ic_bianji,"重新发布");
                holder.setVisible(R.id.ic_xiajia,true);
                holder.setVisible(R.id.ic_bianji,true);
                holder.setGone(R.id.ic_live_add,false);
                holder.setGone(R.id.iv_weigui_text,false);

                holder.setVisible(R.id.price_kuang,true);
                holder.setVisible(R.id.iv_live_add_bar,true);
                break;
            case 3:
                //违规
                holder.setText(R.id.ic_xiajia,"删除");
                holder.setText(R.id.ic_bianji,"重新发布");

                holder.setVisible(R.id.ic_xiajia,true);
                // In the violation state the edit button becomes INVISIBLE and keeps its space,
                // while the first button stays as a delete button.
                holder.setVisible(R.id.ic_bianji,false);

                holder.setGone(R.id.ic_live_add,false);

                holder.setGone(R.id.iv_weigui_text,true);
                holder.setGone(R.id.price_kuang,false);
                holder.setGone(R.id.iv_live_add_bar,false);
                break;
        }
    }
}
