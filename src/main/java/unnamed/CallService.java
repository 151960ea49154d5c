/*
 * Declares the call requests: blocking getters that throw protocol, service or Thrift application
 * errors, fetch forms that pass their value to a Callback2, and three static helpers for the own
 * mid, the music ringtone flag and the stored ringtone. ServiceLocator hands out two separate
 * cached instances, for CALL and CALL_SECURE, and builds both from one client class.
 */
package unnamed;

import java.util.List;

public interface CallService extends Service2 {
  List<Friend> getCallList(String paramString) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  List<PaidCallUserRate> getCallDetails(String paramString1, String paramString2)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  List<ChatHistory2> getCallRoomList(PgCode paramPgCode, PaymentGateway paramPaymentGateway, String paramString1, String paramString2)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /**
   * fetchCallSession takes the same CoinPurchaseRequest and delivers the same ChatDetail through
   * its callback.
   */
  ChatDetail getCallSession(CoinPurchaseRequest paramCoinPurchaseRequest)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  Profile getCallInfo(long paramLong, String paramString)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  FileQueryResult getCallStatus(String paramString1, String paramString2, String paramString3)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  FileQueryResult startCall(CallType paramCallType, String paramString1, String paramString2, String paramString3, boolean paramBoolean, String paramString4)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  CoinPurchaseReceipt getCallPolicy(CoinPurchaseReservation paramCoinPurchaseReservation)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /**
   * Callback form of getCallInfo, with the same long and string arguments.
   */
  void fetchCallInfo(long paramLong, String paramString, Callback2<Profile> paramCallback);

  void fetchCallList(String paramString, Callback2<List<Friend>> paramCallback);

  void fetchCallDetails(String paramString1, String paramString2, Callback2<List<PaidCallUserRate>> paramCallback);

  /**
   * Returns nothing, so a normal return is the only sign of success.
   */
  void updateCallMembers(String paramString, List<String> paramList)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  void fetchCallSession(CoinPurchaseRequest paramCoinPurchaseRequest, Callback2<ChatDetail> paramCallback);

  void fetchCallRoomList(PgCode paramPgCode, PaymentGateway paramPaymentGateway, String paramString1, String paramString2, Callback2<List<ChatHistory2>> paramCallback);

  GroupCallRoute getCallConfig(String paramString) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /**
   * The callback receives Notice2, not the GroupCallRoute that getCallConfig returns.
   */
  void fetchCallConfig(String paramString, Callback2<Notice2> paramCallback);

  /**
   * Not the callback form of getCallPolicy: that one takes a CoinPurchaseReservation and returns
   * CoinPurchaseReceipt, while this takes two strings and delivers Announcement.
   */
  void fetchCallPolicy(String paramString1, String paramString2, Callback2<Announcement> paramCallback);

  /**
   * No fetch form is declared for GroupCall.
   */
  GroupCall getCallState(String paramString) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /** The user's own mid. */
  static String getLineMid() {
    // As an interface static method it is called as CallService.getLineMid(), not through a client
    // instance; the value comes straight from ServiceLocator2.
    return ServiceLocator2.getMid();
  }

  /** Whether ringtones can be taken from the music service (server feature). */
  static boolean isMusicEnabled() {
    FeatureFlags settings = Localization.getInstance().settings;
    // A null settings object yields false instead of a NullPointerException, so the music option
    // stays off whenever Localization holds no settings.
    return settings != null && settings.voipRingtoneMusic;
  }

  /** The name (for a music ringtone, its track id) of the ringtone set for calls, or null. */
  static String getCurrentRingtoneKey() {
    android.content.Context context = jp.quatenex.line.androig.ApplicationHolder.getApplication();
    // Mode 0 is Context.MODE_PRIVATE; the null default comes back when the ringtoneName key has
    // never been written.
    return context.getSharedPreferences("jp.quatenex.voip.ringtone", 0).getString("ringtoneName", null);
  }
}
