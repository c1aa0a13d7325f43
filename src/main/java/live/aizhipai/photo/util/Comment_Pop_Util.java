/*
 * initpop inflates the given layout resource, wraps it in a PopupLayout, applies the width and
 * height, and shows it in the centre. When is_iv_close is true, the layout must contain a view
 * with id iv_close, because the result of findViewById is used without a null check.
 */
package live.aizhipai.photo.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.codingending.popuplayout.PopupLayout;

import live.aizhipai.photo.R;

import zuo.biao.library.base.BaseApplication;

/**
 * Centred popup for any layout. The single instance keeps only the last popup; a close button
 * dismisses the popup it belongs to.
 */
public class Comment_Pop_Util{
    private Context context;
    private PopupLayout Good_manage_popup;
    private static Comment_Pop_Util instance;
    public static Comment_Pop_Util getInstance() {

        if (instance == null) {

            synchronized (Comment_Pop_Util.class) {
                if (instance == null) {

                    instance = new Comment_Pop_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }
    public Comment_Pop_Util(Context context) {
        this.context = context;
    }

    public void initpop(Activity baseActivity, int resId, int width, int height,boolean is_iv_close) {
        View view = View.inflate(baseActivity, resId, null);
        // Held in a final local so the click listener below closes this popup even after a later
        // initpop replaces Good_manage_popup.
        final PopupLayout popup = PopupLayout.init(baseActivity, view);
        Good_manage_popup = popup;
        if (is_iv_close){
// 点击事件
            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    popup.dismiss();


                }
            });
        }
        // The sizes are set before show, so the popup opens at the requested size.
        Good_manage_popup.setHeight(height,true);
        Good_manage_popup.setWidth(width,true);
        Good_manage_popup.show(PopupLayout.POSITION_CENTER);
    }


}
