/*
 * Carries out the option picked in the video player's share dialog: send to a chat, post through
 * PostWriteActivity, or keep the video. onClick first works out what can be shared. That is a file
 * URI when the video came from a local path, and an OBSCopyInfo for the server copy once the
 * upload has finished. It then dispatches on the chosen index, and when neither value could be
 * built the click does nothing.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryCursorColumns;
import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;
import jp.quatenex.line.androig.util.ObsCopyInfoUtils;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.activity.write.WriteParams;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AnalyticsTracker;
import unnamed.ChatBo;
import unnamed.ImageFileManager;
import unnamed.MyHomeHelper;

final class MediaActionListener implements DialogInterface.OnClickListener
{
    final VideoPlayer player;
    
    private MediaActionListener(VideoPlayer player)
    {
        this.player = player;
    }

    /**
     * Delegates to the private constructor; the byte argument is not used.
     */
    MediaActionListener(VideoPlayer player, byte ignored)
    {
        this(player);
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        Uri contentUri = null;
        switch (this.player.sourceType) {
            case LOCAL:
            case CHANGED_LOCAL:
                contentUri = Uri.parse((new StringBuilder()).append("file://").append(this.player.localPath).toString());
                break;
            default:
                break;
        }
        OBSCopyInfo oc = null;
        if (player.uploadCompleted && !TextUtils.isEmpty(player.serverId))
        {
            ChatBo chatBo = ChatHistoryActivity.screenState;
            ChatHistoryCursorColumns columns = new ChatHistoryCursorColumns();
        	Cursor msgCursor = null;
	        try
	        {
				// Looks up the message row for the player's local message id and builds the copy
				// info from the first row; any query or parsing error is swallowed and leaves oc
				// null.
				msgCursor = ChatBo.queryMessages(new Long[]{player.localMessageId});
                if (msgCursor.moveToFirst()) {
                	oc = ObsCopyInfoUtils.fromCursor(msgCursor, columns, StorageType.LINE, player);
                }
            } catch (Exception e)
            {
            } finally {
                // The cursor is closed whether or not the lookup succeeded.
                if (msgCursor != null) {
                	msgCursor.close();
                }
            }
            // Fallback when the database gave nothing: build the copy info straight from the
            // server id, with a thumbnail path only if that thumbnail file exists on disk.
            if (oc == null && !TextUtils.isEmpty(player.chatId))
            {
                String thumbnailPath = null;
                try
                {
                    File file = ImageFileManager.getImageFile(player.chatId, Long.valueOf(player.localMessageId), MediaVariant.THUMBNAIL);
                    if(file != null && file.isFile())
                        thumbnailPath = file.getAbsolutePath();
                    else
                        thumbnailPath = null;
                }
                catch (Exception e) { }

                oc = new OBSCopyInfo(player.serverId, StorageType.LINE, MediaType.VIDEO, null, thumbnailPath);
            }
        }
        
        // Past this check at least one of oc and contentUri is non-null, so each branch below has
        // something to share; indexes other than 0, 1 and 2 do nothing.
        if(oc != null || contentUri != null){
	        switch(which)
	        {
		        //send
		        case 0:
			        Intent intent = SelectChatInnerActivity.createVideoIntent(player, contentUri, oc);
			        player.startActivity(intent);
			        break;
			        //post
		        case 1:
			        WriteParams params = new WriteParams();
	                params.postType = PostShareType.LINE_SHARE;
	                // The server copy is preferred, and the local URI is attached only when no
	                // copy info exists.
	                if(oc != null){
	                	ArrayList<OBSCopyInfo> list = new ArrayList<OBSCopyInfo>(1);
	                	list.add(oc);
	                	params.setFiles(list);
	                }
	                else {
	                	params.setVideos(contentUri);
	                }
	                PostWriteActivity.startForMyHome(player, -1, MyHomeHelper.getMyUserId(), params);
			        break;
			        //keep
		        case 2:
	                	// Without copy info, KeepLocalVideoTask keeps the local file; otherwise
	                	// KeepVideoTask gets both values. The analytics event is sent in either
	                	// case.
	                	if(oc == null)
		        	{
		        		KeepLocalVideoTask task = new KeepLocalVideoTask(player, contentUri);
		                task.executeOnExecutor(ThreadPools.getTaskExecutor(), new Void[0]);
		            }
	                	else
		        	{
		        		KeepVideoTask task = new KeepVideoTask(player, contentUri, oc);
		                task.executeOnExecutor(ThreadPools.getTaskExecutor(), new Void[0]);
		            }
                AnalyticsTracker.getInstance().sendEvent(GaEvent.KEEP_SAVE_VIDEOPLAYER);
			        break;
	        }
        }
    }

}
