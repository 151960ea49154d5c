/*
 * Builds the phone-number screen entirely in code: a country spinner, a number field, a next
 * button, a footer with terms and privacy links, and, for an SNS registration, the SNS selector.
 * The next button is enabled only while the field holds at least six digits. The carrier comes
 * from a country selection callback or, failing that, from a lazy guess based on the SIM.
 * goToPinInput runs StartVerificationTask on the shared executor behind a non-cancelable progress
 * dialog. On success it moves to INPUTING_PIN; on failure it shows an error dialog unless the
 * screen is finishing.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Locale;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.RegistrationSnsSelector;
import jp.quatenex.line.androig.customview.RegistrationTextView;
import jp.quatenex.line.androig.util.ErrorDialogs;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.RegistrationCompleteListener;
import unnamed.RegistrationErrorListener;
import unnamed.StartVerificationTask;
import unnamed.StringUtils;

/**
 * Stages INPUTTING_PHONE_NUMBER and PHONE_VERIFICATION_AGAIN: the country and the phone number
 * are chosen, the verification code is requested, and the PIN screen follows (see
 * {@link PhoneNextClickListener}). With an SNS login the SNS selector is offered too.
 */
public class InputPhoneActivity extends RegistrationBaseActivity {

    /** Extra: the registration goes through an SNS login. */
    static final String EXTRA_SNS = "sns";

    /**
     * Handed to the footer's terms span together with this activity.
     */
    static final String TERMS_URL = "https://terms.chatapp.example/terms/sp";

    /**
     * Handed to the footer's privacy span together with this activity.
     */
    static final String PRIVACY_URL = "https://terms.chatapp.example/terms_privacy/sp";

    /** The registration under way (stored session plus SNS answers). */
    RegistrationFlow registration;

    /** The same, under the name the SNS login result uses. */
    RegistrationFlow session;

    /** The number field when it comes from a layout's RegistrationTextView; null when built here. */
    RegistrationTextView phoneTextView;

    /**
     * The field built in onCreate. Its digit count decides whether the next button is enabled, and
     * its text goes to the carrier guess.
     */
    EditText phoneEditText;

    /**
     * Built by buildFooter and added below the next button.
     */
    View footerView;

    /**
     * An inner class instance, so resolve reaches the activity's own getSystemService.
     */
    final CarrierResolver carrierResolver = new CarrierResolver();

    private SpinnerController countrySpinner;

    private Button nextButton;

    private RegistrationSnsSelector snsSelector;

    /**
     * OTHERS stands for not yet known, so getCarrierType keeps trying to resolve while it holds
     * that value.
     */
    private CarrierType carrierType = CarrierType.OTHERS;

    /** Guesses the Japanese carrier from the SIM's operator (the typed number can't tell). */
    final class CarrierResolver {

        /**
         * The number is only checked for emptiness. The SIM alone picks the carrier, and an empty
         * number or a missing TelephonyManager gives OTHERS.
         */
        CarrierType resolve(CharSequence number) {
            TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony == null || TextUtils.isEmpty(number)) {
                return CarrierType.OTHERS;
            }
            String operator = telephony.getSimOperator();
            String operatorName = telephony.getSimOperatorName();
            // Candidates are tried in enum declaration order, and the first match wins.
            for (CarrierType type : CarrierType.values()) {
                if (type == CarrierType.OTHERS) {
                    continue;
                }
                // A match is either the operator code or the lowercased operator name containing
                // the carrier id. The English locale keeps lowercasing independent of the device
                // language.
                if (type.hasNetworkOperator(operator)
                        || (operatorName != null && operatorName.toLowerCase(Locale.ENGLISH).contains(type.getCarrierId()))) {
                    return type;
                }
            }
            return CarrierType.OTHERS;
        }
    }

    public static Intent createIntent(Context context, boolean sns) {
        return new Intent(context, InputPhoneActivity.class).putExtra(EXTRA_SNS, sns);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields refer to this one object, wrapped around the base class's stored session.
        registration = new RegistrationFlow(super.session);
        session = registration;
        // Only PHONE_VERIFICATION_AGAIN is carried over. Any other stored stage shows this screen
        // as INPUTTING_PHONE_NUMBER.
        currentStage = registration.getCurrentStage() == RegistrationStage.PHONE_VERIFICATION_AGAIN
                ? RegistrationStage.PHONE_VERIFICATION_AGAIN : RegistrationStage.INPUTTING_PHONE_NUMBER;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Spinner spinner = new Spinner(this);
        root.addView(spinner);
        countrySpinner = new SpinnerController(this, spinner, android.R.layout.simple_spinner_item,
                android.R.id.text1, android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setItemSelectedListener(new PhoneCountrySelectListener(this));
        // The session's stored country code wins, and the device country is used only when it is
        // empty.
        countrySpinner.startLookup(StringUtils.isNotEmpty(super.session.getCountryCode()) ? super.session.getCountryCode() : resolveDeviceCountry());

        phoneEditText = new EditText(this);
        phoneEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        String line1 = null;
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getLine1Number throws SecurityException without the phone permission, which leaves line1
        // null.
        try {
            line1 = telephony != null ? telephony.getLine1Number() : null;
        } catch (SecurityException e) {
            // no permission to read the number: the field stays empty
        }
        // The SIM number is prefilled only when it exists and the registration is not a migration.
        if (!TextUtils.isEmpty(line1) && !registration.isMigrating()) {
            phoneEditText.setText(line1);
        }
        root.addView(phoneEditText);

        nextButton = new Button(this);
        nextButton.setText(R.string.confirm);
        nextButton.setOnClickListener(new PhoneNextClickListener(this));
        root.addView(nextButton);

        footerView = buildFooter();
        root.addView(footerView);

        if (isSnsRegistration(this)) {
            snsSelector = new RegistrationSnsSelector(this);
            snsSelector.setInit(this, super.session, new PhoneLoginResultListener(this));
            root.addView(snsSelector);
        }
        setContentView(root);
        // Sets the starting state from any prefill. Non-digits are stripped before counting, so
        // "+81 90-12" gives 819012, 6 digits, which enables the button, while "12-34" gives 4 and
        // disables it.
        setInputAcceptable(phoneEditText.getText().toString().replaceAll("[^0-9]", "").length() >= 6);
        phoneEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Same rule on every edit. A null Editable counts as not acceptable.
                setInputAcceptable(s != null && s.toString().replaceAll("[^0-9]", "").length() >= 6);
            }
        });
    }

    /** The terms and privacy policy links under the button. */
    private View buildFooter() {
        TextView footer = new TextView(this);
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendLink(text, "Terms of Use", new PhoneTermsSpan(this, TERMS_URL));
        text.append("  ");
        appendLink(text, "Privacy Policy", new PhonePrivacySpan(this, PRIVACY_URL));
        footer.setText(text);
        // Without LinkMovementMethod, taps on the clickable spans would not reach them.
        footer.setMovementMethod(LinkMovementMethod.getInstance());
        return footer;
    }

    private static void appendLink(SpannableStringBuilder text, String label, Object span) {
        // The span covers exactly the label. SPAN_EXCLUSIVE_EXCLUSIVE keeps the spaces appended
        // later outside it.
        int start = text.length();
        text.append(label);
        text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SNS selector sees results first, and a result it consumes never reaches the base
        // class.
        if (snsSelector != null && snsSelector.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The selector exists only for SNS registrations, hence the null check.
        if (snsSelector != null) {
            snsSelector.setDestroy();
        }
        super.onDestroy();
    }

    static CountryEntry getSelectedCountry(InputPhoneActivity activity) {
        return activity.countrySpinner.getSelectedItem();
    }

    static boolean isSnsRegistration(InputPhoneActivity activity) {
        // Missing extra means false, so a plain Intent gives a non-SNS registration.
        return activity.getIntent().getBooleanExtra(EXTRA_SNS, false);
    }

    static void onCarrierChanged(InputPhoneActivity activity, CarrierType carrier) {
        // A null carrier is stored as OTHERS, so getCarrierType will try the SIM guess again.
        activity.carrierType = carrier != null ? carrier : CarrierType.OTHERS;
    }

    CarrierType getCarrierType() {
        // Resolved lazily. Once the value is anything other than OTHERS it is cached, and later
        // edits of the number no longer change it.
        if (carrierType == CarrierType.OTHERS && phoneEditText != null) {
            carrierType = carrierResolver.resolve(phoneEditText.getText());
        }
        return carrierType;
    }

    void setInputAcceptable(boolean acceptable) {
        // Guarded because the button exists only after onCreate has created it.
        if (nextButton != null) {
            nextButton.setEnabled(acceptable);
        }
    }

    void moveTo(RegistrationStage stage) {
        goToStage(stage);
    }

    /** The number has a verification under way already: the age check comes first. */
    void goToAuthAge() {
        goToStage(RegistrationStage.CHECKING_AGE);
    }

    /** Requests the code for the number, then opens the PIN screen. */
    void goToPinInput() {
        releaseResources();
        // A fresh dialog is made for each request and handed to the task, which receives it with
        // the session.
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while the verification request runs.
        progressDialog.setCancelable(false);
        new StartVerificationTask(progressDialog, super.session, new RegistrationCompleteListener() {
            @Override
            public void onComplete() {
                // Runs only after the code request succeeded, so the PIN screen opens with a code
                // on its way.
                goToStage(RegistrationStage.INPUTING_PIN);
            }
        }, new RegistrationErrorListener() {
            @Override
            public void onError(Exception exception) {
                // A screen that is already finishing gets no error dialog.
                if (!isFinishing()) {
                    ErrorDialogs.show(InputPhoneActivity.this, exception, null);
                }
            }
        }).executeOnExecutor(ThreadPools.getExecutor());
    }
}
