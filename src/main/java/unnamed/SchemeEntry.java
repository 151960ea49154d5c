/*
 * Base route: the constructor's key identifies it in the route table, and handle reports whether
 * the path was handled.
 */
package unnamed;

import android.content.Context;

abstract class SchemeEntry
{
    protected final String key;

    SchemeEntry(String key)
    {
        this.key = key;
    }

    final String getKey()
    {
        return key;
    }

    abstract boolean handle(Context context, String path, boolean fromPush);
}
