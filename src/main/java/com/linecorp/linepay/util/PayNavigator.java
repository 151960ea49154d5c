/*
 * Routes LINE Pay navigation requests to screens. Menu entries enter through handleAction, which
 * branches on link type and sends built-in features to launchFeature, which hands most feature
 * URLs to launchScheme. launchScheme classifies a URL and maps pay-scheme URLs to an
 * ActivityScreen, with helpers for bank connection, deposit charge and transfer flows. Flows that
 * pick recipients or accept terms start child activities with request codes 30000 to 30004, which
 * handleActivityResult consumes later. Most entry points accept a null AccountInfo and substitute
 * a DefaultPayContext.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.ActivityScreen;
import com.linecorp.linepay.activity.PaySchemeActivityResultActivity;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;
import com.linecorp.linepay.activity.bank.BankAccountListMode;
import com.linecorp.linepay.activity.password.PasswordLockManager;
import com.linecorp.linepay.activity.transfer.TransferMode;
import com.linecorp.linepay.customview.DepositChargeDialog;

import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.common.passlock.PassLockManager;
import unnamed.ActionType;
import unnamed.AccountSettings;
import unnamed.AsyncServiceApi;
import unnamed.Account;
import unnamed.AuthConfig;
import unnamed.AuthHelpInfo;
import unnamed.BankAccountType;
import unnamed.CacheableSettingsManager;
import unnamed.CardAuthApi;
import unnamed.CacheableUrlLookup;
import unnamed.DepositChannel;
import unnamed.LineAppBridge;
import unnamed.PayFlowState;
import unnamed.PaymentCountrySettingMenu;
import unnamed.PaymentSession;
import unnamed.PaymentType;
import unnamed.ProfileImageRequest;
import unnamed.CardType;
import unnamed.StringUtils;

public class PayNavigator
{
    private static final String TAG = PayNavigator.class.getSimpleName();

    /**
     * Opens the URI with ACTION_VIEW restricted to the given package. An empty URI does nothing,
     * and any exception raised while building or starting the intent is caught and ignored.
     */
    @Deprecated
    public static void openUriInPackage(Activity activity, String uri, String packageName)
    {
        if (!TextUtils.isEmpty(uri))
        try
        {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(uri));
            intent.setPackage(packageName);
            ActivityUtil.startActivity(activity, intent);
            return;
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Dispatches a country setting menu entry by its link type. Only CHANNEL leaves the switch and
     * reaches the launchSchemeUrl call at the end; every other case returns inside it, and
     * unlisted link types do nothing.
     */
    public static void handleAction(PayBaseFragmentActivity activity, PaymentCountrySettingMenu menu, AccountInfo accountInfo)
    {
        switch (menu.linkType)
        {
            default:
                return;
            case BUILTIN:
                // A CUSTOM built-in entry that points at an https URL opens in the in-app web
                // view, titled with the menu name. Any other built-in entry is run as a feature
                // action, with the link URL as its scheme.
                if (menu.type == ActionType.CUSTOM && SchemeMatcher.isHttpsUrl(menu.androidLinkUrl))
                {
                    launchSchemeWithPackage(activity, menu.name, menu.androidLinkUrl);
                    return;
                }
                launchFeature(activity, menu.type, menu.androidLinkUrl, accountInfo);
                return;
            case APP:
                String packagename = menu.androidPackageName;
                String appurl = menu.androidStoreUrl;

                // Prefers the installed app's launch intent. Only when the package has none and a
                // store URL is given is a VIEW intent for the store URL built instead.
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packagename);
                if (launchIntent == null) {
                    if (!StringUtils.isEmpty(appurl) ? true : false) {
                        if (Build.VERSION.SDK_INT <= 7) {
                            appurl = appurl.replace("https://play.google.com/store/apps/", "http://market.android.com/");
                        }
                        Uri link = Uri.parse(appurl);
                        launchIntent = new Intent("android.intent.action.VIEW", link);
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                }
                // With neither an app nor a store URL, nothing starts. Both lock managers skip
                // their next lock only if starting did not throw ActivityNotFoundException, which
                // is swallowed.
                if (launchIntent != null)
                    try {
                        ActivityUtil.startActivity(activity, launchIntent);
                        PassLockManager.getInstance().suppressNextLock();
                        PasswordLockManager.INSTANCE.suppressNextLock();
                    } catch (ActivityNotFoundException e) {
                    } 

                return;
            // Web links leave through an external VIEW intent. Here only PassLockManager is told
            // to skip its next lock, while the APP case also tells PasswordLockManager.
            case WEB:
                String url = menu.androidLinkUrl;
                Intent webIntent = new Intent("android.intent.action.VIEW");
                webIntent.setData(Uri.parse(url));
                ActivityUtil.startActivity(activity, webIntent);
                PassLockManager.getInstance().suppressNextLock();
                return;
            case CHANNEL:
        }
        launchSchemeUrl(activity, menu.androidLinkUrl);
    }

    /**
     * Runs a built-in menu action. DEPOSIT and CREDITCARD_REG act directly and SETTINGS opens the
     * settings screen. The transfer and history actions pass a fixed ActivityScreen URL, and
     * CUSTOM the given url, to launchScheme with the same context; unlisted actions do nothing.
     */
    public static void launchFeature(PayBaseFragmentActivity activity, ActionType actionType, String url, AccountInfo accountInfo)
    {
        // A null context becomes a DefaultPayContext, whose account, config and limits come from
        // the shared singletons.
        if( accountInfo == null) {
            accountInfo = new DefaultPayContext();
        }
        switch (actionType)
        {
        case DEPOSIT:
            new DepositChargeDialog(activity, accountInfo.getAccount(), accountInfo.getConfig(), accountInfo.getLimits().urls, null).show(true);
            break;

        case TRANSFER:
            launchScheme(activity, ActivityScreen.TRANSFER.url, accountInfo);
            break;

        case TRANSFER_REQUEST:
            launchScheme(activity, ActivityScreen.TRANSFER_REQUEST.url, accountInfo);
            break;

        case DUTCH:
            launchScheme(activity, ActivityScreen.GO_DUTCH.url, accountInfo);
            break;

        case BALANCE_TRX_LIST:
            launchScheme(activity, ActivityScreen.BANK_ACCOUNT_HISTORY.url, accountInfo);
            break;

        case CREDITCARD_PAY_LIST:
            launchScheme(activity, ActivityScreen.PAY_BY_CREDIT_CARD_HISTORY.url, accountInfo);
            break;

        case SETTINGS:
            ActivityUtil.startActivity(activity, IntentFactory.createPaySettingMainIntent(activity));
            break;

        case CREDITCARD_REG:
            // Card registration takes two steps. If the terms are already agreed, the card check
            // starts at once under request code 30003. Otherwise the terms screen is started for
            // result under 30004, and handleActivityResult starts the same check once it returns
            // -1.
            if (accountInfo.getAccount().agreedTerms.get("creditCardTermsOfService").booleanValue())
            {
                ActivityUtil.startWithLauncher(activity, CardAuthApi.checkType, new ActivityPayLauncher(activity, 30003));
                break;
            }

            activity.startActivityForResult(IntentFactory.createCreditCardTermsIntent(activity, accountInfo.getLimits().urls), 30004);
            break;

        case CUSTOM:
            launchScheme(activity, url, accountInfo);
            break;
        }
    }

    /**
     * Opens the screen a URL names. The loop exists only to re-dispatch: each pass either starts
     * something and returns or, for the two pay history screens, swaps in a new URL and clears the
     * context. A null or empty URL ends it with nothing started. External LINE URLs, then https
     * URLs, are tested before pay-scheme URLs.
     */
    public static void launchScheme(PayBaseFragmentActivity activity, String url, AccountInfo accountInfo)
    {
        while (!TextUtils.isEmpty(url))
        {
            if (SchemeMatcher.isExternalLineUrl(url))
            {
                launchSchemeUrl(activity, url);
                return;
            }
            if (SchemeMatcher.isHttpsUrl(url))
            {
                launchSchemeWithPackage(activity, null, url);
                return;
            }
            // The context is created here, per pass, so the pass after a history redirect starts
            // again from a DefaultPayContext.
            if ((SchemeMatcher.isLinePayUrl(url)) || (SchemeMatcher.isPaySchemeUrl(url)))
            {
                ActivityScreen screen = ActivityScreen.fromUrl(url);
                if (accountInfo == null) {
                    accountInfo = new DefaultPayContext();
                }
                switch (screen)
                {
                // Screens without their own case fall back to the pay main screen.
                default:
                    ActivityUtil.startActivity(activity, IntentFactory.createLinePayMainIntent(activity));
                    return;

                case MAIN:
                    ActivityUtil.startActivity(activity, IntentFactory.createLinePayMainIntent(activity));
                    return;

                case REGISTER_LINE_CARD:
                    // Inside PaySchemeServiceActivity the registration screen opens at once,
                    // without form data. Elsewhere a blocking dialog is shown and the form is
                    // fetched; LineCardCallback then dismisses the dialog and opens registration
                    // with the form.
                    if ((activity instanceof PaySchemeServiceActivity))
                    {
                        ActivityUtil.startActivity(activity, IntentFactory.createLineCardRegistrationIntent(activity, true, CardType.LINECARD));
                        return;
                    }

                    activity.showPayDialog(DialogId.DIALOG_BLOCK_WATING);
                    AsyncServiceApi.fetchLineCardForm(DensityUtil.getDensityBucket(), new LineCardCallback(activity.handler, activity));
                    return;

                case CREDIT_CARD_LIST:
                    ActivityUtil.startActivity(activity, IntentFactory.createManageCreditCardIntent(activity, 0, true));
                    return;

                case CODE_READER:
                    ActivityUtil.startActivity(activity, IntentFactory.createCodeReaderIntent(activity));
                    return;

                case CODE_VIEWER:
                    ActivityUtil.startActivity(activity, IntentFactory.createOneTimeKeyListIntent(activity));
                    return;

                case BALANCE_TRANSFER:
                    ActivityUtil.startActivity(activity, IntentFactory.createBalanceTransferIntent(activity));
                    return;

                case PAY_BY_BALANCE_HISTORY:
                case PAY_BY_CREDIT_CARD_HISTORY:
                    // Resolve the history page URL and handle it on the next pass with a fresh context
                    url = CacheableUrlLookup.getUrl(accountInfo.getLimits(), "paymentHistory");
                    // Clearing the context makes the next pass build a DefaultPayContext. If the
                    // lookup yields an empty URL, the loop ends without opening anything.
                    accountInfo = null;
                    break;

                case BANK_ACCOUNT_HISTORY:
                    ActivityUtil.startActivity(activity, IntentFactory.createSettingHistoryIntent(activity, 2));
                    return;

                case PAYMENT:
                    // A DefaultPayContext returns null from getName, so the payment screen then
                    // receives null.
                    ActivityUtil.startActivity(activity, IntentFactory.createPaymentIntent(activity, accountInfo.getName()));
                    return;

                case TRANSFER:
                case TRANSFER_REQUEST:
                case GO_DUTCH:
                    // Transfer, request and go-dutch URLs go to launchSchemeResult, which may
                    // start a member chooser whose result handleActivityResult handles.
                    launchSchemeResult((Activity)activity, url, accountInfo);
                    return;

                case AUTH:
                    // The authRequestId query parameter is passed on as is; when it is absent,
                    // getQueryParameter yields null.
                    ActivityUtil.startActivity(activity, IntentFactory.createAuthPasswordWithRequestIdIntent(activity, Uri.parse(url).getQueryParameter("authRequestId")));
                    return;

                case IDENTIFICATION:
                    // Accounts whose identification status is NULL or UNIDEN fall out of the inner
                    // switch to the region intent built from the balance type and help URLs. Every
                    // other status goes to the main screen.
                    switch (accountInfo.getAccount().identificationStatus)
                    {
                    default:
                        ActivityUtil.startActivity(activity, IntentFactory.createLinePayMainIntent(activity));
                        return;
                    case NULL:
                    case UNIDEN:
                    }
                    ActivityUtil.startActivity(activity, PayRegionUtil.createRegionIntent(activity, accountInfo.getConfig().balanceType, accountInfo.getLimits().urls));
                    return;

                case TRASFER_DETAIL:
                    Intent intent = null;
                    // An account for which isLevelNine holds is sent to balance registration
                    // first. Otherwise a non-empty description opens the transfer detail with the
                    // token and description, and failing that the main screen opens. A
                    // DefaultPayContext has a null description, so only the first or last branch
                    // applies.
                    if (PayDialogUtil.isLevelNine(accountInfo.getAccount().level))
                    {
                        intent = IntentFactory.createRegisterBalanceIntent(activity, accountInfo.getLimits().urls);
                    }
                    else if (StringUtils.isNotEmpty(accountInfo.getDescription())) {
                        intent = IntentFactory.createTransferDetailIntent(activity, TransferMode.TRANSFER, accountInfo.getToken(), accountInfo.getDescription());
                    } else {
                        intent = IntentFactory.createLinePayMainIntent(activity);
                    }
                    ActivityUtil.startActivity(activity, intent);
                    return;

                case TRANSFER_REQUEST_DETAIL:
                    // Uses the context URL as the detail argument. When it is empty, or null as in
                    // DefaultPayContext, the main screen opens instead.
                    Intent requestDetailIntent = StringUtils.isNotEmpty(accountInfo.getUrl()) ? IntentFactory.createTransferDetailIntent(activity, TransferMode.REQUEST_TRANSFER, accountInfo.getToken(), accountInfo.getUrl()) : IntentFactory.createLinePayMainIntent(activity);
                    ActivityUtil.startActivity(activity, requestDetailIntent);
                    return;

                case BANK_CONNECT_WAITING:
                case BANK_CONNECT_SUCCESS:
                    launchSchemeBankConnection(activity, url);
                    return;

                case DEPOSIT_ACCOUNT_LIST:
                    Intent depositListIntent = IntentFactory.createBankAccountListIntent(activity, BankAccountType.BANK_DEPOSIT, null);
                    depositListIntent.addFlags(67108864);
                    ActivityUtil.startActivity(activity, depositListIntent);
                    return;

                case WITHDRAWAL_ACCOUNT_LIST:
                    Intent withdrawalListIntent = IntentFactory.createBankAccountListIntent(activity, BankAccountType.BANK_WITHDRAWAL, null);
                    withdrawalListIntent.addFlags(67108864);
                    ActivityUtil.startActivity(activity, withdrawalListIntent);
                    return;

                case DEPOSIT_CHARGE_BANK:
                case DEPOSIT_CHARGE_CONV:
                case DEPOSIT_CHARGE_ATM:
                case DEPOSIT_CHARGE_DEBIT:
                    // All four deposit charge screens share one helper, which opens a charge
                    // dialog only for an enabled channel.
                    launchSchemeDeposit(activity, url, accountInfo);
                    return;

                case OPEN_CHANNEL:
                    Uri uri = Uri.parse(url);
                    List<String> pathSegments = uri.getPathSegments();
                    // The last path segment is the key into the limits' help URL map. E.g. a URL
                    // whose path ends in /abc with query x=1 looks up "abc"; if that entry's url
                    // is a channel URL, it opens with x=1 appended. A missing or non-channel entry
                    // starts nothing.
                    String channelId = pathSegments.get(pathSegments.size() - 1);
                    AuthHelpInfo helpInfo = accountInfo.getLimits().urls.get(channelId);
                    if ((helpInfo != null) && (SchemeMatcher.isChannelUrl(helpInfo.url)))
                    {
                        String query = uri.getEncodedQuery();
                        launchSchemeUrl(activity, SchemeMatcher.appendQuery(helpInfo.url, query));
                    }
                    return;
                }
            }
            else
            {
                try
                {
                    // Any other non-empty URL is offered to the system as a VIEW intent, and a
                    // failure to start it is swallowed.
                    ActivityUtil.startActivity(activity, new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                }
                catch (Exception e)
                {
                    return;
                }
            }
        }
    }

    /**
     * Finishes a bank connection flow. The screen the URL names decides connected, and the pending
     * session taken from the settings store decides the target. No session, or one of type
     * NO_WHERE, starts nothing. The session key is attached as the flow key extra to whichever
     * intent is chosen, just before it starts.
     */
    private static void launchSchemeBankConnection(PayBaseFragmentActivity activity, String schemeUrl)
    {
        boolean connected = ActivityScreen.BANK_CONNECT_SUCCESS == ActivityScreen.fromUrl(schemeUrl);
        PaymentSession paymentsession = CacheableSettingsManager.getInstance().getSettingsStore().takePending();
        if ((paymentsession == null) || (paymentsession.getType() == PaymentType.NO_WHERE)) {
            return;
        }
        
        Intent intent = null;
        if (paymentsession.getType() != null) {
            switch (paymentsession.getType()) {
            case MAIN:
            {
                // A MAIN session that is done clears the card info held in PayFlowState before the
                // main screen opens through a launch intent wrapper.
                if (paymentsession.isDone())
                    PayFlowState.getInstance().setCardInfo((Account)null); 

                intent = IntentFactory.createLinePayMainIntent(activity);
                intent = IntentFactory.createLaunchIntent(activity, intent);
            }
            break;

            case DEPOSIT_BANK:
            case DEPOSIT_BANK_NO_CHARGE:
                // Both deposit types open the deposit account list when connected and the main
                // screen otherwise; the no-charge type opens the list in VIEW mode.
                if (paymentsession.getType() == PaymentType.DEPOSIT_BANK) {
                    if (connected) {
                        intent = IntentFactory.createBankAccountListIntent(activity, BankAccountType.BANK_DEPOSIT, null);
                        intent.addFlags(67108864);
                    } else {
                        intent = IntentFactory.createLinePayMainIntent(activity);
                    }               
                } else if (connected) {
                    intent = IntentFactory.createBankAccountListWithModeIntent(activity, BankAccountType.BANK_DEPOSIT, BankAccountListMode.VIEW, null);
                    intent.addFlags(67108864);
                } else {
                    intent = IntentFactory.createLinePayMainIntent(activity);
                }

                break;
                
                case WITHDRAWAL:
                {
                    if (connected)
                    {
                        intent = IntentFactory.createBankAccountListIntent(activity, BankAccountType.BANK_WITHDRAWAL, null);
                        intent.addFlags(67108864);
                    }
                    else
                    {
                        intent = IntentFactory.createLinePayMainIntent(activity);
                    }
                }               
                break;
                // When connected, PAYMENT and MY_CODE_PAYMENT pass their type to the deposit list.
                // When not, they return to the payment screen or the one-time key list
                // respectively.
                case PAYMENT:
                {
                    if (connected)
                    {
                        intent = IntentFactory.createBankAccountListIntent(activity, BankAccountType.BANK_DEPOSIT, PaymentType.PAYMENT);
                        intent.addFlags(67108864);
                    }
                    else
                    {
                        intent = IntentFactory.createPaymentIntent(activity, null);
                    }
                }
                break;
                case MY_CODE_PAYMENT:
                {
                    if (connected) {
                        intent = IntentFactory.createBankAccountListIntent(activity, BankAccountType.BANK_DEPOSIT, PaymentType.MY_CODE_PAYMENT);
                        intent.addFlags(67108864);
                    } else {
                        intent = IntentFactory.createOneTimeKeyListIntent(activity);
                        intent.addFlags(67108864);
                    }
                }
            }

        }
        // Session types without a case, or a null type, leave intent null. The fallback then
        // matches the plain deposit flow: deposit list when connected, main screen otherwise.
        if (intent == null) {
            if (connected) {
                intent = IntentFactory.createBankAccountListIntent(activity, BankAccountType.BANK_DEPOSIT, null);
                intent.addFlags(67108864);
            } else {
                intent = IntentFactory.createLinePayMainIntent(activity);
            }
        }
        PayFlowUtil.putFlowKeyExtra(intent, paymentsession.getKey());
        ActivityUtil.startActivity(activity, intent);
    }

    /**
     * Opens the charge dialog for the deposit channel the screen names, but only when the config's
     * depositChannels contains that channel. E.g. DEPOSIT_CHARGE_ATM with channels holding only
     * BANK leaves channel null, so no dialog opens.
     */
    private static void launchSchemeDeposit(PayBaseFragmentActivity activity, String url, AccountInfo accountInfo) {

        if (accountInfo == null) {
            accountInfo = new DefaultPayContext();
        }

        ActivityScreen screen = ActivityScreen.fromUrl(url);
        DepositChannel channel = null;

        AccountSettings settings = accountInfo.getConfig();

        switch (screen) {
        case DEPOSIT_CHARGE_BANK: {
            if (settings.depositChannels.contains(DepositChannel.BANK))
                channel = DepositChannel.BANK; 
        }
        break;
        case DEPOSIT_CHARGE_CONV: {
            if (settings.depositChannels.contains(DepositChannel.CONVENIENCE_STORE))
                channel = DepositChannel.CONVENIENCE_STORE;
        }
        break;
        case DEPOSIT_CHARGE_ATM: {
            if (settings.depositChannels.contains(DepositChannel.ATM))
                channel = DepositChannel.ATM;
        }
        break;
        case DEPOSIT_CHARGE_DEBIT: {
            if (settings.depositChannels.contains(DepositChannel.DEBIT_CARD))
                channel = DepositChannel.DEBIT_CARD;
        }
        }

        if (channel != null) {

            Account account = accountInfo.getAccount();
            Map<String, AuthHelpInfo> urlHelpInfo = accountInfo.getLimits().urls;

            switch (channel) {
            case BANK: {
                DepositChargeDialog.openBankCharge(activity, account, urlHelpInfo, null);
                break;
            }
            case CONVENIENCE_STORE: {
                DepositChargeDialog.openConvenienceStoreCharge(activity, account, urlHelpInfo);
                break;
            }
            case ATM: {
                DepositChargeDialog.openAtmCharge(activity, account, urlHelpInfo);
                break;
            }
            case DEBIT_CARD: {
                DepositChargeDialog.openDebitCardCharge(activity, account, urlHelpInfo, null);
                break;
            }
            }
        }
    }

    /**
     * Starts the transfer, transfer request or go-dutch flow for a scheme URL. Inside
     * PaySchemeServiceActivity it only forwards the URL and the context's token, permissions and
     * isEnabled value as extras to PaySchemeActivityResultActivity. Elsewhere, other screens do
     * nothing.
     */
    public static void launchSchemeResult(Activity activity, String schemeUrl, AccountInfo accountInfo)
    {
        if (accountInfo == null) {
            accountInfo = new DefaultPayContext();
        }

        if ((activity instanceof PaySchemeServiceActivity))
        {
            Intent resultIntent = new Intent(activity, PaySchemeActivityResultActivity.class);
            resultIntent.putExtra("scheme_url", schemeUrl);
            resultIntent.putExtra("chatId", accountInfo.getToken());
            resultIntent.putExtra("mid_list", accountInfo.getPermissions());
            resultIntent.putExtra("singleRoom", accountInfo.isEnabled());
            ActivityUtil.startActivity(activity, resultIntent);
            return;
        }

        ActivityScreen screen = ActivityScreen.fromUrl(schemeUrl);
        Account account = accountInfo.getAccount();
        AccountSettings settings = accountInfo.getConfig();
        AuthConfig authConfig = accountInfo.getLimits();
        String[] permissions = accountInfo.getPermissions();
        String token = accountInfo.getToken();
        boolean isEnabled = accountInfo.isEnabled();

        switch (screen) {

        // Each flow goes on only when showIdentificationPrompt returns true. A non-empty
        // permissions array serves as the recipient list and opens the editor directly. Otherwise
        // the password lock is suppressed and a LineAppBridge screen starts for result under
        // 30000, 30001 or 30002. A DefaultPayContext has an empty array, so it always takes this
        // second path.
        case TRANSFER: {
            if (PayDialogUtil.showIdentificationPrompt(activity, account, ActionType.TRANSFER, settings.balanceType, authConfig.urls)) {
                if (permissions != null && permissions.length > 0) {
                    Intent transferIntent = IntentFactory.createTransferEditMoneyIntent(activity, permissions, token);
                    ActivityUtil.startActivity(activity, transferIntent);
                } else {
                    PasswordLockManager.INSTANCE.suppressNextLock();
                    activity.startActivityForResult(LineAppBridge.createPaymentIntent(activity), 30000);
                }
            }
            break;
        }

        case TRANSFER_REQUEST: {
            if (PayDialogUtil.showIdentificationPrompt(activity, account, ActionType.TRANSFER_REQUEST, settings.balanceType, authConfig.urls)) {
                if (permissions != null && permissions.length > 0) {
                    Intent transferRequestIntent = IntentFactory.createTransferRequestIntent(activity, permissions, token, isEnabled);
                    ActivityUtil.startActivity(activity, transferRequestIntent);
                } else {
                    PasswordLockManager.INSTANCE.suppressNextLock();
                    activity.startActivityForResult(LineAppBridge.createMemberChooserIntent(activity, false, ProfileImageRequest.TRANSFER_REQUEST, null, token), 30001);

                }
            }
            break;
        }

        case GO_DUTCH: {
            if (PayDialogUtil.showIdentificationPrompt(activity, account, ActionType.DUTCH, settings.balanceType, authConfig.urls)) {
                if (permissions != null && permissions.length > 0) {
                    Intent dutchIntent = IntentFactory.createTransferRequestForEditIntent(activity, permissions, token);
                    ActivityUtil.startActivity(activity, dutchIntent);
                } else {
                    PasswordLockManager.INSTANCE.suppressNextLock();
                    activity.startActivityForResult(LineAppBridge.createMemberChooserIntent(activity, true, ProfileImageRequest.DUTCH, null, token), 30002);
                }
            }
            break;
        }
        }
    }

    /**
     * Opens a scheme URL through IntentFactory; any exception is swallowed, so a URL that cannot
     * be started does nothing.
     */
    private static void launchSchemeUrl(Activity activity, String schemeUrl)
    {
        try
        {
            ActivityUtil.startActivity(activity, IntentFactory.createSchemeIntent(activity, schemeUrl));
            return;
        }
        catch (Exception e) {
        }
    }

    /**
     * Opens webUrl in the in-app web view; launchScheme passes a null title.
     */
    private static void launchSchemeWithPackage(Activity activity, String title, String webUrl)
    {
        ActivityUtil.startActivity(activity, IntentFactory.createWebViewIntent(activity, title, webUrl));
    }

    /**
     * Completes flows this class started for result, acting only when resultCode is -1. Codes
     * 30000 to 30002 carry the members picked in LINE, and an absent or empty list starts nothing.
     * 30004 follows the terms screen and starts the card check under 30003, whose result runs the
     * callback if one was given. A DefaultPayContext yields a null token and false.
     */
    public static void handleActivityResult(PayBaseFragmentActivity activity, int requestCode, int resultCode, Intent data,
            AccountInfo accountInfo, Callback callback)
    {
        boolean flag = true;
        if (resultCode == -1) {
            if (accountInfo == null) {
                accountInfo = new DefaultPayContext();
            }
            String token = accountInfo.getToken();
            boolean permissions = accountInfo.isEnabled();
            switch (requestCode) {
                case 30003:
                    if (callback != null) {
                        callback.execute();
                    }                   
                    break;

                case 30004:
                    ActivityUtil.startWithLauncher(activity, CardAuthApi.checkType, new ActivityPayLauncher(activity, 30003));
                    break;

                case 30000:
                    String[] mids = LineAppBridge.getMids(data);
                    flag = mids != null && mids.length > 0 ? true : false;
                    if (flag) {
                        ActivityUtil.startActivity(activity, IntentFactory.createTransferEditMoneyIntent(activity, mids, token));
                    }
                    break;

                case 30001:
                    mids = LineAppBridge.getMids(data);
                    flag = mids != null && mids.length > 0 ? true : false;
                    if (flag) {
                        ActivityUtil.startActivity(activity, IntentFactory.createTransferRequestIntent(activity, mids, token, permissions));
                    }
                    break;

                case 30002:
                    mids = LineAppBridge.getMids(data);
                    flag = mids != null && mids.length > 0 ? true : false;
                    if (flag) {
                        ActivityUtil.startActivity(activity, IntentFactory.createTransferRequestForEditIntent(activity, mids, token));
                    }
                    break;
            }           
        }       
    }
}
