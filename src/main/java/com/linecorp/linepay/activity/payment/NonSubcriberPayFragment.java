/*
 * Fragment for a one-time card payment: it holds the card input, agreement, profile, product and
 * banner views, and it submits the payment through PaymentApi. The data and the view can arrive in
 * either order, because initialize and onViewCreated each call refreshViews only once the other is
 * present. Card numbers, passwords and saved bundles that arrive before both exist are parked in
 * fields, and applyPendingState applies them at the end of refreshViews. The pay button shows a
 * progress dialog and runs PaymentSubmitTask on a pool thread. The result comes back through
 * onAuthResult and is matched against pendingRequestId.
 */
package com.linecorp.linepay.activity.payment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.payment.view.CreditCardManualInputView;
import com.linecorp.linepay.activity.payment.view.NonSubscriberPaymentAgreementView;
import com.linecorp.linepay.activity.payment.view.PaymentBannerView;
import com.linecorp.linepay.activity.payment.view.PaymentProductView;
import com.linecorp.linepay.activity.payment.view.PaymentProfileView;
import com.linecorp.linepay.activity.payment.view.SubscriptionStatus;

import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSettings;
import unnamed.AuthConfig;
import unnamed.CardBrandType;
import unnamed.CardInfo;
import unnamed.CardBrand;
import unnamed.ClientInfo;
import unnamed.DialogUtils;
import unnamed.EventTracker;
import unnamed.OperationType;
import unnamed.PayException;
import unnamed.PaymentApi;
import unnamed.PaymentInformation;
import unnamed.PlanPriceInfo;
import unnamed.PriceInfo;
import unnamed.TosBundleType;

public class NonSubcriberPayFragment extends Fragment {
    List<CardInfo> cardList;
    Button payButton;
    NonSubscriberPaymentAgreementView agreementView;
    CreditCardManualInputView cardInputView;
    PayBaseFragmentActivity activity;
    /**
     * Id of the payment request in flight; onAuthResult handles only a result carrying this id and
     * clears it when one arrives.
     */
    String pendingRequestId;
    PaymentInformation paymentData;
    
    String transactionId;
    private PaymentProfileView profileView;
    private PaymentProductView productView;
    private PaymentBannerView bannerView;
    /**
     * Saved bundle kept until the views and paymentData exist; while it is non-null, setCardNumber
     * and setPassword park their values so they are applied after the restore instead of being
     * overwritten by it.
     */
    private Bundle savedState;
    AuthConfig paymentContext;
    AccountSettings encryptionConfig;
    private List<CardBrand> products;
    PaymentListener listener;
    /**
     * Values parked until applyPendingState can put them into the views; each is cleared once
     * applied.
     */
    private String pendingCardNumber;
    private String pendingPassword;
    private String pendingPublicKeyName;

    /**
     * Returns false without sending anything when the card input or the agreements are invalid, or
     * when no price is found; otherwise it starts the one-time payment request and returns true.
     */
    final boolean submitPayment(String requestKey) {
        if (!(cardInputView.isInputValid() && agreementView.isAgreementValid((Set) null))) {
            return false;
        }
        // The terms id is the label of the "oneTimePayment" entry in the auth config's url map.
        String termsId = paymentContext.urls.get("oneTimePayment").label;
        // The selected card's brand matters only when subscribing, and no selected card passes a
        // null brand, which leads to the plan's default price.
        PriceInfo priceInfo = getPlanInfo(cardInputView.getSelectedCard() != null ? cardInputView.getSelectedCard().cardBrand : null);
        if (priceInfo == null) {
            return false;
        }
        String currency = priceInfo.currency;
        String amount = priceInfo.amount;
        String cardNumber = cardInputView.getCardNumber();
        String expireMonth = cardInputView.getExpireMonth();
        String expireYear = cardInputView.getExpireYear();
        String cvc = cardInputView.getCvc();
        String clientId = ClientInfo.getInstance(true).getClientId();
        // Stays null when the agreement view gives no list of agreed terms.
        String[] agreedTermIds = null;
        if (agreementView.getAgreedTerms() != null) {
            agreedTermIds = agreementView.getAgreedTerms().toArray(new String[agreementView.getAgreedTerms().size()]);
        }
        String encryptedPassword = null;
        String publicKeyName = null;
        String subscribeFlag;
        // Subscribing sends flag "Y" with the encrypted password and RSA key name from the
        // agreement view; otherwise the flag is "N" and both of those stay null.
        if (isSubscribed()) {
            subscribeFlag = "Y";
            encryptedPassword = agreementView.getEncryptedPassword();
            publicKeyName = agreementView.getRsaKeyName();
        } else {
            subscribeFlag = "N";
        }
        // The callback is created with the activity's handler, which it receives the request's
        // completion through.
        OneTimePaymentCallback callback = new OneTimePaymentCallback(this, activity.handler);
        PaymentApi.requestOneTimePayment(termsId, transactionId, currency, amount, encryptionConfig, cardNumber, expireMonth, expireYear, cvc, clientId, subscribeFlag, agreedTermIds, encryptedPassword, publicKeyName, requestKey, callback);
        // The register event is tracked as soon as the request has been started, not when it
        // succeeds.
        if (isSubscribed()) {
            EventTracker.getInstance().trackEvent("linepay.register");
        }
        return true;
    }

    /**
     * With no card selected, only a message dialog is shown, and its dismissal goes to
     * CardMissingDismissListener. When the agreements are invalid, nothing happens here.
     */
    final void onPayButtonClicked() {
        String message = null;
        if (cardInputView.getSelectedCard() == null) {
            activity.showDialog(DialogId.DIALOG_MESSAGE, getString(2131167879))
                    .setOnDismissListener(new CardMissingDismissListener(this));
        } else if (agreementView.isAgreementValid((Set) null)) {
            agreementView.setAgreementsEnabled(true);
            // Subscribe and SubscribeForce share one progress text and AlreadySubscribed has
            // another; any other status leaves the message null.
            switch (agreementView.getSubscriptionStatus()) {
                case Subscribe:
                case SubscribeForce:
                    message = getResources().getString(2131168289);
                    break;
                case AlreadySubscribed:
                    message = getResources().getString(2131168135);
                    break;
                default:
                    break;
            }
            activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE, message);
            // The activity enters its waiting state before PaymentSubmitTask is queued on the
            // shared executor.
            activity.startWaiting();
            ThreadPools.getExecutor().execute(new PaymentSubmitTask(this));
        }
    }

    public NonSubcriberPayFragment(PaymentListener paymentListener) {
        this.listener = paymentListener;
    }

    /**
     * Without a subscription, this returns paymentData.price as it is. With one, it looks the
     * brand up in subscriptionPlan.brandPrices and copies the found plan price's amount, formatted
     * amount and currency into a new PriceInfo. For example, a brand with no entry in the map gets
     * null from map.get and falls back to defaultPrice.
     */
    PriceInfo getPlanInfo(CardBrandType cardBrandType) {
        PlanPriceInfo findCardBrandPaymentPlanPriceInfo = null;
        if (isSubscribed()) {
            Map map = paymentData.subscriptionPlan.brandPrices;
            if (!(map == null || map.size() <= 0 || cardBrandType == null)) {
                findCardBrandPaymentPlanPriceInfo = (PlanPriceInfo) map.get(cardBrandType);
            }
            // Reached when the map is null or empty, the brand is null, or the brand has no entry.
            if (findCardBrandPaymentPlanPriceInfo == null) {
                findCardBrandPaymentPlanPriceInfo = paymentData.subscriptionPlan.defaultPrice;
            }
            return new PriceInfo(findCardBrandPaymentPlanPriceInfo.amount, findCardBrandPaymentPlanPriceInfo.formattedAmount, findCardBrandPaymentPlanPriceInfo.currency);
        }
        return paymentData.price;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view to the container itself.
        View view = inflater.inflate(2130903781, viewGroup, false);
        this.profileView = (PaymentProfileView) view.findViewById(2131692311);
        this.productView = (PaymentProductView) view.findViewById(2131692312);
        this.cardInputView = (CreditCardManualInputView) view.findViewById(2131692313);
        this.bannerView = (PaymentBannerView) view.findViewById(2131692314);
        this.agreementView = (NonSubscriberPaymentAgreementView) view.findViewById(2131692315);
        this.payButton = (Button) view.findViewById(2131692301);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.cardInputView.setCameraButtonClickListener(new NonSubscriberClickListener(this));
        this.cardInputView.setEventListener(new CardEventListener(this));
        // Reads encryptionConfig, so initialize must have run before the view is created.
        this.agreementView.initLayout(this.encryptionConfig.agreementLayout);
        this.agreementView.setEventListener(new AgreementEventListener(this));
        this.payButton.setOnClickListener(new PayButtonClickListener(this));
        this.payButton.setEnabled(false);
        // Data that arrived before the view is put into the views now; otherwise initialize does
        // this later.
        if (this.paymentData != null) {
            refreshViews();
        }
    }

    /**
     * Does nothing while no view exists. Card number, raw expiry text and CVC go into a bundle
     * keyed by the card view's class name. The agreement view adds its own entries, and everything
     * is stored under this fragment's class name, which is the key restoreState reads.
     */
    public final void saveState(Bundle bundle) {
        if (getView() != null) {
            Bundle bundle2 = new Bundle();
            CreditCardManualInputView creditCardManualInputView = this.cardInputView;
            Bundle bundle3 = new Bundle();
            bundle3.putString("save_instance_card_number", creditCardManualInputView.getCardNumber());
            bundle3.putString("save_instance_expire_date", creditCardManualInputView.getExpireDateInput().getText().toString());
            bundle3.putString("save_instance_cvc", creditCardManualInputView.getCvc());
            bundle2.putBundle(creditCardManualInputView.getClass().getName(), bundle3);
            this.agreementView.saveState(bundle2);
            bundle.putBundle(getClass().getName(), bundle2);
        }
    }

    /**
     * A non-empty format gets the price inserted by String.format, for example a format with one
     * %s and priceText "¥500" gives that text with ¥500 in place of %s. Without a format, REGISTER
     * and PAYMENT each get a fixed label, and other operation types keep the current text.
     */
    void updatePayButtonText(String textFormat, String priceText) {
        if (!TextUtils.isEmpty(textFormat)) {
            this.payButton.setText(String.format(textFormat, new Object[]{priceText}));
        } else if (this.paymentData.operationType == OperationType.REGISTER) {
            this.payButton.setText(2131168093);
        } else if (this.paymentData.operationType == OperationType.PAYMENT) {
            this.payButton.setText(2131168081);
        }
    }

    /**
     * Stores the loaded data, and list2 becomes cardList. Views are filled at once only if the
     * view already exists; otherwise onViewCreated fills them.
     */
    protected final void initialize(List<CardBrand> list, List<CardInfo> list2, AccountSettings accountSettings, AuthConfig AuthConfig, PaymentInformation paymentInformation, String transactionId) {
        this.products = list;
        this.cardList = list2;
        this.encryptionConfig = accountSettings;
        this.paymentContext = AuthConfig;
        this.paymentData = paymentInformation;
        this.transactionId = transactionId;
        // The activity is taken from the listener, so the listener must be able to provide it at
        // this point.
        this.activity = this.listener.getPayActivity();
        if (getView() != null) {
            refreshViews();
        }
    }

    /**
     * A null bundle drops any saved state. Otherwise this fragment's sub-bundle is kept and
     * applied now if the view and data exist, or later from refreshViews.
     */
    public final void restoreState(Bundle bundle) {
        if (bundle != null) {
            this.savedState = bundle.getBundle(getClass().getName());
            applyPendingState();
            return;
        }
        this.savedState = null;
    }

    /**
     * Waits for both the view and paymentData. The saved bundle is restored first and the parked
     * values second, so values received after the save win over restored ones.
     */
    private void applyPendingState() {
        if (getView() != null && this.paymentData != null) {
            if (this.savedState != null) {
                this.cardInputView.restoreInstanceState(this.savedState);
                this.agreementView.restoreInstanceState(this.savedState);
                // Clearing the bundle makes later setCardNumber and setPassword calls write to the
                // views directly.
                this.savedState = null;
            }
            if (!TextUtils.isEmpty(this.pendingCardNumber)) {
                setCardNumber(this.pendingCardNumber);
                this.pendingCardNumber = null;
            }
            // Runs when either the password or the key name is present, and passes both.
            if (!TextUtils.isEmpty(this.pendingPassword) || !TextUtils.isEmpty(this.pendingPublicKeyName)) {
                setPassword(this.pendingPassword, this.pendingPublicKeyName);
                this.pendingPassword = null;
                this.pendingPublicKeyName = null;
            }
        }
    }

    /**
     * Expects the view and paymentData to exist; the callers check this first.
     */
    private void refreshViews() {
        this.profileView.setData(this.paymentData.operationType, this.paymentData.profileInfo);
        this.productView.setData(this.paymentData, this.activity.getImageLoader());
        this.productView.setProductPrice(true);
        PriceInfo price = paymentData.price;
        boolean hasPromotion = false;
        // A promotion counts only when its amount string differs from the regular amount; for
        // example, "500" against "500" leaves the promotion row as it was.
        PlanPriceInfo promotionPrice = paymentData.subscriptionPlan.promotion.promotionPrice;
        if (promotionPrice != null) {
            boolean differs;
            if (promotionPrice.amount.equals(price.amount)) {
                differs = false;
            } else {
                differs = true;
            }
            hasPromotion = differs;
        }
        if (hasPromotion) {
            this.productView.findViewById(2131692513).setVisibility(0);
            this.productView.setSubscriptionPromotionPrice(this.paymentData.subscriptionPlan.promotion, true);
        }
        this.cardInputView.setData(this.cardList, this.paymentData.cardConfig, this.products, this.activity.getImageLoader());
        // The banner is filled and shown only when both bannerInfo and its banner list exist.
        if (!(this.paymentData.bannerInfo == null || this.paymentData.bannerInfo.banners == null)) {
            this.bannerView.setData(this.paymentData.bannerInfo.banners, this.activity.getImageLoader());
            this.bannerView.setVisibility(0);
        }
        List list = (List) this.paymentContext.tosUrlBundles.get(TosBundleType.SIMPLE_JOINING_AGREEMENT);
        List list2 = (List) this.paymentContext.tosUrlBundles.get(TosBundleType.ONE_TIME_PAYMENT_AGREEMENT);
        this.agreementView.setAgreements(this.paymentContext.urls, list, list2);
        this.agreementView.setOnPasswordButtonClickListener(new PasswordButtonListener(this));
        // REGISTER forces a subscription, and every other operation type starts without one.
        if (this.paymentData.operationType != OperationType.REGISTER) {
            this.agreementView.setSubscriptionStatus(SubscriptionStatus.NotSubscribe);
        } else {
            this.agreementView.setSubscriptionStatus(SubscriptionStatus.SubscribeForce);
        }
        // The button shows the regular price's formatted amount, not a brand or promotion price.
        updatePayButtonText(this.paymentData.buttonTextFormat, this.paymentData.price.formattedAmount);
        // Runs after the setData calls, so restored input and parked values are applied on top of
        // the freshly set data.
        applyPendingState();
    }

    /**
     * Errors that are not PayException are shown with no extra action. OTP_USER_REGISTRATION_ERROR
     * shows a fatal error instead of the normal one. OTP_CARD_REGISTRATION_ERROR switches the
     * agreements to AlreadySubscribed and still shows the error.
     */
    void handlePaymentError(Throwable error) {
        PaymentErrorAction paymentErrorAction = null;
        boolean showError = true;
        if (error instanceof PayException) {
            PayException payException = (PayException) error;
            switch (payException.errorCode) {
                case OTP_USER_REGISTRATION_ERROR:
                    this.activity.showFatalError(error);
                    showError = false;
                    break;
                case OTP_CARD_REGISTRATION_ERROR:
                    this.agreementView.setSubscriptionStatus(SubscriptionStatus.AlreadySubscribed);
                    break;
                default:
                    break;
            }
            // Each PayException that reaches the normal error display gets a PaymentErrorAction
            // with it.
            paymentErrorAction = new PaymentErrorAction(this, payException);
        }
        if (showError) {
            this.activity.showError(error, paymentErrorAction);
        }
    }

    /**
     * An interrupted result is handled whatever its request id, and it ends with a message dialog
     * whose dismissal goes to DismissListener.
     */
    protected final void onAuthResult(boolean interrupted, String requestId, boolean succeeded, PayException PayException) {
        if (interrupted) {
            this.activity.dismissDialog();
            DialogUtils.showMessageDialog(this.activity, 2131168151, null).setOnDismissListener(new DismissListener(this));
        } else if (!TextUtils.isEmpty(requestId) && requestId.equals(this.pendingRequestId)) {
            this.activity.stopWaiting();
            this.pendingRequestId = null;
            this.activity.dismissDialog();
            if (succeeded) {
                // A subscribed payment shows a blocking message and schedules ClosePromptAction
                // instead of reporting completion to the listener at once.
                if (isSubscribed()) {
                    this.activity.showDialog(DialogId.DIALOG_BLOCKING_NOT_CANCELLABLE_NO_BUTTON_MESSAGE, getString(2131168288));
                    this.activity.scheduleAction(new ClosePromptAction(this));
                    return;
                }
                this.listener.onDone();
                return;
            }
            handlePaymentError(PayException);
        }
    }

    /**
     * Subscribe, SubscribeForce and AlreadySubscribed count as subscribed; any other status, such
     * as NotSubscribe, does not.
     */
    final boolean isSubscribed() {
        switch (this.agreementView.getSubscriptionStatus()) {
            case Subscribe:
            case SubscribeForce:
            case AlreadySubscribed:
                return true;
            default:
                return false;
        }
    }

    /**
     * The number is written into the view only when the view exists and no saved bundle is
     * waiting; otherwise it is parked for applyPendingState.
     */
    public final void setCardNumber(String cardNumber) {
        if (savedState == null && this.cardInputView != null) {
            this.cardInputView.getCardNumberInput().setText(cardNumber);
            // Focus moves to the expiry field once the number is filled in.
            this.cardInputView.getExpireDateInput().requestFocus();
            return;
        }
        this.pendingCardNumber = cardNumber;
    }

    public final String getCardNumber() {
        return this.cardInputView.getCardNumber();
    }

    /**
     * Passed to the agreement view only when it exists and no saved bundle is waiting; otherwise
     * both values are parked.
     */
    public final void setPassword(String encryptedPassword, String publicKeyName) {
        if (savedState == null && this.agreementView != null) {
            this.agreementView.setPassword(encryptedPassword, publicKeyName);
            return;
        }
        this.pendingPassword = encryptedPassword;
        this.pendingPublicKeyName = publicKeyName;
    }

    /**
     * Shows an anchored popup dialog whose final placement is left to DialogLayoutListener, which
     * receives the content, the anchor view and the dialog when layout runs.
     */
    final void showPopup(View view) {
        View inflate = this.activity.getLayoutInflater().inflate(2130903763, null);
        Dialog dialog = new Dialog(this.activity);
        // Feature 1 is Window.FEATURE_NO_TITLE; below, ColorDrawable(0) gives a transparent
        // background and clearing flag 2 removes FLAG_DIM_BEHIND.
        dialog.requestWindowFeature(1);
        dialog.setContentView(inflate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(2);
        dialog.setCanceledOnTouchOutside(true);
        inflate.getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this, inflate, view, dialog));
        dialog.show();
    }
}
