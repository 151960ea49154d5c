/*
 * Gives each kind of call a three-letter code and an integer category, and resolves a code back to
 * its constant.
 */
package unnamed;

public enum CallHistoryType
{
    VOICE_INCOMING("FCI", 0), 
    /**
     * VOICE_MISSED is the only constant with category 1 and LINEOUT_OUTGOING the only one with 2;
     * every other constant uses 0.
     */
    VOICE_MISSED("FCM", 1), 
    VOICE_REJECTED("FCR", 0), 
    VOICE_CANCELLED("FCC", 0), 
    VOICE_OUTGOING("FCO", 0), 
    VOICE_NOANSWER("FCN", 0), 
    VIDEO_INCOMING("VCI", 0), 
    VIDEO_OUTGOING("VCO", 0), 
    LINEOUT_OUTGOING("LOO", 2);
    
    public final String code;
    public final int category;
    
    private CallHistoryType(final String code, final int category) {
        this.code = code;
        this.category = category;
    }
    
    /**
     * Scans values() in order. A null or unknown code throws RuntimeException instead of returning
     * null. Example: "FCM" gives VOICE_MISSED.
     */
    public static CallHistoryType fromCode(final String code) {
        if (code != null) {
            for (final CallHistoryType callHistoryType : values()) {
                if (callHistoryType.code.equals(code)) {
                    return callHistoryType;
                }
            }
        }
        throw new RuntimeException("Illegal arguments");
    }
}
