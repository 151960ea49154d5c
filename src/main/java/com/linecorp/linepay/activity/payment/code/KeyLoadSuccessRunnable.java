/*
 * Holds the results of a successful background key load, which are the payment method, the key and
 * its two rendered images, and passes them to onKeyLoaded when posted on the activity's handler.
 * The constructor takes the barcode before the QR bitmap, matching onKeyLoaded's argument order.
 */
package com.linecorp.linepay.activity.payment.code;

import android.graphics.Bitmap;

import unnamed.OneTimeKey;
import unnamed.PaymentMethodInfo;

final class KeyLoadSuccessRunnable implements Runnable
{
    final Bitmap qrBitmap;
    final OneTimeKey keyInfo;
    final Bitmap barcodeBitmap;
    final PaymentMethodInfo payment;
    final KeyLoadRunnable loader;
    
    KeyLoadSuccessRunnable(final KeyLoadRunnable loader, final PaymentMethodInfo payment, final OneTimeKey keyInfo, final Bitmap barcodeBitmap, final Bitmap qrBitmap) {
        this.loader = loader;
        this.payment = payment;
        this.keyInfo = keyInfo;
        this.barcodeBitmap = barcodeBitmap;
        this.qrBitmap = qrBitmap;
    }
    
    @Override
    public final void run() {
        this.loader.owner.activity.onKeyLoaded(true, this.payment, this.keyInfo, this.barcodeBitmap, this.qrBitmap, null);
    }
}
