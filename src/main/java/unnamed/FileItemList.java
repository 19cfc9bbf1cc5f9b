package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The list handed to the player in an intent. It keeps its own copy, so later changes to the
 * list screen's list do not reach it.
 */
public class FileItemList implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<FileItem> items;

    public FileItemList(ArrayList<FileItem> items) {
        this.items = new ArrayList<FileItem>(items);
    }

    public ArrayList<FileItem> getItems() {
        return items;
    }
}
