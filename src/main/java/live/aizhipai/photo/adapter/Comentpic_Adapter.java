/*
 * Shows pictures from a list of strings, each either a remote URL or a local file path, in one
 * showpic_item row each. The address is logged on every bind.
 */
package live.aizhipai.photo.adapter;

import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

public class Comentpic_Adapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public Comentpic_Adapter( @Nullable List<String> data) {
        super(R.layout.showpic_item,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {

          KLog.e("图片地址"+item);

        // remote pictures go through Glide, local paths are decoded directly
        if(item.contains("http")) {

            // The requested width is one third of the screen width in pixels, so a 1080-pixel-wide
            // screen asks getKuanUrl for 360. Any string containing "http" takes this branch.
            GlideUtil.loadImgnoready(PicUrl_Util.getKuanUrl(item, DemoApplication.getInstance().widthPixels/3), (ImageView) helper.getView(R.id.iv_pic), true);
        }else {
            ((ImageView) helper.getView(R.id.iv_pic)).setImageBitmap(BitmapFactory.decodeFile(item));
        }
    }
}
