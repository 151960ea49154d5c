package com.linecorp.linekeep.ui.detail;

import android.view.View;

/**
 * A tap on a file's detail page opens the file.
 */
final class FileOpenClickListener implements View.OnClickListener
{
    final KeepFileDetailFragment fragment;

    FileOpenClickListener(KeepFileDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        KeepFileDetailFragment.openFile(fragment);
    }
}
