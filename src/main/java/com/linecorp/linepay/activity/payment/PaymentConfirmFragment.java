/*
 * Shows the confirmation details of one payment, identified by the transaction id given to its
 * constructor. onCreateView finds every row and label, and onViewCreated shows the host activity's
 * progress dialog and then calls requestData, which fetches the payment detail with a
 * PaymentConfirmCallback posting through this fragment's handler. bindPaymentInfo fills the title,
 * amounts, method, card image and agreement links from a PaymentDetail. Each optional row is shown
 * only when its text is non-empty. PaymentActivity also calls requestData again when its error
 * button is pressed.
 */
package com.linecorp.linepay.activity.payment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.DrawableFactoryHolder;
import com.linecorp.linepay.util.PaymentNotifier;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.CardImageSet;
import unnamed.CardManager;
import unnamed.AsyncServiceApi;
import unnamed.PaymentDetail;
import unnamed.PaymentMethod;
import unnamed.PaymentSummary;

public class PaymentConfirmFragment extends Fragment
{
    /**
     * Null until a detail is assigned; bindPaymentInfo reads this field as well as its argument.
     */
    PaymentDetail paymentInfo = null;
    /**
     * Created on the thread that constructs the fragment and passed to every detail request.
     */
    Handler handler = new Handler();

    final String transactionId;
    final PaymentConfirmHost callback;
    /**
     * Taken from the host at construction time; onViewCreated checks it for null, but the credit
     * card branch of bindPaymentInfo uses it without a check.
     */
    final PayBaseFragmentActivity activity;

    // ======== View ========

    private View amountRow;
    private TextView amountLabel;

    private TextView titleText;
    private TextView primaryValue;
    private TextView secondaryValue;
    private TextView methodValue;

    private DImageView merchantImage;

    private View cardRow;
    private View cardRowDetail;
    private TextView cardLabel;

    private View pointRow;
    private TextView pointLabel;

    private View couponRow;
    private TextView couponLabel;

    private View balanceRow;
    private TextView balanceLabel;

    private View memoRow;
    private TextView memoLabel;

    private TextView agreeLink;
    private TextView policyLink;

    /**
     * Read from a boolean resource; it selects left or right gravity for the value fields in
     * bindPaymentInfo.
     */
    private boolean showLeftAligned;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(2130903783, container, false);

        this.titleText = ((TextView) view.findViewById(2131692347));
        this.secondaryValue = ((TextView) view.findViewById(2131692329));
        this.primaryValue = ((TextView) view.findViewById(2131692328));
        this.methodValue = ((TextView) view.findViewById(2131692330));
        this.amountLabel = ((TextView) view.findViewById(2131692342));
        this.amountRow = view.findViewById(2131692341);
        this.agreeLink = ((TextView) view.findViewById(2131692345));
        this.policyLink = ((TextView) view.findViewById(2131692346));

        this.merchantImage = ((DImageView) view.findViewById(2131692331));
        this.showLeftAligned = getResources().getBoolean(2131230720);

        this.cardRow = view.findViewById(2131692332);
        this.cardRowDetail = view.findViewById(2131692333);
        this.cardLabel = ((TextView) view.findViewById(2131692334));
        this.pointRow = view.findViewById(2131692335);
        this.pointLabel = ((TextView) view.findViewById(2131692336));
        this.couponRow = view.findViewById(2131692337);
        this.couponLabel = ((TextView) view.findViewById(2131692338));
        this.balanceRow = view.findViewById(2131692339);
        this.balanceLabel = ((TextView) view.findViewById(2131692340));
        this.memoRow = view.findViewById(2131692343);
        this.memoLabel = ((TextView) view.findViewById(2131692344));

        return view;
    }

    public PaymentConfirmFragment(String transaction, PaymentConfirmHost host)
    {
        this.transactionId = transaction;
        this.callback = host;
        // The activity is fixed here, so the host must already be able to return it when the
        // fragment is built.
        this.activity = callback.getActivity();
    }

    // same as above; the extra argument is not used
    public PaymentConfirmFragment(String transaction, PaymentConfirmHost host, byte flag)
    {
        this.transactionId = transaction;
        this.callback = host;
        this.activity = callback.getActivity();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Without an activity the fetch still starts, just without the progress dialog.
        if (this.activity != null)
        {
            this.activity.showPayDialog(com.linecorp.linepay.DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        }
        requestData();
    }

    /**
     * The title, primary and secondary texts and the card row come from the argument, while the
     * method, point, memo, amount and agreement parts read the paymentInfo field, so both must
     * hold the detail before this runs.
     */
    final void bindPaymentInfo(PaymentDetail paymentInfo)
    {
        if (showLeftAligned)
        {
            primaryValue.setGravity(Gravity.LEFT);
            secondaryValue.setGravity(Gravity.LEFT);
            methodValue.setGravity(Gravity.LEFT);
            amountLabel.setGravity(Gravity.LEFT);
        }
        else
        {
            primaryValue.setGravity(Gravity.RIGHT);
            secondaryValue.setGravity(Gravity.RIGHT);
            methodValue.setGravity(Gravity.RIGHT);
            amountLabel.setGravity(Gravity.RIGHT);
        }
        // The two title lines are joined into one text with a line break.
        this.titleText.setText(paymentInfo.titleLine1 + "\n" + paymentInfo.titleLine2);
        primaryValue.setText(paymentInfo.primaryText);
        secondaryValue.setText(paymentInfo.secondaryText);
        setRowText(cardRow, cardLabel, paymentInfo.cardInfo.text);

        PaymentMethod paymentMethod = paymentInfo.paymentMethod;
        switch (paymentMethod)
        {
            case CREDIT_CARD:
                // Falls back from the card name to the card number and then to a fixed string,
                // taking the first one that is non-empty.
                if (!TextUtils.isEmpty(this.paymentInfo.cardName))
                {
                    methodValue.setText(this.paymentInfo.cardName);
                }
                else if (!TextUtils.isEmpty(this.paymentInfo.cardNumber))
                {
                    methodValue.setText(this.paymentInfo.cardNumber);
                }
                else
                {
                    methodValue.setText(getString(2131168049));
                }
                DrawableFactoryHolder.setDisplayImage(merchantImage, CardManager.getInstance().getCardBrands(), CardImageSet.MAIN, CardManager.getInstance().getCardImageUrl(this.paymentInfo.cardId),
                        activity.getDrawableFactory());
                break;

            case POINT:
                methodValue.setText(getString(2131168086));
                merchantImage.setVisibility(View.GONE);
                break;

            case BALANCE:
                methodValue.setText(getString(2131168083));
                merchantImage.setVisibility(View.GONE);
                // Only a BALANCE payment sends the balance-changed notice; POINT and CREDIT_CARD
                // do not.
                PaymentNotifier.sendBalanceChanged();
                break;

            default:
                break;
        }

        // A missing point or memo becomes null text, which hides its row.
        setRowText(pointRow, pointLabel, this.paymentInfo.cardInfo.point != null ? this.paymentInfo.cardInfo.point.text : null);
        setRowText(memoRow, memoLabel, this.paymentInfo.memo != null ? this.paymentInfo.memo.text : null);

        if (this.paymentInfo.methodDetails != null && this.paymentInfo.methodDetails.size() > 0)
        {
            PaymentSummary balance;
            // The amount and detail rows prefer the BALANCE entry and fall back to CREDIT_CARD.
            // For example, a map with CREDIT_CARD and POINT takes the amount from CREDIT_CARD and
            // the coupon text from POINT.
            if (this.paymentInfo.methodDetails.containsKey(PaymentMethod.BALANCE))
            {
                balance = this.paymentInfo.methodDetails.get(PaymentMethod.BALANCE);
            }
            else
            {
                balance = this.paymentInfo.methodDetails.get(PaymentMethod.CREDIT_CARD);
            }
            if (balance != null)
            {
                setRowText(amountRow, amountLabel, balance.amountText);
                setRowText(balanceRow, balanceLabel, balance.detailText);
            }
            else
            {
                amountRow.setVisibility(View.GONE);
                balanceRow.setVisibility(View.GONE);
            }
            PaymentSummary point = this.paymentInfo.methodDetails.get(PaymentMethod.POINT);
            setRowText(couponRow, couponLabel, point != null ? point.amountText : null);
        }
        else
        {
            // With no method details only the amount row is hidden; the balance and coupon rows
            // keep whatever visibility they had.
            amountRow.setVisibility(View.GONE);
        }

        // Assumes the detail always carries an agreement; a null one would throw here.
        agreeLink.setText(this.paymentInfo.agreement.agreeLabel);
        agreeLink.setOnClickListener(new AgreeLinkClickListener(this));

        policyLink.setText(this.paymentInfo.agreement.policyLabel);
        policyLink.setOnClickListener(new PolicyLinkClickListener(this));
    }

    /**
     * Null or empty text hides the whole row; any other text sets the label and makes the row
     * visible.
     */
    private static void setRowText(View row, TextView textView, String text)
    {
        if (!TextUtils.isEmpty(text))
        {
            textView.setText(text);
            row.setVisibility(View.VISIBLE);
        }
        else
        {
            row.setVisibility(View.GONE);
        }
    }

    // ========================================================
    // server access
    // ========================================================

    public final void requestData()
    {
        // Each call starts a new request; nothing cancels or merges a request that is still
        // running.
        AsyncServiceApi.fetchPaymentDetail(this.transactionId, new PaymentConfirmCallback(this, handler));
    }
}
