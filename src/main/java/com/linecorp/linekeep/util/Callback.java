package com.linecorp.linekeep.util;

/**
 * Receives one value, such as the error of a background task.
 */
public interface Callback<T>
{
    void onResult(T value);
}
