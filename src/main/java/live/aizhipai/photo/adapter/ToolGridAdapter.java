/*
 * Drives a grid of tool entry icons built from Topbar_item_Bean items. refresh installs the list
 * and, in check mode, a checked map keyed by position. getView inflates or reuses a row, shows the
 * item's drawable resource as the icon, can show the trimmed name, and on click opens one of four
 * activities chosen by position. Call setHasCheck and setHasName before refresh, since the checked
 * map is built only inside initList and the name view is found only at inflation.
 */
package live.aizhipai.photo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.AuctionActivity;
import live.aizhipai.photo.activity.BigStarActivity;
import live.aizhipai.photo.activity.GoodsListActivity;
import live.aizhipai.photo.activity.StepActivity;
import live.aizhipai.photo.bean.Topbar_item_Bean;

import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;

/**工具入口 网格列表
 */
public class ToolGridAdapter extends BaseAdapter{
  private static final String TAG = "ChildbarGridAdapter";


  private final Activity context;
  private final LayoutInflater inflater;
  private int layoutRes;
  /**
   * When false, tool_text is never looked up or filled, so layouts without that text view work.
   */
  private boolean hasName = true;

  private boolean hasCheck = false;
  /**已经选中的数量*/
  public int selectedCount = 0;
  /**是否被选中的状态集合*/
  private HashMap<Integer,Boolean> hashMap;
  private ArrayList<Topbar_item_Bean> list;

  public ToolGridAdapter(Activity context) {
    this(context, R.layout.top_tool_view);
  }

  public ToolGridAdapter(Activity context, int layoutId) {
    this.context = context;
    this.inflater = context.getLayoutInflater();
    setLayoutRes(layoutId);
  }

  public void setLayoutRes(int layoutRes) {
    this.layoutRes = layoutRes;
  }


  public ToolGridAdapter setHasName(boolean hasName) {
    this.hasName = hasName;
    return this;
  }

  public ToolGridAdapter setHasCheck(boolean hasCheck) {
    this.hasCheck = hasCheck;
    return this;
  }

  /**是否被选中
   * @param position
   */
  public boolean getItemChecked(int position) {
    // Without check mode every position reads as unchecked and an error is logged.
    if (hasCheck == false) {
      Log.e(TAG, "<<< !!! hasCheck == false  >>>>> ");
      return false;
    }
    return hashMap.get(position);
  }


  /**设置是否被选中
   * @param position
   * @param isChecked
   */
  public void setItemChecked(int position, boolean isChecked) {
    if (hasCheck == false) {
      Log.e(TAG, "<<< !!! hasCheck == false >>>>> ");
      return ;
    }
    hashMap.put(position, isChecked);
    notifyDataSetChanged();
  }

  /**刷新
   * @param list
   */
  public synchronized void refresh(ArrayList<Topbar_item_Bean> list) {
    // A null or empty list keeps the previous list and checked map, so refresh(null) only recounts
    // and redraws.
    if (list != null && list.size() > 0) {
      initList(list);
    }
    // Right after initList every entry is false, so the count comes to 0; for example, refresh
    // with 4 items gives a map of positions 0 to 3, all false, and a selectedCount of 0.
    if (hasCheck && this.list != null) {
      selectedCount = 0;
      for (int i = 0; i < this.list.size(); i++) {
        if (getItemChecked(i)) {
          selectedCount += 1;
        }
      }
    }

    notifyDataSetChanged();
  }

  /**初始化列表与选中状态
   * @param list
   */
  @SuppressLint("UseSparseArrays")
  private void initList(ArrayList<Topbar_item_Bean> list) {
    this.list = list;

    if (hasCheck) {
      hashMap = new HashMap<Integer,Boolean>();
      if (list != null) {
        for (int i = 0; i < list.size(); i++) {
          hashMap.put(i, false);
        }
      }
    }

  }

  @Override
  public int getCount() {
    return list == null ? 0 : list.size();
  }

  @Override
  public Topbar_item_Bean getItem(int position) {
    return list.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The row id is the bean's id, not the position.
    return getItem(position).getId();
  }


  @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    // A reused row keeps its ViewHolder in its tag; a null holder means a new row is inflated from
    // layoutRes.
    if (convertView != null) {
      holder = (ViewHolder) convertView.getTag();
    }
    final Topbar_item_Bean item = getItem(position);
    String itemTitle = item.getName();
    if (holder == null) {
      convertView = inflater.inflate(layoutRes, parent, false);
      holder = new ViewHolder();
      holder.tool_img = (ImageView)convertView. findViewById(R.id.tool_img);

      if (hasName) {
        holder.tool_text = (TextView)convertView.findViewById(R.id.tool_text);
      }
      convertView.setTag(holder);
    }

    // getPicid is a drawable resource id; it is decoded into a Bitmap on each bind and handed to
    // Glide for the icon.
    Bitmap _Bitmap =  BitmapFactory.decodeResource(context.getResources(),
            item.getPicid());
    Glide.with(context).asBitmap().load(_Bitmap).into(holder.tool_img);

    // The listener is set again on each bind so it captures the current position. Position 0 opens
    // the auction list, 1 the fixed-price goods, 2 the brand preview and 3 StepActivity; other
    // positions do nothing.
    convertView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (position){
          case 0:
            CommonUtil.toActivity(context,
                    AuctionActivity.createIntent(context, "拍卖", 1));
            break;
          case 1:
            CommonUtil.toActivity(context,
                    GoodsListActivity.createIntent(context, "一口价"));
            break;
          case 2:
            CommonUtil.toActivity(context,
                    BigStarActivity.createIntent(context, "大牌预展"));
            break;
          case 3:
            CommonUtil.toActivity(context,
                    StepActivity.createIntent(context,""));
            break;
        }

      }
    });

    // Visibility is set again on each bind; tool_text exists only if hasName held when the row was
    // inflated.
    if (hasName) {
      holder.tool_text.setVisibility(View.VISIBLE);
      holder.tool_text.setText(StringUtil.getTrimedString(itemTitle));
    }
    return convertView;
  }

  static class ViewHolder {
    public ImageView tool_img;
    public TextView tool_text;


  }

}
