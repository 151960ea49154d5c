package com.linecorp.linekeep.util;

/**
 * Receives the outcome of a Keep background request (an error, or null) as a plain object, so
 * one listener can serve requests of any result type.
 */
@SuppressWarnings("rawtypes")
public interface ImageRequestListener extends Callback
{
}
