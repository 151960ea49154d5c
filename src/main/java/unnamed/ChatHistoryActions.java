/*
 * Static entry points that run contact and chat-room operations from the chat history screen. Each
 * one shows the activity's progress indicator, builds a callback bound to the activity and hands
 * an operation to the shared OperationExecutor. The callback later dismisses the progress and
 * applies the toast and refresh flags chosen here. Leaving a room finishes the activity after
 * success, and the group invitation actions use fetch callbacks whose error dialogs finish the
 * activity when clicked.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.report.ReportActivity;

public final class ChatHistoryActions
{
    /**
     * Adds the contact and, on success, refreshes the message input as well as reloading the
     * history.
     */
    public static void addContact(
            final ChatHistoryActivity activity, final Contact2 contact)
    {
        addContact(activity, contact, true);
    }


    /**
     * Same as addContact, but the message input is not refreshed; the history is still reloaded.
     */
    public static void addContactWithoutRefresh(
            final ChatHistoryActivity activity, final Contact2 contact)
    {
        addContact(activity, contact, false);
    }

    /**
     * 내부용
     *
     * @param refresh
     */
    private static void addContact(
            final ChatHistoryActivity activity, final Contact2 contact,
            final boolean refresh)
    {
        // A null activity or contact returns before any progress is shown, so nothing is left
        // waiting to be dismissed.
        if (activity == null || contact == null) return;

        // 진행 대화창 설정
        activity.activityHelper.showProgress();

        // 등록 기능 콜백 생성
        ChatHistoryCallback callback = new ChatHistoryCallback(activity);
        // The toast text is a formatted string resource with the contact's display name filled in.
        callback.setToastMessage(ApplicationHolder.getApplication().getString(2131166225, getContactName(contact)));
        callback.refreshData = true;
        callback.refreshOnComplete = refresh;

        // 등록기능 실행
        String mid = contact.getMid();
        OperationExecutor.getInstance().execute(new AddContactOperation(mid, null, callback));
    }

    /**
     * 차단 기능 실행. 차단 연산은 blockContactById()로 위임된다.
     */
    public static void blockContact(
            final ChatHistoryActivity activity, final Contact2 contact)
    {
        if (activity == null || contact == null) return;

        // 진행 대화창 설정
        activity.activityHelper.showProgress();

        // 차단 기능 콜백 생성
        ChatHistoryCallback callback = new ChatHistoryCallback(activity);
        callback.setToastMessage(ApplicationHolder.getApplication().getString(2131168431, getContactName(contact)));
        // Both flags are cleared, so a successful block only dismisses the progress and shows the
        // toast.
        callback.clearRefreshData();
        callback.clearRefreshOnComplete();

        // 차단 실행
        String mid = contact.getMid();
        blockContactById(mid, callback);
    }

    /**
     * 차단 콜백을 전달받아서 콜백에 따라서 연산을 실행하도록 하는
     * 메소드.
     */
    public static void blockContactById(String mid, ChatHistoryCallback callback) {
        // 차단기능 실행
        OperationExecutor.getInstance().execute(new BlockContactOperation(mid, callback));
    }

    public static void unblockContact(
            final ChatHistoryActivity activity, final Contact2 contact)
    {
        if (activity == null || contact == null) return;

        // 진행 대화창 설정
        activity.activityHelper.showProgress();

        // 차단해제 기능 콜백 생성
        ChatHistoryCallback callback = new ChatHistoryCallback(activity);
        callback.setToastMessage(ApplicationHolder.getApplication().getString(2131168777, getContactName(contact)));
        callback.clearRefreshData();
        // After unblocking, the message input is refreshed but the history is not reloaded.
        callback.refreshOnComplete = true;

        // 차단해제 실행
        String mid = contact.getMid();
        OperationExecutor.getInstance().execute(new UnblockContactTask(mid, callback));
    }

    /**
     * 채팅방 탈퇴 연산을 실행한다.
     *
     * @param roomId 탈퇴할 방 식별자
     */
    public static void leaveRoom(final ChatHistoryActivity activity,
            String roomId) {
        // FinishOnFailureCallback finishes the activity from onPostRun, which runs only after
        // success. A failure shows the error dialog and keeps the activity open.
        if (activity == null || roomId == null) return;

        // 진행 대화창 설정
        activity.activityHelper.showProgress();

        // 콜백 생성
        FinishOnFailureCallback callback = new FinishOnFailureCallback(activity);

        // 탈퇴기능 실행
        OperationExecutor.getInstance().execute(new LeaveRoomTask(roomId, callback));
    }

    /**
     * 컨택 표시용 이름 추출
     */
    private static String getContactName(final Contact2 contact)
    {
        // A null contact falls back to a fixed string resource instead of a display name.
        if (contact == null)
        {
            return ApplicationHolder.getApplication().getString(
                    2131169311);
        }

        return contact.getDisplayName();
    }

    public static void acceptGroupInvitation(final ChatHistoryActivity activity,
            final String roomId) {
        // The activity must be non-null, because it is dereferenced at once; roomId is passed
        // through as given.
        activity.activityHelper.showProgress();
        // On failure, ChatHistoryFetchCallback shows a dialog that finishes the activity when
        // clicked.
        OperationExecutor.getInstance().execute(
                new AcceptGroupInvitationOperation(roomId,
                        new ChatHistoryFetchCallback(activity.getUiHandler(), activity)));
    }

    public static void rejectGroupInvitation(final ChatHistoryActivity activity,
            final String roomId) {
        activity.activityHelper.showProgress();
        // The silent callback also finishes the activity from its error dialog, but it uses
        // ErrorDialogs for every kind of failure.
        OperationExecutor.getInstance().execute(
                new RejectGroupInvitationRequest(roomId,
                        new ChatHistorySilentFetchCallback(activity.getUiHandler(),activity)));
    }

    /** The chat was opened to join its group call: the user confirms before it starts. */
    public static void showAlert(final ChatHistoryActivity activity, final String chatId) {
        // Skips when the activity is already finishing, so no dialog is attached to a closing
        // screen.
        if (activity == null || chatId == null || activity.isFinishing()) return;
        activity.getDialogController().showGroupCallConfirm(activity, activity.getString(2131166296), chatId);
    }

    /** Reports the group that invited the user as spam. */
    public static void report(final ChatHistoryActivity activity, final String chatId) {
        if (activity == null || chatId == null) return;
        // Request code 17 lets the activity recognise this result in onActivityResult.
        activity.startActivityForResult(ReportActivity.createSpammerIntent(activity, ChatType.GROUP, chatId), 17);
    }

    /** Blocks an unwanted group invitation by rejecting it. */
    public static void block(final ChatHistoryActivity activity, final String chatId) {
        if (activity == null || chatId == null) return;
        // Takes on rejectGroupInvitation's progress display and error handling.
        rejectGroupInvitation(activity, chatId);
    }
}
