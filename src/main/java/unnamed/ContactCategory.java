/*
 * Three contact categories, each with an int code, plus a lookup from code to constant.
 */
package unnamed;

import android.util.SparseArray;

public enum ContactCategory {
	NORMAL(0), NEW(1), RECENT(2);

	private static final SparseArray<ContactCategory> BY_CODE = new SparseArray(
			values().length);
	public final int code;

	static {
		ContactCategory[] categories = values();
		int j = categories.length;
		for (int i = 0; i < j; i++) {
			ContactCategory category = categories[i];
			BY_CODE.put(category.code, category);
		}
	}

	private ContactCategory(int code) {
		this.code = code;
	}

	/**
	 * Codes other than 0 to 2 give null, as SparseArray.get returns null for an absent key.
	 */
	public static final ContactCategory fromCode(int code) {
		return BY_CODE.get(code);
	}
}
