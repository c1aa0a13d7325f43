/*
 * Renders one row of the violation record list from a Coment_List_Bean.DataBean, showing its
 * creation time through DateUtil.getBigDate and its order uuid.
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

import zuo.biao.library.base.BaseView;

/**
 * 违规记录列表项
 */
public class Violation_View extends BaseView<Coment_List_Bean.DataBean> {
    private static final String TAG = "UserView";
    TextView iv_start_time, iv_content, ivOderStatus, ivDescription, ivOderNumber;


    public Violation_View(Activity context, ViewGroup viewGroup) {
        super(context, R.layout.item_violation_view, viewGroup);
    }

    /**
     * 要求：
     * 在此方法内初始化itemView，通过findViewById找到控件，
     * 或初始化其它UI对象，然后返回需要显示的View给super.bindView初始化
     */
    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        iv_start_time = findView(R.id.iv_start_time);
        iv_content = findView(R.id.iv_content);
        ivOderStatus = findView(R.id.iv_description);

        return super.createView();
    }

    @Override
    public void bindView(Coment_List_Bean.DataBean data) {
        // Fills only the time and order number; data is read directly without an empty-bean
        // fallback, so it must not be null.
        iv_start_time.setText(DateUtil.getBigDate(data.getCreated_time()));
        // The order uuid is prefixed with a label meaning order number.
        iv_content.setText("订单号：" + data.getOrder_uuid());
    }

}
