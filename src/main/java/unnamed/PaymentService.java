/*
 * Declares the pay client. Members that declare checked errors add PayException to the protocol,
 * service and Thrift application errors, while many others declare none. The default methods build
 * screen-level values on the abstract calls: getUserInfo maps the unregister check to a
 * PayResultCode, getPaymentInfo() and getPayInfo read parts of one masked getPaymentInfo(int)
 * result, getTransferTargets turns friend profiles into TransferItems, and getAccountResponse
 * pairs the balance with the first withdrawal account. Other defaults only forward to an abstract
 * call under another name, and getDepositLimit reads the session data held by PayFlowState instead
 * of calling this interface. ServiceLocator.getPayment returns the cached instance.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface PaymentService extends Service2 {
  /**
   * Like every member here that declares checked errors, this adds PayException to the three
   * errors the other services declare.
   */
  OperationTime getPaymentOrder(AuthTokenType paramPaymentOrderRequest, String paramString, AuthOption paramPaymentOrderOption) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentAuthenticationInfo getPaymentItem(BankAccountType paramBankAccountType, String paramString1, String paramString2, String paramString3, BankDepositRequest paramBankDepositRequest, String paramString4) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentAuthenticationInfo getPaymentStatus(String paramString1, String paramString2) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentAuthenticationInfo getPaymentResult(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * getAvailableAuth forwards here with its PassLockMode unchanged.
   */
  PaymentAvailableAuth getPaymentMethod(PassLockMode paramPassLockMode) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  AuthConfig getPaymentBalance(SettingsRequest paramPaymentInfoRequest, Map<CacheableSettingType, Long> paramMap) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * getPayFlowSettings forwards here with all three arguments in the same order.
   */
  AccountSettingsData getPaymentHistory(PayFlowType paramPayFlowType, String paramString, boolean paramBoolean) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * The int selects parts by PaymentInfoType value, as the callers below pass getValue() results;
   * the returned PaymentInfoResult exposes those parts as fields such as countrySettingV4,
   * creditCards and cardBrands.
   */
  PaymentInfoResult getPaymentInfo(int paramInt) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /** The pay account's settings: the COUNTRY_SETTING_V4 part of the payment info. */
  default AccountSettings getPaymentInfo() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException {
    // Asks only for the COUNTRY_SETTING_V4 part and reads its field directly, so it expects a
    // non-null result, whereas getPayInfo checks for null first.
    return getPaymentInfo(PaymentInfoType.COUNTRY_SETTING_V4.getValue()).countrySettingV4;
  }

  LineCardFormData getLineCardForm(DensityBucket paramPaymentInfoRequest) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * Like the other members that declare no checked exception, failures here can reach the caller
   * only as unchecked exceptions, so a catch of PayException or ServiceException will not see
   * them.
   */
  PaymentRequest getPaymentLink(String paramString);

  VerifyTTSPinCodeSuccess getPaymentToken(String paramString1, String paramString2, String paramString3) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * Returns TradeNumber, the element type of getPaymentRecords.
   */
  TradeNumber getPaymentCard(String paramString1, TradeType paramPaymentCardType, String paramString2, String paramString3);

  TransferRequestDetail getPaymentRate(String paramString, int paramInt1, int paramInt2);

  /** getTransferInfo: one transfer as its detail screen shows it. */
  TransferDetail getTransferDetail(String transferId) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /** requestTransferAgain: asks the given members of a transfer request again to pay their share. */
  void requestTransferAgain(String requestId, List<String> mids) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * getUserInfo reads the code field of the returned CheckResult with no null check, so this must
   * return an object.
   */
  CheckResult getStatus(ServiceType paramPaymentReceiptRequest) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  String getPaymentSummary(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, TransferType paramPaymentSummaryType, String paramString6, String paramString7, String paramString8, RSAEncryptedLoginInfo paramRSAEncryptedLoginInfo);

  List<TransactionHistoryItem> getPaymentPage(int paramInt1, int paramInt2);

  /**
   * Filters by BankAccountType as getPaymentListing does, but yields HistoryEntry items rather
   * than AccountInfo.
   */
  List<HistoryEntry> getPaymentList(BankAccountType paramBankAccountType);

  List<AddressInfo> searchAddress(AddressSearchType paramPaymentDetailType, String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  List<TradeNumber> getPaymentRecords(TradeType paramPaymentCardType, long paramLong1, long paramLong2, int paramInt1, int paramInt2, TradeSort paramPaymentRecordFilter);

  List<Transaction> getPaymentSchedule(String paramString, long paramLong1, long paramLong2, int paramInt);

  /**
   * getCards forwards here unchanged.
   */
  List<AccountInfo> getPaymentOptions(String paramString, CardType paramCardType);

  List<BankBranch> getPaymentEntries(String paramString1, String paramString2, int paramInt1, int paramInt2);

  /**
   * getTransferTargets iterates the returned list directly and reads each profile's mid and its
   * int status field.
   */
  List<FriendProfile> getPaymentSet(List<String> paramList, ProfileImageRequest paramProfileImageRequest) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * Returns nothing, so a normal return is the only sign of success; like getPaymentHistory it
   * takes a PayFlowType.
   */
  void sendPayment(FeatureSettings paramFeatureSettings, PayFlowType paramPayFlowType, String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void sendPaymentInfo(PaymentMethod paramPaymentMethod, String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * resumeWithPassword forwards here; like handlePaymentText it takes an RSAEncryptedPassword and
   * declares no checked exception.
   */
  void handlePayment(RSAEncryptedPassword paramRSAEncryptedPassword);

  /**
   * updatePassword forwards here with the three arguments in the same order.
   */
  void changePassword(RSAEncryptedPassword paramRSAEncryptedPassword1, RSAEncryptedPassword paramRSAEncryptedPassword2, String paramString);

  /**
   * submitAuthPassword forwards here with the password first and the string second.
   */
  void handlePaymentText(RSAEncryptedPassword paramRSAEncryptedPassword, String paramString);

  void handlePaymentSet(RSAEncryptedPassword paramRSAEncryptedPassword, Set<String> paramSet, PayStatusType paramPayStatusType, String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void sendPaymentRequest(String paramString1, PayFlowType paramPayFlowType, String paramString2, String paramString3, String paramString4, boolean paramBoolean) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void login(String paramString1, String paramString2, RSAEncryptedLoginInfo paramRSAEncryptedLoginInfo, String paramString3) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * Same parameter list as submitPaymentNotice, but a separate abstract method, so the
   * implementation decides what each one sends.
   */
  void sendPaymentNotice(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, RSAEncryptedLoginInfo paramRSAEncryptedLoginInfo);

  void submitIdentification(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, long paramLong, String paramString9, String paramString10, String paramString11, String paramString12, String paramString13, String paramString14);

  void sendPaymentUpdate(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, RSAEncryptedPassword paramRSAEncryptedPassword);

  void sendPaymentBatch(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, Set<String> paramSet) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void setPaymentFlag(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, boolean paramBoolean);

  void setPaymentEnabled(String paramString1, String paramString2, boolean paramBoolean);

  /**
   * Same parameter list as submitPaymentOptions; the two are separate abstract methods.
   */
  void setPaymentOptions(String paramString1, String paramString2, String paramString3, List<RequestTarget> paramList, Map<String, String> paramMap, String paramString4, String paramString5);

  void setPaymentItems(String paramString1, String paramString2, List<PaymentItem> paramList, String paramString3, String paramString4, String paramString5, RSAEncryptedLoginInfo paramRSAEncryptedLoginInfo, String paramString6);

  void setPaymentIds(String paramString, List<String> paramList) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void setPaymentKeys(Set<String> paramSet);

  /**
   * Declares the checked errors, unlike setPaymentHandler and setPaymentMode, which also take a
   * boolean.
   */
  void setPaymentState(boolean paramBoolean) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void setPaymentHandler(boolean paramBoolean, RSAEncryptedPassword paramRSAEncryptedPassword);

  void setPaymentMode(boolean paramBoolean, String paramString);

  boolean isPaymentReady();

  /**
   * Same two-string shape and PaymentAuthenticationInfo result as getPaymentStatus, but a distinct
   * call.
   */
  PaymentAuthenticationInfo getPaymentAccount(String paramString1, String paramString2) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentRequestAuth getPaymentConfig(String paramString);
  Account getPaymentSession();

  /**
   * getAccountResponse calls this with BANK_WITHDRAWAL and accepts null or an empty list.
   */
  List<AccountInfo> getPaymentListing(BankAccountType paramBankAccountType);

  /**
   * Same parameter shape as getPaymentSchedule, but yields TransferRequest entries.
   */
  List<TransferRequest> getPaymentTotals(String paramString, long paramLong1, long paramLong2, int paramInt);

  void validatePassword(RSAEncryptedPassword paramRSAEncryptedPassword) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void submitPaymentNotice(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, RSAEncryptedLoginInfo paramRSAEncryptedLoginInfo);

  void submitPaymentOptions(String paramString1, String paramString2, String paramString3, List<RequestTarget> paramList, Map<String, String> paramMap, String paramString4, String paramString5);

  /**
   * getAccountResponse passes this value on to AccountResponse as it is, null included.
   */
  BalanceInfo getPaymentContext();

  /**
   * The user's pay state for the service, from the unregister check: OK when the account may go,
   * NOT_ALIVE_USER when there is no live pay user, and a null code for any other answer.
   */
  default PayUserInfo getUserInfo(ServiceType type) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException {
    // check.code is read directly, so getStatus must not return null here.
    CheckResult check = getStatus(type);
    // A new PayUserInfo, so every field other than resultCode keeps its default.
    PayUserInfo info = new PayUserInfo();
    // Enum constants compare by identity; e.g. a code of NOT_ALIVE_USER fails this test and sets
    // NOT_ALIVE_USER in the second branch.
    if (check.code == UnregisterCheckCode.OK) {
      info.resultCode = PayResultCode.OK;
    } else if (check.code == UnregisterCheckCode.NOT_ALIVE_USER) {
      info.resultCode = PayResultCode.NOT_ALIVE_USER;
    }
    return info;
  }

  /** The payment request of a transaction: its payment detail, with the transaction id; null when the server has none. */
  default PaymentInformation getPaymentRequestInfo(String transactionId) {
    // The only abstract call here; a null from it returns before any PaymentInformation is built
    // from it.
    PaymentDetail detail = getPaymentSetting(transactionId);
    if (detail == null) {
      return null;
    }
    PaymentInformation info = new PaymentInformation(detail);
    // The id passed in is set after construction, so the result carries the id the caller asked
    // with.
    info.transactionId = transactionId;
    return info;
  }

  /** The parts of the payment info named by the PaymentInfoType mask, sorted by their types. */
  default PayInfo getPayInfo(int mask) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException {
    PaymentInfoResult result = getPaymentInfo(mask);
    // A null result gives a null PayInfo rather than an empty one, so callers must check.
    if (result == null) {
      return null;
    }
    // A fresh object; each field below takes the reference held by the result, so parts the mask
    // did not request are carried over as the result holds them.
    PayInfo info = new PayInfo();
    info.countrySettings = result.countrySettingV4;
    info.transactionSetup = result.userInfoEx;
    info.userInfoEx = result.transactionSetup;
    info.creditCards = result.creditCards;
    info.cardBrands = result.cardBrands;
    return info;
  }

  /** The balance left in the account and the first bank account it can be withdrawn to (null when none). */
  default AccountResponse getAccountResponse() {
    // Only withdrawal accounts are asked for; a null and an empty list both leave the account
    // null.
    List<AccountInfo> accounts = getPaymentListing(BankAccountType.BANK_WITHDRAWAL);
    // The first entry wins, e.g. accounts [A, B] pair the balance with A.
    return new AccountResponse(getPaymentContext(), accounts != null && !accounts.isEmpty() ? accounts.get(0) : null);
  }

  PaymentAmounts getPaymentSummaryPair(String paramString1, String paramString2) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * getPaymentRequestInfo treats a null return as no payment request for the transaction.
   */
  PaymentDetail getPaymentSetting(String paramString);

  /**
   * Yields CardBrand, not the TradeNumber entries of getPaymentRecords.
   */
  List<CardBrand> getCardTypes();

  void clearPayment(String paramString);

  /**
   * Returns the same PaySessionData type that getDepositLimit reads from PayFlowState; that
   * default does not call this method.
   */
  PaySessionData getPaymentCatalog();

  void resetPayment(String paramString);

  /**
   * Returns AccountSettings, the type getPaymentInfo() extracts from the COUNTRY_SETTING_V4 part,
   * through a separate call.
   */
  AccountSettings getPaymentPolicy();

  Transaction getPaymentRecord(String paramString);

  List<PaymentUserJobInfo> getSecondaryOptions();

  void cancelPayment(String paramString);

  String issueRequestToken() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  String getPaymentUrl(String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  String getPaymentStatusText(String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  List<LineMoneyPurpose> getPrimaryOptions() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  RSAKey issueRSAKey() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  TransferTargetInfo getPaymentDetail(String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  OneTimeKey getOneTimeKey() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void deletePayment(String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  SettingsMenuInfo getPaymentLimits() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void confirmPayment(String paramString);

  String getPaymentCode() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  String getPaymentKey() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentMethodInfo getMyCodePaymentMethod() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  List<PaymentMethod> getPaymentMethods() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  UpdatedTermsInfo getUpdatedTerms() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  MainDataResponse getMainData(int paramInt) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  TwAccountList getTwAccountList() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /** getFlowType under the name the pay main screen calls it by. */
  default AccountSettingsData getPayFlowSettings(PayFlowType paramPayFlowType, String paramString, boolean paramBoolean) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException {
    // Throws what getPaymentHistory throws, as it only forwards the call.
    return getPaymentHistory(paramPayFlowType, paramString, paramBoolean);
  }

  /** authPassword under the name the password screens call it by. */
  default void submitAuthPassword(RSAEncryptedPassword paramRSAEncryptedPassword, String paramString) {
    // Declares no checked exception, matching handlePaymentText, unlike getPayFlowSettings just
    // above.
    handlePaymentText(paramRSAEncryptedPassword, paramString);
  }

  /** resumeSuspendedUser under the name the password reset screen calls it by. */
  default void resumeWithPassword(RSAEncryptedPassword paramRSAEncryptedPassword) {
    handlePayment(paramRSAEncryptedPassword);
  }

  /** listLinePayCardAccounts under the name the code payment screens call it by. */
  default List<AccountInfo> getCards(String paramString, CardType paramCardType) {
    return getPaymentOptions(paramString, paramCardType);
  }

  /** The password change screen sends the current and the new password as changePassword does. */
  default void updatePassword(RSAEncryptedPassword paramRSAEncryptedPassword1, RSAEncryptedPassword paramRSAEncryptedPassword2, String paramString) {
    changePassword(paramRSAEncryptedPassword1, paramRSAEncryptedPassword2, paramString);
  }

  /** checkAvailableAuthMethods: the name the pay screens call getPaymentMethod by. */
  default PaymentAvailableAuth getAvailableAuth(PassLockMode paramPassLockMode) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException {
    return getPaymentMethod(paramPassLockMode);
  }

  /**
   * validateEligibleFriends for the transfer screens: each friend as a TransferItem, its status read from
   * the wire value (an unknown value counts as RESTRICTED, so no money is sent to that friend).
   */
  default List<TransferItem> getTransferTargets(List<String> mids, ProfileImageRequest request) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException {
    List<TransferItem> items = new java.util.ArrayList<TransferItem>();
    // values() returns a new array on each call, so it is taken once before the loop; a wire
    // status indexes it by ordinal.
    TransferItem.Status[] statuses = TransferItem.Status.values();
    // The list from getPaymentSet is iterated directly, so it must not be null; the result keeps
    // its order, one item per profile.
    for (FriendProfile profile : getPaymentSet(mids, request)) {
      // The bounds check keeps a negative or too large status from throwing
      // ArrayIndexOutOfBoundsException; e.g. with four constants, status 2 maps to the third, and
      // 4 or -1 to RESTRICTED.
      boolean known = profile.status >= 0 && profile.status < statuses.length;
      items.add(new TransferItem(profile.mid, known ? statuses[profile.status] : TransferItem.Status.RESTRICTED));
    }
    return items;
  }


  /**
   * The most one deposit into the balance (a bank deposit or a charge) may be, from the amount
   * settings of the DEPOSIT flow in the session data the pay screens cached in PayFlowState. Its
   * amount is empty when no limit is set or nothing is cached yet.
   */
  default AmountSetting getDepositLimit() {
    // getInstance gives the shared PayFlowState, so this sees whatever session data it holds at
    // call time.
    PaySessionData setup = PayFlowState.getInstance().getSessionData();
    // A missing session, a missing amountSettings map or a map with no DEPOSIT entry all give null
    // here, the last because Map.get returns null for an absent key.
    AmountSetting limit = setup != null && setup.amountSettings != null ? setup.amountSettings.get(PayFlowType.DEPOSIT) : null;
    // Returns a new empty AmountSetting instead of null, so callers need no null check; being
    // fresh each time, changes made to it are kept nowhere.
    return limit != null ? limit : new AmountSetting();
  }

  PointInfo getPoint() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;
}
