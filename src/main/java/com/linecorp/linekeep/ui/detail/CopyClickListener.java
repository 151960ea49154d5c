/*
 * Handles the copy menu tap. It sends an analytics event, looks up the content at the activity's
 * current pager position by its client id, places that text on the clipboard and confirms with a
 * toast.
 */
package com.linecorp.linekeep.ui.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.linecorp.linekeep.model.KeepContent;

import unnamed.KeepSessionManager;
import unnamed.ResourceIds2;
import com.linecorp.linekeep.ui.DetailConstants;

/**
 * Copies the current item's text to the clipboard under the label "text-copy". The same text is
 * also kept as a String in the activity's copyText.
 */
final class CopyClickListener implements View.OnClickListener
{
    final KeepDetailActivity activity;

    CopyClickListener(KeepDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_ENDPAGEMENU_COPY);
        ClipboardManager clipboard = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE));

        // The id is resolved from the pager position at tap time, so whichever page is current
        // then is the one copied.
        String id = activity.pagerAdapter.getClientId(activity.currentPosition);
        KeepContent content = activity.contentListManager.getKeepContent(id);
        ClipData clip = ClipData.newPlainText("text-copy", content.getText());

        clipboard.setPrimaryClip(clip);

        // getText() is read twice, once as the clip's CharSequence and again here converted to a
        // String.
        activity.copyText = content.getText().toString();

        Toast.makeText(activity, activity.getString(ResourceIds2.keep_detailview_copy_done),
            Toast.LENGTH_SHORT).show();
    }

}
