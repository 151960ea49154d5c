/*
 * Stand-in for the ThreatMetrix fraud check SDK (not served): the outcome of a device profiling.
 */
package com.threatmetrix.TrustDefenderMobile;

public enum THMStatusCode {
	THM_OK,
	THM_Connection_Error,
	THM_NetworkTimeout_Error,
	THM_Internal_Error,
	THM_ConfigurationError
}
