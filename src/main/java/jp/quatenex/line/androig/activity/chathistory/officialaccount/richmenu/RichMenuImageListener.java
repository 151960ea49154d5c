/*
 * Counts completed image loads in the presenter's shared loadedCount. When the count equals the
 * layout's button count, it calls showContent(false) on the menu view. Cancelled and failed loads
 * both go to the presenter's showError.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

final class RichMenuImageListener
    implements ImageLoadListener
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

    /**
     * Nothing is needed when a load begins.
     */
    public final void onLoadStarted(ImageLoadRequest target, ImageLoadResult source)
    {
    }

    public final void onLoadCompleted(ImageLoadRequest target, ImageLoadResult source, boolean flag)
    {
        // The test uses equality, so it fires once, on the exact completion that reaches the
        // button count: with 4 buttons, on the fourth completion. A count that does not start from
        // zero for a menu moves that point.
        richMenu.loadedCount = richMenu.loadedCount + 1;
        // Hide the loading state once every button image has loaded
        if (richMenu.loadedCount == richMenu.layout.getButtons().size())
            richMenu.richMenuView.showContent(false);
    }

    public final void onLoadCancelled(ImageLoadRequest target, ImageLoadResult source)
    {
        // A cancelled load is handled the same as a failed one.
        richMenu.showError();
    }

    public final void onLoadFailed(ImageLoadRequest target, ImageLoadResult source, Exception exception)
    {
        richMenu.showError();
    }
}
