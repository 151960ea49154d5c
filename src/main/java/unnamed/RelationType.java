/*
 * Three relation states with int codes, looked up by code.
 */
package unnamed;

import android.util.SparseArray;

public enum RelationType {
	ONEWAY(0), 

	BOTH(1), 

	NOT_REGISTERED(2);

	private static final SparseArray<RelationType> BY_CODE = new SparseArray(
			values().length);
	public final int code;

	static {
		RelationType[] types = values();
		int j = types.length;
		for (int i = 0; i < j; i++) {
			RelationType type = types[i];
			BY_CODE.put(type.code, type);
		}
	}

	private RelationType(int code) {
		this.code = code;
	}

	/**
	 * Codes other than 0 to 2 give null, and Contact2.isNormalRegistered treats a null relation as
	 * registered.
	 */
	public static final RelationType fromCode(int code) {
		return BY_CODE.get(code);
	}
}
