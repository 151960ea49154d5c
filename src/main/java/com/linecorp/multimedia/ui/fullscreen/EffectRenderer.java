package com.linecorp.multimedia.ui.fullscreen;

import android.content.DialogInterface;

/**
 * The video could not be loaded: confirming the message closes the fullscreen player.
 */
final class EffectRenderer implements DialogInterface.OnClickListener
{
    final MMVideoFragment<?> fragment;

    EffectRenderer(MMVideoFragment<?> fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
