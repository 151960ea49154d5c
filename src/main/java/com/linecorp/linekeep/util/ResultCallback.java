package com.linecorp.linekeep.util;

/**
 * Receives the outcome of a Keep operation, such as whether saving to the device succeeded.
 */
public interface ResultCallback<T>
{
    void onResult(T result);
}
