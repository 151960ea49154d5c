/*
 * Gives callers one shared entry point into the app. Static factories build intents pinned to the
 * app package, and instance methods start uploads, profile lookups and thumbnail downloads. The
 * work methods hand a task to the ThreadPools executor and return at once. Each task posts its
 * completion to mainHandler, so completion callbacks run on the main thread; the null-id shortcut
 * in loadThumbnail is the exception. getUserProfile is the blocking piece, and fetchProfile runs
 * it off the calling thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.access.remote.MyProfileForRemote;
import jp.quatenex.line.androig.access.remote.UserProfileForRemote;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;
import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;
import jp.quatenex.line.androig.util.ThreadPools;

public class LineAppBridge {
    private static LineAppBridge instance;
    /**
     * Every task class posts its result runnable here, which is what moves completion callbacks
     * onto the main thread.
     */
    final Handler mainHandler;

    private LineAppBridge() {
        super();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static LineAppBridge getInstance() {
        Class<LineAppBridge> lock = LineAppBridge.class;
        // The null check and the construction both run under the class monitor, so concurrent
        // first calls create one instance. The inner synchronized re-enters a monitor the thread
        // already holds, which Java allows without blocking.
        synchronized (lock) {
            if (LineAppBridge.instance == null) {
                synchronized (lock) {
                    if (LineAppBridge.instance == null) {
                        LineAppBridge.instance = new LineAppBridge();
                    }
                }
            }
        }

        return LineAppBridge.instance;
    }

    public static Intent createPhoneRegistIntent() {
        // setPackage limits which app can resolve this VIEW deep link to the app package. It
        // returns the intent, so the call chains.
        return new Intent("android.intent.action.VIEW", Uri.parse("line://nv/profile/phoneRegist")).setPackage("jp.quatenex.line.androig");
    }

    public static Intent createAccountRegistIntent() {
        return new Intent("android.intent.action.VIEW", Uri.parse("line://nv/accountRegist/")).setPackage("jp.quatenex.line.androig");
    }

    public static Intent createPaymentIntent(Context context) {
        // A single-select chooser that leaves out the caller, uses TRANSFER validation and has no
        // preselected ids or chat.
        return LineAppBridge.buildChooserIntent(context, false, false, ProfileImageRequest.TRANSFER, null, null);
    }

    public static Intent createMemberChooserIntent(Context context, boolean includeMe, ProfileImageRequest request_type, List<String> mids, String chatid) {
        return LineAppBridge.buildChooserIntent(context, true, includeMe, request_type, mids, chatid);
    }

    private static Intent buildChooserIntent(Context context, boolean isMultiSelectable, boolean includeMe, ProfileImageRequest request_type, List<String> mids, String chatid) {
        // specType is PAYMENT for every chooser built here, whatever request_type is.
        // paymentValidationType holds request_type's string, or null when request_type is null.
        Intent intent = new Intent(context, ChooseMemberActivity.class).putExtra("specType", "PAYMENT");
        String validationType = request_type != null ? request_type.toString() : null;
        intent.putExtra("paymentValidationType", validationType);
        intent.setPackage("jp.quatenex.line.androig");
        // The boolean extras are put only when true, so with false the key is absent from the
        // intent.
        if(isMultiSelectable) {
            intent.putExtra("enableMultiSelect", true);
        }

        if(includeMe) {
            intent.putExtra("includeMe", true);
        }

        if(StringUtils.isNotEmpty(chatid)) {
            intent.putExtra("chatId", chatid);
        }

        // A null or empty list adds nothing. Otherwise the ids are copied into a new array, so
        // ["a","b"] becomes {"a","b"} under selectedMids.
        if(mids != null && mids.size() > 0) {
            intent.putExtra("selectedMids", mids.toArray(new String[0]));
        }

        return intent;
    }

    public static Intent createPayChatIntent(Context context, String chatId) {
        // chatId is stored as given, with no emptiness check, unlike buildChooserIntent.
        // openChatRoom is always true.
        Intent result = new Intent(context, LinePayLaunchActivity.class).putExtra("chatId", chatId).putExtra("openChatRoom", true).addFlags(67108864);
        result.setPackage("jp.quatenex.line.androig");
        return result;
    }

    public static Intent createPayLaunchIntent(Context context) {
        return new Intent(context, LinePayLaunchActivity.class).addFlags(67108864).setPackage("jp.quatenex.line.androig");
    }

    public static Intent createChatIntent() {
        return new Intent("android.intent.action.VIEW", Uri.parse("line://nv/chat")).setPackage("jp.quatenex.line.androig");
    }

    public static String[] getMids(Intent intent) {
        // A null intent, or one without a mids extra, gives null. This reads the key mids, not the
        // selectedMids key that buildChooserIntent writes.
        return intent != null ? intent.getStringArrayExtra("mids") : null;
    }

    public final void uploadImage(File file, UploadListener listener) {
        // The URL is built from "uv" and the current account mid with tffffffff appended.
        String uploadUrl = RequestFactory.buildUrl("uv", AccountSession.getInstance().getMid() + "tffffffff");
        startUpload(file.getAbsolutePath(), uploadUrl.startsWith("http://") ? uploadUrl.replace("http://", "https://") : uploadUrl, listener);
    }

    public final void uploadFileAsMedia(File file, UploadListener listener) {
        // Uses "s" instead of "uv" and skips the scheme rewrite, so an http URL stays http.
        String uploadUrl = RequestFactory.buildUrl("s", AccountSession.getInstance().getMid() + "tffffffff");
        startUpload(file.getAbsolutePath(), uploadUrl, listener);
    }

    private void startUpload(String path, String url, UploadListener listener) {
        // Returns before the upload starts. Progress then arrives on the executor thread, and
        // completion arrives on the main thread.
        ThreadPools.getExecutor().execute(new ImageUploadTask(this, path, url, listener));
    }

    public final void fetchProfile(String mid, ProfileCallback callback) {
        ThreadPools.getExecutor().execute(new ProfileLoadRunnable(this, mid, callback));
    }

    public static MyProfileForRemote createMyProfile() {
        return new MyProfileForRemote();
    }

    /**
     * Blocks the calling thread. For the account's own mid, the profile carries the loaded bitmap
     * and no image path. For any other mid, it carries the contact's display name and an image
     * path with no bitmap. It returns null when the contact can't be found or synced.
     */
    public final UserProfileForRemote getUserProfile(String mid) {
        UserProfileForRemote profile;
        if(AccountSession.getInstance().getMid().equals(mid)) {
            CountDownLatch latch = new CountDownLatch(1);
            // This 1x1 bitmap goes through DecodedImage.fromBitmap to make the holder that
            // ProfileBitmapCallback later binds the loaded bitmap into.
            Bitmap output = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            jp.quatenex.toybox.drawablefactory.BitmapResult holder = jp.quatenex.toybox.drawablefactory.DecodedImage.fromBitmap(output);
            ApplicationHolder.getApplication().getImageLoader().requestBitmap(mid, new ProfileBitmapCallback(this, holder, latch));
            try {
                // The wait ends when the callback counts down. An interrupt also ends it early,
                // and the profile is then built from whatever the holder has.
                latch.await();
            }
            catch(InterruptedException e) {
            }

            profile = new UserProfileForRemote(mid, AccountSession.getInstance().getDisplayName(), null, jp.quatenex.toybox.drawablefactory.BitmapResult.getBitmap(holder));
        }
        else {
            Contact2 contact = ContactCache.getInstance().loadContact(mid);
            if(contact == null) {
                // On a cache miss, the code syncs this mid and waits. A sync error, a
                // still-missing contact or a RuntimeException each return null.
                BlockingSyncCallback syncResult = new BlockingSyncCallback(null);
                try {
                    ContactRegistry.getInstance().sync(syncResult, mid);
                    syncResult.await();
                    if(syncResult.getError() != null) {
                        return null;
                    }

                    contact = ContactCache.getInstance().loadContact(mid);
                    if(contact == null) {
                        return null;
                    }
                }
                catch(RuntimeException e) {
                    return null;
                }
            }

            // Only the second element of the returned pair, the image path, is used.
            String imagePath = AppAccessBridge.loadProfileImage(mid, null, true).second;
            profile = new UserProfileForRemote(mid, contact.getDisplayName(), imagePath, null);
        }

        return profile;
    }

    public final void loadThumbnail(String objectId, boolean isThumb, ThumbnailCallback callback) {
        // A null id is answered at once on the calling thread with (false, null), bypassing both
        // the executor and mainHandler.
        if(objectId == null) {
            callback.onResult(false, null);
        }
        else {
            ThreadPools.getExecutor().execute(new ThumbnailLoadRunnable(this, objectId, isThumb, callback));
        }
    }

    public static void showNotice() {
        NotificationPoster.cancelNotificationById(15880004);
    }

    public static boolean isAccountReady() {
        // True only when both checks pass. && short-circuits, so isActive is not called when
        // isEnabled is false.
        return NotiSettingsManager.getInstance().isEnabled() && NotiSettingsManager.isActive() ? true : false;
    }
}
