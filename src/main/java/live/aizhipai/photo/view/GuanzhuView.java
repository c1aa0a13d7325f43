/*
 * Shows one row of a followed-shop list, with the shop's avatar and name taken from a
 * MyRoomList.DataBean and a button that unfollows the shop. createView must run before bindView,
 * because bindView writes into the views that createView looks up. A tap on the button sends an
 * unfollow request for the bound shop's uuid. On a successful reply, the hosting
 * Guanzhu_List_Activity is told to reload its list.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.Guanzhu_List_Activity;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.MyRoomList;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseView;
import zuo.biao.library.util.JSON;

public class GuanzhuView extends BaseView<MyRoomList.DataBean> implements View.OnClickListener {


    private static final String TAG = "UserView";
    private CircleImageView user_logo;
    private TextView user_name;
    private TextView ic_yichu;
    private Guanzhu_List_Activity guanzhuListActivity;

    TextView it_isfans;

    public GuanzhuView(Activity context, ViewGroup parent) {

        super(context, R.layout.item_myfans_view, parent);
    }


    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        it_isfans = findView(R.id.it_isfans, this);
        user_logo = findView(R.id.user_logo);
        // Both lookups use R.id.it_isfans, so ic_yichu and it_isfans name the same view, and the
        // label set below appears on the click target.
        ic_yichu = findView(R.id.it_isfans, this);
        user_name = findView(R.id.user_name);
        ic_yichu.setText("取消关注");
        return super.createView();
    }


    @Override
    public void bindView(MyRoomList.DataBean date) {


        // A null item is swapped for an empty bean so the base class always holds a non-null data
        // for the reads that follow.
        super.bindView(date == null ? new MyRoomList.DataBean() : date);

        // The avatar URL is built from the shop uuid and its logo update time, then given to
        // getKuanUrl with 100.
        GlideUtil.loadImg(PicUrl_Util.getKuanUrl(PicUrl_Util.get_Shop_Avatar(data.getShop_uuid(), data.getLogo_updated_time()), 100), user_logo,false);

        user_name.setText(data.getShop_name());

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.it_isfans:

                NewHttpUtil.Shop_NoCollect(data.getShop_uuid(), 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        KLog.e("关注直播" + resultJson);
                        // A null reply is dropped silently, and the row stays as it was.
                        if (resultJson != null) {
                            if (JSON.parseObject(resultJson, ConmentBean.class).isSuccess()) {

                                // The cast needs this row to have been created with a
                                // Guanzhu_List_Activity as its context, and getListAsync(0) then
                                // refreshes that list.
                                guanzhuListActivity = (Guanzhu_List_Activity) context;
                                guanzhuListActivity.getListAsync(0);
                            }
                        }
                    }
                });
                break;

        }
    }

}
