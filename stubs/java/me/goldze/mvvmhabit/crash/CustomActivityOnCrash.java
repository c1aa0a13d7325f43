/** Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served on Maven Central): only the members this app calls. */
package me.goldze.mvvmhabit.crash;

/** Crash screen helper; the app only implements its event listener. */
public final class CustomActivityOnCrash {
    private CustomActivityOnCrash() {
    }

    public interface EventListener {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }
}
