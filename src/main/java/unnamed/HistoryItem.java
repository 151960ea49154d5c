/*
 * Shows a MidGroup as a DATA row whose title is the group name and whose count is the size of its
 * mids list.
 */
package unnamed;

public final class HistoryItem
extends ResultItem2
{
    final ChatType iconInfo;
    final MidGroup source;

    public HistoryItem(final MidGroup source) {
        this.source = source;
        // The icon is looked up once, by group name, at construction and then stored.
        this.iconInfo = ChatDao.findChatKey(source.name);
    }

    public final int getCount() {
        return this.source.mids.size();
    }

    public final ChatType getIcon() {
        return this.iconInfo;
    }

    public final MidGroup getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.source.name;
    }

    @Override
    public final ViewType2 getItemType() {
        return ViewType2.DATA;
    }
}
