/*
 * Creates a new Big_View from the activity context and parent for each requested row of
 * BigBean.DataBean items. Because position is ignored, all rows share one view class.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.BigBean;
import live.aizhipai.photo.view.Big_View;

import zuo.biao.library.base.BaseAdapter;

public class Big_Adapter  extends BaseAdapter<BigBean.DataBean, Big_View>{

    public Big_Adapter(Activity context) {
        super(context);
    }

    @Override
    public Big_View createView(int position, ViewGroup parent) {
        return new Big_View(context,parent);
    }
}
