package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.ArrayList;

import jp.quatenex.line.androig.common.AppContext;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.paidcall.model.ProductInfo;

/**
 * Static front for ServiceFacade. Most methods forward to the facade; getProviderId, getContext
 * and isFeatureEnabled go elsewhere.
 */
public class ServiceLocator2
{
  private static volatile ServiceFacade facade;
  
  /**
   * Only static members, so instances are never created.
   */
  private ServiceLocator2() {}
  
  /**
   * Fetches the facade lazily with double-checked locking, and volatile makes the stored reference
   * visible to other threads. If the store returns null, the field stays null, the next call looks
   * again, and the calling method throws NullPointerException.
   */
  private static ServiceFacade getFacade()
  {
    if (facade == null) {
      synchronized (ServiceLocator2.class)
      {
        // Checked again under the lock so two threads racing past the first check fetch the facade
        // only once.
        if (facade == null) {
          facade = SharedDataStore.getInstance().get(ServiceFacade.class);
        }
      }
    }
    return facade;
  }
  
  public static String getMid()
  {
    return getFacade().getMid();
  }
  
  public static String getLocalId()
  {
    return getFacade().getLocalId();
  }
  
  /**
   * Goes to AccessFacade directly and does not need a facade in SharedDataStore.
   */
  public static String getProviderId()
  {
    return AccessFacade.getProvider().getProviderId();
  }
  
  /**
   * A null or empty mid and an empty provider lookup both give "unknown".
   */
  public static String resolveDisplayName(String mid)
  {
    String displayName = "unknown";
    if (TextUtils.isEmpty(mid)) {
      return displayName;
    }
    // The user's own mid is answered with getAccountId, skipping the provider lookup.
    if (TextUtils.equals(getMid(), mid)) {
      return getFacade().getAccountId();
    }
    displayName = AccessFacade.getProvider().getDisplayName(mid, true);
    if (StringUtils.isEmpty(displayName)) {
      displayName = "unknown";
    }
    return displayName;
  }
  
  public static boolean isReady()
  {
    return getFacade().isReady();
  }
  
  public static AsyncTask startRequest(RequestCallback2 callback)
  {
    return getFacade().startRequest(callback);
  }
  
  public static AsyncTask startItemRequest(ItemCallback callback, String key)
  {
    return getFacade().startItemRequest(callback, key);
  }
  
  public static void requestPermissions(PermissionCallback callback, String[] permissions)
  {
    getFacade().requestPermissions(callback, permissions);
  }
  
  /**
   * Comes from AppContext, not the facade.
   */
  public static Context getContext()
  {
    return AppContext.getContext();
  }
  
  public static Intent createIntent(Context context, String value)
  {
    return getFacade().createIntent(context, value);
  }
  
  public static boolean isEnabled()
  {
    return getFacade().isEnabled();
  }
  
  public static void refresh()
  {
    getFacade().refresh();
  }
  
  public static RequestHandler2 getRequestHandler()
  {
    return getFacade().getRequestHandler();
  }
  
  public static PaidCallApi2 getPaidCallApi()
  {
    return getFacade().getPaidCallApi();
  }
  
  public static CallResponse toResponse(Throwable throwable)
  {
    return getFacade().toResponse(throwable);
  }
  
  /**
   * True when the facade's local id is non-empty as judged by StringUtils.
   */
  public static boolean hasLocalId()
  {
    return StringUtils.isNotEmpty(getFacade().getLocalId());
  }
  
  public static boolean launch(Activity activity, ProductInfo product, ErrorCallback2 callback)
  {
    return getFacade().launch(activity, product, callback);
  }
  
  public static void requestLocation(Context context, LocationCallback callback)
  {
    getFacade().requestLocation(context, callback);
  }
  
  public static void clear()
  {
    getFacade().clear();
  }
  
  public static String getNameFor(String mid)
  {
    return getFacade().getNameFor(mid);
  }
  
  public static boolean isBusy()
  {
    return getFacade().isBusy();
  }
  
  public static boolean isConnected()
  {
    return getFacade().isConnected();
  }
  
  public static boolean isActive()
  {
    return getFacade().isActive();
  }
  
  public static boolean isVoipReady()
  {
    return getFacade().isVoipReady();
  }
  
  public static String formatCallDate(Long time, String format)
  {
    return getFacade().formatCallDate(time, format);
  }
  
  /**
   * Asks AccessFacade directly and does not need a facade.
   */
  public static boolean isFeatureEnabled()
  {
    return AccessFacade.getProvider().isFeatureEnabled();
  }
  
  public static void init(Context context)
  {
    getFacade().init(context);
  }
  
  public static boolean isPaidCallReady()
  {
    return getFacade().isPaidCallReady();
  }
  
  public static VerificationStatus getVerificationStatus(Context context)
  {
    return getFacade().getVerificationStatus(context);
  }
  
  public static boolean handleScheme(Context context, String scheme, boolean flag)
  {
    return getFacade().handleScheme(context, scheme, flag);
  }
  
  public static void showMessage(Context context, String text, int type, String extra)
  {
    getFacade().showMessage(context, text, type, extra);
  }
  
  public static void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    getFacade().onActivityResult(requestCode, resultCode, data);
  }
  
  public static void clearCache(Context context)
  {
    getFacade().clearCache(context);
  }
  
  public static void refreshProfile()
  {
    getFacade().refreshProfile();
  }
  
  public static void setData(byte[] data)
  {
    getFacade().setData(data);
  }
  
  public static int getLevel()
  {
    return getFacade().getLevel();
  }
  
  public static boolean isCallSupported()
  {
    return getFacade().isCallSupported();
  }
  
  public static boolean startCall(String value1, String value2, String value3, String value4, String value5, String value6, String value7, CallResultType resultType, int code)
  {
    return getFacade().startCall(value1, value2, value3, value4, value5, value6, value7, resultType, code);
  }
  
  public static ArrayList<CallRecord> getRecentCalls()
  {
    return getFacade().getRecentCalls();
  }
  
  public static CallRecord getLastCall()
  {
    return getFacade().getLastCall();
  }
  
  public static void loadImage(ImageView imageView, String path)
  {
    getFacade().loadImage(imageView, path);
  }
  
  public static void refreshContacts()
  {
    getFacade().refreshContacts();
  }
  
  public static RoomInfo getRoomInfo(String id)
  {
    return getFacade().getRoomInfo(id);
  }
  
  public static ParticipantInfo getParticipantInfo(String id)
  {
    return getFacade().getParticipantInfo(id);
  }
  
  public static void setContactsListener(ContactsListener listener)
  {
    getFacade().setContactsListener(listener);
  }
  
  public static void clearRoom()
  {
    getFacade().clearRoom();
  }
  
  public static Intent createIntent(Context context, ArrayList<String> values, String value)
  {
    return getFacade().createIntent(context, values, value);
  }
  
  public static void requestCall(String value, String[] values, CallResultCallback callback)
  {
    getFacade().requestCall(value, values, callback);
  }
  
  public static void reportResult(CallResultType resultType, long value1, long value2)
  {
    getFacade().reportResult(resultType, value1, value2);
  }
  
  public static String getUserName()
  {
    return getFacade().getUserName();
  }
  
  public static boolean isRegistered()
  {
    return getFacade().isRegistered();
  }
  
  public static boolean isVerified()
  {
    return getFacade().isVerified();
  }
  
  public static void saveValue(String key, String value)
  {
    getFacade().saveValue(key, value);
  }

  /** The free call's token request; same as startRequest. */
  public static AsyncTask requestToken(RequestCallback2 callback)
  {
    return startRequest(callback);
  }

  /** The group call's registration request for key; same as startItemRequest. */
  public static AsyncTask requestRegister(ItemCallback callback, String key)
  {
    return startItemRequest(callback, key);
  }

  public static void registerListener(ContactsListener listener)
  {
    setContactsListener(listener);
  }

  /**
   * The number a no-answer call can be redirected to: the facade's answer for mid (the contact's
   * address-book number), or null.
   */
  public static String findCallTarget(String mid)
  {
    return getNameFor(mid);
  }

  /** Whether calls set up their network aggressively (feature "function.voip.aggressive_setup"). */
  public static boolean getAggrSetupNet()
  {
    FeatureFlags settings = Localization.getInstance().settings;
    return settings != null && settings.voipAggressiveSetup != 0;
  }

  public static boolean getAggregateSetupNet()
  {
    return getAggrSetupNet();
  }

  /** Video started or stopped: the facade refreshes what it shows for the call. */
  public static void onVideoStateChanged()
  {
    refresh();
  }

  /** The call is connected: the ongoing-call notification of the call service goes away. */
  public static void stopCallService()
  {
    NotificationPoster.cancelNotificationById(CALL_NOTIFICATION_ID);
  }

  /** Id of the call service's notification. */
  static final int CALL_NOTIFICATION_ID = 15880002;
}
