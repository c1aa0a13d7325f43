/*
 * Supplies rows for the fans and followed list through the zuo.biao base adapter. For any
 * position, createView returns a new MyFans_View attached to the parent it is given.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.view.MyFans_View;

import zuo.biao.library.base.BaseAdapter;

/**
 * Fans / followed list; each row is a MyFans_View over a Black_List_Bean.DataBean.
 */
public class MyFans_Adapter extends BaseAdapter<Black_List_Bean.DataBean, MyFans_View> {

    public MyFans_Adapter(Activity context) {
        super(context);
    }

    @Override
    public MyFans_View createView(int position, ViewGroup parent) {
        // Every row gets the same view class, whatever its position, and context comes from the
        // constructor's Activity.
        return new MyFans_View(context, parent);
    }
}
