/*
 * Name step of the card registration flow: the last-name and first-name fields are prefilled from
 * the host activity, share one text watcher, and the next button is enabled only while both have
 * text. On resume, the step is highlighted and focus goes to the first empty field, last name
 * before first name, with the keyboard shown.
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

import com.linecorp.linepay.util.TextContentsUtil;

import unnamed.DisplayUtils;

public class InputNameFragment extends Fragment {
    private TextWatcher textWatcher = new InputNameTextWatcher(this);
    LineCardRegistrationActivity activity;
    EditText lastNameInput;
    EditText firstNameInput;
    private View nextButton;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (LineCardRegistrationActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2130903777, viewGroup, false);
        this.lastNameInput = (EditText) inflate.findViewById(2131692299);
        this.firstNameInput = (EditText) inflate.findViewById(2131692300);
        // The prefill comes before the watcher is attached, so it does not fire the watcher;
        // updateNextButton below sets the starting state.
        this.firstNameInput.setText(this.activity.getFirstName());
        this.lastNameInput.setText(this.activity.getLastName());
        this.firstNameInput.addTextChangedListener(this.textWatcher);
        this.lastNameInput.addTextChangedListener(this.textWatcher);
        this.nextButton = inflate.findViewById(2131692301);
        this.nextButton.setOnClickListener(new InputNameNextClickListener(this));
        updateNextButton();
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
            this.activity.highlightStep(InputStep.INPUT_NAME.code);
            // The activity's stored values are checked, not the fields' text. Last name wins when
            // both are empty; when both are set, focus is left as it is.
            if (TextUtils.isEmpty(this.activity.getLastName())) {
                this.lastNameInput.requestFocus();
                DisplayUtils.showKeyboard(this.activity);
            } else if (TextUtils.isEmpty(this.activity.getFirstName())) {
                this.firstNameInput.requestFocus();
                DisplayUtils.showKeyboard(this.activity);
            }
        }
    }

    final void updateNextButton() {
        // Both names are required; either field empty disables the button.
        this.nextButton.setEnabled(TextContentsUtil.hasText(this.lastNameInput) && TextContentsUtil.hasText(this.firstNameInput));
    }
}
