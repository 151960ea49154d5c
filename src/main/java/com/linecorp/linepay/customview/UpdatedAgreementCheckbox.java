package com.linecorp.linepay.customview;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AuthHelpInfo;

/**
 * One updated agreement as a row: a checkbox and its title. A change of the box reports onReady;
 * a tap on a linked title reports onSelect with the agreement and its index.
 */
public class UpdatedAgreementCheckbox extends LinearLayout {
    private final CheckBox checkBox;
    private final TextView titleView;
    private TermsSelectListener listener;
    private AuthHelpInfo helpInfo;
    private int index;

    public UpdatedAgreementCheckbox(final Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.checkBox = new CheckBox(context);
        this.titleView = new TextView(context);
        addView(this.checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(this.titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton button, final boolean checked) {
                if (UpdatedAgreementCheckbox.this.listener != null) {
                    UpdatedAgreementCheckbox.this.listener.onReady();
                }
            }
        });
    }

    public void setOnUpdatedAgreementCheckboxListener(final TermsSelectListener listener) {
        this.listener = listener;
    }

    /** With linked set, the title is underlined and a tap on it opens the agreement. */
    public void setTitle(final String title, final boolean linked) {
        if (!linked) {
            this.titleView.setText(title);
            this.titleView.setOnClickListener(null);
            return;
        }
        this.titleView.setText(Html.fromHtml("<u>" + title + "</u>"));
        this.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (UpdatedAgreementCheckbox.this.listener != null) {
                    UpdatedAgreementCheckbox.this.listener.onSelect(UpdatedAgreementCheckbox.this.helpInfo, UpdatedAgreementCheckbox.this.index);
                }
            }
        });
    }

    public void setData(final AuthHelpInfo helpInfo, final int index) {
        this.helpInfo = helpInfo;
        this.index = index;
    }

    public void setChecked(final boolean checked) {
        this.checkBox.setChecked(checked);
    }

    public boolean isAgreed() {
        return this.checkBox.isChecked();
    }

    /** A blocked row takes no taps on its box or its title. */
    public void setBlocked(final boolean blocked) {
        this.checkBox.setEnabled(!blocked);
        this.titleView.setEnabled(!blocked);
    }
}
