/*
 * Turns results that the chat screen's helper flows pick or capture into outgoing messages for the
 * chat held by ChatHistoryContext, and starts the invite, video-capture and video-player screens
 * around them. Each on* handler first resolves the chat id through getCurrentChatId, which also
 * resets the message input. It then calls activity.prepareForSend and hands the content to
 * OperationSender with the activity's state holder, and most handlers end with
 * ChatHistoryManager.flushUpdates. Videos pass length and size checks before sending, and a file
 * Uri is first run through the media scanner. launchVideoCamera stamps activity.tempCameraId,
 * which onCameraImageSaved later reads.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.MediaOrigin;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.OfficialAccountMediaLogger$LogInfo;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoPlayer;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberType;
import jp.quatenex.line.androig.activity.choosemember.SelectionPolicy;
import jp.quatenex.line.androig.activity.movierecorder.CameraActivity;
import jp.quatenex.line.androig.activity.pushdialog.PushDialogPolicy;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.util.ConnectionChecker;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.AlertDialogBuilder;
import unnamed.AppVersionStore;
import unnamed.ChatDao;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.ContactDao;
import unnamed.ContentType;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ForwardCallback;
import unnamed.InviteIntoGroupTask;
import unnamed.InviteIntoRoomTask;
import unnamed.KeepShareUtils;
import unnamed.MovieException;
import unnamed.MovieInfoReader;
import unnamed.NotifyMode;
import unnamed.OperationExecutor;
import unnamed.OperationSender;
import unnamed.SendStatus;
import unnamed.StringUtils;
import unnamed.UriResolver;
import unnamed.VoipInfo;
import unnamed.WeakHandlerOperationCallback;

public final class ChatHistoryMediaSender extends ChatActivityResultHelper
{
    final ChatHistoryActivity activity;
    
    protected ChatHistoryMediaSender(ChatHistoryActivity activity)
    {
        super(activity);
        this.activity = activity;
    }
    
    @Override
    protected final void onMembersPicked(String[] members)
    {
        // Nothing happens when the activity is closing or the picker returned nobody, so an empty
        // array never starts an invite.
        if (activity.isFinishing() || members == null || (members.length == 0))
        {
            return;
        }
        
        ChatHistoryState state = ChatHistoryContext.getChatState();
        if (state == null)
        {
            return;
        }
        
        // The ids are copied into an ArrayList because Arrays.asList is fixed-size and the SINGLE
        // branch appends to the list.
        List<String> memberList = new ArrayList<String>(Arrays.asList(members));
        final ChatHistoryRequest request = state.getRequest();
        final String chatId = state.getChatId();
        final ChatType chatType = state.getChatType();
        final ChatHistoryActivity activity = this.activity;
        
        if (chatId == null || chatType == null)
        {
            return;
        }
        
        switch (chatType)
        {
        // A one-to-one chat is not extended in place. The current chat id joins the picked ids,
        // this screen finishes and a new chat screen opens for the whole list; for example, two
        // picks give a three-id request.
        case SINGLE:
            memberList.add(chatId);
            activity.finish();
            activity.startActivity(ChatHistoryActivity.createIntent(activity, ChatHistoryRequest.fromMemberIds(memberList.toArray(new String[0]))));
            break;
            
        // A room takes the invite in place, and the progress indicator stays up until the task
        // reports back on uiHandler.
        case ROOM:
            activity.activityHelper.showProgress();
            OperationExecutor.getInstance().execute(new InviteIntoRoomTask(chatId, memberList, new WeakHandlerOperationCallback(activity.uiHandler)
            {
                @Override
                public final void onSuccessPosted(AbstractReceiveOperation operation)
                {
                    // The result can arrive after the screen has started finishing; in that case
                    // nothing is touched.
                    if (activity.isFinishing())
                        return;
                    activity.activityHelper.hideProgress();
                    // History is reloaded on both outcomes, and only the success path then
                    // refreshes toward the id returned by the invite task.
                    activity.historyLoader.load(request);
                    activity.refreshWithTarget(false, ((InviteIntoRoomTask)operation).getResultId());
                }
                
                @Override
                public final void onErrorPosted(AbstractReceiveOperation operation, Throwable e)
                {
                    if (activity.isFinishing())
                        return;
                    activity.activityHelper.hideProgress();
                    activity.historyLoader.load(request);
                    ErrorDialogs.showError(activity, e, null);
                }
            }));
            break;

        case GROUP:
            ChatHistoryState currentState = ChatHistoryContext.getChatState();
            // This counts the members toward the group limit: 0 with no state, 1 when memberIds is
            // null or empty, otherwise its size plus one. For example, 3 listed members and 2
            // picks give 2 + 4 = 6, which is checked against the GROUP policy limit.
            final int baseMemberCount = currentState != null ? (currentState.memberIds == null || currentState.memberIds.size() <= 0 ? 1 : currentState.memberIds.size() + 1) : 0;
            int formerSize = memberList.size();
            
            final SelectionPolicy policy = SelectionPolicy.forType(ChooseMemberType.GROUP);
            final int pickedMemberCount = formerSize + baseMemberCount;
            
            // Within the limit, the invite goes to GroupSendCallback. Over it, a titled message
            // built from the same count is shown and no invite is sent.
            if (pickedMemberCount <= policy.getLimit())
            {
                activity.activityHelper.showProgress();
                OperationExecutor.getInstance().execute(new InviteIntoGroupTask(chatId, memberList, new GroupSendCallback(this, activity.uiHandler)));
            }
            else
            {
                DialogUtils.showMessageWithTitle(this.activity, null, policy.buildLimitMessage(this.activity.getResources(), pickedMemberCount), null);
            }
            break;
        }
    }

    @Override
    protected final void onLocationPicked(Location location)
    {
        // A null or empty chat id drops the location without any message.
        String chatId = getCurrentChatId();
        if (chatId != null)
        {
            activity.prepareForSend();

            OperationSender.getInstance().sendLocation(location, chatId, activity.getStateHolder());
            ChatHistoryManager.getInstance().flushUpdates();
        }
    }

    @Override
    protected final void onPhotoSelected(Uri uri)
    {
        final String chatId = getCurrentChatId();
        if (chatId != null)
        {
            // A single photo goes out through sendImage with fromAlbum false.
            sendVideoToChat(chatId, uri, false);
            ChatHistoryManager.getInstance().flushUpdates();
        }
    }

    @Override
    protected final void onMediaPicked(ArrayList<MediaItem> list)
    {
        String chatId = getCurrentChatId();
        if (chatId != null)
        {
            // Items without a Uri are skipped, and each remaining item is a separate sendImage
            // with its own fromAlbum flag. Updates are flushed once, after the loop.
            for (MediaItem item : list)
            {
                Uri uri = item.getUri();
                if (uri != null)
                {
                    sendVideoToChat(chatId, uri, item.fromAlbum);
                }
            }
            ChatHistoryManager.getInstance().flushUpdates();
        }
    }
    
    @Override
    protected final void onBitmapPicked(Bitmap bitmap)
    {
        String chatId = getCurrentChatId();
        if (chatId != null)
        {
            activity.prepareForSend();
            OperationSender.getInstance().sendBitmap(bitmap, chatId, activity.getStateHolder());
            ChatHistoryManager.getInstance().flushUpdates();
        }
    }

    @Deprecated
    @Override
    protected final void onCameraImageSaved(Uri uri)
    {
        String chatId = getCurrentChatId();
        if (chatId != null)
        {
            // tempCameraId is set when camera is launched.
            final long imageId = activity.tempCameraId;
            activity.prepareForSend();
            OperationSender.getInstance().sendImageByCamera(uri, imageId, chatId, activity.getStateHolder());
            ChatHistoryManager.getInstance().flushUpdates();
        }
    }

    @Override
    protected final void onFileSelected(Uri uri)
    {
        // The null check further down tests whatever convertUri returned.
        if (uri != null)
        {
            uri = UriResolver.convertUri(uri);
        }
        
        final String chatId = getCurrentChatId();
        if (chatId == null)
        {
            return;
        }
        
        // This is reached only with a usable chat id, and updates are still flushed before
        // returning.
        if (uri == null)
        {
            DialogUtils.showMessage(activity, R.string.e_fail_read_image, null);
            ChatHistoryManager.getInstance().flushUpdates();
            return;
        }
        
        // A file: Uri is handed to the media scanner as video first. The check-and-send then runs
        // from the scan callback with the Uri the scanner reports, and is moved onto the UI thread
        // through runOnUiThread because it shows dialogs.
        if (uri.getScheme() != null && uri.getScheme().equalsIgnoreCase("file"))
        {
            MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[] {uri.getPath()}, new String[] {"video/*"}, new MediaScannerConnection.OnScanCompletedListener()
            {
                @Override
                public final void onScanCompleted(String path, final Uri uri)
                {
                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public final void run()
                        {
                            sendVideoWithChecks(chatId, uri);
                        }
                    });
                }
            });
            // The method returns at once; sending happens later, from onScanCompleted.
            return;
        }
        else
        {
            sendVideoWithChecks(chatId, uri);
        }
    }
    
    /**
     * This serves Uris from the file picker and finishes through the camera send path, so
     * checkVideoLimits is not run a second time.
     */
    private void sendVideoWithChecks(final String chatId, Uri uri)
    {
        try
        {
            if (uri == null)
            {
                DialogUtils.showMessage(activity, R.string.e_fail_read_image, null);
                return;
            }
            
            Map<String, Object> data = MovieInfoReader.getMovieInfo(activity, uri);
            // Each failed check shows its dialog and returns, and the finally block still flushes
            // updates on every exit, including these.
            if (MovieInfoReader.getLength(data) > 301000L)
            {
                DialogUtils.showMessageWithTitle(activity, null, activity.getResources().getString(R.string.e_size_over_length), null);
                return;
            }
            
            if (MovieInfoReader.getFileSize(data) > 246579200L)
            {
                DialogUtils.showMessageWithTitle(activity, null, activity.getResources().getString(R.string.e_size_over_length), null);
                return;
            }
            
            // When MovieInfoReader.deleteMovie returns false for this file size, the
            // out-of-storage message is shown and nothing is sent.
            if (!MovieInfoReader.deleteMovie(MovieInfoReader.getFileSize(data)))
            {
                DialogUtils.showMessageWithTitle(activity, null, activity.getResources().getString(R.string.e_chathistory_outofstorage), null);
                return;
            }

            sendVideoAfterCheck(chatId, uri, true);
        }
        finally
        {
            ChatHistoryManager.getInstance().flushUpdates();
        }
    }
    
    /**
     * This is the gallery-video gate. Unlike sendVideoWithChecks, it also rejects movie info with
     * no URL, and it has no storage step. Each failure shows its own dialog, so callers only act
     * on the boolean.
     */
    public static boolean checkVideoLimits(Activity activity, Uri uri)
    {
        if (uri == null)
        {
            DialogUtils.showMessage(activity, R.string.e_fail_read_image, null);
            return false;
        }
        
        Map<String, Object> data = MovieInfoReader.getMovieInfo(activity, uri);
        if (MovieInfoReader.getUrl(data) == null)
        {
            DialogUtils.showMessage(activity, R.string.failed_getting_movie_info, null);
            return false;
        }
        
        if (MovieInfoReader.getLength(data) > 301000L)
        {
            DialogUtils.showMessageWithTitle(activity, null, activity.getResources().getString(R.string.e_size_over_length), null);
            return false;
        }
        
        if (MovieInfoReader.getFileSize(data) > 246579200L)
        {
            DialogUtils.showMessageWithTitle(activity, null, activity.getResources().getString(R.string.e_size_over_length), null);
            return false;
        }
        
        return true;
    }
    
    @Override
    protected final void onVideoSelected(Uri uri)
    {
        if (uri != null)
        {
            uri = UriResolver.convertUri(uri);
        }
        
        final String chatId = getCurrentChatId();
        if (chatId != null)
        {
            // A null Uri still reaches sendVideoAfterCheck, where checkVideoLimits shows the
            // read-failure message.
            sendVideoAfterCheck(chatId, uri, false);
            ChatHistoryManager.getInstance().flushUpdates();
        }
    }
    
    /**
     * Clears the message input view when one exists; it is called whenever a usable chat id is
     * about to receive content.
     */
    private void notifyChatChanged()
    {
        if (activity.messageInputView != null)
        {
            activity.messageInputView.reset();
        }
    }

    @Override
    protected final void onHistoryCleared()
    {
        // With no current room nothing changes. Otherwise the room's last sender name is set from
        // ChatDao.getSkinKey for its id, the cached skin is cleared and the current orientation is
        // applied again.
        final ChatRoomInfo room = ChatHistoryContext.getCurrentChatRoom();
        if (room != null)
        {
            room.setLastSenderName(ChatDao.getSkinKey(room.getChatId()));
            activity.currentSkin = null;
            activity.applyOrientation(activity.currentOrientation);
        }
    }

    @Override
    protected final void onSettingChanged(boolean isUpdated)
    {
        final ChatHistoryState chatState = ChatHistoryContext.getChatState();
        if (chatState != null)
        {
            // The flag is stored only when state exists, but the ON or OFF event is posted to the
            // event bus either way.
            chatState.completed = isUpdated;
        }

        if (isUpdated)
        {
            activity.getEventBus().post(NotifyMode.ON);
        }
        else
        {
            activity.getEventBus().post(NotifyMode.OFF);
        }
    }

    @Override
    protected final void onHistoryReset()
    {
        activity.listController.clearAdapterState();
    }

    @Override
    protected final void onMemberPicked(String pickedMid, String displayName)
    {
        // This reads the context chat id directly instead of calling getCurrentChatId, and so
        // calls notifyChatChanged itself.
        final String chatId = ChatHistoryContext.getChatId();
        if (StringUtils.isNotEmpty(chatId))
        {
            notifyChatChanged();
            activity.prepareForSend();
            final String label;
            // Without a display name, the label is the sort name of the contact read by mid from
            // the main database.
            if (displayName == null)
            {
                label = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), pickedMid).getSortName();
            }
            else
            {
                label = displayName;
            }
            OperationSender.getInstance().sendContact(pickedMid, label, chatId, activity.getStateHolder());
        }
    }
    
    protected final void requestVideoCapture()
    {
        // During a call, or whenever ConnectionChecker.isOnline reports true, capture is refused
        // with a dialog whose button only closes it.
        if (VoipInfo.isOnCalling() || ConnectionChecker.isOnline(activity))
        {
            new AlertDialogBuilder(activity).setMessage(activity.getString(R.string.movie_disabled_while_cellular_network)).setPositiveButton(activity.getString(R.string._closeDialog), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            }).show();
        }
        else if (!AppVersionStore.isMovieLimitWarnDone())
        {
            // The one-time notice launches the camera from its button.
            new AlertDialogBuilder(activity).setMessage(R.string.alert_go_movie).setPositiveButton(R.string._closeDialog, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    launchVideoCamera();
                }
            }).create().show();
            // The notice is marked done right after it is shown. Dismissing it without the button
            // still counts, so the next request goes straight to launchVideoCamera.
            AppVersionStore.markMovieLimitWarnDone();
        }
        else
        {
            launchVideoCamera();
        }
    }

    final void launchVideoCamera()
    {
        activity.messageInputView.hideInput();

        try
        {
            // The id is stamped before any check so that onCameraImageSaved has a value; both
            // failure handlers below reset it to -1.
            activity.tempCameraId = System.currentTimeMillis();
            if (!AppStorage.isExternalStorageAvailable())
            {
                PushDialogPolicy.onVideoCaptureFailed();
                // This is thrown only to reach the MovieException handler, which shows the storage
                // error.
                throw new MovieException();
            }
            PushDialogPolicy.onVideoCaptureStarting();
            // Devices with a supported hardware recorder use the in-app CameraActivity. Others get
            // the system video-capture intent; both use request code 8.
            if (CameraActivity.checkHardwareRecorderSupported())
            {
                activity.startActivityForResult(new Intent().setClass(activity, CameraActivity.class), 8);
            }
            else
            {
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                // quality and size limit extras are not passed on ZTE devices
                if (!Build.MANUFACTURER.equals("ZTE"))
                {
                    intent.putExtra("android.intent.extra.videoQuality", 1);
                    intent.putExtra("android.intent.extra.sizeLimit", 246579200L);
                }
                // The duration limit is set on every device, unlike the quality and size extras.
                intent.putExtra("android.intent.extra.durationLimit", 300);
                activity.startActivityForResult(intent, 8);
                // PassLockManager is told about an external activity only on this branch, because
                // CameraActivity belongs to the app.
                PassLockManager.getInstance().onExternalActivityStarted();
            }
            // This is reached only after one of the two launches has started.
            ChatHistoryManager.getInstance().markLaunched();
        }
        catch (MovieException e)
        {
            activity.tempCameraId = -1;
            activity.dialogController.showStorageError((Context) activity);
        }
        catch (ActivityNotFoundException e)
        {
            activity.tempCameraId = -1;
            DialogUtils.showText(activity, activity.getString(R.string._InstallCameraApp));
        }
    }

    protected final void openVideoPlayer(Message2 message, String localPath, String obsUri, SendStatus status, Contact2 contact, String obsParameters)
    {
        // An empty string and the literal text null both mean there is no download URL.
        if ("".equals(obsUri) || "null".equals(obsUri))
        {
            obsUri = null;
        }

        OfficialAccountMediaLogger$LogInfo videoLogInfo = createVideoLogInfo(message, status, obsUri, contact);

        Intent intent = new Intent(activity, VideoPlayer.class);
        intent.putExtra("localPath", localPath);
        intent.putExtra("localMessageId", message.getId());
        intent.putExtra("severId", message.getServerId());
        intent.putExtra("serviceName", "talk");
        intent.putExtra("objectStorageName", "m");
        intent.putExtra("contentType", ContentType.VIDEO.getValue());
        intent.putExtra("viewMode", MediaOrigin.LINE.toString());
        intent.putExtra("downloadUrl", obsUri);
        intent.putExtra("obsPopInfo", obsParameters);
        // The upload counts as complete for RECEIVED, COMPLETE_UPLOAD and SENT; any other status
        // sends false.
        intent.putExtra("uploadCompleted", status == SendStatus.RECEIVED || status == SendStatus.COMPLETE_UPLOAD || status == SendStatus.SENT);
        intent.setType("video/*");
        intent.putExtra("officialAccount", (contact != null) && contact.isBuddy());
        intent.putExtra("chatId", ChatHistoryContext.getChatId());

        if (videoLogInfo != null)
        {
            // The extra is attached only when createVideoLogInfo built log info.
            intent.putExtra("oaLogInfo", videoLogInfo);
        }

        activity.startActivity(intent);
    }

    /**
     * Log info is built only for a RECEIVED message from a contact whose isBuddy is true. The path
     * starts as the message sender and is replaced by the path of obsUri when that parses as a
     * URL; a malformed obsUri keeps the sender. An empty path, or any other contact or status,
     * gives null.
     */
    private static OfficialAccountMediaLogger$LogInfo createVideoLogInfo(Message2 message, SendStatus status, String obsUri, Contact2 contact)
    {
        OfficialAccountMediaLogger$LogInfo logInfo = null;
        if ((contact != null) && contact.isBuddy() && (status == SendStatus.RECEIVED))
        {
            String path = message.getSender();
            try
            {
                URL url = new URL(obsUri);
                path = url.getPath();
            }
            catch (MalformedURLException e)
            {
            }
            if (!TextUtils.isEmpty(path))
            {
                logInfo = new OfficialAccountMediaLogger$LogInfo(path, 0, contact.getMid(), null);
                return logInfo;
            }
        }
        return logInfo;
    }
    
    @Override
    protected final void onRefreshRequired()
    {
        activity.listController.reload();
    }
    
    @Override
    protected final void onKeepContentShared(List<KeepContentShareModel> keepContentModels)
    {
        String chatId = getCurrentChatId();
        if (chatId != null)
        {
            // The state holder is read before prepareForSend and serves as the forward callback
            // for the shared items.
            ForwardCallback callback = activity.getStateHolder();
            activity.prepareForSend();

            KeepShareUtils.shareModelListToChat(chatId, keepContentModels, callback);
            ChatHistoryManager.getInstance().flushUpdates();
        }
    }
    
    /**
     * What the opening screen handed over with the request (a shared text, images, video or voice,
     * forwarded messages or a recommended friend) goes out once the chat is on screen; the request
     * then lets go of it.
     */
    final void sendRequestContent(ChatHistoryRequest request)
    {
        // Only the first non-null field, in this order, is sent, so each call delivers one kind of
        // content.
        if (request.defaultMessage != null)
        {
            activity.inputListener.sendText(request.defaultMessage);
        }
        else if (request.imageUri != null)
        {
            onPhotoSelected(request.imageUri);
        }
        else if (request.multipleImageUris != null)
        {
            for (Uri uri : request.multipleImageUris)
            {
                onPhotoSelected(uri);
            }
        }
        else if (request.videoUri != null)
        {
            onVideoSelected(request.videoUri);
        }
        else if (request.voiceUri != null)
        {
            // Voice and forwarded messages target request.chatId rather than the
            // ChatHistoryContext id, and they bypass getCurrentChatId and its input reset.
            activity.prepareForSend();
            OperationSender.getInstance().sendVoice(request.voiceUri, request.voiceDuration, request.chatId, activity.getStateHolder());
        }
        else if (request.forwardLocalMessageIds != null)
        {
            activity.prepareForSend();
            OperationSender.getInstance().sendWithIds(request.chatId, request.forwardLocalMessageIds, activity.getStateHolder());
        }
        else if (request.profileMid != null)
        {
            // A recommended friend (the chat picker's one pick) goes out as a contact card.
            Contact2 profile = ContactCache.getInstance().getContact(request.profileMid);
            onMemberPicked(request.profileMid, profile != null ? profile.getDisplayName() : null);
        }
        // The request is reset after any branch, including when nothing matched, so its content is
        // not sent again.
        request.reset();
    }

    /**
     * Returns null for a null or empty id. A usable id also resets the message input as a side
     * effect, which is why the handlers call this before sending.
     */
    private String getCurrentChatId()
    {
        final String chatId = ChatHistoryContext.getChatId();
        if (StringUtils.isNotEmpty(chatId))
        {
            notifyChatChanged();
        }
        else
        {
            return null;
        }
        return chatId;
    }
    
    /**
     * Both single photos and media-picker items reach OperationSender.sendImage through here.
     */
    private void sendVideoToChat(String chatId, Uri uri, boolean fromAlbum)
    {
        activity.prepareForSend();
        OperationSender.getInstance().sendImage(uri, chatId, fromAlbum, activity.getStateHolder());
    }
    
    private void sendVideoAfterCheck(String chatId, Uri uri, boolean fromCamera)
    {
        // fromCamera true comes only from sendVideoWithChecks, whose checks have already run, and
        // sends by camera. false runs checkVideoLimits and sends from the gallery only when the
        // checks pass.
        if (fromCamera)
        {
            activity.prepareForSend();
            OperationSender.getInstance().sendMovieByCamera(uri, chatId, activity.getStateHolder());
        }
        else if (ChatHistoryMediaSender.checkVideoLimits(activity, uri))
        {
            activity.prepareForSend();
            OperationSender.getInstance().sendMovieByGallery(uri, chatId, activity.getStateHolder());
        }
    }
}
