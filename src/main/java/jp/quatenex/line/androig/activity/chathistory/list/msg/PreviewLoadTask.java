/*
 * Drawable load task for the rich message preview. Its only customisation is that requests are
 * built by the shared RichImageCache, so loads go through that cache.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;

import unnamed.DrawableLoadCallback;
import unnamed.DrawableLoadTask;
import unnamed.DrawableRequest;
import unnamed.RichImageCache;

final class PreviewLoadTask extends DrawableLoadTask<Object>
{
    final RichMessageItem item;

    PreviewLoadTask(final RichMessageItem item, final DrawableLoadCallback<Object> callback, final String path, final Object tag, final DecodeOptions options) {
        super(callback, path, tag, options);
        this.item = item;
    }

    @Override
    protected final DrawableRequest<Object> createRequest(final String s, final Object o, final DecodeOptions options) {
        // Path, tag and decode options are passed through unchanged.
        return RichImageCache.getInstance().createRequest(s, o, options);
    }
}
