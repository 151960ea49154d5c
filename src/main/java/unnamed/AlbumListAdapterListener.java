/*
 * Tracks the views that show album uploads, keyed by upload id, and redraws them from
 * UploadManager's current state. Uploader callbacks, on whatever thread they arrive, only schedule
 * refreshTask on the main looper. There refreshViews matches each registered id against the state
 * list, drops views whose upload is gone or completed, and draws the rest as failed or in
 * progress. Completion and failure also reach the optional AlbumUploadCallback, posted after that
 * refresh. The static show methods draw a single view and need no instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.quatenex.linealbum.android.activity.album.AlbumListActivity;
import jp.quatenex.linealbum.android.upload.UploadListener;
import jp.quatenex.linealbum.android.upload.UploadManager;
import jp.quatenex.linealbum.android.upload.UploadObserver;
import jp.quatenex.linealbum.android.upload.UploadState;

/**
 * Keeps the upload views of the album list and photo grid in step with UploadManager: each view
 * is registered under its upload id and shows that upload's progress, or its failure. Updates
 * from the uploader arrive on any thread and are applied on the main thread.
 */
public final class AlbumListAdapterListener implements UploadObserver, UploadListener {
    private final AlbumListActivity activity;
    private final AlbumUploadCallback callback;
    /**
     * Upload id to view. Every access holds the lock on this array itself.
     */
    private final SparseArray<View> views = new SparseArray<View>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared runnable, so removeCallbacks in postRefresh can find and drop an earlier pending
     * refresh.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refreshViews();
        }
    };

    /**
     * Album list form: callback stays null, so uploads that end are not reported any further.
     */
    public AlbumListAdapterListener(AlbumListActivity activity) {
        this.activity = activity;
        this.callback = null;
    }

    /**
     * Photo grid form: activity stays null, and getActivity returns null.
     */
    public AlbumListAdapterListener(AlbumUploadCallback callback) {
        this.activity = null;
        this.callback = callback;
    }

    /** The upload of the album for the owner, or null when there is none. */
    public final UploadState.State getUploadState(long albumId, String ownerId) {
        UploadState state = UploadManager.getInstance().getState();
        // With no state at all in UploadManager there is nothing to search, so null comes back
        // without a lookup.
        return state != null ? state.find(albumId, ownerId) : null;
    }

    public final UploadState.State getState(long albumId, String ownerId) {
        return getUploadState(albumId, ownerId);
    }

    /** The view shows the upload with this id from now on; its tag becomes the id. */
    public final void registerView(int uploadId, View view) {
        if (view == null) {
            return;
        }
        view.setTag(Integer.valueOf(uploadId));
        synchronized (views) {
            // A second view registered under the same id replaces the first, which then stops
            // being updated.
            views.put(uploadId, view);
        }
    }

    public final void unregisterView(int uploadId) {
        synchronized (views) {
            views.remove(uploadId);
        }
    }

    public final void updateProgress(int uploadId, View progressView) {
        registerView(uploadId, progressView);
    }

    /** Every registered view shows its upload's current state; views of finished uploads go. */
    public final void refreshViews() {
        UploadState current = UploadManager.getInstance().getState();
        synchronized (views) {
            // Walking from the end means removing entry i leaves the entries still to visit, all
            // below i, at their indexes.
            for (int i = views.size() - 1; i >= 0; i--) {
                int uploadId = views.keyAt(i);
                UploadState.State state = findById(current, uploadId);
                // A dropped view is not hidden, so whatever it last showed stays on screen.
                if (state == null || state.getStatus() == UploadState.STATUS_COMPLETED) {
                    views.removeAt(i);
                    continue;
                }
                View view = views.valueAt(i);
                if (state.getStatus() == UploadState.STATUS_FAILED) {
                    showFailedState(view, state);
                } else {
                    // Minimum 0 here, so the view shows the upload's own progress: for example 42
                    // shows as 42 of 100.
                    showProgressState(view, state, 0);
                }
            }
        }
    }

    public final void refreshAll() {
        refreshViews();
    }

    private static UploadState.State findById(UploadState uploadState, int uploadId) {
        if (uploadState == null || uploadState.getStates() == null) {
            return null;
        }
        for (UploadState.State state : uploadState.getStates()) {
            if (state.getId() == uploadId) {
                return state;
            }
        }
        return null;
    }

    /** The view shows that the upload failed and can be retried. */
    public static void showFailedState(View view, UploadState.State state) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Failed views are marked activated and progress views clear the flag, so the activated
        // state tells the two apart.
        view.setActivated(true);
        if (view instanceof ProgressBar) {
            ((ProgressBar) view).setProgress(state != null ? state.getProgress() : 0);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(jp.quatenex.line.androig.R.string.retry);
        }
    }

    /** The view shows the upload's progress in percent, never below minimum. */
    public static void showProgressState(View view, UploadState.State state, int minimum) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setActivated(false);
        // Example: progress 30 with minimum 50 shows 50, or "50%" as text. A null state counts as
        // 0, so the view shows the minimum.
        int progress = Math.max(minimum, state != null ? state.getProgress() : 0);
        if (view instanceof ProgressBar) {
            ProgressBar bar = (ProgressBar) view;
            // Max is reset to 100 each time, so progress reads as a percentage whatever max the
            // layout set.
            bar.setMax(100);
            bar.setProgress(progress);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(progress + "%");
        }
    }

    /** A failed (or cancelled) upload's view. */
    public static void bindState(View view, UploadState.State state) {
        showFailedState(view, state);
    }

    public static void bindState(View view, UploadState.State state, int minimum) {
        showProgressState(view, state, minimum);
    }

    private void postRefresh() {
        // Dropping the pending refresh before posting folds a burst of updates into one refresh on
        // the main thread.
        mainHandler.removeCallbacks(refreshTask);
        mainHandler.post(refreshTask);
    }

    @Override
    public final void onUpdate(Object state) {
        postRefresh();
    }

    @Override
    public final void onStateUpdated(UploadState state) {
        postRefresh();
    }

    @Override
    public final void onProgress(int jobId, int percent) {
        postRefresh();
    }

    @Override
    public final void onUploadCompleted(final int jobId) {
        // The refresh is posted before the callback, so on the main looper the views are redrawn
        // before onUploadFinished runs.
        postRefresh();
        notifyFinished(jobId, true);
    }

    @Override
    public final void onUploadFailed(final int jobId) {
        postRefresh();
        notifyFinished(jobId, false);
    }

    private void notifyFinished(final int jobId, final boolean success) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUploadFinished(jobId, success);
            }
        });
    }

    public final AlbumListActivity getActivity() {
        return activity;
    }
}
