/*
 * Drives a two-pane category browser, with main categories in a vertical list on the left and
 * their sub-categories in a three-column grid on the right. The constructor attaches layout
 * managers and empty adapters before requesting the main categories, so the adapters exist before
 * any response arrives. Request code 1 fills the left list and then asks for the first category's
 * children under code 2. Code 2 fills the right grid.
 */
package live.aizhipai.photo.model;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.activity.SearchKindListActivity;
import live.aizhipai.photo.adapter.FenleiMainAdater;
import live.aizhipai.photo.adapter.FenleiRightAdater;
import live.aizhipai.photo.bean.FenleiBean;
import live.aizhipai.photo.interfaces.Fenleiinter;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class FenleiMode implements OnHttpResponseListener, BaseQuickAdapter.OnItemClickListener {
    private BaseActivity baseActivity;
    private Fenleiinter inter;
    private List mydata = new ArrayList<>();
    private FenleiMainAdater fenleiMainAdater;
    private FenleiRightAdater fenleiRightAdater;
    /**
     * Main categories from the last successful code-1 response, which the code-2 branch reads.
     */
    private List<FenleiBean.DataBean> listdata;
    /**
     * Index into listdata whose tag the code-2 branch resets to 0. Nothing in this class assigns
     * it, so it keeps its default 0.
     */
    int pos;

    public FenleiMode(BaseActivity baseActivity, Fenleiinter inter) {
        this.baseActivity = baseActivity;
        this.inter = inter;
        initRecy();
        getdata();
    }

    private void initRecy() {
        inter.Recymain().setLayoutManager(new LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false));
        inter.Recyright().setLayoutManager(new GridLayoutManager(baseActivity, 3));
        fenleiMainAdater = new FenleiMainAdater(new ArrayList<>(), 0);
        inter.Recymain().setAdapter(fenleiMainAdater);
        fenleiMainAdater.setOnItemClickListener(this);
        fenleiRightAdater = new FenleiRightAdater(new ArrayList<>());
        inter.Recyright().setAdapter(fenleiRightAdater);
        // The same handler serves both adapters. onItemClick picks its branch by comparing the
        // adapter reference with fenleiMainAdater.
        fenleiRightAdater.setOnItemClickListener(this::onItemClick);
    }

    public void getdata() {
        NewHttpUtil.ShowKindlist(0, 1, this);
    }

    public int search_id;

    @Override
    public void onHttpResponse(int requestCode, String response, Exception e) {
        KLog.e("wj分类", response);
        // A null response shows showShortToastBoom. A parsed response whose isSuccess is false
        // shows showShortToastOver instead.
        if (response != null) {
            switch (requestCode) {
                case 1:
                    KLog.e("wj", "分类主" + response);
                    FenleiBean FenleiBean1 = JSON.parseObject(response, FenleiBean.class);
                    if (FenleiBean1.isSuccess()) {
                        listdata = FenleiBean1.getData();
                        fenleiMainAdater.replaceData(listdata);
                        // Loads the first main category's children so the right grid is filled
                        // without a click. An empty main list would throw at get(0).
                        NewHttpUtil.ShowKindlist(listdata.get(0).getId(), 2, this);
                    } else {
                        baseActivity.showShortToastOver();
                    }
                    break;
                case 2:
                    KLog.e("wj", "分类右" + response);
                    listdata.get(pos).setTag(0);
                    FenleiBean FenleiBean = JSON.parseObject(response, FenleiBean.class);
                    if (FenleiBean.isSuccess()) {
                        List<FenleiBean.DataBean> data = FenleiBean.getData();
                        fenleiRightAdater.replaceData(data);
                    } else {
                        baseActivity.showShortToastOver();
                    }
                    break;
            }
        } else {
            baseActivity.showShortToastBoom();
        }

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        KLog.e("点击时间" + position);
        // A left-list click marks the item with tag 1, redraws the list and requests that
        // category's children under code 2, which then replace the right grid.
        if (adapter == fenleiMainAdater) {
            List<FenleiBean.DataBean> data = adapter.getData();
            data.get(position).setTag(1);
            adapter.notifyDataSetChanged();
            KLog.e("选择的ID" + data.get(position).getId());
            NewHttpUtil.ShowKindlist(data.get(position).getId(), 2, this);
        } else {
            List<FenleiBean.DataBean> data = adapter.getData();
            search_id = data.get(position).getId();
            String name = data.get(position).getName();
            // A right-grid click passes the sub-category's id and name to the search list screen.
            baseActivity.toActivity(SearchKindListActivity.createIntent(baseActivity, search_id, name));
        }
    }
}
