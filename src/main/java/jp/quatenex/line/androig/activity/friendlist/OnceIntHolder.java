/*
 * IntHolder whose tryEnter succeeds once. compareAndSet gives true to the first caller on any
 * thread and false to every later caller.
 */
package jp.quatenex.line.androig.activity.friendlist;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceIntHolder extends IntHolder
{
    private AtomicBoolean entered = new AtomicBoolean(false);

    protected OnceIntHolder(int value)
    {
        super(value);
    }

    public final boolean tryEnter()
    {
        return this.entered.compareAndSet(false, true);
    }
}
