package jp.quatenex.line.androig.activity.pushdialog;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;

import unnamed.PushHistoryDao;

/**
 * Controls the push dialog screen that is up, if any: refreshing, closing, opening the chat of
 * the message shown, and the send state of the reply box.
 */
public final class PushDialogController {

    private static final PushDialogController INSTANCE = new PushDialogController();

    private WeakReference<PushDialogActivity> current = new WeakReference<PushDialogActivity>(null);

    private PushDialogController() {
    }

    public static PushDialogController getInstance() {
        return INSTANCE;
    }

    synchronized void attach(PushDialogActivity activity) {
        current = new WeakReference<PushDialogActivity>(activity);
    }

    synchronized void detach(PushDialogActivity activity) {
        if (current.get() == activity) {
            current = new WeakReference<PushDialogActivity>(null);
        }
    }

    /** The dialog screen that is up, or null. */
    public synchronized Activity getActivity() {
        PushDialogActivity activity = current.get();
        return activity != null && !activity.isFinishing() ? activity : null;
    }

    /** The dialog screen, else the application. */
    public Context getContext() {
        Activity activity = getActivity();
        return activity != null ? activity : ApplicationHolder.getApplication();
    }

    /** Shows the newest state on the dialog (unread count, message). */
    public void refresh() {
        PushDialogActivity activity = (PushDialogActivity) getActivity();
        if (activity != null) {
            activity.showState();
        } else {
            PushState.unreadCount = PushHistoryDao.getUnreadCount();
        }
    }

    public void dismiss() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        PushState.setShowing(false);
    }

    /** Closes the dialog and forgets its messages. */
    public void clearAll() {
        dismiss();
        PushState.reset();
        PushHistoryDao.clearUnreadMessages();
    }

    /** Removes the app's notifications from the status bar. */
    public void clearNotification() {
        NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /** Opens the chat of the message shown and closes the dialog. */
    public void openChat() {
        PushDialogMessage message = PushState.currentMessage;
        Context context = getContext();
        if (message != null && message.getChatId() != null) {
            android.content.Intent intent = ChatHistoryActivity.createIntent(context,
                    ChatHistoryRequest.forChat(message.getChatId()));
            if (!(context instanceof Activity)) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        PushState.reset();
        dismiss();
    }

    /** Shows the dialog's settings (popup and preview switches). */
    public void showOptions() {
        PushDialogActivity activity = (PushDialogActivity) getActivity();
        if (activity != null) {
            activity.showOptions();
        }
    }

    public void setSendButtonEnabled(boolean enabled) {
        PushDialogActivity activity = (PushDialogActivity) getActivity();
        if (activity != null) {
            activity.setSendEnabled(enabled);
        }
    }

    /** A reply is being sent: the reply box waits for the result. */
    public void onSendStarted() {
        setSendButtonEnabled(false);
    }

    public void showErrorMessage(int messageRes) {
        Toast.makeText(getContext(), messageRes, Toast.LENGTH_SHORT).show();
    }
}
