/*
 * A callback with no arguments, run after a transfer task row changes.
 */
package unnamed;

public interface ProgressListener2
{
    public abstract void onChanged();
}
