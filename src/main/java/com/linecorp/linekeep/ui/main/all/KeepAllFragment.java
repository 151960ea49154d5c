package com.linecorp.linekeep.ui.main.all;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.ui.main.KeepAbstractMainBaseFragment;
import com.linecorp.linekeep.util.KeepPreferenceUtils;
import com.linecorp.linekeep.util.ServiceLocator;

import unnamed.ResourceIds;

/**
 * The ALL tab of Keep: every kept content in the order the user picked, shown as a list or, when
 * the thumbnail view is chosen in the more menu, as a grid.
 */
public class KeepAllFragment extends KeepAbstractMainBaseFragment
{
    public static KeepAllFragment newInstance(boolean shareMode)
    {
        KeepAllFragment fragment = new KeepAllFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShareMode", shareMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The base class reads the layout manager, so it must be in place first.
        RecyclerView list = (RecyclerView) view.findViewById(ResourceIds.keep_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        super.onViewCreated(view, savedInstanceState);
        updateViewType();
    }

    /** Applies the list or grid view type stored in the Keep preferences. */
    public final void updateViewType()
    {
        RecyclerView list = getRecyclerView();
        if (list == null)
        {
            return;
        }
        if (KeepPreferenceUtils.isThumbnailViewType())
        {
            setupGridLayout();
        }
        else
        {
            if (itemDecoration != null)
            {
                list.removeItemDecoration(itemDecoration);
                itemDecoration = null;
            }
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        if (getAdapter() != null)
        {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected KeepTab getTabType()
    {
        return KeepTab.ALL;
    }

    @Override
    protected ContentSortType getSortType()
    {
        return ServiceLocator.getInstance().get(ContentListManager.class).getSortOrder();
    }
}
