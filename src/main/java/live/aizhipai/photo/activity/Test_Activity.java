/*
 * Shows a list under a header whose height follows vertical drags. dispatchTouchEvent takes move
 * events and shrinks or grows rl_head by the finger's travel until the header reaches mMinHight or
 * its original height; from then on the list receives the events. Each resize recomputes
 * mCurrentDistance and the rate mCurrentDistance / mNeedDistance. That rate fades and scales
 * tv_other and slides the photo and the name from their starting margins toward targets fixed in
 * initDistance. initDistance must run after setContentView and before any touch, because it
 * captures the header's original layout sizes.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import live.aizhipai.photo.R;

import zuo.biao.library.base.BaseActivity;

public class Test_Activity extends BaseActivity {
    private ListView listView;
    private MyAdapter adapter;
    private RelativeLayout rl_head;
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_other;

    private int mPhotoOriginWidth;
    private int mPhotoOriginHeight;
    private int mPhotoLeft;
    private int mPhotoTop;

    private static final String INTENT_PAGE = "";

    public static Intent createIntent(Context context, int page) {
        return new Intent(context, Test_Activity.class)
                .putExtra(INTENT_PAGE, page);
    }

    private int mTextLeft;
    private int mTextTop;
    private int mTextNeedMoveDistanceX;
    private int mTextNeedMoveDistanceY;

    /**
     * These are static, so every instance shares them; each onCreate resets them through
     * initDistance.
     */
    private static int mOrignHight;
    private static int mMinHight;

    private int mPhotoNeedMoveDistanceY;
    private int mPhotoNeedMoveDistanceX;
    private int mLastY = 0;
    /**
     * Set when a drag actually moved the header, so that ACTION_UP can cancel the tap the list
     * would otherwise see.
     */
    private boolean mHeaderDragged = false;
    /**
     * How far the header has collapsed: 0 when fully open, mNeedDistance at its minimum height.
     */
    private int mCurrentDistance = 0;
    private float mRate = 0;
    //可以改变的最大间距
    private static int mNeedDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //用源码添加全屏 样式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_test1);
        initView();
        initDistance();
    }

    @Override
    public void initView() {
        listView = (ListView) findViewById(R.id.lv);
        rl_head = (RelativeLayout) findViewById(R.id.rl_head);
        iv_head = (ImageView) findViewById(R.id.iv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_other = (TextView) findViewById(R.id.tv_other);

        List<String> data = Arrays.asList("北京", "上海", "天津", "北京", "上海", "天津", "北京", "上海", "天津",
                "北京", "上海", "天津", "北京", "上海", "天津", "北京", "上海", "天津",
                "北京", "上海", "天津");
        adapter = new MyAdapter(this, data);
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * 初始化相关的distance
     * 因为要动画改变知道需要改变到的距离
     */
    private void initDistance() {

        // Takes the height from the layout params, which is a pixel value only when the layout
        // gives rl_head a fixed height.
        mOrignHight = rl_head.getLayoutParams().height;
        mMinHight = 100;
        // Example: an original height of 400 px and a minimum of 100 give 300 px of collapsible
        // travel.
        mNeedDistance = mOrignHight - mMinHight;

        ViewGroup.LayoutParams layoutParams = iv_head.getLayoutParams();
        RelativeLayout.LayoutParams photoLeftParams = (RelativeLayout.LayoutParams) layoutParams;
        mPhotoOriginHeight = layoutParams.height;
        mPhotoOriginWidth = layoutParams.width;
        mPhotoLeft = photoLeftParams.leftMargin;
        mPhotoTop = photoLeftParams.topMargin;
        // Horizontal travel for the photo is half the screen width minus its left margin minus
        // mMinHight. On a 1080 px screen with a 40 px margin this is 540 - 40 - 100 = 400.
        mPhotoNeedMoveDistanceX = getWindowManager().getDefaultDisplay().getWidth() / 2 - mPhotoLeft - mMinHight;
        // At full collapse the photo's top margin ends at 20.
        mPhotoNeedMoveDistanceY = mPhotoTop - 20;

        ViewGroup.LayoutParams textLayoutParams = tv_name.getLayoutParams();
        RelativeLayout.LayoutParams textLeftParams = (RelativeLayout.LayoutParams) textLayoutParams;
        mTextLeft = textLeftParams.leftMargin;
        mTextTop = textLeftParams.topMargin;
        // At full collapse mTextLeft plus this distance equals width / 2 + 10, so the name ends 10
        // px right of the screen center.
        mTextNeedMoveDistanceX = getWindowManager().getDefaultDisplay().getWidth() / 2 - mTextLeft + 10;
        mTextNeedMoveDistanceY = mTextTop - 20;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = (int) ev.getY();
                mHeaderDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getY();
                // Positive when the finger moves up, which collapses the header; negative when it
                // moves down, which expands it.
                int distanceY = mLastY - y;
                // The header is fully collapsed and the finger still moves up, so the list scrolls
                // instead.
                if (mCurrentDistance >= mNeedDistance && distanceY > 0) {
                    return super.dispatchTouchEvent(ev);
                }
                // The header is fully open and the finger moves down, so the list handles the
                // event.
                if (mCurrentDistance <= 0 && distanceY < 0) {
                    return super.dispatchTouchEvent(ev);
                }
                changeTheLayout(distanceY);
                if (distanceY != 0) {
                    mHeaderDragged = true;
                }
                mLastY = y;
                // Returning false consumes the move without passing it on, so the list does not
                // scroll while the header resizes.
                return false;
            case MotionEvent.ACTION_UP:
                checkTheHeight();
                if (mHeaderDragged) {
                    // Turning the release into a cancel keeps the list from treating the end of a
                    // drag as an item tap.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            default:
                // Other actions, including ACTION_CANCEL, are passed on to the views.
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void changeTheLayout(int distanceY) {
        ViewGroup.LayoutParams layoutParams = rl_head.getLayoutParams();
        // A positive distanceY shrinks the header. The new height may overshoot the limits until
        // checkTheHeight clamps it.
        layoutParams.height = layoutParams.height - distanceY;
        rl_head.setLayoutParams(layoutParams);
        checkTheHeight();
        rl_head.requestLayout();
        // Measured from the clamped height, so mCurrentDistance stays within 0..mNeedDistance.
        mCurrentDistance = mOrignHight - rl_head.getLayoutParams().height;
        // Example: with mNeedDistance 300 and the header at 250 of 400 px, mCurrentDistance is 150
        // and the rate is 0.5.
        mRate = (float) (mCurrentDistance * 1.0 / mNeedDistance);
        changeTheAlphaAndPostion(mRate);
    }

    private void changeTheAlphaAndPostion(float rate) {
        // At full collapse tv_other is removed from the layout rather than shown at zero scale.
        if (rate >= 1) {
            tv_other.setVisibility(View.GONE);
        } else {
            tv_other.setVisibility(View.VISIBLE);
            tv_other.setAlpha(1 - rate);
            tv_other.setScaleY(1 - rate);
            tv_other.setScaleX(1 - rate);
        }
        ViewGroup.LayoutParams layoutParams = iv_head.getLayoutParams();
        RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) layoutParams;
        // Margins move linearly from their starting positions. At rate 0.5, with mPhotoLeft 40 and
        // a travel of 400, leftMargin becomes 240.
        photoParams.leftMargin = (int) (mPhotoLeft + mPhotoNeedMoveDistanceX * rate);
        photoParams.topMargin = (int) (mPhotoTop - mPhotoNeedMoveDistanceY * rate);
        iv_head.setLayoutParams(photoParams);
        ViewGroup.LayoutParams textLayoutParams = tv_name.getLayoutParams();
        RelativeLayout.LayoutParams textLeftParams = (RelativeLayout.LayoutParams) textLayoutParams;
        textLeftParams.leftMargin = (int) (mTextLeft + mTextNeedMoveDistanceX * rate);
        textLeftParams.topMargin = (int) (mTextTop - mTextNeedMoveDistanceY * rate);
        tv_name.setLayoutParams(textLeftParams);
    }

    /**
     * 控制 rl_head 的高度在min--max
     */
    private void checkTheHeight() {
        ViewGroup.LayoutParams layoutParams = rl_head.getLayoutParams();
        if (layoutParams.height < mMinHight) {
            layoutParams.height = mMinHight;
            rl_head.setLayoutParams(layoutParams);
            rl_head.requestLayout();
        }
        if (layoutParams.height > mOrignHight) {
            layoutParams.height = mOrignHight;
            rl_head.setLayoutParams(layoutParams);
            rl_head.requestLayout();
        }
    }
}
