/*
 * Collects bank card details and posts them with NewHttpUtil.AddBankCard. The shezhi_moren click
 * flips is_moren between 0 and 1 and swaps the indicator image. The complete button sends only
 * when itBankManname, itBanknumber, itBankname and ivOpenbankname are all non-empty. On success a
 * dialog appears whose button closes the screen; an empty or failed response shows a toast
 * instead.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

/***********
 *
 * Description 添加银行卡界面
 */
public class Add_bankcard_Activity extends BaseActivity implements OnBottomDragListener {
    private static final String INTENT_NAME = "";
    @BindView(R.id.it_bank_manname)
    OneClearEditext_normal itBankManname;
    @BindView(R.id.it_banknumber)
    OneClearEditext_normal itBanknumber;
    @BindView(R.id.iv_bankname)
    OneClearEditext_normal ivBankname;
    @BindView(R.id.it_bankname)
    OneClearEditext_normal itBankname;
    @BindView(R.id.ic_choose_moren)
    ImageView icChooseMoren;
    @BindView(R.id.iv_openbankname)
    OneClearEditext_normal ivOpenbankname;
    /**
     * Either 0 or 1, starts at 0, and is sent unchanged as is_default.
     */
    public int is_moren = 0;


    /**
     * Puts name under INTENT_NAME in the launch intent.
     */
    public static Intent createIntent(Context context, String name) {
        return new Intent(context, Add_bankcard_Activity.class).putExtra(INTENT_NAME, name);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after the layout is set, so onViewClicked can use them.
        setContentView(R.layout.activity_add_bankcard, this);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    /**
     * Clicks reach this method through Add_bankcard_Activity_ViewBinding.
     */
    @OnClick({R.id.shezhi_moren, R.id.ic_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shezhi_moren:
                // Each click flips the state; for example, from 0 it becomes 1 and shows
                // circle_choose, and the next click brings back 0 and circle_normal.
                if (is_moren == 1) {
                    is_moren = 0;
                    icChooseMoren.setImageResource(R.mipmap.circle_normal);
                } else {
                    is_moren = 1;
                    icChooseMoren.setImageResource(R.mipmap.circle_choose);
                }
                break;
            case R.id.ic_complete:
                // A single empty field among the four checked ones blocks the request and shows a
                // toast.
                if (itBankManname.getText().toString().isEmpty() || itBanknumber.getText().toString().isEmpty() ||
                        itBankname.getText().toString().isEmpty() || ivOpenbankname.getText().toString().isEmpty()) {
                    showShortToast("请填写完整数据");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("bank_user_name", itBankManname.getText().toString());
                    map.put("bank_account", itBanknumber.getText().toString());
                    map.put("bank_type", itBankname.getText().toString());
                    map.put("bank_name", ivOpenbankname.getText().toString());
                    // The flag goes into the map as an int, while every other value is a string.
                    map.put("is_default", is_moren);
                    NewHttpUtil.AddBankCard(map, 1, new OnHttpResponseListener() {
                        @Override
                        public void onHttpResponse(int requestCode, String result, Exception error) {
                            // A null result shows showShortToastBoom, and a parsed result that is
                            // not a success shows showShortToastOver.
                            if (result != null) {
                                ConmentBean conmentBean = JSON.parseObject(result, ConmentBean.class);
                                if (conmentBean.isSuccess()) {//添加成功
                                    // The listener ignores isPositive, so either dialog button
                                    // finishes the activity.
                                    AlertDialog alertDialog = new AlertDialog(context, "添加成功", "是否返回", false, 1, new AlertDialog.OnDialogButtonClickListener() {
                                        @Override
                                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                            Add_bankcard_Activity.this.finish();
                                        }
                                    });
                                    alertDialog.show();

                                } else {
                                    context.showShortToastOver();
                                }

                            } else {
                                context.showShortToastBoom();
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onDragBottom(boolean over) {
        // When over is true nothing happens; otherwise the screen closes.
        if (over) {
            return;
        }
        finish();
    }
}
