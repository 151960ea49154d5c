/*
 * Looks up a chat member by the '@' id in the background. Then, on the main thread, it either
 * hands the member's mid to ProfileLoader with a UserLookupCallback or shows a toast. The callback
 * reads context, userId and ticket from this task's fields.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class UserLookupTask extends AsyncTask
{
    private ChatMember user;
    final AtIdUriHandler owner;
    final String userId;
    final Context context;
    final String ticket;

    UserLookupTask(AtIdUriHandler clazz, String uid, Context ctx, String t)
    {
        super();
        owner = clazz;
        userId = uid;
        context = ctx;
        ticket = t;
    }

    @Override
    protected final Object doInBackground(Object obj[])
    {
        // Runs off the main thread. lookupUser never throws; it returns a pair of member and error
        // instead.
        return lookupUser();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        Pair<ChatMember, Exception> pair = (Pair)obj;
        user = pair.first;
        if (user != null)
        {
            ProfileLoader.getInstance().loadCached(user.getMid(), new UserLookupCallback(this));
        }
        else
        {
            String msg = null;
            // Three cases have no member: no error, a NOT_FOUND ServiceException (the same message
            // as UserLookupCallback.onMissing), or any other error.
            if (pair.second == null)
            {
                msg = context.getString(2131168683);
            }
            else if (pair.second instanceof ServiceException && ((ServiceException)pair.second).code == ErrorCode.NOT_FOUND)
            {
                msg = context.getString(2131167690);
            }
            else
            {
                msg = ErrorDialogs.getErrorMessage((Throwable)pair.second, 2131166579);
            }
            if (!TextUtils.isEmpty(msg))
            {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected final void onPreExecute()
    {
    }

    private Pair<ChatMember, Exception> lookupUser()
    {
        try
        {
            new ChatLoader();
            // Any exception becomes the second element with a null member, so onPostExecute can
            // report it.
            return new Pair(ChatLoader.getChatModel(userId), null);
        }
        catch (Exception e)
        {
            return new Pair(null, e);
        }
    }
}
