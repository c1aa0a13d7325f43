package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.PinlunOneBean;
import live.aizhipai.photo.view.PinlunOneView;

import zuo.biao.library.base.BaseAdapter;

/**
 * Comment list of one goods; each row is a PinlunOneView over a PinlunOneBean.DataBean.
 */
public class PinlunsitemOneGridAdapter extends BaseAdapter<PinlunOneBean.DataBean, PinlunOneView> {

    public PinlunsitemOneGridAdapter(Activity context) {
        super(context);
    }

    @Override
    public PinlunOneView createView(int position, ViewGroup parent) {
        return new PinlunOneView(context, parent);
    }
}
