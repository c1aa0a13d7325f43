/*
 * Shows each string of the given list as the text of iv_text in one row inflated from
 * R.layout.item.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;

public class Good_Pic_List_Adater extends BaseQuickAdapter<String, BaseViewHolder> {
    public Good_Pic_List_Adater(@Nullable List<String> data) {
        super(R.layout.item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //在这里绑定数据
        helper.setText(R.id.iv_text,item);
    }
}
