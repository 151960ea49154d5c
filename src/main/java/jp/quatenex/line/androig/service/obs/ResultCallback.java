package jp.quatenex.line.androig.service.obs;

/**
 * Receives the outcome of one background object-storage request: the result or the failure.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable error);
}
