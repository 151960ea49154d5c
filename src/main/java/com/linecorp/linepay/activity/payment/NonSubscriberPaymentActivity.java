/*
 * Activity that runs the non-subscriber payment flow. After the base class loads the data,
 * setupFragments shows NonSubcriberPayFragment for status RESERVED, or PaymentConfirmFragment for
 * AUTH_WAIT, in the same container. Status, cancel URL and card input are saved when the activity
 * is recreated. Card scans and password results are forwarded to the payment fragment, or kept
 * until that fragment exists. Payment results reach the fragment only while the status is
 * RESERVED.
 */
package com.linecorp.linepay.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.linecorp.linepay.ActivityCallback;
import com.linecorp.linepay.PayBaseDataManageActivity;
import com.linecorp.linepay.util.BoundField;

import io.card.payment.CreditCard;

import java.util.List;

import unnamed.AccountSettings;
import unnamed.AlertDialogBuilder;
import unnamed.AuthConfig;
import unnamed.CardBrand;
import unnamed.DialogUtils;
import unnamed.OperationType;
import unnamed.OtpInfo;
import unnamed.PayException;
import unnamed.PaymentInformation;

public class NonSubscriberPaymentActivity extends PayBaseDataManageActivity {
    /**
     * Saved in onSaveInstanceState and restored by initState.
     */
    String cancelUrl;

    private NonSubcriberPayFragment paymentFragment;
    private PaymentConfirmFragment confirmFragment;
    String transactionId;
    /**
     * A scanned card number that arrived before the payment fragment existed; setupFragments hands
     * it on.
     */
    private String scannedCardNumber;

    @BoundField(typeCode = 6)
    private List<CardBrand> products;
    @BoundField(typeCode = 10)
    private AccountSettings encryptionConfig;
    @BoundField(typeCode = 13)
    private AuthConfig paymentContext;
    PaymentInformation paymentData;
    /**
     * Password and key name that arrived before the payment fragment existed; setupFragments hands
     * them on.
     */
    private String pendingPassword;
    /**
     * Card number carried into the confirm step; it is saved in AUTH_WAIT.
     */
    private String pendingCardNumber;
    private String pendingPublicKeyName;

    /**
     * Starts as NONE; initState sets RESERVED or the saved status.
     */
    PaymentStep2 status = PaymentStep2.NONE;
    private Bundle savedState;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.nonSubscriberMode = true;
        setupActionBar();
        initState(bundle);
    }

    @Override
    public final View createContentView() {
        return inflateContentView(2130903711);
    }

    @Override
    protected final void setupActionBar() {
        super.setupActionBar();
        getHeader().setTitle(2131167738);
    }

    /**
     * Before the data has loaded, back works normally. Once it has loaded, RESERVED and AUTH_WAIT
     * ask for confirmation and run BackPressedAction, with different text for REGISTER and for
     * payment. Any other status ignores the back press.
     */
    @Override
    public void onBackPressed() {
        if (this.paymentData == null) {
            super.onBackPressed();
            return;
        }
        switch (this.status) {
            case RESERVED:
            case AUTH_WAIT:
                String string;
                if (this.paymentData.operationType == OperationType.REGISTER) {
                    string = getResources().getString(2131168037);
                } else {
                    string = getResources().getString(2131168036);
                }
                DialogUtils.showConfirmDialog(this, string, new BackPressedAction(this));
                return;
            default:
                return;
        }
    }

    /**
     * Keeps a card number for the confirm step. An existing pending value wins; otherwise the
     * payment fragment's input is used, and failing that the top-level number in the saved bundle.
     */
    final void showConfirmFragment() {
        if (TextUtils.isEmpty(this.pendingCardNumber)) {
            if (this.paymentFragment != null) {
                this.pendingCardNumber = this.paymentFragment.getCardNumber();
            } else if (this.savedState != null) {
                this.pendingCardNumber = this.savedState.getString("save_instance_card_number");
            }
        }
        this.confirmFragment = new PaymentConfirmFragment(this.paymentData.confirmData, new ConfirmListener(this), (byte) 0);
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(2131691647, this.confirmFragment);
        // Allows the commit after the state is saved, at the cost of losing this change if the
        // activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /** Lets ReloadIntentClickListener restart the state from the activity's new intent. */
    static void access$2500(NonSubscriberPaymentActivity activity) {
        activity.initState(null);
    }

    /** Lets ReloadIntentClickListener start the load for the new intent. */
    static void access$2600(NonSubscriberPaymentActivity activity) {
        activity.startDataLoading();
    }

    /**
     * Starts loading, clears the old transaction data and reads the transaction id from the
     * current intent. Without a bundle the status is RESERVED and any saved state is dropped.
     */
    private void initState(Bundle bundle) {
        startDataLoading();
        this.paymentData = null;
        this.transactionId = null;
        this.cancelUrl = null;
        this.transactionId = getIntent().getStringExtra("extra_transaction_id");
        this.status = PaymentStep2.RESERVED;
        if (bundle != null) {
            // A saved bundle overrides RESERVED and is kept so that setupFragments can restore
            // from it.
            this.status = (PaymentStep2) bundle.getSerializable("save_instance_status");
            this.savedState = bundle;
            this.cancelUrl = bundle.getString("save_instance_cancel_url");
            return;
        }
        this.savedState = null;
    }

    /**
     * Saves only what the current status needs, plus the cancel URL, which is always saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("save_instance_status", this.status);
        switch (this.status) {
            case RESERVED:
                if (this.paymentFragment != null) {
                    // In RESERVED the fragment nests its inputs under its own class name, so
                    // showConfirmFragment's top-level card number lookup does not find them.
                    this.paymentFragment.saveState(bundle);
                    break;
                }
                break;
            case AUTH_WAIT:
                // In AUTH_WAIT only a card number is saved, and pendingCardNumber wins over the
                // fragment's input.
                if (!TextUtils.isEmpty(this.pendingCardNumber)) {
                    bundle.putString("save_instance_card_number", this.pendingCardNumber);
                    break;
                } else if (this.paymentFragment != null) {
                    bundle.putString("save_instance_card_number", this.paymentFragment.getCardNumber());
                    break;
                }
                break;
        }
        bundle.putString("save_instance_cancel_url", this.cancelUrl);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent still returns the previous intent here, so currentId is the transaction
        // already in progress.
        String currentId = getIntent().getStringExtra("extra_transaction_id");
        String stringExtra = intent.getStringExtra("extra_transaction_id");
        // Only a different, non-empty transaction id prompts. The dialog cannot be cancelled, so a
        // choice is needed: reload with the new intent through ReloadIntentClickListener, or go to
        // ClearSessionClickListener.
        if (!TextUtils.isEmpty(stringExtra) && !stringExtra.equals(currentId)) {
            new AlertDialogBuilder(this).setPositiveButton(2131166507, new ReloadIntentClickListener(this, intent)).setNegativeButton(2131166189, new ClearSessionClickListener(this)).setMessage(getString(2131168056)).setCancelable(false).show();
        }
    }

    @Override
    protected final ActivityCallback createCallback() {
        return new PaymentLoadCallback(this);
    }

    /**
     * Other statuses add no fragment.
     */
    @Override
    protected final void setupFragments() {
        super.setupFragments();
        switch (this.status) {
            case RESERVED:
                this.paymentFragment = new NonSubcriberPayFragment(new PaymentFragmentListener(this));
                android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(2131691647, this.paymentFragment);
                transaction.commitAllowingStateLoss();
                // Runs before the committed fragment has a view, so its views are filled later in
                // onViewCreated; paymentContext.cardValidationRules becomes its cardList.
                this.paymentFragment.initialize(this.products, this.paymentContext.cardValidationRules, this.encryptionConfig, this.paymentContext, this.paymentData, this.transactionId);
                // Restored at most once: the bundle is cleared after being handed over.
                if (this.savedState != null) {
                    this.paymentFragment.restoreState(this.savedState);
                    this.savedState = null;
                }
                // After a restore these values are parked inside the fragment and applied on top
                // of the restored input.
                this.paymentFragment.setCardNumber(this.scannedCardNumber);
                this.paymentFragment.setPassword(this.pendingPassword, this.pendingPublicKeyName);
                return;
            case AUTH_WAIT:
                // showConfirmFragment reads the card number from the saved bundle before the
                // bundle is cleared here.
                showConfirmFragment();
                if (this.savedState != null) {
                    this.savedState = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Results are forwarded only while the payment form is shown; in other statuses they are
     * dropped here.
     */
    @Override
    protected final void onPaymentResult(boolean interrupted, String requestId, boolean succeeded, OtpInfo otpInfo, String detail, PayException PayException) {
        if (this.status == PaymentStep2.RESERVED && this.paymentFragment != null) {
            this.paymentFragment.onAuthResult(interrupted, requestId, succeeded, PayException);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 200 is handled whatever the result code, and only when the scan result extra is
        // present.
        if (requestCode == 200) {
            if (intent != null && intent.hasExtra("io.card.payment.scanResult")) {
                CreditCard creditCard = (CreditCard) intent.getParcelableExtra("io.card.payment.scanResult");
                if (this.paymentFragment != null) {
                    this.paymentFragment.setCardNumber(creditCard.cardNumber);
                } else {
                    this.scannedCardNumber = creditCard.cardNumber;
                }
            }
        } else if (resultCode == -1) {
            String stringExtra;
            String stringExtra2;
            switch (requestCode) {
                // Request 100 returns the encrypted password and key name, which are passed to the
                // fragment if it exists and kept for setupFragments otherwise.
                case 100:
                    stringExtra = intent.getStringExtra("intent_key_encrypted_password");
                    stringExtra2 = intent.getStringExtra("intent_key_public_key_name");
                    if (this.paymentFragment != null) {
                        this.paymentFragment.setPassword(stringExtra, stringExtra2);
                        return;
                    }
                    this.pendingPassword = stringExtra;
                    this.pendingPublicKeyName = stringExtra2;
                    return;
                default:
                    return;
            }
        }
    }
}
