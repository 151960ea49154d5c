/*
 * One banner from JSON: an image base URL and the id it refers to. equals and hashCode both use
 * the URL and the reference id, so banners that match on both fields behave as one key in sets and
 * maps.
 */
package jp.quatenex.line.androig.model;

import unnamed.JsonBuilder;
import com.google.gson.annotations.SerializedName;

public final class ThemeBanner {
	@SerializedName("url") private String url;
	@SerializedName("referenceId") long referenceId;
	
	public final String getBannerImageUrl() {
		return url + "banner@2x.png";
	}
	
	public final long getReferenceId() {
		return referenceId;
	}
	
	@Override public final String toString() {
		return new JsonBuilder().prettyPrinting().build().toJson(this);
	}
	
	@Override public final int hashCode() {
		int i;
		i = Long.valueOf(referenceId).hashCode();
		// The usual 31-multiplier mix: the reference id's hash is combined with the URL's hash.
		i = 31 * i + url.hashCode();
		return i;
	}
	
	@Override public final boolean equals(Object other) {
		if (this == other) return true;
		if (other instanceof ThemeBanner == false) return false;
		ThemeBanner banner = (ThemeBanner)other;
		return url.equals(banner.url) && referenceId == banner.referenceId;
	}
	
}
