/*
 * Holds shared MediaFilter instances, which are FlaggedAccessor objects combining no rule,
 * DefaultFilterRule or AlternateFilterRule with a boolean flag set or clear, plus
 * StandaloneFilter, and two helpers that reduce a java.lang.Character directionality code to a
 * three-way state. The first helper also counts explicit embedding and override marks, the second
 * only plain strong directions.
 */
package unnamed;

public final class MediaFilterConstants {
    // region Field
    public static final MediaFilter NO_FILTER = new FlaggedAccessor(null, false, (byte)0);
    public static final MediaFilter NO_FILTER_INVERTED = new FlaggedAccessor(null, true, (byte)0);
    public static final MediaFilter RULE_FILTER = new FlaggedAccessor(DefaultFilterRule.INSTANCE, false, (byte)0);
    public static final MediaFilter RULE_FILTER_INVERTED = new FlaggedAccessor(DefaultFilterRule.INSTANCE, true, (byte)0);
    public static final MediaFilter ALTERNATE_RULE_FILTER = new FlaggedAccessor(AlternateFilterRule.INSTANCE, false, (byte)0);
    public static final MediaFilter STANDALONE_FILTER = StandaloneFilter.INSTANCE;
    // endregion

    // Maps a character directionality to 0 (right-to-left), 1 (left-to-right) or 2 (neither),
    // counting embedding and override marks as well
    static int directionalityOrEmbeddingState(int directionality) {
        int state;
        // Codes follow java.lang.Character: 0 is LEFT_TO_RIGHT, 14 and 15 its embedding and
        // override, 1 and 2 RIGHT_TO_LEFT and RIGHT_TO_LEFT_ARABIC, 16 and 17 their embedding and
        // override; e.g. 15 gives 1 and 17 gives 0.
        switch (directionality) {
            case 0:
            case 14:
            case 15:
                state = 1;
                break;
            case 1:
            case 2:
            case 16:
            case 17:
                state = 0;
                break;
            default:
                state = 2;
                break;
        }
        return state;
    }

    // Maps a character directionality to 0 (right-to-left), 1 (left-to-right) or 2 (neither)
    static int directionalityState(int directionality) {
        int state;
        // Here codes 14 to 17 fall to the default and give 2, as do neutral codes and -1
        // (DIRECTIONALITY_UNDEFINED).
        switch (directionality) {
            case 0:
                state = 1;
                break;
            case 1:
            case 2:
                state = 0;
                break;
            default:
                state = 2;
                break;
        }
        return state;
    }
}
