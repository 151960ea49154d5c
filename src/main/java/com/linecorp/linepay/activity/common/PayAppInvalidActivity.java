/*
 * Blocking screen for errors that stop use of the payment features. The error is stored in the
 * static pendingError. initViews reads it to choose a title, message, detail line and action
 * button, or it forwards straight to another screen such as registration, the main service screen
 * or a password flow. isBlockingError decides which errors get a dedicated layout here. Button
 * clicks go to small listener classes in this package that open links, retry the auth check or
 * resume a suspended account. Results from launched flows either close this screen or relaunch the
 * normal pay entry.
 */
package com.linecorp.linepay.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.PaySchemeNavigator;
import com.linecorp.linepay.PayScreenType;
import com.linecorp.linepay.activity.ActivityScreen;
import com.linecorp.linepay.activity.registration.RegistrationType;
import com.linecorp.linepay.util.ErrorMessageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.IntentUtils;

import unnamed.ErrorCode;
import unnamed.MemberDetailStatus;
import unnamed.PayException;
import unnamed.SetupErrorType;
import unnamed.SetupException;
import unnamed.StringUtils;
import unnamed.UserStatus;

public class PayAppInvalidActivity extends PayBaseFragmentActivity
{
    /**
     * Shared by all instances and read only in initViews. It is not cleared here, and a null value
     * shows the generic message.
     */
    public static Throwable pendingError;

    /**
     * Formats maintenance start and end times as year.month.day hour:minute, using the default
     * locale and time zone.
     */
    SimpleDateFormat dateFormat;
    private TextView titleView;
    private TextView messageView;
    private TextView detailView;
    private Button actionButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is handled the same way: RESULT_OK (-1) from a launched flow closes
        // this screen, and any other result relaunches the normal pay entry.
        if (resultCode == -1) {
            finish();
            return;
        }
        PaySchemeNavigator.INSTANCE.launch( this, PayScreenType.NORMAL);
    }

    /**
     * Returns true for a PayException with ACCOUNT_INVALID_STATUS, INTERNAL_SYSTEM_MAINTENANCE or
     * UPGRADE_REQUIRED, and for a SetupException with a rooted-device reason. Null and every other
     * throwable give false. These PayException codes are the ones initViews gives a dedicated
     * layout.
     */
    public static boolean isBlockingError( Throwable error)
    {
        boolean z = false;
        if (error != null) {
            if (error instanceof PayException) {
                PayException payException = (PayException) error;
                if (payException.errorCode == ErrorCode.ACCOUNT_INVALID_STATUS || payException.errorCode == ErrorCode.INTERNAL_SYSTEM_MAINTENANCE
                        || payException.errorCode == ErrorCode.UPGRADE_REQUIRED) {
                    z = true;
                }
            } else if (error instanceof SetupException && ((SetupException) error).reason == SetupErrorType.ROOTED_DEVICE) {
                z = true;
            }
        }
        return z;
    }

    public PayAppInvalidActivity()
    {
        super();
        dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public final View createContentView() {
        return inflateContentView(2130903680);
    }

    /**
     * The views must be looked up before the branches below, because each branch writes to them.
     */
    @Override
    protected final void initViews() {
        super.initViews();
        titleView = (TextView) findViewById(R.id.pay_invalid_title);
        messageView = (TextView) findViewById(R.id.pay_invalid_message);
        detailView = (TextView) findViewById(R.id.pay_invalid_detail);
        actionButton = (Button) findViewById(R.id.pay_invalid_action_button);

        if (pendingError != null) {
            if (pendingError instanceof PayException) {
                PayException payError = (PayException) pendingError;
                if (payError.errorCode == ErrorCode.ACCOUNT_INVALID_STATUS) {
                    // Enum valueOf throws for a null or unrecognized memberStatus, so this path
                    // relies on the parameter map carrying a known status name.
                    UserStatus userStatus = UserStatus.valueOf(payError.parameterMap.get("memberStatus"));
                    switch (userStatus) {
                    // An active member is sent to the main service screen without this screen
                    // being filled in.
                    case ALIVE:
                        startActivity(IntentFactory.createPaySchemeServiceIntent(this, ActivityScreen.MAIN));
                        break;

                    // Request code 10 brings the outcome back to onActivityResult. The three
                    // boolean flags differ between this case and the two RESTART cases below.
                    case NOT_JOIN:
                        startActivityForResult(IntentFactory.createInputMigrationInfoIntent(this,
                                RegistrationType.SIGN_UP, false, true, false), 10);
                        break;

                    // Suspended and removed members both branch on the detail status, and valueOf
                    // again throws on a null or unknown name. linkUrl may be null and is checked
                    // only inside showActionLink.
                    case SUSPENDED:
                    case REMOVED:
                        MemberDetailStatus detailStatus = MemberDetailStatus.valueOf(payError.parameterMap.get("memberDetailStatus"));
                        String linkUrl = payError.parameterMap.get("linkUrl");
                        switch (detailStatus) {
                        // A locked password gets a retry button that asks the service again for
                        // the available auth methods.
                        case PW_LOCKOUT:
                            showMessageRes(2131167836);
                            showActionButtonRes(2131168023);
                            actionButton.setOnClickListener(new RetryClickListener(this));
                            break;

                        case PHONE_NOT_REGISTERED:
                            startActivityForResult(
                                    IntentFactory.createInputMigrationInfoIntent(this, RegistrationType.RESTART, true,
                                            true, false), 10);
                            break;

                        case MIG_INFO_NOT_REGISTERED:
                            startActivityForResult(
                                    IntentFactory.createInputMigrationInfoIntent(this, RegistrationType.RESTART, true,
                                            false, true), 10);
                            break;

                        // showActionButtonRes runs after showActionLink, so its label replaces the
                        // link label while the URL listener stays attached. With an empty link,
                        // the button is shown with no listener set here.
                        case ID_NO_DUPLICATED:
                            showMessageRes(2131167834);
                            showActionLink(linkUrl);
                            showActionButtonRes(2131167776);
                            break;

                        case AUTH_LOCKOUT:
                            showMessageRes(2131167837);
                            showActionLink(linkUrl);
                            break;

                        case CHANGED_COUNTRY:
                            showMessageRes(2131167833);
                            showActionLink(linkUrl);
                            break;

                        case SUSPENDED_BY_USER:
                            showMessageRes(2131167839);
                            showActionButtonRes(2131168166);
                            actionButton.setOnClickListener(new ResumeSuspendedListener(this));
                            break;

                        case SUSPENDED_BY_ADMIN:
                            showMessageRes(2131167838);
                            break;

                        // Removed accounts go to the main service screen, the same as ALIVE.
                        case REMOVED_BY_USER:
                        case REMOVED_BY_ADMIN:
                        case AUTOMATIC_REMOVED:
                            startActivity(IntentFactory.createPaySchemeServiceIntent(this, ActivityScreen.MAIN));
                            break;

                        case FRAUD:
                            showMessageRes(2131167835);
                            showActionLink(linkUrl);
                            break;

                        // Any detail status not listed above shows the generic message.
                        default:
                            showMessageRes(2131167809);
                        }
                        break;

                    // Other member statuses show the message that ErrorMessageUtil builds for the
                    // error.
                    default:
                        showMessageText(ErrorMessageUtil.getErrorMessage( this, payError));
                    }
                } else if (payError.errorCode == ErrorCode.INTERNAL_SYSTEM_MAINTENANCE) {
                    // 0 is View.VISIBLE; the title is shown only in the maintenance case.
                    titleView.setVisibility(0);
                    titleView.setText(2131167967);
                    showMessageRes(2131167818);
                    // Both values are parsed as milliseconds for Date. Long.parseLong throws
                    // NumberFormatException if either one is missing or not numeric.
                    long startDate = Long.parseLong(payError.parameterMap.get("startDateConverted"));
                    long endDate = Long.parseLong(payError.parameterMap.get("endDateConverted"));
                    String startDateText = this.dateFormat.format(new Date(startDate));
                    String endDateText = this.dateFormat.format(new Date(endDate));
                    if (StringUtils.isNotEmpty(startDateText) && StringUtils.isNotEmpty(endDateText)) {
                        // The format resource receives the start text, then the end text, as its
                        // two arguments.
                        String detailText = getString(2131167817, startDateText,
                                endDateText);
                        detailView.setVisibility(View.VISIBLE);
                        detailView.setText(detailText);
                    }
                } else if (payError.errorCode == ErrorCode.UPGRADE_REQUIRED) {
                    // A server-supplied message takes priority over the fallback resource. In the
                    // same way, linkText and linkUrl override the default button label and the
                    // market page.
                    if (!TextUtils.isEmpty(payError.errorMessage)) {
                        showMessageText(payError.errorMessage);
                    } else {
                        showMessageRes(2131168345);
                    }
                    String linkText = payError.parameterMap.get("linkText");
                    if (!TextUtils.isEmpty(linkText)) {
                        actionButton.setVisibility(0);
                        actionButton.setText(linkText);
                    } else {
                        showActionButtonRes(2131168344);
                    }
                    String linkUrl = payError.parameterMap.get("linkUrl");
                    // An empty or null linkUrl falls back to the market intent built from this
                    // app's package name.
                    Intent upgradeIntent = !TextUtils.isEmpty(linkUrl) ? new Intent("android.intent.action.VIEW",
                            Uri.parse(linkUrl)) : IntentUtils.createMarketIntent(getPackageName());
                    actionButton.setOnClickListener(new OpenIntentListener(this, upgradeIntent));
                } else {
                    // Any other PayException code shows its mapped message and a button with a
                    // fixed label.
                    showMessageText(ErrorMessageUtil.getErrorMessage( this, payError));
                    showActionButtonRes(2131168167);
                }
            } else if (pendingError instanceof SetupException) {
                // A SetupException shows its own message text; any other throwable type gets the
                // generic message.
                showMessageText(pendingError.getMessage());
            } else {
                showMessageRes(2131167809);
            }
        } else {
            showMessageRes(2131167809);
        }
    }

    /**
     * Each helper makes its view visible and then sets the text; the Res variants take a string
     * resource ID.
     */
    private void showMessageRes( int textResId)
    {
        messageView.setVisibility(0);
        messageView.setText(textResId);
    }

    private void showMessageText( String messageText)
    {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(messageText);
    }

    private void showActionButtonRes( int textResId)
    {
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(textResId);
    }

    /**
     * Does nothing for a null or empty URL, which leaves the button as it was.
     */
    private void showActionLink(String url) {
        if (!TextUtils.isEmpty(url)) {
            actionButton.setVisibility(0);
            actionButton.setText(2131167859);
            actionButton.setOnClickListener(new OpenUrlListener(this, url));
        }
    }
}
