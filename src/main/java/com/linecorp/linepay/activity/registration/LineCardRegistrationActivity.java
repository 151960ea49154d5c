/*
 * Hosts the multi-step card registration. One Bundle holds every form value: names, postal code,
 * address, design code, terms, request token and account flags. Fragments read and write it
 * through getters and setters, and it is saved and restored across recreation. onCreate restores
 * or seeds the bundle, reads the registration type and form data from the intent, then initData
 * loads account info and settings and runs LineCardLoader on the data executor. Steps are shown as
 * fragments in one container: the first is added, later ones replace it on the back stack.
 * startRegistration runs the register task on the request executor behind a blocking dialog.
 */
package com.linecorp.linepay.activity.registration;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.ActivityScreen;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;
import com.linecorp.linepay.util.KeyboardUtil;

import java.util.HashSet;
import java.util.Set;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSettings;
import unnamed.AuthConfig;
import unnamed.CacheableSettingsManager;
import unnamed.CardType;
import unnamed.AlertDialogBuilder;
import unnamed.LineCardFormData;
import unnamed.PayFlowState;
import unnamed.PayStatusType;
import unnamed.RSAEncryptedPassword;

public class LineCardRegistrationActivity extends PayBaseFragmentActivity {
    AuthConfig serviceConfig;
    private Bundle registrationInfo;
    CardType registrationType;
    AccountSettings accountInfo;
    LineCardFormData formData;

    /**
     * Finishes in both cases; the main screen is started only when no pending scheme was resumed.
     */
    final void finishToMain() {
        if (!PaySchemeServiceActivity.resumePendingScheme(this)) {
            startActivity(IntentFactory.createPaySchemeServiceIntent(this, ActivityScreen.MAIN));
        }
        finish();
    }

    final void showRegistrationConfirmDialog(RSAEncryptedPassword password, PayStatusType status) {
        String message = getString(2131167941);
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage(message);
        builder.setPositiveButton(2131168625, new LineCardConfirmClickListener(this, password, status));
        builder.setNegativeButton(2131166189, new RegistrationCancelListener(this));
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Seeded once from the intent when the bundle is created and never written by the setters,
     * unlike key_has_account, which setHasAccount can change.
     */
    public final boolean isOriginallyHasAccount() {
        return this.registrationInfo.getBoolean("key_originally_has_account", false);
    }

    public final boolean getHasAccount() {
        return this.registrationInfo.getBoolean("key_has_account", false);
    }

    public final void setHasAccount(boolean z) {
        this.registrationInfo.putBoolean("key_has_account", z);
    }

    public final String getRequestToken() {
        return this.registrationInfo.getString("key_request_token", null);
    }

    public final void setRequestToken(String str) {
        this.registrationInfo.putString("key_request_token", str);
    }

    public final String getDesignCode() {
        return this.registrationInfo.getString("key_design_code", null);
    }

    public final void setDesignCode(String str) {
        this.registrationInfo.putString("key_design_code", str);
    }

    public final String getFirstName() {
        return this.registrationInfo.getString("key_first_name", null);
    }

    public final void setFirstName(String str) {
        this.registrationInfo.putString("key_first_name", str);
    }

    public final String getLastName() {
        return this.registrationInfo.getString("key_last_name", null);
    }

    public final void setLastName(String str) {
        this.registrationInfo.putString("key_last_name", str);
    }

    public final String getPostalCode() {
        return this.registrationInfo.getString("key_postal_code", null);
    }

    public final void setPostalCode(String str) {
        this.registrationInfo.putString("key_postal_code", str);
    }

    public final String getState() {
        return this.registrationInfo.getString("key_state", null);
    }

    public final void setState(String str) {
        this.registrationInfo.putString("key_state", str);
    }

    public final String getAddress1() {
        return this.registrationInfo.getString("key_address1", null);
    }

    public final void setAddress1(String str) {
        this.registrationInfo.putString("key_address1", str);
    }

    public final String getAddress2() {
        return this.registrationInfo.getString("key_address2", null);
    }

    public final void setAddress2(String str) {
        this.registrationInfo.putString("key_address2", str);
    }

    public final Set<String> getTerms() {
        // Returns null until setTerms has stored a set, and the cast is unchecked.
        return (Set) this.registrationInfo.getSerializable("key_terms");
    }

    public final void setTerms(HashSet<String> hashSet) {
        this.registrationInfo.putSerializable("key_terms", hashSet);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A restored bundle takes priority; only when none exists is a new one seeded from the
        // intent, so setter changes survive recreation.
        if (bundle != null) {
            this.registrationInfo = bundle.getBundle("saved_registration_info");
        }
        if (this.registrationInfo == null) {
            this.registrationInfo = new Bundle();
            setHasAccount(getIntent().getBooleanExtra("intent_key_has_account", false));
            this.registrationInfo.putBoolean("key_originally_has_account", getIntent().getBooleanExtra("intent_key_has_account", false));
        }
        // Read from the intent on every creation; LINECARD_OPTIONAL's value is the default when
        // the extra is absent.
        this.registrationType = CardType.findByValue(getIntent().getIntExtra("intent_key_registration_type", CardType.LINECARD_OPTIONAL.getValue()));
        // Without this extra, formData stays null.
        if (getIntent().hasExtra("intent_key_line_card_form_data")) {
            this.formData = (LineCardFormData) getIntent().getSerializableExtra("intent_key_line_card_form_data");
        }
        setupViews();
        initData();
    }

    @Override
    public void performOnErrorButtonClick(View view) {
        // The error view's button reruns the whole load.
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBundle("saved_registration_info", this.registrationInfo);
    }

    @Override
    public final View createContentView() {
        return inflateContentView(2130903706);
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
        setHeaderTitle(2131167943);
    }

    private void initData() {
        showLoadingView();
        this.accountInfo = PayFlowState.getInstance().getPaymentInfo();
        // Both fields are assigned on this thread before the loader is queued.
        this.serviceConfig = CacheableSettingsManager.getInstance().getSettings();
        ThreadPools.getDataExecutor().execute(new LineCardLoader(this));
    }

    final void showSelectLineCard() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(2131691967, createFragment(InputStep.SELECT_LINECARD), InputStep.SELECT_LINECARD.name());
        // commitAllowingStateLoss commits even after state has been saved, at the cost that this
        // add can be lost on restore.
        transaction.commitAllowingStateLoss();
        hideLoadingView();
    }

    /**
     * The step code is 1-based: code 2 selects child index 1. All ImageView children are
     * deselected first, and other child types are skipped. An index out of range makes getChildAt
     * return null, so nothing is selected.
     */
    public final void highlightStep(int i) {
        LinearLayout linearLayout = (LinearLayout) findViewById(2131691966);
        for (int i2 = 0; i2 < linearLayout.getChildCount(); i2++) {
            View childAt = linearLayout.getChildAt(i2);
            if (childAt != null && (childAt instanceof ImageView)) {
                childAt.setSelected(false);
            }
        }
        View childAt2 = linearLayout.getChildAt(i - 1);
        if (childAt2 != null && (childAt2 instanceof ImageView)) {
            childAt2.setSelected(true);
        }
    }

    /**
     * An unknown step yields no fragment and nothing happens. The keyboard is hidden from the
     * focused view, and the back stack entry lets Back return to the previous step.
     */
    public final void showFragment(InputStep inputStep) {
        Fragment createFragment = createFragment(inputStep);
        if (createFragment != null) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                KeyboardUtil.hideKeyboard(this, currentFocus);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(2131691967, createFragment, inputStep.name());
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    private Fragment createFragment(InputStep inputStep) {
        switch (inputStep) {
            case SELECT_LINECARD:
                // Passes the designs from formData, so it needs form data loaded from the intent.
                return new SelectLineCardFragment(this.formData.cardDesigns);
            case INPUT_NAME:
                return new InputNameFragment();
            case INPUT_ZIPCODE:
                return new InputZipCodeFragment();
            case INPUT_ADDRESS:
                return new InputAddressFragment();
            default:
                return null;
        }
    }

    /**
     * After a network failure of the card registration (the account already exists): the user may
     * retry with the same card info, or finish sign-up without the card.
     */
    static void showRegistrationRetryDialog(LineCardRegistrationActivity activity, RSAEncryptedPassword password, PayStatusType status) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setMessage(activity.getString(2131167941));
        builder.setPositiveButton(2131168625, new LineCardConfirmClickListener(activity, password, status));
        builder.setNegativeButton(2131166189, new LineCardRetryClickListener(activity));
        builder.setCancelable(false);
        builder.show();
    }

    /** Sign-up of a new account is over (with or without the card): back to the pay main screen. */
    static void completeSignUp(LineCardRegistrationActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finishToMain();
    }

    /** The first step's view exists: the loading view gives way to the content. */
    final void onFragmentViewCreated() {
        showContentView();
    }

    final void startRegistration(RSAEncryptedPassword rSAEncryptedPassword, PayStatusType payStatusType) {
        LineCardRegisterTask lineCardRegisterTask = new LineCardRegisterTask(this, rSAEncryptedPassword, payStatusType);
        // The blocking dialog is shown before the task is queued, so it is up before the task can
        // run.
        showDialog(DialogId.DIALOG_BLOCK_WATING);
        ThreadPools.getRequestExecutor().execute(lineCardRegisterTask);
    }
}
