/*
 * Refreshes one home's status in the background after MyHomeStatusLoader has shown the stored
 * copy. doInBackground fetches from UserApi and saves through HomeStatusDao. onPostExecute runs on
 * the UI thread, compares the result with the copy the callback already received and calls only
 * the setters whose data differs.
 */
package unnamed;

import android.os.AsyncTask;

import jp.quatenex.line.androig.common.access.ValueCallback2;
import jp.quatenex.myhome.android.model.HomeCover;

final class MyHomeStatusUpdateTask extends AsyncTask<Void, Void, HomeCover>
{
    private final HomeStatusDao cache;
    private final ValueCallback2 callback;
    private final HomeCover cachedStatus;
    private final String homeId;

    MyHomeStatusUpdateTask(HomeStatusDao homestatusdao, String s, HomeCover homecover, ValueCallback2 valuecallback2)
    {
        cache = homestatusdao;
        homeId = s;
        HomeCover homecover1;
        // A missing stored copy becomes HomeCover.EMPTY, so onPostExecute can read its fields
        // without a null check.
        if (homecover == null)
        {
            homecover1 = HomeCover.EMPTY;
        } else
        {
            homecover1 = homecover;
        }
        cachedStatus = homecover1;
        callback = valuecallback2;
    }

    /**
     * Null and empty strings count as equal to each other, and anything else is a plain equals, so
     * "a" against null is false.
     */
    private static boolean isSameId(String s, String s1)
    {
        if (StringUtils.isEmpty(s))
        {
            return StringUtils.isEmpty(s1);
        } else
        {
            return s.equals(s1);
        }
    }

    protected final HomeCover doInBackground(Void avoid[])
    {
        if (StringUtils.isEmpty(homeId))
        {
            LogTags.accessLogger.debug("[MyHomeStatusUpdateTask] mid is empty.");
            return null;
        }
        boolean flag;
        HomeCover homecover;
        // The flag is true only when the stored copy's lastFetchTime has been reached and the home
        // is not the current user's; the same flag goes to both the fetch and the save.
        if ((cachedStatus == null || System.currentTimeMillis() >= cachedStatus.lastFetchTime) && !homeId.equals(MyHomeHelper.getMyUserId()))
        {
            flag = true;
        } else
        {
            flag = false;
        }
        try
        {
            homecover = UserApi.getUserPopup(homeId, flag);
            HomeStatusDao.saveHomeStatus(homeId, homecover, flag);
        }
        catch (Exception exception)
        {
            // A failure in the fetch or the save yields null, which onPostExecute ignores, so the
            // callback keeps the stored values.
            LogTags.accessLogger.error("[MyHomeStatusUpdateTask]", exception);
            return null;
        }
        return homecover;
    }

    protected final void onPostExecute(HomeCover homecover)
    {
        super.onPostExecute(homecover);
        if (homecover != null)
        {
            boolean flag;
            boolean flag1;
            // Enabled is pushed only when it turns on; a change from enabled to disabled is not
            // passed on.
            if (!cachedStatus.enabled && homecover.enabled)
            {
                callback.setEnabled(homecover.enabled);
            }
            if (!isSameId(cachedStatus.value, homecover.value))
            {
                callback.setValue(homecover.value);
            }
            // Rows count as unchanged if they are the same array, or if they are equal in length
            // with every row non-null and matching in its first element. For example, two rows
            // starting "x","y" on both sides are not re-sent, while any null row forces setRows.
            if (cachedStatus.rows == homecover.rows)
            {
                flag1 = true;
            } else
            if (cachedStatus.rows == null || homecover.rows == null || cachedStatus.rows.length != homecover.rows.length)
            {
                flag1 = false;
            } else
            {
                flag = true;
                for (int i = 0; i < cachedStatus.rows.length; i++)
                {
                    if (cachedStatus.rows[i] == null || homecover.rows[i] == null || !isSameId(cachedStatus.rows[i][0], homecover.rows[i][0]))
                    {
                        flag = false;
                        break;
                    }
                }

                flag1 = flag;
            }
            if (!flag1)
            {
                callback.setRows(homecover.rows);
            }
        }
    }
}
