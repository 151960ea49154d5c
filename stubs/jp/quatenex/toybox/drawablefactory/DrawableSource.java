/*
 * Stand-in for the toybox image library: where a factory's bitmaps come from. decode runs on the
 * factory's worker threads. The default source reads http(s) URLs, file paths, file: and
 * content: URIs; a request's param may be a Map of HTTP headers.
 */
package jp.quatenex.toybox.drawablefactory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public abstract class DrawableSource {
	public abstract BitmapResult decode(Context context, String key, Object param, DecodeOptions options) throws Exception;

	public static final DrawableSource DEFAULT = new DrawableSource() {
		@Override
		public DecodedImage decode(Context context, String key, Object param, DecodeOptions options) throws Exception {
			BitmapFactory.Options o = DecodeOptions.toOptions(options);
			Bitmap bitmap;
			if (key.startsWith("http://") || key.startsWith("https://")) {
				HttpURLConnection c = (HttpURLConnection) new URL(key).openConnection();
				c.setConnectTimeout(15000);
				c.setReadTimeout(30000);
				if (param instanceof Map) {
					for (Map.Entry<?, ?> e : ((Map<?, ?>) param).entrySet()) {
						if (e.getKey() != null && e.getValue() != null) {
							c.addRequestProperty(e.getKey().toString(), e.getValue().toString());
						}
					}
				}
				try {
					if (c.getResponseCode() / 100 != 2) {
						throw new IOException("HTTP " + c.getResponseCode() + " for " + key);
					}
					InputStream in = c.getInputStream();
					try {
						bitmap = BitmapFactory.decodeStream(in, null, o);
					} finally {
						in.close();
					}
				} finally {
					c.disconnect();
				}
			} else if (key.startsWith("content:") || key.startsWith("file:") || key.startsWith("android.resource:")) {
				InputStream in = context.getContentResolver().openInputStream(Uri.parse(key));
				if (in == null) {
					throw new IOException("cannot open " + key);
				}
				try {
					bitmap = BitmapFactory.decodeStream(in, null, o);
				} finally {
					in.close();
				}
			} else {
				bitmap = BitmapFactory.decodeFile(key, o);
			}
			if (bitmap == null) {
				throw new IOException("cannot decode " + key);
			}
			return DecodedImage.fromBitmap(bitmap);
		}
	};
}
