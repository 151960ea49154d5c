/*
 * A JSON-backed list of ids with a version and a spec string. When built in code it starts with an
 * empty list, version 1 and spec "1".
 */
package jp.quatenex.line.androig.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonBuilder;
import com.google.gson.annotations.SerializedName;

public final class VersionedIdList {
	@SerializedName("version") private long version = 1L;
	@SerializedName("spec") private String spec = "1";
	@SerializedName("ids") List<Long> ids = new ArrayList<Long>();

	/**
	 * バージョンをリセットする.
	 */
	public final void resetVersion() {
		this.version = 0L;
	}

	public final long getSpecValue() {
		// Parses spec through MoreTabConfig with 0 as the fallback.
		return MoreTabConfig.parseNumber(this.spec, 0L);
	}

	public final void setSpec(String spec) {
		this.spec = spec;
	}

	public final List<Long> getIds() {
		return this.ids;
	}

	public final void setIds(List<Long> ids) {
		// The ids are copied into the existing list rather than storing the argument, so later
		// changes to the caller's list do not affect this one.
		this.ids.clear();
		this.ids.addAll(ids);
		
	}

	@Override
	public final String toString() {
		return new JsonBuilder().prettyPrinting().build().toJson(this);
	}
}
