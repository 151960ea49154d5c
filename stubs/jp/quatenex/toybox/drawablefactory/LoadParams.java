/*
 * Stand-in for the toybox image library: what one load asks of an image source (the size wanted
 * and the key the result is cached under).
 */
package jp.quatenex.toybox.drawablefactory;

public class LoadParams {
	public String cacheKey;
	public int width;
	public int height;

	public LoadParams() {
	}

	public LoadParams(String cacheKey, int width, int height) {
		this.cacheKey = cacheKey;
		this.width = width;
		this.height = height;
	}
}
