/*
 * Four outcome constants, each holding a string code equal to its own name. A static map filled
 * once at class load indexes every constant by that code.
 */
package jp.quatenex.line.androig.service;

import java.util.HashMap;
import java.util.Map;

public enum ResultCode {
	
	OK("OK"),

	NG("NG"),

	TIMEOUT("TIMEOUT"),

	NETWORK_NOT_CONNECTED("NETWORK_NOT_CONNECTED");


	private final String code;

	ResultCode(final String code) {
		this.code = code;
	}

	
	private static final Map<String, ResultCode> codeMap = new HashMap<String, ResultCode>();
	static {
		for (ResultCode result : ResultCode.values()) {
			codeMap.put(result.code, result);
		}
	}
	
}
