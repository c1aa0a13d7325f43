package live.aizhipai.photo.view.floatingeditor;

import java.io.Serializable;

/**
 * Which layout the floating editor shows and which views in it are the cancel button, the send
 * button and the text field.
 */
public class EditorHolder implements Serializable {
    public int layoutResId;
    public int cancelViewResId;
    public int submitViewResId;
    public int editTextResId;

    public EditorHolder(int layoutResId, int cancelViewResId, int submitViewResId, int editTextResId) {
        this.layoutResId = layoutResId;
        this.cancelViewResId = cancelViewResId;
        this.submitViewResId = submitViewResId;
        this.editTextResId = editTextResId;
    }
}
