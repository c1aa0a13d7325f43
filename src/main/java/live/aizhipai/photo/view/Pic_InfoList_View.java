/*
 * Opens a full-screen preview of an image list at the tapped index, with error toasts,
 * drag-to-close and a fallback drawable for images that fail to load.
 */
package live.aizhipai.photo.view;

import android.content.Context;

import cc.shinichi.library.ImagePreview;

import java.util.List;

import live.aizhipai.photo.R;

public class Pic_InfoList_View {
    public static  void  Swichview(Context context, int position, List<String> list){

        ImagePreview.getInstance()
                .setContext(context)
                .setIndex(position) //点击的图片下标
                .setImageList(list) //数据源
                .setShowErrorToast(true)
                .setEnableDragClose(true)
                .setErrorPlaceHolder(R.drawable.load_failed) //错误占位图，用于加载错误时
                .start();
    }
}
