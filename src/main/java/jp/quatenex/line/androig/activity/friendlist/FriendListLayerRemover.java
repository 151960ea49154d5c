/*
 * Listener that takes the event layer off the screen when it closes.
 */
package jp.quatenex.line.androig.activity.friendlist;

import jp.quatenex.line.androig.customview.LayerEventListener;

final class FriendListLayerRemover
    implements LayerEventListener
{

    final FriendListFriendView view;

    FriendListLayerRemover(FriendListFriendView view1)
    {
        view = view1;
    }

    @Override
    public final void onLayerClosed()
    {
        if(view.layerEventView != null && view.layerContainer != null)
        {
            view.layerContainer.removeView(view.layerEventView);
            // Clearing the field makes the next FriendListLayerUpdater build a new layer.
            // layerShown is reset either way, which stops FriendListScrollListener from animating
            // it.
            view.layerEventView = null;
        }
        view.layerShown = false;
    }
}
