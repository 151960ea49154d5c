/*
 * Stand-in for the Google Mobile Ads SDK: a banner size in dp (FULL_WIDTH and AUTO_HEIGHT are
 * markers, not sizes).
 */
package com.google.android.gms.ads;

/**
 * Lacks the SDK's predefined sizes such as BANNER and SMART_BANNER.
 */
public final class AdSize {
	public static final int FULL_WIDTH = -1;
	public static final int AUTO_HEIGHT = -2;

	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		if ((width < 0 && width != FULL_WIDTH) || (height < 0 && height != AUTO_HEIGHT)) {
			throw new IllegalArgumentException("Invalid width or height: " + width + "x" + height);
		}
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public boolean equals(Object o) {
		return o == this || (o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height);
	}

	@Override
	public int hashCode() {
		return 31 * width + height;
	}

	@Override
	public String toString() {
		return (width == FULL_WIDTH ? "FULL" : String.valueOf(width)) + "x"
				+ (height == AUTO_HEIGHT ? "AUTO" : String.valueOf(height)) + "_as";
	}
}
