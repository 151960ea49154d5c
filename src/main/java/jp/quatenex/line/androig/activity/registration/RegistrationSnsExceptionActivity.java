package jp.quatenex.line.androig.activity.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

import unnamed.SnsIdType;

/**
 * Shown when an SNS login can't simply go on: the account is linked elsewhere, not yet verified,
 * or (from the settings) already used by another user. Each case offers its own ways out:
 * <ul>
 * <li>{@link #MODE_NOT_LINKED}: the link is not finished; read the agreement and register anew,
 * or close;</li>
 * <li>{@link #MODE_SNS}: the account of this SNS can't log in; register anew, or close;</li>
 * <li>{@link #MODE_EXCEPTION}: the number's account is not verified; enter the number again, or
 * go on (age check or device registration);</li>
 * <li>{@link #MODE_FALLBACK}: go on with the number instead of the SNS, or enter it again;</li>
 * <li>{@link #MODE_CONFIRM}: (for a result) link the SNS account anyway, or cancel.</li>
 * </ul>
 */
public class RegistrationSnsExceptionActivity extends RegistrationBaseActivity {

    static final String EXTRA_MODE = "mode";

    static final String EXTRA_SNS_ID_TYPE = "snsIdType";

    static final String EXTRA_ACCOUNT_ID = "accountId";

    static final int MODE_NOT_LINKED = 0;

    static final int MODE_SNS = 1;

    static final int MODE_EXCEPTION = 2;

    static final int MODE_FALLBACK = 3;

    static final int MODE_CONFIRM = 4;

    private static Intent intentFor(Context context, int mode) {
        return new Intent(context, RegistrationSnsExceptionActivity.class).putExtra(EXTRA_MODE, mode);
    }

    public static Intent createIntent(Context context) {
        return intentFor(context, MODE_NOT_LINKED);
    }

    /** From the settings: the SNS account belongs to someone else; answered with a result. */
    public static Intent createIntent(Context context, SnsIdType platform, String accountId) {
        Intent intent = intentFor(context, MODE_CONFIRM);
        if (platform != null) {
            intent.putExtra(EXTRA_SNS_ID_TYPE, platform.name());
        }
        return intent.putExtra(EXTRA_ACCOUNT_ID, accountId);
    }

    public static Intent createIntentForSns(Context context, SnsIdType snsIdType) {
        Intent intent = intentFor(context, MODE_SNS);
        if (snsIdType != null) {
            intent.putExtra(EXTRA_SNS_ID_TYPE, snsIdType.name());
        }
        return intent;
    }

    public static Intent createSnsExceptionIntent(Context context) {
        return intentFor(context, MODE_EXCEPTION);
    }

    public static Intent createSnsFallbackIntent(Context context) {
        return intentFor(context, MODE_FALLBACK);
    }

    private LinearLayout buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int mode = intent.getIntExtra(EXTRA_MODE, MODE_NOT_LINKED);

        buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        String sns = intent.getStringExtra(EXTRA_SNS_ID_TYPE);
        if (sns != null) {
            message.setText(sns);
        }
        buttons.addView(message);
        setContentView(buttons);

        switch (mode) {
            case MODE_CONFIRM:
                Intent result = new Intent()
                        .putExtra(EXTRA_SNS_ID_TYPE, sns)
                        .putExtra(EXTRA_ACCOUNT_ID, intent.getStringExtra(EXTRA_ACCOUNT_ID));
                addButton(R.string.confirm).setOnClickListener(new ConfirmResultClickListener(this, result));
                addButton(R.string.cancel).setOnClickListener(new CancelResultClickListener(this, result));
                break;
            case MODE_EXCEPTION:
                addButton(R.string.retry).setOnClickListener(new RetryClickListener(this));
                addButton(R.string.ok).setOnClickListener(new AgeOrDeviceClickListener(this));
                break;
            case MODE_FALLBACK:
                addButton(R.string.ok).setOnClickListener(new ShowAgreementTapClickListener(this));
                addButton(R.string.retry).setOnClickListener(new RetryClickListener(this));
                break;
            case MODE_SNS:
                addButton(R.string.ok).setOnClickListener(new ShowAgreementRetryClickListener(this));
                addButton(R.string.cancel).setOnClickListener(new FinishClickListener(this));
                break;
            default:
                addButton(R.string.ok).setOnClickListener(new ShowAgreementClickListener(this));
                addButton(R.string.cancel).setOnClickListener(new FinishClickListener(this));
                break;
        }
    }

    private Button addButton(int textRes) {
        Button button = new Button(this);
        button.setText(textRes);
        buttons.addView(button);
        return button;
    }

    /** The number is entered again. */
    void retry() {
        goToStage(RegistrationStage.PHONE_VERIFICATION_AGAIN);
    }
}
