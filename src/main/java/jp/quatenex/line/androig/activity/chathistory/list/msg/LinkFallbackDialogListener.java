/*
 * Confirm-button handler for the install prompt that LinkClickListener shows when a package can't
 * be launched; it opens the tag's schemeUrl with a VIEW intent.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class LinkFallbackDialogListener implements DialogInterface.OnClickListener {
    final LinkClickListener owner;
    final LinkTag tag;
    final Context context;

    LinkFallbackDialogListener(LinkClickListener owner, LinkTag tag, Context context) {
        this.owner = owner;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // If no app can handle schemeUrl either, the exception is swallowed and the tap does
            // nothing.
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.tag.schemeUrl)));
        } catch (ActivityNotFoundException e) {
        }
    }
}
