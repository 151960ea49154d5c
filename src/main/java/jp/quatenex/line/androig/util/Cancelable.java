package jp.quatenex.line.androig.util;

/**
 * Work that can be stopped from another thread; after cancel() it ends without its result.
 */
public interface Cancelable {

    void cancel();
}
