/*
 * Lets the user rate an order's goods and add a comment. The caller passes the order data as a
 * JSON string, which initView parses before showing the first goods image. The release button
 * sends the star count and comment for the first goods entry. On success it opens OderActivity
 * with 0 and closes this screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.view.RatingBar;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class AssessActivity extends BaseActivity {
    private String good_info;
    private static final String INTENT_PAGE = "oder_number";
    /**
     * Parsed from the intent extra in initView. Its extend list must have at least one entry,
     * because both the image and the comment request read get(0).
     */
    private Oder_User_Bean.DataBean data;


    @BindView(R.id.star)
    RatingBar mRatingBar;
    @BindView(R.id.release)
    TextView release;
    @BindView(R.id.it_commit_text)
    EditText itCommitText;
    @BindView(R.id.iv_good_img)
    ImageView ivGoodImg;

    /**
     * model is the JSON text of an Oder_User_Bean.DataBean, stored under INTENT_PAGE and parsed
     * back in initView.
     */
    public static Intent createIntent(Context context, String model) {
        return new Intent(context, AssessActivity.class).putExtra(INTENT_PAGE, model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess);
        ButterKnife.bind(this);
        mRatingBar.setClickable(true);
        // Starting at 0 means release is refused until the user picks a rating.
        mRatingBar.setStar(0f);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        intent = getIntent();
        good_info = intent.getStringExtra(INTENT_PAGE);
        // A string that does not match DataBean's shape leaves data unusable for the get(0) calls
        // that follow.
        data = JSON.parseObject(good_info, Oder_User_Bean.DataBean.class);
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(data.getExtend().get(0).getBanner_images().get(0),
                data.getExtend().get(0).getCover_updated_time(), 0), ivGoodImg, false);
        KLog.e("good_id" + good_info);

    }

    @Override
    public void initData() {
    }


    @Override
    public void initEvent() {

    }

    @OnClick(R.id.release)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.release:
                // starStep is cast to int for the request, which drops any fraction: 3.5 stars is
                // sent as 3.
                if (mRatingBar.starStep != 0f) {
                    NewHttpUtil.Order_Comment(data.getExtend().get(0).getId(), (int) mRatingBar.starStep,
                            itCommitText.getText().toString(), 1, new OnHttpResponseListener() {
                                @Override
                                public void onHttpResponse(int requestType, String json, Exception e) {
                                    KLog.e("wj", json);
                                    // A null reply and a reply whose success flag is false both
                                    // end in showShortToastOver; only success leaves this screen.
                                    if (json != null) {
                                        if (JSON.parseObject(json, ConmentBean.class).isSuccess()) {
                                            showShortToast("评价成功！");
                                            toActivity(OderActivity.createIntent(context, 0));
                                            finish();
                                        } else {
                                            showShortToastOver();
                                        }
                                    } else {
                                        showShortToastOver();
                                    }


                                }
                            });
                } else {
                    showShortToast("请先打分！");
                }
                break;
        }
    }
}
