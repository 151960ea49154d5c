/*
 * Gives each grid cell of a RecyclerView left, right, top and bottom offsets based on its column
 * and row. TAG view-type items get no offsets. When the first item is a TAG header, positions are
 * counted from the item after it so the header does not shift the grid. Edge columns and rows get
 * 1.5 times the spacing on their inner side. Those next to the edges get half and full spacing,
 * and the rest get full spacing on both sides.
 */
package com.linecorp.linekeep.ui.main;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.ViewType;

/**
 * Has almost the same functionality as the {@link android.support.v7.widget.RecyclerView.ItemDecoration} but
 * treat header item and normal item separately.<br>
 * In the result, we can add a space between items for both header and normal item.
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    /**
     * @param spacing space between items
     * @param spanCount number of column
     */
    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int columnCount = spanCount;
        final int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getLayoutManager().getItemCount();
        // With no items there is nothing to place, so outRect is left as it was passed in.
        if (itemCount <= 0) {
            return;
        }
        int startingIndex = 0;
        // Adapter view types are used as ViewType ordinals, so a type outside that range throws
        // ArrayIndexOutOfBoundsException. The type at position 0 tells whether a TAG header heads
        // the list.
        ViewType viewType = ViewType.values()[parent.getAdapter().getItemViewType(startingIndex)];
        ViewType currentPosition = ViewType.values()[parent.getAdapter().getItemViewType(itemPosition)];
        // tag 아이템일 때는 계산하지 않는다.
        if (currentPosition != ViewType.TAG) {
            int columnPosition = itemPosition;
            // With a TAG header at position 0, every later item moves back by one and the header
            // is left out of the count. This puts the first content item in column 0. For example,
            // position 5 with 3 columns becomes columnPosition 4, which is column 1.
            if (itemPosition > 0) {
                if (viewType == ViewType.TAG) {
                    columnPosition = itemPosition - 1;
                    itemCount = itemCount - 1;
                }
            }
            int gridColumn = columnPosition % columnCount;

            final int LEFT = 0;
            final int MIDDLE = 1;
            final int RIGHT = 2;
            final int SEMI_RIGHT = 3;
            final int SEMI_LEFT = 4;
            // Column 1 is tested before the last two, so with 3 columns the middle column is
            // MIDDLE. With 4 columns and spacing 10, columns 0 to 3 get left/right offsets of
            // 0/15, 5/10, 10/5 and 15/0. Each column then loses 15 in total, keeping widths equal,
            // and every gap between neighbours is 20.
            int position = (gridColumn == 0) ? LEFT : (gridColumn == 1) ? MIDDLE : (gridColumn == columnCount - 2) ? SEMI_RIGHT
                    : (gridColumn == columnCount - 1) ? SEMI_LEFT : RIGHT;

            // Apply left and right margin according to the position
            switch (position) {
                case LEFT:
                    outRect.right = Math.round(spacing * 1.5f);
                    break;
                case MIDDLE:
                    outRect.left = Math.round(spacing * 0.5f);
                    outRect.right = spacing;
                    break;
                case RIGHT:
                    outRect.left = spacing;
                    outRect.right = spacing;
                    break;
                case SEMI_RIGHT:
                    outRect.left = spacing;
                    outRect.right = Math.round(spacing * 0.5f);
                    break;
                case SEMI_LEFT:
                    outRect.left = Math.round(spacing * 1.5f);
                    break;
                default:
                    break;
            }

            // Apply top and bottom margin
            final int TOP = 0;
            final int CENTER_TOP = 1;
            final int CENTER = 2;
            final int CENTER_BOTTOM = 3;
            final int BOTTOM = 4;
            // The first rows are tested before the last ones, so in a two-row grid the second row
            // gets CENTER_TOP. The thresholds count items, not whole rows. With 14 items and 4
            // columns, positions 8 and 9 are CENTER_BOTTOM while 10 and 11 are BOTTOM.
            position = (columnPosition < columnCount) ? TOP : (columnPosition < columnCount * 2) ? CENTER_TOP : (columnPosition >= itemCount - columnCount) ? BOTTOM
                    : (columnPosition >= itemCount - columnCount * 2) ? CENTER_BOTTOM : CENTER;
            switch (position) {
                case TOP:
                    outRect.bottom = Math.round(spacing * 1.5f);
                    break;
                case CENTER_TOP:
                    outRect.top = Math.round(spacing * 0.5f);
                    outRect.bottom = spacing;
                    break;
                case CENTER:
                    outRect.top = spacing;
                    outRect.bottom = spacing;
                    break;
                case CENTER_BOTTOM:
                    outRect.top = spacing;
                    outRect.bottom = Math.round(spacing * 0.5f);
                    break;
                case BOTTOM:
                    outRect.top = Math.round(spacing * 1.5f);
                    break;
                default:
                    break;
            }
        }
    }
}
