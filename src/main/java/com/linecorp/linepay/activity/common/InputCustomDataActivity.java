/*
 * Collects one piece of free text. Optional header and description strings arrive as resource IDs
 * in the launching intent. A text watcher keeps the submit button enabled only while the field is
 * non-empty, and onDone returns the trimmed text as the activity result.
 */
package com.linecorp.linepay.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.linecorp.linepay.PayBaseFragmentActivity;

import jp.quatenex.line.androig.R;

public class InputCustomDataActivity extends PayBaseFragmentActivity
{
    public EditText inputField;
    Button submitButton;

    @Override
    public final View createContentView() {
        return inflateContentView(2130903703);
    }

    /**
     * Sends RESULT_OK (-1) with the trimmed text. A field holding only spaces still enables the
     * button, but it returns an empty string.
     */
    public void onDone( View view)
    {
        Intent intent = new Intent();
        intent.putExtra("bundle_key_custom_data", inputField.getText().toString().trim());
        setResult(-1, intent);
        finish();
    }

    final void updateSubmitButtonState() {
        submitButton.setEnabled(inputField.getText().length() > 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initViews();
        Intent intent = getIntent();
        // A missing extra yields -1, so the header and description are set only for a positive
        // resource ID.
        int headerResId = intent.getIntExtra("intent_key_header_res_id", -1);
        if (headerResId > 0) {
            setHeaderTitleResource(headerResId);
        }
        TextView descriptionView = (TextView) findViewById(R.id.pay_customdata_description);
        int descriptionResId = intent.getIntExtra("intent_key_descrption_res_id", -1);
        if (descriptionResId > 0) {
            descriptionView.setText(descriptionResId);
        }
        inputField = (EditText) findViewById(R.id.pay_customdata_field);
        inputField.addTextChangedListener(new CustomDataTextWatcher(this));
        submitButton = (Button) findViewById(R.id.pay_transfer_donebutton);
        // Runs after both views are found, so the button starts disabled while the field is empty.
        updateSubmitButtonState();
    }
}
