/*
 * Puts the given text into the fragment's full text view, with its link colour and link movement,
 * but only when the new text is longer than the text already shown.
 */
package com.linecorp.linekeep.ui.detail;

import com.linecorp.linekeep.util.KeepUiUtils;

final class UpdateTextRunnable
    implements Runnable
{

    final KeepTextDetailFragment fragment;
    final CharSequence text;
    final int linkColor;

    UpdateTextRunnable(KeepTextDetailFragment keeptextdetailfragment, CharSequence charsequence, int i)
    {
        fragment = keeptextdetailfragment;
        text = charsequence;
        linkColor = i;
    }

    @Override
    public final void run()
    {
        // A shorter or equal-length text is dropped, so a longer text that is already shown is
        // never replaced by a shorter one.
        if (fragment.fullTextView.getText().length() < text.length())
        {
            fragment.fullTextView.setText(text);
            fragment.fullTextView.setLinkTextColor(linkColor);
            KeepUiUtils.applyLinkMovement(fragment.fullTextView);
        }
    }
}
