/*
 * Lists bank cards in a dialog, each row showing the bank type and the last four characters of the
 * account in parentheses.
 */
package live.aizhipai.photo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.BankCard_List_Bean;

public class Bank_item_Adapter extends BaseQuickAdapter<BankCard_List_Bean.DataBean, BaseViewHolder> {
        public Bank_item_Adapter( ArrayList<BankCard_List_Bean.DataBean> item_data) {
            super(R.layout.item_bankcard_dlialog_view,item_data);

        }
        @Override
        protected void convert(BaseViewHolder helper, BankCard_List_Bean.DataBean item) {

                 helper.setText(R.id.bank_name,item.getBank_type());
                 // substring(length - 4) keeps the last four characters, so "12345678" shows
                 // "(5678)". The account must be non-null and at least four characters long, or
                 // this line throws.
                 helper.setText(R.id.bank_card_number,"("+item.getBank_account().substring(item.getBank_account().length()-4)+")");
        }
}
