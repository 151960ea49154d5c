/*
 * Builds its whole layout in code when the dialog is first created: a padded vertical column with
 * a single-line address field above a row of cancel and OK buttons. Both buttons report to
 * onClick, which gives the listener the trimmed text only for OK and closes the dialog for either
 * button. Before onCreate runs the field does not exist, so reset and onClick skip it until then;
 * after that, reset lets the same dialog be shown again with an empty field.
 */
package jp.quatenex.linecafe.android.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Asks for a web address to attach: an address field with cancel and OK. OK passes the trimmed
 * text to the listener and closes.
 */
public class LinkDialog extends Dialog implements View.OnClickListener {

    private final OnLinkEnteredListener listener;
    private EditText editText;
    private Button okButton;
    private Button cancelButton;

    public LinkDialog(Context context, OnLinkEnteredListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this comes before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // 16 dp turned into pixels; at density 2.0 this gives 32 px of padding on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint("http://");
        // The URI variation asks the keyboard for an address layout; the hint only shows while the
        // field is empty.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(this);
        okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(this);
        // Width 0 with weight 1 for each button splits the row evenly between cancel and OK.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(okButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Empties the field for the next address. */
    public void reset() {
        if (editText != null) {
            editText.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel still closes without telling the listener; an OK with an empty field reports an
        // empty string.
        if (v == okButton && listener != null && editText != null) {
            listener.onLinkEntered(editText.getText().toString().trim());
        }
        dismiss();
    }
}
