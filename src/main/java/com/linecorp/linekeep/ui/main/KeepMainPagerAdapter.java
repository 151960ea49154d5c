package com.linecorp.linekeep.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.ui.main.all.KeepAllFragment;
import com.linecorp.linekeep.util.ServiceLocator;

/**
 * The pages of the Keep main screen, one per KeepTab in id order: the ALL tab, then the typed
 * tabs. It keeps the fragments it made so a tab can be reloaded or reset from the activity.
 */
final class KeepMainPagerAdapter extends FragmentPagerAdapter
{
    final KeepMainActivity activity;
    final boolean pickerMode;
    private final SparseArray<KeepAbstractMainBaseFragment> fragments = new SparseArray<KeepAbstractMainBaseFragment>();

    KeepMainPagerAdapter(KeepMainActivity activity, boolean pickerMode, FragmentManager fm)
    {
        super(fm);
        this.activity = activity;
        this.pickerMode = pickerMode;
    }

    @Override
    public final Fragment getItem(int position)
    {
        KeepTab tab = KeepTab.fromId(position);
        return tab == KeepTab.ALL ? KeepAllFragment.newInstance(pickerMode) : KeepTabFragment.newInstance(tab, pickerMode);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        Object fragment = super.instantiateItem(container, position);
        fragments.put(position, (KeepAbstractMainBaseFragment) fragment);
        return fragment;
    }

    @Override
    public final int getCount()
    {
        return KeepTab.values().length;
    }

    @Override
    public final CharSequence getPageTitle(int position)
    {
        return KeepTab.fromId(position).getTitle();
    }

    /** The page of the tab with this id, or null while it has not been made. */
    final KeepAbstractMainBaseFragment getFragment(int tabId)
    {
        return fragments.get(tabId);
    }

    /** Loads the tab's contents again from the first page. */
    final void reloadTab(KeepTab tab)
    {
        KeepAbstractMainBaseFragment fragment = fragments.get(tab.id);
        if (fragment != null && fragment.getView() != null)
        {
            fragment.loadData(false);
        }
    }

    /** Shows the tab from its top with the rows it holds now. */
    final void resetTab(KeepTab tab)
    {
        KeepAbstractMainBaseFragment fragment = fragments.get(tab.id);
        if (fragment != null && fragment.getView() != null)
        {
            fragment.getAdapter().reload();
            fragment.getRecyclerView().scrollToPosition(0);
        }
    }

    /** The ALL tab is not in its default, newest-first order. */
    final boolean needsReset()
    {
        return ServiceLocator.getInstance().get(ContentListManager.class).getSortOrder() != ContentSortType.BY_DATE_DESC;
    }
}
