/*
 * Single no-argument action with no result, run through execute().
 */
package com.linecorp.linepay.util;

public abstract interface Callback {
	public abstract void execute();
}
