/*
 * Single no-argument callback that callers implement to be invoked.
 */
package jp.quatenex.line.androig.activity.main;

public interface MainCallback
{

    public abstract void invoke();
}
