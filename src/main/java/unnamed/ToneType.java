/*
 * Tone kinds, each with the integer code stored in the tone_type column; RINGTONE is 0.
 */
package unnamed;

public enum ToneType
{
    RINGTONE(0),
    RINGBACKTONE(1);

    private int value;

    private ToneType(int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return value;
    }
}
