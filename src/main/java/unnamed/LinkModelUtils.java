/*
 * Gives a link's title when it is non-empty, else the host cut from its URL.
 */
package unnamed;

import android.text.TextUtils;

import jp.quatenex.linecafe.android.api.model.post.LinkModel;

public final class LinkModelUtils {
	
	public static String getLinkDisplayName(final LinkModel linkModel) {
		String name = !TextUtils.isEmpty(linkModel.getTitle()) ? linkModel.getTitle() : extractHost(linkModel.getUrl());
		return name;
	}

	private static String extractHost(final String url) {
		try {
			final int startIndex = url.indexOf("//") + 2;
			final int endIndex = url.indexOf('/', startIndex);
			return url.substring(startIndex, endIndex);
		} catch (final Exception e) {
			return url;
		}
	}
}
