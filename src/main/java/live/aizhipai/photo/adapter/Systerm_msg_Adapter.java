/*
 * Backs a list of system message entries (Systerm_msglist_bean.DataBean) whose rows are
 * Systerm_store_View instances; showing each item is left to that view.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Systerm_msglist_bean;
import live.aizhipai.photo.view.Systerm_store_View;

import zuo.biao.library.base.BaseAdapter;

/**系统消息  系统*/
public class Systerm_msg_Adapter extends BaseAdapter<Systerm_msglist_bean.DataBean,Systerm_store_View> {
    public Systerm_msg_Adapter(Activity context) {
        super(context);
    }

    @Override
    public Systerm_store_View createView(int viewType, ViewGroup parent) {
        return new Systerm_store_View(context,parent);
    }
}
