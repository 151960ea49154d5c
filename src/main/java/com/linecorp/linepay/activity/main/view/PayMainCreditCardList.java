/*
 * Rebuilds a vertical list of card rows from CardManager each time refresh runs. Every view is
 * dropped, one row per registered card is added in the manager's order, and a final "+" row is
 * appended even when there are no cards. createRow loads each card image through the drawable
 * factory only if one was set, so setDrawableFactory must come before refresh for images to
 * appear. Taps go to the CreditCardListListener, which is read at tap time.
 */
package com.linecorp.linepay.activity.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import unnamed.AccountInfo;
import unnamed.CardManager;
import unnamed.DisplayUtils;
import unnamed.PayListType;

/**
 * The registered credit cards as rows, each opening the card's payment history, and a last row
 * that starts card registration. refresh rebuilds the rows from CardManager.
 */
public class PayMainCreditCardList extends LinearLayout
{
    private ImageLoadRequest drawableFactory;
    private CreditCardListListener listener;

    public PayMainCreditCardList(Context context)
    {
        this(context, null);
    }

    public PayMainCreditCardList(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        setOrientation(VERTICAL);
    }

    public void setDrawableFactory(ImageLoadRequest drawableFactory)
    {
        this.drawableFactory = drawableFactory;
    }

    public void setPayMainCreditCardListListener(CreditCardListListener listener)
    {
        this.listener = listener;
    }

    public final void refresh()
    {
        // Clearing first keeps repeated refresh calls from duplicating rows.
        removeAllViews();
        List<AccountInfo> cards = CardManager.getInstance().getCards();
        if (cards != null)
        {
            // A null list is handled as no cards, so only the add row is built.
            for (final AccountInfo card : cards)
            {
                // A non-empty nickname is shown; otherwise the card name is used.
                String name = !TextUtils.isEmpty(card.nickName) ? card.nickName : card.cardName;
                View row = createRow(name, card.imageUrl);
                // card is final and captured, so each row reports its own card id together with
                // CREDITCARD_PAY_LIST.
                row.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (listener != null)
                            listener.handlePayListRequest(PayListType.CREDITCARD_PAY_LIST, card.id);
                    }
                });
                addView(row);
            }
        }
        // With no image URL, the add row shows an empty image slot beside its "+" label.
        View addRow = createRow("+", null);
        addRow.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (listener != null)
                    listener.openCardRegistration();
            }
        });
        addView(addRow);
    }

    private View createRow(String name, String imageUrl)
    {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dp(12.0F);
        row.setPadding(padding, padding, padding, padding);
        DImageView image = new DImageView(getContext());
        // The 48 by 30dp image slot is added even without an image, which keeps labels aligned
        // across rows.
        if (drawableFactory != null && !TextUtils.isEmpty(imageUrl))
            image.setImage(drawableFactory, imageUrl);
        row.addView(image, new LayoutParams(DisplayUtils.dp(48.0F), DisplayUtils.dp(30.0F)));
        TextView label = new TextView(getContext());
        label.setText(name);
        // Width 0 with weight 1 gives the label all the width left after the image slot.
        LayoutParams labelParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F);
        labelParams.leftMargin = padding;
        row.addView(label, labelParams);
        return row;
    }
}
