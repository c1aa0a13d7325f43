/*
 * Renders one row of the withdrawal record list from a Monney_Bag_Bean.DataBean. The row shows the
 * amount as a negative figure, the withdrawal kind, bank, review status and creation time.
 * createView caches the row's TextViews once, and bindView fills them for each item it receives.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.Monney_Bag_Bean;
import live.aizhipai.photo.util.DateUtil;

import zuo.biao.library.base.BaseView;

/**
 * 提现记录列表项
 */
public class Tixian_list_View extends BaseView<Monney_Bag_Bean.DataBean> {
    private static final String TAG = "UserView";
    TextView tixian_number, monney_name, monney_data, monney_bank;
    TextView iv_tixian_status;

    public Tixian_list_View(Activity context, ViewGroup viewGroup) {
        super(context, R.layout.item_monney_list_view, viewGroup);
    }

    /**
     * 要求：
     * 在此方法内初始化itemView，通过findViewById找到控件，
     * 或初始化其它UI对象，然后返回需要显示的View给super.bindView初始化
     */
    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        tixian_number = findView(R.id.tixian_number);
        monney_name = findView(R.id.monney_name);
        monney_data = findView(R.id.monney_data);
        monney_bank = findView(R.id.monney_bank);
        iv_tixian_status = findView(R.id.iv_tixian_status);
        // Forced visible so the review status always shows, whatever the layout's initial
        // visibility for this label.
        iv_tixian_status.setVisibility(View.VISIBLE);
        return super.createView();
    }

    @Override
    public void bindView(Monney_Bag_Bean.DataBean data) {
        // A null item is replaced by an empty bean; super.bindView stores it in this.data, which
        // is then read back for every field below.
        data = data != null ? data : new Monney_Bag_Bean.DataBean();
        super.bindView(data);
        data = this.data;
        // The amount gets a leading minus sign because each row records money leaving the balance;
        // an amount of 50 displays as -50.
        tixian_number.setText("-" + data.getMoney());
        if (DemoApplication.getInstance().is_LOLLIPOP) {
            tixian_number.setTextColor(getColor(R.color.monney_black_4646));
        } else {
            tixian_number.setTextColor(Color.parseColor("#0E4646"));
        }
        // Type 1 is labelled cash withdrawal; any other value, including 0 from an empty bean, is
        // labelled deposit withdrawal.
        monney_name.setText(data.getType() == 1 ? "现金提现" : "保证金提现");
        monney_bank.setText(data.getBank_type());
        InitStatus(data.getStatus());
        monney_data.setText(DateUtil.getmsDate(data.getCreated_time()));
    }

    //0：待审核 1：通过 2：失败 3：忽略
    private void InitStatus(int status) {
        // Maps 0 to under review, 1 to approved, 2 to rejected and 3 to ignored; any other code
        // leaves the label's current text untouched.
        switch (status) {
            case 0:
                iv_tixian_status.setText("审核中");
                break;
            case 1:
                iv_tixian_status.setText("审核通过");
                break;
            case 2:
                iv_tixian_status.setText("拒绝");
                break;
            case 3:
                iv_tixian_status.setText("忽略");
                break;
            default:
                break;
        }
    }

}
