/*
 * Concrete pager adapter that turns a tapped chat into the next step of a share. onChatSelected
 * and onSelectedWithMessage choose, by shortcut mode and chat type, between loading a shortcut,
 * showing a dialog of share targets, and calling startChatHistory. startChatHistory copies
 * whichever shared content the host holds into a ChatHistoryRequest and refuses kinds that a
 * private-suffix chat cannot receive. For such chats it fetches a key before startIntentOrConfirm
 * opens the chat history screen and finishes the host. Dialog and async callbacks in this package
 * call back into it and read share state through the host field.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.shortcut.ShortcutHelper;
import jp.quatenex.line.androig.activity.shortcut.ShortcutType;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.obs.model.MediaType;

import unnamed.AlertDialogBuilder;
import unnamed.ChatDao;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.DialogUtils;
import unnamed.KeyCache;

final class SelectChatPagerAdapterImpl extends SelectChatPagerAdapter
{
    // Owning activity that holds the share state and starts the next screen
    final SelectChatInnerActivity host;
    
    /**
     * host and activity are taken separately; the base class keeps activity, while this class
     * reads all share state through host.
     */
    SelectChatPagerAdapterImpl(SelectChatInnerActivity host, SelectChatInnerActivity activity, List<TabType> items, SelectChatListener itemListener, boolean multiSelect, int initialTab, boolean showHeader)
    {
        super(activity, items, itemListener, multiSelect, initialTab, showHeader);
        this.host = host;
    }
    
    @Override
    protected final void onTabSelected(TabType tabType)
    {
        host.onTabSelected(tabType);
        // Uses the pager's window token, so the keyboard closes whichever page is now showing.
        hideKeyboard(host.viewPager);
    }
    
    @Override
    protected final void hideKeyboard(View view)
    {
        InputMethodManager imm = (InputMethodManager)host.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    
    @Override
    protected final void onChatSelected(String chatId, boolean showConfirm, String confirmName)
    {
        if (host.shortcutMode)
        {
            // In shortcut mode nothing is shared; ChatShortcutListener receives the loaded
            // shortcut's result.
            ShortcutHelper.loadShortcut(chatId, ShortcutType.CHAT_MID, true, new ChatShortcutListener(this));
        }
        else
        {
            ChatType chatType = null;
                
            ChatRoomInfo chatRoom = new ChatDao().getChat(chatId);
            if (chatRoom != null)
            {
                chatType = chatRoom.getChatType();
            }
            else
            {
                // An id with no stored chat is treated as a one-to-one chat.
                chatType = ChatType.SINGLE;
            }
            switch (chatType)
            {
                case SINGLE:
                    if (confirmName == null)
                    {
                        confirmName = host.getString(R.string.share_to_timeline);
                    }
                    ChatHistoryRequest singleChatHistoryRequest = ChatHistoryRequest.forChat(chatId);
                    // Chat-only sharing, an explicit confirm request, or a private-suffix id skips
                    // the options dialog and goes straight to the chat with showConfirm true;
                    // otherwise the user picks a target first.
                    if (host.shareOnlyChat || showConfirm || ChatRoom.hasPrivateSuffix(chatId))
                    {
                        startChatHistory(chatId, singleChatHistoryRequest, true, confirmName);
                    }
                    else
                    {
                        showShareOptions(chatId, singleChatHistoryRequest, false, confirmName);
                    }
                    break;
                    
                case GROUP:
                    // Groups go through the message path, so they get a forMessage request and
                    // group labels in the options dialog.
                    onSelectedWithMessage(chatId, confirmName);
                    break;
                    
                case ROOM:
                    startChatHistory(chatId, ChatHistoryRequest.forChat(chatId), true, confirmName);
                    break;
                    
                // Any other chat type does nothing.
                default:
                    break;
            }
        }
    }
    
    @Override
    protected final void onSelectedWithMessage(String chatId, String messageDialogTitle)
    {
        if (host.shortcutMode)
        {
            // The group shortcut load uses the two-argument form, with no shortcut type.
            ShortcutHelper.loadShortcut(chatId, new GroupShortcutListener(this));
        }
        else
        {
            ChatHistoryRequest chatHistoryRequest = ChatHistoryRequest.forMessage(chatId);
            if (host.shareOnlyChat)
            {
                // A null title becomes an empty string before it reaches the dialog or the confirm
                // text.
                startChatHistory(chatId, chatHistoryRequest, true, messageDialogTitle != null ? messageDialogTitle : "");
            }
            else
            {
                showShareOptions(chatId, chatHistoryRequest, true, messageDialogTitle != null ? messageDialogTitle : "");
            }
        }
    }
    
    private void showShareOptions(final String mid, final ChatHistoryRequest request, final boolean asGroup, final String message)
    {
        // False only when the helper reports multiple and empty at once; for example multiple true
        // and empty false gives true, so the third option appears.
        final boolean showHome = host.shareHelper.isMultiple() && host.shareHelper.isEmpty() ? false : true;
        ArrayList<String> actions = new ArrayList<String>();
        // Kept parallel to actions, so a clicked row index maps to its code: without the third
        // option, rows 0 and 1 map to codes 0 and 1.
        final ArrayList<Integer> actionCodes = new ArrayList<Integer>();
        actions.add(host.getString(R.string.action_send_as_chat));
        actionCodes.add(0);
        actions.add(host.getString(asGroup ? R.string.action_send_as_group : R.string.share));
        actionCodes.add(1);
        if (showHome)
        {
            actions.add(host.getString(asGroup ? R.string.action_send_as_media_to_group : R.string.action_send_as_post_media));
            actionCodes.add(2);
        }
        new AlertDialogBuilder(host)
                .setTitle(message)
                .setItems(actions.toArray(new String[actions.size()]), new ShareTargetClickListener(this, actionCodes, mid, request, message, asGroup))
                .show();
    }
    
    final void startChatHistory(String mid, ChatHistoryRequest request, boolean showConfirm, String confirmMessage)
    {
        if (mid == null || request == null)
        {
            return;
        }
        
        // Post sharing never reaches the content steps below. A private-suffix chat gets the
        // cannot-share dialog, any other chat gets a confirm dialog whose listener starts the
        // upload, and the method returns either way.
        if (host.isPostShare())
        {
            if (ChatRoom.hasPrivateSuffix(mid))
            {
                host.showCannotShareDialog();
            }
            else
            {
                DialogUtils.showConfirm(
                        host,
                        host.getString(R.string.select_chat_activity_confirm_page_upload, confirmMessage),
                        new ConfirmActionClickListener(this, mid, request)
                        );
            }
            return;
        }
        
        final boolean hasPrivateSuffix = ChatRoom.hasPrivateSuffix(mid);
        
        final Intent intent = ChatHistoryActivity.createIntent(host, request);
        boolean hasConfirmDialog = false;
        // The first matching source wins; later sources are ignored even if the host also holds
        // them.
        if (host.text != null)
        {
            request.setMessage(host.text);
        }
        else if (!host.shareHelper.isMultiple())
        {
            Uri imageUri = host.shareHelper.getSingleUri();
            request.setImages(new Uri[] {imageUri });
            
            if (hasPrivateSuffix)
            {
                // 1:1에는 copyInfo 정보를 보내지 않는다.
            }
            else
            {
                request.setObsCopyInfo(host.obsCopyInfo);
            }
        }
        else if (!host.shareHelper.isVideo() || (host.obsCopyInfo != null && host.obsCopyInfo.mediaType == MediaType.VIDEO))
        {
            // For a private-suffix chat, this branch and the next one refuse the share with a
            // dialog and return before the key lookup.
            if (hasPrivateSuffix)
            {
                host.showCannotShareDialog();
                return;
            }
            request.setVideoUri(host.shareHelper.getVideoUri());
            request.setObsCopyInfo(host.obsCopyInfo);
        }
        else if (!host.shareHelper.isAudio())
        {
            if (hasPrivateSuffix)
            {
                host.showCannotShareDialog();
                return;
            }
            
            request.setVoice(host.shareHelper.getAudioUri(), host.voiceDuration);
            request.setObsCopyInfo(host.obsCopyInfo);
        }
        else if (host.location != null)
        {
            request.setLocation(host.location);
        }
        else if (host.profileMid != null)
        {
            request.setProfileMid(host.profileMid);
        }
        else if (!host.shareHelper.isEmpty())
        {
            if (host.isOverSelectionLimit())
            {
                // 멀티 선택이 상한에 도달.
                return;
            }
            
            // This branch builds its own intent and starts it directly, skipping both the confirm
            // step and the key lookup at the end.
            request.setImages(host.shareHelper.getUriList().toArray(new Uri[0]));
            final Intent imageUploadIntent = ChatHistoryActivity.createIntent(host, request);
            host.startActivity(imageUploadIntent);
            host.finish();
            return;
        }
        else if (host.messageIds != null)
        {
            request.setMessageIds(host.messageIds);
            if (hasPrivateSuffix)
            {
                Intent fromIntent = host.getIntent();
                int forwardImageCount = fromIntent.getIntExtra("forwardImageCount", 0);
                int forwardAudioCount = fromIntent.getIntExtra("forwardAudioCount", 0);
                int forwardVideoCount = fromIntent.getIntExtra("forwardVideoCount", 0);
                int forwardFileCount = fromIntent.getIntExtra("forwardFileCount", 0);
                
                // Example: 3 forwarded ids with 2 images and 1 file sum to 3, so the share is
                // refused; with 5 ids and the same counts, the share goes on and a confirm dialog
                // is requested because the sum is above 0.
                if (host.messageIds.length == (forwardImageCount + forwardAudioCount + forwardVideoCount + forwardFileCount))
                {
                    host.showCannotShareDialog();
                    return;
                }
                
                hasConfirmDialog = (forwardImageCount + forwardAudioCount + forwardVideoCount + forwardFileCount) > 0;
            }
        }
        else if (host.keepContents != null)
        {
            // 1:1에서는 전달 불가
            if (hasPrivateSuffix)
            {
                host.showCannotShareDialog();
                return;
            }
            
            request.setKeepContents(host.keepContents);
        }
        
        // A private-suffix chat first needs the key for its id without the suffix.
        // ShortcutLoadCallback dismisses the progress and then calls startIntentOrConfirm.
        if (hasPrivateSuffix)
        {
            host.activityHelper.showProgress();
            KeyCache.getInstance().getKeyAsync(ChatRoom.removePrivateSuffix(mid),
                    new ShortcutLoadCallback(this, host, intent, showConfirm, hasConfirmDialog));
        }
        else
        {
            startIntentOrConfirm(intent, showConfirm, hasConfirmDialog);
        }
        
    }
    
    /**
     * b is the caller's showConfirm and confirm says whether a dialog is needed. Only when both
     * are true does the user see the dialog, and the activity starts from its click; any other
     * pair starts the intent and finishes at once, and a null intent does nothing.
     */
    protected final void startIntentOrConfirm(Intent intent, boolean b, boolean confirm)
    {
        if (intent != null)
        {
            if (b)
            {
                if (confirm)
                {
                    jp.quatenex.line.androig.common.view.DialogUtils.showDialog(this.host, null, this.host.getString(R.string.move_to_profile), new StartActivityClickListener(this, intent));
                }
                else
                {
                    this.host.startActivity(intent);
                    this.host.finish();
                }
            }
            else
            {
                this.host.startActivity(intent);
                this.host.finish();
            }
        }
    }
}
