/*
 * Two quality levels with fixed integer values, 90 for MID and 50 for LOW, returned by getQuality.
 */
package unnamed;

public enum ImageQuality
{
    MID(90),
    LOW(50);

    private final int value;

    private ImageQuality(int paramInt)
    {
        this.value = paramInt;
    }

    public final int getQuality()
    {
        return this.value;
    }
}
