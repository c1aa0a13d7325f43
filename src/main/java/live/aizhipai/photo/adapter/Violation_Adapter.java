/*
 * Backs a list of Coment_List_Bean.DataBean entries with one Violation_View per row, created
 * against the parent; each row's content comes from that view class.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Coment_List_Bean;
import live.aizhipai.photo.view.Violation_View;

import zuo.biao.library.base.BaseAdapter;

public class Violation_Adapter extends BaseAdapter<Coment_List_Bean.DataBean, Violation_View> {
    public Violation_Adapter(Activity context) {
        super(context);
    }

    @Override
    public Violation_View createView(int viewType, ViewGroup parent) {
        return new Violation_View(context,parent);
    }
}
