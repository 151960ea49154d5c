/*
 * Image listener for the suggest-app icon. It does nothing on start, completion or cancel, and on
 * failure it supplies the default account drawable as the fallback image.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class SuggestAppImageListener implements ImageLoadListener
{
    final SuggestAppMessageViewHolder owner;

    SuggestAppImageListener( final SuggestAppMessageViewHolder holder )
    {
        this.owner = holder;
    }

    @Override
    public final void onLoadStarted( ImageLoadRequest request, ImageLoadResult result )
    {}

    @Override
    public final void onLoadCompleted( ImageLoadRequest request, ImageLoadResult result, boolean isAsync )
    {}

    @Override
    public final void onLoadCancelled( ImageLoadRequest request, ImageLoadResult result )
    {}

    @Override
    public final void onLoadFailed( ImageLoadRequest request, ImageLoadResult result, Exception e )
    {
        // The drawable is read from app resources on each failure and handed to the result rather
        // than set on the view directly.
        result.setFallbackDrawable( ApplicationHolder.getApplication().getResources().getDrawable( R.drawable.account_default ) );
    }
}
