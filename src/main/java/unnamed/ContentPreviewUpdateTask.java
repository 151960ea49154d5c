/*
 * Looks up a message by the stored id and builds a video MessageData and a thumbnail cache key for
 * it. It then deletes any old ".thumb" file in the chat's directory, saves the new entry to
 * ThumbnailStore and commits it. Finally it broadcasts an update intent carrying the message's
 * ids. Every exception and OutOfMemoryError raised inside the try block is swallowed, so a failure
 * at any step there skips the broadcast.
 */
package unnamed;

import android.content.Intent;

import java.io.File;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageData;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.obs.service.ObsPathBuilder;

final class ContentPreviewUpdateTask implements Runnable
{
	final UpdateContentPreviewHandler owner;
	final String messageId;

	ContentPreviewUpdateTask(UpdateContentPreviewHandler owner, String messageId)
	{
		this.owner = owner;
		this.messageId = messageId;
	}

	public final void run()
	{
		new ChatBo();
		Message2 msg = ChatBo.getMessageByRoomId(this.messageId);
		if (msg != null) {
			// A message with no chat id is treated as local, and its cache key is then the
			// thumbnail URL itself rather than a path built from that URL and the attachment file
			// name.
			boolean local = msg.getChatId() == null;
			String replacingKey = msg.getAttachmentFileName();
			MessageData data = new MessageData(msg.getSubject(),
					msg.getSender(),
					msg.getId(),
					local,
					ContentType.VIDEO,
					msg.getAttachment().getPreviewUrl(),
					msg.getAttachment().getDownloadUrl(),
					msg.getStatus(),
					replacingKey);
			String previewUrl = RequestFactory.buildThumbnailUrl(
					this.messageId,
					MediaVariant.THUMBNAIL,
					true);
			String cacheKey = local ? previewUrl : ObsPathBuilder.buildPath(previewUrl, replacingKey);
			// Normalization runs on both branches, so local and remote keys end up in the same
			// form before the store sees them.
			cacheKey = ConnectivityUtils.normalizeKey(cacheKey);
			try {
				File cacheDir = ObsFileLocator.getDirectory(data.chatId);
				String existingKey = ObsFileLocator.buildFileName(String.valueOf(data.messageId), ".thumb");
				File existingFile = new File(cacheDir, existingKey);

				if (existingFile.exists()) {
					// The delete's result is not checked, so a failed delete still goes on to the
					// save and the broadcast.
					existingFile.delete();
				}

				ThumbnailStore.getInstance()
						.save(cacheKey, data, null)
						.commit();

				// The extras reuse subject as chatId and sender as serverMessageId, the same
				// values passed to MessageData above. longValue() throws on a null id, and that
				// exception is caught below, so no broadcast is sent.
				Intent updateContentPreviewIntent = new Intent("jp.quatenex.line.androig.common.NOTIFIED_UPDATE_CONTENT_PREVIEW");
				updateContentPreviewIntent.putExtra("chatId", msg.getSubject());
				updateContentPreviewIntent.putExtra("serverMessageId", msg.getSender());
				updateContentPreviewIntent.putExtra("localMessageId", msg.getId().longValue());
				BadgeUpdater.broadcast(ApplicationHolder.getApplication(), updateContentPreviewIntent);
			}
			catch (OutOfMemoryError e) {}
			catch (Exception e) {}
		}
	}
}
