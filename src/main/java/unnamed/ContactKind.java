/*
 * Two contact kinds with int codes and a code lookup; ContactFactory picks BUDDY when the BUDDY
 * flag is set.
 */
package unnamed;

import android.util.SparseArray;

public enum ContactKind {
	NORMAL(0), BUDDY(1);

	public static final SparseArray<ContactKind> BY_CODE = new SparseArray(
			values().length);
	public final int code;

	static {
		ContactKind[] kinds = values();
		int j = kinds.length;
		for (int i = 0; i < j; i++) {
			ContactKind kind = kinds[i];
			BY_CODE.put(kind.code, kind);
		}
	}

	private ContactKind(int code) {
		this.code = code;
	}

	/**
	 * Codes other than 0 and 1 give null.
	 */
	public static final ContactKind fromCode(int code) {
		return BY_CODE.get(code);
	}
}
