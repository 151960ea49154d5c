package com.linecorp.multimedia.ui.fullscreen;

/**
 * Keeps the fullscreen controls on screen while the user seeks.
 */
final class SeekBarListenerImpl implements SeekBarListener
{
    final MMVideoFragment<?> fragment;

    SeekBarListenerImpl(MMVideoFragment<?> fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSeekStarted()
    {
        fragment.showControls();
    }

    @Override
    public void onSeekFinished(int positionMs)
    {
        fragment.showControls();
    }
}
