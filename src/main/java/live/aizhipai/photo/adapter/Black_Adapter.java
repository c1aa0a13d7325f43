/*
 * Creates a new Black_View for each requested row of Black_List_Bean.DataBean items, passing the
 * activity context and parent. position does not affect the view created.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.view.Black_View;

import zuo.biao.library.base.BaseAdapter;

public class Black_Adapter  extends BaseAdapter<Black_List_Bean.DataBean, Black_View>{

    public Black_Adapter(Activity context) {
        super(context);
    }


    @Override
    public Black_View createView(int position, ViewGroup parent) {
        return new Black_View(context,parent);
    }
}
