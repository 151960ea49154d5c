/*
 * ListView that measures every row on each measure pass and asks for exactly their total height
 * plus dividers, instead of a height chosen by its parent.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class RingtoneListView extends ListView
{
    public RingtoneListView(Context context)
    {
        super(context);
        initMeasureSpecs();
    }

    public RingtoneListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initMeasureSpecs();
    }

    public RingtoneListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initMeasureSpecs();
    }

    /**
     * Each constructor calls initMeasureSpecs, which sets both specs to UNSPECIFIED with size 0,
     * so rows measure at their natural size.
     */
    private int widthSpec;

    private int heightSpec;

    // Measures every item so the list is exactly as tall as all of its rows.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        ListAdapter listAdapter = getAdapter();
        // The value -1 means there is no adapter, which falls back to normal ListView measuring.
        int listViewHeight = -1;
        if (listAdapter != null)
        {
            listViewHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i++)
            {
                // Rows are built fresh with no recycled view, so the cost of each measure pass
                // grows with the item count.
                View listItem = listAdapter.getView(i, null, this);
                listItem.measure(widthSpec, heightSpec);
                listViewHeight += listItem.getMeasuredHeight();
            }
            // Example: three rows of 48 px with 2 px dividers give 144 + 2*2 = 148. With no rows
            // the sum is minus one divider height, which is negative for any positive divider, so
            // the default measurement is used; with a zero divider the height is exactly 0.
            listViewHeight += (getDividerHeight() * (listAdapter.getCount() - 1));
        }

        if (0 > listViewHeight)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        else
        {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(listViewHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void initMeasureSpecs()
    {
        widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }
}
