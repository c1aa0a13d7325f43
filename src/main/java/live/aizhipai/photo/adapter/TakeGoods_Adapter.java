/*
 * Lists UserAddress_Bean.DataBean addresses as TakeGoodsView rows created against the parent.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.UserAddress_Bean;
import live.aizhipai.photo.view.TakeGoodsView;

import zuo.biao.library.base.BaseAdapter;

public class TakeGoods_Adapter extends BaseAdapter<UserAddress_Bean.DataBean, TakeGoodsView> {

    public TakeGoods_Adapter(Activity context) {
        super(context);
    }

    @Override
    public TakeGoodsView createView(int viewType, ViewGroup parent) {
      return new TakeGoodsView(context,parent);
    }

    /**
     * Gives the address bean's own id as the row id, so id-based callbacks get that id rather than
     * the position.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }
}
