/*
 * Background job that sends a spam report for the fragment's chat. It gathers the member ids,
 * collects the latest messages others sent, calls reportSpam on the normal service and reports the
 * outcome to a SpamReportCallback. The callback runs on this thread and posts to the fragment's
 * handler itself.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.database.Cursor;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountSession;
import unnamed.ChatHistoryDao;
import unnamed.ChatInfoCache;
import unnamed.ChatType;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ServiceLocator;

final class SpamReportTask implements Runnable {
    /** How many of the chat's latest messages from others go with a report. */
    private static final int REPORTED_MESSAGES = 10;

    /**
     * The latest messages the others sent in the chat, newest first: their texts (first) and
     * their server ids (second).
     */
    private static Pair<List<String>, List<String>> buildReportPayload(String chatId, String myMid) {
        List<String> texts = new ArrayList<String>();
        List<String> serverIds = new ArrayList<String>();
        ChatHistoryCursorColumns columns = new ChatHistoryCursorColumns();
        Cursor cursor = ChatHistoryDao.queryRoom(DatabaseManager.getReadableDatabase2(DbType.MAIN), chatId);
        try {
            // The loop ends at the cursor's end or once 10 qualifying messages are kept. Rows from
            // this user, or with a null sender or server id, are skipped and do not count.
            while (cursor != null && cursor.moveToNext() && serverIds.size() < REPORTED_MESSAGES) {
                String sender = columns.getSenderMid(cursor);
                String serverId = columns.getServerMessageId(cursor);
                if (sender != null && !sender.equals(myMid) && serverId != null) {
                    serverIds.add(serverId);
                    // texts and serverIds grow together, so index i of each refers to the same
                    // message.
                    texts.add(columns.getText(cursor));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new Pair<List<String>, List<String>>(texts, serverIds);
    }

    final ReportSpammerFragment fragment;
    final SpamReportReason reason;

     SpamReportTask(ReportSpammerFragment fragment, SpamReportReason reason) {
        this.fragment = fragment;
        this.reason = reason;
    }

    @Override
    public final void run() {
        List<String> memberList;
        String mid = AccountSession.getInstance().getMid();

        // the reporting user is added to the member list
        if (this.fragment.chatType == ChatType.GROUP) {
            // Group members come from ChatInfoCache.getOrLoadLocal and room members from
            // getOrLoadRemote. A null member list stays null and is sent as such.
            memberList = ChatInfoCache.getInstance().getOrLoadLocal(this.fragment.chatId).getMemberMids();
            if (memberList != null && !memberList.contains(mid)) {
                memberList.add(mid);
            }
        } else if (this.fragment.chatType == ChatType.ROOM) {
            memberList = ChatInfoCache.getInstance().getOrLoadRemote(this.fragment.chatId).getMemberMids();
            if (memberList != null && !memberList.contains(mid)) {
                memberList.add(mid);
            }
        } else {
            // Any other chat type sends a one-item list holding the chat id itself.
            memberList = new ArrayList();
            memberList.add(this.fragment.chatId);
        }

        new ChatHistoryDao();
        Pair reportPayload = buildReportPayload(this.fragment.chatId, mid);
        SpamReportCallback callback = new SpamReportCallback(this.fragment, (byte) 0);

        try {
            // The arguments put server ids before texts, the reverse of the Pair's order.
            ServiceLocator.getNormal().reportSpam(this.fragment.chatId, memberList,
                    ReportSpammerFragment.toReasonCode(this.reason),
                    (List) reportPayload.second,
                    (List) reportPayload.first);
            callback.onSuccess(null);
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
