/*
 * Callback for player events: numeric state changes, and states that carry a message.
 */
package jp.quatenex.line.androig.music;

public interface MusicListener
{

    public abstract void onStateChanged(String s, String s1, int i, int j);

    public abstract void onMessage(String s, String s1, int i, String s2);
}
