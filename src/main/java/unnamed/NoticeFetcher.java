/*
 * Talks to the notice server over HTTP GET. Each public fetch queues a request on one shared
 * background thread, builds a query from NoticeSettings' common parameters plus its own, parses
 * the JSON body with Gson into the wanted type, and posts the outcome to the callback on the main
 * thread; any failure arrives as success false with a null response. Notice answers first pass
 * through a wrapper that opens the notification activity for each notice id not yet recorded in
 * shared preferences. Layer events are fetched synchronously and filtered against dismissed ids
 * kept in the same preferences file. init must run first, since without a context
 * NoticeSettings.getInstance() is null and every request fails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import jp.quatenex.common.android.notice.notification.NoticeNotificationController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The notice client: fetches notices, notice board counts and lists, and layer events (banners and
 * pop-ups) from the notice server named in NoticeSettings, reports what the user saw, and opens
 * the notice board; a fetch's notices the user has not seen yet open the notification activity.
 * Requests run on one background thread and answer on the main thread; without a server URL every
 * request fails.
 */
public final class NoticeFetcher
{
    private static final String TAG = "NoticeFetcher";
    private static final String KEY_DISMISSED = "dismissedEvents";
    private static final String KEY_SHOWN = "shownNotices";
    private static final int TIMEOUT_MS = 15000;
    /**
     * One thread runs all requests, event logs included, in the order they are queued, so a slow
     * request delays every one behind it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Callbacks are posted here so they run on the main thread whatever thread queued the request.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();
    /**
     * Volatile so a listener set on one thread is seen by readers on another.
     */
    private static volatile AppLinkListener appLinkListener;

    private NoticeFetcher()
    {
    }

    public static void init(Context context)
    {
        // Only stores the context; until this runs, NoticeSettings.getInstance() is null, so get()
        // returns null and every request reports failure.
        NoticeSettings.setContext(context);
    }

    /** Hears the app links of notices the user taps. */
    public static void setListener(AppLinkListener listener)
    {
        appLinkListener = listener;
    }

    static AppLinkListener getListener()
    {
        return appLinkListener;
    }

    /** Fetches the notices; force asks the server for fresh data instead of its cached answer. */
    public static void fetch(boolean force, ResponseCallback<NoticeResponse> callback)
    {
        // force travels as the string "true" or "false"; the callback is wrapped so unseen notices
        // pop up before it runs.
        request("/notice/fetch", Collections.singletonMap("force", String.valueOf(force)), NoticeResponse.class, showingPopups(callback));
    }

    /** Fetches the latest notices and app version. */
    public static void fetchLatest(boolean debug, ResponseCallback<NoticeResponse> callback)
    {
        request("/notice/latest", Collections.singletonMap("debug", String.valueOf(debug)), NoticeResponse.class, showingPopups(callback));
    }

    /** Shows the notices of an answer that the user has not seen yet, then hands the answer on. */
    private static ResponseCallback<NoticeResponse> showingPopups(final ResponseCallback<NoticeResponse> callback)
    {
        return new ResponseCallback<NoticeResponse>()
        {
            @Override
            public void onResponse(boolean success, ApiResponse<NoticeResponse> response)
            {
                // On failure the response is null, and testing success first keeps it from being
                // read.
                if (success && response.getBody() != null && response.getBody().notices != null)
                {
                    for (Notice notice : response.getBody().notices)
                    {
                        showPopup(notice);
                    }
                }
                if (callback != null)
                {
                    callback.onResponse(success, response);
                }
            }
        };
    }

    /** Opens the notification activity on a notice, once per notice. */
    private static void showPopup(Notice notice)
    {
        NoticeSettings settings = NoticeSettings.getInstance();
        if (settings == null || settings.getNotificationActivity() == null || notice == null || notice.getId() == null)
        {
            return;
        }
        // Copied because the set returned by getStringSet must not be changed in place; prefs() is
        // not null here since settings was checked above.
        Set<String> shown = new HashSet<String>(prefs().getStringSet(KEY_SHOWN, Collections.<String>emptySet()));
        // add returns false for an id already recorded, so a notice repeated within one answer or
        // across fetches opens at most one activity.
        if (!shown.add(notice.getId()))
        {
            return;
        }
        // The id is recorded before the activity starts, so it counts as shown even if starting
        // the activity throws.
        prefs().edit().putStringSet(KEY_SHOWN, shown).apply();
        Intent intent = new Intent(settings.getContext(), settings.getNotificationActivity());
        // Needed because the stored application context, not an activity, starts it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(NoticeNotificationController.EXTRA_MESSAGE, notice.getBody());
        settings.getContext().startActivity(intent);
    }

    /** Fetches the notices of one category (such as seasonal splash screens). */
    public static void register(String category, ResponseCallback<NoticeList> callback)
    {
        request("/notice/list", Collections.singletonMap("category", category), NoticeList.class, callback);
    }

    /** Fetches the number of new articles on a board; a successful answer is cached in BoardCache. */
    public static void fetchBoardCount(final String boardId, final ResponseCallback<BoardNewCountInfo> callback)
    {
        request("/board/newcount", Collections.singletonMap("boardId", boardId), BoardNewCountInfo.class,
                new ResponseCallback<BoardNewCountInfo>()
                {
                    @Override
                    public void onResponse(boolean success, ApiResponse<BoardNewCountInfo> response)
                    {
                        // Only successful answers reach BoardCache, so a failed fetch leaves it
                        // untouched.
                        if (success && response != null && response.getBody() != null)
                        {
                            BoardCache.put(boardId, response.getBody());
                        }
                        if (callback != null)
                        {
                            callback.onResponse(success, response);
                        }
                    }
                });
    }

    public static void fetchBoardList(String boardId, int count, ResponseCallback<BoardListResult> callback)
    {
        // A mutable map because this request needs two parameters; count travels as its decimal
        // string, so 20 becomes "20".
        Map<String, String> params = new java.util.HashMap<String, String>();
        params.put("boardId", boardId);
        params.put("count", String.valueOf(count));
        request("/board/list", params, BoardListResult.class, callback);
    }

    /** Opens the board activity on the board. */
    public static void openBoard(String boardId)
    {
        startBoard(boardId, null);
    }

    /** Opens the board activity on one article. */
    public static void showBoardContent(String boardId, String articleId)
    {
        startBoard(boardId, articleId);
    }

    /**
     * The layer events to show on a screen, minus those the user dismissed. Blocks: call it off
     * the main thread. Empty when the server cannot be reached.
     */
    public static List<EventData> fetchEvents(String screen)
    {
        List<EventData> events = new ArrayList<EventData>();
        try
        {
            String body = get("/event/list", Collections.singletonMap("screen", screen));
            if (body != null)
            {
                // The anonymous TypeToken subclass keeps the List<EventData> element type that
                // erasure would drop, so Gson builds EventData objects.
                Type type = new TypeToken<List<EventData>>() { }.getType();
                List<EventData> all = gson.fromJson(body, type);
                // Read once per call; ids are compared as decimal strings, the way dismissNotice
                // stores them, so event 42 is hidden when "42" is in the set.
                Set<String> dismissed = dismissedEvents();
                if (all != null)
                {
                    for (EventData event : all)
                    {
                        if (event != null && !dismissed.contains(Long.toString(event.getId())))
                        {
                            events.add(event);
                        }
                    }
                }
            }
        }
        catch (IOException | JsonSyntaxException e)
        {
            // A malformed URL, network error or bad JSON is thrown before any event is added, so
            // the caller gets an empty list.
            Log.w(TAG, "event list failed: " + e.getMessage());
        }
        return events;
    }

    /** Remembers that the user closed an event, so it is not shown again. */
    public static void dismissNotice(long eventId)
    {
        SharedPreferences prefs = prefs();
        if (prefs == null)
        {
            return;
        }
        // Copied before adding, since the stored set must not be modified in place; adding an id
        // twice leaves the set unchanged, and apply writes asynchronously.
        Set<String> dismissed = new HashSet<String>(dismissedEvents());
        dismissed.add(Long.toString(eventId));
        prefs.edit().putStringSet(KEY_DISMISSED, dismissed).apply();
    }

    /** Reports a user action on an event ("showEvent", "banner1st", ...) in the background. */
    public static void sendEvent(final String action, final String eventId)
    {
        // Queued on the shared request thread behind any pending fetch; the answer body is
        // discarded and nobody is called back.
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                Map<String, String> params = new java.util.HashMap<String, String>();
                params.put("action", action);
                params.put("eventId", eventId);
                try
                {
                    get("/event/log", params);
                }
                catch (IOException e)
                {
                    Log.w(TAG, "event log failed: " + e.getMessage());
                }
            }
        });
    }

    private static void startBoard(String boardId, String articleId)
    {
        NoticeSettings settings = NoticeSettings.getInstance();
        if (settings == null || settings.getBoardActivity() == null)
        {
            return;
        }
        Intent intent = new Intent(settings.getContext(), settings.getBoardActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("boardId", boardId);
        BoardConfig config = settings.getBoardConfig();
        // Title and header are added only when the configured board is the one being opened; other
        // boards get just the id.
        if (config != null && boardId.equals(config.boardId))
        {
            intent.putExtra("title", config.title);
            intent.putExtra("headerResId", config.headerResId);
        }
        // A null article id opens the board itself.
        if (articleId != null)
        {
            intent.putExtra("articleId", articleId);
        }
        settings.getContext().startActivity(intent);
    }

    private static <T> void request(final String path, final Map<String, String> params, final Class<T> type,
            final ResponseCallback<T> callback)
    {
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                // Stays null when there is no server, a status other than 200, an I/O error or bad
                // JSON, which the callback sees as success false.
                ApiResponse<T> response = null;
                try
                {
                    String body = get(path, params);
                    if (body != null)
                    {
                        response = new ApiResponse<T>(gson.fromJson(body, type));
                    }
                }
                catch (IOException | JsonSyntaxException e)
                {
                    Log.w(TAG, path + " failed: " + e.getMessage());
                }
                // A final copy so the main-thread runnable can capture it.
                final ApiResponse<T> result = response;
                mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (callback != null)
                        {
                            callback.onResponse(result != null, result);
                        }
                    }
                });
            }
        });
    }

    /** The body of a 200 answer, or null when no server is set or it answers otherwise. */
    private static String get(String path, Map<String, String> params) throws IOException
    {
        NoticeSettings settings = NoticeSettings.getInstance();
        // No context, or an empty server URL, returns null without a network call, which callers
        // treat as failure.
        String base = settings == null ? null : settings.getServerUrl();
        if (base == null || base.length() == 0)
        {
            return null;
        }
        StringBuilder url = new StringBuilder(base).append(path);
        char separator = '?';
        // requestParams returns a new map on each call, so adding to it leaves the settings
        // untouched; a call's own parameter replaces a common one of the same name.
        Map<String, String> all = settings.requestParams();
        all.putAll(params);
        // The HashMap's order decides the parameter order; the first gets '?' and the rest '&', as
        // in ?boardId=b1&count=20.
        for (Map.Entry<String, String> entry : all.entrySet())
        {
            url.append(separator).append(UrlCodec.encode(entry.getKey())).append('=').append(UrlCodec.encode(entry.getValue()));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection)new URL(url.toString()).openConnection();
        try
        {
            // Connecting and reading each time out after 15 seconds with an IOException, which
            // every caller catches and logs.
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // getResponseCode sends the request; any status but 200, even another success code,
            // counts as no answer.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                return null;
            }
            InputStream in = connection.getInputStream();
            try
            {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // read returns -1 at the end of the stream; each pass copies only the n bytes just
                // read.
                while ((n = in.read(buffer)) != -1)
                {
                    out.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8 whatever charset the server declares.
                return out.toString("UTF-8");
            }
            finally
            {
                in.close();
            }
        }
        finally
        {
            // The inner finally closes the stream first, then the connection is released, on
            // success and on exception alike.
            connection.disconnect();
        }
    }

    private static SharedPreferences prefs()
    {
        NoticeSettings settings = NoticeSettings.getInstance();
        // Null without a context; all of the client's stored state lives in the one preferences
        // file named by NoticeSettings.PREFS_NAME.
        return settings == null ? null : settings.getContext().getSharedPreferences(NoticeSettings.PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static Set<String> dismissedEvents()
    {
        SharedPreferences prefs = prefs();
        if (prefs == null)
        {
            // No context reads as nothing dismissed, so fetchEvents then keeps every event.
            return Collections.emptySet();
        }
        return prefs.getStringSet(KEY_DISMISSED, Collections.<String>emptySet());
    }
}
