/*
 * Stand-in for Apache Cordova (the project's copy of its Android framework is not served): the
 * result a plugin sends back to the page for one callback.
 */
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONObject;

public class PluginResult {
	public enum Status {
		NO_RESULT,
		OK,
		CLASS_NOT_FOUND_EXCEPTION,
		ILLEGAL_ACCESS_EXCEPTION,
		INSTANTIATION_EXCEPTION,
		MALFORMED_URL_EXCEPTION,
		IO_EXCEPTION,
		INVALID_ACTION,
		JSON_EXCEPTION,
		ERROR
	}

	private final Status status;
	/** The message as JavaScript source (a JSON value). */
	private final String encodedMessage;
	private boolean keepCallback;

	public PluginResult(Status status) {
		this(status, status == Status.NO_RESULT || status == Status.OK ? null : JSONObject.quote(status.name()), true);
	}

	public PluginResult(Status status, String message) {
		this(status, JSONObject.quote(message == null ? "" : message), true);
	}

	public PluginResult(Status status, JSONObject message) {
		this(status, message == null ? "null" : message.toString(), true);
	}

	public PluginResult(Status status, JSONArray message) {
		this(status, message == null ? "null" : message.toString(), true);
	}

	public PluginResult(Status status, int message) {
		this(status, Integer.toString(message), true);
	}

	public PluginResult(Status status, float message) {
		this(status, Float.toString(message), true);
	}

	public PluginResult(Status status, boolean message) {
		this(status, Boolean.toString(message), true);
	}

	private PluginResult(Status status, String encodedMessage, boolean unused) {
		this.status = status;
		this.encodedMessage = encodedMessage;
	}

	public void setKeepCallback(boolean keep) {
		keepCallback = keep;
	}

	public boolean getKeepCallback() {
		return keepCallback;
	}

	public int getStatus() {
		return status.ordinal();
	}

	/** The message as a JavaScript value, "null" when there is none. */
	public String getMessage() {
		return encodedMessage == null ? "null" : encodedMessage;
	}

	/** The call that delivers this result to the page's cordova object. */
	public String toCallbackString(String callbackId) {
		boolean success = status == Status.OK || status == Status.NO_RESULT;
		return "cordova.callbackFromNative(" + JSONObject.quote(callbackId) + "," + success + "," + getStatus() + ",["
				+ getMessage() + "]," + keepCallback + ");";
	}
}
