/*
 * Sends account-bound requests to a music service: a single-track check, a batch track check and a
 * ring-tone update. Each method builds its URL in a pooled StringBuilder from HOSTS[0] and the
 * account's region code, which appears twice in the path, hands the builder back to the pool once
 * the request exists, sets the member and user-agent headers and runs the request through
 * HttpRequestExecutor with a handler that yields the result type. Failures surface as null or an
 * error message rather than as exceptions.
 */
package jp.quatenex.line.androig.music;

import android.content.Context;
import android.text.TextUtils;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.log.AppLog;
import unnamed.AccountSession;
import unnamed.AdTypeKeys;
import unnamed.AppIdentity;
import unnamed.ConnectivityUtils;
import unnamed.HttpRequestExecutor;
import unnamed.StringBuilderPool;
import unnamed.StringUtils;

final class MusicApi
{

    MusicApi()
    {
    }

    // Returns null when the track is verified, otherwise an error message.
    static String verifyMusic(Context context, MusicPlayInfo musicplayinfo)
    {
        // Missing data or any missing field returns the generic error string without sending a
        // request.
        if (musicplayinfo == null)
        {
            AppLog.warn("[MusicBO] (verify) data is null.");
            return context.getString(2131167348);
        }
        String s = musicplayinfo.countryCode;
        String s1 = musicplayinfo.type;
        String trackId = musicplayinfo.id;
        if (s == null || s1 == null || trackId == null)
        {
            AppLog.warn("[MusicBO] (verify) prameter is illegal.");
            return context.getString(2131167348);
        }
        String s2 = AccountSession.getInstance().getRegionCode();
        HttpRequestExecutor executor = new HttpRequestExecutor();
        StringBuilder stringbuilder = StringBuilderPool.getInstance().acquire();
        stringbuilder.append((new StringBuilder("https://")).append(HOSTS[0]).append("/").append(s2).append("/v1/").append(s2).append("/verify?").toString()).append("type=").append(s1).append("&").append("id=").append(trackId);
        if (StringUtils.isNotEmpty(s))
        {
            stringbuilder.append("&cc=").append(s);
        }
        HttpUriRequest request = new HttpGet(stringbuilder.toString());
        // toString has already copied the text, so the builder can go back to the pool before the
        // request runs.
        StringBuilderPool.getInstance().release(stringbuilder);
        request.setHeader("X-Line-Mid", AccountSession.getInstance().getMid());
        request.setHeader("User-Agent", AppIdentity.getUserAgent());
        // Sentinel that remains only when execute throws, letting the code below tell a failed
        // call from a server reply.
        String result = "do not happen";
        try
        {
            StatusResponseHandler statusresponsehandler = new StatusResponseHandler();
            result = executor.execute(AdTypeKeys.MUSIC, request, false, statusresponsehandler, null);
            if (result != null && result.equals("SUCCESS"))
            {
                return null;
            }
        }
        catch (Exception exception)
        {
            AppLog.error("[MusicBO] (verify)", exception);
        }
        // Checked after the request, so when the device is offline the connectivity message
        // replaces any server text or sentinel.
        if (!ConnectivityUtils.isConnected(AppHolder.getApplication()))
        {
            return context.getString(2131167333);
        }
        if ("do not happen".equals(result))
        {
            return context.getString(2131167348);
        } else
        {
            // Any reply other than SUCCESS is returned as the error message itself.
            return result;
        }
    }

    /**
     * Checks several ids in one GET by repeating the id parameter, e.g. {"a","b"} gives
     * verifyTracks?id=a&id=b; null or empty input and any exception give null.
     */
    static MusicOptions verifyTracks(String[] as)
    {
        if (as == null || as.length == 0)
        {
            return null;
        }
        String s = AccountSession.getInstance().getRegionCode();
        StringBuilder stringbuilder = StringBuilderPool.getInstance().acquire();
        stringbuilder.append((new StringBuilder("https://")).append(HOSTS[0]).append("/").append(s).append("/v2/").append(s).append("/verifyTracks?").toString());
        stringbuilder.append("id=").append(as[0]);
        int j = as.length;
        for (int i = 1; i < j; i++)
        {
            stringbuilder.append("&");
            stringbuilder.append("id=").append(as[i]);
        }

        HttpUriRequest request = new HttpGet(stringbuilder.toString());
        StringBuilderPool.getInstance().release(stringbuilder);
        request.setHeader("X-Line-Mid", AccountSession.getInstance().getMid());
        request.setHeader("User-Agent", AppIdentity.getUserAgent());
        MusicOptions options;
        try
        {
            TrackIdsHandler trackidshandler = new TrackIdsHandler();
            options = new HttpRequestExecutor().execute(AdTypeKeys.MUSIC, request, false, trackidshandler, null);
        }
        catch (Exception exception)
        {
            AppLog.error("[MusicBO] (verifyTracks)", exception);
            return null;
        }
        return options;
    }

    /**
     * Sends a PUT naming the track to set and the one to unset; both empty, or both equal such as
     * ("x","x"), returns null without a request.
     */
    static MusicResult setRingTone(String s, String s1)
    {
        if (TextUtils.isEmpty(s) && TextUtils.isEmpty(s1))
        {
            return null;
        }
        if (TextUtils.equals(s, s1))
        {
            return null;
        }
        String s2 = AccountSession.getInstance().getRegionCode();
        HttpRequestExecutor executor = new HttpRequestExecutor();
        StringBuilder stringbuilder = StringBuilderPool.getInstance().acquire();
        stringbuilder.append((new StringBuilder("https://")).append(HOSTS[0]).append("/").append(s2).append("/v2/").append(s2).append("/ringTone").toString());
        HttpUriRequest request = new HttpPut(stringbuilder.toString());
        StringBuilderPool.getInstance().release(stringbuilder);
        request.setHeader("X-Line-Mid", AccountSession.getInstance().getMid());
        request.setHeader("User-Agent", AppIdentity.getUserAgent());
        request.setHeader("Content-Type", "application/json");
        String body = null;
        try
        {
            JSONObject jsonobject = new JSONObject();
            // With only s = "A" the body is {"type":"ringTone","set":"A"}; each key is added only
            // for a non-empty value.
            jsonobject.put("type", "ringTone");
            if (!TextUtils.isEmpty(s))
            {
                jsonobject.put("set", s);
            }
            if (!TextUtils.isEmpty(s1))
            {
                jsonobject.put("unset", s1);
            }
            body = jsonobject.toString();
        }
        catch (Exception exception)
        {
        }
        MusicResult result = null;
        try
        {
            ((HttpEntityEnclosingRequest)request).setEntity(new StringEntity(body));
            MusicResultHandler musicresulthandler = new MusicResultHandler();
            result = executor.execute(AdTypeKeys.MUSIC, request, false, musicresulthandler, null);
        }
        catch (Exception exception)
        {
        }
        return result;
    }

    /**
     * Every request in this class uses only HOSTS[0].
     */
    private static final String[] HOSTS;

    static 
    {
        HOSTS = (new String[] {
            "music-api-beta.example", "music-api.example", "music-api.example"
        });
    }
}
