/*
 * Returns true once the configured interval has passed since the given epoch-millisecond time,
 * with the exact boundary counting as expired.
 */
package unnamed;

public final class VerificationTimer
{
    public static boolean isVerificationExpired(long verifiedAtInMillis)
    {
        return System.currentTimeMillis() - verifiedAtInMillis >= VerifyIntervalConfig.LineMusicVerifyInterval.getInterval();
    }
}
