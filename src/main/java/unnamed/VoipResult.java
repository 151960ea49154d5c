/*
 * Maps call results to the codes stored under voipResult, two of which, CANCELED and REJECTED,
 * differ from the constant names; fromCode returns null for a null or unmatched code.
 */
package unnamed;

public enum VoipResult {
	NORMAL("NORMAL"),//normal
	CANCELED_BY_CALLER("CANCELED"),//canceled
	CANCELED_BY_CALLEE("REJECTED"),//rejected
	BUSY("BUSY"),//busy
	NO_RESPONSE("NO_RESPONSE"),//no-response
	INFO("INFO"),//info
	FAIL("FAIL");

	String code;

	VoipResult(String resultCode) {
		this.code = resultCode;
	}

    public static final VoipResult fromCode(String code) {
        if (code == null) return null;

        for (VoipResult type : VoipResult.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
