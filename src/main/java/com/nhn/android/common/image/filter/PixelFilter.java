package com.nhn.android.common.image.filter;

/**
 * Applies an image filter to 32-bit pixels: reads width x height pixels from src, writes dst, and
 * returns the filter's result code (negative when it could not run). encoding selects the filter,
 * factor its strength, and x, y, dx, dy the region it applies to.
 */
public interface PixelFilter
{
  int filter(int encoding, int[] src, int[] dst, int width, int height, int factor, int x, int y, int dx, int dy);
}
