package live.aizhipai.photo.interfaces;

import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;

public class MyCustomEventListener implements CustomActivityOnCrash.EventListener {
    @Override
    public void onLaunchErrorActivity() {
    }

    @Override
    public void onRestartAppFromErrorActivity() {
    }

    @Override
    public void onCloseAppFromErrorActivity() {
    }
}
