/*
 * Binds live-room messages to rows of the item_live_msg layout through BaseQuickAdapter's convert
 * callback, which runs once per row being shown. The chattype of each message picks the row style:
 * an ordinary chat line, a bid notice, a follow notice or a winning-bid notice. Each style sets
 * which views are visible, the bubble background, the text and the avatar. Avatars load through
 * GlideUtil from a URL that PicUrl_Util builds from the user uuid and the avatar update time.
 */
package live.aizhipai.photo.adapter;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.Live_chart_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.Grade_View_Id;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

public class LiveChatRoom_Adapter extends BaseQuickAdapter<Live_chart_Bean.DataBean, BaseViewHolder> {
    public LiveChatRoom_Adapter(@Nullable List<Live_chart_Bean.DataBean> data) {
        super(R.layout.item_live_msg, data);
    }




    /**
     * Context.getColor, used in the resource-color branches below, exists only from API 23, which
     * this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder helper, Live_chart_Bean.DataBean item) {
        // Any exception while binding is caught and logged here. The avatar then falls back to the
        // default image instead of crashing the list.
        try {
            // Values 1 to 4 each set up the whole row; any other chattype sets nothing, so a
            // recycled row keeps whatever the previous item left in it.
            if (item.getChattype() == 1) {
                // In BaseViewHolder, setGone(id, true) leaves a view visible and false sets it to
                // GONE, so a plain chat row shows the avatar, the level tag and the spanned chat
                // text, and hides the single-line notice text.
                helper.setGone(R.id.iv_livechat_logo, true);
                helper.setGone(R.id.iv_tag, true);
                helper.setGone(R.id.iv_msg_text, false);
                helper.setGone(R.id.iv_msg_chat, true);
                helper.setBackgroundRes(R.id.iv_mesg_bg, R.drawable.shape_live_touming_circle_bg);

                // The level tag image is the drawable id that Grade_View_Id returns for the
                // sender's level.
                helper.setImageResource(R.id.iv_tag, Grade_View_Id.GetLoal_LV(item.getLevel()));
                // Only a timestamp longer than 5 characters counts as a real avatar version.
                // Shorter or null ones show the default image.
                if (item.getAvatar_updated_time() != null && item.getAvatar_updated_time().length() > 5) {
                    GlideUtil.loadImg(PicUrl_Util.getAvatar(item.getUser_uuid(), item.getAvatar_updated_time()), helper.getView(R.id.iv_livechat_logo), true);
                } else {
                    ((ImageView) helper.getView(R.id.iv_livechat_logo)).setImageResource(R.mipmap.morentu);
                }
                TextView textView = helper.getView(R.id.iv_msg_chat);
                String name = item.getNick_name() + "：";
                String content = item.getMessage();
                // Fifteen spaces pad the front of the text, so the nickname starts at index 15,
                // and the span offsets below depend on that padding length. Example: nickname
                // "Ann" gives name "Ann：" of length 4, so the coloured span covers 15 to 19 and
                // the message after it keeps the default colour.
                SpannableStringBuilder builder = new SpannableStringBuilder("               ")
                        .append(name).append(content);

                // Both branches colour only the nickname with its full-width colon; with
                // is_LOLLIPOP set the colour comes from the live_chat_name resource, otherwise
                // from a fixed hex value.
                if (DemoApplication.getInstance().is_LOLLIPOP) {
                    builder.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.live_chat_name)),
                            15, 15 + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(builder);
                } else {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#EFB252")),
                            15, 15 + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(builder);
                }

            } else if (item.getChattype() == 2) {
                // Notice rows show the avatar and the single-line text and hide the level tag and
                // the spanned chat view; types 2, 3 and 4 differ only in background drawable and
                // text.
                helper.setGone(R.id.iv_livechat_logo, true);
                helper.setGone(R.id.iv_tag, false);
                helper.setGone(R.id.iv_msg_text, true);
                helper.setGone(R.id.iv_msg_chat, false);
                helper.setBackgroundRes(R.id.iv_mesg_bg, R.drawable.shape_live_red_circle_bg);
                // The bid notice joins the nickname with the amount from now_price.
                helper.setText(R.id.iv_msg_text, item.getNick_name() + "：" + "出价 ￥" + item.getNow_price() + "元");
                if (DemoApplication.getInstance().is_LOLLIPOP) {
                    helper.setTextColor(R.id.iv_msg_text, mContext.getColor(R.color.white));
                } else {
                    helper.setTextColor(R.id.iv_msg_text, Color.parseColor("#FFFFFF"));
                }
                if (item.getAvatar_updated_time() != null && item.getAvatar_updated_time().length() > 5) {
                    GlideUtil.loadImg(PicUrl_Util.getAvatar(item.getUser_uuid(), item.getAvatar_updated_time()), helper.getView(R.id.iv_livechat_logo), true);
                } else {
                    ((ImageView) helper.getView(R.id.iv_livechat_logo)).setImageResource(R.mipmap.morentu);
                }

            } else if (item.getChattype() == 3) {
                helper.setGone(R.id.iv_livechat_logo, true);
                helper.setGone(R.id.iv_tag, false);
                helper.setGone(R.id.iv_msg_text, true);
                helper.setGone(R.id.iv_msg_chat, false);
                helper.setBackgroundRes(R.id.iv_mesg_bg, R.drawable.shape_live_oringe_circle_bg);
                // The follow notice is the nickname plus fixed text saying the user followed the
                // host.
                helper.setText(R.id.iv_msg_text, item.getNick_name() + "： 关注了主播");
                if (DemoApplication.getInstance().is_LOLLIPOP) {
                    helper.setTextColor(R.id.iv_msg_text, mContext.getColor(R.color.white));
                } else {
                    helper.setTextColor(R.id.iv_msg_text, Color.parseColor("#FFFFFF"));

                }
                if (item.getAvatar_updated_time() != null && item.getAvatar_updated_time().length() > 5) {
                    GlideUtil.loadImg(PicUrl_Util.getAvatar(item.getUser_uuid(), item.getAvatar_updated_time()), helper.getView(R.id.iv_livechat_logo), true);
                } else {
                    ((ImageView) helper.getView(R.id.iv_livechat_logo)).setImageResource(R.mipmap.morentu);
                }

            } else if (item.getChattype() == 4) {
                helper.setGone(R.id.iv_livechat_logo, true);
                helper.setGone(R.id.iv_tag, false);
                helper.setGone(R.id.iv_msg_text, true);
                helper.setGone(R.id.iv_msg_chat, false);
                helper.setBackgroundRes(R.id.iv_mesg_bg, R.drawable.shape_red_circle_bg);
                // The winning notice reads price, not now_price, and wraps the nickname in fixed
                // congratulation text.
                helper.setText(R.id.iv_msg_text, "恭喜" + item.getNick_name() + "以￥" + item.getPrice() + "中拍");
                if (DemoApplication.getInstance().is_LOLLIPOP) {
                    helper.setTextColor(R.id.iv_msg_text, mContext.getColor(R.color.white));
                } else {
                    helper.setTextColor(R.id.iv_msg_text, Color.parseColor("#FFFFFF"));
                }
                if (item.getAvatar_updated_time() != null && item.getAvatar_updated_time().length() > 5) {
                    GlideUtil.loadImg(PicUrl_Util.getAvatar(item.getUser_uuid(), item.getAvatar_updated_time()), helper.getView(R.id.iv_livechat_logo), true);
                } else {
                    ((ImageView) helper.getView(R.id.iv_livechat_logo)).setImageResource(R.mipmap.morentu);
                }
            }
        } catch (Exception e) {
            // The exception is logged along with the fixed message, and the avatar reset to the default.
            KLog.e("直播间", "解析失败", e);
            ((ImageView) helper.getView(R.id.iv_livechat_logo)).setImageResource(R.mipmap.morentu);
        }
    }
}
