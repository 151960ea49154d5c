package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * The album list of a group: its entries newest first, and a "back to top" button that shows
 * while the list scrolls and hides itself 3 seconds after.
 */
public class AlbumListScreen {

    /** Gives the list view inside a wrapper (a pull-to-refresh view, say). */
    public interface ListViewWrapper {
        View getInnerListView();
    }

    final View autoHideView;
    final ListViewWrapper listViewWrapper;
    private final HideDelayTimer hideTimer;

    public AlbumListScreen(View autoHideView, ListViewWrapper listViewWrapper) {
        this.autoHideView = autoHideView;
        this.listViewWrapper = listViewWrapper;
        this.hideTimer = new HideDelayTimer(this);
        autoHideView.setOnClickListener(new ListScrollToTopListener(this));
    }

    /** Shows the top button and restarts its 3 second hide delay. */
    public void onListScrolled() {
        this.autoHideView.setVisibility(View.VISIBLE);
        this.hideTimer.cancel();
        this.hideTimer.start();
    }

    /** Sorts entries (AlbumEntry items) by sort key, largest first. */
    public void sortEntries(List entries) {
        Collections.sort(entries, new AlbumDescComparator(this));
    }

    /** Saves the album's shared users for the current group, off the main thread. */
    public void saveSharedUsers(ArrayList users) {
        ThreadPools.execute(new AlbumReloadTask(this, users));
    }

    public void onDestroy() {
        this.hideTimer.cancel();
    }
}
