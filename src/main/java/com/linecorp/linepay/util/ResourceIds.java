/*
 * Maps a 1-based payment balance type to label, hint, icon and large-icon resource IDs by indexing
 * four parallel 15-entry tables at type minus one. An out-of-range type falls back to the first
 * entry, except for the large icon, which falls back to its own fixed ID.
 */
package com.linecorp.linepay.util;

/**
 * 残高種別(1始まり)に応じたリソース取得.
 */
public final class ResourceIds {

	/**
	 * The tables must stay in step: position i in every array holds the resource for balance type
	 * i+1.
	 */
	static int[] labelResIds = new int[] { 2131624311, 2131624318, 2131624319, 2131624320, 2131624321,
			2131624322, 2131624323, 2131624324, 2131624325, 2131624312, 2131624313, 2131624314, 2131624315,
			2131624316, 2131624317 };

	static int[] hintResIds = new int[] { 2131624295, 2131624302, 2131624303, 2131624304, 2131624305,
			2131624306, 2131624307, 2131624308, 2131624309, 2131624296, 2131624297, 2131624298, 2131624299,
			2131624300, 2131624301 };

	static int[] iconResIds = new int[] { 2130839846, 2130839853, 2130839854, 2130839855, 2130839856,
			2130839857, 2130839858, 2130839859, 2130839860, 2130839847, 2130839848, 2130839849, 2130839850,
			2130839851, 2130839852 };

	static int[] largeIconResIds = new int[] { 2130839861, 2130839868, 2130839869, 2130839870, 2130839871,
			2130839872, 2130839873, 2130839874, 2130839875, 2130839862, 2130839863, 2130839864, 2130839865,
			2130839866, 2130839867 };

	public static final int getLabelRes(int paymentBalanceType) {
		// Type 1 reads index 0; type 0 or 16 gives index -1 or 15, and both fall back to entry 0.
		int index = paymentBalanceType - 1;
		return (index >= 0 && index < labelResIds.length) ? labelResIds[index] : labelResIds[0];
	}

	public static final int getHintRes(int paymentBalanceType) {
		int index = paymentBalanceType - 1;
		return (index >= 0 && index < hintResIds.length) ? hintResIds[index] : hintResIds[0];
	}

	public static final int getIconRes(int paymentBalanceType) {
		int index = paymentBalanceType - 1;
		return (index >= 0 && index < iconResIds.length) ? iconResIds[index] : iconResIds[0];
	}

	public static final int getLargeIconRes(int paymentBalanceType) {
		int index = paymentBalanceType - 1;
		// Unlike the other getters, an out-of-range type returns a separate resource, not the
		// type-1 entry.
		return (index >= 0 && index < largeIconResIds.length) ? largeIconResIds[index]
				: 2130839876;
	}

}
