package unnamed;

/**
 * Hears the device's rotation (in quarter turns, 0 to 3) as the camera reports it.
 */
public interface RotationListener
{
    /** True when the change was handled. */
    boolean onRotationChanged(int rotation);
}
