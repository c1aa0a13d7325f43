package live.aizhipai.photo.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.LoginActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.System_Msg_ListActivity;
import live.aizhipai.photo.bean.Systerm_Msg_Bean;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class WechatFragment extends ConversationListFragment {

    @BindView(R.id.bar_titel)
    RelativeLayout barTitel;
    @BindView(R.id.iv_comment_msg_titel)
    TextView ivCommentMsgTitel;
    @BindView(R.id.iv_comment_msg)
    TextView ivCommentMsg;
    @BindView(R.id.iv_time)
    TextView ivTime;
    @BindView(R.id.bar_top)
    RelativeLayout barTop;
    @BindView(R.id.rc_content)
    RelativeLayout rcContent;
    Unbinder unbinder;
     TextView iv_comment_msg_titel;
    TextView iv_comment_msg;

     TextView iv_time;
    MainTabActivity mainTabActivity;

    @Override
    public void onStart() {
        RongIM.getInstance().enableNewComingMessageIcon(true);
        // 开启未读消息数目的显示
        RongIM.getInstance().enableUnreadMessageIcon(true);
        RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                mainTabActivity.ChangeHot(2,integer);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                mainTabActivity.ChangeHot(2,0);
            }
        });

        KLog.e("重定义");

        super.onStart();

        KLog.e("重定义");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainTabActivity=(MainTabActivity)getActivity();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initFragment(Uri uri) {
        //设置头部
        iv_comment_msg_titel=(TextView)getView().findViewById(R.id.iv_comment_msg_titel);
        iv_comment_msg=(TextView)getView().findViewById(R.id.iv_comment_msg);
        iv_time=(TextView)getView().findViewById(R.id.iv_time);
        getView().findViewById(R.id.bar_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.toActivity(getActivity(), System_Msg_ListActivity.createIntent(getActivity(),""));
            }
        });
        //加载系统消息
        KLog.e("会话列表添加头部");
        NewHttpUtil.Systerm_new(1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("同意退款"+resultJson);
                if (resultJson!=null) {
                    Systerm_Msg_Bean dateBean = JSON.parseObject(resultJson, Systerm_Msg_Bean.class);
                    if (dateBean.isSuccess()){
                        //设置状态
                        if (dateBean.getData().getIs_empty()==0){
                            iv_comment_msg_titel.setText(dateBean.getData().getTitle());
                            iv_comment_msg.setText(dateBean.getData().getContent());
                            iv_time.setText(DateUtil.getLivemsDate(dateBean.getData().getCreated_time()));
                        }else {
                            iv_comment_msg_titel.setText("系统通知");
                            iv_comment_msg.setText("暂无通知");
                            iv_time.setText("");
                        }

                    }
                }
            }
        });
        super.initFragment(uri);
    }

    @Override
    public void onResume() {
        if (SharedPreferencesUtil.getToken_two().length() > 5) {
            NewHttpUtil.Systerm_new(1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("同意退款"+resultJson);
                    if (resultJson!=null) {
                        Systerm_Msg_Bean dateBean = JSON.parseObject(resultJson, Systerm_Msg_Bean.class);
                        if (dateBean.isSuccess()){
                            //设置状态
                            if (dateBean.getData().getIs_empty()==0){
                                iv_comment_msg_titel.setText(dateBean.getData().getTitle());
                                iv_comment_msg.setText(dateBean.getData().getContent());
                                iv_time.setText(DateUtil.getLivemsDate(dateBean.getData().getCreated_time()));
                            }else {
                                iv_comment_msg_titel.setText("系统通知");
                                iv_comment_msg.setText("暂无通知");
                                iv_time.setText("");
                            }

                        }
                    }
                }
            });
        }else {
            CommonUtil.toActivity(getActivity(), LoginActivity.createIntent(getActivity(),1));
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
