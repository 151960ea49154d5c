/*
 * setClientId and setListener fill the builder, and show builds and displays a new dialog on each
 * call. The content entry is looked up from the ContentListManager through ServiceLocator when
 * show runs, not when the id is set.
 */
package com.linecorp.linekeep.ui.common;

import android.app.Activity;
import android.content.DialogInterface;

import com.linecorp.linekeep.model.KeepContentItem;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.ServiceLocator;

import unnamed.AlertDialogBuilder;
import unnamed.ResourceIds2;

/**
 * Asks whether to delete a kept content, in words for its kind (photo, video, file or item). The
 * listener hears the delete button; cancel only closes the dialog.
 */
public final class KeepConfirmDialogBuilder
{
    private final Activity activity;
    private String clientId;
    private DialogInterface.OnClickListener listener;

    public KeepConfirmDialogBuilder(Activity activity)
    {
        this.activity = activity;
    }

    public final KeepConfirmDialogBuilder setClientId(String clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public final KeepConfirmDialogBuilder setListener(DialogInterface.OnClickListener listener)
    {
        this.listener = listener;
        return this;
    }

    public final void show()
    {
        KeepContentItem entry = ServiceLocator.getInstance().get(ContentListManager.class).getItemEntry(clientId);
        // When no entry is found for the id, a general delete message is used instead of the
        // entry's own.
        String message = entry != null ? entry.getDeleteMessage() : activity.getString(ResourceIds2.keep_detailview_item_delete_message);
        new AlertDialogBuilder(activity).setMessage(message)
                .setPositiveButton(activity.getString(ResourceIds2.keep_btn_delete), listener)
                .setNegativeButton(activity.getString(ResourceIds2.keep_btn_cancel), null)
                .create().show();
    }
}
