/*
 * Lists three feature kinds, each with a fixed integer code that getCode returns and fromCode maps
 * back.
 */
package unnamed;

public enum FeatureType {
	PROMOTION_FRIENDS_INVITE(1),
	CAPABILITY_SERVER_SIDE_SMS(2),
	LINE_CLIENT_ANALYTICS_CONFIGURATION(3),
	;
	
	private final int code;
	
	private FeatureType(int code) {
		this.code = code;
	}
	
	public final int getCode() {
		return this.code;
	}
	
	public static FeatureType fromCode(int code) {
		FeatureType state;
		
		switch (code) {
			case 1:
				state = PROMOTION_FRIENDS_INVITE;
				break;
			case 2:
				state = CAPABILITY_SERVER_SIDE_SMS;
				break;
			case 3:
				state = LINE_CLIENT_ANALYTICS_CONFIGURATION;
				break;
			// A code outside 1–3, such as 0 or 4, yields null rather than an exception, so callers
			// must check the result.
			default:
				state = null;
				break;
		}
		
		return state;
	}
}
