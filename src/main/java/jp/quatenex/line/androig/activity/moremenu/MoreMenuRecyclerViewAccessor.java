/*
 * Exposes the RecyclerView's context and child views to a ChildViewProvider consumer by plain
 * delegation. Children here are the views the RecyclerView currently has attached, not every
 * adapter item, so indexes are positions among attached views.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.linecorp.multimedia.ui.ChildViewProvider;

final class MoreMenuRecyclerViewAccessor implements ChildViewProvider
{
    final MoreMenuFragment fragment;
    final RecyclerView recyclerView;
    
    MoreMenuRecyclerViewAccessor(final MoreMenuFragment fragment, final RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }
    
    @Override
    public final Context getContext() {
        return this.recyclerView.getContext();
    }
    
    @Override
    public final int getChildCount() {
        return this.recyclerView.getChildCount();
    }
    
    @Override
    public final View getChildAt(final int index) {
        // The index runs from zero to getChildCount minus one.
        return this.recyclerView.getChildAt(index);
    }
    
    @Override
    public final int indexOfChild(final View view) {
        return this.recyclerView.indexOfChild(view);
    }
}
