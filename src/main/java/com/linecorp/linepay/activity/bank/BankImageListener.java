/*
 * Supplies a fallback picture when a bank logo fails to load. The start, complete and cancel
 * callbacks do nothing, so an image that does load stays as the loader set it.
 */
package com.linecorp.linepay.activity.bank;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class BankImageListener implements ImageLoadListener
{
    /**
     * The view whose resources provide the fallback drawable.
     */
    final BankAccountView view;
    
    BankImageListener(final BankAccountView view) {
        this.view = view;
    }
    
    @Override
    public final void onLoadStarted(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult) {
    }
    
    @Override
    public final void onLoadFailed(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult, final Exception ex) {
        // The failure callback may get no result object; then there is nothing to replace and the
        // failure passes silently.
        if (imageLoadResult != null) {
            imageLoadResult.setDrawable(this.view.getResources().getDrawable(2130839895));
        }
    }
    
    @Override
    public final void onLoadCompleted(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult, final boolean completed) {
    }
    
    @Override
    public final void onLoadCancelled(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult) {
    }
}
