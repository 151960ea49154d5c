package com.linecorp.linekeep.ui.main;

import android.content.ClipboardManager;

/**
 * A new clip turns the clipboard hint back on, so the add-from-clipboard bar can be offered on
 * the next resume.
 */
final class ClipChangedListener implements ClipboardManager.OnPrimaryClipChangedListener
{
    final KeepMainActivity activity;

    ClipChangedListener(KeepMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged()
    {
        KeepMainActivity.enableClipboardHint(activity);
    }
}
