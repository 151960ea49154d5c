/*
 * A row that presents one payment choice, either a credit card or the balance. It has a radio
 * button, title, content text, a card image or an amount, and an action button. Callers use
 * setCreditCardView or setBalanceView, which store the type and listener and then call
 * bindCreditCard or bindBalance; the bind methods can be called again alone to refresh the data.
 * Four click listeners are made once in the constructor and assigned to the row, radio button and
 * action button according to what is bound.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.customview.MoneyTextView;
import com.linecorp.linepay.util.DrawableFactoryHolder;
import com.linecorp.linepay.util.PayDialogUtil;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AccountInfo;
import unnamed.Account;
import unnamed.BalanceInfo;
import unnamed.CardImageSet;
import unnamed.CardManager;
import unnamed.PaySessionData;
import unnamed.PayFlowState;
import unnamed.PaymentMethod;
import unnamed.SymbolPosition;

public class PaymentMethodView extends LinearLayout
{
    private TextView titleText;
    private TextView contentText;
    private DImageView cardImage;
    private MoneyTextView balanceText;
    private View balanceRow;
    private TextView buttonText;
    RadioButton radioButton;
    private View rowView;
    private BalanceInfo balance;
    AccountInfo creditCard;
    PaymentMethod paymentType;
    PaymentMethodListener listener;
    private View.OnClickListener addCardClickListener;
    private View.OnClickListener selectCardClickListener;
    private View.OnClickListener balanceClickListener;
    private View.OnClickListener selectClickListener;
    
    public PaymentMethodView(final Context context) {
        this(context, null);
    }
    
    public PaymentMethodView(final Context context, final AttributeSet set) {
        super(context, set);
        // Listeners are built before inflation and reused on every bind, so rebinding only swaps
        // references.
        this.addCardClickListener = (View.OnClickListener)new RegisterClickListener2(this);
        this.selectCardClickListener = (View.OnClickListener)new InfoClickListener(this);
        this.balanceClickListener = (View.OnClickListener)new BalanceClickListener(this);
        this.selectClickListener = (View.OnClickListener)new PaymentMethodClickListener(this);
        // Inflates the layout into this LinearLayout itself, so the lookups below search this
        // view's children.
        inflate(this.getContext(), 2130903817, this);
        this.radioButton = (RadioButton)this.findViewById(2131692482);
        this.rowView = this.findViewById(2131692483);
        this.titleText = (TextView)this.findViewById(2131692484);
        this.contentText = (TextView)this.findViewById(2131692485);
        this.cardImage = (DImageView)this.findViewById(2131692486);
        this.balanceText = (MoneyTextView)this.findViewById(2131692487);
        this.balanceRow = this.findViewById(2131692488);
        this.buttonText = (TextView)this.findViewById(2131692489);
    }
    
    /**
     * Type and listener are stored before binding, and a later bindCreditCard call alone keeps
     * them.
     */
    public void setCreditCardView(final PaymentMethod paymentType, final AccountInfo creditCard, final PaymentMethodListener listener) {
        this.paymentType = paymentType;
        this.listener = listener;
        this.bindCreditCard(creditCard);
    }
    
    /**
     * Visibility is reset first because the view may have shown a balance before: the amount and
     * balance row are hidden and the content text is shown. The radio button selects whether or
     * not a card exists.
     */
    public final void bindCreditCard(final AccountInfo creditCard) {
        this.creditCard = creditCard;
        this.balanceText.setVisibility(8);
        this.balanceRow.setVisibility(8);
        this.contentText.setVisibility(0);
        this.radioButton.setOnClickListener(this.selectClickListener);
        this.setTitle(2131168049);
        // With no card, both the row and the button go to the add-card listener, the radio is
        // unchecked and the image hidden.
        if (creditCard == null) {
            this.setButtonTitle(2131167983);
            this.setContent(2131168094);
            this.setButtonClickListener(this.addCardClickListener);
            this.rowView.setOnClickListener(this.addCardClickListener);
            this.radioButton.setChecked(false);
            this.cardImage.setVisibility(8);
        }
        else {
            this.setButtonTitle(2131167981);
            // The nickname is used first; an empty or null one falls back to the card name.
            if (!TextUtils.isEmpty((CharSequence)creditCard.nickName)) {
                this.setContent(creditCard.nickName);
            }
            else {
                this.setContent(creditCard.cardName);
            }
            // The view's context must be a PayBaseFragmentActivity, which supplies the drawable
            // factory; any other context throws ClassCastException.
            DrawableFactoryHolder.setDisplayImage(this.cardImage, CardManager.getInstance().getCardBrands(), CardImageSet.MAIN, creditCard.imageUrl, ((PayBaseFragmentActivity)this.getContext()).getDrawableFactory());
            this.setButtonClickListener(this.selectCardClickListener);
            // With a card, the row gets the same select listener as the radio button, while the
            // button gets the card listener; the radio's checked state is left unchanged.
            this.rowView.setOnClickListener(this.selectClickListener);
        }
    }
    
    public void setBalanceView(final PaymentMethod paymentType, final BalanceInfo balance, final Account account, final PaymentMethodListener listener) {
        this.paymentType = paymentType;
        this.listener = listener;
        this.bindBalance(balance, account);
    }
    
    /**
     * Card-only parts are hidden, and the row and radio always select. The balance row and amount
     * keep their earlier visibility unless both account and balance are given.
     */
    public final void bindBalance(final BalanceInfo balance, final Account account) {
        this.balance = balance;
        this.contentText.setVisibility(8);
        this.cardImage.setVisibility(8);
        this.radioButton.setOnClickListener(this.selectClickListener);
        this.rowView.setOnClickListener(this.selectClickListener);
        this.setTitle(2131168083);
        if (account != null && balance != null) {
            // For a level-nine account, the balance row is shown in place of the amount; otherwise
            // the amount is shown and the button title changes.
            if (PayDialogUtil.isLevelNine(account.accountLevel)) {
                this.balanceRow.setVisibility(0);
                this.balanceText.setVisibility(8);
                this.setButtonTitle(2131168048);
            }
            else {
                this.balanceRow.setVisibility(8);
                this.balanceText.setVisibility(0);
                this.setButtonTitle(2131167982);
                final PaySessionData sessionData = PayFlowState.getInstance().getSessionData();
                // With session data the amount uses the session currency's symbol and position.
                // Without it, the balance's amount is shown as sent.
                if (sessionData != null) {
                    final boolean prefix = sessionData.currency.position == SymbolPosition.PREFIX;
                    this.balanceText.setAmountSize(15.0f).setAllBold().setSymbolSize(13.0f).setAmountColor(this.getResources().getColor(2131624121)).setSymbolColor(this.getResources().getColor(2131624121)).setSymbolBold().setSymbolMargin(3.0f).setAmount(sessionData.currency.symbol, sessionData.currency.fractionDigits, prefix).setAmountText(balance.balance.amount);
                }
                else {
                    this.balanceText.setAmountSize(15.0f).setAmountText(balance.balance.amount).setAllBold();
                }
            }
        }
        // The action button gets the balance listener even when account or balance is null.
        this.setButtonClickListener(this.balanceClickListener);
    }
    
    public void setTitle(final int text) {
        this.titleText.setText(text);
    }
    
    public void setContent(final int text) {
        this.contentText.setText(text);
    }
    
    public void setContent(final String text) {
        this.contentText.setText((CharSequence)text);
    }
    
    public void setButtonTitle(final int text) {
        this.buttonText.setText(text);
    }
    
    /**
     * Null is ignored, so any previous listener stays on the button.
     */
    public void setButtonClickListener(final View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.buttonText.setOnClickListener(onClickListener);
        }
    }
    
    public void setCheckRadioButton(final boolean checked) {
        this.radioButton.setChecked(checked);
    }
    
    /**
     * Selection state lives only in the radio button.
     */
    public final boolean isChecked() {
        return this.radioButton.isChecked();
    }
    
    public final AccountInfo getCreditCard() {
        return this.creditCard;
    }
    
    public final PaymentMethod getPaymentType() {
        return this.paymentType;
    }
}
