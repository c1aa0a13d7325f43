/*
 * Shows upload thumbnails from pic_item, mixing remote URLs and local file paths. It marks the
 * first data row as the cover and passes taps on iv_window_close to the adapter's child click
 * listener.
 */
package live.aizhipai.photo.adapter;

import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

public class Uppic_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Uppic_Adapter(@Nullable List<String> data) {
        super(R.layout.pic_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        KLog.e("图片地址"+item);
        // Comparing with the header count puts iv_fengmian on the first data row, not the first
        // layout row.
        if (helper.getLayoutPosition()==getHeaderLayoutCount()){
            helper.setVisible(R.id.iv_fengmian,true);
        }else {
            helper.setVisible(R.id.iv_fengmian,false);
        }
        // Any string containing "http" is loaded with Glide through PicUrl_Util.getKuanUrl(item,
        // 200), and iv_load_faild is hidden. Any other string is decoded as a local file path, and
        // iv_load_faild is shown.
        if (item.contains("http")) {
            GlideUtil.loadImg(PicUrl_Util.getKuanUrl(item, 200), helper.getView(R.id.iv_pic), false);
            helper.setGone(R.id.iv_load_faild,false);
        }else {
            ((ImageView)helper.getView(R.id.iv_pic)).setImageBitmap(BitmapFactory.decodeFile(item));
            helper.setGone(R.id.iv_load_faild,true);
        }
        helper.addOnClickListener(R.id.iv_window_close);

    }
}
