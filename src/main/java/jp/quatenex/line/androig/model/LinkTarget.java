/*
 * Turns a shortcut's numeric link type into a constant through a SparseArray keyed by each
 * constant's code. The array is filled once when the enum loads.
 */
package jp.quatenex.line.androig.model;

import android.util.SparseArray;

public enum LinkTarget {
	OWN_VIEW(0),
	WEB_APP(1),
	NATIVE_APP(2),
	WEB_PAGE(3),
	CATEGORY_TOP(4);

	private static final SparseArray<LinkTarget> typeMap;

	private final int code;

	static {
		typeMap = new SparseArray<LinkTarget>(values().length);
		for (LinkTarget target: values()) {
			typeMap.put(target.code, target);
		}
	}

	private LinkTarget(int code) {
		this.code = code;
	}

	/**
	 * @return こちら側がハードコードしている数値以外がきた場合は null
	 */
	public static LinkTarget fromCode(int code) {
		return typeMap.get(code);
	}
}
