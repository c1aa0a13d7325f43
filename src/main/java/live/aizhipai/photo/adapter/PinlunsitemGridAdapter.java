/*
 * Supplies rows for the shop comment list through the zuo.biao base adapter. createView makes a
 * PinlunView on the given parent and uses the same view type for every position.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.User_Pinlun_Bean;
import live.aizhipai.photo.view.PinlunView;

import zuo.biao.library.base.BaseAdapter;

/**
 * Shop comment list (Assess_List_Fragment); each row is a PinlunView over a User_Pinlun_Bean.DataBean.
 */
public class PinlunsitemGridAdapter extends BaseAdapter<User_Pinlun_Bean.DataBean, PinlunView> {

    public PinlunsitemGridAdapter(Activity context) {
        super(context);
    }

    @Override
    public PinlunView createView(int position, ViewGroup parent) {
        // The position argument is not read. context is the Activity passed to super in the
        // constructor.
        return new PinlunView(context, parent);
    }
}
