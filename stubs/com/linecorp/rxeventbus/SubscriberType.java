/*
 * Stand-in for the rxeventbus library: on which thread a @Subscribe method is called, and whether
 * it also gets the last sticky event of its type when it registers.
 */
package com.linecorp.rxeventbus;

public enum SubscriberType {
	MAIN(true, false),
	BACKGROUND(false, false),
	MAIN_STICKY(true, true),
	BACKGROUND_STICKY(false, true);

	final boolean mainThread;
	final boolean sticky;

	SubscriberType(boolean mainThread, boolean sticky) {
		this.mainThread = mainThread;
		this.sticky = sticky;
	}
}
