package jp.quatenex.line.androig.obs.net;

/**
 * Asked during an object storage transfer whether it should stop (see {@link CancelSignal}).
 */
public interface ObsStatusListener extends CancelSignal {
}
