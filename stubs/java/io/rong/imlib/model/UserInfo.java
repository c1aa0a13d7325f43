/** Stand-in for the Rong Cloud IM SDK (not served on Maven Central): only the members this app calls. */
package io.rong.imlib.model;

import android.net.Uri;

/** A user's id, display name and portrait, as the IM kit shows it. */
public class UserInfo {
    private String userId;
    private String name;
    private Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
