/*
 * Builds the intents that open the report screen in spam mode, one for a user and one for a chat,
 * and reads their extras back as the fragment's arguments. The report items are the reason enum's
 * messages in declaration order, so a picked index maps straight to a reason. Picking one shows
 * progress and runs the report task on a thread pool. hideProgress and finishReport check that the
 * fragment or its activity is still live before touching it.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.activity.report.ReportActivity;
import jp.quatenex.line.androig.activity.report.ReportBaseFragment;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ChatType;
import unnamed.SpammerInfo;

/**
 * Reports a user (from a one-to-one chat or a profile) or a group/room as spam: the user picks a
 * reason, the report goes to the server ({@link SpamReportTask}), and for a user the screen then
 * offers to block them.
 */
public class ReportSpammerFragment extends ReportBaseFragment {

    private static final String EXTRA_MODE = "reportMode";

    /**
     * canHandle compares the mode extra with this value, so intents from both createIntent methods
     * are recognised.
     */
    private static final String MODE_SPAMMER = "spammer";

    private static final String EXTRA_KIND = "reportKind";

    private static final String EXTRA_MEMBER_MID = "memberMid";

    private static final String EXTRA_MEMBER_NAME = "memberName";

    private static final String EXTRA_CHAT_TYPE = "chatType";

    private static final String EXTRA_CHAT_ID = "chatId";

    /** Report modes: a user, or a group/room. */
    static final int REPORT_USER = 1;

    static final int REPORT_CHAT = 2;

    /**
     * Read once; its order fixes both the items shown and the index taken in onReportItemSelected.
     */
    private static final SpamReportReason[] REASONS = SpamReportReason.values();

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    int reportMode = REPORT_USER;

    /** The reported user (a one-to-one chat's id is the user's mid). */
    String memberMid;

    String memberName;

    ChatType chatType = ChatType.SINGLE;

    String chatId;

    public static Intent createIntent(Context context, String memberId, String memberName) {
        return new Intent(context, ReportActivity.class)
                .putExtra(EXTRA_MODE, MODE_SPAMMER)
                .putExtra(EXTRA_KIND, REPORT_USER)
                .putExtra(EXTRA_MEMBER_MID, memberId)
                .putExtra(EXTRA_MEMBER_NAME, memberName);
    }

    public static Intent createIntent(Context context, ChatType chatType, String groupId) {
        // A null chat type is sent as -1, the same default onReadArguments uses when the extra is
        // missing.
        return new Intent(context, ReportActivity.class)
                .putExtra(EXTRA_MODE, MODE_SPAMMER)
                .putExtra(EXTRA_KIND, REPORT_CHAT)
                .putExtra(EXTRA_CHAT_TYPE, chatType != null ? chatType.getValue().intValue() : -1)
                .putExtra(EXTRA_CHAT_ID, groupId);
    }

    public static boolean canHandle(Intent intent) {
        return intent != null && MODE_SPAMMER.equals(intent.getStringExtra(EXTRA_MODE));
    }

    /** The reason as the server takes it. */
    static List<SpammerInfo> toReasonCode(SpamReportReason reason) {
        return Collections.singletonList(reason.getReason());
    }

    @Override
    protected List<String> getReportItems() {
        List<String> items = new ArrayList<String>(REASONS.length);
        for (SpamReportReason reason : REASONS) {
            items.add(getString(reason.getMessageResId()));
        }
        return items;
    }

    @Override
    protected void onReadArguments(Bundle args) {
        if (args == null) {
            return;
        }
        // A missing kind counts as a user report.
        reportMode = args.getInt(EXTRA_KIND, REPORT_USER);
        if (reportMode == REPORT_USER) {
            memberMid = args.getString(EXTRA_MEMBER_MID);
            memberName = args.getString(EXTRA_MEMBER_NAME);
            chatType = ChatType.SINGLE;
            // chatId is set here as well, because onReportItemSelected refuses to send without it.
            chatId = memberMid;
        } else {
            // A missing type extra and a null type sent as -1 both reach fromValue as -1.
            chatType = ChatType.fromValue(Integer.valueOf(args.getInt(EXTRA_CHAT_TYPE, -1)));
            chatId = args.getString(EXTRA_CHAT_ID);
        }
    }

    @Override
    protected void onReportItemSelected(int index) {
        // An index outside the reason range, or no chat id, sends nothing and shows no progress.
        if (index < 0 || index >= REASONS.length || chatId == null) {
            return;
        }
        showProgress();
        ThreadPools.execute(new SpamReportTask(this, REASONS[index]));
    }

    /** The fragment still has a live screen to report to. */
    final boolean isAttached() {
        return isAdded() && isActivityAlive();
    }

    final void showProgress() {
        startProgress();
    }

    final void hideProgress() {
        // Progress is stopped only while the fragment is attached; otherwise the call does
        // nothing.
        if (isAttached()) {
            stopProgress();
        }
    }

    /** The report is done: the screen closes with success. */
    final void finishReport() {
        Activity activity = getActivity();
        // A null or finishing activity is left alone, so a late result never finishes a screen
        // twice.
        if (activity != null && !activity.isFinishing()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
