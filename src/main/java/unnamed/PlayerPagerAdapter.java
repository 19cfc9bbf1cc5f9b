/*
 * Supplies the player's ViewPager with its pages: position 0 shows the name of the file playing,
 * and any other position shows a list of the files. Neither page keeps data of its own. Each one
 * reads static fields of FilePlayActivity and FileListAdapter when its view is built, so it shows
 * what those fields held at that moment. getCount returns pageCount, which is 0 until setPageCount
 * is called, so no page shows before the count is set.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.FilePlayActivity;
import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.R;

/**
 * The player's pages: 0 shows the file playing, 1 (list mode) lists the files. The pages read
 * their data in onCreateView. Setting the adapter again detaches every page and attaches it
 * anew, which rebuilds its view, so a reset shows fresh data.
 */
public class PlayerPagerAdapter extends FragmentPagerAdapter {

    /**
     * 2 in list mode and 1 in single-file mode, as FilePlayActivityTest checks.
     */
    private int pageCount;

    public PlayerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment for that position yet,
        // so a position's fragment is built once and then reused.
        if (position == 0) {
            return new FilePageFragment();
        }
        return new ListPageFragment();
    }

    public static class FilePageFragment extends Fragment {

        /**
         * The public no-argument constructor lets the framework recreate the fragment when it
         * restores state.
         */
        public FilePageFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.page_player_file, container, false);
            // Nothing is set while no file is current, so the layout's own text stays.
            if (FilePlayActivity.currentFilePath != null) {
                TextView name = (TextView) view.findViewById(R.id.page_file_name);
                name.setText(new File(FilePlayActivity.currentFilePath).getName());
            }
            return view;
        }
    }

    public static class ListPageFragment extends Fragment {

        public ListPageFragment() {
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.page_player_list, container, false);
            ListView listView = (ListView) view.findViewById(R.id.page_list);
            // A copy, so a later filter or sort on the list screen does not change this page's
            // rows or positions until its view is built again.
            final ArrayList<FileItem> items = new ArrayList<FileItem>(FileListAdapter.fileItems);
            // Read once, so the marked row changes only when the view is rebuilt.
            final int selected = FileListAdapter.getSelectedPosition();
            listView.setAdapter(new ArrayAdapter<FileItem>(getActivity(), R.layout.item_player_file, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    if (convertView == null) {
                        convertView = inflater.inflate(R.layout.item_player_file, parent, false);
                    }
                    // The row layout's root is cast straight to TextView, so item_player_file must
                    // be a single TextView.
                    TextView name = (TextView) convertView;
                    name.setText(items.get(position).getFile().getName());
                    name.setBackgroundColor(position == selected ? FileListAdapter.COLOR_SELECTED : FileListAdapter.COLOR_NORMAL);
                    return convertView;
                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Sends the tapped position and then that row's path from the same copy.
                    // FilePlayActivityTest shows this plays the file, and once the page is
                    // rebuilt, the file's row is marked.
                    FilePlayActivity.sendMessageWithArg(29, position);
                    FilePlayActivity.sendPathMessage(30, items.get(position).getFile().getPath());
                }
            });
            return view;
        }
    }
}
