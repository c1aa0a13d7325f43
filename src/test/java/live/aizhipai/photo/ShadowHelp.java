package live.aizhipai.photo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;

import org.robolectric.Robolectric;

final class ShadowHelp {
    static void pick(Activity app, File photo) {
        Intent started = shadowOf(app).getNextStartedActivityForResult().intent;
        Intent pick = new Intent(started).putStringArrayListExtra(com.zhihu.matisse.ui.MatisseActivity.EXTRA_PICKED_PATHS, new ArrayList<>(java.util.Collections.singletonList(photo.getPath())));
        Activity picker = Robolectric.buildActivity(com.zhihu.matisse.ui.MatisseActivity.class, pick).setup().get();
        shadowOf(app).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
