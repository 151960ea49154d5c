package com.linecorp.linekeep.util;

/**
 * Outcome of a ContentLoader: the loaded value, or the exception that stopped the load.
 * data and result are the same value; error and exception the same failure.
 */
public final class LoaderResult<T>
{
    public final T data;
    public final T result;
    public final Exception exception;
    public final Exception error;

    public LoaderResult(T data, Exception exception)
    {
        this.data = data;
        this.result = data;
        this.exception = exception;
        this.error = exception;
    }

    public final boolean isSuccess()
    {
        return exception == null;
    }
}
