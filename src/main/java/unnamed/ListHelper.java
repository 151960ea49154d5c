package unnamed;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers for lists of weakly held listeners. Callers synchronize on the list themselves.
 */
final class ListHelper
{
    private ListHelper()
    {
    }

    /** Removes the entries whose referent has been collected. */
    public static <T> void purge(List<WeakReference<T>> list)
    {
        Iterator<WeakReference<T>> it = list.iterator();
        while (it.hasNext())
        {
            if (it.next().get() == null)
            {
                it.remove();
            }
        }
    }

    /** Adds the item unless it is already held. */
    public static <T> void add(List<WeakReference<T>> list, T item)
    {
        for (WeakReference<T> ref : list)
        {
            if (ref.get() == item)
            {
                return;
            }
        }
        list.add(new WeakReference<T>(item));
    }

    /** Removes every entry holding the item. */
    public static <T> void remove(List<WeakReference<T>> list, T item)
    {
        Iterator<WeakReference<T>> it = list.iterator();
        while (it.hasNext())
        {
            if (it.next().get() == item)
            {
                it.remove();
            }
        }
    }
}
