/*
 * Turns an incoming chat message into a delivery call on DownloadService. An image message builds
 * a gallery item from its subject, sender, id and attachment URLs, using the private-chat item
 * type for private subjects, and takes a download key from it. A sticker message builds a main
 * sticker image request and uses its cache key. Other content types, and messages with missing
 * fields or keys, are dropped silently.
 */
package jp.quatenex.line.androig.obs.service;

import android.util.Pair;

import jp.quatenex.gallery.android.media.ChatImageItem;
import jp.quatenex.line.androig.activity.imageviewer.PrivateChatImageViewerActivity;
import jp.quatenex.line.androig.common.access.MessageImageType;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.model.Message2;

import unnamed.ChatHistoryParameters;
import unnamed.ContentType;
import unnamed.StickerImageRequest;

public final class MessageDispatcher {
   public static void dispatchMessage(Message2 message) {
      if(message != null) {
         ContentType contentType = message.getContentType();
         switch(contentType) {
         case IMAGE: {
            String subject = message.getSubject();
            String sender = message.getSender();
            Long id = message.getId();
            if(subject == null || sender == null || id == null) {
               return;
            }

            ChatImageItem item;
            if(ChatRoom.hasPrivateSuffix(subject)) {
               item = new PrivateChatImageViewerActivity.PrivateChatImageItem();
            } else {
               item = new ChatImageItem();
            }

            item.subject = subject;
            item.sender = sender;
            item.messageId = id;
            ChatHistoryParameters attachment = message.getAttachment();
            // Without an attachment, the item's URL and pop fields are left unset before the key
            // is derived.
            if(attachment != null) {
               item.downloadUrl = attachment.getDownloadUrl();
               item.previewUrl = attachment.getPreviewUrl();
               item.obsPop = attachment.getObsPop();
            }

            Pair downloadKey = item.getDownloadKey(MessageImageType.MESSAGE_IMAGE);
            if(downloadKey == null) {
               return;
            }

            String key = (String)downloadKey.first;
            Object target;
            // A positive message id delivers the key pair's second value as the target. Otherwise
            // the item itself is delivered, for example with id 0 or -1.
            if(item.messageId > 0L) {
               target = downloadKey.second;
            } else {
               target = item;
            }

            if(key == null || target == null) {
               return;
            }

            DownloadService.getInstance().deliver(key, target, item.subject, contentType);
            return;
         }
         case STICKER: {
            ChatHistoryParameters attachment = message.getAttachment();
            StickerImageRequest stickerRequest = StickerImageRequest.stickerMainRequest(attachment.getStickerPackageId(), attachment.getStickerPackageVer(), attachment.getStickerId(), attachment.getStickerOption());
            String cacheKey = stickerRequest.getCacheKey();
            if(cacheKey == null) {
               return;
            }

            // Stickers are delivered with no subject.
            DownloadService.getInstance().deliver(cacheKey, stickerRequest, (String)null, contentType);
            return;
         }
         default:
         }
      }
   }
}
