/*
 * Orders the four registration input steps, each carrying a numeric code from 1 to 4 in
 * declaration order.
 */
package com.linecorp.linepay.activity.registration;

public enum InputStep
{
    SELECT_LINECARD(1),
    INPUT_NAME(2),
    INPUT_ZIPCODE(3),
    INPUT_ADDRESS(4);

    public final int code;

    private InputStep(int stepCode)
    {
        code = stepCode;
    }
}
