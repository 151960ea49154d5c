package com.linecorp.linekeep.ui.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.KeepTab;

import unnamed.ResourceIds;

/**
 * One of the typed Keep tabs (photos, text, files): its contents newest first, photos in a grid,
 * text and files in a list.
 */
public class KeepTabFragment extends KeepAbstractMainBaseFragment
{
    private static final String ARG_TAB_ID = "tabId";

    public static KeepTabFragment newInstance(KeepTab tab, boolean shareMode)
    {
        KeepTabFragment fragment = new KeepTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShareMode", shareMode);
        args.putInt(ARG_TAB_ID, tab.id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The base class reads the layout manager, so it is set up on the list first.
        this.recyclerView = (RecyclerView) view.findViewById(ResourceIds.keep_recycler_view);
        if (getTabType() == KeepTab.MEDIA) {
            setupGridLayout();
        } else {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected KeepTab getTabType()
    {
        return KeepTab.fromId(getArguments().getInt(ARG_TAB_ID));
    }

    @Override
    protected ContentSortType getSortType()
    {
        return ContentSortType.BY_DATE_DESC;
    }
}
