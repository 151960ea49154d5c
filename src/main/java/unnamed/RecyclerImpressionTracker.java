package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ImpressionTracker for a RecyclerView: children are tracked as they are attached and cleared as
 * they are detached, and scrolling schedules a check of everything visible.
 */
final class RecyclerImpressionTracker extends ImpressionTracker
{
    RecyclerImpressionTracker(AnalyticsTracker listener, RecyclerView root)
    {
        super(listener, root);
        root.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener()
        {
            @Override
            public void onChildViewAttachedToWindow(View view)
            {
                trackView(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view)
            {
                clearView(view);
            }
        });
        root.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                checkAll();
            }
        });
    }
}
