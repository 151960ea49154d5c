/*
 * Fetches a one-time key away from the UI thread, renders its code as both a CODE_128 barcode and
 * a QR code, and posts the outcome to the activity handler as a success or error notifier.
 */
package com.linecorp.linepay.activity.payment.code;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import unnamed.OneTimeKey;
import unnamed.DisplayUtils;
import unnamed.QrCodeController;
import unnamed.ServiceLocator;

final class BarcodeLoadTask implements Runnable {
    final OneTimeKeyLoader owner;

    BarcodeLoadTask(OneTimeKeyLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            OneTimeKey barcodeInfo = ServiceLocator.getPayment().getOneTimeKey();
            // Sizes are given in dp and converted to pixels so the bitmaps follow the screen
            // density; the barcode is 318 by 80 dp.
            Bitmap barcodeCode128 = QrCodeController.encodeBitmap(barcodeInfo.code, BarcodeFormat.CODE_128, DisplayUtils.dpToPx(318.0f), DisplayUtils.dpToPx(80.0f), null);
            Bitmap barcodeQrCode = QrCodeController.encodeBitmap(barcodeInfo.code, BarcodeFormat.QR_CODE, DisplayUtils.dpToPx(232.0f), DisplayUtils.dpToPx(232.0f), BitmapFactory.decodeResource(this.owner.activity.getResources(), 2130839836));
            this.owner.activity.handler.post(new BarcodeSuccessNotifier(this, barcodeInfo, barcodeCode128, barcodeQrCode));
        } catch (Throwable e) {
            this.owner.activity.handler.post(new BarcodeErrorNotifier(this, e));
        }
    }
}
