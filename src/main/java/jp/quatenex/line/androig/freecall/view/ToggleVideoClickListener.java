/*
 * Click listener that inverts the fragment's friendVideoEnabled flag and applies the new value
 * through setVideoVisible, so successive clicks alternate between showing and hiding.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.View;

final class ToggleVideoClickListener implements View.OnClickListener
{
    final VoipVideoFragment fragment;

    ToggleVideoClickListener(final VoipVideoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.friendVideoEnabled = !fragment.friendVideoEnabled;
        fragment.setVideoVisible(fragment.friendVideoEnabled);
    }
}
