/*
 * Maps each HMAC choice to the javax.crypto algorithm name used for the key and the Mac lookup.
 */
package unnamed;

public enum HmacAlgorithm {

	HMAC_MD5("HmacMD5"),
	HMAC_SHA1("HmacSHA1"),
	;

	private String macName;

	private HmacAlgorithm(String macName) {
		this.macName = macName;
	}

	public final String getMacName() {
		return this.macName;
	}
}
