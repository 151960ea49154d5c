/*
 * Maps call kinds to the one-letter codes stored as voipType; fromCode returns null for a null or
 * unmatched code.
 */
package unnamed;

public enum VoipType {
	AUDIO("A"),
	VIDEO("V"),
	PSTN("P"),
	GROUPCALL("G");

	public String code; //voip type

	VoipType(String voipType) {
		this.code = voipType;
	}

    public static final VoipType fromCode(String code) {
        if (code == null) return null;

        for (VoipType type : VoipType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
