/*
 * Bridges a section list to the timeline tab's post list. The content count, row views and view
 * types are all read from controller.postList each time the adapter is asked, so the rows show
 * whatever that list holds. After postList changes, refresh or notifyDataChanged must be called,
 * or the section list keeps drawing stale rows.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.grouphome.android.view.SectionListAdapter;

final class DelegatingAdapter extends SectionListAdapter
{
    /**
     * Owner of the post list that every content call reads from.
     */
    final TimelineTab controller;

    DelegatingAdapter(TimelineTab controller)
    {
        this.controller = controller;
    }

    @Override
    public final int getContentCount() {
        return this.controller.postList.getCount();
    }

    @Override
    public final View getContentView(int position, View convertView, ViewGroup parent) {
        return this.controller.postList.getView(position, convertView, parent);
    }

    @Override
    public final int getContentViewType(int position) {
        return this.controller.postList.getItemViewType(position);
    }

    /**
     * Redraws the rows after the post list changed.
     */
    final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Same as refresh.
     */
    final void notifyDataChanged() {
        refresh();
    }
}
