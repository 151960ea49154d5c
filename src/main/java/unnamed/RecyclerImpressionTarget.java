package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ImpressionTarget for a RecyclerView nested in a tracked view: its children are tracked as they
 * are attached, and its scrolling asks for a check.
 */
final class RecyclerImpressionTarget extends ImpressionTarget
{
    RecyclerImpressionTarget(View view, RecyclerView group)
    {
        super(view, group);
        group.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener()
        {
            @Override
            public void onChildViewAttachedToWindow(View child)
            {
                track(child);
            }

            @Override
            public void onChildViewDetachedFromWindow(View child)
            {
                untrack(child);
            }
        });
        group.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                requestCheck();
            }
        });
    }
}
