/** Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served on Maven Central): only the members this app calls. */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Toasts from anywhere, on the main thread, with the application context. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context context = application();
                if (context != null) {
                    Toast.makeText(context, text, duration).show();
                }
            }
        });
    }

    /** The running Application (MVVMHabit keeps it from its init; here it is asked of the framework). */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
