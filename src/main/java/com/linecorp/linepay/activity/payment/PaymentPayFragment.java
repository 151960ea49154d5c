/*
 * Builds the payment screen: profile, product, banner and point views, plus a radio group of
 * option rows (an optional guide, a balance row and card rows), and turns the user's choice into a
 * TransactionInfo request. The fields payment, imageLoader, pointInfo and host are read in
 * onViewCreated, so they must be set first. Amounts for each point value are kept in paymentCache;
 * it is seeded from payment.amounts and extended by point-amount fetches, and updatePaymentState
 * reads it to set the button label and enablement. Results of screens launched from here arrive in
 * onActivityResult, which mostly refetch the card list through reloadPaymentOptions.
 */
package com.linecorp.linepay.activity.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.payment.view.PaymentAcceptedCardView;
import com.linecorp.linepay.activity.payment.view.PaymentBalanceView;
import com.linecorp.linepay.activity.payment.view.PaymentBannerView;
import com.linecorp.linepay.activity.payment.view.PaymentCreditView;
import com.linecorp.linepay.activity.payment.view.PaymentGuideView;
import com.linecorp.linepay.activity.payment.view.PaymentPointView;
import com.linecorp.linepay.activity.payment.view.PaymentProductView;
import com.linecorp.linepay.activity.payment.view.PaymentProfileView;
import com.linecorp.linepay.customview.RadioGroupView;
import com.linecorp.linepay.util.ActivityPayLauncher;
import com.linecorp.linepay.util.ActivityUtil;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.Account;
import unnamed.AccountInfo;
import unnamed.AccountSettings;
import unnamed.AmountDetail;
import unnamed.AmountLimit;
import unnamed.AsyncServiceApi;
import unnamed.BalanceInfo;
import unnamed.CardAuthApi;
import unnamed.CardBrandType;
import unnamed.CardManager;
import unnamed.DisplayUtils;
import unnamed.OperationType;
import unnamed.PayFlowState;
import unnamed.PayFlowType;
import unnamed.PaySessionData;
import unnamed.PaymentAmounts;
import unnamed.PaymentItem;
import unnamed.PaymentDetail;
import unnamed.PaymentInformation;
import unnamed.PaymentMethod;
import unnamed.TransactionInfo;
import jp.quatenex.line.androig.R;

public class PaymentPayFragment extends Fragment
{
    /**
     * Set in onAttach when the host is a PaymentActivity. It supplies dialogs, the handler for
     * async callbacks and the paymentManager urls.
     */
    PaymentActivity paymentActivity;
    ImageLoadRequest imageLoader;

    PaymentProfileView profileView;
    PaymentProductView productView;
    PaymentBannerView bannerView;
    PaymentPointView pointView;
    View confirmButton;
    RadioGroupView optionGroup;
    PaymentAcceptedCardView acceptedCardView;

    /**
     * The payment being shown. It must be assigned before the view is created, because
     * onViewCreated reads its operationType first.
     */
    PaymentDetail payment;
    /**
     * Latest balance passed to the balance row. updatePaymentState also reads
     * balanceInfo.balance.amount when a cached balance amount exists for the current points.
     */
    BalanceInfo balanceInfo = null;
    /** The request of the transaction being paid, as the activity loaded it. */
    PaymentInformation paymentRequestInfo = null;
    /**
     * Card data handed to the balance row by refreshBalanceView together with balanceInfo.
     */
    Account cardInfo = null;
    /**
     * Upper bound for payRemainingAmount; only a positive value leads to a point amount being
     * applied.
     */
    AmountLimit maxAmount = null;

    /**
     * Amounts keyed by point amount string for a single payment id. It is rebuilt only when the
     * payment id changes, and read by updatePaymentState and buildPaymentRequest.
     */
    PaymentAmountCache paymentCache = null;
    boolean needsAuth;
    /**
     * Receives the button label and enablement from updatePaymentState, and a showDoneButton call
     * when neither balance nor card is offered.
     */
    PaymentStepHost host = null;

    /**
     * Point data. The point section is set up only when it is non-null, and processPayment shows
     * its pointBalance.
     */
    PaySessionData pointInfo;

    public PaymentPayFragment()
    {
    }

    /**
     * Package-level entry that lets other classes check a card row by account id through the
     * private selectCreditCard.
     */
    static void access$1800(PaymentPayFragment fragment, String s)
    {
        fragment.selectCreditCard(s);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Finds each child view once and wires the option group and accepted-card view to listener
        // fields. Those fields are initialised with the fragment, so they are non-null here.
        View view = inflater.inflate(2130903784, container, false);

        profileView = (PaymentProfileView) view.findViewById(R.id.payment_profile);
        productView = (PaymentProductView) view.findViewById(R.id.payment_product);

        bannerView = (PaymentBannerView) view.findViewById(R.id.payment_banner);
        pointView = (PaymentPointView) view.findViewById(R.id.payment_point);
        confirmButton = view.findViewById(R.id.payment_btn_confirm);
        optionGroup = (RadioGroupView) view.findViewById(R.id.payment_group);
        optionGroup.setOnCheckedChangeListener(radioListener);
        acceptedCardView = (PaymentAcceptedCardView) view.findViewById(R.id.payment_accepted_card);
        acceptedCardView.setOnPaymentAcceptedCardViewListener(acceptedCardListener);

        return view;
    }

    @Override
    public final void onAttach(Activity activity)
    {
        try
        {
            // A failed cast is caught, leaving paymentActivity unset when the host is some other
            // activity.
            paymentActivity = (PaymentActivity) activity;
        }
        catch (Exception e)
        {
        }

        super.onAttach(activity);
    }

    /**
     * Fills the views in a fixed order: profile, product, banner, points, option rows, default
     * selection, accepted cards, and finally the button state. updatePaymentState runs last so it
     * sees the row chosen by selectAvailableOption.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        OperationType operation = payment.operationType;

        if (profileView != null)
        {
            // -1 is passed as the account number when there is no payment.
            profileView.setData(operation, payment != null ? payment.accountNo : -1L);
        }

        if (productView != null)
        {
            productView.setData(payment, imageLoader);
            productView.setProductPrice(false);
        }

        if (bannerView != null && payment != null && payment.promotion != null && payment.promotion.banner != null)
        {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setData(payment.promotion.banner, imageLoader);
        }
        else
        {
            bannerView.setVisibility(View.GONE);
        }

        if (pointView != null && payment != null && pointInfo != null)
        {
            // The cache is rebuilt only for a new payment id, so amounts fetched earlier for the
            // same payment survive a view recreation. It is seeded with payment.amounts under that
            // payment's own point amount; for example, if that amount is "0", get("0") later
            // returns these amounts without a fetch.
            if (paymentCache == null || !paymentCache.paymentId.equals(payment.id))
            {
                paymentCache = new PaymentAmountCache(payment.id);
                paymentCache.put(payment.amounts.point.amount, payment.amounts);
            }

            // When point payment is offered, the point view gets its listener and a settings fetch
            // starts behind a blocking dialog. Otherwise the view is hidden and its listener
            // cleared.
            if (hasPointPayment())
            {
                pointView.setVisibility(View.VISIBLE);
                pointView.setOnPamentPointViewListener(pointListener);
                requestPaymentInfo();
            }
            else
            {
                pointView.setVisibility(View.GONE);
                pointView.setOnPamentPointViewListener(null);
            }
        }

        if (payment != null && payment.paymentMethods != null)
        {
            if (optionGroup != null && payment != null && payment.paymentMethods != null)
            {
                boolean availableCredit = payment.paymentMethods.contains(PaymentMethod.CREDIT_CARD);
                boolean availableBalance = payment.paymentMethods.contains(PaymentMethod.BALANCE);
                // Trace of the guide decision: when both card and balance are offered, no guide is
                // shown. When balance is missing and the account settings report hasBalance false,
                // no guide is shown either. Every other case adds a guide row and a divider.
                boolean liableToShow = true;

                if (availableBalance && availableCredit)
                {
                    liableToShow = false;
                }
                else if (!availableBalance)
                {
                    AccountSettings accountSettings = PayFlowState.getInstance().getPaymentInfo();

                    if (accountSettings != null && !accountSettings.hasBalance)
                    {
                        liableToShow = false;
                    }
                }

                if (liableToShow)
                {
                    PaymentGuideView guideView = new PaymentGuideView(getActivity());

                    // A missing card is tested first, so offering neither method shows the same
                    // guide text as offering balance only.
                    if (!availableCredit)
                    {
                        guideView.setData(getResources().getString(2131168077));
                    }
                    else if (!availableBalance)
                    {
                        guideView.setData(getResources().getString(2131168076));
                    }

                    optionGroup.addView(guideView);

                    RadioGroupView group = optionGroup;

                    // A divider about two-thirds of a dp high, converted to pixels, separates the
                    // guide from the rows added after it.
                    View divider = new View(getActivity());
                    divider.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(0.67f)));
                    divider.setBackgroundColor(0xFFF2F2F2);
                    group.addView(divider);
                }
            }

            // The balance row is added before the card rows, so selectAvailableOption tries it
            // first.
            if (payment.paymentMethods.contains(PaymentMethod.BALANCE))
            {
                refreshBalanceView();
            }

            if (payment.paymentMethods.contains(PaymentMethod.CREDIT_CARD))
            {
                refreshCreditCards();
            }
        }

        // Checks the first enabled balance or card row before the button state is computed.
        selectAvailableOption();

        if (acceptedCardView != null)
        {
            if (payment != null && payment.paymentMethods.contains(PaymentMethod.CREDIT_CARD))
            {
                acceptedCardView.setData(payment, imageLoader);
                acceptedCardView.setVisibility(View.VISIBLE);
            }
            else
            {
                acceptedCardView.setVisibility(View.GONE);
            }
        }

        // With neither card nor balance offered, no balance or card rows exist to choose from, so
        // the host shows its done button directly.
        if (payment != null && !payment.paymentMethods.contains(PaymentMethod.CREDIT_CARD) && !payment.paymentMethods.contains(PaymentMethod.BALANCE))
        {
            host.showDoneButton();
        }

        updatePaymentState(optionGroup);
    }

    /**
     * Shows a blocking wait dialog and starts a settings fetch, handing PaymentInfoCallback this
     * fragment and the activity's handler.
     */
    final void requestPaymentInfo()
    {
        paymentActivity.showDialog(DialogId.DIALOG_BLOCK_WATING);
        AsyncServiceApi.fetchSettings(new PaymentInfoCallback(this, paymentActivity.handler));
    }

    /**
     * Applies a point amount equal to the smaller of the product price and maxAmount. Nothing
     * happens when maxAmount is missing or not positive. Example: price "1200" with max "500"
     * calls processPayment("500"), and price "300" calls processPayment("300"). A price that does
     * not parse as a number is silently ignored.
     */
    final void payRemainingAmount()
    {
        if (maxAmount != null && Long.parseLong(maxAmount.amount) > 0L)
        {
            String productPrice = productView.getProduct().price;
            String maxAmountStr = maxAmount.amount;

            try
            {
                boolean productPriceLarger = !(Double.parseDouble(productPrice) <= Double.parseDouble(maxAmountStr));
                processPayment(productPriceLarger ? maxAmountStr : productPrice);
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * When the amount is already cached, this updates the point view at once, closes any point
     * input dialog and refreshes the button state. Otherwise it shows a progress dialog and
     * fetches the amounts for that point value, passing the amount on to PointAmountCallback.
     */
    final void processPayment(String amount)
    {
        if (paymentCache.get(amount) != null)
        {
            pointView.setPoint(pointInfo.pointBalance, amount);

            // The reference is cleared after dismissal, so a later cached hit does not dismiss the
            // same dialog again.
            if (progressDialog != null)
            {
                progressDialog.dismiss();
                progressDialog = null;
            }

            updatePaymentState(optionGroup);
        }
        else
        {
            paymentActivity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.fetchPointAmounts(
                payment.id, amount,
                new PointAmountCallback(this, paymentActivity.handler, amount));
        }
    }

    /**
     * Reuses the first PaymentBalanceView in the group, or creates and appends one, so repeated
     * calls keep a single balance row. It then rebinds the row with balanceInfo, cardInfo, the
     * product, the payment, the current account settings and the manager's urls.
     */
    final void refreshBalanceView()
    {
        if (optionGroup != null)
        {
            PaymentBalanceView balanceView = null;

            for (int idx = 0; idx < optionGroup.getChildCount(); ++idx)
            {
                View child = optionGroup.getChildAt(idx);

                if (child instanceof PaymentBalanceView)
                {
                    balanceView = (PaymentBalanceView) child;
                    break;
                }
            }

            if (balanceView == null)
            {
                balanceView = new PaymentBalanceView(getActivity());
                balanceView.setOnPaymentBalanceViewListener(balanceListener);

                // A newly created view has no layout params yet, so full-width, wrap-content
                // params are made to carry the bottom margin.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) balanceView.getLayoutParams();

                if (layoutParams == null)
                {
                    layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                }

                layoutParams.bottomMargin = DisplayUtils.dpToPx(0.67f);
                balanceView.setLayoutParams(layoutParams);

                optionGroup.addView(balanceView);
            }

            balanceView.setData(
                paymentActivity, balanceInfo,
                productView.getProduct(), cardInfo,
                payment, PayFlowState.getInstance().getPaymentInfo(),
                paymentActivity.paymentManager.urls);
        }
    }

    /**
     * Rebuilds every card row from CardManager's list while keeping the selection. It saves the
     * checked card's account id, removes all PaymentCreditView children, adds one row per card and
     * then rechecks the saved id. With no cards, it adds a single row with a null account.
     */
    final void refreshCreditCards()
    {
        if (optionGroup != null)
        {
            View selectedView;
            String selectedAccountId;

            if (optionGroup != null && (selectedView = optionGroup.getCheckedView()) instanceof PaymentCreditView)
            {
                selectedAccountId = ((PaymentCreditView) selectedView).getAccount().accountId;
            }
            else
            {
                selectedAccountId = null;
            }

            if (optionGroup != null)
            {
                // The index advances only when nothing is removed, because each removal shifts the
                // next child into the same slot.
                for (int i = 0; i < optionGroup.getChildCount();)
                {
                    View childView = optionGroup.getChildAt(i);

                    if (childView instanceof PaymentCreditView)
                    {
                        optionGroup.removeView(childView);
                    }
                    else
                    {
                        i++;
                    }
                }
            }

            List<AccountInfo> creditCards = CardManager.getInstance().getCards();

            int cardCount = creditCards.size();

            if (cardCount > 0)
            {
                for (int i = 0; i < cardCount; ++i)
                {
                    AccountInfo accountInfo = creditCards.get(i);

                    PaymentCreditView creditView = new PaymentCreditView(getActivity());
                    creditView.setOnPaymentCreditViewListener(creditListener);
                    creditView.setData(payment, accountInfo, imageLoader);
                    optionGroup.addView(creditView);

                    // Only rows after the first get the thin top margin, which separates adjacent
                    // cards.
                    if (i > 0)
                    {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) creditView.getLayoutParams();
                        layoutParams.topMargin = DisplayUtils.dpToPx(0.67f);
                        creditView.setLayoutParams(layoutParams);
                    }
                }

                // A row is rechecked only if a card was checked before the rebuild, matching its
                // account id ignoring case.
                if (!TextUtils.isEmpty(selectedAccountId))
                {
                    selectCreditCard(selectedAccountId);
                }
            }
            else
            {
                PaymentCreditView creditView = new PaymentCreditView(getActivity());
                creditView.setOnPaymentCreditViewListener(creditListener);
                creditView.setData(payment, null, imageLoader);
                optionGroup.addView(creditView);
            }

            if (acceptedCardView != null)
            {
                acceptedCardView.updateAddButtonVisibility();
            }
        }
    }

    /**
     * Recomputes the confirm button, the enablement of each row and the host's button from the
     * current point amount and the checked row. A checked row counts only while it is enabled.
     */
    public final void updatePaymentState(RadioGroupView group)
    {
        if (group != null)
        {
            String pointPrice = pointView.getPointAmount();
            String productPrice = productView.getProduct().price;

            // Points equal to the full price leave nothing to pay by balance or card. For example,
            // price "1000" with points "1000" makes this false, disabling confirm and every row,
            // unless the operation is REGISTER.
            boolean isValid = (payment.operationType == OperationType.REGISTER || !productPrice.equals(pointPrice));

            confirmButton.setEnabled(isValid);

            for (int i = 0; i < optionGroup.getChildCount(); ++i)
            {
                View childView = optionGroup.getChildAt(i);

                if (childView instanceof PaymentBalanceView)
                {
                    PaymentBalanceView balanceView = (PaymentBalanceView) childView;
                    balanceView.setEnabled(isValid);

                    if (isValid)
                    {
                        AmountDetail balance = paymentCache.getBalanceAmount(pointView.getPointAmount());
                        if (balance != null)
                        {
                            // The last argument is true when no row is checked yet.
                            balanceView.updateBalanceSelection(balance.amount, balanceInfo.balance.amount,
                                optionGroup.getCheckedView() == null);
                        }
                    }
                }
                else if (childView instanceof PaymentCreditView)
                {
                    PaymentCreditView creditView = (PaymentCreditView) childView;
                    creditView.setEnabled(isValid);
                }
            }

            View checkedView;

            // A checked row that is disabled is treated as no selection, so it neither picks the
            // amount nor enables the button.
            if (optionGroup != null && optionGroup.getCheckedView() != null)
            {
                checkedView = optionGroup.getCheckedView();

                if (((checkedView instanceof PaymentBalanceView) && ((PaymentBalanceView) checkedView).isBalanceEnabled())
                    || ((checkedView instanceof PaymentCreditView) && ((PaymentCreditView) checkedView).isCardEnabled()))
                { }
                else
                {
                    checkedView = null;
                }
            }
            else
            {
                checkedView = null;
            }

            AmountDetail auth = null;

            if (checkedView instanceof PaymentBalanceView)
            {
                auth = paymentCache.getBalanceAmount(pointPrice);
            }
            else if (checkedView instanceof PaymentCreditView)
            {
                PaymentCreditView creditView = (PaymentCreditView) checkedView;

                if (creditView.getAccount() != null)
                {
                    CardBrandType cardType = CardManager.getInstance().getBrandType(creditView.getAccount().brand);
                    PaymentAmounts amounts = paymentCache.amountsByPoint.get(pointPrice);

                    if (amounts != null)
                    {
                        // A brand-specific card amount is used when one exists; otherwise the
                        // generic creditCard amount is the fallback.
                        if (amounts.creditCardByType.get(cardType) != null)
                        {
                            auth = amounts.creditCardByType.get(cardType);
                        }
                        else
                        {
                            auth = amounts.creditCard;
                        }
                    }
                }
            }
            else
            {
                // With nothing checked, the summary total for the current points is shown.
                PaymentAmounts amounts = paymentCache.amountsByPoint.get(pointPrice);

                if (amounts != null)
                {
                    auth = amounts.summary.total;
                }
            }

            if (host != null)
            {
                // Falls back to the product's display price when no cached amount exists for the
                // current points.
                host.updateButton(payment.operationType, payment.currency, (auth != null) ? auth.displayAmount : productView.getProduct().displayPrice);
                // The button is enabled for a usable checked row, or when points alone pay the
                // whole price.
                host.setButtonEnabled(checkedView != null || (hasPointPayment() && productPrice.equals(pointPrice)));
            }
        }
    }

    /**
     * True only when a payment exists and offers POINT.
     */
    private boolean hasPointPayment()
    {
        return payment != null && payment.paymentMethods.contains(PaymentMethod.POINT);
    }

    /**
     * Scans the group in order and checks the first enabled balance or card row, passing over
     * guide and divider children. Returns whether any row was checked.
     */
    private boolean selectAvailableOption()
    {
        boolean selected = false;

        for (int i = 0; i < optionGroup.getChildCount(); ++i)
        {
            View child = optionGroup.getChildAt(i);

            if (child instanceof PaymentBalanceView)
            {
                PaymentBalanceView balanceView = (PaymentBalanceView) child;

                if (balanceView.isBalanceEnabled())
                {
                    balanceView.setBalanceSelected(true);
                    selected = true;
                    break;
                }
            }
            else if (child instanceof PaymentCreditView)
            {
                PaymentCreditView creditView = (PaymentCreditView) child;

                if (creditView.isCardEnabled())
                {
                    creditView.setCreditCardSelected(true);
                    selected = true;
                    break;
                }
            }
        }

        return selected;
    }

    /**
     * Shows a progress dialog and refetches the card list. With no account id, the ids of the
     * currently known cards are collected into validIds. With an id, the set stays empty. Both the
     * id and the set go to CreditCardListCallback.
     */
    @SuppressWarnings("unchecked")
    private void reloadPaymentOptions(String accountId)
    {
        paymentActivity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);

        Set validIds = new HashSet();

        if (TextUtils.isEmpty(accountId))
        {
            List<AccountInfo> creditCards = CardManager.getInstance().getCards();

            for (int i = 0; i < creditCards.size(); ++i)
            {
                validIds.add(creditCards.get(i).accountId);
            }
        }

        AsyncServiceApi.fetchCreditCards(new CreditCardListCallback(
            this, paymentActivity.handler, accountId, validIds));
    }

    /**
     * Builds the request from the payment id and the account settings, then adds at most one POINT
     * item and at most one balance or card item. Amounts come from the cache entry for the current
     * points; otherwise from the "0" entry, or from payment.amounts when no cache exists.
     */
    public final TransactionInfo buildPaymentRequest()
    {
        TransactionInfo transactionInfo = new TransactionInfo();
        AccountSettings accountSettings = PayFlowState.getInstance().getPaymentInfo();

        transactionInfo.setAmount(payment.id);
        transactionInfo.setPaymentFeatureType(PayFlowType.PAYMENT);

        if (accountSettings != null)
        {
            if (accountSettings.accountDetail != null)
            {
                transactionInfo.setAccountHolder(accountSettings.accountDetail.accountHolder);
                transactionInfo.setIpAddress(accountSettings.accountDetail.ipAddress);
                transactionInfo.setDeviceId(accountSettings.accountDetail.deviceId);
            }
        }

        ArrayList<PaymentItem> authList = new ArrayList<PaymentItem>();

        PaymentAmounts authInfo;

        if (paymentCache != null)
        {
            // Without points in use, the zero-point entry supplies the balance and card amounts.
            authInfo = paymentCache.get("0");
        }
        else
        {
            authInfo = payment.amounts;
        }

        if (hasPointPayment() && paymentCache != null)
        {
            // Only a non-zero point amount adds a POINT item, and that amount's cache entry then
            // replaces authInfo. For example, points "300" adds a POINT item and takes the balance
            // and card amounts from the "300" entry.
            if (!pointView.getPointAmount().equals("0"))
            {
                authInfo = paymentCache.get(pointView.getPointAmount());

                authList.add(new PaymentItem(
                    PaymentMethod.POINT, authInfo.point.amount,
                    null, authInfo.point.detail));

                transactionInfo.setReference(null);
            }
        }

        if (optionGroup != null && optionGroup.getCheckedView() != null)
        {
            View option = optionGroup.getCheckedView();

            if (option instanceof PaymentBalanceView)
            {
                // A balance item is added only for a non-zero amount or a REGISTER operation. In
                // that case the reference is cleared and the balance amount is also set as the
                // session id.
                if (!authInfo.balance.amount.equals("0") || payment.operationType == OperationType.REGISTER)
                {
                    authList.add(new PaymentItem(PaymentMethod.BALANCE, authInfo.balance.amount, null, authInfo.balance.detail));
                    transactionInfo.setReference(null);
                    transactionInfo.setSessionId(authInfo.balance.amount);
                }
            }
            else if (option instanceof PaymentCreditView)
            {
                PaymentCreditView card = (PaymentCreditView) option;
                AccountInfo accountInfo = card.getAccount();

                // The brand-specific card amount is tried first, then the generic one. A row with
                // no account yields a null account id in both the item and the reference.
                AmountDetail auth = (accountInfo != null) ? authInfo.creditCardByType.get(CardManager.getInstance().getBrandType(accountInfo.brand)) : null;

                if (auth == null)
                {
                    auth = authInfo.creditCard;
                }

                if (!auth.amount.equals("0") || payment.operationType == OperationType.REGISTER)
                {
                    authList.add(new PaymentItem(PaymentMethod.CREDIT_CARD, auth.amount, (accountInfo != null) ? accountInfo.accountId : null, auth.detail));

                    transactionInfo.setReference((accountInfo != null) ? accountInfo.accountId : null);
                    transactionInfo.setSessionId(auth.amount);
                }
            }
        }

        transactionInfo.setAuthList(authList);

        return transactionInfo;
    }

    /**
     * Request 100 reloads the options even when the result is not OK, and on OK it preselects the
     * card at the returned position. Requests 400 and 600 reload on OK, with 600 passing back an
     * account id extra. Request 500 on OK runs showTermsOfService again.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case 100:
                    reloadPaymentOptions(null);
                    break;

                default:
                    break;
            }
        }
        else
        {
            switch (requestCode)
            {
                case 100:
                    // The position defaults to 0 when missing. A position with no card leads to a
                    // reload without preselection.
                    int selectedAccountPosition = data.getIntExtra("extra_key_position", 0);
                    AccountInfo selectedAccount = CardManager.getInstance().getCard(selectedAccountPosition);
                    reloadPaymentOptions(selectedAccount != null ? selectedAccount.accountId : null);
                    break;

                case 400:
                case 600:
                    final String key = (requestCode == 600) ?
                                       data.getStringExtra("intent_key_line_payment_account_id") : null;
                    // For 400 the key is null, so the reload collects the known card ids instead
                    // of targeting one card.
                    reloadPaymentOptions((key != null) ? key : null);
                    break;

                case 500:
                    showTermsOfService();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Checks the first card row whose account id equals the given one, ignoring case. A null or
     * empty id does nothing.
     */
    private void selectCreditCard(String accountId)
    {
        if (!TextUtils.isEmpty(accountId))
        {
            for (int i = 0; i < optionGroup.getChildCount(); ++i)
            {
                View child = optionGroup.getChildAt(i);

                if (child instanceof PaymentCreditView)
                {
                    PaymentCreditView creditView = (PaymentCreditView) child;

                    if (creditView.getAccount().accountId.equalsIgnoreCase(accountId))
                    {
                        creditView.setCreditCardSelected(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * If the stored card info marks creditCardTermsOfService as agreed, shows the card terms
     * through ActivityUtil with a launcher bound to this fragment. Otherwise opens the terms
     * screen for result 500, and an OK result from it calls this method again.
     */
    final void showTermsOfService()
    {
        if (PayFlowState.getInstance().getCardInfo().agreedTerms.get("creditCardTermsOfService").booleanValue())
        {
            ActivityUtil.showTerms((PayBaseFragmentActivity) getActivity(),
                CardAuthApi.creditCardTerms, new ActivityPayLauncher(this));
            return;
        }

        Intent intent = IntentFactory.createCreditCardTermsIntent(getActivity(), paymentActivity.paymentManager.urls);
        startActivityForResult(intent, 500);
    }

    /**
     * The listener objects are created with the fragment, so they already exist when onCreateView
     * and onViewCreated attach them.
     */
    com.linecorp.linepay.activity.payment.view.PaymentAcceptedCardViewListener acceptedCardListener =
        new PayAcceptedCardListener(this);

    com.linecorp.linepay.activity.payment.view.PaymentCreditViewListener creditListener =
        new PayCreditViewListener(this);

    com.linecorp.linepay.activity.payment.view.PaymentBalanceViewListener balanceListener =
        new PayBalanceViewListener(this);

    com.linecorp.linepay.activity.payment.view.PaymentProfileViewListener profileListener =
        new PayProfileViewListener(this);

    com.linecorp.linepay.activity.payment.view.PaymentPointViewListener pointListener =
        new PayPointViewListener(this);

    com.linecorp.linepay.customview.RadioGroupCheckedListener radioListener =
        new PayOptionCheckedListener(this);

    /**
     * Point input dialog that processPayment closes and clears when it applies a cached amount.
     */
    com.linecorp.linepay.activity.payment.view.PaymentPointInputDialog progressDialog = null;
}
