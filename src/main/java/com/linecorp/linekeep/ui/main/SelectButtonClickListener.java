/*
 * Runs the action stored in activity.selectType on the ids selected in the content list manager. A
 * null or empty selection does nothing. Send and share end select mode at once, and so does
 * saving, which goes through showSaveDialog with no callback. Delete and tag leave select mode as
 * it is.
 */
package com.linecorp.linekeep.ui.main;

import android.view.View;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.ui.tag.edit.KeepEditTagActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import unnamed.AlertDialogBuilder;
import unnamed.ShareModelFactory;
import unnamed.ResourceIds2;

/**
 * The button under the list in select mode: applies the chosen action to the selected items.
 * Sending opens the chat chooser, saving stores the files on the device, deleting asks first, and
 * tagging opens the tag editor (its result comes back with request code 11).
 */
final class SelectButtonClickListener implements View.OnClickListener
{
    final KeepMainActivity activity;

    SelectButtonClickListener(KeepMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Declared final because the delete dialog's listener reads it later, when the user
        // confirms.
        final Set<String> selectedIds = activity.contentListManager.getSelectedIds();
        if (selectedIds == null || selectedIds.isEmpty())
        {
            return;
        }
        switch (activity.selectType)
        {
            case SEND_TO_CHATROOM:
            case SHARE_ON_TIMELINE:
                // Ids that the list manager no longer holds are skipped, so fewer models than
                // selected ids may be sent, possibly none.
                List<KeepContentShareModel> models = new ArrayList<KeepContentShareModel>();
                for (String clientId : selectedIds)
                {
                    KeepContentDTO dto = activity.contentListManager.getContent(clientId);
                    if (dto != null)
                    {
                        models.add(ShareModelFactory.createShareModel(dto));
                    }
                }
                activity.startActivity(ShareModelFactory.createSelectChatIntent(models.toArray(new KeepContentShareModel[models.size()])));
                // Select mode ends right after the chooser is started, not when it returns.
                activity.exitSelectMode();
                break;
            case SAVE_TO_DEVICE:
                activity.showSaveDialog(selectedIds, null);
                activity.exitSelectMode();
                break;
            case DELETE:
                // Nothing is deleted until the positive button is tapped; cancel only closes the
                // dialog.
                new AlertDialogBuilder(activity).setMessage(activity.getString(ResourceIds2.keep_detailview_item_delete_message))
                        .setPositiveButton(activity.getString(ResourceIds2.keep_btn_delete), new android.content.DialogInterface.OnClickListener()
                        {
                            public void onClick(android.content.DialogInterface dialog, int which)
                            {
                                // The ids are copied into a list for the deletion call, and the
                                // same set is then passed to onContentsRemoved.
                                activity.contentBO.deleteContents(new ArrayList<String>(selectedIds));
                                KeepMainActivity.onContentsRemoved(activity, selectedIds);
                            }
                        })
                        .setNegativeButton(activity.getString(ResourceIds2.keep_btn_cancel), null).create().show();
                break;
            case ADD_TAG:
                // The tag editor's result arrives through onActivityResult with request code 11.
                activity.startActivityForResult(KeepEditTagActivity.newIntentForClientIds(activity, new ArrayList<String>(selectedIds)), 11);
                break;
            // Any other action type, such as NOT_SELECTED, makes the click do nothing.
            default:
                break;
        }
    }
}
