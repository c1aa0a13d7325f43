/** Stand-in for the Rong Cloud IM kit (not served on Maven Central): only the members this app calls. */
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

/** The kit's application-wide context, set by {@link RongIM#init(Context)}; null before that. */
public class RongContext extends ContextWrapper {
    private static RongContext instance;

    private RongContext(Context base) {
        super(base);
    }

    static void init(Context context) {
        instance = new RongContext(context.getApplicationContext());
    }

    public static RongContext getInstance() {
        return instance;
    }
}
