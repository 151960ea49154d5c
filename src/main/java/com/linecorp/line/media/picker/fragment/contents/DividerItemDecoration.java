/*
 * Draws grid dividers between RecyclerView children with the theme's list divider drawable. The
 * constructor reads the drawable and half of a configured divider width. getItemOffsets pads each
 * item by that half on every side. onDraw then paints a horizontal strip below and a vertical
 * strip to the right of each child inside that padding. One drawable instance is given new bounds
 * and drawn once per strip.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import jp.quatenex.line.androig.R;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] LIST_DIVIDER_ATTRS = new int[] { android.R.attr.listDivider };

    private Drawable divider;
    /**
     * Half the dimension width, truncated by integer division: a width of 5px gives 2px per side,
     * so two neighbouring items leave 4px between them.
     */
    private int halfDividerSize;

    public DividerItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(LIST_DIVIDER_ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        halfDividerSize = (int) (context.getResources().getDimensionPixelSize(R.dimen.mediapicker_contents_item_divider_width) / 2);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        // draw horizontal dividers
        if (parent.getChildCount() != 0) {
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The horizontal strip spans the child plus its side margins and a half-gap on
                // each side. It starts half a gap below the bottom margin, and its thickness is
                // the drawable's intrinsic height.
                final int left = child.getLeft() - params.leftMargin - halfDividerSize;
                final int right = child.getRight() + params.rightMargin + halfDividerSize;
                final int top = child.getBottom() + params.bottomMargin + halfDividerSize;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }

        // draw vertical dividers
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The vertical strip starts half a gap right of the right margin and spans the child's
            // height plus margins and half-gaps. Its thickness is the drawable's intrinsic width.
            final int left = child.getRight() + params.rightMargin + halfDividerSize;
            final int right = left + divider.getIntrinsicWidth();
            final int top = child.getTop() - params.topMargin - halfDividerSize;
            final int bottom = child.getBottom() + params.bottomMargin + halfDividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same inset on all four sides, which makes the gaps that onDraw
        // fills.
        outRect.set(halfDividerSize, halfDividerSize, halfDividerSize, halfDividerSize);
    }
}
