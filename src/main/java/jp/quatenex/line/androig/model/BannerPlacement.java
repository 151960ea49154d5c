/*
 * One JSON entry naming a banner position by its string key, together with the banner ids shown
 * there.
 */
package jp.quatenex.line.androig.model;

import unnamed.JsonBuilder;
import com.google.gson.annotations.SerializedName;

public final class BannerPlacement {
	@SerializedName("position") private String position;
	@SerializedName("ids") private long[] ids;
	
	public final void setPosition(String position) {
		this.position = position;
	}
	
	public final long[] getIds() {
		// A fresh empty array is returned for missing ids, so callers can loop over the result
		// without a null check.
		return ids != null ? ids : new long[0];
	}
	
	public final void setIds(long[] ids) {
		this.ids = ids;
	}

	public final BannerPosition getBannerPosition() {
		// The key is resolved on each call, and unknown keys give UNKNOWN.
		return BannerPosition.fromKey(position);
	}
	
	@Override public final String toString() {
		return new JsonBuilder().prettyPrinting().build().toJson(this);
	}
}
