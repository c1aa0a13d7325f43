/*
 * Shows the merchant side of the "about me" screen. onCreateView inflates the layout, binds the
 * views with ButterKnife, fills the name and avatar from values cached in SharedPreferencesUtil,
 * and then asks AboutmeModel for store info and banner data. getUserinfo gets this fragment as its
 * listener, and onHttpResponse parses a request-code-1 reply into Store_Info_Bean, caches it and
 * renders it through setStoreNetData. The AboutmeInter getters hand the bound views to the model.
 * One click handler routes every tile to its screen, and onResume requests the info again each
 * time the fragment comes back.
 */
package live.aizhipai.photo.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.rong.imkit.RongIM;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.AddGoods_Activity;
import live.aizhipai.photo.activity.Bank_card_Activity;
import live.aizhipai.photo.activity.BaoZhengJing_bag_Activity;
import live.aizhipai.photo.activity.Black_List_Activity;
import live.aizhipai.photo.activity.CreditActivity;
import live.aizhipai.photo.activity.Feedback_Activity;
import live.aizhipai.photo.activity.GoodsManageActivity;
import live.aizhipai.photo.activity.LiveGood_ManageActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.Monney_bag_Activity;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.activity.MyfansActivity;
import live.aizhipai.photo.activity.OderActivity;
import live.aizhipai.photo.activity.Push_yugao_Activity;
import live.aizhipai.photo.activity.Qunfa_Activity;
import live.aizhipai.photo.activity.SettingNetActivity;
import live.aizhipai.photo.activity.Start_Live_Activity;
import live.aizhipai.photo.activity.Store_After_ListActivity;
import live.aizhipai.photo.activity.Store_Coupon_Activity;
import live.aizhipai.photo.activity.Store_Setting_Activity;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.interfaces.AboutmeInter;
import live.aizhipai.photo.model.AboutmeModel;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.Grade_View_Id;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.Savedata_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.view.BannerView.BannerViewPager;
import live.aizhipai.photo.view.BoldTextView;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.CirclePageIndicator;

import me.goldze.mvvmhabit.utils.KLog;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

/**
 * Acts as its own dialog listener, its own view provider for AboutmeModel (AboutmeInter), and its
 * own HTTP callback, so the model and dialogs call straight back into this instance.
 */
public class Aboutme_Business_Fragment extends BaseFragment implements AlertDialog.OnDialogButtonClickListener, AboutmeInter, OnHttpResponseListener {

    @BindView(R.id.pagers)
    BannerViewPager pager;
    /**
     * Set in onCreateView and released in onDestroyView; ButterKnife nulls the bound view fields
     * on unbind.
     */
    Unbinder unbinder;
    /**
     * Created in initData during onCreateView, which the fragment lifecycle runs before onResume,
     * so onResume can use it.
     */
    private AboutmeModel model;
    @BindView(R.id.indicators)
    CirclePageIndicator indicator;
    @BindView(R.id.ic_fans)
    LinearLayout icFans;
    @BindView(R.id.ic_guanzhu)
    LinearLayout icGuanzhu;
    @BindView(R.id.mine_bg_Img)
    TextView mineBgImg;
    @BindView(R.id.ivSettingHead)
    CircleImageView ivSettingHead;
    @BindView(R.id.mine_nickname)
    BoldTextView mineNickname;

    @BindView(R.id.mine_grade)
    TextView mineGrade;
    @BindView(R.id.ToUser)
    ImageView ToUser;
    @BindView(R.id.mine_follow)
    BoldTextView mineFollow;
    @BindView(R.id.mine_fans)
    BoldTextView mineFans;
    @BindView(R.id.iv_shop_banner)
    ShadowLinearLayout ivShopBanner;
    @BindView(R.id.iv_shop_lv)
    ImageView ivShopLv;
    @BindView(R.id.iv_shop_tag)
    RecyclerView ivShopTag;

    /**
     * Takes no arguments, so the fragment needs nothing from a Bundle.
     */
    public static Aboutme_Business_Fragment createInstance() {
        return new Aboutme_Business_Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment must create the view before bind, and bind must run before initView, which
        // reads the bound text and image views.
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.aboutme_business_fragment);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Running initView first shows cached name and avatar at once; initData then replaces them
        // when the network reply arrives.
        initData();
        initEvent();
        return view;
    }

    @Override
    public void initView() {
        setdata();
    }

    @Override
    public void initData() {
        // Passing this gives the model access to the views through the AboutmeInter getters below.
        model = new AboutmeModel(context, this);
        // onResume also calls getUserinfo, so on first display two info requests are sent.
        model.getUserinfo(this);
        model.getBannerData(pager, ivShopBanner);
    }

    @Override
    public void initEvent() {
    }


    private void logout() {
        context.finish();
    }

    public void setStoreNetData(Store_Info_Bean.DataBean s_info) {
        // Only a null name gets the "未命名" placeholder; an empty string is shown as is.
        mineNickname.setText(s_info.getName() == null ? "未命名" : s_info.getName());
        ToUser.setVisibility(View.VISIBLE);
        // The follow counter shows the collection count and the fans counter shows the illegal
        // score; appending "" turns each value into a string before setText.
        mineFollow.setText(s_info.getCollection_count() + "");
        mineFans.setText(s_info.getIllegal_score() + "");
        // The avatar URL is built from the uuid and the logo update time. With no update time, the
        // default image is shown and no load is made.
        if (s_info.getLogo_updated_time() != null) {
            Glide.with(context).asBitmap().load(PicUrl_Util.get_Shop_Avatar(s_info.getUuid(), s_info.getLogo_updated_time())).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The bitmap can arrive after onDestroyView has unbound the views and set this
                    // field to null, so the result is dropped then.
                    if (ivSettingHead == null) {
                        return;
                    }
                    // A corner radius of half the width makes a square bitmap circular, e.g. 200
                    // px wide gives radius 100.
                    ivSettingHead.setImageBitmap(CommonUtil.toRoundCorner(resource, resource.getWidth() / 2));
                }
            });
        } else {
            ivSettingHead.setImageResource(R.mipmap.morentu);
        }
        ivShopLv.setImageResource(Grade_View_Id.GetLoal_ShopLV(s_info.getLevel()));
        // The tag list is turned into a JSON string before Shop_Tag builds the tag row in the
        // RecyclerView.
        Grade_View_Id.Shop_Tag(context, ivShopTag, JSON.format(s_info.getTags()));

    }

    /**
     * Fills the header from cached shop name and banner URL only, so it works before any network
     * reply.
     */
    private void setdata() {
        mineNickname.setText(SharedPreferencesUtil.getS_shop_name() == null ? "未命名" : SharedPreferencesUtil.getS_shop_name());
        Glide.with(context).asBitmap().load(SharedPreferencesUtil.getS_shop_banner()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ivSettingHead.setImageBitmap(CommonUtil.toRoundCorner(resource, resource.getWidth() / 2));
            }
        });

        KLog.e("wj",SharedPreferencesUtil.getS_shop_banner()+"头像");
    }


    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (!isPositive) {    //只处理点击确定的逻辑
            return;
        }

        // Only request code 0 is handled; confirming it finishes the host activity through logout.
        switch (requestCode) {
            case 0:
                logout();
                break;
        }
    }

    @Override
    public void onResume() {
        // Sends a fresh request on every resume, so store data edited on another screen shows when
        // the user returns.
        model.getUserinfo(this);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind on the same Unbinder throws in ButterKnife; the catch keeps that from
        // crashing teardown.
        try {
            unbinder.unbind();
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.ic_bank_card, R.id.ic_monney_bg, R.id.ic_question_center, R.id.ivSettingHead, R.id.push_msg, R.id.baozhengjin, R.id.push_yugao, R.id.iv_good_live, R.id.ic_all_storeoder, R.id.iv_balck, R.id.daizhifu, R.id.daishouhuo, R.id.ic_fans, R.id.ic_guanzhu,
            R.id.ic_help_center, R.id.upload_goods, R.id.good_guanli, R.id.daifahuo, R.id.my_store, R.id.push_conpon, R.id.ToUser, R.id.tuikuan, R.id.ToSetting, R.id.ic_start_live})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick lands here, and each case opens one activity through
        // BaseFragment.toActivity.
        switch (view.getId()) {
            case R.id.ic_fans:
                toActivity(CreditActivity.createIntent(context, ""));
                break;
            case R.id.ic_guanzhu:
                //我的关注
                toActivity(MyfansActivity.createIntent(context, ""));
                break;
            case R.id.ic_bank_card:
                //银行卡
                toActivity(Bank_card_Activity.createIntent(context, ""));
                break;
            case R.id.ic_monney_bg:
                //店铺钱包
                toActivity(Monney_bag_Activity.createIntent(context, 1));
                break;
            case R.id.ic_question_center:
                //反馈问题
                toActivity(Feedback_Activity.createIntent(context, ""));
                break;
            case R.id.ic_help_center:
                //帮助中心
                toActivity(WebViewActivity.createIntent(context, "帮助中心", Constant.helpCenter));
                break;
            //商品管理
            case R.id.upload_goods:
                toActivity(AddGoods_Activity.createIntent(context, 0, null));
                break;

            case R.id.good_guanli:
                toActivity(GoodsManageActivity.createIntent(context, "商品管理", 0, 0));
                break;
            //订单管理
            case R.id.iv_balck:
                //黑名单
                toActivity(Black_List_Activity.createIntent(context, ""));
                break;
            case R.id.ic_all_storeoder:
                // The four order tiles open the same OderActivity, choosing the starting list with
                // 0 to 3.
                toActivity(OderActivity.createIntent(context, 0));
                break;
            case R.id.daizhifu:
                toActivity(OderActivity.createIntent(context, 1));
                break;
            case R.id.daifahuo:
                toActivity(OderActivity.createIntent(context, 2));
                break;

            case R.id.daishouhuo:
                toActivity(OderActivity.createIntent(context, 3));
                break;

            //推广
            case R.id.push_msg:
                //推给粉丝
                toActivity(Qunfa_Activity.createIntent(context, ""));
                break;
            case R.id.baozhengjin:
                //保证金信息
                toActivity(BaoZhengJing_bag_Activity.createIntent(context, 0));
                break;
            case R.id.push_yugao:
                //直播预告
                toActivity(Push_yugao_Activity.createIntent(context, 0));
                break;
            case R.id.iv_good_live:
                //直播商品管理
                toActivity(LiveGood_ManageActivity.createIntent(context, SharedPreferencesUtil.getS_id()));
                break;
            case R.id.ToSetting:
                //设置
                toActivity(new Intent(getActivity(), SettingNetActivity.class));
                break;
            case R.id.ToUser:
                // Switches the app to the user side. A second token longer than 3 characters is
                // registered with Rongcloud, the current RongIM session is logged out, the main
                // tabs open, and "totype" is stored as 1.
                showProgressDialog("切换中");
                if (SharedPreferencesUtil.getToken_two().length() > 3) {
                    Savedata_Util.Regist_Rongcloud(context, SharedPreferencesUtil.getToken_two(),1);
                }
                RongIM.getInstance().logout();
                toActivity(MainTabActivity.createIntent(context, 1, 3));
                SharedPreferencesUtil.putData("totype", 1);
                break;
            case R.id.tuikuan:
                toActivity(Store_After_ListActivity.createIntent(context,"售后"));
                break;
            case R.id.ivSettingHead:
                // Same guard as ToUser: with a second token of 3 characters or fewer, tapping the
                // avatar does nothing.
                if (SharedPreferencesUtil.getToken_two().length() > 3) {
                    toActivity(Store_Setting_Activity.createIntent(context, 4));
                }
                //查看商户信息
                break;
            case R.id.ic_start_live:
                //开始直播
                toActivity(Start_Live_Activity.createIntent(context, 0));
                break;
            case R.id.push_conpon:
                //商户优惠券
                toActivity(Store_Coupon_Activity.createIntent(context, 0));
                break;
            case R.id.my_store:
                //查看网店
                toActivity(MyStoreActivity.createIntent(context, 0, 2, SharedPreferencesUtil.getS_id()));
                break;
        }
    }

    /**
     * The getters below let AboutmeModel fill the views itself. mineId, storeRuzhu, ivUserLv and
     * mineSex return null, since this layout binds no view for them.
     */
    @Override
    public TextView mineBgImg() {
        return mineBgImg;
    }

    @Override
    public CircleImageView ivSettingHead() {
        return ivSettingHead;
    }

    @Override
    public BoldTextView mineNickname() {
        return mineNickname;
    }

    @Override
    public TextView mineId() {
        return null;
    }

    @Override
    public TextView mineGrade() {
        return mineGrade;
    }

    @Override
    public ImageView ToUser() {
        return ToUser;
    }

    @Override
    public BoldTextView mine_follow() {
        return mineFollow;
    }

    @Override
    public BoldTextView mine_fans() {
        return mineFans;
    }

    @Override
    public ImageView ivShopLv() {
        return ivShopLv;
    }

    @Override
    public RecyclerView ivShopTag() {
        return ivShopTag;
    }

    @Override
    public ImageView storeRuzhu() {
        return null;
    }

    @Override
    public ImageView ivUserLv() {
        return null;
    }

    @Override
    public ImageView mineSex() {
        return null;
    }

    @Override
    public void onHttpResponse(int requestCode, String json, Exception e) {
        // Dismisses both progress dialogs for any reply, including the one shown by the ToUser
        // switch, before the request code is checked.
        dismissProgressDialog();
        KLog.e("获取商家信息");
        // Request code 1 is the store-info reply; other codes only close the progress dialog.
        if (requestCode == 1) {
            context.dismissMyProgressDialog();
            if (json != null) {
                Store_Info_Bean bean = JSON.parseObject(json, Store_Info_Bean.class);
                // A reply with success false is ignored: no cache write, no UI change and no
                // toast.
                if (bean.isSuccess()) {
                    KLog.e("wj", json);
                    // The raw JSON is cached before rendering, so the store data is stored even if
                    // setStoreNetData then fails.
                    Savedata_Util.SaveStoreInfo(json);
                    setStoreNetData(bean.getData());
                }
            } else {
                // A null body means the request failed, so only a short error toast is shown.
                context.showShortToastBoom();
            }
        }
    }

}
