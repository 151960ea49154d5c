/*
 * Base for the tabs of the group home screen. Lifecycle, refresh, write and scroll hooks do
 * nothing by default, while each tab must supply its own loading start and stop and the adapter
 * behind its list.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.Intent;
import android.widget.BaseAdapter;

import jp.quatenex.line.androig.activity.grouphome.GroupHomeListAdapter;

public abstract class GroupHomeTab {
    public void onCreate() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    public abstract void startLoading();

    public abstract void stopLoading();

    /**
     * Returns false by default; TimelineTab returns true for the results it consumes.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void onWriteRequested() {

    }

    public void onRefresh() {

    }

    public void onReload() {

    }

    public abstract BaseAdapter getAdapter();

    /** A row of the tab's list was clicked. */
    public void onItemClick(int position) {
    }

	public void onScrollChanged(int headerHeight) {

	}
}
