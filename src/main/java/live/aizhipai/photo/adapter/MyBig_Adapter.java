/*
 * Supplies rows for the big-name list through the zuo.biao base adapter. createView builds a
 * MyBig_View on the given parent and ignores the position, so all rows share one view type.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.view.MyBig_View;

import zuo.biao.library.base.BaseAdapter;

/**
 * Big-name preview list; each row is a MyBig_View over a Black_List_Bean.DataBean.
 */
public class MyBig_Adapter extends BaseAdapter<Black_List_Bean.DataBean, MyBig_View> {

    public MyBig_Adapter(Activity context) {
        super(context);
    }

    @Override
    public MyBig_View createView(int position, ViewGroup parent) {
        // context is the inherited field filled from the Activity given to the constructor.
        return new MyBig_View(context, parent);
    }
}
