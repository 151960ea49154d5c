/*
 * Holds the banner placements from JSON and, after postProcess, an index from each BannerPosition
 * to its placement. getPlacement reads only that index. It returns null for every position until
 * postProcess runs, and setPlacements does not refresh the index.
 */
package jp.quatenex.line.androig.model;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import unnamed.JsonBuilder;
import com.google.gson.annotations.SerializedName;

public final class BannerPlacementSet {
    @SerializedName("version") private long version;
    @SerializedName("data") private List<BannerPlacement> placements;

    /**
     * Transient index that only postProcess fills.
     */
    private final transient EnumMap<BannerPosition, BannerPlacement> placementsByPosition = new EnumMap<BannerPosition, BannerPlacement>(BannerPosition.class);
    
    public final void postProcess() {
        if (placements == null) return;
        for (BannerPlacement placement : placements) {
            // Every unrecognised key lands under UNKNOWN. A later placement for the same position
            // overwrites an earlier one.
            placementsByPosition.put(placement.getBannerPosition(), placement);
        }
    }
    
    public final void initDefaults() {
        this.version = 0L;
    }
    
    public final List<BannerPlacement> getPlacements() {
        // A new empty list is returned when none was set, so adding to it changes nothing stored
        // here.
        return placements != null ? placements : new ArrayList<BannerPlacement>();
    }

    public final void setPlacements(List<BannerPlacement> placements) {
        this.placements = placements;
    }

    public final BannerPlacement getPlacement(BannerPosition position) {
        return placementsByPosition.get(position);
    }

    @Override public final String toString() {
        return new JsonBuilder().prettyPrinting().build().toJson(this);
    }
}
