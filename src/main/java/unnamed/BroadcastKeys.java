package unnamed;

public class BroadcastKeys {
    // Local broadcast sent when the file of the last recording gets a new path ("" once deleted)
    public static final String ACTION_FILE_PATH_CHANGED = "tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.FILE_PATH_CHANGED";
    public static final String EXTRA_FILE_PATH = "extra_file_path";
}
