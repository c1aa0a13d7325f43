/*
 * Shows a plain list of strings. Each row is inflated from item_step_nei with the string written
 * into its step_name text; Steplist_Adapter uses it for the inner grid of each row.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;

public  class Stepitem_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Stepitem_Adapter(@Nullable List<String> data) {
        super(R.layout.item_step_nei, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.step_name,item);
    }
}
