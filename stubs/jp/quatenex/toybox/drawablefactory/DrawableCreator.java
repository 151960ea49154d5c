/*
 * Stand-in for the toybox image library: makes the drawable a factory hands out for a request,
 * before its bitmap is there. Subclasses return their own ImageLoadResult kinds.
 */
package jp.quatenex.toybox.drawablefactory;

import android.content.Context;

public class DrawableCreator {
	public ImageLoadResult createDrawable(Context context, String key, Object param, DecodeOptions options,
			ImageLoadListener listener) {
		return new ImageLoadResult(context.getResources());
	}
}
