/*
 * Collects result items into a titled section that is read by index. Every insert path stamps the
 * item with this section before storing it. applyPositions passes the list to a PositionAssigner
 * kept across calls, so numbering resumes where the last call stopped. The group also holds view
 * state: an expanded flag, a scroll position and an optional list of indices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemGroup
implements ResultSection
{
    public final int columnCount;
    private volatile boolean expanded;
    public final String key;
    private volatile List<Integer> itemIndices;
    protected final ArrayList<ResultItem2> items;
    private volatile PositionAssigner positionAssigner;
    private final QueryOrigin eventInfo;
    public final int id;
    private volatile int scrollPosition;
    private final String subtitle;
    public final String title;
    public final SectionType type;

    /**
     * The Object argument becomes the subtitle only when it is a String; anything else, null
     * included, leaves getQuery returning null.
     */
    public ItemGroup(final int id, final SectionType type, final String title, final String key, final int columnCount, final Object o, final QueryOrigin eventInfo) {
        this.items = new ArrayList<ResultItem2>();
        this.id = id;
        this.type = type;
        this.title = title;
        this.key = key;
        this.columnCount = columnCount;
        String subtitle;
        if (o instanceof String) {
            subtitle = (String)o;
        }
        else {
            subtitle = null;
        }
        this.subtitle = subtitle;
        this.eventInfo = eventInfo;
    }

    /**
     * Copies by calling addItem for each item, which points every copied item's section at this
     * group while the item stays in the source list too; a null group adds nothing.
     */
    public final void addAllItems(final ItemGroup itemGroup) {
        if (itemGroup != null && itemGroup.items != null) {
            for (final ResultItem2 resultItem2 : itemGroup.items) {
                this.addItem(resultItem2);
            }
        }
    }

    /**
     * Null items are skipped rather than stored.
     */
    public final void addItem(final ResultItem2 resultItem2) {
        if (resultItem2 != null) {
            resultItem2.setSection((ResultSection)this);
            this.items.add(resultItem2);
        }
    }

    /**
     * The assigner is created once and reused, so each call numbers only the items appended since
     * the previous call and continues the count.
     */
    public final void applyPositions() {
        if (this.positionAssigner == null) {
            this.positionAssigner = new PositionAssigner();
        }
        this.positionAssigner.assignPositions(this.items);
    }

    // Uses the first address item; invalid points give null.
    public final GeoPoint findSectionInfo() {
        GeoPoint fromLatLon = null;
        if (!this.items.isEmpty()) {
            final Iterator<ResultItem2> iterator = this.items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    fromLatLon = null;
                    break;
                }
                final ResultItem2 resultItem2 = iterator.next();
                if (resultItem2 instanceof AddressItem) {
                    final AddressItem addressItem = (AddressItem)resultItem2;
                    fromLatLon = new GeoPoint(addressItem.getLatitude(), addressItem.getLongitude(), addressItem.isCurrentLocation());
                    break;
                }
            }
            if (GeoPoint.isInvalid(fromLatLon)) {
                fromLatLon = null;
            }
        }
        return fromLatLon;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final QueryOrigin getEventInfo() {
        return this.eventInfo;
    }

    @Override
    public final ResultItem2 getItem(final int n) {
        // n must lie in 0 to getItemCount() - 1; ArrayList.get throws IndexOutOfBoundsException
        // otherwise.
        return this.items.get(n);
    }

    public final List<Integer> getItemIndices() {
        return this.itemIndices;
    }

    /**
     * Returns null for an empty group instead of throwing.
     */
    public final ResultItem2 getLastItem() {
        ResultItem2 item;
        if (this.items.isEmpty()) {
            item = null;
        }
        else {
            item = this.items.get(-1 + this.items.size());
        }
        return item;
    }

    public final int getScrollPosition() {
        return this.scrollPosition;
    }

    @Override
    public final String getQuery() {
        return this.subtitle;
    }

    @Override
    public final SectionType getSectionType() {
        return this.type;
    }

    /**
     * Null is skipped; otherwise the item takes this section and goes in front of every existing
     * item.
     */
    public final void insertItemFirst(final ResultItem2 resultItem2) {
        if (resultItem2 != null) {
            resultItem2.setSection((ResultSection)this);
            this.items.add(0, resultItem2);
        }
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    /**
     * There is no empty check here: on an empty group the index is -1 and ArrayList.remove throws
     * IndexOutOfBoundsException.
     */
    public final void removeLastItem() {
        this.items.remove(-1 + this.items.size());
    }

    public final void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * An empty list is stored as null, so getItemIndices returns either null or a non-empty list.
     */
    public final void setItemIndices(final List<Integer> list) {
        List<Integer> itemIndices = list;
        if (list != null) {
            itemIndices = list;
            if (list.isEmpty()) {
                itemIndices = null;
            }
        }
        this.itemIndices = itemIndices;
    }

    public final void setScrollPosition(final int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
