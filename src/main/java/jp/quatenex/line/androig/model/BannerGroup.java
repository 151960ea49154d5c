/*
 * One JSON group linking a parent id to its banner ids and to the banners stored under the
 * "banner" key.
 */
package jp.quatenex.line.androig.model;

import unnamed.JsonBuilder;
import com.google.gson.annotations.SerializedName;

public final class BannerGroup {
    @SerializedName("parentId") long parentId;
    @SerializedName("ids") long[] ids;
    @SerializedName("banner") ThemeBanner[] banners;
    
    @Override public final String toString() {
        return new JsonBuilder().prettyPrinting().build().toJson(this);
    }
}
