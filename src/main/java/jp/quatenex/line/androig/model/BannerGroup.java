package jp.quatenex.line.androig.model;

import unnamed.JsonBuilder;
import unnamed.JsonKey;

/**
 * One parent id with its ids and banners. BannerCatalog keys both of its caches by parentId.
 */
public final class BannerGroup {
    @JsonKey(name = "parentId") long parentId;
    @JsonKey(name = "ids") long[] ids;
    @JsonKey(name = "banner") ThemeBanner[] banners;
    
    @Override public final String toString() {
        return new JsonBuilder().prettyPrinting().build().toJson(this);
    }
}
