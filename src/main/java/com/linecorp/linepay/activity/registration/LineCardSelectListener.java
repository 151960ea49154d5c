/*
 * Click handler that marks the clicked card row as selected with setSelectedLineCard(true); a
 * click from a view that is not a LineCardItemView does nothing.
 */
package com.linecorp.linepay.activity.registration;

import android.view.View;

final class LineCardSelectListener implements View.OnClickListener
{
    final SelectLineCardFragment fragment;

    LineCardSelectListener(final SelectLineCardFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onClick(final View view)
    {
        if (view instanceof LineCardItemView)
        {
            final LineCardItemView view2 = (LineCardItemView)view;
            view2.setSelectedLineCard(true);
        }
    }
}
