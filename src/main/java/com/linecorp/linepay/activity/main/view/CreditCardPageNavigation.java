/*
 * Draws a row of small page-indicator dots for a card pager. setDotCount rebuilds the row and the
 * dots list together, and setDot toggles the selected state of entries in that list, so it acts
 * only on dots from the latest setDotCount call.
 */
package com.linecorp.linepay.activity.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.DisplayUtils;

public class CreditCardPageNavigation extends LinearLayout
{
    ArrayList<ImageView> dots = new ArrayList<>();

    public CreditCardPageNavigation(Context context)
    {
        super(context);
        setupLayout();
    }

    public CreditCardPageNavigation(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        setupLayout();
    }

    public CreditCardPageNavigation(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
        setupLayout();
    }

    private void setupLayout()
    {
        // -2 is WRAP_CONTENT for both sides, gravity 81 is BOTTOM | CENTER_HORIZONTAL, and
        // orientation 0 is horizontal, so the dots sit side by side at the bottom centre.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 81;
        setLayoutParams(layoutParams);
        setOrientation(0);
    }

    public final void setDotCount(int count)
    {
        // Views and list are cleared together, so repeated calls replace the row instead of adding
        // to it, and a count below two leaves it empty.
        removeAllViews();
        dots.clear();
        // No indicator is shown for fewer than two pages
        if (count >= 2)
        {
            for (int i = 0; i < count; i++)
            {
                ImageView dotView = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams;
                // Every dot is 5.5dp square, and each dot after the first gets a 4dp left margin,
                // so three dots span 3 × 5.5 + 2 × 4 = 24.5dp.
                if (i == 0)
                {
                    layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dp(5.5F), DisplayUtils.dp(5.5F));
                }
                else
                {
                    layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dp(5.5F), DisplayUtils.dp(5.5F));
                    layoutParams.leftMargin = DisplayUtils.dp(4.0F);
                }
                dotView.setBackgroundResource(2130839924);
                addView(dotView, layoutParams);
                dots.add(dotView);
            }
        }
    }

    // Selects the dot at the given position and deselects its neighbours
    public void setDot(int position)
    {
        if (dots != null)
        {
            // Only the chosen dot and its two neighbours are touched: moving from page 2 to 3
            // selects dot 3 and clears dots 2 and 4, and any index outside the list is skipped.
            int previous = position - 1;
            int next = position + 1;
            if ((position >= 0) && (position < dots.size()))
                dots.get(position).setSelected(true);
            if ((previous >= 0) && (previous < dots.size()))
                dots.get(previous).setSelected(false);
            if ((next >= 0) && (next < dots.size()))
                dots.get(next).setSelected(false);
        }
    }
}
