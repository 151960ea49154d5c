/*
 * ATM variant of the charge form. It sets the ATM transaction type and reads its limits from the
 * ATM settings. Done sends an ATM charge request, and once a confirmation arrives the form is
 * replaced with an ATMConfirmFragment.
 */
package com.linecorp.linepay.activity.charge;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.linecorp.linepay.util.KeyboardUtil;

import unnamed.ChargeConfirmInfo;
import unnamed.PayFlowType;
import unnamed.PaymentKey;

public class ATMChargeActivity extends ChargeActivity
{
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate has already built the views and called loadChargeData.
        this.paymentKey = new PaymentKey(PayFlowType.DEPOSIT_ATM, null);
    }
    
    @Override
    final PayFlowType getTransactionType() {
        return PayFlowType.DEPOSIT_ATM;
    }
    
    @Override
    protected final void initViews() {
        super.initViews();
        this.setHeaderTitle(2131167747);
    }
    
    public void onDone(final View view) {
        KeyboardUtil.hideKeyboard(view.getContext(), view);
        // When finishOnDone is set, Done only closes the screen and sends nothing.
        if (this.finishOnDone) {
            this.finish();
            return;
        }
        // If the minimum check fails, it has already shown its alert, so no request is sent.
        if (this.validateAmount()) {
            this.requestTask.requestAtmCharge();
        }
    }
    
    @Override
    final void setConfirmInfo(final ChargeConfirmInfo confirmInfo) {
        super.setConfirmInfo(confirmInfo);
        // The form is cleared out of the scroll view, and the fragment goes into the container
        // with the scroll view's own id, so the confirmation takes the form's place.
        this.scrollView.removeAllViews();
        final ATMConfirmFragment fragment = new ATMConfirmFragment(confirmInfo, this.setupInfo, this.depositFlowInfo.urls);
        final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(2131691915, fragment);
        transaction.commit();
        this.confirmButton.setText(2131167773);
    }
    
    @Override
    final String getPrimaryKey() {
        // The ATM primary value serves as the lowest accepted amount in validateAmount.
        return this.transactionConfig.atmConfig.primaryValue;
    }
    
    @Override
    final String getSecondaryKey() {
        return this.transactionConfig.atmConfig.secondaryValue;
    }
    
    @Override
    final ChargeType getChargeMethod() {
        return ChargeType.ATM;
    }
}
