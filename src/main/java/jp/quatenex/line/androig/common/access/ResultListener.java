/*
 * Callback for provider requests, which receives a string result or a completion signal.
 */
package jp.quatenex.line.androig.common.access;

public interface ResultListener {

    public void onComplete();

    public void onResult(String result);
}
