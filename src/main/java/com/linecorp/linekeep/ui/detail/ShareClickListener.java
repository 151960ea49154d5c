/*
 * Opens the share dialog for the item at the activity's current pager position. The dialog opens
 * only after the storage read permission check passes and the item has a local source path; an
 * item without a path gets a long download-error toast instead.
 */
package com.linecorp.linekeep.ui.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.linecorp.linekeep.dto.KeepContentDTO;

import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.AlertDialogBuilder;
import unnamed.LayoutIds2;
import unnamed.ResourceIds2;

final class ShareClickListener implements View.OnClickListener
{
    final KeepDetailActivity activity;

    ShareClickListener(KeepDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // When the check fails, the tap ends here with no message.
        if (!PermissionUtils.checkPermission(activity,
            android.Manifest.permission.READ_EXTERNAL_STORAGE))
        {
            return;
        }

        String id = activity.pagerAdapter.getClientId(activity.currentPosition);
        KeepContentDTO keepContent = activity.contentListManager.getContentDto(id);
        // A missing DTO for the id makes the tap do nothing.
        if (keepContent != null)
        {
            if (TextUtils.isEmpty(keepContent.getLocalSourcePath()))
            {
                Toast.makeText(activity, ResourceIds2.keep_error_download, Toast.LENGTH_LONG).show();
                return;
            }

            final String[] shareItems =
                {
                    activity.getString(ResourceIds2.keep_list_more_share_to_chatroom),
                    activity.getString(ResourceIds2.keep_detailview_share_to_otherapp)
                };

            ShareChoiceListener listener = new ShareChoiceListener(this, keepContent);
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            builder.setSingleChoiceItems(shareItems, -1, listener);
            ArrayAdapter adapter = new ArrayAdapter(activity, LayoutIds2.keep_sound_choose_dialog_item, shareItems);
            // Both calls pass the same strings and the same listener, so the index it receives
            // matches shareItems whichever list is shown.
            builder.setAdapter(adapter, listener).show();
        }
    }

}
