package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.common.access.AccessLevel;
import jp.quatenex.line.androig.model.TimeRange;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.net.ObjectType;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Keeps the content transfers (uploads of message attachments) in progress, by message id, and
 * tells the registered listeners about their progress and end. The progress of a transfer is a
 * TimeRange holding the total size as start time and the bytes sent so far as end time; a
 * transfer without progress yet has none.
 */
public final class TransferManager
{
    private static final TransferManager INSTANCE = new TransferManager();

    private final Map<Long, Long> transfers = new ConcurrentHashMap<Long, Long>();
    private final Map<Long, TimeRange> progress = new ConcurrentHashMap<Long, TimeRange>();
    private final List<TransferListener> listeners = new CopyOnWriteArrayList<TransferListener>();
    /** The uploaders of the content uploads under way, by local message id. */
    private final Map<Long, ObsUploader> uploaders = new ConcurrentHashMap<Long, ObsUploader>();

    private TransferManager()
    {
    }

    public static TransferManager getInstance()
    {
        return INSTANCE;
    }

    public void addListener(TransferListener listener)
    {
        if (listener != null && !this.listeners.contains(listener))
        {
            this.listeners.add(listener);
        }
    }

    public void removeListener(TransferListener listener)
    {
        this.listeners.remove(listener);
    }

    /** Registers the transfer of a message's content under the server transaction id. */
    public void startTransfer(long messageId, long transactionId)
    {
        this.transfers.put(messageId, transactionId);
        this.progress.remove(messageId);
    }

    /**
     * Uploads the content of a sent message to the file store on a background thread, under the
     * server message id (or, without one, the chat and local id). copyInfo, when it names a stored
     * object, lets the store copy it instead; resume continues an upload begun before. For audio
     * the length sent is the audio duration. The message then waits for the server to confirm the
     * upload, or is marked UPLOAD_ERROR.
     */
    public void startTransferAt(final LineApplication application, final String chatId, final Long messageId,
            final String serverMessageId, final ContentType contentType, final OBSCopyInfo copyInfo,
            final boolean resume, final long audioDuration, final boolean original)
    {
        startTransfer(messageId.longValue(), parseTransactionId(serverMessageId));
        ThreadPools.getExecutor().execute(new Runnable()
        {
            @Override
            public void run()
            {
                upload(application, chatId, messageId, serverMessageId, contentType, copyInfo, resume, audioDuration, original);
            }
        });
    }

    /** Same as startTransferAt for content without an audio length. */
    public void startTransfer(LineApplication application, String chatId, Long messageId, String serverMessageId,
            ContentType contentType, OBSCopyInfo copyInfo, boolean resume, boolean original)
    {
        startTransferAt(application, chatId, messageId, serverMessageId, contentType, copyInfo, resume, 0L, original);
    }

    void upload(LineApplication application, String chatId, Long messageId, String serverMessageId,
            ContentType contentType, OBSCopyInfo copyInfo, boolean resume, long audioDuration, boolean original)
    {
        long id = messageId.longValue();
        // The content goes out under the message's id as request sequence; the server's
        // SEND_MESSAGE operation for it (same sequence) confirms the message as sent.
        jp.quatenex.line.androig.model.Message2 message = ChatBo.getMessageById(messageId);
        if (message != null)
        {
            RequestRegistry.getInstance().register((int) -id, new SendMessageOperation(message, null, null));
        }
        try
        {
            File file = contentFile(chatId, messageId, contentType, original);
            ObsUploader uploader = new ObsUploader(application, ServiceLocator2.getMid(),
                    RequestFactory.createMethodUrl("upload.nhn", null, AccessLevel.FULL));
            this.uploaders.put(id, uploader);
            TransferResult result = uploader.uploadFile(new TransferSource((int) file.length(), copyInfo), file,
                    serverMessageId, objectTypeOf(contentType), resume, chatId, id,
                    contentType == ContentType.AUDIO ? audioDuration : file.length(),
                    contentType == ContentType.VIDEO, original);
            this.uploaders.remove(id);
            if (result.getStatus() != TransferStatus.SUCCESS)
            {
                Throwable error = result.getError();
                throw error instanceof Exception ? (Exception) error : new Exception("upload failed: " + result.getStatus(), error);
            }
            // A message the server already confirmed keeps its status.
            ChatBo.updateMessageStatusInternal(messageId, serverMessageId, SendStatus.WAITING_COMPLETE_UPLOAD, null, true);
            completeTransfer(id);
        }
        catch (Exception e)
        {
            this.uploaders.remove(id);
            RequestRegistry.getInstance().remove((int) -id);
            ChatBo.updateMessageStatusInternal(messageId, serverMessageId, SendStatus.UPLOAD_ERROR, null, false);
            failTransfer(id, e);
        }
    }

    /**
     * Where the send task left the message's content: a video where the message's content uri
     * points (as the chat plays it), a voice message in its voice file, an image's original when
     * asked for, else the file itself.
     */
    private static File contentFile(String chatId, Long messageId, ContentType contentType, boolean original)
            throws Exception
    {
        if (contentType == ContentType.VIDEO)
        {
            jp.quatenex.line.androig.model.Message2 message = ChatBo.getMessageById(messageId);
            String path = message == null || message.getExtra() == null ? null
                    : MovieInfoReader.getFilePath(jp.quatenex.line.androig.ApplicationHolder.getApplication(), android.net.Uri.parse(message.getExtra()));
            if (path != null)
            {
                return new File(path);
            }
        }
        if (contentType == ContentType.AUDIO)
        {
            return new File(VoiceFileManager.getVoicePath(chatId, messageId.longValue()));
        }
        if (contentType == ContentType.IMAGE && original)
        {
            File file = ImageFileManager.getImageFile(chatId, messageId, MediaVariant.ORIGINAL);
            if (file.exists())
            {
                return file;
            }
        }
        return ImageFileManager.getImageFile(chatId, messageId, MediaVariant.FULL);
    }

    private static ObjectType objectTypeOf(ContentType contentType)
    {
        if (contentType == ContentType.IMAGE)
        {
            return ObjectType.OBJECTTYPE_IMAGE;
        }
        if (contentType == ContentType.VIDEO)
        {
            return ObjectType.OBJECTTYPE_VIDEO;
        }
        if (contentType == ContentType.AUDIO)
        {
            return ObjectType.OBJECTTYPE_AUDIO;
        }
        if (contentType == ContentType.FILE)
        {
            return ObjectType.OBJECTTYPE_FILE;
        }
        return ObjectType.OBJECTTYPE_NOMAL;
    }

    /** The server message id as the transfer's transaction id; -1 when it has none yet. */
    private static long parseTransactionId(String serverMessageId)
    {
        try
        {
            return Long.parseLong(serverMessageId);
        }
        catch (RuntimeException e)
        {
            return -1L;
        }
    }

    /** Records that sent of total bytes went out. */
    public void updateProgress(long messageId, long sent, long total)
    {
        Long transactionId = this.transfers.get(messageId);
        if (transactionId == null)
        {
            return;
        }
        this.progress.put(messageId, new TimeRange(total, sent));
        for (TransferListener listener : this.listeners)
        {
            listener.onProgress(messageId, transactionId, sent);
        }
    }

    /** The transfer ended well. */
    public void completeTransfer(long messageId)
    {
        Long transactionId = remove(messageId);
        if (transactionId == null)
        {
            return;
        }
        for (TransferListener listener : this.listeners)
        {
            listener.onComplete(messageId, transactionId);
        }
    }

    /** The transfer failed. */
    public void failTransfer(long messageId, Exception error)
    {
        Long transactionId = remove(messageId);
        if (transactionId == null)
        {
            return;
        }
        for (TransferListener listener : this.listeners)
        {
            listener.onError(messageId, transactionId, error);
        }
    }

    /** Stops following the transfer; listeners get a cancellation error. */
    public void cancelTransfer(long messageId)
    {
        ObsUploader uploader = this.uploaders.remove(messageId);
        if (uploader != null)
        {
            uploader.cancel();
        }
        failTransfer(messageId, new java.util.concurrent.CancellationException("transfer cancelled"));
    }

    public boolean hasTransfer(long messageId)
    {
        return this.transfers.containsKey(messageId);
    }

    /** The progress of the transfer, or null when it has none or is not running. */
    public TimeRange getTransferInfo(long messageId)
    {
        return this.progress.get(messageId);
    }

    private Long remove(long messageId)
    {
        this.progress.remove(messageId);
        return this.transfers.remove(messageId);
    }
}
