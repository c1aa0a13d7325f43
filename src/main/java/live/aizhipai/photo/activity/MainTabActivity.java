/*
 * Main screen with four bottom tabs: home, categories, chat and "about me". The value of mycard
 * picks the layout and the "about me" fragment. With 1 it uses the ordinary layout and
 * AboutmeFragment. With any other value it uses the business layout, which has a centre button
 * opening MoreWindow, and Aboutme_Business_Fragment. The overridden hooks supply tab ids, the
 * fragment for each position and the actions taken when a tab is picked. The chat tab shows a
 * RongIM conversation list whose adapter fetches a missing avatar and title from user or store
 * info. Startup also launches two services and a version check, and a double press of Back within
 * two seconds ends the app.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.bean.UserInfo_Bean;
import live.aizhipai.photo.bean.Version;
import live.aizhipai.photo.fragment.AboutmeFragment;
import live.aizhipai.photo.fragment.Aboutme_Business_Fragment;
import live.aizhipai.photo.fragment.FenleiFragment;
import live.aizhipai.photo.fragment.MainTabFragment;
import live.aizhipai.photo.fragment.WechatFragment;
import live.aizhipai.photo.model.AboutmeModel;
import live.aizhipai.photo.server.MyReceiver;
import live.aizhipai.photo.server.SealNotificationReceiver;
import live.aizhipai.photo.util.CameraCanUseUtils;
import live.aizhipai.photo.util.Down_Util;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.view.BottmBar.MoreWindow;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseBottomTabActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.ActivityStack;
import zuo.biao.library.util.JSON;

public class MainTabActivity extends BaseBottomTabActivity implements OnBottomDragListener {
    private static final String HOME_FRAGMENT_KEY = "homeFragment";
    private static final String WECHAT_Fragment = "ConversationListFragment";
    private static final String Aboutme_Fragment = "AboutmeFragment";
    private static final String FENLEI_Fragment = "FENLEI_Fragment";
    /**
     * Extra keys written by createIntent and read in initView.
     */
    private static final String INTENT_RANGE = "card";
    private static final String INTENT_PAGE = "INTENT_PAGE";
    /**
     * Titles indexed by tab position 0 to 3. selectTab looks a title up for each position.
     */
    private static final String[] TAB_NAMES = {"逛直拍", "查分类",  "聊聊天","关于我"};
    private static final String[] TAB_NAMES_buness = {"逛直拍", "查分类",  "聊聊天", "关于我"};
    /**
     * Holds 1 for the ordinary layout; any other value means the business layout. It stays 1
     * unless a stored preference or the intent extra changes it.
     */
    int mycard = 1;
    private AboutmeFragment aboutmeFragment = AboutmeFragment.createInstance();
    private Aboutme_Business_Fragment aboutme_business_fragment = Aboutme_Business_Fragment.createInstance();
    private AboutmeModel model;
    // 进入界面 导航默认页面
    private int page = 0;
    /**
     * @param context
     * @return
     */
    public static Intent createIntent(Context context, int card, int page) {
        return new Intent(context, MainTabActivity.class)
                .putExtra(INTENT_RANGE, card)
                .putExtra(INTENT_PAGE, page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored totype is used only when the stored type is non-zero; otherwise mycard keeps
        // 1.
        if (SharedPreferencesUtil.getType() != 0) {
            mycard = SharedPreferencesUtil.getTotype();
        }
        // The layout is fixed here, before initView can override mycard from the intent extra.
        if (mycard == 1) {
            setContentView(R.layout.main_tab_activity, this);
        } else {
            setContentView(R.layout.main_tab_business_activity, this);
        }

        ButterKnife.bind(this);
        // Starts MyReceiver as a service through the application instance.
        Intent intent = new Intent(this, MyReceiver.class);
        DemoApplication.getInstance().startService(intent);
        initView();
        initData();
        initEvent();
    }

    @BindView(R.id.iv_msg_num)
    TextView ivMsgNum;

    /**
     * Appends a non-null fragment to the fragment manager's list and logs a count label.
     */
    private void addToList(Fragment f) {
        if (f != null)
            fragmentManager.getFragments().add(f);
        KLog.i("fragmentList数量");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void initView() {
        super.initView();
        intent = getIntent();
        // Overrides the stored choice when the extra is present. The layout is already set, so
        // only the later tab, fragment and title lookups follow the new value.
        mycard = intent.getIntExtra(INTENT_RANGE, mycard);
        page = intent.getIntExtra(INTENT_PAGE, 0);
        KLog.e("获得的page", page);
        model = new AboutmeModel(context);
        exitAnim = R.anim.bottom_push_out;
        // The home fragment is created here with a city argument, so getFragment's default case
        // has a value only after initView has run.
        demoTabFragment = MainTabFragment.createInstance("成都");//默认城市
        ServiceIntent = new Intent(this, SealNotificationReceiver.class);
        startService(ServiceIntent);
        // upLevel starts an asynchronous version check.
        upLevel();
        CameraCanUseUtils.Permision(context,0);
    }

    private Intent ServiceIntent;

    /**
     * 更新
     */
    private void upLevel() {
        // Skipped once DemoApplication's reminder flag is set; a successful response below sets
        // it.
        if (!DemoApplication.getInstance().isIs_updata_remend()){
            NewHttpUtil.Version_Down(1, 1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("版本更新"+resultJson);
                    if (resultJson != null) {
                        final Version userInfo_bean = JSON.parseObject(resultJson, Version.class);
                        if (userInfo_bean.isSuccess()) {
                            try {
                                // The flag is set before the comparison, so it is set even when
                                // the versions match.
                                DemoApplication.getInstance().setIs_updata_remend(true);
                                PackageInfo versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                                String  version=versionCode.versionName; //版本名
                                KLog.e("版本号"+version);
                               // The versions are compared as exact strings, and any difference
                               // opens the download popup. For example, a server "1.2.0" against
                               // an installed "1.2" still prompts.
                               if (!userInfo_bean.getData().getVersion().equals(version)){
                                   KLog.e("更新"+userInfo_bean.getData().getDownload_url());
                                   Down_Util.getInstance().initpop(context, userInfo_bean.getData().getVersion(),userInfo_bean.getData().getDownload_url());
                               }

                            } catch (PackageManager.NameNotFoundException ex) {
                                ex.printStackTrace();
                            }

                        }
                    }
                }
            });
        }

    }

    private FenleiFragment fenleiFragment = FenleiFragment.createInstance(0);
    private boolean is_login = false;


    /**
     * 按钮id
     */
    @Override
    protected int[] getTabClickIds() {
        // Both branches return the same four ids, in tab order.
        if (mycard == 1) {
            return new int[]{R.id.llBottomTabTab0, R.id.llBottomTabTab1, R.id.llBottomTabTab2,  R.id.llBottomTabTab3};
        } else {
            return new int[]{R.id.llBottomTabTab0, R.id.llBottomTabTab1, R.id.llBottomTabTab2,  R.id.llBottomTabTab3};
        }

    }

    /**
     * 选项卡的图标 文字组件
     */
    @Override
    protected int[][] getTabSelectIds() {
        if (mycard == 1) {
            // The first row holds the icon ids and the second the text ids. The column index is
            // the tab position.
            return new int[][]{
                    {R.id.ivBottomTabTab0, R.id.ivBottomTabTab1, R.id.ivBottomTabTab2,
                            R.id.ivBottomTabTab3
                    },
                    {R.id.tvBottomTabTab0, R.id.tvBottomTabTab1, R.id.tvBottomTabTab2,
                            R.id.tvBottomTabTab3
                    }
            };
        } else {
            return new int[][]{
                    {R.id.ivBottomTabTab0, R.id.ivBottomTabTab1, R.id.ivBottomTabTab2,
                            R.id.ivBottomTabTab3
                    },
                    {R.id.tvBottomTabTab0, R.id.tvBottomTabTab1, R.id.tvBottomTabTab2,
                            R.id.tvBottomTabTab3
                    }};
        }

    }

    @Override
    protected void onDestroy() {
        // Clears every activity held in ActivityStack before this activity is destroyed.
        ActivityStack.removeAllActivity();
        super.onDestroy();
    }

    @Override
    protected Fragment getFragment(int position) {
        // Positions 1 to 3 map to their fragments. Position 0, or any other value, gives the home
        // fragment.
        if (mycard == 1) {
            switch (position) {
                case 1:
                    return fenleiFragment;
                case 2:
                    return initConversationList();
                case 3:
                    return aboutmeFragment;
                default:
                    return demoTabFragment;
            }
        } else {
            switch (position) {
                case 1:
                    return fenleiFragment;
                case 2:
                    return initConversationList();
                case 3:
                    return aboutme_business_fragment;
                default:
                    return demoTabFragment;
            }
        }

    }
    private WechatFragment mConversationListFragment;
    /**
     * The fragment is created once and reused. Each call still installs a fresh
     * AZPPrivateConversationProvider adapter and resets the list URI.
     */
    private WechatFragment initConversationList() {
            if (mConversationListFragment == null) {
                mConversationListFragment = new WechatFragment();

                mConversationListFragment.setAdapter(new ConversationListAdapter(RongContext.getInstance()));
        }
        AZPPrivateConversationProvider privateConversationProvider= new AZPPrivateConversationProvider(context);
        mConversationListFragment.setAdapter(privateConversationProvider);

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//设置公共服务号必须非聚合显示
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//设置公共服务号必须非聚合显示
                .appendQueryParameter( Conversation.ConversationType.SYSTEM.getName(), "true")
                .build();
            mConversationListFragment.setUri(uri);
            return mConversationListFragment;
    }

    /**
     * 选择页面
     */
    @Override
    protected void selectTab(int position) {
        // Each case sets the top bar colour. The chat and "about me" cases also have side effects.
        switch (position) {
            case 0:
                changecolor(R.color.touming);
                break;
            case 1:
                changecolor(R.color.main_top_bar_red);
                break;
            case 2:
                // Once set, is_login stays true and enables the profile lookups in the adapter's
                // bindView.
                is_login = true;
                initConversationList();
                changecolor(R.color.main_top_bar_red);
                break;
            case 3:
                changecolor(R.color.main_top_bar_red);
                // A token of five characters or fewer, including an empty one, is treated as
                // logged out and sends the user to LoginActivity.
                if (SharedPreferencesUtil.getToken_two().length() > 5) {
                    model.getUserinfo_noset();
                } else {
                    toActivity(LoginActivity.createIntent(context, 1));//启动登录
                }
                break;
            default:
                break;
        }
        // position must be 0 to 3 here, or the title lookup throws ArrayIndexOutOfBoundsException.
        if (mycard == 1) {
            tvBaseTitle.setText(TAB_NAMES[position]);
        } else {
            tvBaseTitle.setText(TAB_NAMES_buness[position]);
        }

    }

    private MainTabFragment demoTabFragment;

    private void addFragment(Fragment f) {

    }

    /**
     * Hides every other fragment in the manager, each in its own transaction, and then shows the
     * target in a further transaction.
     */
    private void showFragment(Fragment shownFragment) {
        KLog.i("fragmentList數量：" + fragmentManager.getFragments().size());
        for (Fragment f : fragmentManager.getFragments()) {
            if (f != shownFragment) {
                KLog.i("隱藏" + shownFragment);
                getSupportFragmentManager().beginTransaction().hide(f).commit();
            }
        }
        getSupportFragmentManager().beginTransaction().show(shownFragment).commit();
    }

    private MoreWindow mMoreWindow;

    private void showMoreWindow(View parent) {
        // The window is built and initialised only once, then reused on each later call.
        if (mMoreWindow == null) {
            mMoreWindow = new MoreWindow(context);
            mMoreWindow.init();
        }
        mMoreWindow.showMoreWindow(parent, 100);
    }

    @Override
    public int getFragmentContainerResId() {
        return R.id.flMainTabFragmentContainer;
    }


    @Override
    public void initData() {
        // The transparent bar colour is applied before the base class's initData runs.
        changecolor(R.color.touming);
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The centre button exists only in the business layout. Any failure while wiring it, such
        // as a missing view, is caught and ignored.
        if (mycard != 1) {
            try {
                findView(R.id.llBottomTabTab_center).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.llBottomTabTab_center://底部点击开拍
                                showMoreWindow(v);
                                KLog.e("wj", "点击");
                                break;
                            default:
                                break;
                        }
                    }
                });
            } catch (Exception ex) {
            }
        }

        // Opens the requested tab after the base initialisation has run.
        if (page != 0) {
            selectFragment(page);
        }

    }

    @Override
    public void onDragBottom(boolean right) {
        final int currentPosition = this.currentPosition;
    }

    /**
     * Time of the last Back press that showed the toast, in milliseconds. Starting at 0 makes the
     * first press always show the toast.
     */
    private long firstTime = 0;


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {//双击退出函数
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long nowTime = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the toast. A second press at 11500 ms is 1500 ms
            // later, not above 2000, so the app exits. A second press at 12500 ms would instead
            // show the toast again and restart the window.
            if (nowTime - firstTime > 2000) {
                showShortToast("再按一次退出");
                firstTime = nowTime;
            } else {
                // Clears the stack, sends the task to the background and then ends the process.
                ActivityStack.removeAllActivity();
                moveTaskToBack(false);
                System.exit(0);
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 消息角标，type 为 2 时按 count 显示或隐藏
     *
     * @param type
     */
    public void ChangeHot(int type, int count) {
        // Types 0 and 1 do nothing, and other values match no case. For type 2, a count of 0 or
        // less hides the badge but keeps its space; a count of 3 shows "3".
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                if (count <= 0) {
                    ivMsgNum.setVisibility(View.INVISIBLE);
                } else {
                    ivMsgNum.setText("" + count);
                    ivMsgNum.setVisibility(View.VISIBLE);
                }
                break;
        }

    }
    /**
     * A non-static inner class, so bindView can read the activity's is_login and context.
     */
    public class AZPPrivateConversationProvider extends ConversationListAdapter {
        public AZPPrivateConversationProvider(Context context) {
            super(context);
        }

        @Override
        protected View newView(Context context, int position, ViewGroup group) {
            return super.newView(context, position, group);
        }
        @Override
        protected void bindView(View v, int position, final UIConversation data) {
            KLog.e("用户id",data.getConversationTargetId());
            KLog.e("用户头像",data.getIconUrl());
            KLog.e("用户姓名",data.getUIConversationTitle());
            if (is_login){
            // A lookup runs only after the chat tab has been selected, and only for a conversation
            // with no icon and a target id of at least five characters.
            if (data.getIconUrl()==null && data.getConversationTargetId().length() >= 5){
                // Drops the first five characters of the target id. An id of 8 characters leaves
                // its last 3, and an id shorter than five is not looked up.
                final String id=data.getConversationTargetId().substring(5,data.getConversationTargetId().length());//截取


                KLog.e("原UUID",data.getConversationTargetId()+"\n现"+id);

                    // The untrimmed id decides the source: containing "user" means user info,
                    // anything else means store info. Both requests use the trimmed id.
                    if (data.getConversationTargetId().contains("user")) {//用户
                        NewHttpUtil.GetUserInfo(id, 1, new OnHttpResponseListener() {
                            @Override
                            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                KLog.e("用户信息" + resultJson);
                                if (resultJson != null) {
                                    UserInfo_Bean userInfo_bean = JSON.parseObject(resultJson, UserInfo_Bean.class);
                                    if (userInfo_bean.isSuccess()) {
                                        UserInfo_Bean.DataBean user_bean = userInfo_bean.getData();
                                        // The avatar URI is built from the uuid and its update
                                        // time, and the title comes from the nick name. The cache
                                        // entry is then keyed by the full, untrimmed target id.
                                        data.setIconUrl(Uri.parse(PicUrl_Util.getAvatar(user_bean.getUuid(), user_bean.getAvatar_updated_time())));
                                        data.setUIConversationTitle(user_bean.getNick_name());
                                        RongIM.getInstance().refreshUserInfoCache(new UserInfo("" + data.getConversationTargetId(), data.getUIConversationTitle(), Uri.parse("" + data.getIconUrl())));
                                    }
                                }

                            }
                        });
                    } else {//商家
                        NewHttpUtil.UsergetStoreInfo(id, 1, new OnHttpResponseListener() {
                            @Override
                            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                KLog.e("商家信息" + resultJson);
                                if (resultJson != null) {
                                    Store_Info_Bean userInfo_bean = JSON.parseObject(resultJson, Store_Info_Bean.class);
                                    if (userInfo_bean.isSuccess()) {
                                        Store_Info_Bean.DataBean getData = userInfo_bean.getData();
                                        // Same as the user branch, but the store logo and store
                                        // name are used.
                                        data.setIconUrl(Uri.parse(PicUrl_Util.get_Shop_Avatar(getData.getUuid(), getData.getLogo_updated_time())));
                                        data.setUIConversationTitle(getData.getName());
                                        RongIM.getInstance().refreshUserInfoCache(new UserInfo("" + data.getConversationTargetId(), data.getUIConversationTitle(), Uri.parse("" + data.getIconUrl())));
                                    }
                                }

                            }
                        });
                    }

            }}
            // Always runs, with whatever icon and title data holds at this moment. The lookups
            // above finish later, asynchronously.
            super.bindView(v, position, data);
        }
    }

}
