/*
 * Builds the list of recommended accounts for the more tab. It prefers a fresh server fetch and
 * falls back to the JSON copy of the last good response, cached under a general key. Fetching is
 * rate-limited by a stored next-update time: the server response sets it, and a TException pushes
 * it one hour ahead. Accounts already held as normal friends in the main database are removed from
 * whichever list results. With the recommend setting off, the result is an empty list.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BuddyRecommendationLoader
{
    private final PersonaService service;

    public BuddyRecommendationLoader()
    {
        this.service = ServiceLocator.getPersona();
    }

    public final List<MoretabRecommendAccount> getBuddyRecommendations(Context context)
    {
        return loadRecommendations(context, System.currentTimeMillis());
    }

    private List<MoretabRecommendAccount> loadRecommendations(Context context, long currentTimeMillis)
    {
        List<MoretabRecommendAccount> list = new ArrayList<MoretabRecommendAccount>();
        // With the setting off there is no network, cache or database access at all.
        if (Localization.getInstance().settings.moreTabOaRecommend)
        {
            MaybeValue<List<MoretabRecommendAccount>> fetch = fetchRecommendations(context, currentTimeMillis);
            if (fetch.hasValue())
            {
                list.addAll(fetch.getValue());
            }
            else
            {
                // Reached when the fetch gave nothing, for example offline or before the
                // next-update time; the last successful response is used instead.
                String cached = GeneralKeyValueCache.getString(GeneralKey.BUDDY_RECOMMEND_LIST_CACHE, "");
                if (!TextUtils.isEmpty(cached))
                {
                    try
                    {
                        list.addAll((List)new com.google.gson.Gson().fromJson(cached, new BuddyRecommendationListType(this).getType()));
                    }
                    catch (com.google.gson.JsonParseException e2)
                    {
                        // Corrupt cache text is blanked so later calls skip parsing it, and the
                        // list stays empty for this call.
                        GeneralKeyValueCache.setString(GeneralKey.BUDDY_RECOMMEND_LIST_CACHE, "");
                    }
                }
            }
            SQLiteDatabase readableDb2 = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            // Removing through the iterator filters the list in place while walking it, without a
            // ConcurrentModificationException.
            for (Iterator<MoretabRecommendAccount> it = list.iterator(); it.hasNext(); )
            {
                if (ContactDao.isNormalFriendByMid(readableDb2, it.next().mid))
                {
                    it.remove();
                }
            }
        }
        return list;
    }

    /**
     * Returns MaybeValue.empty() when offline, before the stored next-update time, after an
     * TException failure, or on a null response or list.
     */
    private MaybeValue<List<MoretabRecommendAccount>> fetchRecommendations(Context context, long currentTimeMillis)
    {
        boolean connected = ConnectivityUtils.isConnected(context);
        long nextUpdateTime = GeneralKeyValueCache.getLong(GeneralKey.BUDDY_RECOMMEND_LIST_NEXT_UPDATE_TIME, 0L);
        if (connected)
        {
            // A stored time of 0, the default when the key is unset, always passes, so the first
            // online call fetches.
            if (nextUpdateTime <= currentTimeMillis)
            {
                try
                {
                    PersonaInfo info = this.service.getPersonaInfo();
                    // A null response or a null list returns empty without touching the
                    // next-update time, so the next online call fetches again at once.
                    if (info != null && info.recommendAccounts != null)
                    {
                        List<MoretabRecommendAccount> list = info.recommendAccounts;
                        long newNextUpdateTime = info.nextUpdateTime;
                        // The server decides when the next fetch may happen, and the list is
                        // cached only when both the response and its list are non-null.
                        GeneralKeyValueCache.setLong(GeneralKey.BUDDY_RECOMMEND_LIST_NEXT_UPDATE_TIME, newNextUpdateTime);
                        GeneralKeyValueCache.setString(GeneralKey.BUDDY_RECOMMEND_LIST_CACHE, new com.google.gson.Gson().toJson(list));
                        return MaybeValue.of(info.recommendAccounts);
                    }
                }
                catch (TException ex) {
                    // retry in an hour
                    GeneralKeyValueCache.setLong(GeneralKey.BUDDY_RECOMMEND_LIST_NEXT_UPDATE_TIME, 3600000 + currentTimeMillis);
                }
            }
        }
        return MaybeValue.empty();
    }


}
