/*
 * Cancel signal that records completion once finish is called and reports the finishing content
 * kind's name, or UNKNOWN before then.
 */
package unnamed;

import jp.quatenex.line.androig.obs.net.CancelSignal;

public final class ProcessStatus implements CancelSignal {
	boolean finished = false;
	ContentKind state = ContentKind.UNKNOWN;
	
	public final void finish(final ContentKind stateDir) {
		finished = true;
		state = stateDir;
	}
	
	@Override
	public final boolean isFinished() {
		return finished;
	}
	
	@Override
	public final String getStateName() {
	    return state.name();
	}
}
