/*
 * Builds a small settings screen in code with a storage line, a cache size line and a clear
 * button. Each resume refreshes both lines. The storage line is read from the session's user info
 * on the UI thread. The cache size is summed over the files VideoSizeUtil lists for its directory,
 * in a background task. The clear button asks for confirmation, then deletes those files in a
 * second background task that shows the size left afterwards; both tasks share sizeOf and
 * formatSize.
 */
package com.linecorp.linekeep.ui.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linekeep.dto.KeepUserDTO;
import com.linecorp.linekeep.ui.KeepCommonActivity;
import com.linecorp.linekeep.util.VideoSizeUtil;

import java.io.File;
import java.util.Locale;

import unnamed.KeepSessionManager;

/**
 * Keep settings: how much of the Keep storage is used, and clearing the files Keep cached on the
 * device. Opened from the app's settings it starts a new task.
 */
public class KeepSettingsActivity extends KeepCommonActivity
{
    /**
     * Key of the boolean extra that createIntent writes.
     */
    static final String EXTRA_FROM_APP_SETTINGS = "keep_settings_from_app_settings";

    private TextView storageView;
    private TextView cacheView;

    public static Intent createIntent(Context context, boolean fromAppSettings)
    {
        Intent intent = new Intent(context, KeepSettingsActivity.class);
        intent.putExtra(EXTRA_FROM_APP_SETTINGS, fromAppSettings);
        // Only a launch from the app's settings gets FLAG_ACTIVITY_NEW_TASK, so only that launch
        // starts in a new task.
        if (fromAppSettings) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels; on a screen of density 2.0 this gives 32 px of padding on each
        // side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        storageView = new TextView(this);
        root.addView(storageView);
        cacheView = new TextView(this);
        root.addView(cacheView);
        Button clearButton = new Button(this);
        clearButton.setText("Clear cache");
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                confirmClearCache();
            }
        });
        root.addView(clearButton);
        setContentView(root);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Refreshed on every resume rather than once in onCreate, so the figures are current each
        // time the screen comes back to the front; the cache walk runs off the UI thread.
        showStorage();
        new CacheSizeTask().execute();
    }

    private void showStorage()
    {
        KeepUserDTO user = KeepSessionManager.getUserInfo();
        // No user, or a maximum of zero or less, blanks the line. A negative used size shows as
        // zero. For example, 3 MiB used of 2 GiB reads "3.0MB / 2.00GB".
        if (user != null && user.getMaxSize() > 0L) {
            storageView.setText(formatSize(Math.max(0L, user.getUsedSize())) + " / " + formatSize(user.getMaxSize()));
        } else {
            storageView.setText("");
        }
    }

    private void confirmClearCache()
    {
        new AlertDialog.Builder(this).setMessage("Clear cache?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        new ClearCacheTask().execute();
                    }
                }).setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * Uses binary units: 1536 bytes gives "1.5KB", 5 * 1024 * 1024 gives "5.0MB", and from 1 GiB
     * up it uses two decimals. Locale.US keeps '.' as the decimal mark whatever the device locale.
     */
    static String formatSize(long bytes)
    {
        if (bytes < 1024L * 1024L) {
            return String.format(Locale.US, "%.1fKB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024L * 1024L) {
            return String.format(Locale.US, "%.1fMB", bytes / (1024.0 * 1024.0));
        }
        return String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024.0 * 1024.0));
    }

    /**
     * Adds up the length of each file that VideoSizeUtil.listFiles returns for dir with its flag
     * set to true.
     */
    static long sizeOf(File dir)
    {
        long total = 0L;
        for (File file : VideoSizeUtil.listFiles(dir, true)) {
            total += file.length();
        }
        return total;
    }

    /** Size of Keep's cache directory. */
    private final class CacheSizeTask extends AsyncTask<Void, Void, Long>
    {
        @Override
        protected Long doInBackground(Void... params)
        {
            // Runs on a background thread, because listing and measuring every file can take a
            // while.
            return sizeOf(VideoSizeUtil.getDirectory());
        }

        @Override
        protected void onPostExecute(Long size)
        {
            // onPostExecute runs on the UI thread, so the view can be updated here.
            cacheView.setText(formatSize(size));
        }
    }

    /** Deletes the cached files (thumbnails and originals); kept contents are not touched. */
    private final class ClearCacheTask extends AsyncTask<Void, Void, Long>
    {
        @Override
        protected Long doInBackground(Void... params)
        {
            // The result of each delete is not checked. The size measured right after shows
            // whatever could not be deleted.
            for (File file : VideoSizeUtil.listFiles(VideoSizeUtil.getDirectory(), true)) {
                file.delete();
            }
            return sizeOf(VideoSizeUtil.getDirectory());
        }

        @Override
        protected void onPostExecute(Long size)
        {
            cacheView.setText(formatSize(size));
        }
    }
}
