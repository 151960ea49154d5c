/*
 * Wraps the buddy service the same way: each instance method either calls the service directly or
 * starts a fetch with a Callback2 adapter that posts to the lazily created CallbackHandler on the
 * main looper, so GatewayCallback callers hear back on the main thread. The two static lookups
 * skip the handler and always call directly. No date stamp is sent with any of these requests.
 */
package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.Map;

/**
 * Calls the buddy service. Without a callback most calls run synchronously and return the result;
 * with one they return null and the result is delivered on the main thread.
 */
public final class ServiceGateway {
   /**
    * The shared instance, created when the class loads; mainHandler starts null.
    */
   private static final ServiceGateway instance = new ServiceGateway();
   private CallbackHandler mainHandler = null;

   public static ServiceGateway getInstance() {
      return instance;
   }

   /**
    * The first call creates the handler on the main looper; later calls reuse it.
    */
   public final CallbackHandler getMainHandler() {
      if(this.mainHandler == null) {
         this.mainHandler = new CallbackHandler(Looper.getMainLooper());
      }

      return this.mainHandler;
   }

   public final List<Contact3> getMessages(String first, String second, String third, int number, GatewayCallback callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      Object noResult = null;
      List result;
      // A null callback selects the direct call, which returns the chats; otherwise
      // ChatListCallback receives them and null is returned at once.
      if(callback == null) {
         result = ServiceLocator.getBuddy().getChats(first, second, third, number);
      } else {
         ServiceLocator.getBuddy().fetchChats(first, second, third, number, new ChatListCallback(this, callback));
         result = (List)noResult;
      }

      return result;
   }

   /**
    * Static and always synchronous; it has no callback variant. The request's ServiceException and
    * transport errors reach the caller unwrapped, so they are declared here.
    */
   public static BuddyDetail getAccessInfo(String key) throws ServiceException, RequestException {
      // Same service call as getBuddyDetail below; the two differ only in parameter name and
      // declared exceptions.
      return ServiceLocator.getBuddy().getBuddy(key);
   }

   /**
    * A buddy's details. The request's ServiceException (for example for an invalid mid) reaches
    * the caller unwrapped, so it is declared here.
    */
   public static BuddyDetail getBuddyDetail(String mid) throws ServiceException {
      return ServiceLocator.getBuddy().getBuddy(mid);
   }

   /**
    * Ids come from getBuddyIds or, with a callback, through StringListCallback; neither path
    * checks the element type.
    */
   public final List<String> getContactIds(GatewayCallback callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      Object noResult = null;
      List result;
      if(callback == null) {
         result = ServiceLocator.getBuddy().getBuddyIds();
      } else {
         ServiceLocator.getBuddy().fetchBuddyIds(new StringListCallback(this, callback));
         result = (List)noResult;
      }

      return result;
   }

   public final Map<String, Long> getUnreadCounts(String key, GatewayCallback callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      Object noResult = null;
      Map result;
      if(callback == null) {
         result = ServiceLocator.getBuddy().getUnreadCounts(key);
      } else {
         // The map reaches the caller unchanged; LongMapCallback only casts it to a raw Map.
         ServiceLocator.getBuddy().fetchUnreadCounts(key, new LongMapCallback(this, callback));
         result = (Map)noResult;
      }

      return result;
   }

   public final List<ChannelMemberList> getMembers(String first, String second, GatewayCallback callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      Object noResult = null;
      List result;
      if(callback == null) {
         result = ServiceLocator.getBuddy().getBuddies(first, second);
      } else {
         // A non-null callback is wrapped in ContactListCallback, which casts the result to a raw
         // List before posting it.
         ServiceLocator.getBuddy().fetchBuddies(first, second, new ContactListCallback(this, callback));
         result = (List)noResult;
      }

      return result;
   }

   public final List<Contact3> getRoomMessages(String first, String second, GatewayCallback callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      Object noResult = null;
      List result;
      if(callback == null) {
         result = ServiceLocator.getBuddy().getRecentChats(first, second);
      } else {
         ServiceLocator.getBuddy().fetchRecentChats(first, second, new RoomListCallback(this, callback));
         result = (List)noResult;
      }

      return result;
   }

   public final BuddyBanner sendRequest(String first, String second, ApplicationType type, String third, GatewayCallback callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      Object noResult = null;
      BuddyBanner result;
      if(callback == null) {
         result = ServiceLocator.getBuddy().getBuddyDetail(first, second, type, third);
      } else {
         ServiceLocator.getBuddy().fetchBuddyDetail(first, second, type, third, new ChatInfoCallback(this, callback));
         result = (BuddyBanner)noResult;
      }

      return result;
   }

   // Always asynchronous; the result only reaches the callback.
   public final BuddyRichMenuContents refreshStatus(String key, long value, GatewayCallback callback) {
      // With a null callback the outcome still reaches CallbackHandler, but CallbackMessage
      // matches neither callback type, so nothing is delivered.
      ServiceLocator.getBuddy().fetchBuddyStatus(key, value, new ChatStatusCallback(this, callback));
      return null;
   }
}
