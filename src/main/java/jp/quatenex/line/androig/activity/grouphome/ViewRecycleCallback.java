/*
 * Content listener that empties its view list and hands it to the list container each time the
 * content is updated or reset, so the container starts with no tracked views.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;

import java.util.ArrayList;

import jp.quatenex.grouphome.android.view.ViewUpdateListener;

final class ViewRecycleCallback implements ViewUpdateListener
{
    final GroupHomeActivity activity;
    /**
     * One list instance is reused, so the container receives the same object each time, cleared
     * rather than replaced.
     */
    ArrayList<View> views;

    ViewRecycleCallback(GroupHomeActivity activity) {
        this.activity = activity;
        views = new ArrayList<View>();
    }

    @Override
    public final void onContentUpdated() {
        views.clear();
        this.activity.listContainer.setViews(views);
        if (activity.groupHomeTab != null) {
            GroupHomeTab tab = activity.groupHomeTab;
        }
    }

    @Override
    public final void onContentReset() {
        views.clear();
        activity.listContainer.setViews(views);
        if (activity.groupHomeTab != null) {
            GroupHomeTab tab = activity.groupHomeTab;
        }
    }

}
