/** Stand-in for the Rong Cloud IM SDK (not served on Maven Central): only the members this app calls. */
package io.rong.imlib.model;

/** Body of a message; may carry the sender's user info when the kit attaches it. */
public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** Text shown as the conversation's latest-message summary. */
    public abstract String getSummary();
}
