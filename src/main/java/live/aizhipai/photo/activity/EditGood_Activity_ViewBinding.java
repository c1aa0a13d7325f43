/*
 * Connects EditGood_Activity's annotated view fields and its click handler to the views of its
 * layout. The constructor finds each view by id in a source hierarchy and checks it against the
 * field's type. For the six clickable ids it also keeps the view and attaches a debouncing
 * listener that forwards the click to onViewClicked. unbind reverses both steps: it nulls every
 * field it set on the activity and detaches and drops the six listeners, and it may run only once.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class EditGood_Activity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses null to detect a second call.
     */
    private EditGood_Activity target;

    /**
     * These views are kept only so unbind can remove the listener from the same views it was
     * attached to.
     */
    private View icBaoyouView;
    private View icShangpinleimuView;
    private View icZhengshuView;
    private View icUploadView;
    private View goodsFengmianView;
    private View goodsXiangqingView;

    @UiThread
    public EditGood_Activity_ViewBinding(EditGood_Activity target) {
        // The decor view is the search root, so setContentView must run first; onCreate does this
        // before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditGood_Activity_ViewBinding(final EditGood_Activity target, View source) {
        this.target = target;

        // Reused for each clickable view: findRequiredView fetches the view without a cast, and
        // castView then checks its type, so one lookup serves both the field and the listener.
        View view;
        target.icPrice = Utils.findRequiredViewAsType(source, R.id.ic_price, "field 'icPrice'", EditText.class);
        target.icKucun = Utils.findRequiredViewAsType(source, R.id.ic_kucun, "field 'icKucun'", EditText.class);
        // The error text names both the field and the method, so a missing id points at both uses.
        view = Utils.findRequiredView(source, R.id.ic_baoyou, "field 'icBaoyou' and method 'onViewClicked'");
        target.icBaoyou = Utils.castView(view, R.id.ic_baoyou, "field 'icBaoyou'", TextView.class);
        icBaoyouView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding, so a quick double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, because onViewClicked switches on its id.
                target.onViewClicked(p0);
            }
        });
        // Fields without click handling need only a typed lookup.
        target.icYoufei = Utils.findRequiredViewAsType(source, R.id.ic_youfei, "field 'icYoufei'", EditText.class);
        target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", LinearLayout.class);
        target.itConponData = Utils.findRequiredViewAsType(source, R.id.it_conpon_data, "field 'itConponData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_shangpinleimu, "field 'icShangpinleimu' and method 'onViewClicked'");
        target.icShangpinleimu = Utils.castView(view, R.id.ic_shangpinleimu, "field 'icShangpinleimu'", LinearLayout.class);
        icShangpinleimuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itZhengshuName = Utils.findRequiredViewAsType(source, R.id.it_zhengshu_name, "field 'itZhengshuName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_zhengshu, "field 'icZhengshu' and method 'onViewClicked'");
        target.icZhengshu = Utils.castView(view, R.id.ic_zhengshu, "field 'icZhengshu'", LinearLayout.class);
        icZhengshuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.icTuihuo = Utils.findRequiredViewAsType(source, R.id.ic_tuihuo, "field 'icTuihuo'", LinearLayout.class);
        target.icDel = Utils.findRequiredViewAsType(source, R.id.ic_del, "field 'icDel'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
        target.goodsTitel = Utils.findRequiredViewAsType(source, R.id.goods_titel, "field 'goodsTitel'", TextView.class);
        target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
        target.uploadFengmian = Utils.findRequiredViewAsType(source, R.id.upload_fengmian, "field 'uploadFengmian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_fengmian, "field 'goodsFengmian' and method 'onViewClicked'");
        target.goodsFengmian = Utils.castView(view, R.id.goods_fengmian, "field 'goodsFengmian'", RelativeLayout.class);
        goodsFengmianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener is attached to swAddLive here; the activity's initEvent adds it.
        target.swAddLive = Utils.findRequiredViewAsType(source, R.id.sw_add_live, "field 'swAddLive'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.ic_upload, "field 'icUpload' and method 'onViewClicked'");
        target.icUpload = Utils.castView(view, R.id.ic_upload, "field 'icUpload'", TextView.class);
        icUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ieGoodName = Utils.findRequiredViewAsType(source, R.id.ie_good_name, "field 'ieGoodName'", OneClearEditext_normal.class);
        target.ivXiang = Utils.findRequiredViewAsType(source, R.id.iv_xiang, "field 'ivXiang'", ImageView.class);
        target.uploadXiang = Utils.findRequiredViewAsType(source, R.id.upload_xiang, "field 'uploadXiang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_xiangqing, "field 'goodsXiangqing' and method 'onViewClicked'");
        target.goodsXiangqing = Utils.castView(view, R.id.goods_xiangqing, "field 'goodsXiangqing'", RelativeLayout.class);
        goodsXiangqingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditGood_Activity target = this.target;
        // A second unbind throws here, before anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views.
        target.icPrice = null;
        target.icKucun = null;
        target.icBaoyou = null;
        target.icYoufei = null;
        target.ivYoufei = null;
        target.itConponData = null;
        target.icShangpinleimu = null;
        target.itZhengshuName = null;
        target.icZhengshu = null;
        target.icTuihuo = null;
        target.icDel = null;
        target.topBar = null;
        target.goodsTitel = null;
        target.ivFengmian = null;
        target.uploadFengmian = null;
        target.goodsFengmian = null;
        target.swAddLive = null;
        target.icUpload = null;
        target.ieGoodName = null;
        target.ivXiang = null;
        target.uploadXiang = null;
        target.goodsXiangqing = null;

        // Each listener captures the activity, so it is detached before the view reference is
        // dropped, leaving the views holding no path back to the activity.
        icBaoyouView.setOnClickListener(null);
        icBaoyouView = null;
        icShangpinleimuView.setOnClickListener(null);
        icShangpinleimuView = null;
        icZhengshuView.setOnClickListener(null);
        icZhengshuView = null;
        goodsFengmianView.setOnClickListener(null);
        goodsFengmianView = null;
        icUploadView.setOnClickListener(null);
        icUploadView = null;
        goodsXiangqingView.setOnClickListener(null);
        goodsXiangqingView = null;
    }
}
