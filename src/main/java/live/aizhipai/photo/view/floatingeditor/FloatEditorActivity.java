package live.aizhipai.photo.view.floatingeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Text input screen shown over the caller (e.g. the live room's chat box): the layout given by an
 * EditorHolder, docked at the bottom with the keyboard up. Send passes the text to the callback's
 * onSubmit and closes; cancel or Back calls onCancel and closes. Open it with openEditor.
 */
public class FloatEditorActivity extends Activity implements View.OnClickListener {
    private static final String KEY_HOLDER = "editor_holder";
    /**
     * A callback cannot travel in an Intent, so the one for the editor being opened is kept here.
     */
    private static EditorCallback sCallback;

    private EditorCallback callback;
    private EditorHolder holder;
    private EditText etContent;

    public static void openEditor(Context context, EditorCallback callback, EditorHolder holder) {
        sCallback = callback;
        Intent intent = new Intent(context, FloatEditorActivity.class).putExtra(KEY_HOLDER, holder);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = sCallback;
        holder = (EditorHolder) getIntent().getSerializableExtra(KEY_HOLDER);
        if (holder == null) {
            finish();
            return;
        }
        View root = getLayoutInflater().inflate(holder.layoutResId, null);
        setContentView(root);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        etContent = (EditText) findViewById(holder.editTextResId);
        findViewById(holder.cancelViewResId).setOnClickListener(this);
        findViewById(holder.submitViewResId).setOnClickListener(this);
        etContent.requestFocus();

        if (callback != null) {
            callback.onAttached(root instanceof ViewGroup ? (ViewGroup) root
                    : (ViewGroup) findViewById(android.R.id.content));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == holder.submitViewResId) {
            String content = etContent.getText().toString();
            if (content.trim().length() == 0) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (callback != null) {
                callback.onSubmit(content);
            }
            close();
        } else if (id == holder.cancelViewResId) {
            cancel();
        }
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private void cancel() {
        if (callback != null) {
            callback.onCancel();
        }
        close();
    }

    private void close() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && etContent != null) {
            imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
        }
        if (callback != null) {
            callback.hideSoftKeyboard();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (sCallback == callback && !isChangingConfigurations()) {
            sCallback = null;
        }
        super.onDestroy();
    }
}
