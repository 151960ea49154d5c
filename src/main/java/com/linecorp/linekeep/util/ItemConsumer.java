package com.linecorp.linekeep.util;

/**
 * Takes the items of a list walk one at a time.
 */
public interface ItemConsumer
{
    void accept(Object item);
}
