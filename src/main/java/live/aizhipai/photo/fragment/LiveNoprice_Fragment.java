/*
 * Edits a goods listing as a form. It reads the goods id from its arguments or the host intent and
 * sends name, start price, markup and cover image URL to the server when the upload button is
 * tapped. The response code is then shown as a toast. The cover URL arrives through UploadPass and
 * stays in pic1 until the next submit. A date from the date picker (request 33) leads straight
 * into the time picker (request 34), and HttpRequestUtil results arrive in Sucess, whose dialog
 * can send the user to MainTabActivity.
 */
package live.aizhipai.photo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.bean.FilesBean;
import live.aizhipai.photo.util.HTTP.HttpRequestUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.ui.TimePickerWindow;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.StringUtil;

public class LiveNoprice_Fragment extends BaseFragment implements AlertDialog.OnDialogButtonClickListener, HttpRequestUtil.HttpListenner, UploadUtil.UploadListenner{

  @BindView(R.id.goods_titel)
  TextView goodsTitel;
  @BindView(R.id.iv_fengmian)
  ImageView ivFengmian;
  @BindView(R.id.upload_fengmian)
  TextView uploadFengmian;
  @BindView(R.id.goods_fengmian)
  RelativeLayout goodsFengmian;

  @BindView(R.id.ie_good_name)
  OneClearEditext_normal ieGoodName;
  @BindView(R.id.ic_start_price)
  EditText icStartPrice;
  @BindView(R.id.ic_mark_up)
  EditText icMarkUp;
  @BindView(R.id.ic_youfei)
  EditText icYoufei;
  @BindView(R.id.iv_youfei)
  LinearLayout ivYoufei;
  @BindView(R.id.it_oneminute)
  TextView itOneminute;
  @BindView(R.id.it_threeminute)
  TextView itThreeminute;
  @BindView(R.id.it_fiveminute)
  TextView itFiveminute;
  @BindView(R.id.it_conpon_data)
  TextView itConponData;
  @BindView(R.id.it_zhengshu_name)
  TextView itZhengshuName;
  @BindView(R.id.ic_upload)
  TextView icUpload;
  @BindView(R.id.ic_shangpinleimu)
  LinearLayout icShangpinleimu;
  @BindView(R.id.ic_zhengshu)
  LinearLayout icZhengshu;
  Unbinder unbinder;
  private  HttpRequestUtil util;
  private UploadUtil upload;
  /**
   * Cover image URL from UploadPass; it stays null until an upload passes and is sent as img
   * either way.
   */
  private String pic1;
  private int is_mail = 1;

  public static final String ARGUMENT_RANGE = "GOOD_ID";


  private int good_id;

  public LiveNoprice_Fragment() {}

  public static LiveNoprice_Fragment createInstance(int good_id) {
    LiveNoprice_Fragment fragment = new LiveNoprice_Fragment();
    Bundle bundle = new Bundle();
    bundle.putInt(ARGUMENT_RANGE, good_id);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    // setContentView must run before binding, because ButterKnife.bind reads the view it sets.
    super.onCreateView(inflater, group, bundle);
    setContentView(R.layout.fg_edit_good);
    unbinder = ButterKnife.bind(this, view);
    initView();
    initData();
    initEvent();

    return view;
  }

  @Override
  public void initView() {
    intent = getIntent();
    // Arguments win whenever a bundle exists: a bundle without GOOD_ID yields 0 and the intent is
    // not read. The intent's good_id extra is used only when there are no arguments at all.
    good_id = getArguments() != null ? getArguments().getInt(ARGUMENT_RANGE, 0) : intent.getIntExtra("good_id", 0);
    KLog.e("wj","当前商品ID" + good_id);
  }

  @Override
  public void initData() {
    // Registering this as listener routes HttpRequestUtil results to Sucess and faild.
    util = new HttpRequestUtil(context);
    util.setListenner(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick({R.id.goods_fengmian, R.id.ic_shangpinleimu, R.id.ic_zhengshu, R.id.ic_upload})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.goods_fengmian:
        selectPicture();
        break;
      case R.id.ic_shangpinleimu:
        showShortToast("暂无类目");
        break;
      case R.id.ic_zhengshu:
        showShortToast("暂无证书");
        break;
      case R.id.ic_upload:
        // Only start price and markup are required, so an empty name or a null image still goes
        // out. With start price 100 and an empty markup, the notice toast shows and nothing is
        // sent.
        if (icStartPrice.getText().toString().length() > 0 && icMarkUp.getText().toString().length() > 0){
          Map<String, Object> map = new HashMap<>();
          map.put("token", SharedPreferencesUtil.getToken());
          map.put("goods_name", ieGoodName.getText().toString());
          map.put("img", pic1);
          // type, duration, type_id, certificate and charge are fixed values, not read from the
          // form; both prices are sent as the raw text typed.
          map.put("type",3);
          map.put("start_price",icStartPrice.getText().toString());
          map.put("markup", icMarkUp.getText().toString());
          map.put("duration", 0);
          map.put("type_id",5);
          map.put("certificate", 2);
          map.put("charge",0);

          NewHttpUtil.Edit_Userinfo(map, 1,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int what, String jsonStr, Exception error) {
              KLog.e(jsonStr);
              FilesBean bean = JSON.parseObject(jsonStr, FilesBean.class);
              // A null bean, from an unparsable or null body, counts as code 0 and shows the
              // server error toast. A code of 200 means success, and any other code, say 500, gets
              // the default toast.
              switch (bean == null ? 0 : bean.getCode()){
                case 0:
                  showShortToast("服务器错误");
                  break;
                case 200:
                  showShortToast("上传成功！");
                  break;
                default:
                  showShortToast("未知原因");
                  break;
              }
            }
          });
        } else{
          showShortToast(R.string.test_notice);
        }
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (resultCode) {
      case Activity.RESULT_OK:
        switch (requestCode) {
          case 33:
            if (data != null) {
              ArrayList<Integer> arrayList = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
              // The list holds year, month and day in that order; fewer than three entries are
              // ignored, and only an OK result for request 33 reaches here.
              if (arrayList != null && arrayList.size() >= 3) {//最少要有YEAR_INDEX,MONTH_INDEX,DAY_INDEX
                selectedDate = new int[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                  selectedDate[i] = arrayList.get(i);
                }
                toActivity(TimePickerWindow.createIntent(context, selectedTime), 34, false);
                // The month is zero-based, so a stored month of 4 is shown as 5.
                context.showShortToast("选择的日期为" + selectedDate[0] + "-" + (selectedDate[1] + 1) + "-" + selectedDate[2]);
              }
            }
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }

  /**选择图片
   */
  private void selectPicture() {
  }

  /**裁切图片
   */
  private void cutPicture(String path) {
    // A path that is not a file path stops here with a toast and no crop screen.
    if (StringUtil.isFilePath(path) == false) {
      Log.e("wj", "cutPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
      showShortToast("找不到图片");
      return;
    }
    // The output name ends in the current time in milliseconds, so each crop gets its own file
    // name; the result comes back with request 21.
    toActivity(CutPictureActivity.createIntent(context, path, DataKeeper.imagePath, "photo" + System.currentTimeMillis(),
      200), 21);
  }

  /**
   * These defaults hold until a date result arrives; selectedTime is only passed to the time
   * picker as its starting value.
   */
  private int[] selectedDate = new int[]{1971, 0, 1};//选择的日期
  private int[] selectedTime = new int[]{12, 0, 0};//选择的时间

  @Override
  public void Sucess(int flag) {
    // Only flag 200 opens the dialog; any other flag does nothing.
    switch (flag){
      case 200:
        AlertDialog dialog = new AlertDialog(context, "上传成功", "即将返回", true, 0, this);
        dialog.show();
        break;
    }
  }

  @Override
  public void onDialogButtonClick(int requestCode, boolean isPositive) {
    // The positive button just closes the dialog; the negative one opens MainTabActivity with the
    // stored user type.
    if (isPositive) {
      return;
    } else {
      Intent intent = MainTabActivity.createIntent(context, SharedPreferencesUtil.getType(), 3);
      toActivity(intent);
    }
  }

  @Override
  public void UploadPass(String type, String obj) {
    // Keeps the returned URL for the next submit and hides the uploadFengmian label.
    pic1 = obj;
    uploadFengmian.setVisibility(View.GONE);
  }

  @Override
  public void UploadDenied(String type, String message) {
  }

  @Override
  public void faild(String message) {
  }

  @Override
  public void initEvent() {
  }
}
