/*
 * Asks SearchPresenter to refresh results: type 0 rebuilds the local sections, type 1 refetches
 * with locationParam or, when that is null, the current location; other types are ignored.
 */
package unnamed;

public final class RefreshResultEvent {
    private final int refreshType;
    private final GeoPoint locationParam;

    public RefreshResultEvent() {
        this(0, null);
    }

    public RefreshResultEvent(int refreshType, GeoPoint locationParam) {
        this.refreshType = refreshType;
        this.locationParam = locationParam;
    }

    public final int getRefreshType() {
        return this.refreshType;
    }

    public final GeoPoint getLocationParam() {
        return this.locationParam;
    }

    @Override
    public final String toString() {
        return "RefreshResultEvent{refreshType=" + this.refreshType + ", locationParam=" + this.locationParam + "}";
    }
}
