/*
 * Renders one row of the bank card list. createView looks up the bank icon, bank name, account
 * type and card number views. bindView shows the bean's bank type in the bank name view. It shows
 * only the last four characters of the account number, and only when the account is longer than
 * five characters. A null bean is replaced by an empty one before binding.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.BankCard_List_Bean;

import zuo.biao.library.base.BaseView;

/**
 * 银行卡列表项
 */
public class CardView extends BaseView<BankCard_List_Bean.DataBean> {
    private static final String TAG = "UserView";

    private  TextView bank_type;//账户类型
    private  TextView bank_card_number;//卡号
    /**
     * bank_name and iv_bank are public so code holding the row can reach them directly.
     */
    public  TextView bank_name;//银行名字
    public ImageView iv_bank;

    public CardView(Activity activity, ViewGroup parent) {//支持将原parent中定义的布局参数设置到新View
        super(activity, R.layout.item_card_view, parent);
    }

    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        iv_bank = findView(R.id.iv_bank);
        bank_name = findView(R.id.bank_name);
        bank_type = findView(R.id.bank_type);
        bank_card_number = findView(R.id.bank_card_number);

        return super.createView();
    }

    @Override
    public void bindView(BankCard_List_Bean.DataBean data) {
        data = data != null ? data : new BankCard_List_Bean.DataBean();
        super.bindView(data);

        // The bank_type getter feeds the bank_name view.
        bank_name  .setText(data.getBank_type());
        // 只显示卡号后四位
        if (data.getBank_account() != null && data.getBank_account().length()>5){
            bank_card_number.setText(data.getBank_account().substring(data.getBank_account().length()-4,data.getBank_account().length()));
        }
    }

}
