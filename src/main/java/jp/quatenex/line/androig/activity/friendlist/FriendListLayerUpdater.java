/*
 * Applies fetched events to the friend view's event layer on the handler's thread. It creates the
 * layer view on first use and records whether the layer is shown.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.util.List;

import jp.quatenex.line.androig.customview.LayerEventView;

final class FriendListLayerUpdater
    implements Runnable
{

    final FriendListLayerLoader loader;
    final List results;

    FriendListLayerUpdater(FriendListLayerLoader loader, List results)
    {
        this.loader = loader;
        this.results = results;
    }

    @Override
    public final void run()
    {
        // Nothing is touched once the host activity is finishing.
        if(loader.view.getContext() instanceof Activity)
        {
            Activity activity = (Activity)loader.view.getContext();
            if(activity.isFinishing())
                return;
        }
        // A null or empty result hides an existing layer but keeps it attached, and leaves
        // layerShown as it was.
        if(results == null || results.size() <= 0)
        {
            if(loader.view.layerEventView != null)
                loader.view.layerEventView.setVisibility(8);
            return;
        }
        // The layer is built only when a container exists. It is wired to the view's
        // layerEventListener and added to that container.
        if(loader.view.layerEventView == null && loader.view.layerContainer != null)
        {
            loader.view.layerEventView = new LayerEventView(loader.view.getContext());
            loader.view.layerEventView.setOnLayerEventViewListener(loader.view.layerEventListener);
            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(-1, -2);
            layoutparams.addRule(12, -1);
            loader.view.layerEventView.setLayoutParams(layoutparams);
            loader.view.layerContainer.addView(loader.view.layerEventView);
        }
        if(loader.view.layerEventView != null)
        {
            loader.view.layerEventView.showEvents(results);
            loader.view.layerShown = true;
        }
    }
}
