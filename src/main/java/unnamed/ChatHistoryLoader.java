/*
 * Builds ChatHistory pages for a chat by querying ChatHistoryDao for a window of rows and turning
 * each row into a ChatMessage. The public getters differ only in how they pick the PageWindow: by
 * page number, by the count of messages newer than a local or server id, or by the unread count
 * with a reload so the anchor lands inside the page. Every path ends in loadWindow.
 */
package unnamed;

import android.database.Cursor;

import jp.quatenex.line.androig.model.ChatRoom;

/**
 * Loads pages of chat history from the database.
 */
public final class ChatHistoryLoader implements RowValueProvider {

    public ChatHistoryLoader(ChatHistoryDao dao, String chatId) {
        this.dao = dao;
        this.chatId = chatId == null ? "" : chatId;
    }

    private final ChatHistoryDao dao;
    private final String chatId;

    /**
     * Null or non-numeric text gives -1; for example, "abc" gives -1, so missing ids and times
     * read as -1.
     */
    private static long parseLongOrMinusOne(String test) {
        long result = -1L;
        try { if (test != null) result = Long.parseLong(test); }
        catch (NumberFormatException ignored) { }
        return result;
    }

    @Override
    public final ChatHistory getInt(String chatId, int page) {
        return loadWindow(chatId, new PageWindow(page));
    }

    @Override
    public final ChatHistory getLong(String chatId, long messageId) {
        final int newer = ChatHistoryDao.countMessagesSinceId(chatId, messageId);
        // With no newer messages the method returns null instead of a page. Otherwise forCount
        // picks the page; for example, 250 newer messages give (250 + 90) / 100 + 1 = 4, which is
        // a 150-row window at offset 200.
        return newer <= 0 ? null : loadWindow(chatId, PageWindow.forCount(newer));
    }

    @Override
    public final ChatHistory getLongOrDefault(String chatId, long serverId) {
        final int newer = ChatHistoryDao.countMessagesSinceServerId(chatId, String.valueOf(serverId));
        return newer <= 0 ? null : loadWindow(chatId, PageWindow.forCount(newer));
    }

    @Override
    public final ChatHistory get(String chatId) {
        // Reload the first page when there is no anchor, or the page holding the anchor when it lies elsewhere.
        final ChatHistory data = loadWindow(chatId, PageWindow.forCount(ChatHistoryDao.countUnreadMessages(chatId)));
        if (data.getAnchorId() == -1L && data.getWindow().getPageNumber() != 1) {
            data.close();
            return getInt(chatId, 1);
        }
        // The anchor's absolute index is its position in the page plus the page offset. For
        // example, local index 120 on page 3 (offset 100) gives 220, and forCount(220) is page 4,
        // so page 3 is closed and page 4 is loaded.
        final PageWindow targetWindow = PageWindow.forCount(Math.max(data.positionOf(data.getAnchorId()), 0) + data.getWindow().getOffset());
        if (targetWindow.getPageNumber() != data.getWindow().getPageNumber()) {
            data.close();
            return getInt(chatId, targetWindow.getPageNumber());
        }
        return data;
    }

    private ChatHistory loadWindow(String chatId, PageWindow window) {
        final Cursor page = ChatHistoryDao.queryRoomHistory(null, chatId, window.getPageSize(), window.getOffset());
        final int maxIndex = ChatHistoryDao.countMessages(chatId);

        final MediaCursorBuilder data = new MediaCursorBuilder(this.chatId, chatId, window, maxIndex);
        int localIdx = 0;
        while (page.moveToNext()) {
            final String cid = ChatHistoryTable.CHAT_ID.readString(page);

            // An unknown attachment code maps to null and falls back to NONE.
            ContentType tipe = ContentType.fromCode(ChatHistoryTable.ATTACHMENT_TYPE.readInt(page, ContentType.NONE.getCode()));
            if (tipe == null) {
                tipe = ContentType.NONE;
            }
            final ChatHistoryParameters param = new ChatHistoryParameters(ChatHistoryTable.PARAMETER.readString(page));
            final HistoryType2 kind = HistoryType2.fromCode(ChatHistoryTable.TYPE.readInt(page, HistoryType2.INVALID.getCode()));

            final GroupCallEventType end = param.getVoipGcEventType();
            // A VOIP row is finished only when its group call event is ENDED; other kinds are
            // finished when they are hidden, such as JOIN.
            final boolean finished =  kind == HistoryType2.VOIP ?  end == GroupCallEventType.ENDED  :  kind.isHidden();
            final boolean displayable = !finished && kind != HistoryType2.INVALID;

            // A missing status reads as -1, which has no SendStatus, so the builder stores
            // INVALID. Rich content takes its title from the parameters' alt text instead of the
            // content column.
            final ChatMessageBuilder builder = new ChatMessageBuilder()
                .setMessageId(ChatHistoryTable.ID.readLong(page))
                .setServerId(parseLongOrMinusOne(ChatHistoryTable.SERVER_ID.readString(page)))
                .setSenderMid(ChatHistoryTable.FROM_MID.readString(page))
                .setStatus(SendStatus.fromCode(ChatHistoryTable.STATUS.readInt(page, -1)))
                .setType(kind)
                .setUnreadCount(ChatHistoryTable.READ_COUNT.readInt(page, 0))
                .setCreatedTime(parseLongOrMinusOne(ChatHistoryTable.CREATED_TIME.readString(page)))
                .setModifiedTime(parseLongOrMinusOne(ChatHistoryTable.DELIVERED_TIME.readString(page)))
                .setContentType(tipe)
                .setTitle(tipe.equals(ContentType.RICH) ? param.getAltText() : ChatHistoryTable.CONTENT.readString(page))
                .setGroupCall(VoipType.GROUPCALL.equals(param.getVoipType()))
                .setDisplayable(displayable)
                .setFinished(finished);
            // The timer fields are filled only for chat ids with the private suffix, and the timer
            // is truncated to int.
            if (ChatRoom.hasPrivateSuffix(cid)) {
                builder.setFlagged(param.isPOpened())
                    .setAuxiliaryTime(param.getPExpire())
                    .setAuxiliaryCount((int)param.getTimer());
            }
            data.add(builder.build(), localIdx++);
        }
        return data.build(page);
    }

}
