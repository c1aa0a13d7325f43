/*
 * Shows the name of each address entry in the iv_text view of R.layout.item, one row per DataBean
 * in the supplied list.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.AdressBean;

public class Adress_Adapter extends BaseQuickAdapter<AdressBean.DataBean, BaseViewHolder> {
    public Adress_Adapter( @Nullable List<AdressBean.DataBean> data) {
        super(R.layout.item,data);

    }


    @Override
    protected void convert(BaseViewHolder helper, AdressBean.DataBean item) {
              // The empty-string concatenation turns a null name into the text "null" rather than
              // passing null.
              helper.setText(R.id.iv_text,""+item.getName());
    }
}
