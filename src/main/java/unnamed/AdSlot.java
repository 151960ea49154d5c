package unnamed;

/**
 * One ad position of a screen: its index among the screen's positions, the ad format it shows,
 * the ad unit it is filled from and the placement reported with its events.
 */
public final class AdSlot {

    private final int index;
    private final AdFormat format;
    private final String adUnitId;
    private final String placement;

    public AdSlot(int index, AdFormat format, String adUnitId, String placement) {
        this.index = index;
        this.format = format;
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    public final int getIndex() {
        return this.index;
    }

    public final AdFormat getFormat() {
        return this.format;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final String getPlacement() {
        return this.placement;
    }

    @Override
    public final String toString() {
        return "AdSlot{" + this.index + ", " + this.format + ", unit=" + this.adUnitId + "}";
    }
}
