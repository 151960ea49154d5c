/*
 * Shows a chat's image files as a thumbnail grid and returns the tapped position to the activity
 * that started it. The start helpers pack the chat's details into the intent and launch the screen
 * for a result. onCreate reads them back, fills the file list once through loadFiles, and builds
 * the grid in code. The adapter reads that list directly. Grid positions are indexes into the list
 * after its newest-first sort.
 */
package jp.quatenex.gallery.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.quatenex.gallery.android.media.ChatImageItem;

/**
 * All the photos of a chat as a grid, newest first: the image files stored in the chat's image
 * directory (given, or found through the chat's id). Tapping one closes the list with its
 * position ("currentPosistion"), the result the photo viewer reads.
 */
public class ChatPhotoListActivity extends Activity {

    private static final int THUMB_SIZE = 192;

    private final List<File> files = new ArrayList<File>();
    private int initialPosition;

    public static void start(Activity activity, String providerAuthority, String chatId, String chatName, int chatType) {
        // Without a directory or position, the list is found through the chat id and no cell is
        // preselected.
        start(activity, providerAuthority, chatId, chatName, null, -1, chatType);
    }

    public static void start(Activity activity, String providerAuthority, String chatId, String chatName, String directory,
            int position, int chatType) {
        Intent intent = new Intent(activity, ChatPhotoListActivity.class);
        intent.putExtra("provider-authority", providerAuthority);
        intent.putExtra("chat_id", chatId);
        intent.putExtra("chat_name", chatName);
        intent.putExtra("directory", directory);
        intent.putExtra("currentPosistion", position);
        intent.putExtra("chatType", chatType);
        // Request code 100 is what the caller receives in its result callback.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("chat_name");
        if (title != null) {
            setTitle(title);
        }
        // -1 marks no preselection; the range check further down also ignores positions past the
        // end of the list.
        initialPosition = intent.getIntExtra("currentPosistion", -1);
        loadFiles(intent.getStringExtra("directory"), intent.getStringExtra("chat_id"));

        GridView grid = new GridView(this);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(THUMB_SIZE);
        grid.setAdapter(new ThumbAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                result.putExtra("currentPosistion", position);
                setResult(RESULT_OK, result);
                finish();
            }
        });
        setContentView(grid);
        if (initialPosition >= 0 && initialPosition < files.size()) {
            grid.setSelection(initialPosition);
        }
    }

    private void loadFiles(String directory, String chatId) {
        File dir = directory != null ? new File(directory) : null;
        // A given directory always wins; otherwise the chat's directory is taken to be the parent
        // of the file its image item points to.
        if (dir == null && chatId != null) {
            ChatImageItem item = new ChatImageItem();
            item.chatId = chatId;
            try {
                File any = item.getImageFile();
                dir = any != null ? any.getParentFile() : null;
            } catch (RuntimeException e) {
                // no file store for this chat: an empty list
            }
        }
        File[] list = dir != null ? dir.listFiles() : null;
        // listFiles gives null for a missing path or a non-directory, which leaves the grid empty.
        if (list == null) {
            return;
        }
        for (File f : list) {
            // Only regular files with content are kept, so empty files and subdirectories never
            // become cells.
            if (f.isFile() && f.length() > 0) {
                files.add(f);
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                long d = b.lastModified() - a.lastModified();
                // Compares b to a for newest first, and maps the long difference to its sign
                // rather than casting it, which could overflow an int. Times 1000 and 3000 give d
                // = 2000 and 1, placing the older file after the newer one.
                return d > 0 ? 1 : d < 0 ? -1 : 0;
            }
        });
    }

    private final class ThumbAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; the list does not change after onCreate.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = (ImageView) convertView;
            if (view == null) {
                Context context = ChatPhotoListActivity.this;
                view = new ImageView(context);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setLayoutParams(new AbsListView.LayoutParams(THUMB_SIZE, THUMB_SIZE));
            }
            // Each bind decodes a fresh downsampled bitmap for the file, including when a recycled
            // view is reused.
            view.setImageBitmap(FolderActivity.decodeThumb(files.get(position).getAbsolutePath()));
            return view;
        }
    }
}
