/** Stand-in for the Rong Cloud push SDK (not served on Maven Central): only the members this app calls. */
package io.rong.push.notification;

/** What a push notification carries about the message it announces. */
public class PushNotificationMessage {
    private final String senderId;
    private final String conversationType;
    private final String pushContent;

    public PushNotificationMessage(String senderId, String conversationType, String pushContent) {
        this.senderId = senderId;
        this.conversationType = conversationType;
        this.pushContent = pushContent;
    }

    /** For a private chat the target id is the sender's id. */
    public String getTargetId() {
        return senderId;
    }

    public String getConversationType() {
        return conversationType;
    }
}
