/*
 * Supplies Credit_View rows for Coment_List_Bean entries; the base adapter holds the data and
 * binding, and this subclass only builds a new view per position from the activity context.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Coment_List_Bean;
import live.aizhipai.photo.view.Credit_View;

import zuo.biao.library.base.BaseAdapter;

public class CreditNumber_Adapter extends BaseAdapter<Coment_List_Bean.DataBean, Credit_View> {
    public CreditNumber_Adapter(Activity context) {
        super(context);
    }

    @Override
    public Credit_View createView(int position, ViewGroup parent) {
        return new Credit_View(context,parent);
    }

}
