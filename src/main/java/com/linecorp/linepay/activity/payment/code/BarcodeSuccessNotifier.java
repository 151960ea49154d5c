/*
 * Delivers a loaded one-time key with its barcode and QR bitmaps to the activity on the handler,
 * with success true and the second and last arguments null.
 */
package com.linecorp.linepay.activity.payment.code;

import android.graphics.Bitmap;

import unnamed.OneTimeKey;

final class BarcodeSuccessNotifier implements Runnable {
    final BarcodeLoadTask parent;
    final OneTimeKey info;
    final Bitmap barcode;
    final Bitmap qrCode;

    BarcodeSuccessNotifier(BarcodeLoadTask parent, OneTimeKey info, Bitmap barcode, Bitmap qrCode) {
        this.parent = parent;
        this.info = info;
        this.barcode = barcode;
        this.qrCode = qrCode;
    }

    @Override
    public final void run() {
        this.parent.owner.activity.onKeyLoaded(true, null, this.info, this.barcode, this.qrCode, null);
    }
}
