package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.util.ArrayList;

import jp.quatenex.line.androig.paidcall.model.ProductInfo;

/**
 * Reached through ServiceLocator2, which fetches one implementation from SharedDataStore and
 * forwards each static call to it.
 */
public interface ServiceFacade {

    void init(Context context);

    String getMid();

    String getLocalId();

    String getAccountId();

    String getUserName();

    boolean isRegistered();

    boolean isVerified();

    boolean isReady();

    RequestHandler2 getRequestHandler();

    VerificationStatus getVerificationStatus(Context context);

    PaidCallApi2 getPaidCallApi();

    String getNameFor(String mid);

    boolean isEnabled();

    String formatCallDate(Long time, String format);

    void saveValue(String key, String value);

    boolean launch(Activity activity, ProductInfo product, ErrorCallback2 callback);

    /**
     * ServiceLocator2.startCall passes these arguments through unchanged.
     */
    boolean startCall(String value1, String value2, String value3, String value4, String value5, String value6, String value7, CallResultType resultType, int code);

    void reportResult(CallResultType resultType, long value1, long value2);

    void loadImage(ImageView imageView, String path);

    void showMessage(Context context, String text, int type, String extra);

    void clear();

    boolean isActive();

    ArrayList<CallRecord> getRecentCalls();

    CallRecord getLastCall();

    boolean isCallSupported();

    void refreshProfile();

    void refresh();

    void refreshContacts();

    void clearCache(Context context);

    /**
     * Results arrive through the callback, not the return value.
     */
    AsyncTask startRequest(RequestCallback2 callback);

    AsyncTask startItemRequest(ItemCallback callback, String key);

    Intent createIntent(Context context, String value);

    Intent createIntent(Context context, ArrayList<String> values, String value);

    RoomInfo getRoomInfo(String id);

    ParticipantInfo getParticipantInfo(String id);

    int getLevel();

    boolean isConnected();

    /**
     * Converts a failure into the response type carried by CallResult.
     */
    CallResponse toResponse(Throwable throwable);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setData(byte[] data);

    void requestCall(String value, String[] values, CallResultCallback callback);

    void requestLocation(Context context, LocationCallback callback);

    boolean isVoipReady();

    boolean handleScheme(Context context, String scheme, boolean flag);

    boolean isBusy();

    boolean isPaidCallReady();

    void requestPermissions(PermissionCallback callback, String[] permissions);

    void setContactsListener(ContactsListener listener);

    void clearRoom();
}
