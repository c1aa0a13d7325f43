/*
 * Shows a product's detail pictures, one row per picture URL string, each drawn into the row's
 * image view through Global.displayBitmap.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.widget.FullView.Global;

public class GoodInfoViewAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public GoodInfoViewAdapter(@Nullable List<String> data) {
        super(R.layout.item_good_pic, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        // The URL is rewritten by PicUrl_Util.getKuanUrl with the screen width stored on
        // DemoApplication, so the requested address depends on the device width.
        Global.displayBitmap(PicUrl_Util.getKuanUrl(item, DemoApplication.getInstance().widthPixels), (ImageView) helper.getView(R.id.iv_pic));
    }

}
