/*
 * Backs a list of Step_Bean.DataBean items in which every row is a new StepLiveView built against
 * the parent. Filling each row from its item is left to that view class and the zuo.biao
 * BaseAdapter base.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Step_Bean;
import live.aizhipai.photo.view.StepLiveView;

import zuo.biao.library.base.BaseAdapter;

public class Step_ItemGridAdapter extends BaseAdapter<Step_Bean.DataBean, StepLiveView> {

    public Step_ItemGridAdapter(Activity context) {
        super(context);
    }

    @Override
    public StepLiveView createView(int viewType, ViewGroup parent) {
        return new StepLiveView(context,parent);
    }
}
