/*
 * Address step of the card registration flow. Three stacked input cells are prefilled from the
 * host activity's stored state, address1 and address2 values, and all three share one text
 * watcher. Notice texts are added for every terms bundle configured for the form's card type. The
 * submit button is enabled only while the top and middle cells have text. When request 1000
 * returns OK, the encrypted password and public key name it carries are passed to the activity to
 * start the registration with the current flow status.
 */
package com.linecorp.linepay.activity.registration;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.customview.CellPosition;
import com.linecorp.linepay.customview.InputButton;
import com.linecorp.linepay.util.InputButtonFactory;
import com.linecorp.linepay.util.TextContentsUtil;

import java.util.List;

import unnamed.DisplayUtils;
import unnamed.PayFlowState;
import unnamed.RSAEncryptedPassword;
import unnamed.TosUrlBundle;

public class InputAddressFragment extends Fragment {
    private TextWatcher textWatcher = new AddressTextWatcher(this);
    private View submitButton;
    InputButton topInput;
    InputButton middleInput;
    InputButton bottomInput;
    /**
     * One-shot flag: the next onResume clears it and skips the focus and keyboard step that single
     * time.
     */
    boolean suppressFocus;
    LineCardRegistrationActivity activity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a LineCardRegistrationActivity; any other host throws
        // ClassCastException here.
        this.activity = (LineCardRegistrationActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2130903776, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131692297);
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(2131692298);
        this.submitButton = inflate.findViewById(2131692260);
        this.submitButton.setOnClickListener(new InputAddressClickListener(this));
        this.topInput = InputButtonFactory.createBodyButtonWithLimit(getContext()).setBackgroundStyle(CellPosition.TOP);
        this.middleInput = InputButtonFactory.createBodyButtonAlt(getContext()).setBackgroundStyle(CellPosition.MIDDLE);
        this.bottomInput = InputButtonFactory.createBottomBodyButton(getContext()).setBackgroundStyle(CellPosition.BOTTOM);
        linearLayout.addView(this.topInput);
        linearLayout.addView(this.middleInput);
        linearLayout.addView(this.bottomInput);
        // The saved values are set before the watcher is attached, so prefilling does not fire it;
        // updateNextButton at the end sets the starting button state instead.
        this.topInput.getPrimaryInput().setText(this.activity.getState());
        this.middleInput.getPrimaryInput().setText(this.activity.getAddress1());
        this.bottomInput.getPrimaryInput().setText(this.activity.getAddress2());
        this.topInput.getPrimaryInput().addTextChangedListener(this.textWatcher);
        this.middleInput.getPrimaryInput().addTextChangedListener(this.textWatcher);
        this.bottomInput.getPrimaryInput().addTextChangedListener(this.textWatcher);
        // A card type with no entry in the map yields null, and then no notice text is added.
        List<TosUrlBundle> list = this.activity.serviceConfig.tosUrlBundles.get(this.activity.formData.cardType);
        if (list != null) {
            for (TosUrlBundle tosUrlBundle : list) {
                TextView textView = new TextView(this.activity);
                textView.setTextSize(2, 13.0f);
                textView.setTextColor(Color.parseColor("#888888"));
                TextContentsUtil.setNoticeText(textView, DisplayUtils.dpToPx(2.0f), tosUrlBundle, this.activity.serviceConfig.urls);
                // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT; the text size unit 2
                // is scaled pixels.
                frameLayout.addView(textView, -1, -2);
            }
        }
        updateNextButton();
        return inflate;
    }

    void updateNextButton() {
        // The bottom cell is not checked, so address2 is optional; the top and middle cells must
        // both be non-empty.
        this.submitButton.setEnabled(TextContentsUtil.hasText(this.topInput.getPrimaryInput()) && TextContentsUtil.hasText(this.middleInput.getPrimaryInput()));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.activity != null) {
            this.activity.highlightStep(InputStep.INPUT_ADDRESS.code);
            // Otherwise the bottom cell gets focus and the keyboard only while address2 is still
            // empty; a filled address2 leaves focus alone.
            if (this.suppressFocus) {
                this.suppressFocus = false;
            } else if (TextUtils.isEmpty(this.activity.getAddress2())) {
                this.bottomInput.getPrimaryInput().requestFocus();
                DisplayUtils.showKeyboard(this.activity);
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK; results that arrive after the activity is finishing or destroyed are
        // dropped, and so is any request code other than 1000.
        if (i2 == -1 && this.activity != null && !this.activity.isFinishingOrDestroyed()) {
            switch (i) {
                case 1000:
                    String str = intent.getStringExtra("intent_key_encrypted_password");
                    String str2 = intent.getStringExtra("intent_key_public_key_name");
                    this.activity.startRegistration(new RSAEncryptedPassword(str, str2), PayFlowState.getInstance().getStatus());
                    return;
                default:
                    return;
            }
        }
    }
}
