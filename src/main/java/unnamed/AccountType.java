/*
 * Maps numeric account-type codes, given as ints or decimal strings, and BeaconOrigin values onto
 * four account kinds; each lookup returns null for anything it cannot map.
 */
package unnamed;

import android.util.SparseArray;

public enum AccountType {
	OFFICIAL(1), 
	RESERVED(2), 
	LINE_AT(3), 
	LINE_AT_OLD(4);

	/**
	 * Filled by the static block from each constant's code. SparseArray.get gives null for an
	 * absent key, so fromCode(5) returns null.
	 */
	public static final SparseArray<AccountType> BY_CODE = new SparseArray(
			values().length);
	public final int code;

	static {
		AccountType[] types = values();
		int j = types.length;
		for (int i = 0; i < j; i++) {
			AccountType type = types[i];
			BY_CODE.put(type.code, type);
		}
	}

	private AccountType(int code) {
		this.code = code;
	}

	public static final AccountType fromCode(int code) {
		return BY_CODE.get(code);
	}

	/**
	 * The code as a decimal string (as servers send it); null or not a number gives null.
	 */
	public static final AccountType fromCode(String code) {
		try {
			return fromCode(Integer.parseInt(code));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * LINE_AT_0 maps to LINE_AT_OLD; null or any other origin gives null.
	 */
	public static final AccountType fromExternalType(BeaconOrigin externalType) {
		if (externalType != null) {
			switch (externalType) {
			case OFFICIAL:
				return OFFICIAL;
			case RESERVED:
				return RESERVED;
			case LINE_AT:
				return LINE_AT;
			case LINE_AT_0:
				return LINE_AT_OLD;
			}
		}
		return null;
	}
}
