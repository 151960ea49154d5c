/*
 * Loads a home's status in two steps. The stored copy from HomeStatusDao is pushed into the
 * callback at once. A MyHomeStatusUpdateTask then fetches a fresh copy in the background and
 * pushes only what changed.
 */
package unnamed;

import android.os.AsyncTask;

import jp.quatenex.line.androig.common.access.ValueCallback2;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.HomeCover;

public final class MyHomeStatusLoader
{
    public static AsyncTask<?, ?, ?> loadStatus(String s, ValueCallback2 valuecallback2)
    {
        // An empty or null id means the current user's own home.
        if (StringUtils.isEmpty(s))
        {
            s = MyHomeHelper.getMyUserId();
        }
        HomeStatusDao homestatusdao = new HomeStatusDao();
        HomeCover homecover = HomeStatusDao.getHomeStatus(s);
        if (homecover != null)
        {
            valuecallback2.setValue(homecover.value);
            valuecallback2.setEnabled(homecover.enabled);
            valuecallback2.setRows(homecover.rows);
        }
        // The stored copy, possibly null, goes to the task so it can compare the fresh result with
        // what the callback already got.
        return (new MyHomeStatusUpdateTask(homestatusdao, s, homecover, valuecallback2)).executeOnExecutor(ThreadPools.getDefaultExecutor(), new Void[] {
            null
        });
    }
}
