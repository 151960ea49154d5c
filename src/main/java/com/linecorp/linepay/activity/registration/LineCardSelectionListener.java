/*
 * Reacts to a check change in the card radio group. For a LineCardItemView it stores that card's
 * design id on the activity, then enables the next button only while the group reports a checked
 * view. Null views and views of any other type change nothing.
 */
package com.linecorp.linepay.activity.registration;

import android.view.View;

import com.linecorp.linepay.customview.ViewSelectListener;

final class LineCardSelectionListener implements ViewSelectListener
{
    final SelectLineCardFragment fragment;

    LineCardSelectionListener(final SelectLineCardFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onSelect(final View childView)
    {
        if (childView != null)
        {
            if (childView instanceof LineCardItemView)
            {
                if (fragment.activity != null)
                {
                    fragment.activity.setDesignCode(((LineCardItemView) childView).item.id);
                }

                if (fragment.cardList.getCheckedView() != null)
                {
                    fragment.nextButton.setEnabled(true);
                }
                else
                {
                    fragment.nextButton.setEnabled(false);
                }
            }
        }
    }
}
