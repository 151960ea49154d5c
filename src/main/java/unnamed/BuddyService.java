/*
 * Declares the buddy requests of the client. Many of them come in pairs: a blocking get form
 * returns the value or throws a protocol, service or Thrift application error, and a fetch form
 * declares no checked exception and hands the value to a Callback2. ServiceLocator.getBuddy
 * returns the one instance cached for the BUDDY request type, so every caller shares that client.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface BuddyService extends Service2 {
  List<String> getBuddyIds() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  List<ChannelMemberList> getBuddies(String paramString1, String paramString2)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  List<Contact3> getChats(String paramString1, String paramString2, String paramString3, int paramInt)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /**
   * fetchBuddyDetail takes these same four arguments and delivers the same BuddyBanner through its
   * callback.
   */
  BuddyBanner getBuddyDetail(String paramString1, String paramString2, ApplicationType paramApplicationType, String paramString3)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /**
   * Unlike the other getters here, this declares no protocol exception or Thrift error; only
   * service errors reach the caller as checked ones.
   */
  BuddyDetail getBuddy(String paramString) throws ServiceException;

  void fetchBuddyIds(Callback2<List<String>> paramCallback);

  /**
   * Has no blocking form in this interface; the long sits between the id string and the callback.
   */
  void fetchBuddyStatus(String paramString, long paramLong, Callback2<BuddyRichMenuContents> paramCallback);

  void fetchBuddy(String paramString, Callback2<BuddyDetail> paramCallback);

  void fetchBuddies(String paramString1, String paramString2, Callback2<List<ChannelMemberList>> paramCallback);

  void fetchChats(String paramString1, String paramString2, String paramString3, int paramInt, Callback2<List<Contact3>> paramCallback);

  /**
   * Takes the four leading arguments of fetchChats plus a ViewSource, yet delivers BuddyContact
   * entries instead of Contact3.
   */
  void fetchChatMembers(String paramString1, String paramString2, String paramString3, int paramInt, ViewSource paramViewSource, Callback2<List<BuddyContact>> paramCallback);

  void fetchBuddyDetail(String paramString1, String paramString2, ApplicationType paramApplicationType, String paramString3, Callback2<BuddyBanner> paramCallback);

  List<Contact3> getRecentChats(String paramString1, String paramString2)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /**
   * Only a blocking form exists; no fetch method here delivers BuddyOnAir.
   */
  BuddyOnAir getBuddySettings(String paramString) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  void fetchUnreadCounts(String paramString, Callback2<Map<String, Long>> paramCallback);

  void fetchRecentChats(String paramString1, String paramString2, Callback2<List<Contact3>> paramCallback);

  /**
   * Keys are strings and values are Long counts, the same map shape fetchUnreadCounts passes to
   * its callback.
   */
  Map<String, Long> getUnreadCounts(String paramString) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  BuddyProfilePopup getBuddyProfile(String paramString) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;
}
