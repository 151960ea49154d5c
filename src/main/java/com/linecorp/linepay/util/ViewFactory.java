/*
 * Builds a full-width divider: width -1 is MATCH_PARENT, the height is half a dp converted to
 * pixels, and the background is the fixed opaque color 0xffeeeeee.
 */
package com.linecorp.linepay.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DisplayUtils;

public final class ViewFactory
{

    public static View createDividerView(Context context)
    {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, DisplayUtils.dpToPx(0.5F)));
        view.setBackgroundColor(0xffeeeeee);
        return view;
    }
}
