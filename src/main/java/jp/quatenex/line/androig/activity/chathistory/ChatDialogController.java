package jp.quatenex.line.androig.activity.chathistory;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModelBuilder;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.groupcall.GroupCallActivity;

import unnamed.ChatMessage2;
import unnamed.ContentType;
import unnamed.KeepShareUtils;
import unnamed.MessageEditAction;
import unnamed.MessageEditModeButtonClickedEvent;
import unnamed.MessageMenuInfo;
import unnamed.PrivateChatManager;

/**
 * The dialogs of the chat screen. At most one is kept as the current one, so it can be closed
 * when a new intent arrives or the screen turns.
 */
public final class ChatDialogController
{
    /** Timer choices of a private chat, in seconds. */
    private static final int[] TIMER_SECONDS = { 2, 3, 5, 10, 15, 30, 60 };
    private static final String TIMER_PREFS = "chathistory_private_timer";

    private Dialog current;

    ChatDialogController()
    {
    }

    private void track(Dialog dialog)
    {
        dismiss();
        current = dialog;
    }

    final void dismiss()
    {
        Dialog dialog = current;
        current = null;
        if (dialog != null && dialog.isShowing())
        {
            try
            {
                dialog.dismiss();
            }
            catch (IllegalArgumentException e)
            {
                // The window is already gone with its activity.
            }
        }
    }

    /** A dialog built for the old orientation is closed; the screen shows it again when needed. */
    final void onOrientationChanged()
    {
        dismiss();
    }

    public final void showMessage(Activity activity, String message)
    {
        if (!activity.isFinishing())
            track(DialogUtils.showMessage(activity, message));
    }

    final void showGroupDialog(Activity activity, String message)
    {
        showMessage(activity, message);
    }

    /** The notice of a group joined or invited to; the chat opens when it is acknowledged. */
    final void showJoinDialog(final Activity activity, CharSequence message, final String chatId)
    {
        if (activity.isFinishing())
            return;
        track(DialogUtils.showMessage(activity, message, null));
    }

    /** A blocked member: leaving is replaced by a notice, and the screen closes after it. */
    final void showBlockedDialog(final Activity activity, String chatId)
    {
        if (activity.isFinishing())
            return;
        track(DialogUtils.showMessage(activity, R.string.chathistory_blocked_message, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                activity.finish();
            }
        }));
    }

    final void showConfirmDialog(Activity activity, String title, DialogInterface.OnClickListener listener)
    {
        if (!activity.isFinishing())
            track(DialogUtils.showConfirm(activity, null, title, listener));
    }

    public final void showStorageError(Context context)
    {
        Dialog dialog = DialogUtils.showMessage(context, R.string.e_capacity_shortage_external_storage, null);
        if (context instanceof Activity)
            track(dialog);
    }

    /** Asks before a group call of the chat starts. */
    public final void showGroupCallConfirm(final Activity activity, String message, final String groupId)
    {
        if (activity.isFinishing())
            return;
        track(DialogUtils.showConfirm(activity, null, message, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Intent intent = GroupCallActivity.createStartIntent(activity, groupId);
                if (intent != null)
                    activity.startActivity(intent);
            }
        }));
    }

    /** A message that could only be read, not stored: its text is shown. */
    final void showMessageDialog(ChatMessage2 message)
    {
        Activity context = ChatHistoryManager.getInstance().getActivity();
        if (message == null || context == null || context.isFinishing())
            return;
        String text = message.getText() != null ? message.getText() : message.getBody();
        if (!TextUtils.isEmpty(text))
            track(DialogUtils.showMessage(context, text));
    }

    /** An attachment was tapped: it is shown the way its type is (image, video, voice). */
    final void showAttachmentDialog(ChatHistoryActivity activity, long messageId, ContentType contentType)
    {
        if (!activity.isFinishing() && contentType != null)
            activity.chatEventListener.onMediaAction(false, messageId, contentType, null);
    }

    /**
     * The menu of a message: copying its text or link, deleting or forwarding it or saving it to
     * the chat's Note where the chat has one, which starts that mode of the list with the message
     * picked, and saving a text to Keep. The menu of no message (the header's edit messages)
     * offers the same modes with nothing picked yet. A menu with nothing to offer is not shown.
     */
    final void showMessageMenu(final Activity activity, final MessageMenuInfo info)
    {
        if (activity.isFinishing() || info == null)
            return;
        // What each item does: a text to copy, or the edit action to start.
        final List<Object> values = new ArrayList<Object>();
        List<CharSequence> labels = new ArrayList<CharSequence>();
        if (!TextUtils.isEmpty(info.text))
        {
            labels.add(activity.getString(android.R.string.copy));
            values.add(info.text);
        }
        if (!TextUtils.isEmpty(info.url))
        {
            labels.add(activity.getString(android.R.string.copyUrl));
            values.add(info.url);
        }
        if (activity instanceof BaseActivity)
        {
            labels.add(activity.getString(R.string.delete));
            values.add(MessageEditAction.DELETE);
            labels.add(activity.getString(R.string.chathistory_menu_forward));
            values.add(MessageEditAction.FORWARD);
            if (info.noteAvailable)
            {
                labels.add(activity.getString(R.string.chathistory_menu_save_to_note));
                values.add(MessageEditAction.SAVE_TO_NOTE);
            }
        }
        if (canKeep(info))
        {
            labels.add(activity.getString(R.string.keep_string));
            values.add(info);
        }
        if (labels.isEmpty())
            return;
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
            .setItems(labels.toArray(new CharSequence[labels.size()]), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    Object value = values.get(which);
                    if (value instanceof MessageEditAction)
                    {
                        ((BaseActivity) activity).getEventBus().post(new MessageEditModeButtonClickedEvent(
                                (MessageEditAction) value, info.messageId, info.messageType, info.url, info.objectId));
                        return;
                    }
                    if (value == info)
                    {
                        saveToKeep(activity, info);
                        return;
                    }
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null)
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, (CharSequence) value));
                }
            })
            .create();
        dialog.show();
        track(dialog);
    }

    /** A text message of the open chat can be saved to Keep. */
    private static boolean canKeep(MessageMenuInfo info)
    {
        return info.hasMessage() && info.messageType != null && !TextUtils.isEmpty(info.text)
                && KeepShareUtils.isShareableMessageType(info.messageType, true);
    }

    /** Saves the message's text to Keep in the background, noted with the chat it came from. */
    private static void saveToKeep(Activity activity, MessageMenuInfo info)
    {
        KeepContentShareModel model = new KeepContentShareModelBuilder()
                .setContentType(jp.quatenex.line.androig.common.access.keep.ContentType.TEXT)
                .setText(info.text.toString())
                .setChatId(ChatHistoryContext.getChatId())
                .setChatType(KeepShareUtils.toShareChatType(info.chatType))
                .build();
        KeepShareUtils.shareInBackground(activity, model, info.messageId);
    }

    /**
     * Shows the profile of a user named in a message (a shared contact, the partner). For a
     * private message (with an expiry or timer) the message is also opened, which starts its
     * countdown.
     */
    final void showMessageRange(ChatHistoryActivity activity, String mid, String currentChatId, long messageId, long expireTime, long timerMillis)
    {
        if (activity.isFinishing() || TextUtils.isEmpty(mid))
            return;
        if (messageId > 0L && (expireTime > 0L || timerMillis > 0L))
        {
            long expire = expireTime > 0L ? expireTime : System.currentTimeMillis() + timerMillis;
            PrivateChatManager.getInstance().openMessageAsync(String.valueOf(messageId), expire, true);
        }
        Dialog dialog = ProfileDialog.createWithFlag(activity, mid, currentChatId, false);
        dialog.show();
        track(dialog);
    }

    /** The self-destruct timer of the open private chat, chosen from a list and kept per chat. */
    final void showTimerSetting(Activity activity)
    {
        final String chatId = ChatHistoryContext.getChatId();
        if (activity.isFinishing() || chatId == null)
            return;
        final SharedPreferences prefs = activity.getSharedPreferences(TIMER_PREFS, Context.MODE_PRIVATE);
        int currentSeconds = prefs.getInt(chatId, TIMER_SECONDS[TIMER_SECONDS.length - 1]);
        CharSequence[] labels = new CharSequence[TIMER_SECONDS.length];
        int checked = -1;
        for (int i = 0; i < TIMER_SECONDS.length; i++)
        {
            labels[i] = TIMER_SECONDS[i] + "s";
            if (TIMER_SECONDS[i] == currentSeconds)
                checked = i;
        }
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
            .setSingleChoiceItems(labels, checked, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    prefs.edit().putInt(chatId, TIMER_SECONDS[which]).apply();
                    dialog.dismiss();
                }
            })
            .create();
        dialog.show();
        track(dialog);
    }

    /** The timer chosen for a private chat, in seconds. */
    static int getTimerSeconds(Context context, String chatId)
    {
        return context.getSharedPreferences(TIMER_PREFS, Context.MODE_PRIVATE).getInt(chatId, TIMER_SECONDS[TIMER_SECONDS.length - 1]);
    }
}
