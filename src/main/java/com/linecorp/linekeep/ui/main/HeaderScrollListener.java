package com.linecorp.linekeep.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linekeep.model.KeepItemModel;
import com.linecorp.linekeep.util.KeepUiUtils;

/**
 * Keeps the floating date header above the grid in step with the scroll: it shows the date of
 * the first visible row that has one, and hides while the list is at its top.
 */
final class HeaderScrollListener extends RecyclerView.OnScrollListener
{
    final KeepAbstractMainBaseFragment fragment;
    final ViewGroup headerLayout;
    final TextView headerTextView;

    HeaderScrollListener(KeepAbstractMainBaseFragment fragment, ViewGroup headerLayout, TextView headerTextView)
    {
        this.fragment = fragment;
        this.headerLayout = headerLayout;
        this.headerTextView = headerTextView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        KeepContentAdapter adapter = fragment.getAdapter();
        if (!(manager instanceof LinearLayoutManager) || adapter == null)
        {
            return;
        }
        int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        if (first <= 0 || !recyclerView.canScrollVertically(-1))
        {
            headerLayout.setVisibility(View.GONE);
            return;
        }
        for (int i = first; i >= 0; i--)
        {
            KeepItemModel item = adapter.getItem(i);
            if (item.getDate() > 0)
            {
                headerTextView.setText(KeepUiUtils.formatDate(item.getDate()));
                break;
            }
        }
        headerLayout.setVisibility(View.VISIBLE);
    }
}
