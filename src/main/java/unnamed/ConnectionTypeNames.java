package unnamed;

/**
 * Names of the mobile network subtypes, indexed by the TelephonyManager NETWORK_TYPE_* value.
 */
final class ConnectionTypeNames
{
    static final String[] NAMES = new String[] {
        "UNKNOWN", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO_0", "EVDO_A", "1xRTT", "HSDPA", "HSUPA", "HSPA",
        "IDEN", "EVDO_B", "LTE", "EHRPD", "HSPAP"
    };

    private ConnectionTypeNames()
    {
    }
}
