/*
 * Local stand-in server (tests and the start command): a plain stand-in for the pay service (the
 * client's /pay Thrift calls and the pages and card API its screens open). Nothing here moves money
 * or checks a bank or card. Each talk account may hold one pay account, made by the app's own
 * sign-up (createAccountV3) with the password the app sets; later password calls decrypt what the
 * app sends with the RSA key the server issued and compare it (a wrong one is refused with
 * WRONG_PASSWORD). The balance is 0 unless a test's own call sets it (setBalance); charge, withdrawal,
 * transfer and payment are refused with PAYMENT_NOT_AVAILABLE. Bank connection (a bank's own page) and card registration (a card
 * check) are refused, so no bank account or card is ever held; so is an ID and password log-in
 * (validateIdPasswordAsync), an auth number (verifyTTSPinCode: no call can speak one here), the holder's-details check
 * that a forgotten password's reset offers (authenticateUsingNameAndBirthdayEx) and a typed payment code
 * (getPaymentUrlByKey: no merchant's payment exists here).
 * The payment code pays with the balance (the only method offered, kept per account). Agreed terms are
 * kept per account, and so are the holder's details My information saves (updateUserStatus, after the password check)
 * or the ID card form sends (requestIdentityVerification: the ID is not checked, the status stays CHECKING),
 * which the user info answers back;
 * terms, guide texts, main menu, country settings and the identification form's jobs and purposes are
 * plain fixed texts; a withdrawal takes no fee and at least 1,000; every flow's settings (getFlowType)
 * ask for the password, whose entry checkAuthType lets start. The transfer screens'
 * friend check (validateEligibleFriends) judges each asked mid from the caller's friends on the
 * server and their pay accounts, and a transfer's target (getTransferTargetInfo) is answered with the
 * phone number of such a friend who can take it; the transaction history (listTransactionHistory) and the history
 * screens' transactions (listTransactions) are what each pay account has recorded, which stays empty as no money moves.
 * The money request history (listTransferRequests) lists the requests kept in transferRequests that the caller made or
 * got. A pay account closes (removeUser) after checkCanUnregisterEx allows it (at once with an empty balance). The
 * address search finds nothing (no address book here), so the user types the address.
 * A money request (createTransferRequestAsync) is kept
 * with each asked member's amount and state, sent to its chat as a PAYMENT message (TYPE REQUEST, REQUEST_ID) and
 * answered to the requester as a payment event (NOTIFIED_PAYMENT_EVENT) with its request token; its page
 * (getTransferRequestInfo) shows it to the requester and the asked, who may be asked again (requestTransferAgain, a new
 * message) or removed from it (cancelTransferRequests). Nobody pays one: transfers are refused.
 */
package localserver;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.AddressInfo;
import unnamed.AuthenticateUsingNameAndBirthdayExArgs;
import unnamed.AuthenticateUsingNameAndBirthdayExResult;
import unnamed.CheckCanUnregisterExArgs;
import unnamed.CheckCanUnregisterExResult;
import unnamed.CheckResult;
import unnamed.GetPaymentUrlByKeyArgs;
import unnamed.GetPaymentUrlByKeyResult;
import unnamed.ListTransactionsArgs;
import unnamed.ListTransactionsResult;
import unnamed.ListTransferRequestsArgs;
import unnamed.ListTransferRequestsResult;
import unnamed.RemoveUserArgs;
import unnamed.RemoveUserResult;
import unnamed.SearchAddressArgs;
import unnamed.SearchAddressResult;
import unnamed.Transaction;
import unnamed.TransferRequest;
import unnamed.UnregisterCheckCode;
import unnamed.UpdateUserStatusArgs;
import unnamed.UpdateUserStatusResult;
import unnamed.Account;
import unnamed.AccountInfo;
import unnamed.AccountSettings;
import unnamed.ActionType;
import unnamed.AuthConfig;
import unnamed.AuthHelpInfo;
import unnamed.AuthPasswordArgs;
import unnamed.AuthPasswordResult;
import unnamed.BadgeType;
import unnamed.Balance;
import unnamed.BalanceInfo;
import unnamed.BalanceType;
import unnamed.CacheableSettingType;
import unnamed.CardBrand;
import unnamed.CardBrandType;
import unnamed.CardInfo;
import unnamed.CardType;
import unnamed.ChangeAgreementStatusArgs;
import unnamed.ChangeAgreementStatusResult;
import unnamed.ChangePasswordArgs;
import unnamed.ChangePasswordResult;
import unnamed.ChargeLimit;
import unnamed.CreateAccountV3Args;
import unnamed.CreateAccountV3Result;
import unnamed.CurrencyInfo;
import unnamed.DepositChannel;
import unnamed.DepositMoneyArgs;
import unnamed.DepositMoneyResult;
import unnamed.DisplayType;
import unnamed.ErrorCode;
import unnamed.FriendProfile;
import unnamed.AccountSettingsData;
import unnamed.FeatureSettings;
import unnamed.CheckAuthTypeArgs;
import unnamed.CheckAuthTypeResult;
import unnamed.GetBalanceArgs;
import unnamed.GetBalanceResult;
import unnamed.GetCacheableSettingsArgs;
import unnamed.GetCacheableSettingsResult;
import unnamed.GetCountrySettingV4Args;
import unnamed.GetCountrySettingV4Result;
import unnamed.GetFlowTypeArgs;
import unnamed.GetFlowTypeResult;
import unnamed.GetCurrentPaymentMethodUsingOneTimeKeyArgs;
import unnamed.GetCurrentPaymentMethodUsingOneTimeKeyResult;
import unnamed.GetMainDataArgs;
import unnamed.GetMainDataResult;
import unnamed.GetSettingsMenuInfoArgs;
import unnamed.GetSettingsMenuInfoResult;
import unnamed.GetUserInfoExArgs;
import unnamed.GetUserInfoExResult;
import unnamed.GetTransferTargetInfoArgs;
import unnamed.GetTransferTargetInfoResult;
import unnamed.HasAccountArgs;
import unnamed.HasAccountResult;
import unnamed.HistoryEntry;
import unnamed.IdentificationStatus;
import unnamed.IssueOneTimeKeyArgs;
import unnamed.IssueOneTimeKeyResult;
import unnamed.IssueRSAKeyArgs;
import unnamed.IssueRSAKeyResult;
import unnamed.IssueRequestTokenArgs;
import unnamed.IssueRequestTokenResult;
import unnamed.IssueTTSPinCodeV2Args;
import unnamed.IssueTTSPinCodeV2Result;
import unnamed.FeeType;
import unnamed.LineMoneyPurpose;
import unnamed.PaymentUserJobInfo;
import unnamed.RequestIdentityVerificationArgs;
import unnamed.RequestIdentityVerificationResult;
import unnamed.VerifyTTSPinCodeArgs;
import unnamed.VerifyTTSPinCodeResult;
import unnamed.WithdrawalLimit;
import unnamed.LinkType;
import unnamed.AuthMethod;
import unnamed.CheckAvailableAuthMethodsArgs;
import unnamed.CheckAvailableAuthMethodsResult;
import unnamed.ListAvailablePaymentMethodsUsingOneTimeKeyArgs;
import unnamed.ListAvailablePaymentMethodsUsingOneTimeKeyResult;
import unnamed.ListBanksArgs;
import unnamed.ListBanksResult;
import unnamed.ListJobsArgs;
import unnamed.ListJobsResult;
import unnamed.ListMoneyPurposesArgs;
import unnamed.ListMoneyPurposesResult;
import unnamed.ListPayBankAccountsArgs;
import unnamed.ListPayBankAccountsResult;
import unnamed.ListPayCardAccountsArgs;
import unnamed.ListPayCardAccountsResult;
import unnamed.ListTransactionHistoryArgs;
import unnamed.ListTransactionHistoryResult;
import unnamed.MainDataResponse;
import unnamed.MenuGroupType;
import unnamed.MessageKeyType;
import unnamed.NumberUnit;
import unnamed.OneTimeKey;
import unnamed.PayException;
import unnamed.PaySessionData;
import unnamed.PaymentCountrySettingMenu;
import unnamed.PaymentInfoResult;
import unnamed.PaymentInfoType;
import unnamed.PaymentMethod;
import unnamed.PaymentAvailableAuth;
import unnamed.PaymentMethodInfo;
import unnamed.QueryMultiOperationsArgs;
import unnamed.QueryMultiOperationsResult;
import unnamed.RSAEncryptedPassword;
import unnamed.RSAKey;
import unnamed.RequestTradeNumberArgs;
import unnamed.GetPaymentDetailArgs;
import unnamed.GetPaymentDetailResult;
import unnamed.PaymentDetail;
import unnamed.OperationType;
import unnamed.RequestTradeNumberResult;
import unnamed.ServiceLevel;
import unnamed.SetMinimumBalanceNotificationArgs;
import unnamed.SetMinimumBalanceNotificationResult;
import unnamed.SetPaymentMethodUsingOneTimeKeyArgs;
import unnamed.SetPaymentMethodUsingOneTimeKeyResult;
import unnamed.SettingsMenuInfo;
import unnamed.SymbolPosition;
import unnamed.TBase;
import unnamed.TosBundleType;
import unnamed.TosUrlBundle;
import unnamed.TransactionHistoryItem;
import unnamed.TransferMoneyV2Args;
import unnamed.TransferMoneyV2Result;
import unnamed.TransferTargetInfo;
import unnamed.UnregisterAvailability;
import unnamed.UpdatePasswordLockArgs;
import unnamed.UpdatePasswordLockResult;
import unnamed.UrlGroupType;
import unnamed.ValidateEligibleFriendsArgs;
import unnamed.ValidateEligibleFriendsResult;
import unnamed.ValidateIdPasswordAsyncArgs;
import unnamed.ValidateIdPasswordAsyncResult;
import unnamed.VerifyPasswordStrengthArgs;
import unnamed.VerifyPasswordStrengthResult;
import unnamed.WithdrawMoneyArgs;
import unnamed.WithdrawMoneyResult;
import unnamed.CancelTransferRequestsArgs;
import unnamed.CancelTransferRequestsResult;
import unnamed.ContentType;
import unnamed.CreateTransferRequestAsyncArgs;
import unnamed.CreateTransferRequestAsyncResult;
import unnamed.GetTransferRequestInfoArgs;
import unnamed.GetTransferRequestInfoResult;
import unnamed.IncomingCall;
import unnamed.MoneyAmount;
import unnamed.PayTransferStatus;
import unnamed.RequestTarget;
import unnamed.RequestTransferAgainArgs;
import unnamed.RequestTransferAgainResult;
import unnamed.RequestType3;
import unnamed.TransferRequestDetail;
import unnamed.TransferRequestMember;
import unnamed.TransferRequestType;

public final class PayCalls {

    /** One talk account's pay account. */
    private static final class PayAccount {
        String password;
        final Map<String, Boolean> agreedTerms = new HashMap<String, Boolean>();
        /** The transactions recorded for the account, newest first (none: money never moves here). */
        final List<TransactionHistoryItem> history = new ArrayList<TransactionHistoryItem>();
        /** What the payment code pays with (only the balance is offered). */
        PaymentMethod codePaymentMethod = PaymentMethod.BALANCE;
        /** The low balance alert (setMinimumBalanceNotification): off until the app turns it on, at 1,000 until it sets an amount. */
        boolean balanceAlertEnabled;
        String balanceAlertAmount = "1000";
        /** The passcode lock (updatePasswordLock, after the app's own password check): off until the app turns it on. */
        boolean passcodeLockEnabled;
        /** The account's transactions for its history screens (listTransactions), newest first, each with its type
         *  ("deposit", "withdrawal", "payment", ...): none, as money never moves here. */
        final List<Map.Entry<String, Transaction>> transactions = new ArrayList<Map.Entry<String, Transaction>>();
        /** The holder's details as My information last saved them (updateUserStatus) or the ID card form sent them
         *  (requestIdentityVerification), by My information's field names. */
        final Map<String, String> details = new HashMap<String, String>();
        /** CHECKING once the ID card form is sent: nobody checks an ID here. */
        IdentificationStatus identification = IdentificationStatus.UNIDEN;
    }

    /** A money request (createTransferRequestAsync) as the server keeps it. */
    static final class TransferRequestRecord {
        final String id;
        final String requesterMid;
        /** The chat the request was made in; null for a one-to-one request (each target's own chat). */
        final String chatId;
        final String memo;
        final String currency;
        /** The app's values for the message card (MSGTPL, TO_USER, TO_USER_NUM). */
        final Map<String, String> metadata;
        final long createdTime = System.currentTimeMillis();
        /** Each asked mid with the amount asked of it, in the order asked. */
        final Map<String, String> amounts = new LinkedHashMap<String, String>();
        /** Each asked mid's state: WAITING until the requester removes it from the request (CANCEL); no money moves here. */
        final Map<String, PayTransferStatus> states = new LinkedHashMap<String, PayTransferStatus>();

        TransferRequestRecord(String id, String requesterMid, String chatId, String memo, String currency, Map<String, String> metadata) {
            this.id = id;
            this.requesterMid = requesterMid;
            this.chatId = chatId;
            this.memo = memo;
            this.currency = currency;
            this.metadata = metadata != null ? metadata : new HashMap<String, String>();
        }
    }

    private final LocalServer server;
    private final ServerState state;
    private final ContactCalls contacts;
    private final Map<String, PayAccount> accounts = new HashMap<String, PayAccount>();
    /** The money requests made on this server, by request id, oldest first. */
    private final Map<String, TransferRequestRecord> transferRequests = new LinkedHashMap<String, TransferRequestRecord>();
    /** Balances set by a test's own call (setBalance), by talk mid; no call of the app sets one. */
    private static final Map<String, String> balances = new java.util.concurrent.ConcurrentHashMap<String, String>();
    private KeyPair key;

    private PayCalls(LocalServer server, ContactCalls contacts) {
        this.server = server;
        this.state = server.getState();
        this.contacts = contacts;
    }

    /** For a test's own call only: the balance the account's pay account answers from now on (as "5000"). */
    public static void setBalance(String mid, String amount) {
        balances.put(mid, amount);
    }

    static void register(LocalServer server, ContactCalls contacts) {
        PayCalls calls = new PayCalls(server, contacts);
        server.route("/pay/", calls.pages());
        ThriftRoute thrift = server.getThrift();
        calls.on(thrift, "hasAccount", HasAccountArgs.class, HasAccountResult.class);
        calls.on(thrift, "getUserInfoEx", GetUserInfoExArgs.class, GetUserInfoExResult.class);
        calls.on(thrift, "getBalance", GetBalanceArgs.class, GetBalanceResult.class);
        calls.on(thrift, "setMinimumBalanceNotification", SetMinimumBalanceNotificationArgs.class, SetMinimumBalanceNotificationResult.class);
        calls.on(thrift, "updatePasswordLock", UpdatePasswordLockArgs.class, UpdatePasswordLockResult.class);
        calls.on(thrift, "getFlowType", GetFlowTypeArgs.class, GetFlowTypeResult.class);
        calls.on(thrift, "checkAuthType", CheckAuthTypeArgs.class, CheckAuthTypeResult.class);
        calls.on(thrift, "getCountrySettingV4", GetCountrySettingV4Args.class, GetCountrySettingV4Result.class);
        calls.on(thrift, "getCacheableSettings", GetCacheableSettingsArgs.class, GetCacheableSettingsResult.class);
        calls.on(thrift, "queryMultiOperations", QueryMultiOperationsArgs.class, QueryMultiOperationsResult.class);
        calls.on(thrift, "getPaymentDetail", GetPaymentDetailArgs.class, GetPaymentDetailResult.class);
        calls.on(thrift, "getMainData", GetMainDataArgs.class, GetMainDataResult.class);
        calls.on(thrift, "issueRSAKey", IssueRSAKeyArgs.class, IssueRSAKeyResult.class);
        calls.on(thrift, "issueRequestToken", IssueRequestTokenArgs.class, IssueRequestTokenResult.class);
        calls.on(thrift, "verifyPasswordStrength", VerifyPasswordStrengthArgs.class, VerifyPasswordStrengthResult.class);
        calls.on(thrift, "createAccountV3", CreateAccountV3Args.class, CreateAccountV3Result.class);
        calls.on(thrift, "authPassword", AuthPasswordArgs.class, AuthPasswordResult.class);
        calls.on(thrift, "changePassword", ChangePasswordArgs.class, ChangePasswordResult.class);
        calls.on(thrift, "issueOneTimeKey", IssueOneTimeKeyArgs.class, IssueOneTimeKeyResult.class);
        calls.on(thrift, "listBanks", ListBanksArgs.class, ListBanksResult.class);
        calls.on(thrift, "listLinePayBankAccounts", ListPayBankAccountsArgs.class, ListPayBankAccountsResult.class);
        calls.on(thrift, "listLinePayCardAccounts", ListPayCardAccountsArgs.class, ListPayCardAccountsResult.class);
        calls.on(thrift, "getCurrentPaymentMethodUsingOneTimeKey", GetCurrentPaymentMethodUsingOneTimeKeyArgs.class,
                GetCurrentPaymentMethodUsingOneTimeKeyResult.class);
        calls.on(thrift, "depositMoney", DepositMoneyArgs.class, DepositMoneyResult.class);
        calls.on(thrift, "withdrawMoney", WithdrawMoneyArgs.class, WithdrawMoneyResult.class);
        calls.on(thrift, "transferMoneyV2", TransferMoneyV2Args.class, TransferMoneyV2Result.class);
        calls.on(thrift, "requestTradeNumber", RequestTradeNumberArgs.class, RequestTradeNumberResult.class);
        calls.on(thrift, "changeAgreementStatus", ChangeAgreementStatusArgs.class, ChangeAgreementStatusResult.class);
        calls.on(thrift, "getSettingsMenuInfo", GetSettingsMenuInfoArgs.class, GetSettingsMenuInfoResult.class);
        calls.on(thrift, "validateEligibleFriends", ValidateEligibleFriendsArgs.class, ValidateEligibleFriendsResult.class);
        calls.on(thrift, "getTransferTargetInfo", GetTransferTargetInfoArgs.class, GetTransferTargetInfoResult.class);
        calls.on(thrift, "listTransactionHistory", ListTransactionHistoryArgs.class, ListTransactionHistoryResult.class);
        calls.on(thrift, "validateIdPasswordAsync", ValidateIdPasswordAsyncArgs.class, ValidateIdPasswordAsyncResult.class);
        calls.on(thrift, "listAvailablePaymentMethodsUsingOneTimeKey", ListAvailablePaymentMethodsUsingOneTimeKeyArgs.class,
                ListAvailablePaymentMethodsUsingOneTimeKeyResult.class);
        calls.on(thrift, "setPaymentMethodUsingOneTimeKey", SetPaymentMethodUsingOneTimeKeyArgs.class, SetPaymentMethodUsingOneTimeKeyResult.class);
        calls.on(thrift, "checkAvailableAuthMethods", CheckAvailableAuthMethodsArgs.class, CheckAvailableAuthMethodsResult.class);
        calls.on(thrift, "issueTTSPinCodeV2", IssueTTSPinCodeV2Args.class, IssueTTSPinCodeV2Result.class);
        calls.on(thrift, "verifyTTSPinCode", VerifyTTSPinCodeArgs.class, VerifyTTSPinCodeResult.class);
        calls.on(thrift, "listJobs", ListJobsArgs.class, ListJobsResult.class);
        calls.on(thrift, "listLineMoneyPurposes", ListMoneyPurposesArgs.class, ListMoneyPurposesResult.class);
        calls.on(thrift, "requestIdentityVerification", RequestIdentityVerificationArgs.class, RequestIdentityVerificationResult.class);
        calls.on(thrift, "listTransactions", ListTransactionsArgs.class, ListTransactionsResult.class);
        calls.on(thrift, "listTransferRequests", ListTransferRequestsArgs.class, ListTransferRequestsResult.class);
        calls.on(thrift, "checkCanUnregisterEx", CheckCanUnregisterExArgs.class, CheckCanUnregisterExResult.class);
        calls.on(thrift, "removeUser", RemoveUserArgs.class, RemoveUserResult.class);
        calls.on(thrift, "authenticateUsingNameAndBirthdayEx", AuthenticateUsingNameAndBirthdayExArgs.class, AuthenticateUsingNameAndBirthdayExResult.class);
        calls.on(thrift, "searchAddress", SearchAddressArgs.class, SearchAddressResult.class);
        calls.on(thrift, "updateUserStatus", UpdateUserStatusArgs.class, UpdateUserStatusResult.class);
        calls.on(thrift, "getPaymentUrlByKey", GetPaymentUrlByKeyArgs.class, GetPaymentUrlByKeyResult.class);
        calls.on(thrift, "createTransferRequestAsync", CreateTransferRequestAsyncArgs.class, CreateTransferRequestAsyncResult.class);
        calls.on(thrift, "getTransferRequestInfo", GetTransferRequestInfoArgs.class, GetTransferRequestInfoResult.class);
        calls.on(thrift, "requestTransferAgain", RequestTransferAgainArgs.class, RequestTransferAgainResult.class);
        calls.on(thrift, "cancelTransferRequests", CancelTransferRequestsArgs.class, CancelTransferRequestsResult.class);
    }

    @SuppressWarnings("unchecked")
    private void on(ThriftRoute thrift, final String method, Class<? extends TBase> args, Class<? extends TBase> result) {
        thrift.on("/pay", method, (Class<TBase>) args, result, new ThriftRoute.Call<TBase>() {
            @Override
            public Object answer(Request request, TBase args) throws Exception {
                return PayCalls.this.answer(method, request, args);
            }
        });
    }

    private synchronized Object answer(String method, Request request, TBase args) throws Exception {
        ServerState.Account caller = state.caller(request);
        if (caller == null) {
            throw new PayException(ErrorCode.AUTHENTICATION_FAILED, "unknown access token", null);
        }
        PayAccount pay = accounts.get(caller.mid);
        if ("hasAccount".equals(method)) {
            return pay != null;
        }
        if ("getCacheableSettings".equals(method)) {
            return cacheableSettings(server.getAddress());
        }
        if ("getCountrySettingV4".equals(method)) {
            return countrySettings();
        }
        if ("issueRSAKey".equals(method)) {
            return rsaKey();
        }
        if ("issueRequestToken".equals(method)) {
            return UUID.randomUUID().toString();
        }
        if ("verifyPasswordStrength".equals(method)) {
            String password = decrypt(((VerifyPasswordStrengthArgs) args).password);
            if (password.length() != 7 || !password.matches("[0-9]+")) {
                throw new PayException(ErrorCode.TOO_WEAK_PASSWORD, "The password must be seven digits.", null);
            }
            return null;
        }
        if ("createAccountV3".equals(method)) {
            CreateAccountV3Args create = (CreateAccountV3Args) args;
            if (pay != null) {
                throw new PayException(ErrorCode.ACCOUNT_ALREADY_EXISTS, "A pay account exists already.", null);
            }
            pay = new PayAccount();
            pay.password = decrypt(create.password);
            if (create.scopes != null) {
                for (String term : create.scopes) {
                    pay.agreedTerms.put(term, Boolean.TRUE);
                }
            }
            accounts.put(caller.mid, pay);
            return null;
        }
        if ("queryMultiOperations".equals(method)) {
            int query = ((QueryMultiOperationsArgs) args).queryId;
            // the country's card brands and settings need no pay account (a payment by card without one asks for them)
            if (pay != null || (query & ~(PaymentInfoType.CARD_BRANDS.getValue() | PaymentInfoType.COUNTRY_SETTING_V4.getValue())) == 0) {
                return multi(caller.mid, pay, query);
            }
        }
        if ("getPaymentDetail".equals(method)) {
            // a payment request as this server knows it: by card, of the brands its card rules take; no merchant
            // sets an amount here, so it is never paid
            PaymentDetail detail = new PaymentDetail();
            detail.id = ((GetPaymentDetailArgs) args).paymentId;
            detail.operationType = OperationType.PAYMENT;
            detail.currency = "JPY";
            detail.acceptedCardBrands = new ArrayList<CardBrandType>(Arrays.asList(CardBrandType.VISA));
            return detail;
        }
        if (pay == null) {
            throw new PayException(ErrorCode.ACCOUNT_NOT_EXISTS, "No pay account.", null);
        }
        if (Arrays.asList("createTransferRequestAsync", "getTransferRequestInfo", "requestTransferAgain", "cancelTransferRequests")
                .contains(method)) {
            return transferRequest(method, caller, args);
        }
        if ("getUserInfoEx".equals(method)) {
            return userInfo(pay);
        }
        if ("getBalance".equals(method)) {
            return balance(caller.mid);
        }
        if ("setMinimumBalanceNotification".equals(method)) {
            SetMinimumBalanceNotificationArgs alert = (SetMinimumBalanceNotificationArgs) args;
            pay.balanceAlertEnabled = alert.enabled;
            if (alert.amount != null) {
                pay.balanceAlertAmount = alert.amount;
            }
            return null;
        }
        if ("updatePasswordLock".equals(method)) {
            pay.passcodeLockEnabled = ((UpdatePasswordLockArgs) args).entry;
            return null;
        }
        if ("getFlowType".equals(method)) {
            // a flow's settings: every flow is authorised with the pay password
            return new AccountSettingsData().setSettings(FeatureSettings.LP_PINCODE);
        }
        if ("checkAuthType".equals(method)) {
            // the password's entry may start; the password goes with the flow's own call
            return null;
        }
        if ("changeAgreementStatus".equals(method)) {
            for (String term : ((ChangeAgreementStatusArgs) args).agreements) {
                pay.agreedTerms.put(term, Boolean.TRUE);
            }
            return null;
        }
        if ("getSettingsMenuInfo".equals(method)) {
            return new SettingsMenuInfo();
        }
        if ("getMainData".equals(method)) {
            return mainData(caller.mid, pay, ((GetMainDataArgs) args).requires);
        }
        if ("authPassword".equals(method)) {
            check(pay, ((AuthPasswordArgs) args).password);
            return null;
        }
        if ("changePassword".equals(method)) {
            ChangePasswordArgs change = (ChangePasswordArgs) args;
            check(pay, change.currentPassword);
            pay.password = decrypt(change.newPassword);
            return null;
        }
        if ("issueOneTimeKey".equals(method)) {
            OneTimeKey key = new OneTimeKey();
            key.type = PaymentMethod.BALANCE;
            key.code = String.format("%018d", new BigInteger(64, new java.util.Random()).mod(BigInteger.TEN.pow(18)));
            key.validSeconds = 300;
            return key;
        }
        if ("getCurrentPaymentMethodUsingOneTimeKey".equals(method)) {
            PaymentMethodInfo current = new PaymentMethodInfo();
            current.type = pay.codePaymentMethod;
            current.currency = "JPY";
            return current;
        }
        if ("getTransferTargetInfo".equals(method)) {
            // the phone number of a friend who can take a transfer, which the sender's confirm shows
            String target = ((GetTransferTargetInfoArgs) args).targetId;
            if (target == null || eligible(caller, Arrays.asList(target)).get(0).status != 0) {
                throw new PayException(ErrorCode.GENERAL_USER_ERROR, "No transfer can go to this user.", null);
            }
            TransferTargetInfo info = new TransferTargetInfo();
            info.ctn = state.byMid(target).phone;
            return info;
        }
        if ("validateEligibleFriends".equals(method)) {
            return eligible(caller, ((ValidateEligibleFriendsArgs) args).friendIds);
        }
        if ("listTransactionHistory".equals(method)) {
            // the history screen sends its page number (from 1) and the page size
            ListTransactionHistoryArgs page = (ListTransactionHistoryArgs) args;
            int from = Math.min(Math.max(page.offset - 1, 0) * Math.max(page.limit, 0), pay.history.size());
            return new ArrayList<TransactionHistoryItem>(pay.history.subList(from, Math.min(from + Math.max(page.limit, 0), pay.history.size())));
        }
        if ("listBanks".equals(method)) {
            return new ArrayList<HistoryEntry>();
        }
        if ("listLinePayBankAccounts".equals(method)) {
            return new ArrayList<AccountInfo>();
        }
        if ("listLinePayCardAccounts".equals(method)) {
            return new ArrayList<AccountInfo>();
        }
        if ("listAvailablePaymentMethodsUsingOneTimeKey".equals(method)) {
            // no card is ever held here
            return new ArrayList<PaymentMethod>(Arrays.asList(PaymentMethod.BALANCE));
        }
        if ("setPaymentMethodUsingOneTimeKey".equals(method)) {
            PaymentMethod chosen = ((SetPaymentMethodUsingOneTimeKeyArgs) args).paymentMethod;
            if (chosen != PaymentMethod.BALANCE) {
                throw new PayException(ErrorCode.GENERAL_USER_ERROR, "Only the balance pays on this server.", null);
            }
            pay.codePaymentMethod = chosen;
            return null;
        }
        if ("checkAvailableAuthMethods".equals(method)) {
            // a forgotten password is reset after the holder's details are checked
            PaymentAvailableAuth auth = new PaymentAvailableAuth();
            auth.methods = new ArrayList<AuthMethod>(Arrays.asList(AuthMethod.INDIVIDUAL_INFO));
            auth.authToken = UUID.randomUUID().toString();
            return auth;
        }
        if ("validateIdPasswordAsync".equals(method)) {
            throw new PayException(ErrorCode.GENERAL_USER_ERROR, "IDs and passwords cannot be checked on this server.", null);
        }
        if ("issueTTSPinCodeV2".equals(method)) {
            // the call that speaks the number is the phone service's, not this server's: only its sequence is issued
            return UUID.randomUUID().toString();
        }
        if ("verifyTTSPinCode".equals(method)) {
            throw new PayException(ErrorCode.GENERAL_USER_ERROR, "Auth numbers cannot be checked on this server.", null);
        }
        if ("listJobs".equals(method)) {
            // plain fixed texts; the form takes the last one's label for its own entry
            List<PaymentUserJobInfo> jobs = new ArrayList<PaymentUserJobInfo>();
            for (String[] job : new String[][] { { "01", "Office worker" }, { "02", "Student" }, { "99", "Other" } }) {
                PaymentUserJobInfo info = new PaymentUserJobInfo();
                info.jobId = job[0];
                info.jobName = job[1];
                jobs.add(info);
            }
            return jobs;
        }
        if ("listLineMoneyPurposes".equals(method)) {
            List<LineMoneyPurpose> purposes = new ArrayList<LineMoneyPurpose>();
            for (String[] purpose : new String[][] { { "01", "Payments" }, { "02", "Transfers" }, { "99", "Other" } }) {
                LineMoneyPurpose info = new LineMoneyPurpose();
                info.purposeCode = purpose[0];
                info.purposeDescription = purpose[1];
                purposes.add(info);
            }
            return purposes;
        }
        if ("requestIdentityVerification".equals(method)) {
            RequestIdentityVerificationArgs form = (RequestIdentityVerificationArgs) args;
            String[] names = { "kanjiFirstName", "kanjiLastName", "kanaFirstName", "kanaLastName", "postalCode", "prefecture",
                    "addressDetail1", "addressDetail2" };
            String[] values = { form.firstName, form.lastName, form.phoneticFirstName, form.phoneticLastName, form.postalCode,
                    form.state, form.address1, form.address2 };
            for (int i = 0; i < names.length; i++) {
                pay.details.put(names[i], values[i]);
            }
            pay.identification = IdentificationStatus.CHECKING;
            return null;
        }
        if ("listTransactions".equals(method)) {
            return transactions(pay, (ListTransactionsArgs) args);
        }
        if ("listTransferRequests".equals(method)) {
            return transferRequests(caller.mid, (ListTransferRequestsArgs) args);
        }
        if ("checkCanUnregisterEx".equals(method)) {
            return unregisterCheck(caller.mid);
        }
        if ("removeUser".equals(method)) {
            removeUser(caller.mid, pay, (RemoveUserArgs) args);
            return null;
        }
        if ("authenticateUsingNameAndBirthdayEx".equals(method)) {
            // no holder's details are kept to compare the form with (identification is refused here)
            throw new PayException(ErrorCode.GENERAL_USER_ERROR, "The holder's details cannot be checked on this server.", null);
        }
        if ("searchAddress".equals(method)) {
            // no address book here: nothing is found, and the user types the address
            return new ArrayList<AddressInfo>();
        }
        if ("updateUserStatus".equals(method)) {
            updateDetails(pay, (UpdateUserStatusArgs) args);
            return null;
        }
        if ("getPaymentUrlByKey".equals(method)) {
            // a code belongs to a merchant's payment, and no merchant exists here
            throw new PayException(ErrorCode.GENERAL_USER_ERROR, "No payment matches this code.", null);
        }
        // depositMoney, withdrawMoney, transferMoneyV2, requestTradeNumber: money never moves here
        throw new PayException(ErrorCode.PAYMENT_NOT_AVAILABLE, "Money cannot be moved on this server.", null);
    }

    /** A page (numbered from 1) of the account's transactions of the type ("all": every type) in the period. */
    private static List<Transaction> transactions(PayAccount pay, ListTransactionsArgs page) {
        List<Transaction> found = new ArrayList<Transaction>();
        for (Map.Entry<String, Transaction> entry : pay.transactions) {
            long time = entry.getValue().transactionTime;
            if (("all".equals(page.accountId) || entry.getKey().equals(page.accountId)) && time >= page.startTime && time <= page.endTime) {
                found.add(entry.getValue());
            }
        }
        return page(found, page.offset, page.limit);
    }

    /**
     * A page (numbered from 1) of the money requests in the period, newest first: those the caller got ("receive"),
     * made ("request") or both ("all").
     */
    private List<TransferRequest> transferRequests(String mid, ListTransferRequestsArgs page) {
        List<TransferRequest> found = new ArrayList<TransferRequest>();
        for (TransferRequestRecord record : transferRequests.values()) {
            boolean made = mid.equals(record.requesterMid);
            boolean got = record.amounts.containsKey(mid);
            if (("receive".equals(page.accountId) ? got : "request".equals(page.accountId) ? made : made || got)
                    && record.createdTime >= page.startTime && record.createdTime <= page.endTime) {
                TransferRequest row = new TransferRequest();
                row.requestId = record.id;
                // the row names the other side: the asker, or the first one still asked (none left: the first one asked),
                // with the amount asked of each
                String first = record.amounts.isEmpty() ? null : record.amounts.keySet().iterator().next();
                for (String asked : record.amounts.keySet()) {
                    if (record.states.get(asked) != PayTransferStatus.CANCEL) {
                        first = asked;
                        break;
                    }
                }
                ServerState.Account other = state.byMid(made ? first : record.requesterMid);
                row.title = other != null ? other.displayName : "";
                String amount = record.amounts.get(made ? first : mid);
                row.amount = amount != null ? money(record.currency, amount).displayAmount : null;
                row.memo = record.memo;
                row.requestedTime = record.createdTime;
                found.add(0, row);
            }
        }
        return page(found, page.offset, page.limit);
    }

    private static <T> List<T> page(List<T> all, int number, int size) {
        int from = Math.min(Math.max(number - 1, 0) * Math.max(size, 0), all.size());
        return new ArrayList<T>(all.subList(from, Math.min(from + Math.max(size, 0), all.size())));
    }

    /** Whether the pay account may close: at once with an empty balance, else after the balance is taken out. */
    private static CheckResult unregisterCheck(String mid) {
        CheckResult result = new CheckResult();
        if (new java.math.BigDecimal(balance(mid).amount).signum() == 0) {
            result.code = UnregisterCheckCode.OK;
        } else {
            result.code = UnregisterCheckCode.OK_REMAINING_BALANCE;
            result.message = "The balance of " + balance(mid).amount + " is still in the account.";
        }
        return result;
    }

    /**
     * My information's details, checked with the password: the screen sends them in its own order (e-mail, kana first
     * and last name, kanji first and last name, name, postal code, prefecture, two address lines) in the call's fields.
     */
    private void updateDetails(PayAccount pay, UpdateUserStatusArgs update) throws PayException {
        check(pay, update.password);
        String[] names = { "email", "kanaFirstName", "kanaLastName", "kanjiFirstName", "kanjiLastName", "name", "postalCode",
                "prefecture", "addressDetail1", "addressDetail2" };
        String[] values = { update.userId, update.statusCode, update.reason, update.memo, update.startDate, update.endDate,
                update.otp, update.pinCode, update.deviceId, update.clientId };
        for (int i = 0; i < names.length; i++) {
            pay.details.put(names[i], values[i]);
        }
    }

    /** Closes the caller's pay account (the password checked when one is sent). */
    private void removeUser(String mid, PayAccount pay, RemoveUserArgs remove) throws PayException {
        if (remove.password != null) {
            check(pay, remove.password);
        }
        accounts.remove(mid);
    }

    /**
     * Each asked mid with the status the transfer screens read (TransferItem.Status by its order):
     * 0 a friend of the caller with a pay account in the caller's country, 1 a friend without a pay
     * account, 2 not a friend of the caller, 3 a friend of another country.
     */
    private List<FriendProfile> eligible(ServerState.Account caller, List<String> mids) {
        List<String> friends = contacts.friendIds(caller.mid);
        List<FriendProfile> profiles = new ArrayList<FriendProfile>();
        for (String mid : mids != null ? mids : new ArrayList<String>()) {
            ServerState.Account friend = state.byMid(mid);
            int status;
            if (friend == null || !friends.contains(mid)) {
                status = 2;
            } else if (!accounts.containsKey(mid)) {
                status = 1;
            } else {
                status = caller.region.equals(friend.region) ? 0 : 3;
            }
            profiles.add(new FriendProfile(mid, status));
        }
        return profiles;
    }

    /**
     * The money request calls. The app sends createTransferRequestAsync's values under other
     * names: accessToken is the request token, targetAccountId the message, amount the currency,
     * note the chat and callbackUrl the photo.
     */
    private Object transferRequest(String method, ServerState.Account caller, TBase args) throws Exception {
        if ("createTransferRequestAsync".equals(method)) {
            CreateTransferRequestAsyncArgs create = (CreateTransferRequestAsyncArgs) args;
            TransferRequestRecord request = new TransferRequestRecord(UUID.randomUUID().toString(), caller.mid, create.note,
                    create.targetAccountId, create.amount, create.metadata);
            for (RequestTarget target : create.recipients != null ? create.recipients : new ArrayList<RequestTarget>()) {
                request.amounts.put(target.mid, target.amount);
                request.states.put(target.mid, PayTransferStatus.WAITING);
            }
            transferRequests.put(request.id, request);
            sendRequestMessage(caller, request, request.amounts.keySet());
            // the request is made: the requester's screen, waiting for it, gets its result as a payment event
            String result = new JSONObject().put("type", "TRANSFER_REQUEST").put("requestToken", create.accessToken)
                    .put("success", true).toString();
            MessageCalls.of(server).addOperation(caller.mid, RequestType3.NOTIFIED_PAYMENT_EVENT, 0, result, null, null, null);
            return null;
        }
        String id = "getTransferRequestInfo".equals(method) ? ((GetTransferRequestInfoArgs) args).accountId
                : "requestTransferAgain".equals(method) ? ((RequestTransferAgainArgs) args).requestId
                : ((CancelTransferRequestsArgs) args).accountId;
        TransferRequestRecord request = transferRequests.get(id);
        boolean mine = request != null && request.requesterMid.equals(caller.mid);
        if (request == null || (!mine && !request.amounts.containsKey(caller.mid))) {
            throw new PayException(ErrorCode.GENERAL_USER_ERROR, "No such money request.", null);
        }
        if ("getTransferRequestInfo".equals(method)) {
            return transferRequestDetail(caller, request, mine, (GetTransferRequestInfoArgs) args);
        }
        if (!mine) {
            throw new PayException(ErrorCode.GENERAL_USER_ERROR, "Only the requester may change a money request.", null);
        }
        if ("requestTransferAgain".equals(method)) {
            // the named members (none named: all) who have not been removed are asked again
            List<String> mids = ((RequestTransferAgainArgs) args).mids;
            List<String> asked = new ArrayList<String>();
            for (String mid : request.amounts.keySet()) {
                if (request.states.get(mid) == PayTransferStatus.WAITING && (mids == null || mids.isEmpty() || mids.contains(mid))) {
                    asked.add(mid);
                }
            }
            sendRequestMessage(caller, request, asked);
            return null;
        }
        // cancelTransferRequests: the members removed from the request
        List<String> removed = ((CancelTransferRequestsArgs) args).transferRequestIds;
        for (String mid : removed != null ? removed : new ArrayList<String>()) {
            if (request.states.containsKey(mid)) {
                request.states.put(mid, PayTransferStatus.CANCEL);
            }
        }
        return null;
    }

    /**
     * The request as the caller sees it: the requester a request to one (FROM) or to several
     * (MULTI_FROM, its members paged by page number from 1 and page size), an asked member the
     * request to them (TO).
     */
    private TransferRequestDetail transferRequestDetail(ServerState.Account caller, TransferRequestRecord request, boolean mine,
            GetTransferRequestInfoArgs page) {
        TransferRequestDetail detail = new TransferRequestDetail();
        detail.requestId = request.id;
        detail.memo = request.memo;
        detail.createdTime = request.createdTime;
        detail.metaData = request.metadata;
        detail.fromMid = request.requesterMid;
        detail.fromName = state.byMid(request.requesterMid).displayName;
        // the members still asked: those removed from the request are neither counted nor totalled
        detail.memberCount = request.amounts.size() - java.util.Collections.frequency(request.states.values(), PayTransferStatus.CANCEL);
        if (!mine || request.amounts.size() == 1) {
            String asked = mine ? request.amounts.keySet().iterator().next() : caller.mid;
            detail.type = mine ? TransferRequestType.FROM : TransferRequestType.TO;
            detail.toMid = asked;
            detail.toName = state.byMid(asked).displayName;
            detail.money = money(request.currency, request.amounts.get(asked));
            detail.status = request.states.get(asked);
            return detail;
        }
        detail.type = TransferRequestType.MULTI_FROM;
        detail.status = request.states.containsValue(PayTransferStatus.WAITING) ? PayTransferStatus.WAITING : PayTransferStatus.CANCEL;
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        List<TransferRequestMember> members = new ArrayList<TransferRequestMember>();
        for (Map.Entry<String, String> asked : request.amounts.entrySet()) {
            if (request.states.get(asked.getKey()) != PayTransferStatus.CANCEL) {
                total = total.add(new java.math.BigDecimal(asked.getValue()));
            }
            TransferRequestMember member = new TransferRequestMember();
            member.mid = asked.getKey();
            member.money = money(request.currency, asked.getValue());
            member.status = request.states.get(asked.getKey());
            ServerState.Account account = state.byMid(asked.getKey());
            member.displayName = account != null ? account.displayName : null;
            members.add(member);
        }
        detail.money = money(request.currency, total.toPlainString());
        int size = Math.max(page.limit, 1);
        int from = Math.min(Math.max(page.offset - 1, 0) * size, members.size());
        detail.members = new ArrayList<TransferRequestMember>(members.subList(from, Math.min(from + size, members.size())));
        return detail;
    }

    /** An amount with its text in the currency (as the app writes it: "\u00a5 1,000" for JPY). */
    private static MoneyAmount money(String currency, String amount) {
        String text = new java.text.DecimalFormat("#,##0.##").format(new java.math.BigDecimal(amount));
        return new MoneyAmount(amount, "JPY".equals(currency) ? "\u00a5 " + text : text + " " + currency);
    }

    /**
     * The request as a chat message from the requester (PAYMENT, TYPE REQUEST with its REQUEST_ID and
     * the app's card values): to the request's chat, or without one to each asked mid's own chat.
     */
    private void sendRequestMessage(ServerState.Account caller, TransferRequestRecord request, java.util.Collection<String> mids)
            throws Exception {
        IncomingCall message = new IncomingCall();
        message.contentType = ContentType.PAYMENT;
        message.text = request.memo != null ? request.memo : "";
        message.contentMetadata = new HashMap<String, String>(request.metadata);
        message.contentMetadata.put("TYPE", "REQUEST");
        message.contentMetadata.put("REQUEST_ID", request.id);
        if (request.chatId != null) {
            message.to = request.chatId;
            MessageCalls.of(server).send(caller, 0, message);
            return;
        }
        for (String mid : mids) {
            IncomingCall one = new IncomingCall(message);
            one.to = mid;
            MessageCalls.of(server).send(caller, 0, one);
        }
    }

    /** The password the app sent: RSA-decrypted, padding and the 14-digit time stamp taken off. */
    private String decrypt(RSAEncryptedPassword password) throws PayException {
        if (password == null || password.encrypted == null || key == null) {
            throw new PayException(ErrorCode.MISSING_PARAMETERS, "The password is missing.", null);
        }
        RSAPrivateKey priv = (RSAPrivateKey) key.getPrivate();
        byte[] plain = new BigInteger(password.encrypted, 16).modPow(priv.getPrivateExponent(), priv.getModulus()).toByteArray();
        int start = 1;
        while (start < plain.length && plain[start] != 0) {
            start++;
        }
        String text = new String(plain, start + 1, plain.length - start - 1, java.nio.charset.Charset.forName("ISO-8859-1"));
        return text.length() > 14 ? text.substring(14) : "";
    }

    private void check(PayAccount pay, RSAEncryptedPassword password) throws PayException {
        if (!decrypt(password).equals(pay.password)) {
            throw new PayException(ErrorCode.WRONG_PASSWORD, "The password is wrong.", null);
        }
    }

    private RSAKey rsaKey() throws Exception {
        if (key == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            key = generator.generateKeyPair();
        }
        RSAPublicKey pub = (RSAPublicKey) key.getPublic();
        RSAKey answer = new RSAKey();
        answer.keyName = "pay-key-1";
        answer.nValue = pub.getModulus().toString(16);
        answer.eValue = pub.getPublicExponent().toString(16);
        answer.sessionKey = UUID.randomUUID().toString();
        return answer;
    }

    private static Balance balance(String mid) {
        Balance balance = new Balance();
        balance.amount = balances.getOrDefault(mid, "0");
        return balance;
    }

    private static Account userInfo(PayAccount pay) {
        Account account = new Account();
        account.identificationStatus = pay.identification;
        // the holder's details as My information saved them or the ID card form sent them
        account.firstName = pay.details.get("kanjiFirstName");
        account.lastName = pay.details.get("kanjiLastName");
        account.phoneticFirstName = pay.details.get("kanaFirstName");
        account.phoneticLastName = pay.details.get("kanaLastName");
        account.phone = pay.details.get("name");
        account.email = pay.details.get("email");
        account.postalCode = pay.details.get("postalCode");
        account.state = pay.details.get("prefecture");
        account.address1 = pay.details.get("addressDetail1");
        account.address2 = pay.details.get("addressDetail2");
        account.hasPassword = true;
        account.setHasPasswordIsSet(true);
        account.passcodeLockEnabled = pay.passcodeLockEnabled;
        account.setPasscodeLockEnabledIsSet(true);
        account.balanceAlertEnabled = pay.balanceAlertEnabled;
        account.setBalanceAlertEnabledIsSet(true);
        account.balanceAlert = new Balance();
        account.balanceAlert.amount = pay.balanceAlertAmount;
        account.accountLevel = 1;
        account.setAccountLevelIsSet(true);
        account.level = 1;
        account.setLevelIsSet(true);
        account.serviceLevel = ServiceLevel.LV1;
        account.userInfoCountry = "JP";
        account.agreedTerms = new HashMap<String, Boolean>(pay.agreedTerms);
        if (!account.agreedTerms.containsKey("creditCardTermsOfService")) {
            account.agreedTerms.put("creditCardTermsOfService", Boolean.FALSE);
        }
        if (!account.agreedTerms.containsKey("lineCashTermsOfService")) {
            account.agreedTerms.put("lineCashTermsOfService", Boolean.FALSE);
        }
        account.featureFlags = new HashMap<String, Boolean>();
        account.identificationRequiredActions = new ArrayList<String>();
        return account;
    }

    private static AccountSettings countrySettings() {
        AccountSettings settings = new AccountSettings();
        settings.country = "JP";
        settings.region = "JP";
        settings.balanceType = BalanceType.JP;
        settings.depositChannels = new ArrayList<DepositChannel>(Arrays.asList(DepositChannel.BANK, DepositChannel.ATM));
        settings.hasBalance = true;
        settings.setHasBalanceIsSet(true);
        settings.balanceEnabled = true;
        settings.setBalanceEnabledIsSet(true);
        settings.registrationType = CardType.NORMAL;
        return settings;
    }

    private static PaySessionData transactionSetup() {
        PaySessionData setup = new PaySessionData();
        CurrencyInfo currency = new CurrencyInfo();
        currency.currencyCode = "JPY";
        currency.symbol = "\u00a5";
        currency.currencySymbol = "\u00a5";
        currency.precision = "0";
        setup.currencyInfo = currency;
        setup.currency = new NumberUnit().setCode("JPY").setSymbol("\u00a5").setPosition(SymbolPosition.PREFIX).setFractionDigits(0);
        setup.defaultAmountSteps = new ArrayList<String>(Arrays.asList("1000", "5000", "10000"));
        setup.feeType = FeeType.FIXED;
        setup.feeValue = "0";
        return setup;
    }

    private static AuthConfig cacheableSettings(String base) {
        AuthConfig config = new AuthConfig();
        config.urls = new LinkedHashMap<String, AuthHelpInfo>();
        config.urls.put("terms", term("Terms of use", base + "/pay/page/terms"));
        config.urls.put("privacy", term("Privacy policy", base + "/pay/page/privacy"));
        config.urlGroups = new EnumMap<UrlGroupType, List<String>>(UrlGroupType.class);
        config.urlGroups.put(UrlGroupType.JOINING_AGREEMENT_V2, new ArrayList<String>(config.urls.keySet()));
        // the terms the settings list
        config.urlGroups.put(UrlGroupType.SETTING, new ArrayList<String>(config.urls.keySet()));
        config.urls.put("creditCardTermsOfService", term("Card terms", base + "/pay/page/card-terms"));
        config.urls.put("displayBaseOnTheSettlementMethod", term("Charge terms", base + "/pay/page/charge-terms"));
        config.urls.put("registerDepositBank", term("Bank account", base + "/pay/page/bank?type=deposit"));
        config.urls.put("registerWithdrawalBank", term("Bank account", base + "/pay/page/bank?type=withdrawal"));
        config.urls.put("registerCreditCardV1", term("Card", base + "/pay/card/register"));
        config.urls.put("accountLimitStatus", term("Limits", base + "/pay/page/limits"));
        config.urls.put("lineCashTermsOfService", term("Cash terms", base + "/pay/page/cash-terms"));
        config.urls.put("lineMoneyTermsOfService", term("Money terms", base + "/pay/page/money-terms"));
        config.urls.put("autoDeposit", term("Auto charge", base + "/pay/page/auto-deposit"));
        config.urls.put("paymentHistory", term("Payment history", base + "/pay/page/payment-history"));
        config.tosUrlBundles = new EnumMap<TosBundleType, List<TosUrlBundle>>(TosBundleType.class);
        // the terms a payment by card without a pay account shows: to join with it, and to pay once
        config.tosUrlBundles.put(TosBundleType.SIMPLE_JOINING_AGREEMENT, new ArrayList<TosUrlBundle>(Arrays.asList(new TosUrlBundle().setUrls(new ArrayList<String>(Arrays.asList("terms", "privacy"))))));
        config.tosUrlBundles.put(TosBundleType.ONE_TIME_PAYMENT_AGREEMENT, new ArrayList<TosUrlBundle>(Arrays.asList(new TosUrlBundle().setUrls(new ArrayList<String>(Arrays.asList("creditCardTermsOfService"))))));
        config.menus = new EnumMap<MenuGroupType, List<PaymentCountrySettingMenu>>(MenuGroupType.class);
        List<PaymentCountrySettingMenu> main = new ArrayList<PaymentCountrySettingMenu>();
        main.add(menu(1, ActionType.DEPOSIT, "Charge", null));
        main.add(menu(2, ActionType.TRANSFER, "Transfer", null));
        main.add(menu(3, ActionType.CUSTOM, "Payment code", "linepay://code/viewer"));
        main.add(menu(4, ActionType.SETTINGS, "Settings", null));
        config.menus.put(MenuGroupType.MAIN, main);
        config.menus.put(MenuGroupType.MAIN_PLUS_BUTTON, new ArrayList<PaymentCountrySettingMenu>());
        config.cardValidationRules = new ArrayList<CardInfo>();
        CardInfo visa = new CardInfo();
        visa.regex = "4[0-9]{15}";
        visa.grouping = "4-4-4-4";
        visa.setMaxLength(16);
        visa.cardBrandName = "VISA";
        visa.cardBrand = CardBrandType.VISA;
        config.cardValidationRules.add(visa);
        Map<String, String> guides = new HashMap<String, String>();
        guides.put("LINE_CARD_PASSWORD_GUIDE", "Choose seven digits.");
        config.messages = new EnumMap<MessageKeyType, Map<String, String>>(MessageKeyType.class);
        config.messages.put(MessageKeyType.PASSWORD_SETTING, guides);
        config.timestamps = new EnumMap<CacheableSettingType, Long>(CacheableSettingType.class);
        for (CacheableSettingType type : CacheableSettingType.values()) {
            config.timestamps.put(type, 1L);
        }
        return config;
    }

    /** A main screen button that opens one of the app's own pay screens. */
    private static PaymentCountrySettingMenu menu(int id, ActionType type, String name, String link) {
        PaymentCountrySettingMenu menu = new PaymentCountrySettingMenu();
        menu.id = id;
        menu.setId();
        menu.order = id;
        menu.setOrder();
        menu.type = type;
        menu.name = name;
        menu.linkType = LinkType.BUILTIN;
        menu.badgeType = BadgeType.NONE;
        menu.displayType = DisplayType.SQUARE;
        menu.androidLinkUrl = link;
        return menu;
    }

    private static AuthHelpInfo term(String label, String url) {
        AuthHelpInfo info = new AuthHelpInfo();
        info.url = url;
        info.label = label;
        info.labelJoin = label;
        info.pageTitle = label;
        info.acceptanceRequired = true;
        info.setAcceptanceRequiredIsSet(true);
        return info;
    }

    /** The parts the query asks for, one bit each (PaymentInfoType). */
    private PaymentInfoResult multi(String mid, PayAccount pay, int query) {
        PaymentInfoResult result = new PaymentInfoResult();
        if ((query & PaymentInfoType.TRANSACTION_SETUP.getValue()) != 0) {
            result.transactionSetup = transactionSetup();
        }
        if ((query & PaymentInfoType.HAS_ACCOUNT.getValue()) != 0) {
            result.hasAccount = Boolean.TRUE;
        }
        if ((query & PaymentInfoType.BALANCE.getValue()) != 0) {
            result.balance = new BalanceInfo(balance(mid));
            // the most the balance may hold
            result.balance.limit = new Balance();
            result.balance.limit.amount = "100000";
            result.balance.atmConfig = new ChargeLimit();
            result.balance.atmConfig.primaryValue = "1000";
            result.balance.atmConfig.secondaryValue = "100000";
            result.balance.withdrawalLimit = new WithdrawalLimit("1000", "100000");
        }
        if ((query & PaymentInfoType.CREDIT_CARDS.getValue()) != 0) {
            result.creditCards = new ArrayList<AccountInfo>();
        }
        if ((query & PaymentInfoType.HAS_DEPOSIT_ACCOUNT.getValue()) != 0) {
            result.hasDepositAccount = Boolean.FALSE;
        }
        if ((query & PaymentInfoType.CARD_BRANDS.getValue()) != 0) {
            // the brands of the card rules the country settings send (VISA)
            result.cardBrands = new ArrayList<CardBrand>();
            CardBrand visa = new CardBrand();
            visa.id = "VISA";
            visa.brandName = "VISA";
            visa.brandType = CardBrandType.VISA;
            // its icon on the card form, served by pages()
            visa.imageKey = "VISA";
            visa.registerImageUrl = server.getAddress() + "/pay/img/brand/VISA.png";
            result.cardBrands.add(visa);
        }
        if ((query & PaymentInfoType.TRANSACTION_HISTORY.getValue()) != 0) {
            result.transactionHistory = new ArrayList<TransactionHistoryItem>(pay.history);
        }
        if ((query & PaymentInfoType.CAN_UNREGISTER.getValue()) != 0) {
            result.canUnregister = new UnregisterAvailability();
            result.canUnregister.setAvailable(true);
        }
        if ((query & PaymentInfoType.MSGS_AUTH_METHOD_SELECTION.getValue()) != 0) {
            result.msgsAuthMethodSelection = new HashMap<String, String>();
            result.msgsAuthMethodSelection.put("DEPOSIT_BANK_REQUIREMENT", "Connect a bank account in your name, or upload an ID card.");
        }
        if ((query & PaymentInfoType.COUNTRY_SETTING_V4.getValue()) != 0) {
            result.countrySettingV4 = countrySettings();
        }
        if ((query & PaymentInfoType.USER_INFO_EX.getValue()) != 0) {
            result.userInfoEx = userInfo(pay);
        }
        return result;
    }

    /** The main screen's data: country settings and user info, and the parts the flags ask for. */
    private MainDataResponse mainData(String mid, PayAccount pay, int requires) {
        PaymentInfoResult parts = multi(mid, pay, requires);
        MainDataResponse data = new MainDataResponse();
        data.countrySettings = countrySettings();
        data.userInfoEx = userInfo(pay);
        data.balance = parts.balance;
        data.transactionSetup = parts.transactionSetup;
        data.creditCards = parts.creditCards;
        data.cardBrands = parts.cardBrands;
        return data;
    }

    /** A card brand's icon: a plain blue card shape. */
    private static byte[] brandIcon() throws Exception {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(40, 26, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(new java.awt.Color(0x1a1f71));
        g.fillRoundRect(0, 0, 40, 26, 6, 6);
        g.dispose();
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", bytes);
        return bytes.toByteArray();
    }

    /**
     * The pages the pay screens open (terms texts; the limits page; the auto charge page; the payment history, empty as
     * payments are refused; the bank connection page, which
     * cannot connect a bank here), the card brands' icons and the card registration API, which refuses: no card can be
     * checked here.
     */
    private Route pages() {
        return new Route() {
            @Override
            public Response handle(Request request) throws Exception {
                if (request.path.startsWith("/pay/card/register")) {
                    return Response.json("{\"returnCode\":\"" + ErrorCode.GENERAL_USER_ERROR.getValue()
                            + "\",\"returnMessage\":\"Cards cannot be checked on this server.\"}");
                }
                if (request.path.startsWith("/pay/img/brand/")) {
                    return Response.ok("image/png", brandIcon());
                }
                String text = request.path.startsWith("/pay/page/bank") ? "Bank accounts cannot be connected on this server."
                        : request.path.startsWith("/pay/page/limits") ? "Limits are raised by identification."
                        : request.path.startsWith("/pay/page/auto-deposit") ? "Auto charge takes a connected bank account."
                        : request.path.startsWith("/pay/page/payment-history") ? "No payments: payments are refused on this server."
                        : "Terms: " + request.path.substring("/pay/page/".length());
                return Response.ok("text/html; charset=UTF-8", ("<html><body><p>" + text + "</p></body></html>")
                        .getBytes(java.nio.charset.Charset.forName("UTF-8")));
            }
        };
    }
}
