/*
 * Immutable holder for one dropped item: a mime type and URI for media, or only text for text
 * items, with the other fields null.
 */
package unnamed;

import android.net.Uri;

public final class SharedContent {
	public final String mimeType;
	public final Uri uri;
	public final CharSequence text;

	public SharedContent(String mimeType, Uri uri, CharSequence text) {
		super();
		this.mimeType = mimeType;
		this.uri = uri;
		this.text = text;
	}
}
