/*
 * Carries a cancel flag for one media processor; checkCancelled turns a set flag into an
 * AbortException.
 */
package unnamed;

import jp.quatenex.line.androig.obs.net.AbortException;

final class CancelToken {
	final MediaProcessor owner;
	boolean cancelled;
	
	CancelToken(final MediaProcessor processor) {
		owner = processor;
		cancelled = false;
	}
	
	public final void checkCancelled() throws AbortException {
		if (cancelled) {
            throw new AbortException();
        }
	}
}
