/*
 * Wraps a tab's popup item handler so that each item click first runs that handler and then hides
 * the popup list. showPopupFromTag builds it with the list it has just filled.
 */
package jp.quatenex.line.androig.activity.main;

import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.common.view.listview.PopupListView;

final class PopupItemClickListener implements AdapterView.OnItemClickListener
{
    final MainHeaderController controller;
    final AdapterView.OnItemClickListener listener;
    final PopupListView popupListView;

    PopupItemClickListener(MainHeaderController paramMainHeaderController, AdapterView.OnItemClickListener paramOnItemClickListener, PopupListView paramPopupListView)
    {
        this.controller = paramMainHeaderController;
        this.listener = paramOnItemClickListener;
        this.popupListView = paramPopupListView;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // The wrapped handler may be null; the list is hidden anyway.
        if (listener != null) {
            listener.onItemClick(paramAdapterView, paramView, paramInt, paramLong);
        }
        // 8 is View.GONE.
        popupListView.setVisibility(8);
    }
}
