package jp.quatenex.line.androig.activity.shortcut;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.freecall.FreeCallActivity;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ChatRoom;
import unnamed.ContactCache;
import unnamed.GroupTable;

/**
 * Builds home-screen shortcuts to a chat or to a call with a friend. The shortcut intent is the
 * launcher's INSTALL_SHORTCUT intent: the screen to open, the chat's name and the app icon.
 */
public final class ShortcutHelper
{
    private static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    private ShortcutHelper()
    {
    }

    /**
     * The shortcut intent for mid; type is a ShortcutType ordinal. A null or empty name is
     * replaced by the stored name of the chat. Null for an unknown type or an empty mid.
     */
    public static Intent createShortcutIntent(Context context, String mid, int type, String name)
    {
        ShortcutType[] types = ShortcutType.values();
        if (TextUtils.isEmpty(mid) || type < 0 || type >= types.length)
        {
            return null;
        }
        return buildShortcutIntent(context, mid, types[type], TextUtils.isEmpty(name) ? loadName(mid) : name);
    }

    /** A group chat's shortcut for the shortcut picker (the result goes back to the launcher). */
    public static void loadShortcut(String chatId, ShortcutCallback callback)
    {
        loadShortcut(chatId, ShortcutType.CHAT_MID, true, callback);
    }

    /** Same as loadShortcut; the name used where the shortcut is installed directly. */
    public static void create(String chatId, ShortcutType type, boolean forPicker, ShortcutCallback callback)
    {
        loadShortcut(chatId, type, forPicker, callback);
    }

    /**
     * Reads the chat's name off the main thread, then hands the shortcut intent to the callback
     * on the main thread (onShortcutCreated), or reports onShortcutFailed when the chat is
     * unknown. forPicker only tells where the intent goes; the intent is the same.
     */
    public static void loadShortcut(final String chatId, final ShortcutType type, final boolean forPicker, final ShortcutCallback callback)
    {
        final Context context = ApplicationHolder.getApplication();
        final Handler handler = new Handler(Looper.getMainLooper());
        ThreadPools.runInBackground(new Runnable()
        {
            @Override
            public void run()
            {
                final Intent intent = TextUtils.isEmpty(chatId) ? null : buildShortcutIntent(context, chatId, type, loadName(chatId));
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (callback == null)
                        {
                            return;
                        }
                        if (intent != null)
                        {
                            callback.onShortcutCreated(intent);
                        }
                        else
                        {
                            callback.onShortcutFailed();
                        }
                    }
                });
            }
        });
    }

    /** A group's name, else the friend's display name, else the id itself. */
    static String loadName(String chatId)
    {
        ChatRoom group = GroupTable.getGroup(chatId);
        if (group != null && !TextUtils.isEmpty(group.getName()))
        {
            return group.getName();
        }
        return ContactCache.getInstance().getNameOrDefault(chatId, chatId);
    }

    private static Intent buildShortcutIntent(Context context, String chatId, ShortcutType type, String name)
    {
        Intent target;
        switch (type)
        {
        case CALL_MID:
            target = FreeCallActivity.createCallIntent(context, chatId, false);
            break;
        case VOIP:
            target = FreeCallActivity.createCallIntent(context, chatId, true);
            break;
        default:
            target = ChatHistoryActivity.createIntent(context, ChatHistoryRequest.forChat(chatId));
            target.putExtra(ChatHistoryActivity.CHAT_ID_KEY, chatId);
            target.setAction(Intent.ACTION_VIEW);
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            break;
        }
        Intent shortcut = new Intent(ACTION_INSTALL_SHORTCUT);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, target);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, context.getApplicationInfo().icon));
        shortcut.putExtra("duplicate", false);
        return shortcut;
    }
}
