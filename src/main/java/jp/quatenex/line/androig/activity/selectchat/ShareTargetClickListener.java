/*
 * Acts on the option picked in the share-target dialog. The clicked row index is mapped through
 * the parallel list of action codes. Code 0 sends into the chat, code 1 opens the post writer for
 * the chat with the host's text, images, videos and location, and code 2 starts an album share of
 * the shared images.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.content.DialogInterface;
import android.net.Uri;

import java.util.ArrayList;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.activity.write.WriteParams;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AlbumShareHelper;
import unnamed.ChatType;

final class ShareTargetClickListener implements DialogInterface.OnClickListener
{
    final SelectChatPagerAdapterImpl owner;
    /**
     * Boxed Integer codes in the same order as the dialog rows.
     */
    final ArrayList actionCodes;
    final String mid;
    final ChatHistoryRequest request;
    final String message;
    final boolean asGroup;
    
    ShareTargetClickListener(SelectChatPagerAdapterImpl adapter, ArrayList list, String s, ChatHistoryRequest request, String s1, boolean asGroup)
    {
        
        owner = adapter;
        actionCodes = list;
        mid = s;
        this.request = request;
        message = s1;
        this.asGroup = asGroup;
        
        return;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // Example: with rows [chat, share] the codes are [0, 1], so a click on row 1 runs case 1.
        switch ((Integer)actionCodes.get(i))
        {
            case 0:
                // Passes showConfirm false, so startIntentOrConfirm opens the chat without its
                // dialog.
                owner.startChatHistory(mid, request, false, message);
                break;
                
            case 1:
                String mediaType = mid;
                boolean overLimit = owner.host.isOverSelectionLimit();
                // When shared items exist and the host is over its selection limit, nothing
                // happens and the host stays open.
                if (owner.host.shareHelper.isEmpty() || !overLimit)
                {
                    WriteParams writeParams;
                    (writeParams = new WriteParams()).chatId = mediaType;
                    writeParams.text = owner.host.text;
                    // Each setter returns the params object, which is reassigned before the next
                    // call.
                    writeParams = writeParams.setImages(owner.host.shareHelper.getUriList(), owner.host.shareHelper.getSingleUri());
                    writeParams = writeParams.setVideos(owner.host.shareHelper.getVideoUris());
                    writeParams = writeParams.setLocation(owner.host.location);
                    writeParams.postType = PostShareType.LINE_SHARE;
                    // The finish that follows the start removes the selection screen from the back
                    // stack.
                    PostWriteActivity.startForGroup(owner.host, -1, null, writeParams);
                    owner.host.finish();
                }
                break;
                
            case 2:
                String mediaType2 = mid;
                int chatTypeValue;
                // The chat type value tells the album share whether mid is a group or a one-to-one
                // chat.
                if (asGroup)
                    chatTypeValue = ChatType.GROUP.getValue();
                else
                    chatTypeValue = ChatType.SINGLE.getValue();
                
                // A single share sends a one-element list; a multiple, non-empty share sends the
                // whole URI list.
                if (!owner.host.shareHelper.isMultiple())
                {
                    final AlbumShareHelper albumShareHelper = AlbumShareHelper.getInstance();
                    Uri uri = owner.host.shareHelper.getSingleUri();
                    OBSCopyInfo copyInfo = owner.host.obsCopyInfo;
                    ArrayList<Uri> uris = new ArrayList<Uri>();
                    uris.add(uri);
                    albumShareHelper.startAlbumShare(owner.host, mediaType2, uris, chatTypeValue);
                }
                else if (!owner.host.shareHelper.isEmpty())
                {
                    final AlbumShareHelper albumShareHelper = AlbumShareHelper.getInstance();
                    albumShareHelper.startAlbumShare(owner.host, mediaType2, owner.host.shareHelper.getUriList(), chatTypeValue);
                }
                // The host finishes even when neither branch started an album share.
                owner.host.finish();
                break;
                
            default:
                break;
        }
    }
}
