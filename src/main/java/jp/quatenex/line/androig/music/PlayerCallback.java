/*
 * Forwards player events to MusicManager, but only those whose tag object is a String; that string
 * becomes the second argument. Numeric events are mapped through toPlayerState, while text events
 * pass their state on raw.
 */
package jp.quatenex.line.androig.music;

import unnamed.LoadCallback2;

final class PlayerCallback
    implements LoadCallback2
{
    @Override
    public final void onEventText(Object obj, String s, int i, String s1)
    {
        if(obj instanceof String)
            MusicManager.notifyListeners(s, (String)obj, i, s1);
    }

    @Override
    public final void onEvent(Object obj, String s, int i, int j)
    {
        if(!(obj instanceof String))
            return;
        String s1 = (String)obj;
        
        synchronized (MusicManager.class)
        {
            MusicManager.notifyListeners(s, s1, MusicManager.toPlayerState(i), j);
        }
    }

}
