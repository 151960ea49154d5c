package unnamed;

import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import jp.quatenex.gallery.android.fragment.ChatPhotoDetailFragment;
import jp.quatenex.gallery.android.media.ChatImageItem;
import jp.quatenex.gallery.android.media.ChatImageSet;
import jp.quatenex.line.androig.activity.imageviewer.PrivateChatImageViewerActivity;
import jp.quatenex.line.androig.service.MessageMetadata;

/**
 * Pages of the chat photo viewer: one ChatPhotoDetailFragment per image message of the cursor
 * (as ChatHistoryDao.queryImageMessages returns it). The adapter owns the cursor: swapping in a
 * new one closes the old one, and release() closes the last.
 */
public final class ChatPhotoPagerAdapter extends FragmentStatePagerAdapter {
    private final String chatId;
    private final int chatType;
    private Cursor cursor;
    /** When set, the pages are these images instead of the cursor's. */
    private ChatImageSet imageSet;
    /** Set while resetPages rebuilds the pages; a refresh keeps the pages it has. */
    private boolean rebuilding;

    public ChatPhotoPagerAdapter(FragmentManager fragmentManager, String chatId, int chatType) {
        super(fragmentManager);
        this.chatId = chatId;
        this.chatType = chatType;
    }

    public final synchronized void swapCursor(Cursor newCursor) {
        if (cursor != null && cursor != newCursor) {
            cursor.close();
        }
        cursor = newCursor;
    }

    /** Shows the images of this set (a chat's saved image list) instead of the cursor's. */
    public final synchronized void setImageSet(ChatImageSet imageSet) {
        this.imageSet = imageSet;
    }

    public final synchronized int getImageCount() {
        if (imageSet != null) {
            return imageSet.getCount();
        }
        return cursor != null && !cursor.isClosed() ? cursor.getCount() : 0;
    }

    /** The image message at position, or null when there is none. */
    public final synchronized ChatImageItem getImageItem(int position) {
        if (imageSet != null) {
            return position >= 0 && position < imageSet.getCount() ? imageSet.getItems().get(position) : null;
        }
        if (cursor == null || cursor.isClosed() || position < 0 || !cursor.moveToPosition(position)) {
            return null;
        }
        ChatImageItem item = jp.quatenex.line.androig.model.ChatRoom.hasPrivateSuffix(chatId)
                ? new PrivateChatImageViewerActivity.PrivateChatImageItem() : new ChatImageItem();
        item.chatId = chatId;
        item.subject = chatId;
        item.serverMsgId = ChatHistoryTable.SERVER_ID.readString(cursor);
        item.localMsgId = ChatHistoryTable.ID.readLong(cursor);
        item.messageId = item.localMsgId;
        item.key = item.localMsgId;
        item.sender = ChatHistoryTable.FROM_MID.readString(cursor);
        item.createdTime = ChatHistoryTable.CREATED_TIME.readLong(cursor);
        ChatHistoryParameters params = ChatHistoryParameters.createForType(
                new MessageMetadata(ChatHistoryTable.PARAMETER.readMap(cursor)), ContentType.IMAGE);
        if (params != null) {
            item.downloadUrl = params.getDownloadUrl();
            item.previewUrl = params.getPreviewUrl();
            item.obsPop = params.getObsPop();
        }
        return item;
    }

    /** Rebuilds every page, for a new cursor. */
    public final void resetPages(ViewPager viewPager) {
        rebuilding = true;
        notifyDataSetChanged();
        rebuilding = false;
        if (viewPager != null && viewPager.getAdapter() != this) {
            viewPager.setAdapter(this);
        }
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final synchronized void release() {
        swapCursor(null);
    }

    @Override
    public final int getCount() {
        return getImageCount();
    }

    @Override
    public final Fragment getItem(int position) {
        return ChatPhotoDetailFragment.newInstance(position, getImageItem(position));
    }

    /** Pages are made again by resetPages, so a new cursor never shows an old page. */
    @Override
    public final int getItemPosition(Object object) {
        return rebuilding ? POSITION_NONE : POSITION_UNCHANGED;
    }

    public final int getChatType() {
        return chatType;
    }
}
