/*
 * Callback for an operation that ends in success, error or cancellation.
 */
package jp.quatenex.line.androig.common.access;

public interface OperationListener {
    void onSuccess();

    void onError(Exception e);

    void onCancel();
}
