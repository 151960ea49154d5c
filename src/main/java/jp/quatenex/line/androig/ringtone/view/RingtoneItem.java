/*
 * Mutable record for one ringtone entry, holding its URI, title, enabled flag, type and duplicate
 * count. RingtoneRepository pools and reuses instances, so the fields keep earlier values until
 * they are set again.
 */
package jp.quatenex.line.androig.ringtone.view;

import unnamed.RingtoneType;

/**
 * 着信音の項目
 * 
 */
public final class RingtoneItem
{
    private String uri = "";

    private String title = "Unknown";

    private boolean enabled = true;

    private RingtoneType type = RingtoneType.TYPE_UNKNOWN;

    private int count = 0;

    /**
     * Package-private; RingtoneRepository.obtainItem creates instances when its pool is empty.
     */
    RingtoneItem()
    {
    }

    public final String getUri()
    {
        return uri;
    }

    public final void setUri(String uri)
    {
        this.uri = uri;
    }

    /**
     * Adds the count only when asked and only when it exceeds 1: title "Bell" with count 3 gives
     * "Bell(3)", and with count 1 or 0 gives just "Bell". The comparator asks for the plain name
     * and the adapter for the numbered one.
     */
    public final String getDisplayName(boolean appendNumber)
    {
        StringBuilder sb = null;
        if (appendNumber && count > 1)
        {
            sb = new StringBuilder(title);
            sb.append("(").append(count).append(")");
            return sb.toString();
        }
        return title;
    }

    public final void setTitle(String title)
    {
        this.title = title;
    }

    public final void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public final boolean isEnabled()
    {
        return enabled;
    }

    public final RingtoneType getType()
    {
        return type;
    }

    public final void setType(RingtoneType type)
    {
        this.type = type;
    }

    public final int getCount()
    {
        return count;
    }

    public final void setCount(int count)
    {
        this.count = count;
    }
}
