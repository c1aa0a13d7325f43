package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;

/**
 * Payment method choices (e.g. "微信"): one name per row of R.layout.item, in iv_text. The row position is the method the caller pays with.
 */
public class PayWay_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PayWay_Adapter(@Nullable List<String> data) {
        super(R.layout.item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.iv_text, item);
    }
}
