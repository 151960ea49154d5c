/*
 * Convenience store variant of the charge form. It uses the convenience store transaction type and
 * limits, and Done sends a convenience store charge. Once a confirmation arrives, the form is
 * replaced with a ConvenientStoreConfirmFragment. Unlike the ATM screen, it sets no payment key of
 * its own.
 */
package com.linecorp.linepay.activity.charge;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.linecorp.linepay.util.KeyboardUtil;

import unnamed.ChargeConfirmInfo;
import unnamed.PayFlowType;

public class ConvenienceStoreChargeActivity extends ChargeActivity
{
    @Override
    final PayFlowType getTransactionType() {
        return PayFlowType.DEPOSIT_CONVENIENCE_STORE;
    }
    
    @Override
    protected final void initViews() {
        super.initViews();
        this.setHeaderTitle(2131167751);
    }
    
    public void onDone(final View view) {
        KeyboardUtil.hideKeyboard(view.getContext(), view);
        // When finishOnDone is set, Done only closes the screen and sends nothing.
        if (this.finishOnDone) {
            this.finish();
            return;
        }
        // If the minimum check fails, it has already shown its alert, so nothing more happens.
        if (this.validateAmount()) {
            this.requestTask.requestConvenienceStoreCharge();
        }
    }
    
    @Override
    final void setConfirmInfo(final ChargeConfirmInfo confirmInfo) {
        super.setConfirmInfo(confirmInfo);
        // Clearing the scroll view and adding the fragment under the scroll view's own id puts the
        // confirmation where the form was; the confirm button is then relabeled.
        this.scrollView.removeAllViews();
        final ConvenientStoreConfirmFragment fragment = new ConvenientStoreConfirmFragment(confirmInfo, this.setupInfo, this.depositFlowInfo.urls);
        final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(2131691915, fragment);
        transaction.commit();
        this.confirmButton.setText(2131167773);
    }
    
    @Override
    final String getPrimaryKey() {
        // The convenience store primary value serves as the lowest accepted amount in
        // validateAmount.
        return this.transactionConfig.convenienceStoreConfig.primaryValue;
    }
    
    @Override
    final String getSecondaryKey() {
        return this.transactionConfig.convenienceStoreConfig.secondaryValue;
    }
    
    @Override
    final ChargeType getChargeMethod() {
        return ChargeType.CONVENIENCE;
    }
}
