/*
 * Shows icons for the card brands a payment accepts, together with an add-card button. initView
 * inflates the layout, finds the icon container, button and title, and wires the button's click.
 * setData hides the whole view when no brand list is given. Otherwise it refreshes the button's
 * visibility and appends one icon per brand, drawn from CardManager's brand list. The button's
 * visibility depends on how many cards CardManager holds.
 */
package com.linecorp.linepay.activity.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.util.DrawableFactoryHolder;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.CardBrandType;
import unnamed.CardImageSet;
import unnamed.CardManager;
import unnamed.PaymentDetail;
import jp.quatenex.line.androig.R;

public class PaymentAcceptedCardView extends LinearLayout
{

    public PaymentAcceptedCardView(Context context)
    {
        super(context);
        initView();
    }

    public PaymentAcceptedCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public PaymentAcceptedCardView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView();
    }

    /*
     * state
     */
    PaymentAcceptedCardViewListener listener;


    /*
     * UI
     */

    LinearLayout cardContainer;
    View         addCardButton;
    TextView     titleText;

    private void initView()
    {
        inflate(getContext(), R.layout.payment_pc_accepted_card_view, this);
        cardContainer = (LinearLayout) findViewById(R.id.icons);
        addCardButton = findViewById(R.id.add_card_button);
        titleText = (TextView) findViewById(R.id.title_text);

        // 카드등록
        addCardButton.setOnClickListener(new AddCardButtonClickListener(this));
    }

    public void setData(PaymentDetail paymentData, ImageLoadRequest imageLoadRequest)
    {
        // Missing payment data or a missing brand list hides the whole view. Nothing in this class
        // makes it visible again.
        if ((paymentData == null) || (paymentData.acceptedCardBrands == null))
        {
            setVisibility(View.GONE);
            return;
        }

        updateAddButtonVisibility();

        // Icons are appended in list order, and the container is not cleared first.
        for (int i = 0; i < paymentData.acceptedCardBrands.size(); i++)
        {
            CardBrandType brand = (CardBrandType) paymentData.acceptedCardBrands.get(i);

            AcceptedCardIconView cardIcon = new AcceptedCardIconView(this, getContext());
            // Each icon uses the REGISTER image set.
            DrawableFactoryHolder.setDisplayImage(cardIcon, CardManager.getInstance().getCardBrands(), CardImageSet.REGISTER, brand, imageLoadRequest);
            cardContainer.addView(cardIcon);
        }
    }

    public final void updateAddButtonVisibility()
    {
        // With zero registered cards the add button is hidden; with one or more it is shown.
        if (CardManager.getInstance().getCards().size() == 0)
            addCardButton.setVisibility(View.GONE);
        else
            addCardButton.setVisibility(View.VISIBLE);
    }


    /*
     * event
     */

    public void setOnPaymentAcceptedCardViewListener(PaymentAcceptedCardViewListener listener)
    {
        // Only one listener is kept; a new one replaces the old.
        this.listener = listener;
    }
}
