/*
 * Lays out call members in a grid whose column count follows the member count and whose rows fill
 * the height when the grid is square. Each requestLayout recomputes the column count and square
 * flag from the wrapped adapter's item count. It also tells the ExtraViewProvider how many filler
 * cells keep the rows full with at least four cells. onMeasure turns those values into a column
 * width, an item height and an adjusted last-row height. Every child that is added or reattached
 * gets its height from applyRowHeight. Both setAdapter paths wrap the adapter in
 * ColumnWrapperAdapter, and a thin gradient is drawn over the top edge after the children.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import unnamed.IconResources;

public class MutableColumnGridView extends GridView {

    /**
     * Two backgrounds that applyStripeColor alternates in a checkerboard pattern.
     */
    private static final int STRIPE_COLORS[] = {
        0xFF252525,
        0xFF1E1E1E
    };

    /**
     * The row that gets lastRowHeight instead of itemHeight; -1 means no row is special.
     */
    private int lastRowIndex;
    private int lastRowHeight;
    private int itemHeight;
    private int columnWidth;
    private NinePatchDrawable headerDrawable;
    private int columnCount;
    private int headerHeight;
    private ColumnWrapperAdapter wrappedAdapter;
    private boolean squareLayout;

    public MutableColumnGridView(Context context) {
        super(context);
        lastRowHeight = 0;
        lastRowIndex = -1;
        // Two columns until the first requestLayout sees the adapter's item count.
        columnCount = 2;
        initResources();
    }

    public MutableColumnGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastRowHeight = 0;
        lastRowIndex = -1;
        columnCount = 2;
        initResources();
    }

    public MutableColumnGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        lastRowHeight = 0;
        lastRowIndex = -1;
        columnCount = 2;
        initResources();
    }

    private void initResources() {
        // 4 dp converted to pixels and truncated, for example 12 px at density 3.
        headerHeight = (int) (4.0F * getContext().getResources().getDisplayMetrics().density);
        headerDrawable = (NinePatchDrawable) getContext().getResources().getDrawable(IconResources.call_header_gra);
    }

    @Override
    public void requestLayout() {
        // With no adapter yet the count is 0, giving two columns, a square layout and four filler
        // cells.
        int itemCount = wrappedAdapter != null ? wrappedAdapter.getWrappedCount() : 0;
        int originalColumnCount = columnCount;
        boolean wasSquareLayout = squareLayout;

        // update column count according to item count.
        if (itemCount <= 4) {       // (0..4) => 2
            columnCount = 2;
        } else if (itemCount >= 16) {   // 16 or more => 4
            columnCount = 4;
        } else {                    // (5..15) => floor(sqrt(itemCount))
            // 5 to 8 items give 2 columns and 9 to 15 give 3.
            columnCount = (int) Math.floor(Math.sqrt(itemCount));
        }

        // if item count equals square number or there are fewer than 4 items, switch to square layout.
        squareLayout = itemCount == columnCount * columnCount || itemCount < 4;

        // update extra item count so that rows are filled and at least 4 cells are shown.
        int rowCount = (itemCount + columnCount - 1) / columnCount;  // ceil
        // Examples: 7 items in 2 columns give 4 rows, 8 cells and 1 extra. 2 items give 1 row,
        // max(2, 4) = 4 cells and 2 extras. 9 items give 3 by 3 with no extras.
        int newRowCount = Math.max(rowCount * columnCount, 4);
        int extraCount = newRowCount - itemCount;
        if (wrappedAdapter != null) {
            ExtraViewProvider extraProvider = wrappedAdapter.getExtraProvider();
            if (extraProvider != null) {
                extraProvider.setExtraCount(extraCount);
            }
        }

        // if column layout or square layout is changed, we should re-layout existing child views.
        if (columnCount != originalColumnCount || squareLayout != wasSquareLayout) {
            // Forcing layout on every child makes the next pass remeasure it with the new width
            // and height rather than reuse its old measurement.
            for (int i = 0, last = getChildCount(); i < last; i++) {
                View child = getChildAt(i);
                if (child != null) {
                    child.forceLayout();
                }
            }
        }
        super.requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Example: width 720 with 10 px padding on each side and 2 columns gives 350 px per
        // column.
        columnWidth = (width - getPaddingRight() - getPaddingLeft()) / columnCount;
        setColumnWidth(columnWidth);

        switch (heightMode) {
        // With no height bound, itemHeight and the last-row values keep whatever the previous
        // measure set.
        case 0: // MeasureSpec.UNSPECIFIED:
            break;

        case MeasureSpec.EXACTLY:
        case MeasureSpec.AT_MOST:
            int col = columnCount;
            if (squareLayout) {
                // In a square layout rows equal columns, so the height is split by the column
                // count and rounded half up.
                itemHeight = (int) (((float) height / col) + 0.5);
            } else {
                // Otherwise cells are as tall as they are wide.
                itemHeight = columnWidth;
            }

            col = columnCount;
            int rowCount = getCount() / col;

            if (squareLayout) {
                lastRowIndex = rowCount - 1;
                // The last row absorbs the rounding. Example: height 801 with 2 columns gives
                // itemHeight (int)(400.5 + 0.5) = 401; with 4 cells, rowCount is 2 and the last
                // row is 801 - 802 + 401 = 400.
                lastRowHeight = height - rowCount * itemHeight + itemHeight;
            } else {
                lastRowIndex = -1;
                lastRowHeight = 0;
            }
            break;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public int getCount() {
        return wrappedAdapter == null ? 0 : wrappedAdapter.getCount();
    }

    protected final void applyStripeColor(View convertView, int position) {
        final int columnCount = getNumColumns();
        final int row = position / columnCount;
        final int column = position % columnCount;
        // & binds tighter than ^, so this XORs the two parities. Example: position 3 in 2 columns
        // is row 1, column 1, giving index 0.
        final int colorIndex = column & 1 ^ row & 1;    // same parity => 0, otherwise 1
        convertView.setBackgroundColor(STRIPE_COLORS[colorIndex]);
    }

    private void applyRowHeight(ViewGroup.LayoutParams lp) {
        if (lp != null) {
            // Taken from the current child count, so it names the row that the next appended child
            // falls into.
            int rowIndex = getChildCount() / getNumColumns();
            if (rowIndex == lastRowIndex) {
                lp.height = lastRowHeight;
            } else {
                lp.height = itemHeight;
            }
        }

    }

    @Override
    protected void attachViewToParent(View child, int index, ViewGroup.LayoutParams lp) {
        // Reused children pass through here and new ones through addViewInLayout, so both get the
        // row height before the base class places them.
        applyRowHeight(lp);
        super.attachViewToParent(child, index, lp);
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        applyRowHeight(params);
        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after super.dispatchDraw, so the gradient lies over the top of the children.
        super.dispatchDraw(canvas);

        if (headerDrawable != null) {
            headerDrawable.setBounds(0, 0, getMeasuredWidth(), headerHeight);
            headerDrawable.draw(canvas);
        }
    }

    public void setAdapter(ListAdapter adapter, ExtraViewProvider extraProvider) {
        // The wrapper is kept so requestLayout can read the item count and reach the extra
        // provider.
        wrappedAdapter = new ColumnWrapperAdapter(this, adapter, extraProvider);
        super.setAdapter(wrappedAdapter);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Each plain setAdapter call gets a fresh ExtraViewProvider.
        setAdapter(adapter, new ExtraViewProvider());
    }
}
