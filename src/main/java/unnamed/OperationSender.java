/*
 * Singleton front end for outgoing chat messages: each send method fills a MessageSendTask with a
 * message type, recipient, callback and type-specific fields, then queues it on the message thread
 * pool. Tasks capture whatever event bus is set when they are built, so calls made before
 * setEventBus hand the task a null bus. Most public methods delegate to package-level Internal
 * variants, passing null reply text and null send mode. Movie, voice, file and copy-based sends do
 * nothing at all when ChatRoom reports a private suffix on the recipient.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

import jp.quatenex.line.androig.activity.movierecorder.CameraActivity;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class OperationSender {

    /**
     * Created eagerly during class initialization, so getInstance needs no locking.
     */
    private static final OperationSender instance = new OperationSender();
    /**
     * Package-visible so MovieGalleryTask can queue its follow-up task on this same pool.
     */
    final Executor executor;
    /**
     * Package-visible so MovieGalleryTask can read it when it runs; it stays null until
     * setEventBus is called.
     */
    com.linecorp.rxeventbus.EventBus eventBus;

    private OperationSender() {
        executor = ThreadPools.getMessageExecutor();
    }

    public static OperationSender getInstance() {
        return instance;
    }

    public final void setEventBus(com.linecorp.rxeventbus.EventBus bus) {
        eventBus = bus;
    }

    /**
     * Maps Uri.EMPTY to null and returns any other value unchanged, null included, so callers test
     * a single case for having no content URI.
     */
    static Uri emptyToNull(Uri uri) {
        if (Uri.EMPTY.equals(uri)) {
            uri = null;
        }
        return uri;
    }

    /**
     * Builds and returns a text task without queuing it; the caller decides when to hand it to
     * send.
     */
    public final MessageSendTask createTextMessage(String text, String chatId, ForwardCallback callback) {
        MessageSendTask task = new MessageSendTask(eventBus, MessageType.TEXT, chatId, callback);
        task.text = text;
        return task;
    }

    /**
     * Queues any runnable on the message pool, for example a task returned by createTextMessage.
     */
    public final void send(Runnable task) {
        executor.execute(task);
    }

    public final void sendText(String text, String to, ForwardCallback callback) {
        sendTextInternal(text, to, callback, null, null);
    }

    /**
     * Reply text and send mode are copied onto the task as given; sendText passes null for both.
     */
    final void sendTextInternal(String text, String to, ForwardCallback callback, String extra, ChatSendMode mode) {
        MessageSendTask task = new MessageSendTask(eventBus, MessageType.TEXT, to, callback);
        task.text = text;
        task.replyText = extra;
        task.sendMode = mode;
        executor.execute(task);
    }

    /**
     * Like a plain text send but typed TEXT_RICHMENU, with no reply text or send mode set.
     */
    public final void sendRichMenuText(String text, String to, ForwardCallback callback) {
        MessageSendTask task = new MessageSendTask(eventBus, MessageType.TEXT_RICHMENU, to, callback);
        task.text = text;
        executor.execute(task);
    }

    public final void sendSticker(StickerInfo info, String to, ForwardCallback callback) {
        MessageSendTask task = new MessageSendTask(eventBus, MessageType.STICKER, to, callback);
        task.sticker = info;
        executor.execute(task);
    }

    public final void sendLocation(Location location, String to, ForwardCallback callback) {
        sendLocationInternal(location, to, callback, null, null);
    }

    final void sendLocationInternal(Location location, String to, ForwardCallback callback, String extra, ChatSendMode mode) {
        MessageSendTask task = new MessageSendTask(eventBus, MessageType.LOCATION, to, callback);
        task.location = location;
        task.replyText = extra;
        task.sendMode = mode;
        executor.execute(task);
    }

    public final void sendMovieByCamera(Uri uri, String to, ForwardCallback callback) {
        // For a recipient with a private suffix, no task is built and the callback is not called
        // here.
        if (!ChatRoom.hasPrivateSuffix(to)) {
            MessageSendTask task = new MessageSendTask(eventBus, MessageType.MOVIE_BY_CAMERA, to, callback);
            task.contentUri = uri;
            // High quality is decided at send time by whether the camera activity reports hardware
            // recorder support.
            task.highQuality = CameraActivity.isHardwareRecorderSupported();
            executor.execute(task);
        }
    }

    public final void sendMovieByGallery(Uri uri, String to, ForwardCallback callback) {
        if (!ChatRoom.hasPrivateSuffix(to)) {
            // Queues a wrapper that, once it runs, builds and queues the real gallery-movie task,
            // so this send takes two hops on the same pool.
            MovieGalleryTask task = new MovieGalleryTask(this, to, callback, uri);
            executor.execute(task);
        }
    }

    public final void sendVoice(Uri uri, long duration, String to, ForwardCallback callback) {
        if (!ChatRoom.hasPrivateSuffix(to)) {
            MessageSendTask task = new MessageSendTask(eventBus, MessageType.VOICE, to, callback);
            task.contentUri = uri;
            task.audioDuration = duration;
            executor.execute(task);
        }
    }

    public final void sendContact(String name, String number, String to, ForwardCallback callback) {
        sendContactInternal(name, number, to, callback, null, null);
    }

    final void sendContactInternal(String name, String number, String to, ForwardCallback callback, String extra, ChatSendMode mode) {
        MessageSendTask task = new MessageSendTask(eventBus, MessageType.CONTACT, to, callback);
        task.contactName = name;
        task.contactPhone = number;
        task.replyText = extra;
        task.sendMode = mode;
        executor.execute(task);
    }

    /**
     * Behaves exactly like send: it queues the runnable on the message pool.
     */
    public final void execute2(Runnable runnable) {
        executor.execute(runnable);
    }

    @Deprecated
    public final void sendImageByCamera(Uri uri, long fileSize, String to, ForwardCallback callback) {
        MessageSendTask task = new MessageSendTask(eventBus, MessageType.IMAGE_BY_CAMERA, to, callback);
        task.contentUri = uri;
        // The caller-supplied file size travels on the task alongside the URI.
        task.fileSize = fileSize;
        executor.execute(task);
    }

    public final void sendImageByGallery(Uri uri, String to, ForwardCallback callback) {
        // Gallery images go through sendImage with the compressed flag off.
        sendImage(uri, to, false, callback);
    }

    public final void sendImage(Uri uri, String to, boolean flag, ForwardCallback callback) {
        MessageSendTask task = new MessageSendTask(eventBus, MessageType.IMAGE_BY_GALLERY, to, callback);
        task.contentUri = uri;
        // The flag becomes the task's compressed setting; sendImageByGallery passes false.
        task.compressed = flag;
        executor.execute(task);
    }

    public final void sendBitmap(Bitmap bitmap, String to, ForwardCallback callback) {
        // Uses the gallery image type but carries an in-memory bitmap instead of a content URI.
        MessageSendTask task = new MessageSendTask(eventBus, MessageType.IMAGE_BY_GALLERY, to, callback);
        task.bitmap = bitmap;
        executor.execute(task);
    }

    public final void resend(Long messageId, String to, ForwardCallback callback) {
        MessageSendTask task = new MessageSendTask(eventBus, MessageType.RESEND, to, callback);
        // A resend carries only the message id, stored on the task as the given Long.
        task.messageId = messageId;
        executor.execute(task);
    }

    public final void sendObsCopy(Uri uri, OBSCopyInfo info, String to, ForwardCallback callback) {
        // Copies sent this way carry no reply text or send mode, and compression is off.
        sendObsCopyInternal(uri, info, to, callback, null, null, false);
    }

    final void sendObsCopyInternal(Uri uri, OBSCopyInfo obsInfo, String to, ForwardCallback callback, String extra, ChatSendMode mode, boolean flag) {
        if (!ChatRoom.hasPrivateSuffix(to)) {
            MessageType type;
            // Maps the copy's media type to a message type, e.g. VIDEO becomes MOVIE_BY_OBSCOPY;
            // any other media type returns without queuing anything or calling the callback.
            switch (obsInfo.mediaType) {
                case IMAGE: type = MessageType.IMAGE_BY_OBSCOPY; break;
                case VIDEO: type = MessageType.MOVIE_BY_OBSCOPY; break;
                case AUDIO: type = MessageType.VOICE_BY_OBSCOPY; break;
                case FILE: type = MessageType.FILE_BY_OBSCOPY; break;
                default: return;
            }

            MessageSendTask task = new MessageSendTask(eventBus, type, to, callback);
            task.contentUri = emptyToNull(uri);
            task.obsCopyInfo = obsInfo;
            task.replyText = extra;
            task.sendMode = mode;

            if ((task.contentUri == null) && StringUtils.isNotEmpty(obsInfo.filePath)) {
                task.contentUri = Uri.fromFile(new File(obsInfo.filePath));
            }
            // Only voice copies get a duration, and it is read from the copy info rather than
            // taken as a parameter.
            if (type == MessageType.VOICE_BY_OBSCOPY) {
                task.audioDuration = obsInfo.duration;
            }
            // The compression flag takes effect only for image copies; every other type ignores
            // it.
            if (type == MessageType.IMAGE_BY_OBSCOPY) {
                task.compressed = flag;
            }
            executor.execute(task);
        }
    }

    public final void sendFile(Uri uri, String to, ForwardCallback callback) {
        if (!ChatRoom.hasPrivateSuffix(to)) {
            // The URI's path is read as a local file path.
            File file = new File(uri.getPath());
            OBSCopyInfo obsInfo;
            // An existing regular file puts its absolute path, name and length into the copy info;
            // a missing path or a directory falls back to the three-argument copy info.
            if (file.isFile()) {
                obsInfo = new OBSCopyInfo(null, StorageType.LINE, MediaType.FILE, file.getAbsolutePath(), null, file.getName(), file.length());
            } else {
                obsInfo = new OBSCopyInfo(null, StorageType.LINE, MediaType.FILE);
            }
            MessageSendTask task = new MessageSendTask(eventBus, MessageType.FILE_BY_OBSCOPY, to, callback);
            // The original URI is kept on the task whichever branch built the copy info.
            task.contentUri = uri;
            task.obsCopyInfo = obsInfo;
            executor.execute(task);
        }
    }

    public final void sendObsVoice(OBSCopyInfo obsInfo, long duration, String to, ForwardCallback callback) {
        sendObsVoiceInternal(obsInfo, duration, to, callback, null, null);
    }

    final void sendObsVoiceInternal(OBSCopyInfo obsInfo, long duration, String to, ForwardCallback callback, String extra, ChatSendMode mode) {
        if (!ChatRoom.hasPrivateSuffix(to)) {
            MessageSendTask task = new MessageSendTask(eventBus, MessageType.VOICE_BY_OBSCOPY, to, callback);
            // The content URI starts as null, so the copy info's file path is the only source of a
            // URI here.
            Uri contentUri = null;
            task.contentUri = emptyToNull(contentUri);

            if ((task.contentUri == null) && StringUtils.isNotEmpty(obsInfo.filePath)) {
                task.contentUri = Uri.fromFile(new File(obsInfo.filePath));
            }
            // The duration comes from the parameter, unlike sendObsCopyInternal, which reads it
            // from the copy info.
            task.audioDuration = duration;
            task.obsCopyInfo = obsInfo;
            task.replyText = extra;
            task.sendMode = mode;
            executor.execute(task);
        }
    }

    /**
     * Forwards existing messages by id on the base-activity pool rather than the message pool,
     * giving ChatForwardTask this sender, the ids and the target chat.
     */
    public final void sendWithIds(String chatId, long[] messageIds, ForwardCallback callback) {
        ExecutorType type = ExecutorType.BASEACTIVITY;
        Executor executor = ThreadPools.getBaseActivityExecutor();
        executor.execute(new ChatForwardTask(this, messageIds, chatId, callback));
    }
}
