/*
 * Fills a row of the after-sales list from one after-sales record. bindView shows the first good
 * and the shop name itself. It then builds a fresh AfterModel for the record and lets it set the
 * status text and the two button views, which the model reaches through this row's AfterInter
 * getters. Taps on either button are handed to that same model with its first or second click
 * event.
 */
package live.aizhipai.photo.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.After_List_Bean;
import live.aizhipai.photo.interfaces.AfterInter;
import live.aizhipai.photo.model.AfterModel;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseView;

/**
 * Row in the buyer's after-sales list: the first good of the order, the shop and the after-sales
 * status. The status text and the two buttons are set by an AfterModel built as the buyer's
 * (type 0); the row itself opens the order detail through the list's item click.
 */
public class AfaterView extends BaseView<After_List_Bean.DataBean> implements View.OnClickListener, AfterInter {
    private ImageView noLiveItemImg;
    private TextView ivGoodNeirong;
    private TextView ivGoodMonney;
    private TextView ivCertificateMonney;
    private TextView ivStoreName;
    private TextView icKuang1;
    private TextView icKuang2;
    private TextView ivOderStatus;
    private AfterModel model;

    public AfaterView(Activity context, ViewGroup parent) {
        super(context, R.layout.item_after_view, parent);
    }

    @Override
    public View createView() {
        noLiveItemImg = findView(R.id.no_live_item_img);
        ivGoodNeirong = findView(R.id.iv_good_neirong);
        ivGoodMonney = findView(R.id.iv_good_monney);
        ivCertificateMonney = findView(R.id.iv_certificate_monney);
        ivStoreName = findView(R.id.iv_store_name);
        ivOderStatus = findView(R.id.iv_oder_status);
        // These two are looked up with this row passed in, and onClick tells them apart by id.
        icKuang1 = findView(R.id.ic_kuang1, this);
        icKuang2 = findView(R.id.ic_kuang2, this);
        return super.createView();
    }

    @Override
    public void bindView(After_List_Bean.DataBean data) {
        // A null record becomes an empty bean. data is re-read from the base class after it stores
        // the record, so the rest of the method works on what the base holds.
        data = data != null ? data : new After_List_Bean.DataBean();
        super.bindView(data);
        data = this.data;
        // Only the first good of the order and its first banner image are shown.
        if (data.getGoods_infos() != null && data.getGoods_infos().size() > 0) {
            if (data.getGoods_infos().get(0).getBanner_images() != null
                    && data.getGoods_infos().get(0).getBanner_images().size() > 0) {
                GlideUtil.loadImg(PicUrl_Util.getGoodPic(data.getGoods_infos().get(0).getBanner_images().get(0),
                        data.getGoods_infos().get(0).getCover_updated_time(), 0), noLiveItemImg, false);
            } else {
                noLiveItemImg.setImageDrawable(null);
            }
            ivGoodNeirong.setText(data.getGoods_infos().get(0).getGoods_name());
            ivGoodMonney.setText("￥" + data.getGoods_infos().get(0).getPrice());
            ivCertificateMonney.setText("￥" + data.getGoods_infos().get(0).getCredential_price());
        } else {
            noLiveItemImg.setImageDrawable(null);
            ivGoodNeirong.setText("");
            ivGoodMonney.setText("");
            ivCertificateMonney.setText("");
        }
        // A missing shop name shows as the fixed placeholder text.
        ivStoreName.setText(data.getShop_name() == null ? "未知店铺" : data.getShop_name());
        // Made visible on every bind, before the model sets up the buttons, so each record starts
        // from the same state.
        icKuang2.setVisibility(View.VISIBLE);
        // The model is rebuilt on each bind, so onClick always acts on the record bound last.
        // init_type is given the order and apply status before InitViewType runs.
        model = new AfterModel((BaseActivity) context, this, data, 0);
        model.init_type(data.getOrder_status(), data.getApply_status());
        model.InitViewType();
    }

    @Override
    public void onClick(View v) {
        // Before the first bind there is no model, and taps are ignored.
        if (model == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ic_kuang1:
                model.ViewClicked(model.Click_event1);
                break;
            case R.id.ic_kuang2:
                model.ViewClicked(model.Click_event2);
                break;
            default:
                break;
        }
    }

    @Override
    public TextView ivOderStatus() {
        return ivOderStatus;
    }

    @Override
    public TextView icKuang1() {
        return icKuang1;
    }

    @Override
    public TextView ic_kuang2() {
        return icKuang2;
    }
}
