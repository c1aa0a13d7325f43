/*
 * Shows the user's deposit balance and links to its transaction list, withdrawal, top-up and rules
 * pages. On creation, the balance cached in SharedPreferencesUtil is shown at once, and a
 * store-info request is sent with this activity as the listener. onResume sends the request again,
 * so it goes out on first open and on every return to the screen. A successful reply overwrites
 * the label with the server figure and hands the raw JSON to Savedata_Util. Clicks on four views
 * are dispatched by id in onViewClicked.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Savedata_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.JSON;

public class BaoZhengJing_bag_Activity extends BaseActivity implements OnHttpResponseListener {
    private static final String INTENT_RANGE = "";
    @BindView(R.id.mignxi)
    TextView mignxi;

    @BindView(R.id.my_yue)
    TextView myYue;
    @BindView(R.id.it_yue)
    TextView itYue;
    @BindView(R.id.ic_jiao)
    TextView icJiao;
    @BindView(R.id.ic_tui)
    TextView icTui;
    private int margin_money;

    public static Intent createIntent(Context context, int range) {
        return new Intent(context, BaoZhengJing_bag_Activity.class).putExtra(INTENT_RANGE, range);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baozhengjingv2_bag);
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // The cached value gives an immediate figure, prefixed with the yuan sign, before the
        // network reply arrives.
        itYue.setText("￥" + SharedPreferencesUtil.getMargin_money());
        // Request code 1 is passed, but onHttpResponse does not check it, because this screen
        // sends only this one kind of request.
        NewHttpUtil.getStoreInfo(SharedPreferencesUtil.getToken(), 1, this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.mignxi, R.id.ic_monney_info, R.id.ic_jiao, R.id.ic_tui})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.mignxi:
                toActivity(Monney_list_Activity.createIntent(context, 2));
                break;
            case R.id.ic_tui:
                // The withdrawal screen receives the balance read from SharedPreferencesUtil at
                // the moment of the tap.
                toActivity(TixianActivity.createIntent(context, SharedPreferencesUtil.getMargin_money(), 2));

                break;
            case R.id.ic_jiao:
                toActivity(Pay_BodActivity.createIntent(context, 1));

                break;
            case R.id.ic_monney_info:
                // Opens a web page with the deposit rules, titled "保证金说明".
                toActivity(WebViewActivity.createIntent(context, "保证金说明", Constant.PledgeMoneyRules_url));
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onHttpResponse(int requestCode, String json, Exception e) {
        // A null body means the request failed. A reply that parses but has isSuccess false leaves
        // the cached figure showing, with no message.
        if (json != null) {
            Store_Info_Bean bean = JSON.parseObject(json, Store_Info_Bean.class);
            if (bean.isSuccess()) {
                KLog.e("wj", json);
                // The server value replaces the text without the yuan sign used in initView; for
                // example, 500 shows as "500".
                itYue.setText("" + bean.getData().getMargin_money());
                margin_money = bean.getData().getMargin_money();

                // Persists the whole reply JSON through Savedata_Util.
                Savedata_Util.SaveStoreInfo(json);
            }
        } else {
            context.showShortToastBoom();
        }

    }

    @Override
    protected void onResume() {
        // This runs before super.onResume, each time the screen comes to the foreground, including
        // right after onCreate.
        NewHttpUtil.getStoreInfo(SharedPreferencesUtil.getToken(), 1, this);

        super.onResume();
    }
}
