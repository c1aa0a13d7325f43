/*
 * Shows a bottom window that hosts a BankComplexView and binds it to one fixed Entry whose id is
 * 1. onCreate runs initView, initData and initEvent in that order. initData binds the entry into
 * containerView, and initEvent then attaches this window as the click listener on that view's head
 * image. Tapping the image opens UserActivity for the entry's id. setResult returns RESULT_OK with
 * a fixed string under "RESULT_DATA".
 */
package live.aizhipai.photo.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.UserActivity;

import zuo.biao.library.base.BaseViewBottomWindow;
import zuo.biao.library.model.Entry;

/**
 * 选择到账银行卡的底部弹窗
 */
public class BankBottomWindow extends BaseViewBottomWindow<Entry<String, String>, BankComplexView> implements View.OnClickListener {
    private static final String TAG = "DemoBottomWindow";

    /**
     * Builds the launch intent and stores the given title under the "INTENT_TITLE" extra.
     */
    public static Intent createIntent(Context context, String intentitle){
        return new Intent(context, BankBottomWindow.class)
                .putExtra("INTENT_TITLE", intentitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        super.initView();
    }
    @Override
    public void initData() {
        super.initData();

        // BankComplexView loads the key as the Glide image source and shows the trimmed value as
        // the number text, so this row shows "DemoBottomWindow".
        data = new Entry<String, String>("Activity", TAG);
        // This id is what onClick passes to UserActivity.createIntent.
        data.setId(Long.valueOf(1));

        containerView.bindView(data);
    }
    @Override
    protected BankComplexView createView() {
        return new BankComplexView(context);
    }

    @Override
    protected void setResult() {
        setResult(RESULT_OK, new Intent().putExtra("RESULT_DATA", "DemoBottomWindow saved"));
    }

    /**
     * 在initEvent方法中统一设置点击监听
     */
    @Override
    public void initEvent() {
        super.initEvent();
        // The head image is only filled in by BankComplexView.createView, so this must run after
        // the container view has been built.
        containerView.ivDemoComplexViewHead.setOnClickListener(this);
    }

    /**响应点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == containerView.ivDemoComplexViewHead.getId()) {
            // Guards the id lookup, because data is only assigned in initData.
            if (data != null) {
                toActivity(UserActivity.createIntent(context, data.getId()));
            }
        }
    }

    @Override
    public String getForwardName() {
        return null;
    }

    @Override
    public String getReturnName() {
        return null;
    }

    @Override
    public String getTitleName() {
        // Title shown at the top of the window.
        return "选择到账银行卡";
    }

}
