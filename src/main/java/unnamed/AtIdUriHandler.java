/*
 * Handles '@id' paths by splitting off an optional ticket, URL-decoding it and starting
 * UserLookupTask on the shared thread pool. The lookup reports its result later, so true here only
 * means the task was started.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import jp.quatenex.line.androig.util.ThreadPools;

public final class AtIdUriHandler implements UriHandler
{

    @Override
    public final boolean handle(Context context, String path, boolean fromMHeader)
    {
        if (TextUtils.isEmpty(path))
        {
            return false;
        }

        if (!path.startsWith("@"))
        {
            return false;
        }

        // Limit 2 keeps any further slashes in the ticket: '@abc/?x%20y' gives id '@abc' and raw
        // ticket '?x%20y', which becomes 'x y' once the '?' is dropped and the text is decoded.
        String[] segments = path.split("/", 2);

        String id = segments[0];
        if (TextUtils.isEmpty(id))
        {
            return false;
        }
        String ticket = "";
        if (segments.length >= 2)
        {
            ticket = segments[1];
            if (ticket.startsWith("?"))
            {
                ticket = ticket.substring(1);
            }

            try
            {
                ticket = URLDecoder.decode(ticket, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                return false;
            }
            catch (IllegalArgumentException e)
            {
                // Malformed percent escapes such as '%zz' reject the path.
                return false;
            }
        }

        new UserLookupTask(this, id, context, ticket).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        return true;
    }


}
