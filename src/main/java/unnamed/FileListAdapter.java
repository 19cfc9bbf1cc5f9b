/*
 * Builds the list of recordings from the six given folders and shows it in a ListView. reload
 * lists each folder's regular, non-hidden files into allItems, skipping null or unreadable folders
 * and paths already seen, then filter narrows allItems into the static fileItems by search text
 * and notifies the view. The sort methods reorder fileItems in place without notifying, so the
 * caller refreshes the view. fileItems and selectedPosition are static, so other screens read the
 * same list and marked row, and a new adapter replaces what the previous one filled. getView binds
 * each row and sends taps to ListFileActivity: a tap toggles a check in selection mode and plays
 * the file otherwise, and a long press opens the item menu.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.ListFileActivity;
import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.MainActivity;
import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.R;

/**
 * The recordings of the save folders: the regular, non-hidden files directly in them. The list
 * shown (fileItems) is the folders' files narrowed by the search text; the sorts reorder it in
 * place.
 */
public class FileListAdapter extends BaseAdapter {

    /**
     * Background of an unmarked row; the player's list page uses the same two colors.
     */
    static final int COLOR_NORMAL = 0xFFFFFFFF;
    /**
     * Background of the row whose index equals selectedPosition.
     */
    static final int COLOR_SELECTED = 0xFFFFE0B2;

    /**
     * The list shown. The player screen and ListFileActivity index into it.
     */
    public static ArrayList<FileItem> fileItems = new ArrayList<FileItem>();
    /**
     * An index into fileItems, not a path. A filter or sort that moves rows leaves it on whatever
     * row now sits at that index.
     */
    private static int selectedPosition = -1;

    private ListFileActivity activity;
    private LayoutInflater inflater;
    /**
     * Any entry may be null. When two entries name the same folder, its files are listed once.
     */
    private File[] folders;
    /**
     * Every listed file before filtering. filter always starts from here, so clearing the search
     * brings rows back without reading the folders again.
     */
    private ArrayList<FileItem> allItems = new ArrayList<FileItem>();
    /**
     * The last search text, applied again by reload. It starts empty, and an empty text matches
     * every name.
     */
    private String filterText = "";
    private boolean selectionMode = false;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Builds fileItems at once through reload, so getCount is already right before the first
     * layout.
     */
    public FileListAdapter(ListFileActivity activity, File current, File old1, File old2, File old3, File defaultDir, File sdCard) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.folders = new File[]{current, old1, old2, old3, defaultDir, sdCard};
        reload();
    }

    public static int getSelectedPosition() {
        return selectedPosition;
    }

    public static void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public ArrayList<FileItem> getItems() {
        // Returns the shared static list itself, so callers see every later filter and sort.
        return fileItems;
    }

    public FileItem getFileItem(int position) {
        return fileItems.get(position);
    }

    @Override
    public int getCount() {
        return fileItems.size();
    }

    @Override
    public Object getItem(int position) {
        return fileItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is filtered or sorted.
        return position;
    }

    /**
     * Linear search for an exact path string. It returns -1 for null, or for a path missing from
     * the filtered list, such as a file whose name the search text excludes.
     */
    public int indexOfPath(String path) {
        if (path == null) {
            return -1;
        }
        for (int i = 0; i < fileItems.size(); i++) {
            if (path.equals(fileItems.get(i).getFile().getPath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads the folders again (nulls and missing folders give nothing, a path is listed once) and
     * applies the current search text. Callers re-sort afterwards.
     */
    public void reload() {
        allItems.clear();
        // The set is local, so duplicates are judged only within this one reload.
        HashSet<String> paths = new HashSet<String>();
        for (File folder : folders) {
            if (folder == null) {
                continue;
            }
            // listFiles returns null when the folder is missing or cannot be read, and that folder
            // is then skipped.
            File[] files = folder.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                // paths.add comes last, so only files that pass the other tests are recorded. It
                // returns false on a repeat, which drops the second copy.
                if (file.isFile() && !file.isHidden() && paths.add(file.getPath())) {
                    allItems.add(new FileItem(file));
                }
            }
        }
        // Applies the user's last search again; filter also notifies the view.
        filter(filterText);
    }

    /**
     * Keeps the files whose name contains text, ignoring case; an empty text keeps all. The list
     * is notified here, since the search field's watcher does not do it.
     */
    public void filter(String text) {
        filterText = text;
        // Both sides are lowercased with the same locale: a query of Memo becomes memo and matches
        // MEMO_1.wav. An empty query is contained in every name.
        String query = text.toLowerCase(Locale.getDefault());
        // Cleared in place rather than replaced, because getItems and other classes use this same
        // static list object.
        fileItems.clear();
        for (FileItem item : allItems) {
            if (item.getFile().getName().toLowerCase(Locale.getDefault()).contains(query)) {
                fileItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void sortByDate(final boolean ascending) {
        // Collections.sort is stable, so files with equal times keep their current relative order.
        Collections.sort(fileItems, new Comparator<FileItem>() {
            @Override
            public int compare(FileItem a, FileItem b) {
                // lastModified gives 0 for a file that no longer exists, so such a row sorts as
                // the oldest.
                int result = compareLongs(a.getFile().lastModified(), b.getFile().lastModified());
                // compareLongs returns only -1, 0 or 1, so negating the result for descending
                // order cannot overflow.
                return ascending ? result : -result;
            }
        });
    }

    public void sortByName(final boolean ascending) {
        Collections.sort(fileItems, new Comparator<FileItem>() {
            @Override
            public int compare(FileItem a, FileItem b) {
                // compareToIgnoreCase compares char values, not locale collation. For example,
                // b.wav and B.wav compare equal and keep their order.
                int result = a.getFile().getName().compareToIgnoreCase(b.getFile().getName());
                return ascending ? result : -result;
            }
        });
    }

    public void sortBySize(final boolean ascending) {
        Collections.sort(fileItems, new Comparator<FileItem>() {
            @Override
            public int compare(FileItem a, FileItem b) {
                // length gives 0 for a missing file, so such a row sorts as the smallest.
                int result = compareLongs(a.getFile().length(), b.getFile().length());
                return ascending ? result : -result;
            }
        });
    }

    public void sortByDuration(final boolean ascending) {
        // Each duration is read once before sorting.
        final HashMap<FileItem, Long> durations = new HashMap<FileItem, Long>();
        // FileItem does not override equals or hashCode, so the map is keyed by identity and no
        // two items share an entry.
        for (FileItem item : fileItems) {
            durations.put(item, readDuration(item.getFile().getPath()));
        }
        Collections.sort(fileItems, new Comparator<FileItem>() {
            @Override
            public int compare(FileItem a, FileItem b) {
                // Every item being sorted got an entry in the loop above, so get does not return
                // null here.
                int result = compareLongs(durations.get(a), durations.get(b));
                return ascending ? result : -result;
            }
        });
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Entering or leaving selection mode clears the checks, so a cancelled selection does not
     * come back the next time.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Walks allItems, not fileItems, so rows hidden by the search are unchecked too.
        for (FileItem item : allItems) {
            item.setChecked(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their old state, so every field below, including the checkbox
        // visibility and the background, is set on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_file, parent, false);
        }
        final FileItem item = fileItems.get(position);
        File file = item.getFile();
        ((TextView) convertView.findViewById(R.id.item_file_name)).setText(file.getName());
        ((TextView) convertView.findViewById(R.id.item_file_date)).setText(dateFormat.format(new Date(file.lastModified())));
        ((TextView) convertView.findViewById(R.id.item_file_size)).setText(MainActivity.formatFileSize(file.length()));
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.item_file_check);
        checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        checkBox.setChecked(item.isChecked());
        // Compared with the static index, so the mark stays on a position rather than on a file.
        convertView.setBackgroundColor(position == selectedPosition ? COLOR_SELECTED : COLOR_NORMAL);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.hideMenus();
                if (selectionMode) {
                    // Toggles the item captured at bind time, then redraws so its checkbox shows
                    // the new state.
                    item.setChecked(!item.isChecked());
                    notifyDataSetChanged();
                } else {
                    // playSelectedFile clears the search and marks the row by its path.
                    activity.playSelectedFile(item.getFile().getPath());
                }
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (selectionMode) {
                    // Returning false leaves the long press unhandled, so no item menu opens while
                    // selecting.
                    return false;
                }
                activity.showFileMenu(item);
                return true;
            }
        });
        return convertView;
    }

    private static int compareLongs(long a, long b) {
        // Used instead of subtracting, because a difference of two longs cast to int can lose its
        // sign.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * The duration in milliseconds; an unreadable file counts as 0.
     */
    private static long readDuration(String path) {
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource throws for a missing or unreadable file, and a null duration makes
            // parseLong throw. Both cases end in the catch and give 0, so such files sort first
            // when ascending.
            retriever.setDataSource(path);
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            duration = 0;
        }
        // Released in its own try, so a failing release cannot change the duration already read.
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }
}
