/*
 * Binds a list of strings to a quick-adapter list. Each row inflates R.layout.item and shows its
 * string, unchanged, in the iv_text view.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;

/**
 * Message list: one plain string per row of R.layout.item, in iv_text.
 */
public class MessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MessageAdapter(@Nullable List<String> data) {
        super(R.layout.item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The text goes in as given, with no trimming or formatting, so the caller's list decides
        // exactly what each row reads.
        helper.setText(R.id.iv_text, item);
    }
}
