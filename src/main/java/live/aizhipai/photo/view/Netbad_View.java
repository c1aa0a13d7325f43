/*
 * Static switch for the placeholder children that WaitViewController manages on a view. Each call
 * gets the controller afresh from targetView.
 */
package live.aizhipai.photo.view;

import android.view.View;

import cn.imkarl.waitview.WaitViewController;

public class Netbad_View {

    // true 时移除占位视图，false 时渲染占位视图
    public static void Swichview(boolean Style, View targetView) {
        if (Style) {
            WaitViewController.from(targetView).removeChilds();
        } else {
            WaitViewController.from(targetView).renderChilds();
        }
    }

}
