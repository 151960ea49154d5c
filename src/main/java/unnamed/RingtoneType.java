/*
 * Ringtone kinds; fromOrdinal maps a stored ordinal back, for example 1 to TYPE_MUSIC, and returns
 * null for any value outside 0 to 2.
 */
package unnamed;

public enum RingtoneType {

    TYPE_BASIC, TYPE_MUSIC, TYPE_UNKNOWN;

    public static RingtoneType fromOrdinal(int ordinal) {
        for (RingtoneType t : RingtoneType.values()) {
            if (t.ordinal() == ordinal) {
                return t;
            }
        }
        return null;
    }


}
