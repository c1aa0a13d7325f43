/*
 * Connects AppealActivity's annotated fields to views in its layout and sends taps on its two
 * clickable views to onViewClicked. The constructor looks up each required id under the source
 * view, checks the view's type and stores it in the matching field. It also keeps the clickable
 * views so that unbind can detach their listeners. unbind then clears every field. Binding has to
 * follow setContentView, because the lookups need the inflated layout.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class AppealActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, which is how a second unbind is
     * detected.
     */
    private AppealActivity target;

    /**
     * The goods_good and ic_admit views, held only so that unbind can remove their click
     * listeners.
     */
    private View view2;
    private View view3;

    @UiThread
    public AppealActivity_ViewBinding(AppealActivity target) {
        // Uses the window's decor view as the search root, so every view in the content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppealActivity_ViewBinding(final AppealActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
        // layout or the view has a different type.
        target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
        target.ivAppeal = Utils.findRequiredViewAsType(source, R.id.iv_appeal, "field 'ivAppeal'", TextView.class);
        target.ivEditText = Utils.findRequiredViewAsType(source, R.id.iv_edit_text, "field 'ivEditText'", OneClearEditext_normal.class);
        target.irPicAdd = Utils.findRequiredViewAsType(source, R.id.ir_pic_add, "field 'irPicAdd'", RecyclerView.class);
        target.goodsPaiping = Utils.findRequiredViewAsType(source, R.id.goods_paiping, "field 'goodsPaiping'", ImageView.class);
        target.uploadText = Utils.findRequiredViewAsType(source, R.id.upload_text, "field 'uploadText'", TextView.class);
        // goods_good is both a field and a click target, so it is found once, cast to
        // RelativeLayout, and given a listener.
        view = Utils.findRequiredView(source, R.id.goods_good, "field 'goodsGood' and method 'onViewClicked'");
        target.goodsGood = Utils.castView(view, R.id.goods_good, "field 'goodsGood'", RelativeLayout.class);
        view2 = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noLiveItemImg = Utils.findRequiredViewAsType(source, R.id.no_live_item_img, "field 'noLiveItemImg'", ImageView.class);
        target.ivGoodNeirong = Utils.findRequiredViewAsType(source, R.id.iv_good_neirong, "field 'ivGoodNeirong'", TextView.class);
        target.ivGoodMonney = Utils.findRequiredViewAsType(source, R.id.iv_good_monney, "field 'ivGoodMonney'", TextView.class);
        target.noLiveNeirong = Utils.findRequiredViewAsType(source, R.id.no_live_neirong, "field 'noLiveNeirong'", LinearLayout.class);
        target.ivCertificateMonney = Utils.findRequiredViewAsType(source, R.id.iv_certificate_monney, "field 'ivCertificateMonney'", TextView.class);
        target.shopText = Utils.findRequiredViewAsType(source, R.id.shop_text, "field 'shopText'", LinearLayout.class);
        target.afterSaleReason = Utils.findRequiredViewAsType(source, R.id.after_sale_reason, "field 'afterSaleReason'", TextView.class);
        target.afterSaleContent = Utils.findRequiredViewAsType(source, R.id.after_sale_content, "field 'afterSaleContent'", TextView.class);
        target.afterSaleMonney = Utils.findRequiredViewAsType(source, R.id.after_sale_monney, "field 'afterSaleMonney'", TextView.class);
        target.afterSaleCommitTime = Utils.findRequiredViewAsType(source, R.id.after_sale_commit_time, "field 'afterSaleCommitTime'", TextView.class);
        target.afterSaleNumber = Utils.findRequiredViewAsType(source, R.id.after_sale_number, "field 'afterSaleNumber'", TextView.class);
        // ic_admit has no field and only its click is bound; that click submits the appeal in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ic_admit, "method 'onViewClicked'");
        view3 = view;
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
        AppealActivity target = this.target;
        // A second call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topName = null;
        target.ivAppeal = null;
        target.ivEditText = null;
        target.irPicAdd = null;
        target.goodsPaiping = null;
        target.uploadText = null;
        target.goodsGood = null;
        target.noLiveItemImg = null;
        target.ivGoodNeirong = null;
        target.ivGoodMonney = null;
        target.noLiveNeirong = null;
        target.ivCertificateMonney = null;
        target.shopText = null;
        target.afterSaleReason = null;
        target.afterSaleContent = null;
        target.afterSaleMonney = null;
        target.afterSaleCommitTime = null;
        target.afterSaleNumber = null;

        // The listeners are removed so these views no longer call into the released activity.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
