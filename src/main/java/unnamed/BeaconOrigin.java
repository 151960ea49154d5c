/*
 * Maps each beacon origin constant to a fixed integer code and back: getValue gives a constant's
 * code and findByValue turns a code into its constant.
 */
package unnamed;

public enum BeaconOrigin
{
    RESERVED(0), 
    OFFICIAL(1), 
    LINE_AT_0(2), 
    LINE_AT(3);

    private final int value;

    BeaconOrigin(int value) { this.value = value; } 
    public final int getValue() { return this.value;
    }

    public static BeaconOrigin findByValue(int value)
    {
        BeaconOrigin result;
        switch (value)
        {
            case 0:
                result = RESERVED;
                break;
            case 1:
                result = OFFICIAL;
                break;
            case 2:
                result = LINE_AT_0;
                break;
            case 3:
                result = LINE_AT;
                break;
            // Any code outside 0 to 3 gives null rather than an exception, so callers must check
            // the result.
            default:
                result = null;
        }

        return result;
    }
}
