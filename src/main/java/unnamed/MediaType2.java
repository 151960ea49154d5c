/*
 * Maps one-letter media codes to media kinds; VIDEO and SNAPMOVIE both count as video.
 */
package unnamed;

public enum MediaType2 {
	IMAGE("I"), VIDEO("V"), SNAPMOVIE("M"), STICKER("S"), UNDEFINED("");

	private final String value;

	private MediaType2(String stringValue) {
		this.value = stringValue;
	}

	public static MediaType2 fromValue(String value) {
		for (MediaType2 type : MediaType2.values()) {
			// Called on the constant's value, so a null argument matches nothing and yields
			// UNDEFINED.
			if (type.value.equals(value)) {
				return type;
			}
		}

		return UNDEFINED;
	}

	public final String getValue() {
		return value;
	}

	public static boolean isVideoType(MediaType2 mediaType) {
		return mediaType == MediaType2.VIDEO || mediaType == MediaType2.SNAPMOVIE;
	}
}
