package unnamed;

/**
 * Where a channel app goes in the more menu: channel id, its mid and sort order (-1 for none).
 */
public class ChannelSortInfo {

    public String channelId;
    public String mid;
    public int sortOrder;

    public ChannelSortInfo() {
    }
}
