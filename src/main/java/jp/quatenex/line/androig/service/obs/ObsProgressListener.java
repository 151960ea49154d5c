package jp.quatenex.line.androig.service.obs;

/**
 * An {@link ObsTask} that also wants the progress of its download, keyed by K. Called on the
 * download's thread.
 */
public interface ObsProgressListener<K> {

    void onProgress(long progress, long total);
}
