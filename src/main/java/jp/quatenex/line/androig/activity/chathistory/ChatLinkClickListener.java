/*
 * Dialog click handler that ignores which button was pressed. It calls the span's openInBrowser
 * with the view captured at construction.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;
import android.view.View;

final class ChatLinkClickListener implements DialogInterface.OnClickListener
{
    final ChatTextURLSpan span;
    final View view;
    
    ChatLinkClickListener(final ChatTextURLSpan a, final View a2)
    {
        this.span = a;
        this.view = a2;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n)
    {
        this.span.openInBrowser(this.view);
    }
}
