package live.aizhipai.photo.util.down.index;

import android.content.Context;

import java.io.File;

/**
 * Update check and download of a new app version: the Presenter decides and downloads, the View
 * shows what happens.
 */
public interface IndexContract {

    interface View {
        /**
         * A newer version than the installed one is on the server and was not ignored.
         */
        void showUpdate(String version);

        /**
         * Download progress in percent, 0 to 100.
         */
        void showProgress(int progress);

        void showFail(String message);

        /**
         * The downloaded package, ready to install.
         */
        void showComplete(File apk);
    }

    interface Presenter {
        void checkUpdate(String version);

        void downApk(Context context, String url);

        void setIgnore(String version);
    }
}
