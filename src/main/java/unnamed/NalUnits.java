package unnamed;

/**
 * Constants for H.264 NAL units.
 */
final class NalUnits
{
    /** The Annex B start code written before each NAL unit. */
    public static final byte[] START_CODE = new byte[] { 0, 0, 0, 1 };

    private NalUnits()
    {
    }
}
