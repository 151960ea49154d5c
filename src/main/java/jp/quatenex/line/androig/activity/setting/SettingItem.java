package jp.quatenex.line.androig.activity.setting;

import unnamed.ChannelRecord;

/**
 * A row of a settings list: one connected app.
 */
public final class SettingItem
{
    private final ChannelRecord channel;

    public SettingItem(ChannelRecord channel)
    {
        this.channel = channel;
    }

    public final ChannelRecord getChannel()
    {
        return channel;
    }
}
