package jp.quatenex.line.androig.obs.net;

/**
 * Told when an object-storage request has finished (its response has been read completely).
 */
public interface RequestCallback {

    void onComplete();
}
