/*
 * Stand-in for the toybox image library's bitmap filters.
 */
package jp.quatenex.toybox.decoder;

import android.graphics.Bitmap;

public final class BitmapFilter {
	private BitmapFilter() {
	}

	/**
	 * Blurs src into dst (same size) with a box blur of the given radius, run twice in each
	 * direction, which is close to a Gaussian blur.
	 */
	public static void fastBlur(Bitmap src, Bitmap dst, int radius) {
		int w = src.getWidth();
		int h = src.getHeight();
		int[] pixels = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		if (radius > 0) {
			int[] tmp = new int[w * h];
			for (int pass = 0; pass < 2; pass++) {
				boxBlur(pixels, tmp, w, h, radius);
				boxBlur(tmp, pixels, h, w, radius);
			}
		}
		dst.setPixels(pixels, 0, w, 0, 0, w, h);
	}

	/** Blurs each row of in (w x h) and writes it transposed into out (h x w). */
	private static void boxBlur(int[] in, int[] out, int w, int h, int r) {
		int div = r * 2 + 1;
		for (int y = 0; y < h; y++) {
			int row = y * w;
			int a = 0, red = 0, g = 0, b = 0;
			for (int i = -r; i <= r; i++) {
				int p = in[row + Math.max(0, Math.min(w - 1, i))];
				a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
			}
			for (int x = 0; x < w; x++) {
				out[x * h + y] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
				int p1 = in[row + Math.min(w - 1, x + r + 1)];
				int p0 = in[row + Math.max(0, x - r)];
				a += (p1 >>> 24) - (p0 >>> 24);
				red += ((p1 >> 16) & 0xff) - ((p0 >> 16) & 0xff);
				g += ((p1 >> 8) & 0xff) - ((p0 >> 8) & 0xff);
				b += (p1 & 0xff) - (p0 & 0xff);
			}
		}
	}
}
