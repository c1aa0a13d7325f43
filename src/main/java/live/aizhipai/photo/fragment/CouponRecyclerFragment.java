/*
 * Shows coupons page by page. onCreateView reads the range and shop uuid from the arguments, runs
 * the init steps, copies range into the static type and loads page 0. getListAsync chooses the
 * request by range: the shop's coupon list for type 4, otherwise the user's coupons with the range
 * passed through. Both requests share one listener that hands the parsed list to onResponse or
 * fails the page. onItemClick also branches on range: it claims a shop coupon with a second
 * request and marks it taken in place, or opens a live room or shop for an unused coupon.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.adapter.CouponAdapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.UserConponBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpListFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

/**
 * Paged coupon list. Types 1 to 3 are the user's own coupons (unused, used, expired); type 4 is
 * the coupons a shop hands out, for the shop uuid given at creation, which can be claimed by
 * tapping them.
 */
public class CouponRecyclerFragment extends BaseHttpListFragment<UserConponBean.DataBean, ListView, CouponAdapter> {

    /**
     * Keys for createInstance's bundle, read back in onCreateView.
     */
    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    public static final String ARGUMENT_SHOPUUID = "ARGUMENT_SHOPUUID";

    /**
     * Types 2 and 3 have no constant. Any range other than 4 goes to the user coupon request
     * unchanged.
     */
    public static final int TYPE_UNUSED = 1;
    public static final int TYPE_SHOP = 4;

    /**
     * The type last set: each fragment sets it to its own type when its view is created, and the
     * tab screens set it to the selected tab's type. Loads read the fragment's own range, not this.
     */
    public static int type = TYPE_UNUSED;

    /**
     * This instance's own type, which every load and tap reads. It stays TYPE_UNUSED when there
     * are no arguments.
     */
    private int range = TYPE_UNUSED;
    /**
     * Read only when range is TYPE_SHOP.
     */
    private String shop_uuid;

    public static CouponRecyclerFragment createInstance(int type, String shop_uuid) {
        CouponRecyclerFragment fragment = new CouponRecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_RANGE, type);
        bundle.putString(ARGUMENT_SHOPUUID, shop_uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        if (argument != null) {
            // If the key is missing, range keeps its default of TYPE_UNUSED.
            range = argument.getInt(ARGUMENT_RANGE, range);
            shop_uuid = argument.getString(ARGUMENT_SHOPUUID);
        }
        initView();
        initData();
        initEvent();
        // Written just before the first load, so the last fragment to create its view wins.
        // Example: creating types 1 and then 2 leaves type at 2.
        type = range;
        getListAsync(0);
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        // The empty text depends on range, so onCreateView must read range before it calls
        // initView.
        setNoDataText(range == TYPE_SHOP ? "店铺暂时没有优惠券" : "您还没有优惠券");
    }

    @Override
    public void setList(final List<UserConponBean.DataBean> list) {
        setList(new AdapterCallBack<CouponAdapter>() {
            @Override
            public CouponAdapter createAdapter() {
                return new CouponAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Pages count from 0 here and from 1 in the request.
     */
    @Override
    public void getListAsync(final int page) {
        // One listener serves both requests. page is captured final, so the response is delivered
        // for the page that was asked for.
        OnHttpResponseListener listener = new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("优惠券" + resultJson);
                if (resultJson != null) {
                    UserConponBean bean = JSON.parseObject(resultJson, UserConponBean.class);
                    if (bean.isSuccess()) {
                        onResponse(page, bean.getData(), e);
                    } else {
                        context.showShortToastOver();
                        onLoadFailed(page, e);
                    }
                } else {
                    context.showShortToastBoom();
                    onLoadFailed(page, e);
                }
            }
        };
        // Example: range 4 at page 0 requests page 1 of the shop list; range 2 at page 1 requests
        // page 2 of the user's type-2 coupons.
        if (range == TYPE_SHOP) {
            NewHttpUtil.User_Get_Conpon_list(shop_uuid, page + 1, 1, listener);
        } else {
            NewHttpUtil.Getusercopon(range, page + 1, 1, listener);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public List<UserConponBean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, UserConponBean.DataBean.class);
    }

    /**
     * A shop coupon not yet taken is claimed. An unused coupon of the user's own opens where it can
     * be spent: the shop's live room while it is live, otherwise the shop.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped item is taken from the adapter's own list. On a successful claim this same
        // object is changed, which is why it is final.
        final UserConponBean.DataBean bean = adapter.getList().get(position);
        if (range == TYPE_SHOP) {
            // A nonzero is_get means the coupon is already taken, so no request is sent.
            if (bean.getIs_get() != 0) {
                showShortToast("您已领取过该优惠券");
                return;
            }
            NewHttpUtil.User_Get_Conpon(bean.getId(), 2, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("领取优惠券" + resultJson);
                    if (resultJson != null) {
                        ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
                        if (conmentBean.isSuccess()) {
                            // Marks the item taken and refreshes with the same list, so it redraws
                            // without a reload. A second tap then stops at the is_get check.
                            bean.setIs_get(1);
                            adapter.refresh(adapter.getList());
                            showShortToast("领取成功");
                        } else {
                            showShortToast("领取失败");
                        }
                    } else {
                        // When there is no response the coupon stays untaken, so the tap can be
                        // retried.
                        context.showShortToastBoom();
                    }
                }
            });
        } else if (range == TYPE_UNUSED && bean.getExtend() != null) {
            if (bean.getChatroom_status() == 1) {
                // Both branches need the shop uuid from extend. The live screen also takes the
                // coupon's pull_url.
                toActivity(User_Live_Activity.createIntent(context, bean.getPull_url(), bean.getExtend().getShop_uuid()));
            } else {
                toActivity(MyStoreActivity.createIntent(context, 0, 1, bean.getExtend().getShop_uuid()));
            }
        }
    }
}
