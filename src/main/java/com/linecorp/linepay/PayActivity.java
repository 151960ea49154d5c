package com.linecorp.linepay;

/**
 * Marks an activity that belongs to the pay flow although it does not extend the pay base classes.
 */
public interface PayActivity
{
}
