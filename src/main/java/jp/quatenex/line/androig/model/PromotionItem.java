/*
 * One promotion from JSON. Items compare by order alone, so sorting puts lower order values first.
 */
package jp.quatenex.line.androig.model;

import unnamed.JsonBuilder;
import com.google.gson.annotations.SerializedName;

public final class PromotionItem implements Comparable {
	@SerializedName("id") long id;
	@SerializedName("order") private int order;
	@SerializedName("startDate") long startDate;
	/**
	 * The default is the largest long, so a missing endDate never limits the item.
	 */
	@SerializedName("endDate") long endDate = 9223372036854775807L;

	@Override
	public final int compareTo(Object that) {
		return this.order - ((PromotionItem)that).order;
	}
	
	@Override
	public final String toString() {
		return new JsonBuilder().prettyPrinting().build().toJson(this);
	}
}
