package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import unnamed.BuddyRichMenuContents;
import unnamed.ServiceCallback;

/**
 * Lets subclasses handle only typed results; any other success payload is routed to onError with a
 * null exception.
 */
public abstract class ResultCallback
    implements ServiceCallback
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
