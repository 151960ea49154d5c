/*
 * Handles a tap on an image message balloon. It ignores the tap unless the holder has a listener,
 * bound data and a clickable load state other than NORMAL_WITH_UPLOAD_MARK. For an image whose
 * local file is missing it starts a download, and it then reports the tap to the holder's
 * MessageActionListener through onMediaAction.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

import java.io.File;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.MessageImageType;

import unnamed.ContentType;
import unnamed.ImageLoader;

public final class ImageClickListener
  implements View.OnClickListener
{
  final ImageMessageViewHolder holder;

  protected ImageClickListener(ImageMessageViewHolder paramImageMessageViewHolder)
  {
    this.holder = paramImageMessageViewHolder;
  }

  @Override
  public final void onClick(View paramView)
  {
    // INITIAL and ERROR are not clickable, and NORMAL_WITH_UPLOAD_MARK is refused here even though
    // it is clickable, so only NORMAL gets past this check.
    if ((this.holder.listener == null) || (this.holder.currentData == null) || (this.holder.loadState.equals(ImageLoadState.NORMAL_WITH_UPLOAD_MARK)) || (!this.holder.loadState.clickable))
      return;
    if (this.holder.currentData.contentType == ContentType.IMAGE)
    {
      String str = this.holder.currentData.chatId;
      Long localLong = this.holder.currentData.messageId;
      // The local file is looked up by the chat id and the local message id written as a decimal
      // string.
      File localFile = AccessFacade.getProvider().getMessageImageFile(MessageImageType.MESSAGE_IMAGE, str, Long.toString(localLong.longValue()));
      // A missing local image file triggers its download into that file; a null file from the
      // provider skips it. Either way, the tap is still reported below.
      if ((localFile != null) && (!localFile.exists()))
      {
        ImageLoader localImageLoader = this.holder.imageLoader;
        long l = this.holder.currentData.messageId.longValue();
        String str1 = localFile.getPath();
        String str4 = this.holder.currentData.suffix;
        localImageLoader.requestDownload(l, str1, str4, false);
        // setMessageId receives -1 once a download has been requested.
        this.holder.setMessageId(-1L);
      }
    }
    MessageActionListener localMessageActionListener = this.holder.listener;
    boolean bool = this.holder.currentData.isLocal;
    String str2 = this.holder.currentData.key;
    long l2 = this.holder.currentData.messageId.longValue();
    ContentType localContentType = this.holder.currentData.contentType;
    String str3 = this.holder.currentData.title;
    localMessageActionListener.onMediaAction(bool, l2, localContentType, str3);
  }
}
