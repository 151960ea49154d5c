package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import jp.quatenex.toybox.drawablefactory.DrawableLoadListener;
import jp.quatenex.toybox.drawablefactory.DrawableSource;
import jp.quatenex.toybox.drawablefactory.DrawableTarget;

/**
 * Counts finished button image loads for the presenter, and switches to the fallback as soon as
 * any load is canceled or fails.
 */
final class RichMenuImageListener
    implements DrawableLoadListener
{

    final RichMenuPresenter richMenu;

    private RichMenuImageListener(RichMenuPresenter presenter)
    {
        richMenu = presenter;
    }

    RichMenuImageListener(RichMenuPresenter presenter, byte dummy)
    {
        this(presenter);
    }

    public final void onLoadStarted(DrawableTarget target, DrawableSource source)
    {
    }

    public final void onLoadCompleted(DrawableTarget target, DrawableSource source, boolean flag)
    {
        // The count is compared with the button total by equality, so the loading state clears
        // only on the load that reaches the total exactly.
        richMenu.loadedCount = richMenu.loadedCount + 1;
        // Hide the loading state once every button image has loaded
        if (richMenu.loadedCount == richMenu.layout.getButtons().size())
            richMenu.loadingView.setLoading(false);
    }

    public final void onLoadCanceled(DrawableTarget target, DrawableSource source)
    {
        richMenu.showFallback();
    }

    public final void onLoadFailed(DrawableTarget target, DrawableSource source, Exception exception)
    {
        richMenu.showFallback();
    }
}
