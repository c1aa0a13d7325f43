package live.aizhipai.photo.view.floatingeditor;

import android.view.ViewGroup;

/**
 * Answers from the floating editor screen (FloatEditorActivity).
 */
public interface EditorCallback {
    /**
     * The editor was closed without sending (cancel button or Back).
     */
    void onCancel();

    /**
     * The send button was pressed with this non-empty text; the editor closes.
     */
    void onSubmit(String content);

    /**
     * The editor's layout is shown; the callback may wire up extra views inside it.
     */
    void onAttached(ViewGroup editor);

    /**
     * The editor is closing and has hidden the soft keyboard.
     */
    void hideSoftKeyboard();
}
