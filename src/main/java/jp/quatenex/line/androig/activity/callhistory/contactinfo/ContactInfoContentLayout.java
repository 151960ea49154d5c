/*
 * LinearLayout that, while drawing, grows the minimum height of one child so the content reaches
 * at least fullHeight. fullHeight is the screen height plus a dimension resource. The needed
 * height is recomputed from the canvas height on each draw.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DisplayUtils;

public class ContactInfoContentLayout
    extends LinearLayout
{
    /**
     * Screen height plus a dimension resource, fixed at construction.
     */
    int fullHeight;
    int minHeight;
    /**
     * Last computed minimum height for the child; starts at minHeight and never goes below it.
     */
    int targetHeight;

    public ContactInfoContentLayout(Context context)
    {
        this(context, null);
    }

    public ContactInfoContentLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ContactInfoContentLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        fullHeight = DisplayUtils.getScreenHeight() + context.getResources().getDimensionPixelSize(2131361823);
        minHeight = context.getResources().getDimensionPixelSize(2131362037);
        targetHeight = minHeight;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int boardHeight = canvas.getHeight();
        View tab = findViewById(2131690213);
        int currentTabHeight = tab.getHeight();
        // Stretch the bottom area so that the content fills at least the full height.
        if (boardHeight > 0 && boardHeight < fullHeight) {
            // Example: fullHeight 2000, canvas 1500 and child 300 give max(minHeight, 2000 - 1200)
            // = 800, so the rest keeps 1200 and the total reaches 2000.
            targetHeight = Math.max(minHeight, fullHeight - (boardHeight - currentTabHeight));
        }
        // Updated only when the child's height differs; at or past fullHeight the target is not
        // recomputed.
        if (currentTabHeight != targetHeight) {
            tab.setMinimumHeight(targetHeight);
        }
    }
}
