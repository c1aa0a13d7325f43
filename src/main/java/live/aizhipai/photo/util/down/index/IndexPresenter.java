/*
 * Decides whether to offer an update and fetches the new package. checkUpdate reads the installed
 * versionName, orders it against the server's version with compare, and asks the View to show the
 * update unless that exact string was stored by setIgnore. downApk streams the package over OkHttp
 * into update.apk in the app's external downloads folder, or its internal files folder when that
 * is unavailable. It forwards progress, failure and completion to the View through a main-thread
 * Handler, because OkHttp calls back on its own threads.
 */
package live.aizhipai.photo.util.down.index;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import zuo.biao.library.base.BaseApplication;

/**
 * Compares the server's version with the installed one (skipping a version the user chose to
 * ignore), and downloads a new package with progress. Results reach the View on the main thread.
 */
public class IndexPresenter implements IndexContract.Presenter {
    /**
     * One preferences file holds a single ignored version; a later setIgnore replaces the earlier
     * one.
     */
    private static final String PREFS = "update_data";
    private static final String KEY_IGNORE = "ignore_version";

    private final IndexContract.View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first download and reused for later ones.
     */
    private OkHttpClient client;

    public IndexPresenter(IndexContract.View view) {
        this.view = view;
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Runs on the caller's thread and calls the View directly, unlike downApk. If the package info
     * can't be read, installed stays null, compare returns 1, and the update is offered unless
     * ignored. Example: server "1.10", installed "1.9", ignored "1.10" shows nothing; server
     * "1.11" would be shown.
     */
    @Override
    public void checkUpdate(String version) {
        if (version == null) {
            return;
        }
        Context context = BaseApplication.getInstance();
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            installed = null;
        }
        if (compare(version, installed) > 0 && !version.equals(prefs().getString(KEY_IGNORE, null))) {
            view.showUpdate(version);
        }
    }

    /**
     * Compares dotted versions number by number ("1.10" > "1.9"); a missing version is lowest.
     */
    static int compare(String a, String b) {
        if (b == null) {
            return a == null ? 0 : 1;
        }
        // Example: "2.0" against "2" gives parts [2,0] and [2]; the missing second part counts as
        // 0, so the result is 0. a must be non-null when b is non-null; checkUpdate returns early
        // on a null version.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? number(pa[i]) : 0;
            int vb = i < pb.length ? number(pb[i]) : 0;
            if (va != vb) {
                return va > vb ? 1 : -1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        // Non-digits are dropped before parsing, so "3beta" counts as 3 and a part with no digits
        // counts as 0.
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @Override
    public void setIgnore(String version) {
        prefs().edit().putString(KEY_IGNORE, version).apply();
    }

    @Override
    public void downApk(Context context, String url) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // The name is fixed, so each download overwrites the previous package.
        final File apk = new File(dir, "update.apk");
        if (client == null) {
            client = new OkHttpClient();
        }
        final Request request;
        try {
            // A URL that OkHttp can't parse makes the builder throw, and it is reported as a
            // failure before any request is sent.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            view.showFail("下载地址错误");
            return;
        }
        view.showProgress(0);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail("下载失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    fail("下载失败");
                    return;
                }
                // contentLength is -1 when the server sends no length; then no intermediate
                // progress is posted, and the View sees only 0 and then 100.
                long total = body.contentLength();
                long done = 0;
                int lastPercent = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // Example: total 1,000,000 bytes; after two 8192-byte reads done is
                            // 16384 and percent is 1. A post happens only when the whole percent
                            // changes, so there are at most 100 posts per download.
                            final int percent = (int) (done * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.showProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                } catch (IOException e) {
                    fail("下载失败");
                    return;
                } finally {
                    // Runs on every path, including the early return after a read or write
                    // failure.
                    response.close();
                }
                // Reached only after the whole body was written. Progress is set to 100
                // explicitly, since no percent is posted when the length was unknown.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.showProgress(100);
                        view.showComplete(apk);
                    }
                });
            }
        });
    }

    private void fail(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                view.showFail(message);
            }
        });
    }
}
