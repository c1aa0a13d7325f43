package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.view.OderView;

import zuo.biao.library.base.BaseAdapter;

/**
 * Buyer order list; each row is an OderView over an Oder_User_Bean.DataBean.
 */
public class OderAdapter extends BaseAdapter<Oder_User_Bean.DataBean, OderView> {

    public OderAdapter(Activity context) {
        super(context);
    }

    @Override
    public OderView createView(int position, ViewGroup parent) {
        return new OderView(context, parent);
    }
}
