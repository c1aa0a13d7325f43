/*
 * Binds report-reason rows: the reason text plus a choose circle that is filled only when the
 * item's tag is non-zero.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Coment_List_Bean;

import zuo.biao.library.util.JSON;

public class Jubao_Adapter extends BaseQuickAdapter<Coment_List_Bean.DataBean, BaseViewHolder> {


    public Jubao_Adapter(@Nullable List<Coment_List_Bean.DataBean> data) {
        super(R.layout.item_jubao_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coment_List_Bean.DataBean item) {

        helper.setText(R.id.iv_reson_name,item.getReason());
        //默认都是普通图片
        try {
            // The item is serialized with JSON.format and checked for "tag" text before getTag()
            // is read; without it the circle stays normal. Any exception in this block is ignored
            // and leaves the icon unset for this bind.
            if(JSON.format(item).contains("tag")){
                if(item.getTag()==0){
                    helper.setImageResource(R.id.iv_choose_img,R.mipmap.circle_normal);
                }else{
                    helper.setImageResource(R.id.iv_choose_img,R.mipmap.circle_choose);
                    // The tag is reset to 0 right after the filled circle is drawn, so the next
                    // bind of this item shows it unselected unless the tag is set again.
                    item.setTag(0);
                }
            }else{
                helper.setImageResource(R.id.iv_choose_img,R.mipmap.circle_normal);
            }
        }catch (Exception e){

        }
    }
}
