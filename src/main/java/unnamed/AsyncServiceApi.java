/*
 * Static entry points for the pay server calls. The methods queue one Runnable on the shared
 * ThreadPools executor and return at once, and the outcome later arrives through
 * AsyncTaskCallback.onResult(success, value, error) on whichever thread runs the task. Most
 * methods delegate to a dedicated task class, and the later ones pass a PayCall to the private
 * execute helper, which reports the same way. Several tasks store what they fetched in the
 * PayFlowState or CardManager singletons before calling back. clearCachesFor does the same
 * synchronously for a SettingsBundle, and methods taking a tokenCallback may first request a token
 * and report it through that second callback.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import jp.quatenex.line.androig.util.AsyncTaskCallback;
import jp.quatenex.line.androig.util.ThreadPools;

public final class AsyncServiceApi {
    /**
     * The task stores the fetched Account through PayFlowState.setCardInfo before the callback
     * sees it, so PayFlowState is already updated when success is reported.
     */
    public static void fetchUserInfo(AsyncTaskCallback<Account> callback) {
        ThreadPools.getExecutor().execute(new FetchUserInfoTask(callback));
    }

    /**
     * Reads the balance through getPaymentContext, and unlike fetchUserInfo nothing is written to
     * PayFlowState.
     */
    public static void fetchBalance(AsyncTaskCallback<BalanceInfo> callback) {
        ThreadPools.getExecutor().execute(new FetchBalanceTask(callback));
    }

    /**
     * Cancels the payment of the transaction on the server; the callback gets no result value.
     */
    public static void cancelTransaction(final String transactionId, final AsyncTaskCallback callback) {
        // This method builds its Runnable inline rather than through a task class or execute, but
        // it reports the same way.
        ThreadPools.getExecutor().execute(new Runnable() {
            public void run() {
                try {
                    ServiceLocator.getPayment().cancelPayment(transactionId);
                    // Success carries neither a value nor an error. If the callback itself throws
                    // while handling success, the catch below reports the same call to it again as
                    // a failure.
                    callback.onResult(true, null, null);
                } catch (Throwable e) {
                    callback.onResult(false, null, e);
                }
            }
        });
    }

    public static void runSetupWithOptions(RSAEncryptedPassword session, Set<String> featureTypes, PayStatusType statusType, String version, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new SetupWithOptionsTask(session, featureTypes, statusType, version, callback));
    }

    public static void fetchAccountDetail(int infoType, AsyncTaskCallback<PaymentSetting> callback) {
        ThreadPools.getExecutor().execute(new FetchAccountDetailTask(infoType, callback));
    }

    /**
     * The task passes offset, type and index to getPaymentEntries together with a fixed limit of
     * 20 that callers cannot change.
     */
    public static void fetchPagedList(String offset, String type, int index, AsyncTaskCallback<List<BankBranch>> callback) {
        ThreadPools.getExecutor().execute(new FetchPagedListTask(offset, type, index, callback));
    }

    /**
     * The fetched PaySessionData is handed to PayFlowState.setSessionData before the callback
     * runs, and a failed fetch leaves PayFlowState untouched.
     */
    public static void fetchSettings(AsyncTaskCallback<PaySessionData> callback) {
        ThreadPools.getExecutor().execute(new FetchSettingsTask(callback));
    }

    /**
     * Lists cards of type CARD_ALL with a null filter and passes the list to CardManager.setCards
     * before delivering the same list.
     */
    public static void fetchCreditCards(AsyncTaskCallback<List<AccountInfo>> callback) {
        ThreadPools.getExecutor().execute(new FetchCreditCardsTask(callback));
    }

    /**
     * Makes two requests. The CARD_ALL list goes to CardManager.setCards, and only the second,
     * CARD_DEPOSIT list reaches the callback. If the second request fails, CardManager has already
     * received the first list even though the callback reports failure.
     */
    public static void fetchDepositCards(AsyncTaskCallback<List<AccountInfo>> callback) {
        ThreadPools.getExecutor().execute(new FetchDepositCardsTask(callback));
    }

    /**
     * flagName, value and verified reach setPaymentEnabled in that order, and success carries a
     * null value.
     */
    public static void updateFlag(String flagName, String value, boolean verified, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new UpdateFlagTask(flagName, value, verified, callback));
    }

    /**
     * Traced through RegisterAccountTask, setPaymentFlag receives the token and then email, phone,
     * country, balance and feesAgreement in that order. Success on callback carries a null value.
     */
    public static void registerAccount(String tokenId, String email, String phone, String country,
                                       String balance, boolean feesAgreement, AsyncTaskCallback<String> tokenCallback, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new RegisterAccountTask(tokenId, tokenCallback, email, phone, country, balance, feesAgreement, callback));
    }

    /**
     * Calls clearPayment with userId, and success carries a null value.
     */
    public static void removeAccount(String userId, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new RemoveAccountTask(userId, callback));
    }

    /**
     * chargeMethod, email and phone reach authenticate in this order. The token rule is the same as in
     * registerAccount: tokenCallback is used only when tokenId is null or empty, and a failed
     * token request means callback never fires.
     */
    public static void authenticate(String tokenId, TradeType chargeMethod, String email, String phone, AsyncTaskCallback<String> tokenCallback, AsyncTaskCallback<ChargeConfirmInfo> callback) {
        ThreadPools.getExecutor().execute(new AuthenticateTask(tokenId, tokenCallback, chargeMethod, email, phone, callback));
    }

    /**
     * partnerId is used as the page number of getPaymentRecords, with a page size fixed at 20. For
     * example, partnerId 3 asks for page 3 at 20 records per page between startTime and endTime,
     * in sortOrder.
     */
    public static void fetchHistory(TradeType pinCode, long startTime, long endTime, int partnerId, TradeSort sortOrder, AsyncTaskCallback<List<TradeNumber>> callback) {
        ThreadPools.getExecutor().execute(new FetchHistoryTask(pinCode, startTime, endTime, partnerId, sortOrder, callback));
    }

    /**
     * Calls resetPayment with userId and reports success with a null value.
     */
    public static void deactivate(String userId, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new DeactivateTask(userId, callback));
    }

    /**
     * Calls getPaymentRecord with userId and delivers the returned Transaction as is.
     */
    public static void fetchUserDetail(String userId, AsyncTaskCallback<Transaction> callback) {
        ThreadPools.getExecutor().execute(new FetchUserDetailTask(userId, callback));
    }

    public static void submitRegistration(String tokenId, String email, String nickname, List<RequestTarget> permissions,
                                          Map<String, String> metadata, String phone, String deviceToken, AsyncTaskCallback<String> tokenCallback, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new SubmitRegistrationTask(tokenId, tokenCallback, email, nickname, permissions, metadata, phone, deviceToken, callback));
    }

    /**
     * Takes the same arguments as submitRegistration, and only the task that is queued differs.
     */
    public static void submitRegistrationUpdate(String tokenId, String email, String nickname, List<RequestTarget> permissions,
                                                Map<String, String> metadata, String phone, String deviceToken, AsyncTaskCallback<String> tokenCallback, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new SubmitRegistrationUpdateTask(tokenId, tokenCallback, email, nickname, permissions, metadata, phone, deviceToken, callback));
    }

    /**
     * One page of a transfer request's members, with the request (getTransferRequestInfo): the
     * detail screen asks for page 1, the member list screen for the later pages.
     */
    public static void fetchSettingsByIndex(String userId, int partnerId, AsyncTaskCallback<TransferRequestDetail> callback) {
        ThreadPools.getExecutor().execute(new FetchSettingsByIndexTask(userId, partnerId, callback));
    }

    public static final void setEnabled(boolean value, String name, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new SetEnabledTask(value, name, callback));
    }

    public static final void changeAgreementStatus(Set<String> termKeys, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new ChangeAgreementStatusTask(termKeys, callback));
    }

    public static final void confirmTransfer(String senderId, String pinCode, String email, String phone,
                                             String amount, String targetId, String signature, String recipient, String timestamp,
                                             String commandId, RSAEncryptedPassword request, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new ConfirmTransferTask(senderId, pinCode, email, phone, amount, targetId,
                signature, recipient, timestamp, commandId, request, callback));
    }

    /**
     * requestAccountAction funnels into this method after converting its own enums.
     */
    public static final void requestAuthToken(AuthTokenType command, String pin, AuthOption auth, AsyncTaskCallback<AuthTokenResult> callback) {
        ThreadPools.getExecutor().execute(new RequestAuthTokenTask(command, pin, auth, callback));
    }

    /**
     * requestAuthToken for the card screens, which name the operation and its option by their own
     * enums. Charging from a card is a deposit, the only action they ask for.
     */
    public static final void requestAccountAction(AccountActionType action, String accountId, AccountOptionType option, AsyncTaskCallback<AuthTokenResult> callback) {
        // Any action other than CHARGE is passed on as a null token type. The option is matched to
        // an AuthOption through getValue and findByValue, so the two enums must agree on those
        // values. accountId travels in the pin slot. A null option throws NullPointerException
        // here on the calling thread, before anything is queued, so callback never fires.
        requestAuthToken(action == AccountActionType.CHARGE ? AuthTokenType.DEPOSIT : null, accountId, AuthOption.findByValue(option.getValue()), callback);
    }

    public static final void setAllEnabled(boolean verified, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new SetAllEnabledTask(verified, callback));
    }

    public static final void fetchSettingsById(int partnerId, AsyncTaskCallback<SettingsBundle> callback) {
        ThreadPools.getExecutor().execute(new FetchSettingsByIdTask(partnerId, callback));
    }

    /**
     * Runs on the calling thread, not the executor. Each non-null part of reply is pushed to
     * PayFlowState (payment info, card info, session data) or to CardManager, and a null part
     * leaves the stored value alone. setCards runs before removeCards, so removals are applied
     * after the new list is set. A null reply throws NullPointerException.
     */
    public static final void clearCachesFor(SettingsBundle reply) {
        if (reply.paymentInfo != null) {
            PayFlowState.getInstance().setPaymentInfo(reply.paymentInfo);
        }
        if (reply.userInfo != null) {
            PayFlowState.getInstance().setCardInfo(reply.userInfo);
        }
        if (reply.sessionData != null) {
            PayFlowState.getInstance().setSessionData(reply.sessionData);
        }
        if (reply.cards != null) {
            CardManager.getInstance().setCards(reply.cards);
        }
        if (reply.removedCards != null) {
            CardManager.getInstance().removeCards(reply.removedCards);
        }
    }

    public static final void removeAccounts(String offset, List<String> names, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new RemoveAccountsTask(offset, names, callback));
    }

    public static final void fetchDetailTriple(String displayName, String outerId, String innerId, AsyncTaskCallback<VerifyTTSPinCodeSuccess> callback) {
        ThreadPools.getExecutor().execute(new FetchDetailTripleTask(displayName, outerId, innerId, callback));
    }

    public static final void fetchListByCode(int paymentInfoCode, AsyncTaskCallback<List<TransactionHistoryItem>> callback) {
        ThreadPools.getExecutor().execute(new FetchListByCodeTask(paymentInfoCode, callback));
    }

    public static void cancelPending(String id, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new CancelPendingTask(id, callback));
    }

    public static void fetchTypeInfo(String infoType, AsyncTaskCallback<PaymentRequestAuth> callback) {
        ThreadPools.getExecutor().execute(new FetchTypeInfoTask(infoType, callback));
    }

    public static void fetchPayConfig(AsyncTaskCallback<AccountSettings> callback) {
        ThreadPools.getExecutor().execute(new FetchPayConfigTask(callback));
    }

    public static void submitForm(BankAccountType bankAccountType, String email, String nickname, String accountName,
                                  BankDepositRequest depositRequest, String phone, AsyncTaskCallback<PaymentAuthenticationInfo> callback) {
        ThreadPools.getExecutor().execute(new SubmitFormTask(bankAccountType, email, nickname, accountName, depositRequest, phone, callback));
    }

    public static void fetchBankAccount(String id, String name, AsyncTaskCallback<BankAccountResult> callback) {
        ThreadPools.getExecutor().execute(new FetchBankAccountTask(id, name, callback));
    }

    public static void fetchBankAccountWithDetails(String bankCode, String branchCode,
                                                   String accountType, String transferType, String accountNumber, String accountHolder,
                                                   AsyncTaskCallback<BankAccountResult> callback) {
        ThreadPools.getExecutor().execute(new FetchBankAccountWithDetailsTask(bankCode, branchCode, accountType, transferType, accountNumber, accountHolder, callback));
    }

    public static void fetchBankAccountByPair(String phone, String verificationCode, AsyncTaskCallback<BankAccountResult> callback) {
        ThreadPools.getExecutor().execute(new FetchBankAccountByPairTask(phone, verificationCode, callback));
    }

    public static void fetchToken(String bankCode, AsyncTaskCallback<String> callback) {
        ThreadPools.getExecutor().execute(new FetchTokenTask(bankCode, callback));
    }

    public static void fetchBankEntries(CardType command, String bankCode, AsyncTaskCallback<List<AccountInfo>> callback) {
        ThreadPools.getExecutor().execute(new FetchBankEntriesTask(command, bankCode, callback));
    }

    public static void fetchString(String bankCode, AsyncTaskCallback<String> callback) {
        ThreadPools.getExecutor().execute(new FetchStringTask(bankCode, callback));
    }

    public static void fetchBankInfo(String bankCode, AsyncTaskCallback<BankInfo> callback) {
        ThreadPools.getExecutor().execute(new FetchBankInfoTask(bankCode, callback));
    }

    public static void fetchAccountSettingsData(PayFlowType flowType, String userId, boolean refreshState, AsyncTaskCallback<AccountSettingsData> callback) {
        ThreadPools.getExecutor().execute(new FetchAccountSettingsDataTask(flowType, userId, refreshState, callback));
    }

    public static final void applyChange(FeatureSettings newSettings, PayFlowType flowType, String regionCode, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new ApplyChangeTask(newSettings, flowType, regionCode, callback));
    }

    public static void authorizeTransfer(String pin, PayFlowType data, String signToken, String formattedTime,
                                         String tokenValue, boolean requestId, AsyncTaskCallback<String> tokenCallback, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new AuthorizeTransferTask(pin, tokenCallback, data, signToken, formattedTime, tokenValue, requestId, callback));
    }

    public static void closeAccount(String bankCode, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new CloseAccountTask(bankCode, callback));
    }

    public static void applyPaymentMethod(PaymentMethod paymentMethod, String bankCode, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new ApplyPaymentMethodTask(paymentMethod, bankCode, callback));
    }

    public static void resetAccount(String bankCode, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new ResetAccountTask(bankCode, callback));
    }

    public static void fetchAmountQuote(String type, String amount, AsyncTaskCallback<PaymentAmounts> callback) {
        ThreadPools.getExecutor().execute(new FetchAmountQuoteTask(type, amount, callback));
    }

    public static void fetchCardFormData(DensityBucket code, AsyncTaskCallback<LineCardFormData> callback) {
        ThreadPools.getExecutor().execute(new FetchCardFormDataTask(code, callback));
    }

    public static void fetchServiceStatus(AsyncTaskCallback<Boolean> callback) {
        ThreadPools.getExecutor().execute(new FetchServiceStatusTask(callback));
    }

    /** One remote call, run by execute below. */
    private interface PayCall<T> {
        /**
         * Whatever this throws, checked or not, is caught by execute and handed to the callback as
         * a failure.
         */
        T call() throws Exception;
    }

    /** Runs call on the shared executor and reports it to callback the way the tasks above do. */
    private static <T> void execute(final PayCall<T> call, final AsyncTaskCallback<T> callback) {
        // Each call gets its own Runnable, so callbacks of separate calls are not ordered by this
        // class and depend only on how the executor runs them.
        ThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // call.call() runs first, so an exception skips the success report. An
                    // exception thrown by the callback while handling success is caught as well
                    // and reported to it as a failure.
                    callback.onResult(true, call.call(), null);
                } catch (Throwable e) {
                    callback.onResult(false, null, e);
                }
            }
        });
    }

    /** The ways the user may still authenticate with, for the pay screens that check them. */
    public static void getPaymentAvailableAuth(AsyncTaskCallback<PaymentAvailableAuth> callback) {
        // The lock mode is fixed to PASSWORD here, and callers cannot choose another.
        execute(new PayCall<PaymentAvailableAuth>() {
            public PaymentAvailableAuth call() throws Exception {
                return ServiceLocator.getPayment().getAvailableAuth(PassLockMode.PASSWORD);
            }
        }, callback);
    }

    /** The ways the user may prove who they are before resetting the pay password. */
    public static void requestPasswordReset(AsyncTaskCallback<PaymentAvailableAuth> callback) {
        execute(new PayCall<PaymentAvailableAuth>() {
            public PaymentAvailableAuth call() throws Exception {
                return ServiceLocator.getPayment().getAvailableAuth(PassLockMode.PASSWORD);
            }
        }, callback);
    }

    /** Addresses for a postal code, searched the given way. */
    public static void searchAddress(final SearchType type, final String keyword, AsyncTaskCallback<List<AddressInfo>> callback) {
        // Converts by enum constant name. A SearchType with no AddressSearchType of the same name
        // makes valueOf throw IllegalArgumentException here on the calling thread, before anything
        // is queued, so the callback never hears of it.
        fetchAwzList(AddressSearchType.valueOf(type.name()), keyword, callback);
    }

    public static void fetchAwzList(final AddressSearchType type, final String keyword, AsyncTaskCallback<List<AddressInfo>> callback) {
        execute(new PayCall<List<AddressInfo>>() {
            public List<AddressInfo> call() throws Exception {
                // type is already an AddressSearchType on this path, so no name conversion
                // happens.
                return ServiceLocator.getPayment().searchAddress(type, keyword);
            }
        }, callback);
    }

    /** Confirms a payment authorised by the token the additional authentication returned. */
    public static void confirmAuthToken(final String authToken, AsyncTaskCallback<Void> callback) {
        execute(new PayCall<Void>() {
            public Void call() throws Exception {
                // Any result of deletePayment is dropped, and success carries a null value.
                ServiceLocator.getPayment().deletePayment(authToken);
                return null;
            }
        }, callback);
    }

    public static void authByBalance(final String name, final String pin, AsyncTaskCallback<PaymentAuthenticationInfo> callback) {
        execute(new PayCall<PaymentAuthenticationInfo>() {
            public PaymentAuthenticationInfo call() throws Exception {
                // Passes name and pin to getPaymentStatus and delivers its
                // PaymentAuthenticationInfo directly.
                return ServiceLocator.getPayment().getPaymentStatus(name, pin);
            }
        }, callback);
    }

    public static void authByIndividualInfo(final String name1, final String name2, final String area, final String street,
            final String birthDate, final String sessionId, AsyncTaskCallback<PaymentAuthenticationInfo> callback) {
        execute(new PayCall<PaymentAuthenticationInfo>() {
            public PaymentAuthenticationInfo call() throws Exception {
                // The six strings reach getPaymentResult in the order given, with sessionId last.
                return ServiceLocator.getPayment().getPaymentResult(name1, name2, area, street, birthDate, sessionId);
            }
        }, callback);
    }

    public static void authByReferenceNo(final String reference, final String sessionId, AsyncTaskCallback<PaymentAuthenticationInfo> callback) {
        execute(new PayCall<PaymentAuthenticationInfo>() {
            public PaymentAuthenticationInfo call() throws Exception {
                // reference and sessionId go to getPaymentAccount in that order.
                return ServiceLocator.getPayment().getPaymentAccount(reference, sessionId);
            }
        }, callback);
    }

    /** Checks that the flow may be authorised the given way (checkAuthType). */
    public static void requestAuth(final AuthType type, final PayFlowType flowType, final String flowKey, AsyncTaskCallback<Void> callback) {
        execute(new PayCall<Void>() {
            public Void call() throws Exception {
                // AuthType is converted to FeatureSettings by constant name inside the PayCall.
                // Unlike searchAddress, a name with no match throws IllegalArgumentException on
                // the executor, and the callback receives it as a failure.
                ServiceLocator.getPayment().sendPayment(FeatureSettings.valueOf(type.name()), flowType, flowKey);
                return null;
            }
        }, callback);
    }

    /** The payment URL a scanned or typed pay code stands for. */
    public static void requestCodeInfo(final String code, AsyncTaskCallback<String> callback) {
        execute(new PayCall<String>() {
            public String call() throws Exception {
                return ServiceLocator.getPayment().getPaymentStatusText(code);
            }
        }, callback);
    }

    /** The amounts of a payment when the given number of points is used on it. */
    public static void fetchPointAmounts(final String paymentId, final String pointAmount, AsyncTaskCallback<PaymentAmounts> callback) {
        execute(new PayCall<PaymentAmounts>() {
            public PaymentAmounts call() throws Exception {
                return ServiceLocator.getPayment().getPaymentSummaryPair(paymentId, pointAmount);
            }
        }, callback);
    }

    /** The detail of one transaction, for its confirm screen. */
    public static void fetchPaymentDetail(final String transactionId, AsyncTaskCallback<PaymentDetail> callback) {
        execute(new PayCall<PaymentDetail>() {
            public PaymentDetail call() throws Exception {
                return ServiceLocator.getPayment().getPaymentSetting(transactionId);
            }
        }, callback);
    }

    /** One transfer as its detail screen shows it (getTransferInfo). */
    public static void fetchTransferDetail(final String transferId, AsyncTaskCallback<TransferDetail> callback) {
        execute(new PayCall<TransferDetail>() {
            public TransferDetail call() throws Exception {
                return ServiceLocator.getPayment().getTransferDetail(transferId);
            }
        }, callback);
    }

    /** Asks the given members of a transfer request again to pay; success carries a null result. */
    public static void requestTransferAgain(final String requestId, final List<String> mids, AsyncTaskCallback<Void> callback) {
        execute(new PayCall<Void>() {
            public Void call() throws Exception {
                // mids are passed on as given, and success carries a null value.
                ServiceLocator.getPayment().requestTransferAgain(requestId, mids);
                return null;
            }
        }, callback);
    }

    /** The phone number of a transfer's target, for the sender's confirm dialog (getTransferTargetInfo). */
    public static void fetchCtn(final String targetId, AsyncTaskCallback<String> callback) {
        execute(new PayCall<String>() {
            public String call() throws Exception {
                // Only the ctn field of the returned detail is delivered. If getPaymentDetail
                // returns null, the resulting NullPointerException is caught by execute and
                // reported as a failure.
                return ServiceLocator.getPayment().getPaymentDetail(targetId).ctn;
            }
        }, callback);
    }

    /** The form for issuing a card, with the design images for the screen's density. */
    public static void fetchLineCardForm(final DensityBucket density, AsyncTaskCallback<LineCardFormData> callback) {
        execute(new PayCall<LineCardFormData>() {
            public LineCardFormData call() throws Exception {
                return ServiceLocator.getPayment().getLineCardForm(density);
            }
        }, callback);
    }
}
