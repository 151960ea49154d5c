/*
 * Lookup table from PaymentStep ordinal to a switch case number: RESERVED maps to 1,
 * GET_AUTH_WAIT_DATA maps to 2, and every other step stays 0.
 */
package com.linecorp.linepay.activity.payment;

final class PaymentStepSwitchMap
{
    static final int[] $SwitchMap$com$linecorp$linepay$activity$payment$PaymentStep;

    static
    {
        $SwitchMap$com$linecorp$linepay$activity$payment$PaymentStep = new int[PaymentStep.values().length];

        // Each NoSuchFieldError catch lets the table load even if the enum at run time lacks that
        // constant, leaving its slot at 0.
        try
        {
            $SwitchMap$com$linecorp$linepay$activity$payment$PaymentStep[PaymentStep.RESERVED.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) { }

        try
        {
            $SwitchMap$com$linecorp$linepay$activity$payment$PaymentStep[PaymentStep.GET_AUTH_WAIT_DATA.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) { }
    }
}
