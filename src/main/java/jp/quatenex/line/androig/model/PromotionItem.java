package jp.quatenex.line.androig.model;

import unnamed.JsonBuilder;
import unnamed.JsonKey;

public final class PromotionItem implements Comparable {
	@JsonKey(name = "id") long id;
	@JsonKey(name = "order") private int order;
	@JsonKey(name = "startDate") long startDate;
	/**
	 * Defaults to Long.MAX_VALUE.
	 */
	@JsonKey(name = "endDate") long endDate = 9223372036854775807L;

	@Override
	public final int compareTo(Object that) {
		// Ascending by order. Any non-PromotionItem argument throws ClassCastException.
		return this.order - ((PromotionItem)that).order;
	}
	
	@Override
	public final String toString() {
		return new JsonBuilder().prettyPrinting().build().toJson(this);
	}
}
