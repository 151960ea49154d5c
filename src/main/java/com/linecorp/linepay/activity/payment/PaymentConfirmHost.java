package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.PayBaseFragmentActivity;

/**
 * The screen a PaymentConfirmFragment is shown in.
 */
interface PaymentConfirmHost
{
    PayBaseFragmentActivity getActivity();
}
