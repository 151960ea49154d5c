package jp.quatenex.line.androig.obs.net;

/**
 * Follows the bytes of an object storage transfer (see {@link ProgressListener2}).
 */
public interface ObsDataListener extends ProgressListener2 {
}
