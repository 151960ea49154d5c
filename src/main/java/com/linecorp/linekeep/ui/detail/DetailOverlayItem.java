package com.linecorp.linekeep.ui.detail;

import android.view.View;

/**
 * Pairs an overlay view with the edge it slides off.
 */
public final class DetailOverlayItem
{

    View view;
    // 0 for an item at the top edge, 1 for one at the bottom edge
    int edge;

    DetailOverlayItem(View view, int i)
    {
        this.view = view;
        edge = i;
    }
}
