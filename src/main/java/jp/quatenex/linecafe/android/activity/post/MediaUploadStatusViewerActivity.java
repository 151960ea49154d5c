/*
 * Polls the upload list held by MediaUploadManager every half second on the main thread while the
 * screen is resumed. Each poll counts the completed items and redraws the bar and the counter.
 * update alone decides how the screen ends: a missing, empty or completed list finishes it with
 * RESULT_OK, and a completed count that stays the same past STALL_TIMEOUT_MS finishes it with the
 * failure extra. lastDone and lastProgressTime carry the stall check from one poll to the next.
 */
package jp.quatenex.linecafe.android.activity.post;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.quatenex.linecafe.android.api.model.post.upload.UploadItemModel;
import jp.quatenex.linecafe.android.api.model.post.upload.UploadListModel;

import unnamed.MediaUploadManager;

/**
 * Shown while the media of a post are still uploading: "done / total" and a bar. It closes with
 * RESULT_OK once every item is uploaded. Back, or no progress for a minute, closes it with
 * RESULT_CANCELED; the latter marks the result as a failed upload (see isUploadFailed).
 */
public class MediaUploadStatusViewerActivity extends Activity {

    private static final String EXTRA_UPLOAD_FAILED = "uploadFailed";
    private static final long POLL_INTERVAL_MS = 500L;
    /**
     * A stall is a span longer than this with no change in the completed count; e.g. 3 of 5 done
     * at one poll and still 3 of 5 more than 60000 ms later closes the screen as failed.
     */
    private static final long STALL_TIMEOUT_MS = 60000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;
    private TextView countView;
    /**
     * -1 matches no real count, so the first update always records its count and restarts the
     * stall clock.
     */
    private int lastDone = -1;
    private long lastProgressTime;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    /** Whether the screen closed because the upload failed. */
    public static boolean isUploadFailed(Intent data) {
        return data != null && data.getBooleanExtra(EXTRA_UPLOAD_FAILED, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        countView = new TextView(this);
        countView.setGravity(Gravity.CENTER);
        root.addView(countView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        lastProgressTime = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        update();
    }

    @Override
    protected void onPause() {
        // Without this the posted poll would keep firing while the screen is paused; onResume
        // starts polling again through update.
        handler.removeCallbacks(poll);
        super.onPause();
    }

    private void update() {
        UploadListModel model = MediaUploadManager.getInstance().getUploadList();
        // A missing or empty list counts as finished, so the screen never waits on an upload that
        // isn't there.
        if (model == null || model.isEmpty() || model.isCompleted()) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        int done = 0;
        for (UploadItemModel item : model.items) {
            if (item.completed) {
                done++;
            }
        }
        long now = System.currentTimeMillis();
        // Any change in the count, up or down, restarts the stall clock; the timeout is checked
        // only while the count stays the same.
        if (done != lastDone) {
            lastDone = done;
            lastProgressTime = now;
        } else if (now - lastProgressTime > STALL_TIMEOUT_MS) {
            Intent result = new Intent();
            result.putExtra(EXTRA_UPLOAD_FAILED, true);
            setResult(RESULT_CANCELED, result);
            finish();
            return;
        }
        // The max is set from the list on every poll, so the bar follows the list's current size.
        progressBar.setMax(model.size());
        progressBar.setProgress(done);
        countView.setText(done + " / " + model.size());
        // Re-posting here is what keeps the loop going; both finishing paths return before this
        // line, which ends the polling.
        handler.postDelayed(poll, POLL_INTERVAL_MS);
    }

    @Override
    public void onBackPressed() {
        // A plain cancel with no failure extra, so isUploadFailed reports false after a back
        // press.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
