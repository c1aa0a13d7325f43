/*
 * Shows one bank card and lets the user make it the default card or delete it. The card comes in
 * as a JSON string extra, which initView parses to fill the name, bank and account texts and to
 * keep the card id. Setchoose_view keeps the marker image and is_choose in step, and the default
 * button reads is_choose to decide whether to send a request. Both actions send card_id and only
 * show toasts or change the marker, so this screen never reloads the card.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.BankCard_List_Bean;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

public class BankInfo_Activity extends BaseActivity implements OnBottomDragListener {
    /**
     * The same key must be used by createIntent to write the extra and by initView to read it.
     */
    private static final String INTENT_RANGE = "";
    /**
     * JSON text of a BankCard_List_Bean.DataBean, such as the string that Bank_card_Activity
     * builds with JSON.format.
     */
    private String card_info;
    /**
     * is_choose is 1 while the marker shows the chosen image and 0 otherwise, and card_id is the
     * id sent with both requests.
     */
    private int is_choose, card_id;
    @BindView(R.id.ic_shezhi_moren)
    LinearLayout icShezhiMoren;
    @BindView(R.id.ic_del_bank_card)
    TextView icDelBankCard;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.iv_bankmanname)
    TextView ivBankManname;
    @BindView(R.id.iv_bank_phone)
    TextView ivBankPhone;
    @BindView(R.id.iv_bank_name)
    TextView ivBankName;
    @BindView(R.id.iv_choose_img)
    ImageView ivChooseImg;

    /**
     * card_info must be the JSON of one DataBean because initView parses it into that type.
     */
    public static Intent createIntent(Context context, String card_info) {
        return new Intent(context, BankInfo_Activity.class)
                .putExtra(INTENT_RANGE, card_info);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info, this);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        intent = getIntent();
        card_info = intent.getStringExtra(INTENT_RANGE);
        // Turns the extra back into the card's fields.
        BankCard_List_Bean.DataBean dataBean = JSON.parseObject(card_info, BankCard_List_Bean.DataBean.class);
        ivBankManname.setText(dataBean.getBank_user_name());
        ivBankName.setText(dataBean.getBank_type());
        ivBankPhone.setText(dataBean.getBank_account());
         card_id = dataBean.getId();
        // is_default decides the marker; 1 shows it as chosen and any other value as normal.
        Setchoose_view(dataBean.getIs_default());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft == false){
            finish();
        }
    }

    @OnClick({R.id.ic_shezhi_moren, R.id.ic_del_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_shezhi_moren:
                // The request goes out only while the card is not yet the default, with card_id
                // and 2. On success the marker is set to chosen, so is_choose becomes 1.
                if (is_choose != 1) {
                    NewHttpUtil.Set_BankCard(card_id, 2, new OnHttpResponseListener() {
                        @Override
                        public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                            KLog.e("删除银行卡号" + resultJson);
                            if (resultJson != null) {
                                ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                                // On success only the local marker changes, so is_choose becomes 1
                                // and a second tap shows the "already default" toast.
                                if (bean.isSuccess()) {
                                    showShortToast("设置成功！");
                                    Setchoose_view(1);
                                }else {
                                    // A reply that parses but reports failure gives the failure
                                    // toast, and the marker stays as it was.
                                    context.showShortToastOver();
                                }
                            } else {
                                context.showShortToastBoom();
                            }
                        }
                    });
                }else {
                    showShortToast("已经是默认卡号了！");
                }
                break;
            case R.id.ic_del_bank_card:
                new AlertDialog(context, "提示", "是否删除银行卡号(删除后,不可恢复)？", false, 1,
                        new AlertDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                // The delete request sends the stored card_id with 1.
                                NewHttpUtil.Del_BankCard(card_id, 1, new OnHttpResponseListener() {
                                    @Override
                                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                        KLog.e("删除银行卡号" + resultJson);
                                        if (resultJson != null) {
                                            ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                                            if (bean.isSuccess()) {
                                                // After a successful delete the screen stays open
                                                // with the old details, and the list screen reloads
                                                // in its onResume when the user returns.
                                                showShortToast("删除成功！");
                                            }else {
                                                context.showShortToastOver();
                                            }
                                        } else {
                                            context.showShortToastBoom();
                                        }
                                    }
                                });
                            }
                        }).show();
                break;
        }
    }

    /**
     * Sets the marker image and is_choose together; choose 1 selects the chosen image and any
     * other value, such as 0 or 2, resets both to normal.
     */
    public void Setchoose_view(int choose) {
        if (choose == 1) {
            ivChooseImg.setImageResource(R.mipmap.circle_choose);
            is_choose = 1;
        } else {
            ivChooseImg.setImageResource(R.mipmap.circle_normal);
            is_choose = 0;
        }
    }

}
