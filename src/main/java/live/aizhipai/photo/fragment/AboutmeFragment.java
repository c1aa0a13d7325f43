/*
 * Runs the user's personal-center screen: it binds the layout's views, fills nickname and avatar
 * from SharedPreferencesUtil, and turns each tapped entry into an activity launch. It hands itself
 * to AboutmeModel as the AboutmeInter, whose accessor methods at the end expose the bound views.
 * onCreateView binds views before setdata uses them and creates the model before onResume needs
 * it. onResume reloads user info, or opens LoginActivity when no token_two longer than 3
 * characters is stored. The identity switch fetches store info and, on success, saves it and
 * reopens MainTabActivity.
 */
package live.aizhipai.photo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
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
import live.aizhipai.photo.activity.After_list_Activity;
import live.aizhipai.photo.activity.Coupon_Activity;
import live.aizhipai.photo.activity.Feedback_Activity;
import live.aizhipai.photo.activity.Guanzhu_List_Activity;
import live.aizhipai.photo.activity.LoginActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.MyJingPaiActivity;
import live.aizhipai.photo.activity.OderActivity;
import live.aizhipai.photo.activity.PersonalActivity;
import live.aizhipai.photo.activity.Sale_list_Activity;
import live.aizhipai.photo.activity.SettingNetActivity;
import live.aizhipai.photo.activity.StepActivity;
import live.aizhipai.photo.activity.TakeGoodsActivity;
import live.aizhipai.photo.activity.TrueNameActivity;
import live.aizhipai.photo.activity.Yanzheng_over_Activity;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.interfaces.AboutmeInter;
import live.aizhipai.photo.model.AboutmeModel;
import live.aizhipai.photo.util.CameraCanUseUtils;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Savedata_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.view.BoldTextView;
import live.aizhipai.photo.view.CircleImageView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class AboutmeFragment extends BaseFragment implements AlertDialog.OnDialogButtonClickListener,AboutmeInter {


    @BindView(R.id.mine_bg_Img)
    TextView mineBgImg;
    @BindView(R.id.ivSettingHead)
    CircleImageView ivSettingHead;
    @BindView(R.id.store_ruzhu)
    ImageView storeRuzhu;
    @BindView(R.id.mine_nickname)
    BoldTextView mineNickname;
    @BindView(R.id.mine_grade)
    TextView mineGrade;
    @BindView(R.id.llSettingSetting)
    LinearLayout llSettingSetting;
    @BindView(R.id.daifahuo)
    LinearLayout daifahuo;
    @BindView(R.id.daizhifu)
    LinearLayout daizhifu;
    @BindView(R.id.daishouhuo)
    LinearLayout daishouhuo;
    @BindView(R.id.daipinjia)
    LinearLayout daipinjia;
    @BindView(R.id.tuikuan)
    LinearLayout tuikuan;
    @BindView(R.id.myjingpin)
    LinearLayout myjingpin;
    @BindView(R.id.ic_guanzhu)
    LinearLayout icGuanzhu;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are usable only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.ToSetting)
    ImageView ToSetting;
    @BindView(R.id.mycoupon)
    LinearLayout mycoupon;
    @BindView(R.id.monner_bag)
    LinearLayout monnerBag;
    @BindView(R.id.ic_fans)
    LinearLayout icFans;
    @BindView(R.id.ic_help_center)
    LinearLayout icHelpCenter;
    @BindView(R.id.ic_question_center)
    LinearLayout icQuestionCenter;
    @BindView(R.id.ic_call_kefu)
    LinearLayout icCallKefu;
    @BindView(R.id.mine_id)
    TextView mineId;
    @BindView(R.id.ToUser)
    ImageView ToUser;
    @BindView(R.id.mine_follow)
    BoldTextView mine_follow;
    @BindView(R.id.mine_fans)
    BoldTextView mine_fans;
    @BindView(R.id.iv_user_lv)
    ImageView ivUserLv;
    @BindView(R.id.myzuji)
    LinearLayout myzuji;
    @BindView(R.id.myadress)
    LinearLayout myadress;
    /**
     * Created in initData; onResume and the store_ruzhu click read it, which works because
     * onCreateView runs before both.
     */
    private AboutmeModel model;

    /**
     * Returns a new fragment on each call, with no arguments bundle.
     */
    public static AboutmeFragment createInstance() {//命名为 createInstance 而不是 getInstance
        return new AboutmeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // setContentView inflates aboutme_fragment before ButterKnife.bind, and binding comes
        // before initView because setdata writes into mineNickname; swapping these steps would
        // leave the fields unbound.
        setContentView(R.layout.aboutme_fragment);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

        setdata();
    }

    @Override
    public void initData() {

        model = new AboutmeModel(context, this);
        // The null argument goes straight to the model; the same request repeats in onResume when
        // token_two is long enough.
        model.getUserinfo(null);
    }

    private void logout() {
        // Only finishes the hosting activity; no stored data is cleared here.
        context.finish();

    }


    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // A negative answer does nothing. Otherwise requestCode picks the action: 2 is the code
        // the ic_call_kefu dialog is created with, and any code other than 0 and 2 falls through
        // with no effect.
        if (!isPositive) {
            return;
        }
        switch (requestCode) {
            //退出登录
            case 0:
                logout();
                break;
            //拨打客服电话
            case 2:
                CameraCanUseUtils.Permision_Call(context, 0, "4000-123-456");
                break;
        }
    }

    /**
     * 打开该应用程序的详细设置页面
     */
    private void getAppDetailSettingIntent(Activity context) {
        Intent intent = new Intent();
        // SDK 9 and later open the system app-details page for this package through a package:
        // URI. SDK 8 and below use the older InstalledAppDetails component, with the package name
        // as an extra. The two conditions cover every SDK level, so the intent always gets an
        // action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

    private void setdata() {
        // Falls back to 未命名 only when no shop name is stored; an empty string is shown as is.
        mineNickname.setText(SharedPreferencesUtil.getS_shop_name() == null ? "未命名" : SharedPreferencesUtil.getS_shop_name());

        Glide.with(context).asBitmap().load(SharedPreferencesUtil.getS_shop_banner())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The Glide callback can arrive after onDestroyView has unbound the views,
                        // leaving ivSettingHead null, so the bitmap is dropped in that case.
                        if (ivSettingHead == null) {
                            return;
                        }
                        // A corner radius of half the width rounds a square bitmap into a circle:
                        // a 200-pixel-wide image gets radius 100.
                        ivSettingHead.setImageBitmap(CommonUtil.toRoundCorner(resource, resource.getWidth() / 2));
                    }
                });
        KLog.e("wj", SharedPreferencesUtil.getS_shop_banner() + "头像");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings, so the interface accessors return null from here on.
        unbinder.unbind();
    }

    @OnClick({R.id.ToUser,R.id.store_ruzhu, R.id.llSettingSetting, R.id.daifahuo, R.id.daizhifu, R.id.daishouhuo, R.id.daipinjia, R.id.tuikuan, R.id.ToSetting, R.id.myadress, R.id.mycoupon, R.id.monner_bag, R.id.ic_fans, R.id.ic_call_kefu, R.id.ic_help_center, R.id.ic_question_center, R.id.ic_guanzhu, R.id.myjingpin, R.id.ivSettingHead, R.id.myzuji})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.daifahuo://跳转待发货
                toActivity(OderActivity.createIntent(context,2));
                break;
            case R.id.daizhifu://跳转待支付
                toActivity(OderActivity.createIntent(context,1));
                break;
            case R.id.daishouhuo://跳转待收货
                toActivity(OderActivity.createIntent(context,3));
                break;
            case R.id.daipinjia://跳转待评价
                toActivity(OderActivity.createIntent(context,4));
                break;
            case R.id.myadress://我的地址
                toActivity(TakeGoodsActivity.createIntent(context, 0));
                break;
            case R.id.myzuji://我的足迹
                toActivity(StepActivity.createIntent(context, ""));
                break;
            case R.id.mycoupon://跳转优惠券
                toActivity(Coupon_Activity.createIntent(context, 0));
                break;
            case R.id.monner_bag://消费明细
                toActivity(Sale_list_Activity.createIntent(context, "消费明细"));
                break;
            case R.id.ic_fans://积分
                toActivity(WebViewActivity.createIntent(context, "积分详细", Constant.JiFen_url));
                break;
            case R.id.ToSetting:
                toActivity(new Intent(getActivity(), SettingNetActivity.class));
                break;
            case R.id.ToUser://切换身份
                showProgressDialog("切换中");
                // The response arrives later. The Rong logout, the switch to MainTabActivity and
                // the totype write run only once a successful reply has been saved.
                NewHttpUtil.getStoreInfo(SharedPreferencesUtil.getToken(), 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String result, Exception exception) {
                        // The dialog closes on every reply. The exception argument is never read,
                        // so only a null result shows the toast; a reply that fails to parse or
                        // reports no success closes silently.
                        dismissProgressDialog();
                        if (result != null) {
                            Store_Info_Bean list = JSON.parseObject(result, Store_Info_Bean.class);
                            if (list != null && list.isSuccess()) {
                                KLog.e("wj", result);
                                // The old RongIM session is logged out before the store info is
                                // saved and a new registration with token_two and 2 is made.
                                RongIM.getInstance().logout();
                                Savedata_Util.SaveStoreInfo(result);
                                // Registration is skipped when token_two is 3 characters or
                                // shorter, but the switch to MainTabActivity still happens.
                                if (SharedPreferencesUtil.getToken_two().length() > 3) {
                                    Savedata_Util.Regist_Rongcloud(context, SharedPreferencesUtil.getToken_two(), 2);
                                }
                                toActivity(MainTabActivity.createIntent(context,2,3));
                                // MainTabActivity gets 2 and 3, and totype becomes 2 once the
                                // launch has been requested.
                                SharedPreferencesUtil.putData("totype", 2);
                            }
                        } else {
                            context.showShortToastBoom();
                        }
                    }
                });
                break;
            case R.id.ic_guanzhu://我的关注
                toActivity(Guanzhu_List_Activity.createIntent(context, ""));
                break;
            case R.id.myjingpin://我的竞拍
                toActivity(MyJingPaiActivity.createIntent(context, 1, "我的竞拍"));
                break;
            case R.id.ic_help_center://帮助中心
                toActivity(WebViewActivity.createIntent(context, "帮助中心", Constant.helpCenter));
                break;
            case R.id.ic_question_center://意见反馈
                toActivity(Feedback_Activity.createIntent(context, ""));
                break;
            case R.id.ic_call_kefu://客服电话
                new AlertDialog(context, "提示", "拨打客服电话？", true, 2, this).show();

                break;
            case R.id.store_ruzhu://我的入驻
                // Chooses a screen from the model's shop_apply_status: -1 opens TrueNameActivity
                // with 0, 0 opens Yanzheng_over_Activity with 1, and 2 opens it with 3. Any other
                // value, such as 1, leaves the tap without effect.
                if (model.shop_apply_status==-1) {
                    toActivity(TrueNameActivity.createIntent(context, 0));
                } else if (model.shop_apply_status==0) {
                    toActivity(Yanzheng_over_Activity.createIntent(context, 1));
                } else if (model.shop_apply_status==2) {
                    toActivity(Yanzheng_over_Activity.createIntent(context, 3));
                }
                break;
            case R.id.llSettingSetting:
                // Opens the same OderActivity screen as the four order entries, with 0.
                toActivity(OderActivity.createIntent(context,0));
                break;
            case R.id.ivSettingHead://个人信息
                // Personal info opens only when a token_two longer than 3 characters is stored;
                // otherwise the tap is ignored.
                if (SharedPreferencesUtil.getToken_two().length()>3) {
                toActivity(PersonalActivity.createIntent(context));
                }
                break;
            case R.id.tuikuan://退款

                toActivity(After_list_Activity.createIntent(context,4));

                break;
        }
    }

    @Override
    public void onResume() {

        // Runs on every return to the screen, before super.onResume. With token_two longer than 3
        // characters the model reloads user info; otherwise LoginActivity opens with 1.
        if (SharedPreferencesUtil.getToken_two().length() > 3) {
            model.getUserinfo(null);
            KLog.e("个人中心", "获取信息");
        } else {
            toActivity(LoginActivity.createIntent(context,1));
            KLog.e("个人中心", "跳转");
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * These AboutmeInter accessors hand out the bound views; each returns null before binding and
     * after onDestroyView.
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
    public TextView mineGrade() {
        return mineGrade;
    }

    @Override
    public TextView mineId() {
        return mineId;
    }

    @Override
    public ImageView ToUser() {
        return ToUser;
    }

    @Override
    public BoldTextView mine_follow() {
        return mine_follow;
    }

    @Override
    public BoldTextView mine_fans() {
        return mine_fans;
    }

    @Override
    public ImageView storeRuzhu() {
        return storeRuzhu;
    }

    @Override
    public ImageView ivUserLv() {
        return ivUserLv;
    }


    /**
     * This screen has no shop-level view, so null is returned; ivShopTag and mineSex below
     * likewise give callers null every time.
     */
    @Override
    public ImageView ivShopLv() {
        return null;
    }

    @Override
    public RecyclerView ivShopTag() {
        return null;
    }

    @Override
    public ImageView mineSex() {

        return null;
    }
}
