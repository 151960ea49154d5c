/*
 * Runs on a pool thread to fetch the my-code payment method and a fresh one-time key, then renders
 * the key as a CODE_128 barcode and as a QR code. The result, or any Throwable thrown along the
 * way, is posted to the activity's handler so that onKeyLoaded runs there rather than on the
 * worker.
 */
package com.linecorp.linepay.activity.payment.code;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import unnamed.CardManager;
import unnamed.CardType;
import unnamed.DisplayUtils;
import unnamed.OneTimeKey;
import unnamed.PaymentMethod;
import unnamed.PaymentMethodInfo;
import unnamed.QrCodeController;
import unnamed.ServiceLocator;

final class KeyLoadRunnable implements Runnable
{
    final OneTimeKeyLoader owner;
    
    KeyLoadRunnable(final OneTimeKeyLoader owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        try {
            final PaymentMethodInfo paymentInfo = ServiceLocator.getPayment().getMyCodePaymentMethod();
            final OneTimeKey oneTimeKey = ServiceLocator.getPayment().getOneTimeKey();
            // A credit-card method needs the card list so onKeyLoaded can look up the card, so
            // cards are fetched only when the manager holds none.
            if (paymentInfo.type == PaymentMethod.CREDIT_CARD && CardManager.getInstance().getCardCount() <= 0) {
                CardManager.getInstance().setCards(ServiceLocator.getPayment().getCards(null, CardType.CARD_ALL));
            }
            final Bitmap encodeBitmap = QrCodeController.encodeBitmap(oneTimeKey.code, BarcodeFormat.CODE_128, DisplayUtils.dpToPx(318.0f), DisplayUtils.dpToPx(80.0f), null);
            final Bitmap encodeBitmap2 = QrCodeController.encodeBitmap(oneTimeKey.code, BarcodeFormat.QR_CODE, DisplayUtils.dpToPx(232.0f), DisplayUtils.dpToPx(232.0f), BitmapFactory.decodeResource(this.owner.activity.getResources(), 2130839836));
            this.owner.activity.handler.post((Runnable)new KeyLoadSuccessRunnable(this, paymentInfo, oneTimeKey, encodeBitmap, encodeBitmap2));
        }
        catch (Throwable t) {
            // Catching Throwable routes every failure, including the card fetch and the encoding,
            // to the failure path instead of ending the worker.
            this.owner.activity.handler.post((Runnable)new KeyLoadFailureRunnable(this, t));
        }
    }
}
