/*
 * Declares the host-application services the call feature depends on: the user's own identity,
 * chat and invite intents, permission and location requests, billing, feature switches, call
 * history and log upload, contact lookup and profile images. ServiceLocator2 gets one instance
 * from SharedDataStore on first use and caches it in a volatile field using double-checked
 * locking. Many of its static methods forward to that single cached object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.util.ArrayList;

import jp.quatenex.line.androig.paidcall.model.PaidCallRecord;
import jp.quatenex.line.androig.paidcall.model.ProductInfo;

public interface ServiceFacade {

    /**
     * Starts a request whose result reaches the RequestCallback2; the AsyncTask is returned so the
     * caller can hold on to it.
     */
    AsyncTask executeRequest(RequestCallback2 callback);

    AsyncTask executeItemQuery(ItemCallback callback, String query);

    void requestPermissions(PermissionCallback callback, String[] permissions);

    String getMyMid();

    String getMyName();

    /**
     * ServiceLocator2.isReady treats an empty result as not ready.
     */
    String getMyPhoneNumber();

    Intent createChatIntent(Context context, String chatId);

    boolean isAppForeground();

    boolean isChatOpen();

    /**
     * ServiceLocator2 calls this when video state changes and when the call screen attaches.
     */
    void closeChat();

    RequestHandler2 createTaskRunner();

    PaidCallApi2 createCallApi();

    /**
     * ServiceLocator2.getErrorInfo takes the displayMessage of this response for its dialog text,
     * or builds an empty ErrorInfo2 when this returns null.
     */
    CallResponse toCallResponse(Throwable throwable);

    boolean launch(Activity activity, ProductInfo product, ErrorCallback2 callback);

    void requestLocation(Context context, LocationCallback callback);

    void cancelLocationRequest();

    String getContactPhoneNumber(String mid);

    boolean isMapEnabled();

    boolean isCallEnabled();

    boolean isVideoCallEnabled();

    boolean isGroupCallEnabled();

    int getMaxGroupCallMembers();

    String encode(Long value, String key);

    boolean isDebugMode();

    void openCallSettings(Context context);

    VerificationStatus getCallerIdStatus(Context context);

    boolean startPhoneVerification(Context context, String phoneNumber, boolean flag);

    void createShortcut(Context context, String mid, int type, String name);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void connectBilling(Context context);

    void releaseBilling();

    /**
     * ServiceLocator2 sends both ended-call and failed-call engine data through this one method.
     */
    void uploadVoipLog(byte[] data);

    boolean isBackgroundCallingSupported();

    /**
     * ServiceLocator2.insertLineOutCall passes these arguments through unchanged.
     */
    boolean insertLineOutCall(String countryCode, String phoneNumber, String startTime, String name, String spotCategory, String lineoutType, String mid, CallResultType resultType, int durationSeconds);

    ArrayList<PaidCallRecord> getCallHistory();

    PaidCallRecord getLatestCallHistory();

    void loadProfileImage(ImageView imageView, String mid);

    void cancelCallNotification();

    RoomInfo getRoomInfo(String chatId);

    ParticipantInfo getParticipantInfo(String mid);

    void addContactsListener(ContactsListener listener);

    void removeContactsListener();

    Intent createInviteIntent(Context context, ArrayList<String> mids, String chatId);

    void requestCallResults(String chatId, String[] mids, CallResultCallback callback);

    void saveGroupCallHistory(CallResultType resultType, long startTime, long duration);

    String getVoipConfig();

    boolean isCallStatsEnabled();

    boolean isCallDebugEnabled();

    void updateMusic(String first, String second);
}
