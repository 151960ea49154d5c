/*
 * Receives the result of a PreviewLoadTask and shows it in the RichMessageItem, or shows the error
 * view with its default text on failure.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.graphics.Bitmap;

import jp.quatenex.toybox.drawablefactory.DecodedImage;

import unnamed.DrawableLoadCallback;

final class PreviewLoadCallback implements DrawableLoadCallback<Object>
{
    final RichMessageItem item;

    PreviewLoadCallback(final RichMessageItem item) {
        this.item = item;
    }

    @Override
    public final void onEmpty() {
    }
    
    @Override
    public final void onFailure() {
        this.item.showError(-1);
    }
    
    @Override
    public final void onSuccess(final Object o, final DecodedImage result) {
        if (o == null) {
            return;
        }
        // The tag is the message id the load started for. A result for an older binding, or one
        // whose loader was cancelled or cleared, is dropped.
        if (this.item.messageId != ((Long) o).longValue() || this.item.previewLoader == null || this.item.previewLoader.isCancelled()) {
            return;
        }
        final Bitmap bitmap = DecodedImage.getBitmap(result);
        if (bitmap != null) {
            this.item.showPreview(bitmap);
        }
    }
}
