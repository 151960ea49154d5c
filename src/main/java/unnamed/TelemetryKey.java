package unnamed;

import java.util.Locale;

/**
 * Names of the telemetry events (Net_..., except the _Param_ ones) and of their parameters
 * (..._Param_...).
 */
public enum TelemetryKey {
    Net_Connection_Time_Legy,
    Net_ConnectionTimeout,
    Net_Error_Checked_Deny,
    Net_Error_UnExpected_Exception,
    Net_Param_PARAM1,
    Net_Param_PARAM2,
    Net_Param_Exception,
    Api_Param_Source_Location,
    Api_Param_Exception;

    /** The event name: the constant's name. */
    public final String key() {
        return name();
    }

    /**
     * The parameter name: the part after "_Param_", lower-cased (Api_Param_Source_Location gives
     * "source_location"); the whole name for a constant that is not a parameter.
     */
    public final String paramKey() {
        String name = name();
        int index = name.indexOf("_Param_");
        return index < 0 ? name : name.substring(index + "_Param_".length()).toLowerCase(Locale.ROOT);
    }
}
