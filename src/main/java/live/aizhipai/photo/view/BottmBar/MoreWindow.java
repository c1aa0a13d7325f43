/*
 * Builds the shop owner's action popup in code and routes its taps. init assembles a panel with
 * three equal-width action items and a close button, each a TextView with this window as its click
 * listener. showMoreWindow places the popup at the bottom of the screen. onClick dismisses the
 * popup and, for an action item, starts the matching screen. init must run before showMoreWindow,
 * since the popup has no content until then.
 */
package live.aizhipai.photo.view.BottmBar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import live.aizhipai.photo.activity.AddGoods_Activity;
import live.aizhipai.photo.activity.Push_yugao_Activity;
import live.aizhipai.photo.activity.Start_Live_Activity;

/**
 * Popup of the shop owner's centre bottom button: start a live show, publish a good, or publish a
 * live preview, plus a close button. Call init() once, then showMoreWindow each time.
 */
public class MoreWindow extends PopupWindow implements View.OnClickListener {
    /**
     * View ids set on the code-built items so onClick can tell taps apart; they only need to
     * differ within this panel.
     */
    private static final int ID_LIVE = 1;
    private static final int ID_GOODS = 2;
    private static final int ID_PREVIEW = 3;
    private static final int ID_CLOSE = 4;

    private final Activity activity;

    public MoreWindow(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Converts dp to pixels and rounds to nearest: 7 dp at density 1.5 is 10.5, and adding 0.5
     * then truncating gives 11.
     */
    private int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Builds the popup's content; the popup covers the screen width and closes on a touch outside
     * its panel or on Back.
     */
    public void init() {
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.setBackgroundColor(0xF2FFFFFF);
        panel.setPadding(0, dp(24), 0, dp(16));

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 from itemParams makes the three items share the row equally.
        row.addView(item(ID_LIVE, "开直播", 0xFFAB3B3A), itemParams());
        row.addView(item(ID_GOODS, "发布商品", 0xFFC78032), itemParams());
        row.addView(item(ID_PREVIEW, "直播预告", 0xFF4A90E2), itemParams());
        panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView close = new TextView(activity);
        close.setId(ID_CLOSE);
        close.setText("×");
        close.setTextSize(28);
        close.setTextColor(0xFF666666);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(this);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(dp(48), dp(48));
        closeParams.topMargin = dp(16);
        panel.addView(close, closeParams);

        setContentView(panel);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set, together with focusable and outside-touchable, so a touch
        // outside the panel or Back closes the popup. The transparent colour leaves only the
        // panel's own background visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private LinearLayout.LayoutParams itemParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private View item(int id, String text, int color) {
        TextView item = new TextView(activity);
        item.setId(id);
        item.setText(text);
        item.setTextSize(14);
        item.setTextColor(0xFF333333);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(color);
        // The circle's size is set so that the drawable's intrinsic bounds, used above the text,
        // are 52 dp square.
        icon.setSize(dp(52), dp(52));
        item.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        item.setCompoundDrawablePadding(dp(8));
        item.setOnClickListener(this);
        return item;
    }

    /**
     * Shows the popup at the bottom of the anchor's window, bottomMargin pixels above the bottom.
     */
    public void showMoreWindow(View anchor, int bottomMargin) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, bottomMargin);
    }

    @Override
    public void onClick(View v) {
        // The close button matches no case, so its tap only dismisses.
        Intent intent = null;
        switch (v.getId()) {
            case ID_LIVE:
                intent = Start_Live_Activity.createIntent(activity, 0);
                break;
            case ID_GOODS:
                intent = AddGoods_Activity.createIntent(activity, 0, null);
                break;
            case ID_PREVIEW:
                intent = Push_yugao_Activity.createIntent(activity, 0);
                break;
            default:
                break;
        }
        // The popup is dismissed before the new screen starts, in every case.
        dismiss();
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
