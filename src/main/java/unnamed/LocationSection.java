/*
 * A section with exactly one location on/off row, no query and the LOCATION_ONOFF section type.
 */
package unnamed;

public final class LocationSection
implements ResultSection
{
    private LocationOnOffItem locationItem;

    public LocationSection() {
        this.locationItem = new LocationOnOffItem();
        this.locationItem.setSection((ResultSection)this);
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    /**
     * The index is ignored, so any n returns the single row.
     */
    @Override
    public final ResultItem2 getItem(final int n) {
        return this.locationItem;
    }

    @Override
    public final String getQuery() {
        return null;
    }

    @Override
    public final SectionType getSectionType() {
        return SectionType.LOCATION_ONOFF;
    }
}
