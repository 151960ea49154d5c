/*
 * Collects the phone number and/or e-mail the pay flow asks for, as set by intent flags, then
 * finishes toward a screen picked by the redirect target. If the cached profile already holds
 * every requested value, onCreate sets an OK result and redirects at once, unless the request came
 * from server info. The usePhoneCache and useEmailCache flags decide whether values are taken from
 * the cached profile. They start as the opposite of the server-info flag, survive recreation
 * through saved state, and are turned on by the two static hooks. onResume refreshes the values,
 * fills the inputs and enables the done button only when every requested value is present.
 */
package com.linecorp.linepay.activity.registration;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.ActivityScreen;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;
import com.linecorp.linepay.activity.password.PasswordLockManager;
import com.linecorp.linepay.customview.CellPosition;
import com.linecorp.linepay.customview.InputButton;
import com.linecorp.linepay.util.InputButtonFactory;

import jp.quatenex.line.androig.access.remote.MyProfileForRemote;

import unnamed.AccountSettings;
import unnamed.CardType;
import unnamed.MyProfileCache;
import unnamed.PayFlowState;
import unnamed.PayStatusType;
import unnamed.StringUtils;

public class InputMigrationInfoActivity extends PayBaseFragmentActivity {
    /**
     * Falls back to NO_REDIRECT when the intent carries no target; finishWithRedirect then starts
     * nothing and only finishes.
     */
    private RegistrationType redirectTarget;
    private ViewGroup buttonContainer;
    String phoneNumber;
    String email;
    boolean requestPhoneNumber;
    boolean requestEmail;
    private TextView titleView;
    private Button doneButton;
    private InputButton phoneInput;
    private InputButton emailInput;
    boolean useEmailCache;
    boolean usePhoneCache;
    boolean requestedByServerInfo;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.redirectTarget = (RegistrationType) getIntent().getSerializableExtra("extra_redirect_target");
        if (this.redirectTarget == null) {
            this.redirectTarget = RegistrationType.NO_REDIRECT;
        }
        this.requestedByServerInfo = getIntent().getBooleanExtra("extra_requested_by_server_info", false);
        this.requestPhoneNumber = getIntent().getBooleanExtra("extra_request_phone_number", false);
        this.requestEmail = getIntent().getBooleanExtra("extra_request_email", false);
        // On a fresh start, the cache is used unless server info made the request; after
        // recreation, the saved flags are restored so choices made by the static hooks are kept.
        if (bundle == null) {
            this.usePhoneCache = !this.requestedByServerInfo;
            this.useEmailCache = !this.requestedByServerInfo;
        } else {
            this.usePhoneCache = bundle.getBoolean("save_instance_use_phone_cache");
            this.useEmailCache = bundle.getBoolean("save_instance_use_email_cache");
        }
        setupViews();
        boolean profileComplete = false;
        MyProfileForRemote myProfile = MyProfileCache.getMyProfile(true);
        // A requested value counts as present only if it is non-empty in the profile. Example:
        // phone requested, e-mail not, profile phone non-empty gives complete. With neither
        // requested, any non-null profile counts as complete.
        if (myProfile != null && ((!this.requestPhoneNumber || !StringUtils.isEmpty(myProfile.getPhoneNumber())) && (!this.requestEmail || !StringUtils.isEmpty(myProfile.getEmail())))) {
            profileComplete = true;
        }
        if (profileComplete) {
            setResult(-1);
            // When server info made the request, a complete profile still leaves the screen open,
            // but the OK result is already set.
            if (!this.requestedByServerInfo) {
                finishWithRedirect(false);
                return;
            }
        }
        // Fills the fields from the profile only for the values whose cache flag is on.
        MyProfileForRemote myProfile2 = MyProfileCache.getMyProfile(true);
        if (myProfile2 != null) {
            if (this.usePhoneCache) {
                this.phoneNumber = myProfile2.getPhoneNumber();
            }
            if (this.useEmailCache) {
                this.email = myProfile2.getEmail();
            }
        }
    }

    /** The phone registration screen was opened: back here, the number comes from the profile. */
    static void onPhoneRegistrationStarted(InputMigrationInfoActivity activity) {
        activity.usePhoneCache = true;
    }

    /** The account (e-mail) registration screen was opened: back here, the e-mail comes from the profile. */
    static void onAccountRegistrationStarted(InputMigrationInfoActivity activity) {
        activity.useEmailCache = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("save_instance_use_phone_cache", this.usePhoneCache);
        bundle.putBoolean("save_instance_use_email_cache", this.useEmailCache);
    }

    @Override
    public final View createContentView() {
        return inflateContentView(2130903704);
    }

    @Override
    protected void onResume() {
        boolean enabled = true;
        super.onResume();
        MyProfileForRemote myProfile = MyProfileCache.getMyProfile(true);
        if (myProfile != null) {
            // A phone number that is new or differs from the profile clears the stored payment
            // info in PayFlowState before the profile number is adopted; the e-mail is replaced
            // without such a reset.
            if (this.usePhoneCache && (TextUtils.isEmpty(this.phoneNumber) || !this.phoneNumber.equals(myProfile.getPhoneNumber()))) {
                PayFlowState.getInstance().setPaymentInfo((AccountSettings) null);
                this.phoneNumber = myProfile.getPhoneNumber();
            }
            if (this.useEmailCache) {
                this.email = myProfile.getEmail();
            }
        }
        // Skips the view updates when onCreate has already called finish through
        // finishWithRedirect.
        if (!isFinishing()) {
            if (StringUtils.isNotEmpty(this.phoneNumber) && this.phoneInput != null && this.usePhoneCache) {
                this.phoneInput.setPrimaryText(this.phoneNumber);
            }
            if (StringUtils.isNotEmpty(this.email) && this.emailInput != null && this.useEmailCache) {
                this.emailInput.setPrimaryText(this.email);
            }
            Button button = this.doneButton;
            // Example: phone requested and phoneNumber null gives a disabled button; a value that
            // is not requested is ignored, so with neither requested the button stays enabled.
            if ((this.requestPhoneNumber && !StringUtils.isNotEmpty(this.phoneNumber)) || (this.requestEmail && !StringUtils.isNotEmpty(this.email))) {
                enabled = false;
            }
            button.setEnabled(enabled);
        }
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
        this.titleView = (TextView) findViewById(2131691964);
        this.doneButton = (Button) findViewById(2131691961);
        this.buttonContainer = (ViewGroup) findViewById(2131691915);
        // The SIGN_UP target gets its own header title; every other target shares one.
        switch (this.redirectTarget) {
            case SIGN_UP:
                setHeaderTitle(2131167880);
                break;
            default:
                setHeaderTitle(2131167738);
                break;
        }
        String str = null;
        // The title text is chosen by priority: an e-mail request first, then the non-subscriber
        // payment target, then sign-up; with none of these, the layout's title is kept.
        if (this.requestEmail) {
            str = getString(2131167977);
        } else if (this.redirectTarget == RegistrationType.NON_SUBSCRIBER_PAYMENT) {
            str = getString(2131167974);
        } else if (this.redirectTarget == RegistrationType.SIGN_UP) {
            str = getString(2131167975);
        }
        if (!TextUtils.isEmpty(str)) {
            this.titleView.setText(str);
        }
        // 1 when only one of the phone and e-mail inputs is shown
        int singleInput;
        // singleInput is 1 when exactly one of phone and e-mail is requested, and 0 when both or
        // neither are requested.
        if (this.requestPhoneNumber && !this.requestEmail) {
            singleInput = 1;
        } else if (!this.requestPhoneNumber && this.requestEmail) {
            singleInput = 1;
        } else {
            singleInput = 0;
        }
        // With both requested, the phone cell is TOP and the e-mail cell BOTTOM; a lone cell is
        // SINGLE. The null checks keep a repeated setupViews call from adding a second cell.
        if (this.requestPhoneNumber) {
            CellPosition cellPosition = CellPosition.SINGLE;
            if (singleInput == 0) {
                cellPosition = CellPosition.TOP;
            }
            if (this.phoneInput == null) {
                InputButton phoneButton = InputButtonFactory.createNumericInputButton(this).activate().setBackgroundStyle(cellPosition);
                MigrationInfoNextClickListener migrationInfoNextClickListener = new MigrationInfoNextClickListener(this);
                this.phoneInput = phoneButton;
                phoneButton.setOnClickListener(migrationInfoNextClickListener);
                this.buttonContainer.addView(phoneButton);
            }
            // Visibility 0 is VISIBLE and 8 is GONE, so this view is shown only when a phone
            // number is requested.
            findViewById(2131691965).setVisibility(0);
        } else {
            findViewById(2131691965).setVisibility(8);
        }
        if (this.requestEmail) {
            CellPosition cellPosition2 = CellPosition.SINGLE;
            if (singleInput == 0) {
                cellPosition2 = CellPosition.BOTTOM;
            }
            if (this.emailInput == null) {
                InputButton emailButton = InputButtonFactory.createEmailInputButton(this).activate().setBackgroundStyle(cellPosition2);
                MigrationInfoOkClickListener migrationInfoOkClickListener = new MigrationInfoOkClickListener(this);
                this.emailInput = emailButton;
                emailButton.setOnClickListener(migrationInfoOkClickListener);
                this.buttonContainer.addView(emailButton);
            }
        }
    }

    /**
     * Passes byUser as true, which is the only case where a RESTART target tries to resume a
     * pending scheme.
     */
    public void onDone(View view) {
        setResult(-1);
        finishWithRedirect(true);
    }

    private void finishWithRedirect(boolean byUser) {
        // For SIGN_UP, the route depends on the flow status. LINECARD goes to card registration
        // with the payment info's type. MORE_TAB goes to card registration only when that type is
        // set and is not NORMAL, otherwise to sign-up. Any other status goes to sign-up.
        switch (this.redirectTarget) {
            case SIGN_UP:
                if (PayFlowState.getInstance().getStatus() != PayStatusType.MORE_TAB) {
                    if (PayFlowState.getInstance().getStatus() != PayStatusType.LINECARD) {
                        startActivity(IntentFactory.createSignUpIntent(this));
                        break;
                    }
                    startActivity(IntentFactory.createLineCardRegistrationIntent(this, false, PayFlowState.getInstance().getPaymentInfo().registrationType));
                    break;
                }
                CardType cardType3 = PayFlowState.getInstance().getPaymentInfo().registrationType;
                if (cardType3 != null && cardType3 != CardType.NORMAL) {
                    startActivity(IntentFactory.createLineCardRegistrationIntent(this, false, cardType3));
                    break;
                }
                startActivity(IntentFactory.createSignUpIntent(this));
                break;
            case NON_SUBSCRIBER_PAYMENT:
                startActivity(IntentFactory.createNonSubscriberPaymentIntent(this, getIntent().getStringExtra("extra_transaction_id")));
                break;
            case RESTART:
                // The password lock is reset first. The pending scheme is tried only on a user
                // action; if it is not tried or nothing resumes, the main screen opens.
                PasswordLockManager.INSTANCE.reset();
                if (!byUser || !PaySchemeServiceActivity.resumePendingScheme(this)) {
                    startActivity(IntentFactory.createPaySchemeServiceIntent(this, ActivityScreen.MAIN));
                    break;
                }
                break;
            default:
                break;
        }
        // Runs for every target, so this screen always closes after its redirect, including
        // NO_REDIRECT.
        finish();
    }
}
