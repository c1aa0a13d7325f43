/*
 * Bottom dialog for placing a bid. onCreateView parses the goods JSON into uuid, name, step and
 * current price, sets the bid to one step above the price and displays it. The plus and minus
 * buttons move the bid by one step, and minus refuses to go below price plus step. setdata updates
 * the step and price from outside and raises the bid when it has fallen behind. The bid button
 * posts the bid and dismisses on success, and onDismiss then calls any listener set through
 * setOnDismissListener. Every price goes through toInt, which rounds and falls back to 0.
 */
package live.aizhipai.photo.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.GetUserLiveBean;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseDialogFragment;
import zuo.biao.library.util.JSON;

/**
 * Bottom bid dialog of a live room, for the auction goods the room is showing. The bid starts one
 * step (add_price) above the current price and moves by whole steps, never below that start;
 * "出价" sends it. setdata keeps the current price and step in line with the room.
 */
public class LiveUpPriceFragment extends BaseDialogFragment {

    /**
     * Bundle key for the goods JSON.
     */
    public static final String ARGUMENT_GOODS = "ARGUMENT_GOODS";

    @BindView(R.id.it_title)
    TextView itTitle;
    @BindView(R.id.iv_now_price)
    TextView ivNowPrice;
    @BindView(R.id.dangqian_price)
    TextView dangqianPrice;
    @BindView(R.id.jianshao)
    TextView jianshao;
    @BindView(R.id.zengjia)
    TextView zengjia;
    /**
     * Set in onCreateView and cleared once in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Sent as the goods id with each bid. It stays null if the arguments or the goods are missing.
     */
    private String goods_uuid;
    private String goods_name;
    /**
     * Current price, bid step, and the bid about to be sent.
     */
    private int offer;
    private int markup;
    private int monney;
    /**
     * An outside listener, called after the dialog's own dismiss handling.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * goods is the JSON of the room's GetUserLiveBean.DataBean.IntroduceGoodsBean.
     */
    public static LiveUpPriceFragment createInstance(String goods) {
        LiveUpPriceFragment fragment = new LiveUpPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_GOODS, goods);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.pop_live_upprice, container, false);
        // Binding right after inflation makes the TextViews ready for initView and initData below.
        unbinder = ButterKnife.bind(this, view);
        argument = getArguments();
        if (argument != null) {
            GetUserLiveBean.DataBean.IntroduceGoodsBean goods = JSON.parseObject(argument.getString(ARGUMENT_GOODS), GetUserLiveBean.DataBean.IntroduceGoodsBean.class);
            if (goods != null) {
                goods_uuid = goods.getUuid();
                goods_name = goods.getName();
                if (goods.getExtend() != null) {
                    // Example: add_price "10" and price "105.5" give markup 10 and offer 106.
                    markup = toInt(goods.getExtend().getAdd_price());
                    int price = toInt(goods.getExtend().getPrice());
                    // With no bid yet, the current price is the start price.
                    offer = price == 0 ? toInt(goods.getExtend().getInit_price()) : price;
                }
            }
        }
        // Example: offer 106 and markup 10 start the bid at 116. Without goods or extend both stay
        // 0, so the bid starts at 0.
        monney = offer + markup;
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null. The window is set up in onStart, once the dialog exists.
        if (dialog != null && dialog.getWindow() != null) {
            // Full width, pinned to the bottom, over a transparent background.
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = Gravity.BOTTOM;
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(param);
        }
    }

    @Override
    public void initView() {
        // Falls back to "出价" when the goods has no name.
        itTitle.setText(goods_name == null ? "出价" : goods_name);
    }

    @Override
    public void initData() {
        showPrice();
    }

    @Override
    public void initEvent() {

    }

    /**
     * New step and current price from the room. A bid that is no longer above the current price is
     * raised to one step above it.
     */
    public void setdata(String add_price, String price) {
        // The step is replaced even when add_price does not parse, in which case it becomes 0.
        markup = toInt(add_price);
        int now = toInt(price);
        // A price of 0, or one that does not parse, keeps the last current price.
        if (now != 0) {
            offer = now;
        }
        // The bid is only ever raised here. Example: with offer 120 and markup 10, a bid of 116
        // becomes 130, while a bid of 150 stays.
        if (monney < offer + markup) {
            monney = offer + markup;
        }
        // Before the view exists or after it is unbound, the TextViews are null, so only the
        // fields change until the next showPrice.
        if (dangqianPrice != null) {
            showPrice();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPrice() {
        // All four texts come from the fields, so every change updates the fields first and then
        // calls this.
        ivNowPrice.setText("当前价 ￥" + offer);
        dangqianPrice.setText("" + monney);
        zengjia.setText("+" + markup);
        jianshao.setText("-" + markup);
    }

    @OnClick({R.id.zengjia, R.id.jianshao, R.id.add_monney})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.zengjia:
                // No upper limit applies to the bid.
                monney += markup;
                showPrice();
                break;
            case R.id.jianshao:
                // The floor is offer + markup. Example: with offer 100 and markup 10, a bid of 120
                // drops to 110, and at 110 the minus is refused.
                if (monney - markup < offer + markup) {
                    showShortToast("不能低于最低出价");
                } else {
                    monney -= markup;
                    showPrice();
                }
                break;
            case R.id.add_monney:
                // Sends monney as it is at the moment of the tap.
                NewHttpUtil.User_offer(context, goods_uuid, monney, 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        KLog.e("出价" + resultJson);
                        if (resultJson == null) {
                            context.showShortToastBoom();
                            return;
                        }
                        HTTPBean bean = JSON.parseObject(resultJson, HTTPBean.class);
                        // A body that parses to null gets the same toast as no response at all.
                        if (bean == null) {
                            context.showShortToastBoom();
                            return;
                        }
                        if (bean.isSuccess()) {
                            showShortToast("出价成功");
                            // The dialog closes only on success, so after a failure the user can
                            // adjust the bid and try again.
                            dismiss();
                        } else {
                            // Shows the server's error message when there is one, and a generic
                            // text otherwise.
                            showShortToast(bean.getError() != null && bean.getError().getMessage() != null
                                    ? bean.getError().getMessage() : "出价失败");
                        }
                    }
                });
                break;
        }
    }

    private static int toInt(String value) {
        try {
            // Rounds to the nearest whole number, so "99.5" gives 100. Null or non-numeric text
            // makes parsing throw, and 0 is returned.
            return (int) Math.round(Double.parseDouble(value));
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismiss handling runs before the outside listener.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against a view that was never bound. Clearing the field prevents a second unbind,
        // which the binding answers by throwing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
