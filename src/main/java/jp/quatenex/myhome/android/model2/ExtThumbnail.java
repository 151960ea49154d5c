/*
 * A Thumbnail that adds a PlayMode value, thumbIconType, set and read through plain accessors and
 * printed by toString together with the url and size.
 */
package jp.quatenex.myhome.android.model2;

import jp.quatenex.myhome.android.model.Thumbnail;

public final class ExtThumbnail extends Thumbnail {
	
	/**
	 * Null until setThumbIconType is called.
	 */
	private PlayMode thumbIconType;

	public final PlayMode getThumbIconType() {
		return thumbIconType;
	}
	
	public final void setThumbIconType(PlayMode value) {
		thumbIconType = value;
	}
	
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[ExtThumbnail] url:").append(url);
		sb.append(", width:").append(width);
		sb.append(", height:").append(height);
		sb.append(", thumbIconType:").append(thumbIconType);
		return sb.toString();
	}
}
