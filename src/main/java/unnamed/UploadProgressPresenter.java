/*
 * Keeps upload progress wheels in the album list in step with the upload queue. Each upload event
 * carries an ID, which selects the matching State from the latest state list and the view stored
 * for that ID in viewsById, and the wheel on that view is redrawn. states, currentState and
 * currentView are shared by all callbacks, and the list is replaced whenever onUpdate or
 * onStateUpdated delivers an UploadState. Begin, completion, failure, deletion and list updates
 * reach the GroupAlbumController, while queue start, finish, add and message events are only
 * logged.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.todddavies.components.progressbar.ProgressWheel;

import java.util.HashMap;
import java.util.List;

import jp.quatenex.grouphome.android.view.AlbumAdapter;
import jp.quatenex.line.androig.activity.grouphome.GroupAlbumController;
import jp.quatenex.linealbum.android.upload.UploadListener;
import jp.quatenex.linealbum.android.upload.UploadManager;
import jp.quatenex.linealbum.android.upload.UploadObserver;
import jp.quatenex.linealbum.android.upload.UploadState;

public final class UploadProgressPresenter implements UploadListener, UploadObserver {

    /**
     * Used by onUploadFailed: shows the layout and its own wheel instead of the plain wheel,
     * labelled with a count that goes one past the completed number while uploads remain; e.g. 2
     * of 5 done reads 3/5, and 5 of 5 stays 5/5. Nothing happens if the view, the layout or its
     * wheel is missing.
     */
    public static void updateProgressWheel(final View view, final int i, final int j, final int k) {
        if (view == null) {
            return;
        }
        final RelativeLayout relativelayout = (RelativeLayout) view.findViewById(0x7f0f01e1);
        final ProgressWheel progresswheel = (ProgressWheel) view.findViewById(0x7f0f01e2);
        final ProgressWheel progresswheel2 = (ProgressWheel) view.findViewById(0x7f0f01e0);
        if (relativelayout == null || progresswheel == null) {
            return;
        }
        view.invalidate();
        // 8 and 0 are View.GONE and View.VISIBLE.
        progresswheel2.setVisibility(8);
        relativelayout.setVisibility(0);
        progresswheel.setVisibility(0);
        progresswheel.setProgressByTotalCount(i, j, k);
        progresswheel.setText((i < j ? i + 1 : i) + "/" + j);
        progresswheel.invalidate();
    }

    /**
     * Shows only the plain wheel. Progress from 1 to 4 is raised to 5, while 0 and 5 or more pass
     * through; the label goes one past the completed number only when progress is above zero, e.g.
     * 2 of 5 reads 2/5 at progress 0 and 3/5 at progress 30.
     */
    private static void updateWheel(final View view, final int i, final int j, final int k) {
        if (view == null) {
            return;
        }
        final RelativeLayout relativelayout = (RelativeLayout) view.findViewById(0x7f0f01e1);
        if (relativelayout != null) {
            relativelayout.setVisibility(8);
        }
        int i2;
        if (k > 0 && k < 5) {
            i2 = 5;
        } else {
            i2 = k;
        }
        final ProgressWheel wheel = (ProgressWheel) view.findViewById(0x7f0f01e0);
        if (wheel != null) {
            view.invalidate();
            wheel.setVisibility(0);
            wheel.setProgressByTotalCount(i, j, i2);
            wheel.setText((i < j && i2 > 0 ? i + 1 : i) + "/" + j);
            wheel.invalidate();
        }
    }

    /**
     * A null state is swapped for a default-constructed State, so the wheel is still drawn from
     * its counts.
     */
    public static void updateWheelFromState(final View view, UploadState.State state, final int i) {
        if (state == null) {  // if upload is empty.
            state = new UploadState.State();
        }
        updateWheel(view, state.getCompletedCount(), state.getTotalCount(), i);
    }

    final AlbumAdapter adapter;

    /**
     * View of the upload now being drawn; selectState tags it with the upload ID so later events
     * can tell whether it still matches.
     */
    View currentView;
    final GroupAlbumController listener;
    int lastProgress;

    int lastTotal;

    int lastCompleted;

    /**
     * Upload ID to its list item view; this class only reads and removes entries, and an ID absent
     * here leaves currentView null so wheel updates do nothing.
     */
    final HashMap<Integer, View> viewsById;

    /**
     * Latest state list from an UploadState; while null, every lookup returns null.
     */
    List<UploadState.State> states;

    UploadState.State currentState;

    public UploadProgressPresenter(final AlbumAdapter b, final GroupAlbumController controller) {
        this.states = null;
        this.currentState = null;
        this.currentView = null;
        this.lastProgress = 0;
        this.lastTotal = 0;
        this.lastCompleted = 0;
        this.viewsById = new HashMap<>();
        this.adapter = b;
        this.listener = controller;
    }

    /**
     * Returns the first state in list order whose album ID equals n and whose key equals anObject,
     * or null when the list is unset or nothing matches.
     */
    public final UploadState.State findState(final long n, final String anObject) {
        if (this.states == null) {
            return null;
        }
        for (final UploadState.State uploadState : this.states) {
            if (uploadState.getAlbumId() == n && uploadState.getKey().equals(anObject)) {
                return uploadState;
            }
        }
        return null;
    }

    private UploadState.State findStateById(final int n) {
        if (this.states == null) {
            return null;
        }
        for (final UploadState.State uploadState : this.states) {
            if (uploadState.getId() == n) {
                return uploadState;
            }
        }
        return null;
    }

    public final List<UploadState.State> getStates() {
        return this.states;
    }

    private void logState(final String str) {
        if (this.currentState != null) {
            new StringBuilder().append(str).append(" curState : ").append(this.currentState.getId()).append(" ").append(this.currentState.getCompletedCount()).append(" ").append(this.currentState.getTotalCount());
            DebugLog.log();
        } else {
            new StringBuilder().append(str).append(" curState is null !");
            DebugLog.log();
        }
    }

    /**
     * Sets both currentState and currentView for an ID and tags the view with it, which is what
     * the tag checks in onProgress, onCompletedCountChanged and removeUpload compare against.
     */
    private void selectState(final int n) {
        this.currentState = this.findStateById(n);
        if (this.viewsById.containsKey(n)) {
            (this.currentView = this.viewsById.get(n)).setTag(n);
        } else {
            this.currentView = null;
        }
    }

    @Override
    public final void onUpdate(final Object o) {
        // Payloads that are not an UploadState are ignored; otherwise the list is replaced and the
        // controller asked to refresh its UI.
        if (o instanceof UploadState) {
            this.states = ((UploadState) o).getStates();
            if (this.listener != null) {
                this.listener.onRefreshUi();
            }
        }
    }

    /**
     * Cancels the matching upload, registers this presenter again as the manager's listener and
     * drops its view. If the current view was tagged with that ID, selectState reruns and, with
     * the view gone from the map, currentView becomes null.
     */
    public final void removeUpload(final long n, final String s) {
        final UploadState.State state = this.findState(n, s);
        if (state != null) {
            UploadManager.getInstance().cancel(state.getId());
            UploadManager.getInstance().setListener((UploadListener) this);
            final int id = state.getId();
            viewsById.remove(id);

            if (this.currentView != null) {
                // The tag must be an Integer, as selectState sets it; any other type throws
                // ClassCastException.
                if (this.currentView.getTag() != null && ((int) this.currentView.getTag()) == id) {
                    selectState(id);
                }
            }
        }
    }

    @Override
    public final void onProgress(final int n, final int n2) {
        new StringBuilder("id : ").append(n).append(" progress : ").append(n2);
        DebugLog.log();
        this.logState("progress");
        // Reselects only when there is no current view or its tag names another upload, so
        // repeated progress for one upload reuses the cached state and view; e.g. tag 3 and an
        // event for 4 runs selectState(4).
        if (this.currentView == null || (this.currentView.getTag() != null && ((int) this.currentView.getTag()) != n)) {
            this.selectState(n);
        }
        // Looks the state up again when selection found none, leaving the view as selected.
        if (this.currentState == null) {
            this.currentState = this.findStateById(n);
        }
        updateWheelFromState(this.currentView, this.currentState, n2);
    }

    @Override
    public final void onUploadBegin(final int n) {
        DebugLog.log();
        // Starts the wheel at zero progress for the newly selected upload, then calls the
        // controller's onFinishing.
        this.selectState(n);
        this.logState("begin ");
        updateWheelFromState(this.currentView, this.currentState, 0);
        if (this.listener != null) {
            this.listener.onFinishing();
        }
    }

    @Override
    public final void onMessage(final int n, final int n2, final String s) {
        new StringBuilder("message ").append(n).append(" errorCode :").append(n2).append("message :").append(s);
        DebugLog.log();
    }

    @Override
    public final void onStateUpdated(final UploadState uploadState) {
        // A null update keeps the previous list.
        if (uploadState != null) {
            this.states = uploadState.getStates();
            for (final UploadState.State value : this.states) {
                StringBuilder append = new StringBuilder("updateState state ").append(value.getId()).append(" ");
                append.append(value.getStatus());
                append = append.append(" ");
                append.append(value.getAlbumId());
                DebugLog.log();
            }
        }
    }

    @Override
    public final void onQueueStarted() {
        DebugLog.log();
    }

    @Override
    public final void onUploadCompleted(final int n) {
        long albumId = 0L;
        DebugLog.log();
        this.logState("completed ");
        // The state is removed from the list only when its status equals 2; the album ID, or 0
        // when the ID is unknown, is always passed to onAlbumUpdated.
        final UploadState.State stateById = findStateById(n);
        if (stateById != null) {
            if (stateById.getStatus() == 2) {
                this.states.remove(stateById);
            }
            albumId = stateById.getAlbumId();
        }
        if (this.listener != null) {
            this.listener.onAlbumUpdated(albumId);
        }
    }

    @Override
    public final void onUploadAdded() {
        DebugLog.log();
        this.logState("added");
    }

    @Override
    public final void onUploadFailed(final int n) {
        DebugLog.log();
        // Registers again as the manager's listener, then draws the wheel with onUploadFailed's
        // layout from the stored counts and progress on the view mapped to this ID; the controller
        // receives the state even when it is null.
        UploadManager.getInstance().setListener((UploadListener) this);
        this.currentState = this.findStateById(n);
        if (this.currentState != null) {
            if (this.viewsById.containsKey(n)) {
                this.currentView = this.viewsById.get(n);
            } else {
                this.currentView = null;
            }
            updateProgressWheel(this.currentView, this.currentState.getCompletedCount(), this.currentState.getTotalCount(), this.currentState.getProgress());
        }
        this.logState("failed");
        if (this.listener != null) {
            this.listener.onUploadStateChanged(this.currentState);
        }
    }

    @Override
    public final void onCompletedCountChanged(final int id, final int total, final int completed) {
        new StringBuilder("changeUploadCompleted").append(id).append(" ").append(total).append(" ").append(completed);
        DebugLog.log();
        // Writes the new completed count into the cached State so later redraws agree, then draws
        // the plain wheel at progress 0, labelled completed over total; e.g. 2 of 5 reads 2/5.
        if (currentView == null
                || (currentView.getTag() != null && (int) currentView.getTag() != id)) {
            selectState(id);
        }
        final UploadState.State state = findStateById(id);
        if (state != null) {
            state.setCompletedCount(completed);
            updateWheel(currentView, completed, total, 0);
        }
    }

    @Override
    public final void onQueueFinished()
    {
        DebugLog.log();
    }

    @Override
    public final void onUploadDeleted(int id)
    {
        // Reports the deleted upload's album only when a controller exists and the ID is still in
        // the state list.
        if (listener != null)
        {
            UploadState.State uploadstate = findStateById(id);
            if (uploadstate != null)
            {
                listener.onAlbumDeleted(uploadstate.getAlbumId());
            }
        }
    }
}
