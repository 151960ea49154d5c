package com.linecorp.linekeep.ui.main;

import android.support.v7.widget.GridLayoutManager;

import unnamed.KeepSessionManager;

/**
 * Grid layout of the keep tabs with a fixed column count.
 */
public class KeepGridLayoutManager extends GridLayoutManager
{
    public KeepGridLayoutManager(int columnCount)
    {
        super(KeepSessionManager.getApplication(), columnCount);
    }
}
