/*
 * Holds two strings and, when run, passes them unchanged to MusicApi.setRingTone;
 * MusicManager.sendAsync runs it on a thread pool.
 */
package jp.quatenex.line.androig.music;

final class ActionRunnable
    implements Runnable
{
	final String key;
	final String value;

    ActionRunnable(String s, String s1)
    {
    	super();
        key = s;
        value = s1;
    }

    @Override
    public final void run()
    {
        MusicApi.setRingTone(key, value);
    }
}
