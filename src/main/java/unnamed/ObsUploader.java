/*
 * Uploads media to the object storage service, either as a raw stream or as a file tied to a chat
 * message. For files, uploadFile first tries a server-side copy of an object uploaded before, then
 * either continues a known object from the server's offset or starts fresh, optionally transcoding
 * a video first, and records statistics throughout. The cancelled flag is shared with the
 * listener, cancel-signal and transcode-callback objects. cancel() sets it and also stops a
 * running transcode, using the paths stored by transcodeVideo. Subclasses receive all progress
 * through onProgress.
 */
package unnamed;

import android.content.Context;

import com.linecorp.linekeep.enums.KeepContentType;
import com.linecorp.multimedia.transcoding.Transcoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.common.access.AccessTokenManager;
import jp.quatenex.line.androig.common.access.ChannelType;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.model.TimeRange;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.model.StorageType;
import jp.quatenex.line.androig.obs.net.AbortException;
import jp.quatenex.line.androig.obs.net.CancelSignal;
import jp.quatenex.line.androig.obs.net.OBSApiCalls;
import jp.quatenex.line.androig.obs.net.OBSRequestParamsBuilder;
import jp.quatenex.line.androig.obs.net.ObjectType;
import jp.quatenex.line.androig.obs.net.ObsCache;
import jp.quatenex.line.androig.obs.net.ObsClient;
import jp.quatenex.line.androig.obs.net.UnauthorizedObsException;
import jp.quatenex.line.androig.obs.service.ObsApiType;
import jp.quatenex.line.androig.obs.service.ObsUrlBuilder;
import jp.quatenex.line.androig.util.UploadSettings;

public class ObsUploader {
	/**
	 * Shared by all instances, created with a size of 100. It maps an image's source key, file
	 * length and file sample to the object id that image was uploaded as.
	 */
	private static final LruCache2<String, String> uploadIdCache = new LruCache2<String, String>(100);

	/**
	 * Percent of the progress bar given to transcoding; when a transcode produced a new file,
	 * upload progress fills the remaining 40 of 100.
	 */
	static int progressScale = 60;

	protected final Context context;

	private final String endpoint;
	protected final String clientId;

	/**
	 * Set by transcodeVideo and read by cancel(), so a cancel can stop the transcode running for
	 * these paths; both stay null until a transcode starts.
	 */
	private String sourcePath;
	private String targetPath;

	/**
	 * Set by cancel() and cleared by resume(); read by the cancel signals, the upload steps and
	 * the transcode wait.
	 */
	boolean cancelled;

	public ObsUploader(Context context, String clientId, String endpoint) {
		this.context = context;
		this.clientId = clientId;
		this.endpoint = UrlHelper.normalize(endpoint);
	}

	/**
	 * Sends the whole stream to the endpoint in one call and maps the outcome. Success gives
	 * SUCCESS with 201, an IOException gives NOT_CONNECTED_NETWORK, and an abort or storage error
	 * gives FAILED, each with -1. A null source gives ILLEGAL_ARGUMENT without touching the
	 * network.
	 */
	public final TransferResult uploadStream(TransferSource source) {
		TransferResult result = null;
		if (source == null) {
			return new TransferResult(TransferStatus.ILLEGAL_ARGUMENT, -1);
		}
		try {
			ProgressListener3 progressListener = new ProgressListener3(this);
			CancelCheck cancel = new CancelCheck(this);

			InputStream in = source.stream;
			try {
				ObsClient.uploadObs(endpoint, in, source.length, progressListener, cancel);
			} finally {
				// Closed in finally, so the stream is released whether the upload finishes, throws
				// or is aborted.
				in.close();
			}
			result = new TransferResult(TransferStatus.SUCCESS, 201);
		} catch (IOException ignore) {
			result = new TransferResult(TransferStatus.NOT_CONNECTED_NETWORK, -1);
		} catch (AbortException e) {
			result = new TransferResult(TransferStatus.FAILED, -1);
		} catch (StorageException e) {
			result = new TransferResult(TransferStatus.FAILED, -1);
		}
		return result;
	}

	/**
	 * Returns SUCCESS 200 after a server-side copy and SUCCESS 201 after an upload. A null source
	 * or a missing or empty file gives ILLEGAL_ARGUMENT, an IOException gives
	 * NOT_CONNECTED_NETWORK, and any other failure, a cancel included, gives FAILED 400.
	 */
	public final TransferResult uploadFile(TransferSource source, File file, String fileName, ObjectType type,
										   boolean isComplete, String chatId, long messageId, long length, boolean transcode, boolean isOriginal) {
		if (source == null) {
			return new TransferResult(TransferStatus.ILLEGAL_ARGUMENT, -1);
		}

		TransferResult result = null;
		OBSCopyInfo copyInfo = source.copyInfo;

		// An image uploaded before with the same source and content is copied instead of uploaded again
		String cachedKey = null;
		String cacheValue = null;
		// The key joins the source key, the file's byte length and ObsCache.sampleFile's value;
		// for source key "k" and a 2048-byte file it starts "k2048". Any failure while building it
		// leaves the key null, which skips both this lookup and the store after the upload.
		if ((type == ObjectType.OBJECTTYPE_IMAGE) && source.copyInfo != null && source.copyInfo.objectId == null && StringUtils.isNotEmpty(source.copyInfo.sourceKey)) {
			try {
				cachedKey = source.copyInfo.sourceKey + file.length() + ObsCache.sampleFile(file);
			} catch (Exception e) {
			}
			if (cachedKey != null) {
				cacheValue = uploadIdCache.get(cachedKey);
			}
			if (StringUtils.isNotEmpty(cacheValue)) {
				// A cache hit turns the request into a copy of the cached object id as a LINE
				// image.
				copyInfo = new OBSCopyInfo(cacheValue, StorageType.LINE, jp.quatenex.line.androig.obs.model.MediaType.IMAGE);
			}
		} else if (source.copyInfo == null && type == ObjectType.OBJECTTYPE_VIDEO) {
			// A video without copy info may have copy info saved on this file by an earlier
			// upload; a failed load leaves copyInfo null and the file is uploaded.
			try {
				copyInfo = ObsCache.loadCopyInfo(file);
			} catch (Exception e) {
			}
		}
		// Returns early only when the copy succeeded. A null result means no chat id, no file name
		// with message id -1, or a failed copy, and falls through to a normal upload.
		if (copyInfo != null && copyInfo.objectId != null) {
			result = copyObject(copyInfo, type, chatId, fileName, messageId, length);
			if (result != null) {
				return result;
			}
		}

		// Checked after the copy attempt, so a copy can succeed even without a usable local file.
		if (file == null || !file.isFile() || file.length() == 0) {
			return new TransferResult(TransferStatus.ILLEGAL_ARGUMENT, -1);
		}

		String fromMid = null;
		// The copy info's display name is sent as the name for original images and for files.
		if (source.copyInfo != null) {
			fromMid = source.copyInfo.displayName;
		}
		OBSRequestParamsBuilder builder = buildUploadParams(fileName, type, chatId, messageId, length, fromMid, isOriginal);
		if (ChatIdUtils.isEncrypted(chatId)) {
			builder.put("enc", "1");
		}

		MediaType mediaType = MediaType.TEXT;
		String transactionId = null;
		try {
			ProgressListener3 progressListener = new ProgressListener3(this);
			CancelSignal cancelCheck = new UploadCancelCheck(this);
			// Statistics are keyed by "upload" plus the message id, so message 42 gives
			// "upload42".
			transactionId = "upload" + messageId;
			// Any type other than video, audio or file, images included, is counted as an image.
			switch (type) {
				case OBJECTTYPE_VIDEO:
					mediaType = MediaType.VIDEO;
					break;
				case OBJECTTYPE_AUDIO:
					mediaType = MediaType.AUDIO;
					break;
				case OBJECTTYPE_FILE:
					mediaType = MediaType.FILE;
					break;
				default:
					mediaType = MediaType.IMAGE;
					break;
			}
			StatisticsReporter.getInstance().onServiceStart(transactionId);
			ObjectInfo objectInfo = null;
			// For a message sent before, ask the server what it already holds for this object. The
			// object is addressed by chat and message id when no object id is known, else by
			// object id.
			if (isComplete) {
				OBSRequestParamsBuilder infoBuilder;
				if (StringUtils.isEmpty(fileName)) {
					infoBuilder = new OBSRequestParamsBuilder().withToMid(chatId).withReqSeq(String.valueOf(messageId)).withType(type);
				} else {
					infoBuilder = new OBSRequestParamsBuilder().withOid(fileName).withType(type);
				}
				// For encrypted chats the info comes from the "em" path and its result is not
				// kept, so objectInfo stays null and a fresh upload follows.
				if (ChatIdUtils.isEncrypted(chatId)) {
					OBSApiCalls.getObjectInfo(ObsUrlBuilder.build(ObsApiType.OBJECT_INFO, "talk", "em"), infoBuilder, null);
				} else {
					objectInfo = OBSApiCalls.getObjectInfo(ObsUrlBuilder.build(ObsApiType.OBJECT_INFO, "talk", "m"), infoBuilder, null);
					// When the server reports an object id, it becomes the file name and is stored
					// on the message. The parameters are then rebuilt to address the object by
					// that id.
					if (StringUtils.isEmpty(fileName) && StringUtils.isNotEmpty(objectInfo.getOid())) {
						fileName = objectInfo.getOid();
						new ChatBo();
						ChatBo.updateMessageStatusWithDate(Long.valueOf(messageId), fileName, null, null, false);
						builder = buildUploadParams(fileName, type, chatId, messageId, length, fromMid, isOriginal);
					}
				}
			}
			File uploadTarget;
			// A known object continues from the server's offset. For video, the transcoded file
			// for this message is sent when it exists, else the original.
			if (objectInfo != null) {
				if (type == ObjectType.OBJECTTYPE_VIDEO) {
					uploadTarget = ImageFileManager.getVideoTranscodedFile(chatId, Long.valueOf(messageId));
					if (!uploadTarget.exists()) {
						uploadTarget = file;
					}
				} else {
					uploadTarget = file;
				}
				ObsClient.uploadFileWithInfo(endpoint, objectInfo.getOffset(), uploadTarget, builder, progressListener, cancelCheck, null, objectInfo);
			} else {
				// A fresh upload starts at offset 0 with a new ObjectInfo. Its object id is used
				// below when no file name is known.
				objectInfo = ObjectInfo.newInstance();
				if (type == ObjectType.OBJECTTYPE_VIDEO && transcode) {
					uploadTarget = transcodeVideo(file, chatId, messageId);
					if (!cancelled) {
						// Only a different file means transcoding succeeded, and only then does
						// the listener move upload progress above progressScale. The same file
						// back means the transcode was skipped or failed.
						if (!uploadTarget.equals(file)) {
							progressListener.scale = (float) progressScale / 100;
						} else {
							jp.quatenex.line.androig.ApplicationHolder.getApplication().onTranscodeSkipped();
						}
					}
				} else {
					uploadTarget = file;
				}
				// A cancel during or after transcoding stops before any bytes are sent; the
				// AbortException ends in FAILED 400.
				if (cancelled) {
					throw new AbortException(cancelCheck.getCancelReason());
				}
				ObsClient.uploadFileWithInfo(endpoint, 0L, uploadTarget, builder, progressListener, cancelCheck, null, objectInfo);
			}
			// After a video upload, its object id is saved as copy info on the original file, so a
			// later upload of that file can be copied. The temporary transcoded file is then
			// deleted.
			if (type == ObjectType.OBJECTTYPE_VIDEO) {
				String mid;
				if (StringUtils.isEmpty(fileName)) {
					mid = objectInfo.getOid();
				} else {
					mid = fileName;
				}
				try {
					ObsCache.saveCopyInfo(mid, StorageType.LINE, jp.quatenex.line.androig.obs.model.MediaType.VIDEO, file);
				} catch (Exception e) {
				}
				if (!uploadTarget.equals(file)) {
					uploadTarget.delete();
				}
			} else if ((type == ObjectType.OBJECTTYPE_IMAGE) && !ChatIdUtils.isEncrypted(chatId) && source.copyInfo != null && source.copyInfo.objectId == null && source.copyInfo.sourceKey != null) {
				// Unencrypted images with a source key but no object id store their object id
				// under the cache key built above, for the copy check at the top.
				String mid = StringUtils.isEmpty(fileName) ? objectInfo.getOid() : fileName;
				if (source.copyInfo != null && source.copyInfo.sourceKey != null && mid != null && cachedKey != null) {
					uploadIdCache.put(cachedKey, mid);
				}
			}
			// Records the original file's length, even when a transcoded file was sent.
			StatisticsReporter.getInstance().onServiceSuccess(mediaType, transactionId, file.length());
			return new TransferResult(TransferStatus.SUCCESS, 201);
		} catch (IOException e) {
			if (StringUtils.isNotEmpty(transactionId)) {
				StatisticsReporter.getInstance().onServiceFailure(mediaType, transactionId, e);
			}
			return new TransferResult(TransferStatus.NOT_CONNECTED_NETWORK, -1);
		} catch (AbortException e) {
		} catch (StorageException e) {
			// Storage and other errors are reported to statistics, but an abort is not; all three
			// end in FAILED 400 below.
			if (StringUtils.isNotEmpty(transactionId)) {
				StatisticsReporter.getInstance().onServiceFailure(mediaType, transactionId, e);
			}
		} catch (Exception e) {
			if (StringUtils.isNotEmpty(transactionId)) {
				StatisticsReporter.getInstance().onServiceFailure(mediaType, transactionId, e);
			}
		}
		return new TransferResult(TransferStatus.FAILED, 400);
	}

	/**
	 * Transcodes into the message's transcoded-file location and blocks until the transcoder's
	 * callback fires. The new file is returned only on success without a cancel; otherwise any
	 * partial output is deleted and the input is returned. Files over the maximum transcode size
	 * are returned untouched.
	 */
	private File transcodeVideo(File file, String chatId, long messageId) {
		File output;
		if (file.length() <= AppStorage.getMaxTranscodeSize()) {
			sourcePath = file.getAbsolutePath();
			output = ImageFileManager.getVideoTranscodedFile(chatId, Long.valueOf(messageId));
			targetPath = output.getAbsolutePath();

			CountDownLatch latch = new CountDownLatch(1);
			TranscodeCallback callback = new TranscodeCallback(this, latch);
			// Checking cancelled and starting the transcode under the lock cancel() takes means a
			// cancel either comes first and skips the transcode, or comes after and finds the
			// paths set. Skipping counts the latch down so the wait below does not block.
			synchronized(this) {
				if (cancelled) {
					latch.countDown();
				} else {
					Transcoder.transcode(jp.quatenex.line.androig.ApplicationHolder.getApplication(), sourcePath, targetPath, callback);
				}
			}
			try {
				// An interrupt ends the wait early; the outcome then depends on whether the
				// callback has already reported success.
				latch.await();
			} catch (InterruptedException ignore) {
			}
			if (callback.success && !cancelled) {
				file = output;
			} else if (output.exists()) {
				output.delete();
			}
		}
		return file;
	}

	/**
	 * Addresses the object by chat id and message sequence when no file name is known, else by
	 * object id. Images then add the configured quality in lower case and, when original, the
	 * original category and a name. Audio adds its length and files add the name.
	 */
	private static OBSRequestParamsBuilder buildUploadParams(String fileName, ObjectType type, String chatId, long messageId, long length, String fromMid, boolean isOriginal) {
		OBSRequestParamsBuilder builder;
		if (StringUtils.isEmpty(fileName)) {
			builder = new OBSRequestParamsBuilder().withToMid(chatId).withReqSeq(String.valueOf(messageId)).withType(type);
		} else {
			builder = new OBSRequestParamsBuilder().withOid(fileName).withType(type);
		}
		if (type == ObjectType.OBJECTTYPE_IMAGE) {
			if (isOriginal) {
				builder.withOriginalCategory();
				builder.withName(fromMid);
			}
			builder.put("quality", UploadSettings.getInstance().imageQuality.name().toLowerCase());
		} else if (type == ObjectType.OBJECTTYPE_AUDIO) {
			builder.withAudioLength(length);
		} else if (type == ObjectType.OBJECTTYPE_FILE) {
			builder.withName(fromMid);
		}
		return builder;
	}

	/**
	 * Asks the service to copy a stored object to this message instead of uploading bytes. It
	 * returns SUCCESS 200 on success. It returns null when there is no chat id, when there is no
	 * file name and the message id is -1, or when the copy fails.
	 */
	private static TransferResult copyObject(OBSCopyInfo copyInfo, ObjectType type, String chatId, String fileName, long messageId, long length) {
		TransferResult result = null;
		if (StringUtils.isEmpty(chatId)) {
			return result;
		}
		OBSRequestParamsBuilder builder = new OBSRequestParamsBuilder().withType(type);
		if (StringUtils.isNotEmpty(fileName)) {
			builder.withOid(fileName);
		} else {
			if (messageId == -1) {
				return result;
			}
			builder.withReqSeq(String.valueOf(messageId)).withToMid(chatId);
		}
		if (type == ObjectType.OBJECTTYPE_AUDIO) {
			builder.withAudioLength(length);
		}
		Map<String, String> keepHeaders = null;
		// Objects held in Keep are addressed under a keep path with the content type id, plus an
		// optional extra parameter. The request carries the account's application header, mid,
		// access token and Keep channel token.
		if (copyInfo.serviceType == StorageType.KEEP) {
			builder.setPathFirst("keep");
			builder.setPathSecond(String.valueOf(KeepContentType.fromValue(copyInfo.keepContentType).id));
			if (copyInfo.keepParameter != null) {
				builder.put(copyInfo.keepParameter.first, copyInfo.keepParameter.second);
			}
			keepHeaders = new HashMap<String, String>();
			keepHeaders.put("X-Line-Application", AppIdentity.getApplicationHeader());
			keepHeaders.put("X-Line-Mid", AccountSession.getInstance().getMid());
			keepHeaders.put("X-Line-Access", AccessTokenManager.getAccessToken());
			keepHeaders.put("X-Line-ChannelToken", AccessTokenManager.getInstance().getChannelToken(ChannelType.KEEP));
		}
		// The static copy call goes to the copy endpoint on the configured storage host, not to
		// this uploader's endpoint.
		String toUrl = UrlHelper.normalize(new StringBuilder(64).append("https://").append(AppConfigHolder.getInstance().getObsHost()).append("/talk/m/copy.nhn").toString());
		try {
			if (OBSApiCalls.copyObject(toUrl, copyInfo, keepHeaders, builder)) {
				result = new TransferResult(TransferStatus.SUCCESS, 200);
			}
		} catch (Exception e) {
			// OBSApiCalls rethrows the service's failure unchecked-style; on a 401, retry without
			// the Keep headers
			if (e instanceof UnauthorizedObsException) {
				try {
					if (OBSApiCalls.copyObject(toUrl, copyInfo, null, builder)) {
						result = new TransferResult(TransferStatus.SUCCESS, 200);
					}
				} catch (Exception e2) {}
			}
		}
		return result;
	}

	/**
	 * Holding the lock orders this with transcodeVideo's check-and-start. When no transcode has
	 * started, the paths passed are null or those of an earlier transcode.
	 */
	public final void cancel() {
		synchronized(this) {
			cancelled = true;
			Transcoder.cancel(jp.quatenex.line.androig.ApplicationHolder.getApplication(), sourcePath, targetPath);
		}
	}

	/**
	 * Clears only the flag, so the same uploader can run again; paths from an earlier transcode
	 * stay set.
	 */
	public final void resume() {
		cancelled = false;
	}

	public final boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Does nothing here. TransferTask's uploader overrides it to publish progress, and both the
	 * upload listener and the transcode callback call it.
	 */
	protected void onProgress(TimeRange progress) {
	}
}
