/*
 * Base for message balloons that show an image. bind reads the cursor row into a MessageData held
 * as currentData, and a subclass later calls loadImage to hand that data to the ImageLoader.
 * loadImage first copies currentData into boundData, and ImageLoadCallback compares the two when
 * the loader answers. It calls onImageLoaded or onImageLoadFailed only for a result that still
 * belongs to the bound message. ImageClickListener reads loadState, imageLoader and currentData to
 * decide how a tap is handled.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.BitmapHelper;
import unnamed.ChatRoomInfo;
import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ContentType;
import unnamed.ImageLoader;
import unnamed.ImageSize3;
import unnamed.SendStatus;

abstract class ImageMessageViewHolder extends MessageBalloonHolder2
{
  /**
   * Starts as INITIAL, which ImageClickListener treats as not clickable.
   */
  protected ImageLoadState loadState = ImageLoadState.INITIAL;
  protected final ImageLoader imageLoader;
  protected MessageData boundData;
  protected MessageData currentData;
  private final ImageLoadListener imageLoadCallback;

  ImageMessageViewHolder(FrameLayout paramFrameLayout, MessageType paramMessageType, boolean paramBoolean, MessageActionListener paramMessageActionListener, ImageLoader paramImageLoader)
  {
    super(paramFrameLayout, paramMessageType, paramBoolean, paramMessageActionListener);
    this.imageLoader = paramImageLoader;
    this.imageLoadCallback = new ImageLoadCallback(this);
  }

  @Override
  public void bind(ChatRoomInfo paramChatDto, Cursor paramCursor, MessageCursorAccessor paramMessageCursorAccessor, ChatHistoryCallback paramChatHistoryCallback, ChatMessage paramChatMessage, ThemeManager paramThemeManager)
  {
    super.bind(paramChatDto, paramCursor, paramMessageCursorAccessor, paramChatHistoryCallback, paramChatMessage, paramThemeManager);
    ChatHistoryParameters localChatHistoryParameters = paramMessageCursorAccessor.getParameters(paramCursor);
    // A null room gives an empty chat id rather than a null one.
    String str1 = paramChatDto != null ? paramChatDto.getChatId() : "";
    String str2 = paramMessageCursorAccessor.getFilePath(paramCursor);
    String str3 = localChatHistoryParameters.getDownloadUrl();
    ContentType localContentType = paramMessageCursorAccessor.getContentType(paramCursor);
    String str4 = localChatHistoryParameters.getObsPop();
    SendStatus localSendStatus = paramMessageCursorAccessor.getStatus(paramCursor);
    String str5 = paramMessageCursorAccessor.getExtra(paramCursor);
    Integer localInteger1 = paramMessageCursorAccessor.getImageHeight(paramCursor);
    Integer localInteger2 = paramMessageCursorAccessor.getImageWidth(paramCursor);
    // A thumbnail size is computed only when both dimensions are known and positive; a width of 0
    // or a null height leaves it null.
    ImageSize3 localImageSize3 = (localInteger2 != null) && (localInteger2.intValue() > 0) && (localInteger1 != null) && (localInteger1.intValue() > 0)
        ? BitmapHelper.calculateThumbnailSize(localInteger2.intValue(), localInteger1.intValue()) : null;
    String str6 = localChatHistoryParameters.getPreviewUrl();
    // The holder's messageId and isSend fields go into the data alongside the values read from the
    // cursor.
    this.currentData = new MessageData(str2, str1, Long.valueOf(this.messageId), this.isSend, localContentType, str6, str3, localSendStatus, str5, localImageSize3, str4, paramMessageCursorAccessor.getServerMessageId(paramCursor));
  }

  protected final boolean loadImage(ImageView paramImageView, boolean paramBoolean1, boolean paramBoolean2, MediaVariant paramMediaVariant)
  {
    // Returns false without calling the loader when no data has been bound; otherwise it returns
    // whatever load reports.
    if (this.currentData == null)
      return false;
    // boundData is recorded before the call, so even a result delivered during load finds it
    // matching currentData.
    this.boundData = this.currentData;
    return this.imageLoader.load(paramImageView, this.currentData, this.imageLoadCallback, paramBoolean1, this.isSend, this.currentData.suffix, paramBoolean2, paramMediaVariant);
  }

  /**
   * Called through ImageLoadCallback only when the failed load still matches the current data.
   */
  protected abstract void onImageLoadFailed();

  protected abstract void onImageLoaded(ImageLoadResult paramImageLoadResult);
}
