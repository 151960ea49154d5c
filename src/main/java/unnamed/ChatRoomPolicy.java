package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * The image loader of the open chat room: it keeps the images that arrive for the room's
 * messages (by message id), forgets a message's images when its content preview changes, and
 * remembers which sticker messages are to play their animation when shown. paused is set while
 * the room is in the background.
 */
public class ChatRoomPolicy extends ChatIdUtils {

    private static volatile ChatRoomPolicy current;

    /** Set while the chat room is not in front; loading is paused then. */
    public volatile boolean paused;

    private final Set<String> stickerAnimations = Collections.synchronizedSet(new HashSet<String>());

    public ChatRoomPolicy() {
        current = this;
    }

    /** The policy of the chat room opened last. */
    public static ChatRoomPolicy getInstance() {
        ChatRoomPolicy policy = current;
        if (policy == null) {
            synchronized (ChatRoomPolicy.class) {
                if (current == null) {
                    current = new ChatRoomPolicy();
                }
                policy = current;
            }
        }
        return policy;
    }

    /** A row shows an image: the room is in front again, and the loads held while it was not run. */
    @Override
    public ImageLoadResult display(ImageView view, Object request, ImageLoadListener listener) {
        if (this.paused) {
            this.paused = false;
            resume();
        }
        return super.display(view, request, listener);
    }

    /**
     * Keeps the image that arrived for message messageId; its row shows it when bound again.
     * animate asks for it to fade in, which the row does for images it had not shown yet.
     */
    public void showImage(long messageId, Bitmap bitmap, boolean animate) {
        if (bitmap != null && !this.paused) {
            put(toChatId(messageId), bitmap);
        }
    }

    /**
     * The content preview of a message changed on the server: the images kept for it (by its
     * local id and by its server id) are forgotten, so the next bind loads the new preview.
     */
    public void updateContentPreview(long localMessageId, String serverMessageId, String path, boolean thumbnail) {
        invalidate(toChatId(localMessageId));
        if (serverMessageId != null) {
            invalidate(serverMessageId);
        }
        if (path != null) {
            invalidate(path);
        }
    }

    /** The sticker of message messageId plays its animation when next shown. */
    public void handleStickerShowOptionAnimation(String messageId) {
        if (messageId != null) {
            this.stickerAnimations.add(messageId);
        }
    }

    /** Whether messageId's sticker is to play its animation; asking clears the request. */
    public boolean takeStickerAnimation(String messageId) {
        return this.stickerAnimations.remove(messageId);
    }

    /** Forgets the room's images and pending animations and leaves the paused state. */
    public void reset() {
        clear();
        this.stickerAnimations.clear();
        this.paused = false;
    }
}
