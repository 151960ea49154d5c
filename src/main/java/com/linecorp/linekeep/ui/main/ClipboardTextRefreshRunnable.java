package com.linecorp.linekeep.ui.main;

/**
 * Sets the clipboard offer's full text again after a configuration change, so it is ellipsized
 * anew for the new width.
 */
final class ClipboardTextRefreshRunnable implements Runnable
{
    final KeepMainActivity activity;

    ClipboardTextRefreshRunnable(KeepMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        CharSequence fullText = activity.clipboardTextView.getFullText();
        if (fullText != null)
        {
            activity.clipboardTextView.setText(fullText.toString());
        }
    }
}
