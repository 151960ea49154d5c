/*
 * Stand-in for the Facebook SDK: small helpers.
 */
package com.facebook.internal;

public final class Utility {
	private Utility() {
	}

	public static boolean isNullOrEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean areObjectsEqual(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
