/*
 * A row whose item type is LOCATION_ONOFF; it holds no data of its own.
 */
package unnamed;

public final class LocationOnOffItem
extends ResultItem2
{
    @Override
    public final ViewType2 getItemType() {
        return ViewType2.LOCATION_ONOFF;
    }
}
