/*
 * Static, process-wide click debouncer that remembers only the last accepted key and time, so
 * every caller shares one 500 ms window.
 */
package unnamed;

import android.view.View;

public final class DuplicateClickFilter
{
    static int lastKey;
    static long lastClickTime;
    
    public static boolean isClickable(final View view) {
        // A null view is always clickable; otherwise the view's hash code is the key.
        return view == null || isClickable(view.hashCode());
    }
    
    // rejects a second click with the same key within 500 ms
    public static boolean isClickable(final int n) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Example: key 7 is accepted at 1000 ms; key 7 again at 1400 ms is rejected (400 < 500);
        // at 1600 ms it passes. A rejected click does not move the window, and a different key
        // always passes.
        if (DuplicateClickFilter.lastKey == n && currentTimeMillis - DuplicateClickFilter.lastClickTime < 500L) {
            return false;
        }
        DuplicateClickFilter.lastKey = n;
        DuplicateClickFilter.lastClickTime = currentTimeMillis;
        return true;
    }
    
    /**
     * Starts the window without checking, so the same key is blocked for the next 500 ms.
     */
    public static void markClicked(final int key) {
        DuplicateClickFilter.lastKey = key;
        DuplicateClickFilter.lastClickTime = System.currentTimeMillis();
    }
}
