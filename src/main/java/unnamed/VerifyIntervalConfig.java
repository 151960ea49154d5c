/*
 * Verification interval in milliseconds: one hour (3600000) when AppConfig2.debug is set, fourteen
 * days (1209600000) otherwise.
 */
package unnamed;

enum VerifyIntervalConfig
{
    LineMusicVerifyInterval;

    private int debugIntervalMs;
    private int releaseIntervalMs;

    private VerifyIntervalConfig()
    {
        debugIntervalMs = 3600000;
        releaseIntervalMs = 1209600000;
    }

    final int getInterval()
    {
        return AppConfig2.debug ? debugIntervalMs : releaseIntervalMs;
    }
}
