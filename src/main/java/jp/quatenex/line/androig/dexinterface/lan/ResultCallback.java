/*
 * Defines a generic result carrier: a success flag and a typed result, delivered together in one
 * call.
 */
package jp.quatenex.line.androig.dexinterface.lan;

public interface ResultCallback<T> {
    public void onResult(boolean succeeded, T result);
}
