/*
 * Moves shared content models into chats: it casts parcelables to models, decides which message
 * types can be shared, maps chat types, and hands each model to OperationSender as text, a storage
 * copy or a media send. Empty chat ids or model lists send nothing.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.ShareContentType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.util.ThreadPools;

public final class KeepShareUtils {
	/**
	 * Returns null, not an empty array, for null or empty input; an element of another type throws
	 * ClassCastException.
	 */
	public static KeepContentShareModel[] toShareModels(final Parcelable[] source) {
		KeepContentShareModel[] models = null;

		if (source != null && source.length != 0) {
			final int len = source.length;
			models = new KeepContentShareModel[len];

			for (int i = 0; i < len; ++i) {
				models[i] = (KeepContentShareModel) source[i];
			}
		}

		return models;
	}

	public static boolean canShareMessageType(final MessageType type) {
		return isShareableMessageType(type, false);
	}

	public static boolean isShareableMessageType(final MessageType type, final boolean textOnly) {
		// Text is always shareable; audio, file, image and video only when textOnly is false;
		// every other type is not.
		switch (type) {
			case TEXT:
				return true;

			case AUDIO:
			case FILE:
			case IMAGE:
			case VIDEO:
				return textOnly == false;

			default:
				return false;
		}
	}

	public static void shareInBackground(final Activity activity, final KeepContentShareModel model, final long chatId) {
		// Queues a KeepShareTask on the shared thread pool and returns at once.
		ThreadPools.execute(new KeepShareTask(activity, model, chatId));
	}

	public static void shareModelsToChat(final String chatId,
			final KeepContentShareModel[] models,
			final ForwardCallback callback) {
		if (TextUtils.isEmpty(chatId) || models == null || models.length == 0) {
			return;
		}

		final OperationSender sender = OperationSender.getInstance();

		// Each model is sent through its own sender call, all with the same callback.
		for (KeepContentShareModel model : models) {
			if (model.getContentType() == jp.quatenex.line.androig.common.access.keep.ContentType.TEXT) {
				String text = model.getText();

				// Text models with empty text are skipped.
				if (!TextUtils.isEmpty(text)) {
					sender.sendText(text, chatId, callback);
				}
			} else {
				final OBSCopyInfo copyInfo = model.getObsCopyInfo();
				final Uri uri = model.getLocalUri();

				// Non-text models with neither copy info nor a local uri are skipped; when copy
				// info is present it takes precedence over the content type, and the uri passed
				// may then be null.
				if (copyInfo != null || uri != null) {
					if (model.getObsCopyInfo() != null) {
						sender.sendObsCopy(uri, copyInfo, chatId, callback);
					} else {
						// Content types without a case here send nothing.
						switch (model.getContentType()) {
							case AUDIO:
								sender.sendVoice(uri, model.getLegacyValue(), chatId, callback);
								break;
							case FILE:
								sender.sendFile(uri, chatId, callback);
								break;
							case IMAGE:
								sender.sendImageByGallery(uri, chatId, callback);
								break;
							case VIDEO:
								sender.sendMovieByGallery(uri, chatId, callback);
								break;
						}
					}
				}
			}
		}
	}

	public static void shareModelListToChat(final String chatId,
			final List<KeepContentShareModel> models,
			final ForwardCallback callback) {
		if (TextUtils.isEmpty(chatId) || models == null || models.isEmpty()) {
			return;
		}

		// Copies the list into an array and defers to shareModelsToChat.
		shareModelsToChat(chatId, models.toArray(new KeepContentShareModel[models.size()]), callback);
	}

	/**
	 * The chat type a shared content's model carries. Unmatched chat types map to UNDEFINED
	 * instead of failing.
	 */
	public static jp.quatenex.line.androig.common.access.keep.ChatType toShareChatType(final ChatType chatType) {
		jp.quatenex.line.androig.common.access.keep.ChatType shareChatType;

		switch (chatType) {
			case SINGLE:
				shareChatType = jp.quatenex.line.androig.common.access.keep.ChatType.SINGLE;
				break;
			case ROOM:
				shareChatType = jp.quatenex.line.androig.common.access.keep.ChatType.ROOM;
				break;
			case GROUP:
				shareChatType = jp.quatenex.line.androig.common.access.keep.ChatType.GROUP;
				break;
			default:
				shareChatType = jp.quatenex.line.androig.common.access.keep.ChatType.UNDEFINED;
				break;
		}

		return shareChatType;
	}
}
