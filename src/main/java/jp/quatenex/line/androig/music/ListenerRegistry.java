/*
 * Records the MusicListener objects a component uses and removes them all from MusicManager in one
 * clear call. register only records a listener here; it does not add it to MusicManager. clear
 * does nothing while music is disabled. Otherwise it resets MusicManager unless keepPlaying was
 * called since the last clear, unregisters each recorded listener, and then forgets them.
 */
package jp.quatenex.line.androig.music;

import java.util.HashSet;
import java.util.Iterator;

public final class ListenerRegistry
{
    private boolean stopOnClear;
    private HashSet<MusicListener> listeners;

    public ListenerRegistry()
    {
        stopOnClear = true;
    }

    public final void register(MusicListener musicListener)
    {
        if(listeners == null)
            listeners = new HashSet<MusicListener>();
        listeners.add(musicListener);
    }

    public final void clear()
    {
        if(MusicManager.isMusicEnabled())
        {
            if(stopOnClear)
                MusicManager.reset();
            if(listeners != null && listeners.size() > 0)
            {
                Iterator<MusicListener> iterator = listeners.iterator();
                do
                {
                    if(!iterator.hasNext())
                        break;
                    MusicListener listener = iterator.next();
                    MusicManager.removeListener(listener);
                } while(true);
            }
            listeners = null;
            // keepPlaying therefore lasts for a single clear; the next clear stops playback again
            // unless keepPlaying is called anew.
            stopOnClear = true;
        }
    }

    public final void keepPlaying()
    {
        stopOnClear = false;
    }
}
