/** Stand-in for the Rong Cloud IM kit (not served on Maven Central): only the members this app calls. */
package io.rong.imkit.model;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/** One row of the conversation list: title and icon come from the kit's user-info cache. */
public class UIConversation {
    private final Conversation.ConversationType conversationType;
    private final String conversationTargetId;
    private String uiConversationTitle;
    private Uri iconUrl;
    private final String conversationContent;
    private final long uiConversationTime;
    private final int unReadMessageCount;

    public UIConversation(Conversation conversation) {
        conversationType = conversation.getConversationType();
        conversationTargetId = conversation.getTargetId();
        UserInfo info = RongIM.getInstance().getUserInfoFromCache(conversationTargetId);
        MessageContent latest = conversation.getLatestMessage();
        if (info == null && latest != null && latest.getUserInfo() != null
                && conversationTargetId.equals(conversation.getSenderUserId())) {
            info = latest.getUserInfo();
        }
        uiConversationTitle = info != null && info.getName() != null ? info.getName() : conversationTargetId;
        iconUrl = info != null ? info.getPortraitUri() : null;
        conversationContent = latest != null ? latest.getSummary() : "";
        uiConversationTime = conversation.getSentTime();
        unReadMessageCount = conversation.getUnreadMessageCount();
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return conversationTargetId;
    }

    public String getUIConversationTitle() {
        return uiConversationTitle;
    }

    public void setUIConversationTitle(String title) {
        this.uiConversationTitle = title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(Uri iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getConversationContent() {
        return conversationContent;
    }

    public long getUIConversationTime() {
        return uiConversationTime;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }
}
