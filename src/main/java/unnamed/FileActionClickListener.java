/*
 * Acts on the item chosen in a file action dialog for a chat file. Item 0 shares the local file
 * and item 1 opens it, both only if the file exists and the activity is not finishing. Item 2
 * shares the file in the background, tagged with the current chat's ID and type. Item 3 asks for
 * confirmation before ObsDeleteClickListener deletes it.
 */
package unnamed;

import android.content.DialogInterface;

import java.io.File;

import jp.quatenex.line.androig.activity.chathistory.ChatActivityResultHelper;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.common.access.keep.ContentType;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModelBuilder;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;

final class FileActionClickListener implements DialogInterface.OnClickListener
{
    final String filePath;

    final long fileSize;

    final String fileName;

    final String objectId;

    final ChatFileDownloader host;

    /**
     * Parameter order is host, path, size, object ID, file name.
     */
    FileActionClickListener(ChatFileDownloader chatFileDownloader, String string, long l, String string2, String string3)
    {
        host = chatFileDownloader;
        filePath = string;
        fileSize = l;
        objectId = string2;
        fileName = string3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        switch (which) {
		case 0:
			ChatFileDownloader chatfiledownloader = host;
			String s = filePath;
			File file1 = new File(s);
			boolean flag1;
			// Skipped when the file is missing or the activity is finishing, so nothing is
			// launched from a closing screen.
			flag1 = !file1.exists() || chatfiledownloader.activity.isFinishing();
			if (!flag1)
				ChatActivityResultHelper.shareFile(chatfiledownloader.activity, file1);
			break;
		case 1:
			ChatFileDownloader chatfiledownloader2 = host;
			String s2 = filePath;
			File file2 = new File(s2);
			boolean flag2;
			flag2 = !file2.exists() || chatfiledownloader2.activity.isFinishing();
			if (!flag2)
				ChatActivityResultHelper.openFile(chatfiledownloader2.activity, file2);
			break;
		case 2:
			long l1;
			File file3;
			file3 = new File(filePath);
			// A regular file on disk supplies its real length; otherwise the size comes from
			// passing fileSize through loadMessageValue.
			if (file3.isFile()) {
				l1 = file3.length();
			} else {
				l1 = ChatFileDownloader.loadMessageValue(fileSize);
			}
			OBSCopyInfo obscopyinfo = new OBSCopyInfo(objectId, StorageType.LINE,
					MediaType.FILE, filePath, null, fileName, l1);
			KeepContentShareModel keepcontentsharemodel = (new KeepContentShareModelBuilder())
					.setContentType(ContentType.FILE).setObsCopyInfo(obscopyinfo)
					.setChatId(ChatHistoryContext.getChatId())
					.setChatType(KeepShareUtils
							.toShareChatType(ChatHistoryContext
									.getChatType()))
					.build();
			// shareInBackground receives the stored fileSize, not the length worked out above.
			KeepShareUtils.shareInBackground(host.activity,
					keepcontentsharemodel, fileSize);
			break;
		case 3:
			ChatFileDownloader chatfiledownloader1 = host;
            long l = fileSize;
            String s1 = fileName;
            // Nothing is shown once the activity is finishing. The confirm listener receives
            // fileSize and fileName in the positions that ObsDeleteClickListener stores as
            // messageId and objectKey.
            if (!chatfiledownloader1.activity.isFinishing())
                DialogUtils.showConfirmDialog(chatfiledownloader1.activity, chatfiledownloader1.activity.getString(0x7f07052b), chatfiledownloader1.activity.getString(0x7f070e0d), new ObsDeleteClickListener(chatfiledownloader1, l, s1));
			break;
		// Any other item index is ignored.
		default:
			break;
		}
    }
}
