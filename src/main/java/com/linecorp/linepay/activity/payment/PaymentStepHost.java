package com.linecorp.linepay.activity.payment;

import unnamed.OperationType;

/**
 * The screen around the payment fragment, with the pay button the fragment drives.
 */
interface PaymentStepHost
{
    /** Shows the price (info) on the pay button, worded for the operation. */
    void updateButton(OperationType operationType, String operationLabel, String info);

    void setButtonEnabled(boolean enabled);

    /** No way to pay is left: the button turns into a plain done button. */
    void showDoneButton();
}
