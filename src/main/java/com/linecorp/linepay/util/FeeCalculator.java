/*
 * Computes a fee from session data. For RATE, the integer fee value is a percentage of the amount:
 * value 3 on 200 gives 6.0. Any other type returns the value itself as a flat fee.
 */
package com.linecorp.linepay.util;

import unnamed.PaySessionData;

public final class FeeCalculator
{

    public static double calculateFee(PaySessionData paysessiondata, double d)
    {
        double d1;
        switch (paysessiondata.feeType)
        {
        default:
            d1 = Integer.valueOf(paysessiondata.feeValue).intValue();
            break;

        case RATE:
            d1 = d * (Integer.valueOf(paysessiondata.feeValue).intValue() / 100D);
            break;
        }
        return d1;
    }
}
