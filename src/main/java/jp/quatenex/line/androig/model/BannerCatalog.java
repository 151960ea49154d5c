/*
 * Holds banner groups from JSON and, once postProcess runs, indexes them by parent id. One map
 * gives each parent's id array and the other its banners. Both maps are created lazily, so they
 * exist only after a group is added or a getter is called. The getters never return null.
 */
package jp.quatenex.line.androig.model;

import java.util.List;

import unnamed.JsonBuilder;
import com.google.gson.annotations.SerializedName;
import jp.quatenex.gallery.android.media.LongKeyMap;

public final class BannerCatalog {
    @SerializedName("spec") private String spec;
    @SerializedName("data") private List<BannerGroup> entries;

    private transient LongKeyMap<long[]> idsCache;
    private transient LongKeyMap<ThemeBanner[]> bannersCache;

    final void postProcess() {
        // Missing data leaves both caches null, and the getters then create empty maps.
        if (entries == null) return;
        for (BannerGroup group: entries) {
            if (idsCache == null) {
                idsCache = new LongKeyMap<long[]>();
            }
            // Each group writes into both maps with the same parentId, so the two caches stay
            // keyed alike.
            idsCache.put(group.parentId, group.ids);

            if (bannersCache == null) {
                bannersCache = new LongKeyMap<ThemeBanner[]>();
            }
            bannersCache.put(group.parentId, group.banners);
        }
    }

    public final long getSpecVersion() {
        return MoreTabConfig.parseNumber(spec, 0L);
    }


    /**
     * Never null. Returns an empty map when postProcess added nothing.
     */
    public final LongKeyMap<long[]> getIdsCache() {
        if (idsCache == null) {
            idsCache = new LongKeyMap<long[]>();
        }
        return idsCache;
    }

    public final LongKeyMap<ThemeBanner[]> getBannersCache() {
        if (bannersCache == null) {
            bannersCache = new LongKeyMap<ThemeBanner[]>();
        }
        return bannersCache;
    }

    @Override public final String toString() {
        return new JsonBuilder().prettyPrinting().build().toJson(this);
    }
}
