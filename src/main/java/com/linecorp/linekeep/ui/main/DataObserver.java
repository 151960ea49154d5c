/*
 * Each change or invalidation of a tab adapter's data asks the fragment to recheck its zero page,
 * so the empty view follows the adapter.
 */
package com.linecorp.linekeep.ui.main;

import android.database.DataSetObserver;

/**
 * Shows or hides a tab's zero page whenever its adapter's items change.
 */
final class DataObserver extends DataSetObserver
{
    final KeepAbstractMainBaseFragment fragment;

    private DataObserver(KeepAbstractMainBaseFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * The byte argument is ignored; this constructor only delegates.
     */
    DataObserver(KeepAbstractMainBaseFragment fragment, byte unused)
    {
        this(fragment);
    }

    @Override
    public void onChanged()
    {
        fragment.updateEmptyView();
    }

    @Override
    public void onInvalidated()
    {
        fragment.updateEmptyView();
    }
}
