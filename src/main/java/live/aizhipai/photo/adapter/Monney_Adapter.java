package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;

/**
 * Bid amount shown digit by digit in a horizontal list: one character of the price per row of R.layout.item, in iv_text.
 */
public class Monney_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Monney_Adapter(@Nullable List<String> data) {
        super(R.layout.item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.iv_text, item);
    }
}
