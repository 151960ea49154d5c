/*
 * Item presence states keyed by their string form.
 */
package com.linecorp.linekeep.enums;

public enum ItemStatus {
	EXIST("exist"),
	INCOMPLETED("incompleted"),
	NOTEXIST("notexist"),
	UNKNOWN("notspecified");
	
	public final String value;
	
	private ItemStatus(String v) {
		value = v;
	}
	
	public static ItemStatus fromValue(String v) {
		for(ItemStatus obj: values()) {
			if (obj.value.equals(v)) {
				return obj;
			}
		}
		// Null or unmatched input falls back to UNKNOWN, whose own value is notspecified.
		return UNKNOWN;
	}
}
