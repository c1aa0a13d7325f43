/*
 * Fills one row from a Coment_List_Bean.DataBean: createView looks up three text widgets in
 * item_credit_view, and bindView always writes the creation date, then picks the other two texts
 * by a value read from SharedPreferencesUtil rather than from the bean.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Coment_List_Bean;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import zuo.biao.library.base.BaseView;

public class Credit_View extends BaseView<Coment_List_Bean.DataBean> {
    private static final String TAG = "UserView";

    public Credit_View(Activity context, ViewGroup parent) {
        super(context, R.layout.item_credit_view, parent);
    }

    TextView ivData, ivJifen, ivOderStatus,ivOderNumber,ivDescription;

    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        ivData = findView(R.id.iv_data);
        ivJifen = findView(R.id.iv_jifen);
        ivOderStatus = findView(R.id.iv_oder_status);
        return super.createView();
    }

    @Override
    public void bindView(Coment_List_Bean.DataBean adapterData) {
        // A stored type of 1 shows the order number and 订单未支付 (order unpaid); any other type shows
        // the score and the bean's content.
        if (SharedPreferencesUtil.getTotype()==1) {
            ivData.setText(DateUtil.getBigDate(adapterData.getCreated_time()));
            ivJifen.setText("订单号"+adapterData.getOrder_uuid());
            ivOderStatus.setText("订单未支付");
        }else{
            ivData.setText(DateUtil.getBigDate(adapterData.getCreated_time()));
            // Joining with "" makes the score a String, so if it is an int, setText shows the
            // number instead of reading it as a resource id.
            ivJifen.setText(""+adapterData.getScore());
            ivOderStatus.setText(adapterData.getContent());
        }
    }
}
