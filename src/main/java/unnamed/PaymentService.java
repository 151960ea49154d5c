package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Payment operations. Methods that declare throws add PayException to the usual service
 * exceptions. The rest declare none, so their failures can only be unchecked. No method takes a
 * callback, so every result is returned directly.
 */
public interface PaymentService extends Service2 {
  PaymentOrder getPaymentOrder(PaymentOrderRequest paramPaymentOrderRequest, String paramString, PaymentOrderOption paramPaymentOrderOption) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentAuthenticationInfo getPaymentItem(BankAccountType paramBankAccountType, String paramString1, String paramString2, String paramString3, BankDepositRequest paramBankDepositRequest, String paramString4) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * Returns the same type as getPaymentItem, getPaymentResult and getPaymentAccount.
   */
  PaymentAuthenticationInfo getPaymentStatus(String paramString1, String paramString2) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * All six parameters are strings, so the compiler cannot catch swapped arguments; keep the
   * order.
   */
  PaymentAuthenticationInfo getPaymentResult(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentAvailableAuth getPaymentMethod(PassLockMode paramPassLockMode) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  AuthConfig getPaymentBalance(PaymentInfoRequest paramPaymentInfoRequest, Map<CacheableSettingType, Long> paramMap) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  AccountSettingsData getPaymentHistory(PayFlowType paramPayFlowType, String paramString, boolean paramBoolean) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentProduct getPaymentProduct(int paramInt) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  LineCardFormData getPaymentInfo(PaymentInfoRequest paramPaymentInfoRequest) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * Unlike most neighbouring getters, this declares no checked exceptions.
   */
  PaymentLink getPaymentLink(String paramString);

  VerifyTTSPinCodeSuccess getPaymentToken(String paramString1, String paramString2, String paramString3) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * Returns PaymentCard, the element type of getPaymentRecords.
   */
  PaymentCard getPaymentCard(String paramString1, PaymentCardType paramPaymentCardType, String paramString2, String paramString3);

  PaymentRate getPaymentRate(String paramString, int paramInt1, int paramInt2);

  PaymentReceipt getPaymentReceipt(PaymentReceiptRequest paramPaymentReceiptRequest) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * Nine of the ten parameters are strings, so a reordering still compiles; callers must match the
   * positions exactly.
   */
  String getPaymentSummary(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, PaymentSummaryType paramPaymentSummaryType, String paramString6, String paramString7, String paramString8, RSAEncryptedLoginInfo paramRSAEncryptedLoginInfo);

  List<PaymentPageItem> getPaymentPage(int paramInt1, int paramInt2);

  List<PaymentListItem> getPaymentList(BankAccountType paramBankAccountType);

  List<PaymentDetailItem> getPaymentDetails(PaymentDetailType paramPaymentDetailType, String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * Two longs followed by two ints; swapping either pair still compiles, so keep the order.
   */
  List<PaymentCard> getPaymentRecords(PaymentCardType paramPaymentCardType, long paramLong1, long paramLong2, int paramInt1, int paramInt2, PaymentRecordFilter paramPaymentRecordFilter);

  List<PaymentScheduleEntry> getPaymentSchedule(String paramString, long paramLong1, long paramLong2, int paramInt);

  /**
   * Returns the same element type as getPaymentListing.
   */
  List<AccountInfo> getPaymentOptions(String paramString, CardType paramCardType);

  List<PaymentEntry> getPaymentEntries(String paramString1, String paramString2, int paramInt1, int paramInt2);

  List<PaymentSetItem> getPaymentSet(List<String> paramList, ProfileImageRequest paramProfileImageRequest) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void sendPayment(FeatureSettings paramFeatureSettings, PayFlowType paramPayFlowType, String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void sendPaymentInfo(PaymentMethod paramPaymentMethod, String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void handlePayment(RSAEncryptedPassword paramRSAEncryptedPassword);

  /**
   * Takes two encrypted passwords of the same type, so their order is not checked by the compiler.
   */
  void handlePaymentPair(RSAEncryptedPassword paramRSAEncryptedPassword1, RSAEncryptedPassword paramRSAEncryptedPassword2, String paramString);

  void handlePaymentText(RSAEncryptedPassword paramRSAEncryptedPassword, String paramString);

  void handlePaymentSet(RSAEncryptedPassword paramRSAEncryptedPassword, Set<String> paramSet, PayStatusType paramPayStatusType, String paramString);

  void sendPaymentRequest(String paramString1, PayFlowType paramPayFlowType, String paramString2, String paramString3, String paramString4, boolean paramBoolean) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void sendPaymentData(String paramString1, String paramString2, RSAEncryptedLoginInfo paramRSAEncryptedLoginInfo, String paramString3) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * Six strings before the login info; positions are not type-checked.
   */
  void sendPaymentNotice(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, RSAEncryptedLoginInfo paramRSAEncryptedLoginInfo);

  /**
   * Fourteen strings and one long; only the long at the ninth position is distinguished by type.
   */
  void sendPaymentReceipt(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, long paramLong, String paramString9, String paramString10, String paramString11, String paramString12, String paramString13, String paramString14);

  /**
   * Ten strings before the password; a reordering still compiles.
   */
  void sendPaymentUpdate(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, RSAEncryptedPassword paramRSAEncryptedPassword);

  /**
   * Eight strings before the set, and it declares checked exceptions, unlike the other send
   * methods with many string parameters.
   */
  void sendPaymentBatch(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, Set<String> paramSet) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void setPaymentFlag(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, boolean paramBoolean);

  void setPaymentEnabled(String paramString1, String paramString2, boolean paramBoolean);

  void setPaymentOptions(String paramString1, String paramString2, String paramString3, List<PaymentOptionItem> paramList, Map<String, String> paramMap, String paramString4, String paramString5);

  void setPaymentItems(String paramString1, String paramString2, List<PaymentItemEntry> paramList, String paramString3, String paramString4, String paramString5, RSAEncryptedLoginInfo paramRSAEncryptedLoginInfo, String paramString6);

  /**
   * One of the few set methods that declares checked exceptions; setPaymentState is the other.
   */
  void setPaymentIds(String paramString, List<String> paramList) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void setPaymentKeys(Set<String> paramSet);

  void setPaymentState(boolean paramBoolean) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void setPaymentHandler(boolean paramBoolean, RSAEncryptedPassword paramRSAEncryptedPassword);

  void setPaymentMode(boolean paramBoolean, String paramString);

  /**
   * Returns a plain boolean and declares no checked exceptions.
   */
  boolean isPaymentReady();

  PaymentAuthenticationInfo getPaymentAccount(String paramString1, String paramString2) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentConfig getPaymentConfig(String paramString);
  Account getPaymentSession();

  List<AccountInfo> getPaymentListing(BankAccountType paramBankAccountType);

  /**
   * Same parameter shape as getPaymentSchedule, but yields PaymentRate entries.
   */
  List<PaymentRate> getPaymentTotals(String paramString, long paramLong1, long paramLong2, int paramInt);

  void submitPayment(RSAEncryptedPassword paramRSAEncryptedPassword) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  /**
   * Same parameter list as sendPaymentNotice.
   */
  void submitPaymentNotice(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, RSAEncryptedLoginInfo paramRSAEncryptedLoginInfo);

  /**
   * Same parameter list as setPaymentOptions.
   */
  void submitPaymentOptions(String paramString1, String paramString2, String paramString3, List<PaymentOptionItem> paramList, Map<String, String> paramMap, String paramString4, String paramString5);

  BalanceInfo getPaymentContext();

  PaymentSummary getPaymentSummaryPair(String paramString1, String paramString2) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentSetting getPaymentSetting(String paramString);

  /**
   * Yields CardBrand, not the PaymentCard entries of getPaymentRecords.
   */
  List<CardBrand> getPaymentRecordsAll();

  void clearPayment(String paramString);

  PaySessionData getPaymentCatalog();

  void resetPayment(String paramString);

  AccountSettings getPaymentPolicy();

  PaymentScheduleEntry getPaymentRecord(String paramString);

  /**
   * Yields PaymentUserJobInfo entries, unrelated to the String returned by getPaymentSummary.
   */
  List<PaymentUserJobInfo> getPaymentSummaryAll();

  void cancelPayment(String paramString);

  /**
   * Takes no arguments and returns a String. getPaymentToken, by contrast, takes three strings and
   * returns VerifyTTSPinCodeSuccess.
   */
  String getPaymentToken2() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  String getPaymentUrl(String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  String getPaymentStatusText(String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  List<LineMoneyPurpose> getPaymentHistoryAll() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentOptionsInfo getPaymentOptionsAll() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentDetail getPaymentDetail(String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentAccountsInfo getPaymentAccountAll() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void deletePayment(String paramString) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentLimits getPaymentLimits() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  void confirmPayment(String paramString);

  String getPaymentCode() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  String getPaymentKey() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentSettingsInfo getPaymentSettings() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  List<PaymentMethod> getPaymentBeneficiaries() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentCurrency getPaymentCurrency() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;

  PaymentMethodsInfo getPaymentMethods() throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException;
}
