/*
 * Builds a card row entirely in code: the card image, a weighted text column (name, nickname
 * editor, number, unavailable note) and two check boxes. setUI reads the card for a position from
 * the shared CardManager, resets every listener and control to a neutral state, then turns on only
 * what the given CardScreen mode uses. Each mode's listeners receive this view and the row
 * position, and can reach the card through cardId and listener.
 */
package com.linecorp.linepay.activity.credit;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.AccountInfo;
import unnamed.CardManager;

/**
 * One registered card: its image, name and number, with the controls each screen mode needs (a
 * selection check box, or a nickname editor with a primary-card check box). Row events go to the
 * listener with the row position.
 */
public class CreditCardItemView extends LinearLayout
{
    /**
     * May be null, in which case setUI clears the image instead of loading one.
     */
    final ImageLoadRequest imageLoader;
    final CardActionListener listener;
    /** Same listener; the main screen's tap handler reads it under this name. */
    final CardActionListener actionListener;
    /**
     * Id of the card this row shows; setUI sets it to null when the position has no card.
     */
    String cardId;
    EditText nicknameEdit;
    CheckBox primaryCheckBox;
    private CheckBox selectCheckBox;
    private ImageView cardImage;
    private TextView nameText;
    private TextView numberText;
    private TextView unavailableText;

    public CreditCardItemView(Context context, ImageLoadRequest imageLoader, CardActionListener listener)
    {
        super(context);
        this.imageLoader = imageLoader;
        this.listener = listener;
        this.actionListener = listener;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);

        cardImage = new ImageView(context);
        cardImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Fixed 64 x 40 dp box for the card image.
        addView(cardImage, new LinearLayout.LayoutParams(dp(64), dp(40)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        nameText = new TextView(context);
        nicknameEdit = new EditText(context);
        nicknameEdit.setSingleLine(true);
        numberText = new TextView(context);
        unavailableText = new TextView(context);
        texts.addView(nameText);
        texts.addView(nicknameEdit);
        texts.addView(numberText);
        texts.addView(unavailableText);
        // Zero width with weight 1 makes the text column take all width left between the image and
        // the check boxes.
        addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        primaryCheckBox = new CheckBox(context);
        addView(primaryCheckBox);
        selectCheckBox = new CheckBox(context);
        addView(selectCheckBox);
    }

    private int dp(int value)
    {
        // Adds 0.5 before the int cast so the result rounds instead of truncating: 12 dp at
        // density 1.33 gives 15.96 + 0.5 = 16.46, so 16 px rather than 15.
        return (int)(value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shows the card at this position of CardManager in the given screen mode. Every control's
     * state is set, since a recycled view still shows its previous row.
     */
    public final void setUI(int position, CardScreen mode)
    {
        AccountInfo card = CardManager.getInstance().getCard(position);
        if (card == null)
        {
            cardId = null;
            // INVISIBLE rather than GONE keeps the row's height in the list.
            setVisibility(View.INVISIBLE);
            return;
        }
        setVisibility(View.VISIBLE);
        cardId = card.id;
        // A non-empty nickname wins over the card name; the same text seeds the nickname editor.
        String shownName = !TextUtils.isEmpty(card.nickName) ? card.nickName : card.cardName;
        nameText.setText(shownName);
        numberText.setText(card.number);
        if (imageLoader != null && !TextUtils.isEmpty(card.imageUrl))
            imageLoader.display(cardImage, card.imageUrl, null, null, null);
        else
            cardImage.setImageDrawable(null);
        unavailableText.setVisibility(card.available ? View.GONE : View.VISIBLE);

        // Every listener is dropped first so each mode only gets its own. setOnLongClickListener
        // makes a view long-clickable, so long-click is switched off here and set again only by
        // the modes that add a long-click listener.
        setOnClickListener(null);
        setOnLongClickListener(null);
        setOnTouchListener(null);
        selectCheckBox.setOnClickListener(null);
        setLongClickable(false);

        // Default visibility for every mode; NICKNAME_EDIT then swaps the name for the editor.
        nameText.setVisibility(View.VISIBLE);
        nicknameEdit.setVisibility(View.GONE);
        primaryCheckBox.setVisibility(View.GONE);
        selectCheckBox.setVisibility(View.GONE);

        switch (mode)
        {
        case MAIN:
            setOnClickListener(new CardItemClickListener(this, card, position));
            break;
        case MANAGE:
            setOnTouchListener(new CardTouchListener(this, position));
            setOnLongClickListener(new CardLongClickListener(this, position));
            break;
        case SELECT:
            selectCheckBox.setVisibility(View.VISIBLE);
            selectCheckBox.setOnClickListener(new CardCheckListener(this, position));
            setOnClickListener(new CardClickListener(this, position));
            setOnLongClickListener(new CardLongClickListener(this, position));
            break;
        case NICKNAME_EDIT:
            nameText.setVisibility(View.GONE);
            nicknameEdit.setVisibility(View.VISIBLE);
            nicknameEdit.setText(shownName);
            // Puts the cursor after the text; the null check guards the length call.
            if (shownName != null)
                nicknameEdit.setSelection(shownName.length());
            primaryCheckBox.setVisibility(View.VISIBLE);
            // The primary card can't be unset here; another card becomes primary instead.
            primaryCheckBox.setChecked(card.primary);
            primaryCheckBox.setEnabled(!card.primary);
            break;
        }
    }

    /**
     * setUI never sets this box's checked state, so the caller must set it for every bound row.
     */
    public final void setSelectCheckBox(boolean checked)
    {
        selectCheckBox.setChecked(checked);
    }

    /** Fills the list's width, as rows of the manage and select lists do. */
    public final void setMangeLayoutParam()
    {
        // AbsListView.LayoutParams, because the row's parent is a list.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
