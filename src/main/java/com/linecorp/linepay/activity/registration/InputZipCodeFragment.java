/*
 * Postal code step of the card registration flow. The next button starts disabled, and the saved
 * postal code is set only after the watcher is attached, so the prefill goes through the watcher.
 * submitZipCode strips the code to digits, shows a blocking dialog and starts an asynchronous
 * lookup with search type UNIQUE. The lookup's callback receives this fragment and the activity's
 * UI handler.
 */
package com.linecorp.linepay.activity.registration;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.util.InputFormatUtil;

import unnamed.AddressSearchType;
import unnamed.AsyncServiceApi;
import unnamed.DisplayUtils;

public class InputZipCodeFragment extends Fragment {
    EditText zipCodeInput;
    View nextButton;
    private TextWatcher zipCodeWatcher = new ZipCodeTextWatcher(this);
    LineCardRegistrationActivity activity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (LineCardRegistrationActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2130903778, viewGroup, false);
        this.nextButton = inflate.findViewById(2131692301);
        // Disabled before the watcher and prefill run; unlike the name and address steps, no
        // direct button update follows, so the starting state comes from the watcher reacting to
        // setText.
        this.nextButton.setEnabled(false);
        this.nextButton.setOnClickListener(new ZipCodeSearchClickListener(this));
        this.zipCodeInput = (EditText) inflate.findViewById(2131690785);
        this.zipCodeInput.addTextChangedListener(this.zipCodeWatcher);
        this.zipCodeInput.setText(this.activity.getPostalCode());
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.activity != null) {
            this.activity.highlightStep(InputStep.INPUT_ZIPCODE.code);
            // Focus and the keyboard go to the field only while the activity has no stored postal
            // code.
            if (TextUtils.isEmpty(this.activity.getPostalCode())) {
                this.zipCodeInput.requestFocus();
                DisplayUtils.showKeyboard(this.activity);
            }
        }
    }

    final void submitZipCode(String zipCode) {
        // Example: "123-4567" becomes "1234567" before it is sent.
        String stripNonDigits = InputFormatUtil.stripNonDigits(zipCode);
        // The blocking dialog is shown before the asynchronous call is queued, so it is up before
        // any response can arrive.
        this.activity.showDialog(DialogId.DIALOG_BLOCK_WATING);
        AddressSearchType searchType = AddressSearchType.UNIQUE;
        AsyncServiceApi.fetchAwzList(searchType, stripNonDigits, new ZipCodeSearchCallback(this, this.activity.uiHandler));
    }
}
