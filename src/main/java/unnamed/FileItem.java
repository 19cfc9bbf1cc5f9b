package unnamed;

import java.io.File;
import java.io.Serializable;

/**
 * One recording in the list. The checked flag is used by the list's selection mode.
 */
public class FileItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private File file;
    private boolean checked;

    public FileItem(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
