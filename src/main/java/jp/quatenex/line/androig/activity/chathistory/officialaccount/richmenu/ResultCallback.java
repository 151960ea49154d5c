/*
 * Turns a generic success result into a typed one. A BuddyRichMenuContents goes to onResult, and
 * anything else, null included, is reported as an error.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import unnamed.BuddyRichMenuContents;
import unnamed.Callback2;
import unnamed.GatewayCallback;

public abstract class ResultCallback
    implements Callback2, GatewayCallback
{

    public ResultCallback()
    {
    }

    public final void onSuccess(Object obj)
    {
        if (obj instanceof BuddyRichMenuContents)
        {
            onResult((BuddyRichMenuContents)obj);
            return;
        } else
        {
            // Java picks the most specific overload for a null argument, so this calls
            // onError(Exception), which then forwards to onError(Throwable).
            onError(null);
            return;
        }
    }

    public abstract void onResult(BuddyRichMenuContents buddyrichmenucontents);

    /** A failure reported by the service gateway. */
    public final void onError(Exception error)
    {
        // The cast selects the Throwable overload; without it this method would call itself.
        onError((Throwable)error);
    }
}
