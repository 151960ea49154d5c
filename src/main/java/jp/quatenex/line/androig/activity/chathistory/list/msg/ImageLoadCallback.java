/*
 * Forwards image loader results to its ImageMessageViewHolder, but only while the data being
 * loaded still equals the holder's current data. Failures go to onImageLoadFailed and completions
 * go to onImageLoaded; start and cancel events are ignored. loadImage sets boundData just before
 * each load and a later bind replaces currentData, so a late result for an earlier message is
 * dropped.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class ImageLoadCallback
  implements ImageLoadListener
{
  final ImageMessageViewHolder holder;

  ImageLoadCallback(ImageMessageViewHolder paramImageMessageViewHolder)
  {
    this.holder = paramImageMessageViewHolder;
  }

  @Override
  public final void onLoadStarted(ImageLoadRequest paramImageLoadRequest, ImageLoadResult paramImageLoadResult)
  {
  }

  @Override
  public final void onLoadFailed(ImageLoadRequest paramImageLoadRequest, ImageLoadResult paramImageLoadResult, Exception paramException)
  {
    if (isCurrent())
      this.holder.onImageLoadFailed();
  }

  @Override
  public final void onLoadCompleted(ImageLoadRequest paramImageLoadRequest, ImageLoadResult paramImageLoadResult, boolean paramBoolean)
  {
    if (isCurrent())
      this.holder.onImageLoaded(paramImageLoadResult);
  }

  @Override
  public final void onLoadCancelled(ImageLoadRequest paramImageLoadRequest, ImageLoadResult paramImageLoadResult)
  {
  }

  // The holder may have been rebound to another message while the image was loading.
  private boolean isCurrent()
  {
    return (this.holder.currentData != null) && (this.holder.currentData.equals(this.holder.boundData));
  }
}
