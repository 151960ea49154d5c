/*
 * Handles the choice made in the share dialog built by ShareClickListener. Item 0 sends the
 * content at the current pager position to a chat picker. Item 1 shares it to another app, first
 * showing a one-time confirmation when the content needs a network warning. Either choice
 * dismisses the dialog.
 */
package com.linecorp.linekeep.ui.detail;

import android.content.DialogInterface;
import android.content.Intent;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.ui.DetailConstants;
import com.linecorp.linekeep.util.KeepPreferences;
import com.linecorp.linekeep.util.KeepUiUtils;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;

import unnamed.DialogUtils;
import unnamed.KeepSessionManager;
import unnamed.ResourceIds2;
import unnamed.ShareModelFactory;

final class ShareChoiceListener implements DialogInterface.OnClickListener
{
    final ShareClickListener listener;

    final KeepContentDTO content;

    ShareChoiceListener(ShareClickListener listener, KeepContentDTO keepContent)
    {
        this.listener = listener;
        content = keepContent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // which is the index into the two-item list built by ShareClickListener: 0 for chat room,
        // 1 for another app.
        if (which == 0)
        {
            KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_ENDPAGEMENU_SENDTOCHATROOM);
            String id = listener.activity.pagerAdapter.getClientId(listener.activity.currentPosition);
            // A one-element share model array is built from the current item's DTO, fetched again
            // by id rather than taken from the content field.
            Intent intent = ShareModelFactory.createSelectChatIntent(new KeepContentShareModel[] {
                ShareModelFactory.createShareModel(listener.activity.contentListManager.getContentDto(id))});
            listener.activity.startActivity(intent);
        }
        else if (which == 1)
        {
            // The preference defaults to true when absent. Because it is set false right after the
            // dialog is shown, later shares go straight to shareContent.
            if (KeepUiUtils.isNetworkWarningNeeded(content)
                && KeepPreferences.getInstance(false).getBoolean("SHOW_SHARE_IN_END_PAGE_3G_ALERT_PREFERENCE_KEY", true))
            {
                DialogUtils.createConfirmDialog(listener.activity,
                    listener.activity.getString(ResourceIds2.keep_3gwarning_trans_video), new ShareConfirmListener(this)).show();
                // Cleared as soon as the dialog appears, whether or not the user then confirms.
                KeepPreferences.getInstance(false).put("SHOW_SHARE_IN_END_PAGE_3G_ALERT_PREFERENCE_KEY", false);
            }
            else
            {
                String id = listener.activity.pagerAdapter.getClientId(listener.activity.currentPosition);
                KeepDetailActivity.shareContent(listener.activity, id);
            }
            // Sent in both branches, including when only the warning dialog was shown.
            KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_ENDPAGEMENU_SHAREONANOTHERAPP);
        }

        // Dismisses for any index, including ones outside 0 and 1.
        dialog.dismiss();
    }
}
