/** Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served on Maven Central): only the members this app calls. */
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Logging through android.util.Log. The tag is the calling class's simple name unless a tag is
 * given; several values after a tag are joined with spaces; a Throwable is logged with its trace.
 */
public final class KLog {
    private KLog() {
    }

    public static void d(String tag, Object... objects) {
        print(Log.DEBUG, tag, objects);
    }

    public static void i(Object msg) {
        print(Log.INFO, null, msg);
    }

    public static void w(String tag, Object... objects) {
        print(Log.WARN, tag, objects);
    }

    public static void e(Object msg) {
        print(Log.ERROR, null, msg);
    }

    public static void e(String tag, Object... objects) {
        print(Log.ERROR, tag, objects);
    }

    private static void print(int priority, String tag, Object... objects) {
        if (tag == null) {
            tag = callerTag();
        }
        StringBuilder msg = new StringBuilder();
        Throwable throwable = null;
        if (objects == null) {
            msg.append("null");
        } else {
            for (Object o : objects) {
                if (o instanceof Throwable && throwable == null) {
                    throwable = (Throwable) o;
                }
                if (msg.length() > 0) {
                    msg.append(' ');
                }
                msg.append(o instanceof Throwable ? o.toString() : String.valueOf(o));
            }
        }
        String text = msg.toString();
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag, text);
    }

    private static String callerTag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String cls = element.getClassName();
            if (!cls.equals(KLog.class.getName())) {
                String simple = cls.substring(cls.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "KLog";
    }
}
