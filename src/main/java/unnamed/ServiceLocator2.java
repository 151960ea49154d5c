package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Locale;

import jp.quatenex.line.androig.common.AppContext;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.model.MyProfile;
import jp.quatenex.line.androig.paidcall.model.Country;
import jp.quatenex.line.androig.paidcall.model.PaidCallRecord;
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
    return getFacade().getMyMid();
  }
  
  /**
   * Goes to AccessFacade directly and does not need a facade in SharedDataStore.
   */
  public static String getProviderId()
  {
    return AccessFacade.getProvider().getUserMid();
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
      return getFacade().getMyName();
    }
    displayName = AccessFacade.getProvider().getUserName(mid, true);
    if (StringUtils.isEmpty(displayName)) {
      displayName = "unknown";
    }
    return displayName;
  }
  
  /**
   * Whether the user's phone number is registered, which paid calls need.
   */
  public static boolean isReady()
  {
    return StringUtils.isNotEmpty(getFacade().getMyPhoneNumber());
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
    return getFacade().createChatIntent(context, value);
  }
  
  public static RequestHandler2 getRequestHandler()
  {
    return getFacade().createTaskRunner();
  }
  
  public static PaidCallApi2 getPaidCallApi()
  {
    return getFacade().createCallApi();
  }
  
  public static CallResponse toResponse(Throwable throwable)
  {
    return getFacade().toCallResponse(throwable);
  }
  
  /**
   * The name to show for mid: the user's own name or the contact's display name.
   */
  public static String getNameFor(String mid)
  {
    return resolveDisplayName(mid);
  }
  
  /**
   * Asks AccessFacade directly and does not need a facade.
   */
  public static boolean isFeatureEnabled()
  {
    return AccessFacade.getProvider().isEnabled();
  }
  
  public static VerificationStatus getVerificationStatus(Context context)
  {
    return getFacade().getCallerIdStatus(context);
  }
  
  public static void loadImage(ImageView imageView, String path)
  {
    getFacade().loadProfileImage(imageView, path);
  }
  
  public static RoomInfo getRoomInfo(String id)
  {
    return getFacade().getRoomInfo(id);
  }
  
  public static ParticipantInfo getParticipantInfo(String id)
  {
    return getFacade().getParticipantInfo(id);
  }
  
  public static void clearRoom()
  {
    getFacade().removeContactsListener();
  }
  
  public static Intent createIntent(Context context, ArrayList<String> values, String value)
  {
    return getFacade().createInviteIntent(context, values, value);
  }
  
  public static void requestCall(String value, String[] values, CallResultCallback callback)
  {
    getFacade().requestCallResults(value, values, callback);
  }
  
  /**
   * Whether the place (spot) search of paid calls is open to this user.
   */
  public static boolean isRegistered()
  {
    return getFacade().isMapEnabled();
  }
  
  /** The free call's route and token request for the current target. */
  public static AsyncTask requestToken(RequestCallback2 callback)
  {
    return getFacade().executeRequest(callback);
  }

  /** The group call's registration request for the chat key. */
  public static AsyncTask requestRegister(ItemCallback callback, String key)
  {
    return getFacade().executeItemQuery(callback, key);
  }

  public static void registerListener(ContactsListener listener)
  {
    getFacade().addContactsListener(listener);
  }

  /**
   * The number a no-answer call can be redirected to: the contact's address-book number, or null.
   */
  public static String findCallTarget(String mid)
  {
    return getFacade().getContactPhoneNumber(mid);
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

  /** Video started or stopped: the call takes the screen, so a chat left open under it closes. */
  public static void onVideoStateChanged()
  {
    getFacade().closeChat();
  }

  /** The call is connected: the ongoing-call notification of the call service goes away. */
  public static void stopCallService()
  {
    NotificationPoster.cancelNotificationById(CALL_NOTIFICATION_ID);
  }

  private static FeatureFlags flags()
  {
    return Localization.getInstance().settings;
  }

  /** Whether a call screen is attached to the free call controller and not finishing. */
  public static boolean isCallActivityShown()
  {
    Activity activity = FreeCallController.getInstance().getActivity();
    return activity != null && !activity.isFinishing();
  }

  /** Whether calls follow network changes (feature "function.voip.network_monitoring"). */
  public static boolean isNetworkMonitoringEnabled()
  {
    FeatureFlags settings = flags();
    return settings == null || settings.voipNetworkMonitoring;
  }

  /** Whether the call screen can be hidden while the call goes on (feature "function.voip.hide_button"). */
  public static boolean isHideButtonEnabled()
  {
    FeatureFlags settings = flags();
    return settings == null || settings.voipHideButton;
  }

  /** A hideable call screen keeps the call when it finishes; otherwise finishing ends the call. */
  public static boolean isKeepCallOnFinish()
  {
    return isHideButtonEnabled();
  }

  /** Whether calls over mobile data are free of charge (feature "function.voip.data_free"). */
  public static boolean isDataFreeEnabled()
  {
    FeatureFlags settings = flags();
    return settings != null && settings.voipDataFree;
  }

  /** The call screen was opened from the call notification, which has now done its job. */
  public static void onNotificationClicked()
  {
    NotificationPoster.cancelNotificationById(CALL_NOTIFICATION_ID);
  }

  /** The call screen is attached to its call: a chat left open under it closes. */
  public static void onCallStateInitialized()
  {
    getFacade().closeChat();
  }

  /** The region of the user's account (e.g. "JP"), or null without a profile. */
  public static String getRegion()
  {
    MyProfile profile = AccountSession.getProfile();
    return profile != null ? profile.getRegion() : null;
  }

  /** The user's country code: the account region. */
  public static String getCountryCode()
  {
    return getRegion();
  }

  /** The account region, or the device locale's country when there is none. */
  public static String getDefaultCountryCode()
  {
    String region = getRegion();
    return StringUtils.isEmpty(region) ? Locale.getDefault().getCountry() : region;
  }

  public static boolean isChinaRegion()
  {
    return "CN".equalsIgnoreCase(getRegion());
  }

  /** The user's own phone number as registered (the caller id of outgoing paid calls). */
  public static String getCallerNumber()
  {
    MyProfile profile = AccountSession.getProfile();
    return profile != null ? profile.getPhoneNumber() : null;
  }

  /** The user's own phone number without its country calling code. */
  public static String getMyNumber()
  {
    String number = getCallerNumber();
    Country country = CountryRepository.getCountryByCode(getCountryCode());
    return country != null ? PhoneNumberFormatter.stripCountryCode(country, number) : number;
  }

  public static String getMyName()
  {
    return getFacade().getMyName();
  }

  public static String getMyPhoneNumber()
  {
    return getFacade().getMyPhoneNumber();
  }

  /** The user id the call engine registers with: the user's mid. */
  public static String getMyUserId()
  {
    return getFacade().getMyMid();
  }

  public static void requestPermissions(PermissionCallback callback, String[] trackIds)
  {
    getFacade().requestPermissions(callback, trackIds);
  }

  public static boolean isAppForeground()
  {
    return getFacade().isAppForeground();
  }

  public static boolean isChatOpen()
  {
    return getFacade().isChatOpen();
  }

  public static boolean launch(Activity activity, ProductInfo product, ErrorCallback2 callback)
  {
    return getFacade().launch(activity, product, callback);
  }

  public static void requestLocation(Context context, LocationCallback callback)
  {
    getFacade().requestLocation(context, callback);
  }

  public static void cancelLocationRequest()
  {
    getFacade().cancelLocationRequest();
  }

  public static boolean isCallEnabled()
  {
    return getFacade().isCallEnabled();
  }

  public static boolean isVideoCallEnabled()
  {
    return getFacade().isVideoCallEnabled();
  }

  public static boolean isGroupCallEnabled()
  {
    return getFacade().isGroupCallEnabled();
  }

  public static int getMaxGroupCallMembers()
  {
    return getFacade().getMaxGroupCallMembers();
  }

  /** Whether paid calls can be paid with coins (feature "function.linecall.use_line_coin"). */
  public static boolean supportsCoins()
  {
    FeatureFlags settings = Localization.getInstance().settings;
    return settings != null && settings.lineCallUseLineCoin;
  }

  public static String encode(Long value, String key)
  {
    return getFacade().encode(value, key);
  }

  public static boolean isDebugMode()
  {
    return getFacade().isDebugMode();
  }

  public static void openCallSettings(Context context)
  {
    getFacade().openCallSettings(context);
  }

  public static boolean startPhoneVerification(Context context, String phoneNumber, boolean flag)
  {
    return getFacade().startPhoneVerification(context, phoneNumber, flag);
  }

  public static void createShortcut(Context context, String mid, int type, String name)
  {
    getFacade().createShortcut(context, mid, type, name);
  }

  public static void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    getFacade().onActivityResult(requestCode, resultCode, data);
  }

  public static void connectBilling(Context context)
  {
    getFacade().connectBilling(context);
  }

  public static void releaseBilling()
  {
    getFacade().releaseBilling();
  }

  /** The call engine's data for an ended call goes to the call log collector. */
  public static void handleTermination(byte[] data)
  {
    getFacade().uploadVoipLog(data);
  }

  /** The call engine's data for a call that could not go on goes to the call log collector. */
  public static void handleCallData(byte[] data)
  {
    getFacade().uploadVoipLog(data);
  }

  /** The dialog text for a failed call request: the message the call response carries. */
  public static ErrorInfo2 getErrorInfo(Exception e)
  {
    CallResponse response = getFacade().toCallResponse(e);
    return response != null ? new ErrorInfo2(null, response.displayMessage) : new ErrorInfo2();
  }

  public static boolean isBackgroundCallingSupported()
  {
    return getFacade().isBackgroundCallingSupported();
  }

  public static boolean insertLineOutCall(String countryCode, String phoneNumber, String startTime, String name, String spotCategory, String lineoutType, String mid, CallResultType resultType, int durationSeconds)
  {
    return getFacade().insertLineOutCall(countryCode, phoneNumber, startTime, name, spotCategory, lineoutType, mid, resultType, durationSeconds);
  }

  public static ArrayList<PaidCallRecord> getCallHistory()
  {
    return getFacade().getCallHistory();
  }

  public static PaidCallRecord getLatestCallHistory()
  {
    return getFacade().getLatestCallHistory();
  }

  public static void cancelCallNotification()
  {
    getFacade().cancelCallNotification();
  }

  public static void saveGroupCallHistory(CallResultType resultType, long startTime, long duration)
  {
    getFacade().saveGroupCallHistory(resultType, startTime, duration);
  }

  public static String getVoipConfig()
  {
    return getFacade().getVoipConfig();
  }

  public static boolean isCallStatsEnabled()
  {
    return getFacade().isCallStatsEnabled();
  }

  public static boolean isCallDebugEnabled()
  {
    return getFacade().isCallDebugEnabled();
  }

  public static void updateMusic(String first, String second)
  {
    getFacade().updateMusic(first, second);
  }

  /** Id of the call service's notification. */
  static final int CALL_NOTIFICATION_ID = 15880002;
}
