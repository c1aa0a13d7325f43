/** Stand-in for the Rong Cloud IM SDK (not served on Maven Central): only the members this app calls. */
package io.rong.imlib.model;

/** A message sent in a conversation. targetId is the receiver's id (for a private chat). */
public class Message {
    private final Conversation.ConversationType conversationType;
    private final String senderUserId;
    private final String targetId;
    private final MessageContent content;
    private final long sentTime;

    public Message(Conversation.ConversationType conversationType, String senderUserId, String targetId,
                   MessageContent content, long sentTime) {
        this.conversationType = conversationType;
        this.senderUserId = senderUserId;
        this.targetId = targetId;
        this.content = content;
        this.sentTime = sentTime;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }
}
