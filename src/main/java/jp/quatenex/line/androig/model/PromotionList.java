/*
 * Holds the promotions from JSON. postProcess sorts them in place by their order field, so
 * getItems then returns them in ascending order.
 */
package jp.quatenex.line.androig.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.JsonBuilder;
import com.google.gson.annotations.SerializedName;

public final class PromotionList {
	@SerializedName("data") private List<PromotionItem> items;
	
	public final void postProcess() {
		Collections.sort(this.items);
	}
	
	public final List<PromotionItem> getItems() {
		// The empty list is new on each call, so any changes to it are not kept.
		return this.items != null ? this.items : new ArrayList<PromotionItem>();
	}
	
	@Override
	public final String toString() {
		return new JsonBuilder().prettyPrinting().build().toJson(this);
	}
}
