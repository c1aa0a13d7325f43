/*
 * Shows each MailBean.DataBean's name in the iv_text view of R.layout.item, set in
 * BaseQuickAdapter's convert callback each time a row is bound.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.MailBean;

public class Mail_Adapter extends BaseQuickAdapter<MailBean.DataBean, BaseViewHolder> {

    public Mail_Adapter(@Nullable List<MailBean.DataBean> data) {
        super(R.layout.item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MailBean.DataBean item) {
        helper.setText(R.id.iv_text,item.getName());

    }
}
