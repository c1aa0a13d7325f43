/*
 * Shows one money-record row: a signed, coloured amount, a title with a type prefix and the
 * creation date. Type 1 is shown as an outgoing entry with a minus sign, black text and the 支出
 * prefix. Every other type gets a plus sign, red text and the 退还 prefix. The date is formatted the
 * same way in both branches.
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
import live.aizhipai.photo.bean.Sale_list_Bean;
import live.aizhipai.photo.util.DateUtil;

import zuo.biao.library.base.BaseView;

public class Sale_list_View extends BaseView<Sale_list_Bean.DataBean> {
    private static final String TAG = "UserView";


    TextView tixian_number;
    private TextView monney_name;
    private TextView monney_data;
    public Sale_list_View(Activity activity, ViewGroup parent) {
        super(activity, R.layout.item_monney_list_view, parent);
    }
    @Override
    @SuppressLint("InflateParams")
    public View createView() {

        tixian_number= findView(R.id.tixian_number);
        monney_name= findView(R.id.monney_name);
        monney_data= findView(R.id.monney_data);
        return super.createView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(Sale_list_Bean.DataBean data) {
        // The base view gets an empty bean in place of null.
        super.bindView( data != null ? data: new Sale_list_Bean.DataBean());

        // Only type 1 counts as outgoing. With money 50, type 1 shows -50 and type 2 or 0 shows
        // +50.
        if(data.getType()==1){
            tixian_number.setText("-"+data.getMoney());
            // When DemoApplication flags is_LOLLIPOP, the colour is read from resources; otherwise
            // it is parsed from a hex string.
            if (DemoApplication.getInstance().is_LOLLIPOP){
                tixian_number.setTextColor(getColor(R.color.black));
            }else {
                tixian_number.setTextColor(Color.parseColor("#000000"));
            }

            // The title gets a fixed prefix, so a title of X shows as 支出-X.
            monney_name.setText("支出-"+data.getTitle());
            monney_data.setText(DateUtil.getmsDate(data.getCreated_time()));
        }else {
            tixian_number.setText("+"+data.getMoney());

            if (DemoApplication.getInstance().is_LOLLIPOP){
                tixian_number.setTextColor(getColor(R.color.main_top_bar_red));
            }else {
                tixian_number.setTextColor(Color.parseColor("#AB3B3A"));
            }

            // Every non-1 type gets this prefix, so a title of X shows as 退还-X.
            monney_name.setText("退还-"+data.getTitle());
            monney_data.setText(DateUtil.getmsDate(data.getCreated_time()));
        }

    }

}
