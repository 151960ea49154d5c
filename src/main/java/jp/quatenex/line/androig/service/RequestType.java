/*
 * Two request kinds tied to short string codes; fromCode returns null for an unknown or null code.
 */
package jp.quatenex.line.androig.service;

public enum RequestType {

	INVITE("SI"),
	
	FRIEND_REQUEST("SA");

	final String code;

	RequestType(String code) {
		this.code = code;
	}
	
	public static final RequestType fromCode(String code) {
		for (RequestType v : values()) {
			if (v.code.equals(code)) {
				return v;
			}
		}
		return null;
	}
	
}
