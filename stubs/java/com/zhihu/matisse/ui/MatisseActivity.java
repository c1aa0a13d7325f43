/**
 * Stand-in for Matisse's picker screen (not served on Maven Central); the manifest declares it.
 * There is no media store gallery here: it lists the image files (of the requested MIME types) in
 * the external storage's public Pictures and DCIM directories (and one level below), with
 * thumbnails drawn by the caller's ImageEngine. Tapping rows selects up to maxSelectable files; the
 * "确定" button finishes with RESULT_OK and the picked paths (EXTRA_RESULT_SELECTION_PATH, read by
 * Matisse.obtainPathResult); back finishes with RESULT_CANCELED.
 * A test can instead add EXTRA_PICKED_PATHS (ArrayList<String> of image file paths) to the intent
 * the app started: the activity then finishes at once with those paths as its result.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

public class MatisseActivity extends Activity {
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_THEME = "extra_theme";
    public static final String EXTRA_ORIENTATION = "extra_orientation";
    public static final String EXTRA_THUMBNAIL_SCALE = "extra_thumbnail_scale";
    public static final String EXTRA_PICKED_PATHS = "extra_picked_paths";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /** Set by SelectionCreator.forResult (an engine is not parcelable). */
    public static ImageEngine imageEngine;

    private final List<File> files = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxSelectable;
    private float thumbnailScale;
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(EXTRA_THEME, 0);
        // A theme id of 0, the SelectionCreator default, keeps the manifest's theme, whereas
        // Matisse falls back to its own Zhihu style.
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        int orientation = intent.getIntExtra(EXTRA_ORIENTATION, -1);
        if (orientation != -1) {
            setRequestedOrientation(orientation);
        }
        maxSelectable = Math.max(1, intent.getIntExtra(EXTRA_MAX_SELECTABLE, 1));
        thumbnailScale = intent.getFloatExtra(EXTRA_THUMBNAIL_SCALE, 0.5f);

        ArrayList<String> picked = intent.getStringArrayListExtra(EXTRA_PICKED_PATHS);
        if (picked != null) {
            // Paths beyond maxSelectable are dropped: with maxSelectable 2 and three paths passed
            // in, only the first two come back.
            selected.addAll(picked.subList(0, Math.min(maxSelectable, picked.size())));
            finishWithSelection();
            return;
        }

        List<MimeType> types = new ArrayList<>();
        ArrayList<String> typeNames = intent.getStringArrayListExtra(EXTRA_MIME_TYPES);
        if (typeNames != null) {
            for (String name : typeNames) {
                types.add(MimeType.valueOf(name));
            }
        } else {
            types.addAll(MimeType.ofImage());
        }
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), types, 1);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), types, 1);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final ListView list = new ListView(this);
        final BaseAdapter adapter = new FileAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = files.get(position).getPath();
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() < maxSelectable) {
                    selected.add(path);
                }
                adapter.notifyDataSetChanged();
                updateConfirm();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        confirm = new Button(this);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelection();
            }
        });
        root.addView(confirm);
        setContentView(root);
        updateConfirm();
    }

    private void collect(File dir, List<MimeType> types, int depth) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File f : children) {
            if (f.isDirectory()) {
                if (depth > 0) {
                    collect(f, types, depth - 1);
                }
                continue;
            }
            for (MimeType type : types) {
                if (type.matches(f.getName())) {
                    files.add(f);
                    break;
                }
            }
        }
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + maxSelectable + ")");
        confirm.setEnabled(!selected.isEmpty());
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        // Only the paths are returned, whereas Matisse also puts the picked content Uris under a
        // separate selection extra, which this result lacks.
        data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }

    private class FileAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public File getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(MatisseActivity.this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                int size = (int) (64 * getResources().getDisplayMetrics().density);
                row.addView(new ImageView(MatisseActivity.this), new LinearLayout.LayoutParams(size, size));
                row.addView(new TextView(MatisseActivity.this));
            }
            File file = files.get(position);
            ImageView thumb = (ImageView) row.getChildAt(0);
            TextView name = (TextView) row.getChildAt(1);
            int index = selected.indexOf(file.getPath());
            // A selected row always shows its 1-based pick order, so the second pick reads "2
            // name.jpg", whereas Matisse numbers picks only when countable is on.
            name.setText(index >= 0 ? (index + 1) + "  " + file.getName() : file.getName());
            row.setBackgroundColor(index >= 0 ? Color.LTGRAY : Color.TRANSPARENT);
            if (imageEngine != null) {
                // The resize value is the 64 dp cell width times the scale: at density 2 the cell
                // is 128 px, and a scale of 0.5 gives 64.
                imageEngine.loadThumbnail(MatisseActivity.this, (int) (thumb.getLayoutParams().width * thumbnailScale), null, thumb,
                        Uri.fromFile(file));
            }
            return row;
        }
    }
}
