/*
 * Shows the goods for one shop and lets the user add a chosen item to the live room. onCreate
 * reads the shop id from the intent extra, binds views, runs the base setup hooks and asks for
 * page 0. getListAsync fetches the list once, parses it and passes it to the base class, which
 * fills the adapter through setList. A tapped item is confirmed in a dialog, sent to the server by
 * its uuid and, on success, removed from the list in place.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.ComenGoodsitemAdapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.GoodsAddComonView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

/**
 * Rows are LiveRoomHotBean.DataBean items shown as GoodsAddComonView rows by
 * ComenGoodsitemAdapter; being the bottom-drag listener lets a swipe close the screen.
 */
public class GoodsAddListActivity extends BaseHttpRecyclerLineActivity<LiveRoomHotBean.DataBean, GoodsAddComonView, ComenGoodsitemAdapter> implements OnBottomDragListener {

    /**
     * Despite its value, the extra under this key is read back in onCreate as shop_uuid, not as a
     * title.
     */
    public static final String INTENT_NAME = "title_name";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    /**
     * Callers pass the shop id as name; it is the only input the list request uses.
     */
    public static Intent createIntent(Context context, String name) {
        return new Intent(context, GoodsAddListActivity.class)
                .putExtra(INTENT_NAME, name);
    }
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    @BindView(R.id.top_name)
    TextView topName;

    private String shop_uuid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodlist_activity,this);
        // Binding must follow setContentView, since topName is set two lines below and would still
        // be null otherwise.
        ButterKnife.bind(this);
        setOnBottomDragListener(this);

        intent  = getIntent();
        shop_uuid = intent.getStringExtra(INTENT_NAME);
        topName.setText("添加到直播间");
        initView();
        initData();
        initEvent();

        // Starts the first and only real load; later page requests parse nothing.
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setList(final List<LiveRoomHotBean.DataBean> list) {
        setList(new AdapterCallBack<ComenGoodsitemAdapter>() {
            @Override
            public ComenGoodsitemAdapter createAdapter() {
                return new ComenGoodsitemAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                //刷新 adapter
                adapter.refresh(list);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void getListAsync(final int page) {
        NewHttpUtil. Live_Add_other_goods(shop_uuid,0,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int responseCode, String result, Exception e) {
                KLog.e("商品列表"+result);
                if (result != null) {
                    // Only page 0 is parsed and shown; any other page just ends the load-more and
                    // turns it off, so the screen holds one response's items.
                    if (page == 0){
                        List<LiveRoomHotBean.DataBean> list = JSON.parseObject(result,LiveRoomHotBean.class).getData();
                        onResponse(page, list, e);
                        srlBaseHttpRecycler.finishLoadmore();
                        // Load-more is turned off after the first page so the footer stops asking
                        // for further pages.
                        srlBaseHttpRecycler.setEnableLoadmore(false);
                    }else {
                        srlBaseHttpRecycler.finishLoadmore();
                        srlBaseHttpRecycler.setEnableLoadmore(false);
                    }

                } else {
                    // A null result means the request gave nothing back; a toast is shown and the
                    // list is left as it was.
                    showShortToastOver();
                }
            }
        });



    }

    @Override
    public List<LiveRoomHotBean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, LiveRoomHotBean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // A swipe toward the left is ignored; only the other direction closes the screen.
        if (rightToLeft) {
            return;
        }
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        new AlertDialog(context, "提示", "是否添加到直播间？"
                , true, 0, new AlertDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
              if (isPositive){


                  // The request is keyed by the tapped item's uuid, read from the adapter's
                  // current list when the user confirms.
                  NewHttpUtil.Edit_live_type(adapter.getList().get(position).getUuid(),
                          1,2, new OnHttpResponseListener() {
                              @Override
                              public void onHttpResponse(int responseCode, String result, Exception e) {

                                  if (result!=null){

                                      ConmentBean resultBean  = JSON.parseObject(result,ConmentBean.class);
                                      // On success the row is removed from the list and the
                                      // adapter told of that one position, so with five rows,
                                      // adding position 2 leaves four and rows 3 and 4 move up to
                                      // 2 and 3.
                                      if (resultBean.isSuccess()==true){
                                          context.showShortToast("添加成功!");
                                          adapter.getList().remove(position);
                                          adapter.notifyItemRemoved(position);
                                      }else {
                                          // A response that parses but reports failure gets a
                                          // different toast from a missing response below.
                                          context.showShortToastOver();
                                      }
                                  }else {
                                      context.showShortToastBoom();
                                  }
                              }
                          });

              }
            }
        }).show();
    }

}
