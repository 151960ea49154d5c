package com.linecorp.multimedia.ui.fullscreen;

import android.view.View;

/**
 * The function button at the top of the playing video; it acts like the overlay's function
 * button once it has been shown.
 */
final class TopFunctionClickListener implements View.OnClickListener
{
    final MMVideoFragment<?> fragment;

    TopFunctionClickListener(MMVideoFragment<?> fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        if (view.isEnabled()) {
            fragment.onFinishClicked();
        }
    }
}
