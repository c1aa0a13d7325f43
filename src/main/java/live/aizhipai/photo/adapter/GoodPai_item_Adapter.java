/*
 * Binds auction goods rows in a seller's management list: each row shows name, first banner image,
 * a live-selection marker, item number, starting price, price step, bid count and final price,
 * then Setstyle switches labels, icons and visibility by auction status. The status is read from
 * the static Manage_goods_Model.status, not from the item, so every row bound at one time takes
 * the same branch, and that field must be set before the list is bound or refreshed. Child clicks
 * are only registered here; the adapter's item-child listener decides what they do.
 */
package live.aizhipai.photo.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.model.Manage_goods_Model;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 竞拍商品管理的Adapter
 */


public class GoodPai_item_Adapter extends BaseQuickAdapter<GoodManage_One_Bean.DataBean,BaseViewHolder> {

    public GoodPai_item_Adapter(ArrayList<GoodManage_One_Bean.DataBean> data) {
        // Rows inflate item_goodsmanage_pai_view, and the list passed in becomes the adapter's
        // backing data.
        super(R.layout.item_goodsmanage_pai_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodManage_One_Bean.DataBean item) {


        holder.setText(R.id.good_title,(item.getName()==null?"匿名":item.getName()));
        // Expects at least one banner image; an empty list fails on get(0) and breaks binding of
        // this row.
        String imgUrl = item.getBanner_images().get(0);
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(imgUrl,item.getCover_updated_time(),0),(ImageView) holder.getView(R.id.no_live_item_img),true);

        // An is_live of 1 shows the filled choose circle; any other value shows the gray one.
        if(item.getExtend().getIs_live()==1){
            holder.setImageResource(R.id.ic_choose,R.mipmap.circle_choose_big);
        }else{
            holder.setImageResource(R.id.ic_choose,R.mipmap.cilcle_gray_big);
        }
        holder.setText(R.id.iv_good_number,"商品编号: "+item.getUuid());
        // A null starting price shows "￥0" instead of "￥null" from string concatenation; the price
        // step on the next line follows the same rule.
        holder.setText(R.id.qipai_price,(item.getExtend().getInit_price()==null?"￥0":"￥"+item.getExtend().getInit_price()));
        holder.setText(R.id.jiajia_price,(item.getExtend().getAdd_price()==null?"￥0":"￥"+item.getExtend().getAdd_price()));
        holder.setText(R.id.chujia_time,""+item.getExtend().getCount());
        KLog.e("状态设置");
        Setstyle(holder,Manage_goods_Model.status,item);

        holder.addOnClickListener(R.id.status_zhuangtai);

        holder.setText(R.id.good_title,(item.getName()==null?"匿名":item.getName()));
        holder.setGone(R.id.leixingming,false);

        holder.setText(R.id.chengjiao_liang,""+item.getExtend().getPrice());


        // Clicks on these views arrive through the child-click listener with only the view id, so
        // status_zhuangtai carries whichever action its label shows for the current status, such
        // as "重新上架" in case 1 or "重新发布" in cases 2 and 3.
        holder.addOnClickListener(R.id.ic_live_add,R.id.status_name,R.id.status_zhuangtai,R.id.ic_bianji);

    }


    //根据status 重新设置显示
    //1竞拍中
    //2.成交
    //3流拍
    //4违规

    private void Setstyle(BaseViewHolder holder,int status,GoodManage_One_Bean.DataBean bean) {
        // setGone(id, true) makes a view VISIBLE and false makes it GONE, while setVisible(id,
        // false) makes it INVISIBLE and keeps its space. Each branch sets visibility explicitly
        // because a recycled holder keeps whatever the last bound row left. A status outside 1 to
        // 4 changes nothing here.
        switch (status){
            case 1:
                //竞拍中的item
                holder.setText(R.id.is_paiing,"倒计时：");

                holder.setGone(R.id.status_name,false);
                holder.setText(R.id.status_zhuangtai,"重新上架");
                holder.setGone(R.id.status_zhuangtai,false);
                holder.setGone(R.id.ic_live_add,true);
                holder.setGone(R.id.iv_chengjiao,true);
                holder.setGone(R.id.ic_bianji,false);
                holder.setGone(R.id.iv_weigui_text,false);
                holder.setGone(R.id.il_shop_good,false);
                // expire_time must be a numeric string; null or non-numeric text makes parseLong
                // throw. The formatted value is shown in red after the "倒计时" (countdown) label.
                holder.setText(R.id.luopai_time, DateUtil.formatTimeS(Long.parseLong(bean.getExtend().getExpire_time())));
                holder.setTextColor(R.id.luopai_time,Color.parseColor("#FF1B34"));

                holder.setText(R.id.iv_price_bar,"当前价：");
                break;
            case 2:
                //成交
                holder.setText(R.id.is_paiing,"");
                // Deal and unsold rows clear the countdown label and show a status badge image in
                // status_name instead.
                holder.setImageResource(R.id.status_name,R.mipmap.iv_chengjiao);
                holder.setText(R.id.status_zhuangtai,"重新发布");
                holder.setGone(R.id.status_name,true);
                holder.setGone(R.id.status_zhuangtai,false);
                holder.setGone(R.id.ic_live_add,false);
                holder.setGone(R.id.ic_bianji,true);
                holder.setGone(R.id.iv_chengjiao,true);
                holder.setGone(R.id.iv_weigui_text,false);
                holder.setGone(R.id.il_shop_good,true);
                holder.setTextColor(R.id.luopai_time,Color.parseColor("#A6A6A6"));
                holder.setText(R.id.iv_price_bar,"成交价：");
                break;
            case 3:
                //流拍
                holder.setText(R.id.is_paiing,"");
                holder.setImageResource(R.id.status_name,R.mipmap.iv_liupai);
                holder.setText(R.id.status_zhuangtai,"重新发布");
                holder.setGone(R.id.status_name,true);
                // Unlike a deal row, an unsold row shows the re-publish button and hides
                // iv_chengjiao.
                holder.setGone(R.id.status_zhuangtai,true);
                holder.setGone(R.id.ic_live_add,false);
                holder.setGone(R.id.iv_chengjiao,false);
                holder.setGone(R.id.ic_bianji,true);
                holder.setVisible(R.id.view_number,false);
                holder.setGone(R.id.iv_weigui_text,false);
                holder.setGone(R.id.il_shop_good,true);
                holder.setTextColor(R.id.luopai_time,Color.parseColor("#A6A6A6"));
                break;
            case 4:
                //违规
                holder.setImageResource(R.id.status_name,R.mipmap.iv_weigui);
                holder.setText(R.id.status_zhuangtai,"删除");
                holder.setGone(R.id.status_name,true);
                holder.setGone(R.id.ic_live_add,false);
                holder.setGone(R.id.status_zhuangtai,false);
                holder.setGone(R.id.iv_chengjiao,false);
                holder.setGone(R.id.ic_bianji,true);
                holder.setVisible(R.id.view_number,false);
                holder.setGone(R.id.iv_weigui_text,true);
                holder.setGone(R.id.il_shop_good,true);
                holder.setTextColor(R.id.luopai_time,Color.parseColor("#A6A6A6"));
                break;
        }

    }
}
