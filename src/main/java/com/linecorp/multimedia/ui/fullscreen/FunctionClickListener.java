package com.linecorp.multimedia.ui.fullscreen;

import android.view.View;

/**
 * The function button of the end-of-video overlay: the player closes and hands its result back
 * to the screen that opened it, which acts on the video's info.
 */
final class FunctionClickListener implements View.OnClickListener
{
    final MMVideoFragment<?> fragment;

    FunctionClickListener(MMVideoFragment<?> fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.onFinishClicked();
    }
}
