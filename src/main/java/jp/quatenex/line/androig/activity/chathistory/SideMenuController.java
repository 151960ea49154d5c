/*
 * Shows the chat's side menu as a two-item dialog (member list, chat settings) and keeps it in
 * step with the screen's lifecycle. initialize wires the header, callback and downloader and
 * registers the message listener on the event bus; pause blocks showing and closes the menu until
 * resume; destroy unregisters the listener and drops references. Showing folds the header and
 * tells the callback the menu is up, and every dismissal tells it the menu is down. Saving a
 * message's file goes through a downloader that is created on first use if none was given.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.app.AlertDialog;
import android.content.DialogInterface;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.header.ChatHeaderController;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageUpdater;

import unnamed.ChatFileDownloader;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;

/**
 * The side menu of the chat screen: the chat's member list and settings. It is toggled by the
 * menu key, closed by back, and saves message files through the chat's file downloader. While
 * the screen lives, the chat's message listener is subscribed to the screen's event bus.
 */
final class SideMenuController
{
    private final ChatHistoryActivity activity;
    private final ChatHistoryMessageListener messageListener;
    private ChatHeaderController headerController;
    private SideMenuCallback callback;
    private ChatFileDownloader fileDownloader;
    /**
     * The dialog currently shown; hide sets it to null, so isShowing then reads false.
     */
    private AlertDialog menu;
    /**
     * Set between pause and resume; it blocks show so no dialog opens over a paused screen.
     */
    private boolean paused;

    SideMenuController(ChatHistoryActivity activity, ChatHistoryMessageListener messageListener)
    {
        this.activity = activity;
        this.messageListener = messageListener;
    }

    /**
     * Call before the menu is used: until then the header and callback are null and are skipped.
     * Pair it with destroy, which unregisters the same listener.
     */
    final void initialize(ChatHeaderController headerController, SideMenuCallback callback, ChatFileDownloader fileDownloader)
    {
        this.headerController = headerController;
        this.callback = callback;
        this.fileDownloader = fileDownloader;
        // The message listener hears the screen's events (message menu actions, header menu).
        activity.getEventBus().register(messageListener);
    }

    final boolean isShowing()
    {
        return menu != null && menu.isShowing();
    }

    final void toggle()
    {
        if (isShowing())
            hide();
        else
            show();
    }

    private void show()
    {
        if (paused || activity.isFinishing() || ChatHistoryContext.getChat() == null)
            return;
        if (headerController != null)
            headerController.collapse();
        CharSequence[] items = {
            activity.getString(R.string.string_7f070689),
            activity.getString(R.string.string_7f070dc8)
        };
        // The dismiss listener runs on every close, whether by hide, back or an item tap, so each
        // onMenuShown is followed by an onMenuHidden.
        menu = new AlertDialog.Builder(activity)
            .setItems(items, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    onItemSelected(which);
                }
            })
            .setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss(DialogInterface dialog)
                {
                    if (callback != null)
                        callback.onMenuHidden();
                }
            })
            .create();
        menu.show();
        if (callback != null)
            callback.onMenuShown();
    }

    private void onItemSelected(int which)
    {
        ChatRoomInfo chat = ChatHistoryContext.getChat();
        if (chat == null || activity.isFinishing())
            return;
        // Index 0 is the member list; any other index opens the settings.
        if (which == 0)
        {
            ChatActivityResultHelper.openChatMemberList(activity, chat);
            return;
        }
        ChatType type = chat.getChatType();
        // The last flag is true only for a one-to-one chat.
        ChatActivityResultHelper.openChatSettings(activity, type, chat.getChatId(), getChatName(), chat.isNotifyEnabled(), true, type == ChatType.SINGLE);
    }

    /** The name the menu shows for the open chat: its own name, else the partner's. */
    final String getChatName()
    {
        ChatRoomInfo chat = ChatHistoryContext.getChat();
        String name = chat != null ? chat.getDisplayName() : null;
        // Falls back to the partner only when the chat has no name at all; the result may be null
        // when neither exists.
        if (name == null)
        {
            Contact2 partner = ChatHistoryContext.getPartner();
            name = partner != null ? partner.getDisplayName() : null;
        }
        return name;
    }

    private void hide()
    {
        // The field is cleared before dismissing, so isShowing already reads false while the
        // dismiss listener runs.
        AlertDialog shown = menu;
        menu = null;
        if (shown != null && shown.isShowing())
            shown.dismiss();
    }

    /** Back closes an open menu; false when there was none. */
    final boolean handleBack()
    {
        if (!isShowing())
            return false;
        hide();
        return true;
    }

    /** Saves a message's file on the device. */
    final void saveMessage(MessageUpdater messageUpdater)
    {
        if (messageUpdater == null || activity.isFinishing())
            return;
        // Created lazily when initialize got none, then reused for later saves.
        if (fileDownloader == null)
            fileDownloader = new ChatFileDownloader(activity);
        fileDownloader.startDownload(messageUpdater.toFileItem());
    }

    final void reset()
    {
        hide();
    }

    final void resume()
    {
        paused = false;
    }

    final void pause()
    {
        paused = true;
        hide();
    }

    final void destroy()
    {
        // Undoes the registration made in initialize.
        activity.getEventBus().unregister(messageListener);
        hide();
        callback = null;
        headerController = null;
    }
}
