/*
 * Lets the user pick one report reason for a shop and submit it. initView requests the reason list
 * with request code 1 and reads the shop uuid from the intent. The reply builds a Jubao_Adapter
 * whose item clicks mark one row and record its id in choose. Submitting sends choose and the uuid
 * with request code 2 behind a progress dialog, and the screen closes once the server reports
 * success. Both requests answer through the same onHttpResponse, which tells them apart by
 * requestCode.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Jubao_Adapter;
import live.aizhipai.photo.bean.Coment_List_Bean;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class JubaoActivity extends BaseActivity implements OnBottomDragListener, OnHttpResponseListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_reson)
    RecyclerView ivReson;
    @BindView(R.id.ic_admit)
    TextView icAdmit;
    public static final String INTENT_SHOP_ID = "INTENT_SHOP_ID";
    private String shop_uuid;
    public Jubao_Adapter adapter;
    private List<Coment_List_Bean.DataBean> listdata;
    /**
     * Holds the selected reason id; 0 means nothing has been picked yet, and submission is refused
     * while it stays 0.
     */
    private int choose = 0;


    public static Intent createIntent(Context context, String shopUuid) {
        return new Intent(context, JubaoActivity.class).putExtra(INTENT_SHOP_ID, shopUuid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jubao, this);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        // The reply arrives later in onHttpResponse under request code 1, where the list and its
        // adapter are built.
        NewHttpUtil.GetJubao(1, this);
        intent = getIntent();
        shop_uuid = intent.getStringExtra(INTENT_SHOP_ID);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a left-to-right drag closes the screen; a right-to-left drag is ignored.
        if (!rightToLeft) {
            finish();
            return;
        }
    }

    @OnClick({R.id.iv_reson, R.id.ic_admit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_admit:
                if (choose != 0) {
                    showMyProgressDialog(R.string.admit, true);
                    // Request code 2 routes the reply to the submit branch of onHttpResponse.
                    NewHttpUtil.GetJubao_Live(choose,shop_uuid,2,this);
                    KLog.e("上传原因"+choose);
                }else {
                    showShortToast("请先选择原因！");
                }
                break;
        }
    }


    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        KLog.e("举报"+resultJson);
        // The submit dialog is closed before the null check, so it does not stay up when the reply
        // body is null.
        if (requestCode == 2) {
            dismissMyProgressDialog();
        }
        // Apart from closing the submit dialog, a null body is ignored for both request codes.
        if (resultJson != null) {
            switch (requestCode) {
                case 1:
                    Coment_List_Bean bean = JSON.parseObject(resultJson, Coment_List_Bean.class);
                    listdata = bean.getData();
                    // A new layout manager and adapter are installed on each code 1 reply, and the
                    // activity registers as the item click listener.
                    ivReson.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    adapter = new Jubao_Adapter(listdata);
                    ivReson.setAdapter(adapter);
                    adapter.setOnItemClickListener(this);
                    break;
                case 2:
                    dismissMyProgressDialog();
                    ConmentBean result2 = JSON.parseObject(resultJson, ConmentBean.class);
                    // On a failed result the screen stays open with no message, so the user can
                    // pick again and resubmit.
                    if (result2.isSuccess()) {
                        showShortToast("提交成功");
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<Coment_List_Bean.DataBean> data = adapter.getData();
        // Integer.parseInt throws NumberFormatException if the id is not a decimal integer;
        // tapping a row whose id is "7" sets choose to 7.
        choose = Integer.parseInt(listdata.get(position).getId());
        // Clearing every tag and then tagging only the tapped row keeps exactly one row marked,
        // and notifyDataSetChanged redraws all rows.
        for (Coment_List_Bean.DataBean item : data) {
            item.setTag(0);
        }
        data.get(position).setTag(1);
        adapter.notifyDataSetChanged();
    }
}
