package com.linecorp.linepay.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import unnamed.AuthHelpInfo;
import unnamed.DisplayUtils;

/**
 * One terms row of the sign-up screen: a checkbox and the terms' description. A tap on the box
 * reports onToggle, a tap on the row reports onItemSelected (to open the terms), and with a
 * clickable text a tap on the text reports onLoaded. In all-agreement mode the row stands for
 * every terms row and has no terms of its own.
 */
public class RulesAgreementCheckbox extends LinearLayout {
    private final CheckBox checkBox;
    private final TextView descriptionView;
    private TermsActionListener listener;
    private String key;
    private AuthHelpInfo agreement;
    private int index = -1;
    private boolean contentLayoutClickable = true;
    private boolean allAgreementMode;

    public RulesAgreementCheckbox(final Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dpToPx(12.0F);
        setPadding(padding, padding, padding, padding);
        checkBox = new CheckBox(context);
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        descriptionView = new TextView(context);
        addView(descriptionView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        // A click listener, unlike a change listener, hears only the user's taps, not setChecked.
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null) {
                    listener.onToggle(checkBox.isChecked());
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (contentLayoutClickable && listener != null && agreement != null) {
                    listener.onItemSelected(agreement, index);
                }
            }
        });
    }

    public void setOnRulesAgreementCheckboxListener(final TermsActionListener listener) {
        this.listener = listener;
    }

    public void setData(final String key, final AuthHelpInfo agreement, final int index) {
        this.key = key;
        this.agreement = agreement;
        this.index = index;
    }

    /** emphasized: the text is drawn bold, as for the all-agreement row. */
    public void setDescriptionText(final String text, final boolean emphasized) {
        descriptionView.setText(text);
        descriptionView.setTypeface(emphasized ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setDescriptionText(final int textResId, final boolean emphasized) {
        setDescriptionText(getContext().getString(textResId), emphasized);
    }

    public void setTextClickable(final boolean clickable) {
        if (!clickable) {
            descriptionView.setOnClickListener(null);
            descriptionView.setClickable(false);
            return;
        }
        descriptionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null) {
                    listener.onLoaded();
                }
            }
        });
    }

    public void setContentLayoutClickable(final boolean clickable) {
        contentLayoutClickable = clickable;
        setClickable(clickable);
    }

    /** The row stands for all terms rows: no terms of its own, so it is never required. */
    public void setAllAgreementMode() {
        allAgreementMode = true;
        key = null;
        agreement = null;
        index = -1;
    }

    public void setInputButtonBackground(final ButtonBackgroundType type) {
        switch (type) {
        case SINGLE:
            setBackgroundResource(R.drawable.pay_bg_card_single);
            break;
        case TOP:
            setBackgroundResource(R.drawable.pay_bg_card_top);
            break;
        case MIDDLE:
            setBackgroundResource(R.drawable.pay_bg_card_middle);
            break;
        case BOTTOM:
            setBackgroundResource(R.drawable.pay_bg_card_bottom);
            break;
        default:
            setBackgroundResource(0);
            break;
        }
    }

    public void setChecked(final boolean checked) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public boolean isAgreed() {
        return checkBox.isChecked();
    }

    /** Whether the terms must be accepted to sign up; optional terms and the all row are not. */
    public boolean isRequired() {
        return !allAgreementMode && agreement != null && agreement.acceptanceRequired;
    }

    public AuthHelpInfo getAgreement() {
        return agreement;
    }

    public String getKey() {
        return key;
    }

    public int getIndex() {
        return index;
    }

    /** A blocked row takes no taps. */
    public void setBlocked(final boolean blocked) {
        checkBox.setEnabled(!blocked);
        descriptionView.setEnabled(!blocked);
        setEnabled(!blocked);
    }
}
