/*
 * Receives playback and download events for voice and video messages and turns them into updates
 * of the matching list item, found by local message id through activity.listController, or into
 * dialogs. Error, failure, download and unavailable events are posted to activity.uiHandler; the
 * others act on the calling thread. It also tracks which voice message is playing, shares a voice
 * file through a chooser, sends read receipts and starts a free call.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageItemController;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.PlaybackListener;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AccountSession;
import unnamed.CallKind;
import unnamed.ChatHistoryParameters;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.LoadException;
import unnamed.OperationSender;
import unnamed.MessageDialogs;
import unnamed.VoiceFileManager;

public final class ChatMessageEventHandler implements PlaybackListener
{
    final ChatHistoryActivity activity;
    /** The voice message being played, or null. */
    private volatile Long playingMessageId;

    public ChatMessageEventHandler(ChatHistoryActivity activity)
    {
        this.activity = activity;
    }
    
    final void shareVoiceFile(long localMessageId, String obsObjectId, String targetPath)
    {
        // findAudioFile returns null, after showing its own error dialog on some paths, when the
        // message, profile or sender can't be resolved. A null or absent file gives the not-found
        // dialog.
        File file = findAudioFile(localMessageId, targetPath);
        if (file != null && file.exists())
        {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("audio/*");
            intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // OBS copy info for the object id is attached, marked as LINE storage.
            OBSCopyInfo.putToIntent(intent, new OBSCopyInfo(obsObjectId, StorageType.LINE), false);
            activity.startActivity(Intent.createChooser(intent, null));
            PassLockManager.getInstance().onExternalActivityStarted();
        }
        else
        {
            DialogUtils.showFileNotFound(activity, null);
        }
    }
    
    @Override
    public final void onStop(final long localMessageId)
    {
        refreshMessage(localMessageId);
    }
    
    @Override
    public final void onPrepared(long localMessageId)
    {
        // The player view is updated first, then the item's controller if that message is on
        // screen.
        activity.updateMusicPlayer();
        final MessageItemController controller = activity.listController.findMessageById(localMessageId);
        if (controller != null)
        {
            controller.forwardDispose();
        }
    }
    
    @Override
    public final boolean onError(final long localMessageId)
    {
        // The refresh and the error dialog run 100 ms later on the UI handler; the method itself
        // returns true right after scheduling them.
        Runnable r = new Runnable()
        {
            @Override
            public final void run()
            {
                refreshMessage(localMessageId);
                DialogUtils.showMessageWithTitleRes(activity, -1, R.string.e_fail_read_image, null);
            }
        };
        activity.uiHandler.postDelayed(r, 100);
        return true;
    }
    
    @Override
    public final void onCompletion(final long localMessageId)
    {
        // The id is read once into a local so the check and the clear use the same value. Only the
        // message that finished clears the playing id, so an id set for another message in the
        // meantime stays.
        Long playing = playingMessageId;
        if (playing != null && playing.longValue() == localMessageId)
            playingMessageId = null;
        refreshMessage(localMessageId);
    }

    public final void setPlayingMessageId(Long messageId)
    {
        playingMessageId = messageId;
    }

    public final Long getPlayingMessageId()
    {
        return playingMessageId;
    }
    
    @Override
    public final void onProgress(String total, String current, long localMessageId)
    {
        MessageItemController controller = activity.listController.findMessageById(localMessageId);
        if (controller != null)
        {
            controller.forwardStringPair(total, current);
        }
    }
    
    @Override
    public final void onBuffering(long localMessageId)
    {
        // Buffering is shown through the same controller call as a retry.
        onMessageRetry(localMessageId);
    }
    
    @Override
    public final void onNotFound(final long messageId)
    {
        DialogUtils.showMessageWithTitleRes(activity, -1, R.string.message_expired_message, null);
        // The expiry is recorded in screen state as well as on the visible item, which may not
        // exist.
        ChatHistoryActivity.screenState.markMessageExpired((Long)messageId);
        MessageItemController controller = activity.listController.findMessageById((Long)messageId);
        if (controller != null)
        {
            controller.forwardSetFlag();
        }
    }
    
    @Override
    public final void onNetworkError(Exception e, final long localMessageId)
    {
        refreshMessage(localMessageId);
        // A null exception only refreshes the item, with no dialog.
        if (e != null)
        {
            ErrorDialogs.showError(activity, e, null);
        }
    }
    
    @Override
    public final void onFailure(final long localMessageId, final Exception e)
    {
        Runnable r = new Runnable()
        {
            @Override
            public final void run()
            {
                refreshMessage(localMessageId);
                // A LoadException gets the not-downloaded message; any other failure, including
                // null, gets the read-failure message.
                if (e instanceof LoadException)
                {
                    MessageDialogs.showMessage(activity, R.string.song_not_downloaded, null);
                }
                else
                {
                    MessageDialogs.showMessage(activity, R.string.e_fail_read_image, null);
                }
            }
        };
        activity.uiHandler.postDelayed(r, 0);
    }
    
    @Override
    public final void onDownloaded(final long localMessageId, final String path, String parameter, long length)
    {
        // All values are passed to VoiceDownloadedRunnable, which runs 100 ms later on the UI
        // handler.
        activity.uiHandler.postDelayed(new VoiceDownloadedRunnable(this, localMessageId, path, length, parameter), 100);
    }
    
    @Override
    public final void onUnavailable(final long messageId)
    {
        activity.uiHandler.postDelayed(new CategoryLoader(this, messageId), 0);
    }

    public final void sendReadReceipt(final long messageId, boolean sent)
    {
        final String chatId = ChatHistoryContext.getChatId();
        if (!activity.isFinishing() && !sent && chatId != null)
        {
            activity.prepareForSend();
            // The receipt goes out through sendVoice with a null Uri and the message id, and only
            // when it is not already sent, the screen is not finishing and a chat id exists.
            OperationSender.getInstance().sendVoice((Uri)null, messageId, chatId, activity.getStateHolder());
        }
    }
    
    public final void startFreeCall()
    {
        Contact2 contact = ChatHistoryContext.getPartnerContact();

        // Only a known contact that is not active triggers the confirmation; with no contact at
        // all, the call event is posted directly.
        if ((contact != null) && !contact.isActive())
        {
            DialogUtils.showConfirmDialog(activity, null, activity.getString(R.string.voipcall_message), Integer.valueOf(R.string._OK), new VoiceCallConfirmListener(this), Integer.valueOf(R.string._cancel), new VoiceCallCancelListener(this), true);
        }
        else
        {
            activity.getEventBus().post(CallKind.VOICE_CALL);
        }
    }
    
    protected final void onMessageRetry(long localMessageId)
    {
        MessageItemController controller = activity.listController.findMessageById(localMessageId);
        if (controller != null)
        {
            controller.forwardEcho();
        }
    }

    final void refreshMessage(long localMessageId)
    {
        // Duration stays 0 when the message has no attachment. Nothing happens when the message is
        // not in screen state or its item is not on screen.
        long duration = 0;
        Message2 message = ChatHistoryActivity.screenState.getMessageById((Long)localMessageId);

        if (message != null)
        {
            ChatHistoryParameters cleaParameters = message.getAttachment();
            if (cleaParameters != null)
            {
                duration = cleaParameters.getAudioLength();
            }
            MessageItemController controller = activity.listController.findMessageById(localMessageId);
            if (controller != null)
            {
                controller.forwardLong(duration);
            }
        }
    }
    
    private File findAudioFile(final long messageId, String targetPath)
    {
        File file = null;
        Message2 message2 = ChatHistoryActivity.screenState.getMessageById((Long)messageId);
        Profile profile = AccountSession.getProfile();
        if (message2 != null && profile != null)
        {
            // A message counts as the user's own when its chat id is empty or equals
            // profile.getBirthday(), and own messages are exported under profile.getStatus().
            boolean mePosting = TextUtils.isEmpty(message2.getChatId()) || message2.getChatId().equals(profile.getBirthday());
            try
            {
                if (mePosting)
                {
                    file = VoiceFileManager.exportVoiceFile(targetPath, message2.getCreatedTime(), profile.getStatus());
                }
                else
                {
                    ChatType chatType = ChatHistoryContext.getCurrentChatType();
                    if (chatType != null)
                    {
                        // Single chats export under the partner's display name. Groups and rooms
                        // export under the display name of the member whose mid equals the
                        // message's chat id. No match leaves the result null.
                        switch (chatType)
                        {
                        case SINGLE:
                            Contact2 contact = ChatHistoryContext.getPartnerContact();
                            if (contact != null)
                            {
                                return VoiceFileManager.exportVoiceFile(targetPath, message2.getCreatedTime(), contact.getDisplayName());
                            }
                            break;
                        case GROUP:
                        case ROOM:
                            String senderMid = message2.getChatId();
                            ChatHistoryState chatState = ChatHistoryContext.getChatState();
                            List<Contact2> members = chatState != null ? chatState.getMembers() : null;
                            
                            if (members != null)
                            {
                                for (Contact2 member2 : members)
                                {
                                    if (member2.getMid().equals(senderMid))
                                    {
                                        return VoiceFileManager.exportVoiceFile(targetPath, message2.getCreatedTime(), member2.getDisplayName());
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }
            catch (Exception e1)
            {
                // Any export error shows an error dialog and returns null.
                ErrorDialogs.showError(activity, e1, null);
                return file;
            }
            return file;
        }
        // A missing message or profile shows a generic error dialog with no cause.
        ErrorDialogs.showError((Context)activity, (Throwable)null, (DialogInterface.OnClickListener)null);
        return file;
    }
}
