/*
 * Positive-button handler of the install prompt. It starts a VIEW intent for the tag's install
 * URL, using the context captured when the prompt was built.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class SuggestAppOpenListener implements DialogInterface.OnClickListener
{
    final Context context;
    final SuggestAppClickListener owner;
    final SuggestAppTag tag;

    SuggestAppOpenListener(SuggestAppClickListener owner, SuggestAppTag tag, Context context)
    {
        this.owner = owner;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public final void onClick( DialogInterface dialog, int which )
    {
        // The button index is ignored, since in this code only the positive button uses this
        // listener.
        Intent intent = new Intent( "android.intent.action.VIEW", Uri.parse( this.tag.altInstallUrl ) );
        this.context.startActivity( intent );
    }
}
