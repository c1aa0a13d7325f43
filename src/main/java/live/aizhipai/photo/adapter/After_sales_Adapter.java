/*
 * Supplies after-sales list rows: createView builds a new AfaterView from the activity context and
 * parent for each position the base adapter requests.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.After_List_Bean;
import live.aizhipai.photo.view.AfaterView;

import zuo.biao.library.base.BaseAdapter;

public class After_sales_Adapter  extends BaseAdapter<After_List_Bean.DataBean, AfaterView>{

    public After_sales_Adapter(Activity context) {
        super(context);
    }

    @Override
    public AfaterView createView(int position, ViewGroup parent) {
        // position is not consulted, so every row uses the same view class.
        return new AfaterView(context,parent);
    }
}
