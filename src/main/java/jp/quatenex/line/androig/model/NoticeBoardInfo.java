/*
 * Holds one notice board entry: its id, open and close timestamps, title, body and language. An
 * entry is built from a Notice plus a language, or read back from JSON with Gson. EMPTY is
 * returned when reading JSON fails. equals and hashCode cover all six fields, so two entries are
 * equal only when every field matches.
 */
package jp.quatenex.line.androig.model;

import com.google.gson.Gson;
import unnamed.Notice;

public class NoticeBoardInfo
{
    /**
     * Sentinel entry with both timestamps at -1 and null texts; callers can compare against it to
     * detect a failed read.
     */
    public static final NoticeBoardInfo EMPTY = new NoticeBoardInfo("NoticeBoardInfo.EMPTY");

    private final String id;

    private final long openTimestamp;

    private final long closeTimestamp;

    private final String title;

    private final String body;

    private final String lang;

    private NoticeBoardInfo(String noticeId, long openTime, long closeTime, String noticeTitle, String noticeBody, String language)
    {
        id = noticeId;
        openTimestamp = openTime;
        closeTimestamp = closeTime;
        title = noticeTitle;
        body = noticeBody;
        lang = language;
    }

    public NoticeBoardInfo(Notice userNotice, String language)
    {
        this(userNotice.getId(), userNotice.getOpenTimestamp(), userNotice.getCloseTimestamp(), userNotice.getTitle(), userNotice.getBody(), language);
    }

    private NoticeBoardInfo(String noticeId)
    {
        this(noticeId, -1L, -1L, null, null, null);
    }

    public final String getId()
    {
        return id;
    }

    public final long getOpenTimestamp()
    {
        return openTimestamp;
    }

    public final long getCloseTimestamp()
    {
        return closeTimestamp;
    }

    public final String getTitle()
    {
        return title;
    }

    public final String getLang()
    {
        return lang;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The same instance is equal at once; otherwise every field must match, and a null text is
        // equal only to null.
        if (this != obj)
        {
            if (!(obj instanceof NoticeBoardInfo))
            {
                return false;
            }
            NoticeBoardInfo noticeboardinfo = (NoticeBoardInfo)obj;
            if (openTimestamp != noticeboardinfo.openTimestamp)
            {
                return false;
            }
            if (closeTimestamp != noticeboardinfo.closeTimestamp)
            {
                return false;
            }
            if (!id.equals(noticeboardinfo.id))
            {
                return false;
            }
            if (title != null ? !title.equals(noticeboardinfo.title) : noticeboardinfo.title != null)
            {
                return false;
            }
            if (body != null ? !body.equals(noticeboardinfo.body) : noticeboardinfo.body != null)
            {
                return false;
            }
            if (lang != null ? !lang.equals(noticeboardinfo.lang) : noticeboardinfo.lang != null)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = id.hashCode();
        // Each long is folded into an int by xoring its high and low 32 bits, and the fields are
        // combined with multiplier 31, so hash codes agree with equals over the same fields.
        result = 31 * result + (int)(openTimestamp ^ openTimestamp >>> 32);
        result = 31 * result + (int)(closeTimestamp ^ closeTimestamp >>> 32);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (lang != null ? lang.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder("NoticeBoardInfo{")).append("id='").append(id).append('\'').append(", openTimestamp=").append(openTimestamp).append(", closeTimestamp=").append(closeTimestamp).append(", title='").append(title).append('\'').append(", body='").append(body).append('\'').append(", lang='").append(lang).append('\'').append('}').toString();
    }

    public static NoticeBoardInfo fromJson(String json)
    {
        NoticeBoardInfo noticeBoardInfo = EMPTY;
        try
        {
            // Gson fills the fields reflectively from JSON members with matching names, without
            // running these constructors; any exception here leaves the EMPTY result in place.
            noticeBoardInfo = (new Gson()).fromJson(json, NoticeBoardInfo.class);
        }
        catch (Exception e)
        {
        }
        return noticeBoardInfo;
    }
}
