package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import unnamed.BuddyRichMenuContents;
import unnamed.Callback2;

/**
 * Lets subclasses handle only typed results; any other success payload is routed to onError with a
 * null exception.
 */
public abstract class ResultCallback
    implements Callback2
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
            onError(null);
            return;
        }
    }

    public abstract void onResult(BuddyRichMenuContents buddyrichmenucontents);
}
