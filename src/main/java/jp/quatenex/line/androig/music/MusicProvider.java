/*
 * Gives access to the ListenerRegistry that the implementing object uses.
 */
package jp.quatenex.line.androig.music;

public interface MusicProvider
{
    ListenerRegistry getListenerRegistry();
}
