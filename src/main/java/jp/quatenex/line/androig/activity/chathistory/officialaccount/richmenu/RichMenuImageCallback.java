/*
 * Reacts to the background image load started by RichMenuPresenter.updateView. Success shows the
 * image content in the presenter's view, while cancel or failure shows the error state with its
 * retry button. Load start does nothing, so the earlier loading state stays up.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class RichMenuImageCallback implements ImageLoadListener
{
    final RichMenuPresenter presenter;

    private RichMenuImageCallback(final RichMenuPresenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * The byte argument is unused; this constructor gives package code access while the
     * one-argument constructor stays private.
     */
    RichMenuImageCallback(final RichMenuPresenter presenter, final byte ignored)
    {
        this(presenter);
    }

    @Override
    public final void onLoadStarted(final ImageLoadRequest loadRequest, final ImageLoadResult loadResult)
    {
    }

    @Override
    public final void onLoadCompleted(final ImageLoadRequest loadRequest, final ImageLoadResult loadResult, final boolean fromCache)
    {
        // Relies on richMenuView existing, which holds because updateView inflates it before
        // starting this load.
        presenter.richMenuView.showContent(true);
    }

    @Override
    public final void onLoadCancelled(final ImageLoadRequest loadRequest, final ImageLoadResult loadResult)
    {
        presenter.showError();
    }

    @Override
    public final void onLoadFailed(final ImageLoadRequest loadRequest, final ImageLoadResult loadResult, final Exception exception)
    {
        presenter.showError();
    }
}
