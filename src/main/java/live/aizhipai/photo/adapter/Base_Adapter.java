/*
 * Shows one item_nolive_view row per string in the list. convert binds nothing, so the strings
 * only set the row count.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;

public class Base_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Base_Adapter( @Nullable List<String> data) {
        super(R.layout.item_nolive_view,data);

    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
