/*
 * Receives the visible area and the keyboard rectangle; either may be null.
 */
package unnamed;

import android.graphics.Rect;

public abstract interface LayoutListener {
    public abstract void onLayoutChanged(Rect paramRect1, Rect paramRect2);
}
