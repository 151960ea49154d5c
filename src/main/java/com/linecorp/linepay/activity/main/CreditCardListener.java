/*
 * Turns card events from the main screen into navigation: a tap opens the manage screen or card
 * registration, and a registration request opens the edit screen. Long clicks, check changes and
 * touch-ups are ignored.
 */
package com.linecorp.linepay.activity.main;

import com.linecorp.linepay.IntentFactory;

final class CreditCardListener implements com.linecorp.linepay.activity.credit.CardActionListener {

    final LinePayMainActivity activity;

    CreditCardListener(LinePayMainActivity c) {
        this.activity = c;
    }

    @Override
    public final void onCardClick(int page) {
        if (page < 0) {
            this.activity.openCardRegistration();
        } else {
            // LinePayMainActivity.onActivityResult answers request codes 105 here and 109 below by
            // calling reloadCards when the result is RESULT_OK.
            this.activity.startActivityForResult(IntentFactory.createManageCreditCardIntent(this.activity, page, true), 105);
        }
    }

    @Override
    public final void onCardLongClick(int page) {
    }

    @Override
    public final void onCardCheckedChange(int page, boolean isChecked) {
    }

    @Override
    public final void onCardTouchUp(int page) {
    }

    @Override
    public final void openCardRegistration(String modifyType, String mid, String secureTokenId, boolean isEasyRegister) {
        this.activity.startActivityForResult(IntentFactory.createEditCreditCardIntent(this.activity, modifyType, mid, secureTokenId, isEasyRegister), 109);
    }
}
