/*
 * Wraps the call service behind one shared instance, choosing per call between a direct request
 * and a fetch that reports through a per-method Callback2 adapter. Each adapter posts its outcome
 * to the lazily created ResultHandler, so ResultCallbackV2 callers hear back on the main thread.
 * Most methods stamp the request with DateUtil.now() first.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

import jp.quatenex.line.androig.util.DateUtil;

/**
 * Calls the call service. Without a callback most calls run synchronously and return the result;
 * with one they return null and the result is delivered on the main thread.
 */
public final class ExtendedServiceGateway {
   /**
    * Created eagerly when the class loads; with the private constructor, getInstance is the only
    * way to reach it.
    */
   private static final ExtendedServiceGateway instance = new ExtendedServiceGateway();
   private ResultHandler mainHandler;


   private ExtendedServiceGateway() {
   }

   public static final ExtendedServiceGateway getInstance() {
      return instance;
   }

   /**
    * Created on first use and then reused; binding it to the main looper is what moves every
    * adapter's delivery onto the main thread.
    */
   public final ResultHandler getMainHandler() {
      if(this.mainHandler == null) {
         this.mainHandler = new ResultHandler(Looper.getMainLooper());
      }

      return this.mainHandler;
   }

   public final List<PaidCallUserRate> getFriendList(String key, ResultCallbackV2 callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      // Taken before the branch, so the direct and the callback path send the same kind of stamp.
      String date = DateUtil.now();
      Object noResult = null;
      List result;
      // A null callback selects the direct call; a non-null one returns null at once and the list
      // arrives through FriendListCallback.
      if(callback == null) {
         result = ServiceLocator.getCall().getCallDetails(key, date);
      } else {
         ServiceLocator.getCall().fetchCallDetails(key, date, new FriendListCallback(this, callback));
         result = (List)noResult;
      }

      return result;
   }

   public final List<Friend> getGroupList(ResultCallbackV2 callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      String date = DateUtil.now();
      Object noResult = null;
      List result;
      if(callback == null) {
         result = ServiceLocator.getCall().getCallList(date);
      } else {
         ServiceLocator.getCall().fetchCallList(date, new FriendDetailListCallback(this, callback));
         result = (List)noResult;
      }

      return result;
   }

   public final Profile getChatDetail(long id, ResultCallbackV2 callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      String date = DateUtil.now();
      Object noResult = null;
      Profile result;
      if(callback == null) {
         result = ServiceLocator.getCall().getCallInfo(id, date);
      } else {
         ServiceLocator.getCall().fetchCallInfo(id, date, new ProfileCallback3(this, callback));
         result = (Profile)noResult;
      }

      return result;
   }

   // Returns null without a signed-in session.
   public final List<ChatHistory2> getMessageHistory(PgCode pgCode, PaymentGateway paymentGateway, ResultCallbackV2 callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      Object noResult = null;
      Object result;
      // With no session nothing is requested, even when a callback is given, so that callback is
      // never invoked.
      if(AccountSession.current() == null) {
         result = noResult;
      } else {
         String identity = AppIdentity.get();
         // A missing identity is sent as an empty string instead of null.
         if(identity == null) {
            identity = "";
         }

         String date = DateUtil.now();
         if(callback == null) {
            result = ServiceLocator.getCall().getCallRoomList(pgCode, paymentGateway, identity, date);
         } else {
            ServiceLocator.getCall().fetchCallRoomList(pgCode, paymentGateway, identity, date, new ChatHistoryCallback2(this, callback));
            result = noResult;
         }
      }

      return (List)result;
   }

   /**
    * Unlike the methods above, no date stamp is sent; the request object is passed straight
    * through.
    */
   public final ChatDetail getProfileDetail(CoinPurchaseRequest request, ResultCallbackV2 callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      Object noResult = null;
      ChatDetail result;
      if(callback == null) {
         result = ServiceLocator.getCall().getCallSession(request);
      } else {
         ServiceLocator.getCall().fetchCallSession(request, new ChatDetailCallback(this, callback));
         result = (ChatDetail)noResult;
      }

      return result;
   }

   // Always asynchronous; the result only reaches the callback.
   public final Announcement requestUpdate(String key, ResultCallbackV2 callback) {
      String date = DateUtil.now();
      // A null callback is accepted here: ResultHandler then drops the outcome, since it checks
      // for a null callback before delivering.
      ServiceLocator.getCall().fetchCallPolicy(key, date, new AnnouncementCallback(this, callback));
      return null;
   }

   // Always asynchronous; the result only reaches the callback.
   public final Notice2 requestSync(ResultCallbackV2 callback) {
      String date = DateUtil.now();
      ServiceLocator.getCall().fetchCallConfig(date, new NoticeCallback(this, callback));
      return null;
   }
}
