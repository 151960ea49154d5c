/*
 * Builds the Intents that open the pay screens, putting arguments into extras under string keys
 * that the target activities read back, so a key renamed here must be renamed on the receiving
 * side as well. Most builders only create and fill an Intent or delegate to a factory method on
 * the target activity. createBankConnectIntent also stores a pending PaymentSession,
 * createSchemeIntent may execute a pay scheme URL at once and return null, and
 * createPayAppInvalidIntent sets static state on PayAppInvalidActivity and LaunchActivity.
 * Builders that take a help-info map depend on particular keys being present in it.
 */
package com.linecorp.linepay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.linecorp.linepay.activity.ActivityScreen;
import com.linecorp.linepay.activity.LaunchActivity;
import com.linecorp.linepay.activity.PaySchemeActivityResultActivity;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;
import com.linecorp.linepay.activity.bank.BankAccountListActivity;
import com.linecorp.linepay.activity.bank.BankAccountListMode;
import com.linecorp.linepay.activity.bank.BankDepositActivity;
import com.linecorp.linepay.activity.bank.BankListActivity;
import com.linecorp.linepay.activity.bank.BankWithdrawalActivity;
import com.linecorp.linepay.activity.bank.BranchListActivity;
import com.linecorp.linepay.activity.bank.DebitCardAccountListActivity;
import com.linecorp.linepay.activity.bank.DebitCardGuideWebViewActivity;
import com.linecorp.linepay.activity.bank.FundingType;
import com.linecorp.linepay.activity.charge.ATMChargeActivity;
import com.linecorp.linepay.activity.charge.ChargeTermsAndConditionsActivity;
import com.linecorp.linepay.activity.charge.ChargeType;
import com.linecorp.linepay.activity.charge.ConvenienceStoreChargeActivity;
import com.linecorp.linepay.activity.common.EncryptedCredentials;
import com.linecorp.linepay.activity.common.InputCustomDataActivity;
import com.linecorp.linepay.activity.common.PayAppInvalidActivity;
import com.linecorp.linepay.activity.common.TermsAndConditionsActivity;
import com.linecorp.linepay.activity.common.TermsAndConditionsInfo;
import com.linecorp.linepay.activity.common.WebViewActivity;
import com.linecorp.linepay.activity.credit.CreditCardTermsAndConditionsActivity;
import com.linecorp.linepay.activity.credit.EditCreditCardActivity;
import com.linecorp.linepay.activity.credit.ManageCreditCardActivity;
import com.linecorp.linepay.activity.credit.RegisterCreditCardActivity;
import com.linecorp.linepay.activity.identification.IdentificationTermsAndConditions1Activity;
import com.linecorp.linepay.activity.identification.IdentificationTermsAndConditions2Activity;
import com.linecorp.linepay.activity.identification.SelectIdentificationMethodActivity;
import com.linecorp.linepay.activity.main.LinePayMainActivity;
import com.linecorp.linepay.activity.password.ActivationMode;
import com.linecorp.linepay.activity.password.AdditionalAuthActivity;
import com.linecorp.linepay.activity.password.AuthPasswordActivity;
import com.linecorp.linepay.activity.password.AuthSessionInfo;
import com.linecorp.linepay.activity.password.ChangePasswordActivity;
import com.linecorp.linepay.activity.password.CreatePasswordActivity;
import com.linecorp.linepay.activity.password.InputPasswordAuthNoActivity;
import com.linecorp.linepay.activity.password.LockPasswordActivity;
import com.linecorp.linepay.activity.password.LogInActivity;
import com.linecorp.linepay.activity.password.OTPActivity;
import com.linecorp.linepay.activity.password.PasswordScreenMode;
import com.linecorp.linepay.activity.password.ResetPasswordActivity;
import com.linecorp.linepay.activity.payment.NonSubscriberPaymentActivity;
import com.linecorp.linepay.activity.payment.PaymentActivity;
import com.linecorp.linepay.activity.payment.code.CodeReaderActivity;
import com.linecorp.linepay.activity.payment.code.MyCodeSettingsActivity;
import com.linecorp.linepay.activity.payment.code.OneTimeKeyListActivity;
import com.linecorp.linepay.activity.registration.InputMigrationInfoActivity;
import com.linecorp.linepay.activity.registration.LineCardRegistrationActivity;
import com.linecorp.linepay.activity.registration.RegistrationType;
import com.linecorp.linepay.activity.registration.SignUpActivity;
import com.linecorp.linepay.activity.setting.DatePickerActivity;
import com.linecorp.linepay.activity.setting.MyInfoActivity;
import com.linecorp.linepay.activity.setting.PaySettingMainActivity;
import com.linecorp.linepay.activity.setting.SettingHistoryActivity;
import com.linecorp.linepay.activity.transfer.TransferActivity;
import com.linecorp.linepay.activity.transfer.TransferDetailActivity;
import com.linecorp.linepay.activity.transfer.TransferEditMoneyActivity;
import com.linecorp.linepay.activity.transfer.TransferMode;
import com.linecorp.linepay.activity.transfer.TransferRequestEditActivity;
import com.linecorp.linepay.activity.transfer.memberlist.TransferMemberListActivity;
import com.linecorp.linepay.util.SchemeMatcher;

import java.net.URLEncoder;
import java.util.Map;

import jp.quatenex.line.androig.model.Version;

import unnamed.AccountInfo;
import unnamed.Account;
import unnamed.AppIdentity;
import unnamed.AuthHelpInfo;
import unnamed.BankAccountType;
import unnamed.CacheableSettingsManager;
import unnamed.CardType;
import unnamed.CardType;
import unnamed.FeatureSettings;
import unnamed.PassLockMode;
import unnamed.PayAccountState;
import unnamed.PayFlowState;
import unnamed.PaymentKey;
import unnamed.PaymentSession;
import unnamed.PaymentType;
import unnamed.SchemeExecutor;
import unnamed.StringUtils;
import unnamed.TransactionInfo;

public class IntentFactory
{
    private static final String TAG = IntentFactory.class.getSimpleName();

    /**
     * Defaults the list mode to TRANSACTION and lets the four-argument overload fill the extras.
     */
    public static Intent createBankAccountListIntent(Activity activity, BankAccountType accountType, PaymentType redirectPage)
    {
        return createBankAccountListIntent(activity, accountType, BankAccountListMode.TRANSACTION, redirectPage);
    }

    /**
     * Reuses the bank account list's key names, storing the card type's enum name under the
     * account-type key, and fixes the mode to TRANSACTION.
     */
    public static Intent createDebitCardAccountListIntent(Activity activity, CardType cardType, PaymentType redirectPage)
    {
        Intent intent = new Intent(activity, DebitCardAccountListActivity.class);
        intent.putExtra("intent_key_bank_account_type", cardType.name());
        intent.putExtra("intent_key_bank_account_list_mode", BankAccountListMode.TRANSACTION.name());
        intent.putExtra("intent_key_redirect_page", redirectPage);
        return intent;
    }

    /**
     * Both enums go in as name() strings, so the reader must map them back by name; the redirect
     * page goes in as the PaymentType object itself.
     */
    public static Intent createBankAccountListIntent(Activity activity, BankAccountType accountType, BankAccountListMode listMode, PaymentType redirectPage)
    {
        Intent intent = new Intent(activity, BankAccountListActivity.class);
        intent.putExtra("intent_key_bank_account_type", accountType.name());
        intent.putExtra("intent_key_bank_account_list_mode", listMode.name());
        intent.putExtra("intent_key_redirect_page", redirectPage);
        return intent;
    }

    /**
     * Bank and card deposit open the same activity and differ only in the FundingType extra: BANK
     * here, CARD in createCardDepositIntent.
     */
    public static Intent createBankDepositIntent(Context context, AccountInfo accountInfo, PaymentType redirectPage)
    {
        Intent intent = new Intent(context, BankDepositActivity.class);
        // addFlags combines this value with any flags already on the intent, unlike the setFlags
        // calls further down, which replace them.
        intent.addFlags(603979776);
        // The AccountInfo is wrapped in a new PayAccountState before it is stored.
        intent.putExtra("intent_key_account_info_wrapper", new PayAccountState(accountInfo));
        intent.putExtra("intent_key_deposit_account_type", FundingType.BANK);
        intent.putExtra("intent_key_redirect_page", redirectPage);
        return intent;
    }

    public static Intent createCardDepositIntent(Context context, AccountInfo accountInfo, PaymentType redirectPage)
    {
        Intent intent = new Intent(context, BankDepositActivity.class);
        intent.addFlags(603979776);
        intent.putExtra("intent_key_account_info_wrapper", new PayAccountState(accountInfo));
        intent.putExtra("intent_key_deposit_account_type", FundingType.CARD);
        intent.putExtra("intent_key_redirect_page", redirectPage);
        return intent;
    }

    /**
     * Withdrawal reuses the deposit-account-type key with BANK and carries no redirect page.
     */
    public static Intent createBankWithdrawalIntent(Context context, AccountInfo accountInfo)
    {
        Intent intent = new Intent(context, BankWithdrawalActivity.class);
        intent.addFlags(603979776);
        intent.putExtra("intent_key_account_info_wrapper", new PayAccountState(accountInfo));
        intent.putExtra("intent_key_deposit_account_type", FundingType.BANK);
        return intent;
    }

    /**
     * The agreedTerms value is unboxed, so the map must hold the lineCashTermsOfService key.
     * Example: false returns the first terms intent with the second nested under
     * intent_key_next_terms_intent; true returns the second terms intent alone.
     */
    public static Intent createIdentificationTermsIntent(Context context, Account account, Map<String, AuthHelpInfo> helpInfos)
    {
        Intent intent = IdentificationTermsAndConditions2Activity.createIntent(context, IdentificationTermsAndConditions2Activity.buildTermsInfo(context, helpInfos));
        if (!account.agreedTerms.get("lineCashTermsOfService").booleanValue())
        {
            // the first terms screen leads on to the second one
            Intent firstTermsIntent = IdentificationTermsAndConditions1Activity.createIntent(context, IdentificationTermsAndConditions1Activity.buildTermsInfo(context, helpInfos));
            firstTermsIntent.putExtra("intent_key_next_terms_intent", intent);
            intent = firstTermsIntent;
        }
        return intent;
    }

    public static Intent createSelectIdentificationMethodIntent(Context context)
    {
        Intent intent = new Intent(context, SelectIdentificationMethodActivity.class);
        intent.addFlags(603979776);
        return intent;
    }

    /**
     * Delegates with a null transaction id, so the transaction extra is never set from here.
     */
    public static Intent createInputMigrationInfoIntent(Context context, RegistrationType redirectTarget, boolean requestedByServer, boolean requestPhoneNumber, boolean requestEmail)
    {
        return createInputMigrationInfoIntentWithTransaction(context, redirectTarget, requestedByServer, requestPhoneNumber, requestEmail, null);
    }

    public static Intent createInputMigrationInfoIntentWithTransaction(Context context, RegistrationType redirectTarget, boolean requestedByServer, boolean requestPhoneNumber, boolean requestEmail, String transactionId)
    {
        Intent intent = new Intent(context, InputMigrationInfoActivity.class);
        intent.putExtra("extra_redirect_target", redirectTarget);
        intent.putExtra("extra_requested_by_server_info", requestedByServer);
        intent.putExtra("extra_request_phone_number", requestPhoneNumber);
        intent.putExtra("extra_request_email", requestEmail);
        // The id is attached only for a NON_SUBSCRIBER_PAYMENT target with a non-empty id; any
        // other target drops it even when one is passed.
        if ((redirectTarget == RegistrationType.NON_SUBSCRIBER_PAYMENT) && (!TextUtils.isEmpty(transactionId))) {
            intent.putExtra("extra_transaction_id", transactionId);
        }
        return intent;
    }

    public static Intent createTermsAndConditionsIntent(Context context, TermsAndConditionsInfo termsInfo)
    {
        Intent intent = new Intent(context, TermsAndConditionsActivity.class);
        intent.putExtra("intent_terms_and_conditions_info", termsInfo);
        return intent;
    }

    public static Intent createPaySettingMainIntent(Context context)
    {
        return new Intent(context, PaySettingMainActivity.class);
    }

    public static Intent createBankListIntent(Context context)
    {
        return new Intent(context, BankListActivity.class);
    }

    public static Intent createBranchListIntent(Context context, String financialCorpId)
    {
        Intent intent = new Intent(context, BranchListActivity.class);
        intent.putExtra("intent_key_financial_corp_id", financialCorpId);
        return intent;
    }

    /**
     * Only userIds[0] reaches the transfer screen and later entries are ignored; an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static Intent createTransferEditMoneyIntent(Context context, String[] userIds, String chatId)
    {
        return TransferEditMoneyActivity.createIntent(context, userIds[0], chatId);
    }

    /**
     * amount must be null, empty or text Double.parseDouble accepts, for example "1500" becomes
     * 1500.0; anything else throws NumberFormatException out of this method.
     */
    public static Intent createTransferIntent(Context context, String chatId, String userId, String amount, String memo)
    {
        // A missing amount opens the screen with none entered; the memo goes in as the message.
        Intent intent = TransferActivity.newTransferIntent(context, userId, chatId, TextUtils.isEmpty(amount) ? 0.0D : Double.parseDouble(amount), null, null);
        intent.putExtra("EXTRA_MESSAGE", memo);
        return intent;
    }

    /**
     * Both request builders call the same factory; the third argument is false for a new request
     * and true for an edit, and the edit path always passes false for option.
     */
    public static Intent createTransferRequestIntent(Context context, String[] userIds, String chatId, boolean option)
    {
        return TransferRequestEditActivity.createIntent(context, userIds, false, chatId, option);
    }

    public static Intent createTransferRequestEditIntent(Context context, String[] userIds, String chatId)
    {
        return TransferRequestEditActivity.createIntent(context, userIds, true, chatId, false);
    }

    /**
     * feature is passed through unchanged as a string extra next to the primary-card flag.
     */
    public static Intent createRegisterCreditCardIntent(Context context, boolean setPrimary, String feature)
    {
        Intent intent = new Intent(context, RegisterCreditCardActivity.class);
        intent.putExtra("intent_key_set_primary_card", setPrimary);
        intent.putExtra("intent_key_set_register_card_feature", feature);
        return intent;
    }

    /**
     * setPrimary uses the same key as the register screen, so both card screens read it under one
     * name.
     */
    public static Intent createEditCreditCardIntent(Context context, String accountId, String realCardNumber, String cardBrand, boolean setPrimary)
    {
        Intent intent = new Intent(context, EditCreditCardActivity.class);
        intent.putExtra("intent_key_line_payment_account_id", accountId);
        intent.putExtra("intent_key_credit_account_real_no", realCardNumber);
        intent.putExtra("intent_key_credit_card_brand", cardBrand);
        intent.putExtra("intent_key_set_primary_card", setPrimary);
        return intent;
    }

    /**
     * Only ATM selects ATMChargeActivity; every other ChargeType falls to the convenience store
     * screen through default. A null chargeType throws NullPointerException at the switch.
     */
    public static Intent createChargeIntent(Context context, ChargeType chargeType)
    {
        Intent intent;
        switch (chargeType)
        {
        default:
            intent = new Intent(context, ConvenienceStoreChargeActivity.class);
            break;
        case ATM:
            intent = new Intent(context, ATMChargeActivity.class);
        }
        return intent;
    }

    /**
     * Unlike createChargeIntent, the charge type travels here as its name() string, next to terms
     * built from the help infos.
     */
    public static Intent createChargeTermsIntent(Context context, Map<String, AuthHelpInfo> helpInfos, ChargeType chargeType)
    {
        Intent intent = new Intent(context, ChargeTermsAndConditionsActivity.class);
        intent.putExtra("intent_terms_and_conditions_info", ChargeTermsAndConditionsActivity.buildSettlementTerms(context, helpInfos));
        intent.putExtra("intent_key_charge_type", chargeType.name());
        return intent;
    }

    /**
     * The terms info is built from the help-info map by the target activity's own static helper.
     */
    public static Intent createCreditCardTermsIntent(Context context, Map<String, AuthHelpInfo> helpInfos)
    {
        Intent intent = new Intent(context, CreditCardTermsAndConditionsActivity.class);
        intent.putExtra("intent_terms_and_conditions_info", CreditCardTermsAndConditionsActivity.createTermsInfo(context, helpInfos));
        return intent;
    }

    public static Intent createManageCreditCardIntent(Context context, int position, boolean viewMode)
    {
        Intent intent = new Intent(context, ManageCreditCardActivity.class);
        intent.putExtra("intent_key_manage_card_position", position);
        intent.putExtra("intent_key_manage_view_mode", viewMode);
        return intent;
    }

    public static Intent createTransferDetailIntent(Context context, TransferMode mode, String chatId, String transferId)
    {
        Intent intent = new Intent(context, TransferDetailActivity.class);
        intent.putExtra("intent_key_transfer_id", transferId);
        intent.putExtra("intent_key_transfer_mode", mode);
        intent.putExtra("intent_key_from_chatId", chatId);
        return intent;
    }

    /**
     * Shares the transfer id and mode keys with createTransferDetailIntent, adding whether the
     * transfer is the user's own.
     */
    public static Intent createTransferMemberListIntent(Context context, TransferMode mode, String transferId, boolean isMine)
    {
        Intent intent = new Intent(context, TransferMemberListActivity.class);
        intent.putExtra("intent_key_transfer_id", transferId);
        intent.putExtra("intent_key_transfer_mode", mode);
        intent.putExtra("intent_key_is_mine", isMine);
        return intent;
    }

    public static Intent createSignUpIntent(Context context)
    {
        return new Intent(context, SignUpActivity.class);
    }

    /**
     * The registration type is stored through getValue() rather than name(), so the reader must
     * expect whatever type getValue returns.
     */
    public static Intent createLineCardRegistrationIntent(Context context, boolean hasAccount, CardType registrationType)
    {
        Intent intent = new Intent(context, LineCardRegistrationActivity.class);
        intent.putExtra("intent_key_has_account", hasAccount);
        intent.putExtra("intent_key_registration_type", registrationType.getValue());
        return intent;
    }

    public static Intent createMyInfoIntent(Context context)
    {
        return new Intent(context, MyInfoActivity.class);
    }

    /**
     * Returns null when the registerBalance entry is missing or its url is empty, and also when
     * createSchemeIntent executes the URL itself, so callers must handle null.
     */
    public static Intent createRegisterBalanceIntent(Context context, Map<String, AuthHelpInfo> helpInfos)
    {
        Intent intent = null;
        AuthHelpInfo helpInfo = helpInfos.get("registerBalance");
        if ((helpInfo != null) && (StringUtils.isNotEmpty(helpInfo.url))) {
            intent = createSchemeIntent(context, helpInfo.url);
        }
        return intent;
    }

    public static Intent createCreatePasswordIntent(Context context)
    {
        Intent intent = new Intent(context, CreatePasswordActivity.class);
        intent.addFlags(603979776);
        return intent;
    }

    public static Intent createChangePasswordIntent(Context context)
    {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.addFlags(603979776);
        return intent;
    }

    public static Intent createResetPasswordIntent(Context context)
    {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.addFlags(603979776);
        return intent;
    }

    /**
     * Uses a different flag value from the other password screens, and passes the lock mode as its
     * name() string.
     */
    public static Intent createLockPasswordIntent(Context context, ActivationMode lockMode)
    {
        Intent intent = new Intent(context, LockPasswordActivity.class);
        intent.addFlags(536870912);
        intent.putExtra("intent_key_lock_mode", lockMode.name());
        return intent;
    }

    public static Intent createAuthPasswordIntent(Context context)
    {
        return createAuthPasswordWithRequestIdIntent(context, null);
    }

    /**
     * requestId may be null; the key is then present in the extras with a null value.
     */
    public static Intent createAuthPasswordWithRequestIdIntent(Context context, String requestId)
    {
        Intent intent = new Intent(context, AuthPasswordActivity.class);
        intent.putExtra("intent_key_auth_request_id", requestId);
        return intent;
    }

    /**
     * Maps the auth type to a screen: LP_PINCODE to the password screen with no request id, OTP to
     * OTPActivity, IDPW to LogInActivity; any other value returns null with no extras set.
     */
    public static Intent createAuthIntent(Context context, FeatureSettings authType, TransactionInfo transactionInfo, EncryptedCredentials credentials, boolean secondAuth)
    {
        Intent intent = null;
        switch (authType)
        {
        default:
            break;
        case LP_PINCODE:
            intent = createAuthPasswordWithRequestIdIntent(context, null);
            break;
        case OTP:
            intent = OTPActivity.newIntent(context);
            break;
        case IDPW:
            intent = new Intent(context, LogInActivity.class);
        }
        // The shared extras are added to whichever screen was chosen, so all three read the same
        // keys.
        if (intent != null)
        {
            intent.putExtra("intent_key_2nd_auth", secondAuth);
            intent.putExtra("intent_key_transaction_info", transactionInfo);
            // The auth-info extra carries the given credentials, or an empty EncryptedCredentials
            // bundle when credentials is null.
            if (credentials == null) {
                credentials = new EncryptedCredentials();
            }
            intent.putExtra("extra_pay_auth_info", credentials.toBundle());
        }
        return intent;
    }

    public static Intent createWebViewIntent(Context context, String title, String url)
    {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("intent_key_title", title);
        intent.putExtra("intent_key_url", url);
        return intent;
    }

    /**
     * Same extras and keys as createWebViewIntent, aimed at the debit card guide activity instead.
     */
    public static Intent createDebitCardGuideWebViewIntent(Context context, String title, String url)
    {
        Intent intent = new Intent(context, DebitCardGuideWebViewActivity.class);
        intent.putExtra("intent_key_title", title);
        intent.putExtra("intent_key_url", url);
        return intent;
    }

    public static Intent createInputPasswordAuthNoIntent(Context context, String passwordStatus, String authToken)
    {
        Intent intent = new Intent(context, InputPasswordAuthNoActivity.class);
        intent.putExtra("intent_key_user_password_status", passwordStatus);
        intent.putExtra("intent_key_user_auth_token", authToken);
        return intent;
    }

    /**
     * The purpose is fixed to PASSWORD; the status travels as an enum name while the auth method
     * is stored as the object itself. The method key is spelled "metho" and must match the reader
     * exactly.
     */
    public static Intent createAdditionalAuthIntent(Context context, PasswordScreenMode passwordStatus, AuthSessionInfo authMethod)
    {
        Intent intent = new Intent(context, AdditionalAuthActivity.class);
        intent.putExtra("intent_additional_auth_purpose", PassLockMode.PASSWORD);
        intent.putExtra("intent_key_user_password_status", passwordStatus.name());
        intent.putExtra("intent_key_additional_auth_metho", authMethod);
        return intent;
    }

    /**
     * The carry-forward purpose sets only the purpose extra, with no password status or auth
     * method.
     */
    public static Intent createCarryForwardAdditionalAuthIntent(Context context)
    {
        Intent intent = new Intent(context, AdditionalAuthActivity.class);
        intent.putExtra("intent_additional_auth_purpose", PassLockMode.CARRY_FORWARD);
        return intent;
    }

    public static Intent createInputCustomDataIntent(Context context, int headerResId, int descriptionResId)
    {
        Intent intent = new Intent(context, InputCustomDataActivity.class);
        intent.putExtra("intent_key_header_res_id", headerResId);
        // The key is spelled "descrption" and must match the reader exactly.
        intent.putExtra("intent_key_descrption_res_id", descriptionResId);
        return intent;
    }

    public static Intent createSettingHistoryIntent(Context context, int historyMode)
    {
        Intent intent = new Intent(context, SettingHistoryActivity.class);
        intent.putExtra("intent_key_history_mode", historyMode);
        return intent;
    }

    /**
     * Both time bounds start at 0L rather than being left unset.
     */
    public static Intent createDatePickerIntent(Context context)
    {
        Intent intent = new Intent(context, DatePickerActivity.class);
        intent.putExtra("intent_key_long_start_time", 0L);
        intent.putExtra("intent_key_long_end_time", 0L);
        return intent;
    }

    public static Intent createPaymentIntent(Context context, String transactionId)
    {
        return PaymentActivity.createIntent(context, transactionId);
    }

    public static Intent createCodeReaderIntent(Context context)
    {
        return CodeReaderActivity.createIntent(context);
    }

    /**
     * The reload key is spelled "relad" and must match the reader exactly.
     */
    public static Intent createMyCodeSettingsIntent(Context context, String paymentMethod, String accountId, boolean reloadOneTimeKey)
    {
        Intent intent = new Intent(context, MyCodeSettingsActivity.class);
        intent.putExtra("intent_key_payment_method", paymentMethod);
        intent.putExtra("intent_key_line_payment_account_id", accountId);
        intent.putExtra("intent_key_is_need_relad_onetime_key", reloadOneTimeKey);
        return intent;
    }

    /**
     * Records a pending PaymentSession first, then builds a URL from the help url for the account
     * type plus optional buttonType and redirectSCM parameters, and hands it to
     * createSchemeIntent, which may return null.
     */
    public static Intent createBankConnectIntent(Context context, BankAccountType accountType, PaymentKey paymentKey, PaymentType redirectPage, boolean withAuth, Map<String, AuthHelpInfo> helpInfos)
    {
        PaymentSession session = new PaymentSession(paymentKey, redirectPage);
        // Only the MAIN page with auth marks the session done before it is stored.
        if ((redirectPage == PaymentType.MAIN) && (withAuth)) {
            session.markDone();
        }
        // This side effect happens before any URL is built, whatever help info is found.
        CacheableSettingsManager.getInstance().getSettingsStore().setPending(session);
        String redirectScm = null;
        String buttonType = null;
        StringBuilder builder = new StringBuilder();
        AuthHelpInfo helpInfo = null;
        // BANK_DEPOSIT reads registerDepositBank and every other type reads
        // registerWithdrawalBank; a null accountType throws at the switch.
        switch (accountType)
        {
        case BANK_DEPOSIT:
            helpInfo = helpInfos.get("registerDepositBank");
            break;
        default:
            helpInfo = helpInfos.get("registerWithdrawalBank");
        }
        if (helpInfo != null) {
            // Later parameters are joined with "&" directly after this url, with no "?" added.
            builder.append(helpInfo.url);
        }
        // app version 5.1 or later
        Version version = Version.parse(AppIdentity.getVersionName());
        // Worked values: 6.0 and 5.1 give true; 5.0 and 4.9 give false.
        boolean newerVersion = (version.major >= 6) || ((version.major == 5) && (version.minor > 0));
        // On newer versions the redirect is always bankConnectSuccess and AUTH is added only with
        // auth; on older versions both are set only with auth, so an older build without auth
        // sends neither.
        if (newerVersion)
        {
            redirectScm = "pay/bankConnectSuccess";
            if (withAuth) {
                buttonType = "AUTH";
            }
        }
        else if (withAuth)
        {
            redirectScm = "pay/identification";
            buttonType = "AUTH";
        }
        // CONFIRM applies only when no button type was chosen: DEPOSIT_BANK_NO_CHARGE without auth
        // gives buttonType=CONFIRM, while with auth AUTH is kept.
        if ((redirectPage == PaymentType.DEPOSIT_BANK_NO_CHARGE) && (buttonType == null)) {
            buttonType = "CONFIRM";
        }
        // Trace: help url U, version 5.1, withAuth true and page MAIN give
        // U&buttonType=AUTH&redirectSCM=pay/bankConnectSuccess.
        if (buttonType != null)
        {
            builder.append("&buttonType=");
            builder.append(buttonType);
        }
        if (redirectScm != null)
        {
            builder.append("&redirectSCM=");
            builder.append(redirectScm);
        }
        return createSchemeIntent(context, builder.toString());
    }

    /**
     * For a pay scheme URL, appends a ticket from the current request key, then either executes it
     * in place and returns null when LaunchActivity is already launched, or delegates it to
     * PaySchemeActivityResultActivity.
     */
    public static Intent createSchemeIntent(Context context, String url)
    {
        try
        {
            if (SchemeMatcher.isPaySchemeUrl(url))
            {
                // The request key is URL-encoded as UTF-8 before being appended as the ticket
                // query.
                url = SchemeMatcher.appendQuery(url, "ticket=" + URLEncoder.encode(PayFlowState.getInstance().getRequestKey(), "utf-8"));
                if (LaunchActivity.isLaunched())
                {
                    SchemeExecutor.getInstance().execute(context, url, false);
                    // A null return means the scheme already ran, so the caller has nothing to
                    // start.
                    return null;
                }
                Intent intent = new Intent(context, PaySchemeActivityResultActivity.class);
                // The ticketed URL, not the original one, is what the result activity receives.
                intent.putExtra("post_url_delegate", url);
                return intent;
            }
        }
        catch (Exception e) {}
        // anything else is opened as a plain view intent
        Uri uri = Uri.parse(url);
        // Any exception in the block above also falls through to this line. In that case url keeps
        // the ticket if it was appended before the failure. The VIEW intent is restricted to the
        // jp.quatenex.line.androig package.
        return new Intent("android.intent.action.VIEW", uri).setPackage("jp.quatenex.line.androig");
    }

    public static Intent createLinePayMainIntent(Context context)
    {
        Intent intent = new Intent(context, LinePayMainActivity.class);
        // setFlags replaces any existing flags, so this single value is the only one set.
        intent.setFlags(67108864);
        return intent;
    }

    /**
     * The screen is chosen through the intent's data URI, taken from screen.schemeUrl, with
     * intent_key_launcher_clear_top set to true.
     */
    public static Intent createPaySchemeServiceIntent(Context context, ActivityScreen screen)
    {
        Intent intent = new Intent(context, PaySchemeServiceActivity.class);
        intent.putExtra("intent_key_launcher_clear_top", true);
        intent.setData(Uri.parse(screen.schemeUrl));
        return intent;
    }

    /**
     * The scheme service intent is nested as an extra, so LaunchActivity receives it whole under
     * intent_key_scheme_service_info.
     */
    public static Intent createLaunchIntent(Context context, Intent schemeServiceIntent)
    {
        Intent intent = new Intent(context, LaunchActivity.class);
        intent.setFlags(603979776);
        intent.putExtra("intent_key_scheme_service_info", schemeServiceIntent);
        return intent;
    }

    /**
     * The static error and the invalidated flag are set as soon as the intent is built, before
     * anything starts it, and a second call overwrites the first error.
     */
    public static Intent createPayAppInvalidIntent(Context context, Throwable throwable)
    {
        Intent intent = createLaunchIntent(context, new Intent(context, PayAppInvalidActivity.class));
        PayAppInvalidActivity.pendingError = throwable;
        LaunchActivity.setInvalidated(true);
        return intent;
    }

    public static Intent createOneTimeKeyListIntent(Context context)
    {
        Intent intent = new Intent(context, OneTimeKeyListActivity.class);
        intent.setFlags(603979776);
        return intent;
    }

    /**
     * Uses the same transaction-id key as the migration-info intent, so both screens share one key
     * name.
     */
    public static Intent createNonSubscriberPaymentIntent(Context context, String transactionId)
    {
        Intent intent = new Intent(context, NonSubscriberPaymentActivity.class);
        intent.putExtra("extra_transaction_id", transactionId);
        intent.setFlags(603979776);
        return intent;
    }

    /*
     * Other names the pay screens use for the intents above.
     */

    public static Intent createCodePaymentIntent(Context context, String transactionId)
    {
        return createPaymentIntent(context, transactionId);
    }

    public static Intent createCardInfoIntent(Context context, int position, boolean viewMode)
    {
        return createManageCreditCardIntent(context, position, viewMode);
    }

    public static Intent createWebPageIntent(Context context, String title, String url)
    {
        return createWebViewIntent(context, title, url);
    }

    public static Intent createBankAccountListWithModeIntent(Activity activity, BankAccountType accountType, BankAccountListMode listMode, PaymentType redirectPage)
    {
        return createBankAccountListIntent(activity, accountType, listMode, redirectPage);
    }

    public static Intent createTransferRequestForEditIntent(Context context, String[] userIds, String chatId)
    {
        return createTransferRequestEditIntent(context, userIds, chatId);
    }

    /** The transfer screen with no friend chosen yet; the user picks the recipients there. */
    public static Intent createBalanceTransferIntent(Context context)
    {
        // EXTRA_MODE holds the TransferMode object itself, with no user, chat or amount extras.
        return new Intent(context, TransferActivity.class).putExtra("EXTRA_MODE", TransferMode.TRANSFER);
    }
}
