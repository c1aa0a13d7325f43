/** Stand-in for Matisse (not served on Maven Central): only the members this app calls. */
package com.zhihu.matisse.internal.entity;

/** Where a photo taken from the picker would go: public or private storage, FileProvider authority, sub-directory. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority) {
        this(isPublic, authority, null);
    }

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
