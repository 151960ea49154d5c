/*
 * Builds a number field and an OK button in code. The field starts with the current amount, except
 * when that is null or "0", so the user does not have to delete a zero first. OK trims the field
 * and hands the text to the listener, sending "0" when nothing was typed.
 */
package com.linecorp.linepay.activity.payment.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.DisplayUtils;

/**
 * Asks for the number of points to use on a payment. The entered number goes to the listener;
 * the dialog stays open until its owner dismisses it.
 */
public class PaymentPointInputDialog extends Dialog
{
    /** Receives the points typed, as a plain number. */
    public interface PointInputListener
    {
        void onPointEntered(String amount);
    }

    /**
     * May be null; then OK does nothing.
     */
    final PointInputListener listener;
    final EditText input;

    public PaymentPointInputDialog(Context context, String currentAmount, PointInputListener listener)
    {
        super(context);
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtils.dpToPx(15.0f);
        root.setPadding(padding, padding, padding, padding);
        input = new EditText(context);
        // Asks for a numeric keyboard for the field.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (currentAmount != null && !"0".equals(currentAmount))
        {
            input.setText(currentAmount);
        }
        root.addView(input);
        Button okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String amount = input.getText().toString().trim();
                if (PaymentPointInputDialog.this.listener != null)
                {
                    // Example: "  " trims to "" and is sent as "0"; " 500 " is sent as "500".
                    PaymentPointInputDialog.this.listener.onPointEntered(TextUtils.isEmpty(amount) ? "0" : amount);
                }
            }
        });
        root.addView(okButton);
        setContentView(root);
    }
}
