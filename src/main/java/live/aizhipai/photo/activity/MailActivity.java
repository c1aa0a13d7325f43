/*
 * Lets the user record the shipment of an order. The courier company is picked in a popup run by
 * the Mai_Choose_Util singleton, and the tracking number is typed into icMailNumber. On submit,
 * the order uuid, user uuid, company id and number are posted through NewHttpUtil.OderMail.
 * initView must run before any submit, because it reads both uuids from the launching Intent that
 * createIntent builds. After a successful post, a dialog offers a return to OderActivity (argument
 * 3), which also finishes this screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Mai_Choose_Util;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

public class MailActivity extends BaseActivity {
    //订单uuid 与 用户uuid
    public static final String INTENT_INFO = "oder_uuid";
    public static final String INTENT_USER = "user_uuid";
    /**
     * Receives clicks for the three listed views through the binding class. ic_mail_number matches
     * no case below, so a click on it has no effect here.
     */
    @OnClick({R.id.ic_choose_mail, R.id.ic_mail_number,R.id.ic_commit_mail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_choose_mail:
                // initpop is given the company label view. The chosen company is read back later
                // through the same singleton's chooseid.
                Mai_Choose_Util.getInstance().initpop(context,iv_mail_company);
                break;
            case R.id.ic_commit_mail:
               // Submitting needs a chosen company id above 0 and a tracking number longer than
               // two characters. For example, "AB" (length 2) is refused and "ABC" (length 3) is
               // sent.
               if (Mai_Choose_Util.getInstance().chooseid>0&&icMailNumber.getText().toString().length()>2){
                   Map<String, Object> map = new HashMap<>();
                   map.put("uuid", oder_uuid);
                   map.put("user_uuid", user_uuid);
                   map.put("express_company_id", Mai_Choose_Util.getInstance().chooseid);
                   map.put("express_order_no", icMailNumber.getText().toString());
                   NewHttpUtil.OderMail(map, 1, new OnHttpResponseListener() {
                       @Override
                       public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                           KLog.e("发货"+resultJson);
                           if (resultJson != null) {
                               ConmentBean userInfo_bean = JSON.parseObject(resultJson, ConmentBean.class);
                               if (userInfo_bean.isSuccess()) {
                             // Only the positive button acts: it opens the order list with 3 and
                             // then finishes this activity. The negative button leaves the user on
                             // this screen.
                             new AlertDialog(context, "发货成功", "是否返回？", true, 0, new AlertDialog.OnDialogButtonClickListener() {
                                 @Override
                                 public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                    if (isPositive){
                                        toActivity(OderActivity.createIntent(context,3));
                                        finish();
                                    }
                                 }
                             }).show();
                               } else {
                               context.showShortToastOver();
                               }
                           } else {
                               context.showShortToastBoom();
                           }
                       }
                   });
               }else {
                   // The company is checked first, so when both checks fail only the company toast
                   // appears.
                   if (Mai_Choose_Util.getInstance().chooseid<=0){
                       showShortToast("请选择快递公司！");
                   }else if (icMailNumber.getText().toString().length()<=2){
                       showShortToast("请填写正确的物流单号！");
                   }

               }

                break;
        }
    }
    /**
     * Filled in initView by getStringExtra, which gives null when the launching Intent lacks the
     * extra.
     */
    private String oder_uuid;
    private String user_uuid;
    /**
     * Builds the launch Intent, carrying the order uuid and the user uuid under INTENT_INFO and
     * INTENT_USER.
     */
    public static Intent createIntent(Context context,String oder_uuid, String user_uuid) {
        return new Intent(context, MailActivity.class)
                .putExtra(INTENT_INFO,oder_uuid)
                .putExtra(INTENT_USER,user_uuid);
    }
    @BindView(R.id.ic_choose_mail)
    LinearLayout icChooseMail;
    @BindView(R.id.iv_mail_company)
    TextView iv_mail_company;
    @BindView(R.id.ic_mail_number)
    OneClearEditext_normal icMailNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail);
        // Must follow setContentView, because binding looks the views up in the window's content.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }


    @Override
    public void initView() {
        // intent is a field inherited from BaseActivity. Here it is set to the launching Intent
        // before the extras are read.
        intent = getIntent();
        oder_uuid=intent.getStringExtra(INTENT_INFO);
        user_uuid=intent.getStringExtra(INTENT_USER);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
