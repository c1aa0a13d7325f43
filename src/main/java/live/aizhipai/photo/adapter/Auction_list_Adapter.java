/*
 * Shows bid records for an auction, each with the bidder's avatar, bid time, nickname and current
 * price. An icon marks the first row differently from the rest. is_Shop is fixed at construction
 * and chooses which icon that first row gets.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Auction_list_Bean;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.Name_M_Util;
import live.aizhipai.photo.util.PicUrl_Util;

public class Auction_list_Adapter   extends BaseQuickAdapter<Auction_list_Bean.DataBean, BaseViewHolder> {

        private boolean is_Shop;

        public Auction_list_Adapter( @Nullable List<Auction_list_Bean.DataBean> data,boolean is_Shop) {
            super(R.layout.item_auction_view,data);

            this.is_Shop=is_Shop;
        }
        @Override
        protected void convert(BaseViewHolder helper, Auction_list_Bean.DataBean item) {

            GlideUtil.loadImg(PicUrl_Util.getAvatar(item.getUser_uuid(),item.getAvatar_updated_time()),(ImageView)helper.getView(R.id.user_logo),true);

            helper.setText(R.id.anction_data, DateUtil.getmsDate(item.getCreated_time()));

            // A null nickname falls back to "***" and never reaches Name_AddStar.
            helper.setText(R.id.anction_name,item.getNick_name()==null?"***": Name_M_Util.Name_AddStar(item.getNick_name()));

            // A null price shows an error string instead of being passed to setText.
            helper.setText(R.id.anction_price,item.getNow_price()==null?"价格错误":item.getNow_price());

            ImageView haoma=(ImageView)helper.getView(R.id.it_isfirst);

            // Only position 0 gets the win or get icon. Every other row is set to the lost icon on
            // each bind, which matters because recycled holders still carry the previous icon.
            if(helper.getPosition()==0){

               if(!is_Shop){

                   haoma.setImageResource(R.mipmap.auciton_win);

               }else {

                   haoma.setImageResource(R.mipmap.auciton_get);
               }


            }else {
                haoma.setImageResource(R.mipmap.auciton_lost);
            }

        }

}
