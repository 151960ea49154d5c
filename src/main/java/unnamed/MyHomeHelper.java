/*
 * Static helpers that give home and timeline screens access to user identity, channel ports,
 * display names, the location and media viewers, and the main activity intent. Most methods call
 * getInstance only to make sure the lazily created ServiceIdProvider exists before they use its
 * static methods. openMedia is the one method that calls a method on the returned instance.
 * Channel ids come from AppEndpoints and are turned into strings before going to
 * ChannelTokenManager or ServiceIdProvider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.activity.chathistory.videoaudio.OfficialAccountMediaLogger$LogInfo;
import jp.quatenex.line.androig.activity.location.LocationActivityLauncher;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.common.access.AccessManager;
import jp.quatenex.line.androig.common.access.ServerType;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.util.GeoUtils;
import jp.quatenex.myhome.android.model.PostLocation;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;

public final class MyHomeHelper {
    /**
     * volatile so the double-checked lock in getInstance publishes the provider only once it is
     * fully constructed.
     */
    private static volatile ServiceIdProvider instance;

    private MyHomeHelper() {}

    public static ServiceIdProvider getInstance() {
        if (instance == null) {
            synchronized (MyHomeHelper.class) {
                if (instance == null) {
                    instance = new ServiceIdProvider();
                }
            }
        }
        return instance;
    }

    public static String getCurrentUserId() {
        // Called for its side effect of creating the provider; the result is unused.
        getInstance();
        String userId = AccountSession.getInstance().getName();
        // Never null: a missing account name becomes "".
        return userId == null ? "" : userId;
    }
    
    public static String getMyUserId() {
        getInstance();
        return ServiceIdProvider.getServiceId();
    }

    public static boolean isMyUserId(String userMid) {
        getInstance();
        String myId = ServiceIdProvider.getServiceId();
        // False when either id is empty, so two empty ids never count as a match.
        return !StringUtils.isEmpty(myId) && !StringUtils.isEmpty(userMid) ? myId.equals(userMid) : false;
    }

    public static String getNotificationText(Operation operation) {
        String str = "";
        // A null operation, a null type or any unlisted type yields "". For the non-NOTIFIED types
        // a helper class extracts the value. The NOTIFIED_ cancel, accept, update, leave and
        // kickout cases return param1 as is, while NOTIFIED_INVITE_INTO_GROUP goes through
        // GroupInviteHandler.
        if (!(operation == null || operation.type == null)) {
            switch (operation.type) {
                case INVITE_INTO_GROUP:
                    str = InviteIntoGroupTask.getResponseGroupId(operation);
                    break;
                case NOTIFIED_INVITE_INTO_GROUP:
                    str = GroupInviteHandler.getGroupId(operation);
                    break;
                case CANCEL_INVITATION_GROUP:
                    str = CancelGroupInvitationOperation.getGroupId(operation);
                    break;
                case NOTIFIED_CANCEL_INVITATION_GROUP:
                    str = operation.param1;
                    break;
                case ACCEPT_GROUP_INVITATION:
                    str = AcceptGroupInvitationOperation.getGroupId(operation);
                    break;
                case NOTIFIED_ACCEPT_GROUP_INVITATION:
                    str = operation.param1;
                    break;
                case UPDATE_GROUP:
                    str = GroupUpdate.extractGroupMid(operation);
                    break;
                case NOTIFIED_UPDATE_GROUP:
                    str = operation.param1;
                    break;
                case LEAVE_GROUP:
                    str = LeaveGroupTask.getResponseGroupId(operation);
                    break;
                case NOTIFIED_LEAVE_GROUP:
                    str = operation.param1;
                    break;
                case KICKOUT_FROM_GROUP:
                    str = KickoutFromGroupTask.getResponseGroupId(operation);
                    break;
                case NOTIFIED_KICKOUT_FROM_GROUP:
                    str = operation.param1;
                    break;
            }
        }
        return str;
    }

    public static String getEncodedHomePort() {
        AppEndpoints.getInstance();
        // The int channel id becomes its decimal string, for example 123 becomes "123", which is
        // the key passed to the token lookup.
        String valueOf = String.valueOf(AppEndpoints.getHomeChannelId());
        getInstance();
        return ChannelTokenManager.getInstance().getToken(valueOf);
    }

    public static String getEncodedTimelinePort() {
        AppEndpoints.getInstance();
        String valueOf = String.valueOf(AppEndpoints.getTimelineChannelId());
        getInstance();
        return ChannelTokenManager.getInstance().getToken(valueOf);
    }

    public static void sendTimelinePort() {
        AppEndpoints.getInstance();
        // Same conversion as getEncodedTimelinePort, but the string goes to
        // ServiceIdProvider.setServiceId instead of a token lookup.
        String valueOf = String.valueOf(AppEndpoints.getTimelineChannelId());
        getInstance();
        ServiceIdProvider.setServiceId(valueOf);
    }

    public static void sendHomePort() {
        AppEndpoints.getInstance();
        String valueOf = String.valueOf(AppEndpoints.getHomeChannelId());
        getInstance();
        ServiceIdProvider.setServiceId(valueOf);
    }

    public static String getDisplayName(String mid, boolean includeFollow, boolean defaultIfBlank) {
        String string;
        // A blank mid gives "unknown" even when defaultIfBlank is false.
        if (StringUtils.isBlank(mid)) {
            string  = "unknown";
        } else {
            getInstance();
            if (mid.equals(ServiceIdProvider.getServiceId())) {
                // The caller's own mid is shown as the account name from getCurrentUserId, so the
                // AccessManager lookup is skipped.
                string = getCurrentUserId();
            } else {
                string  = AccessManager.getInstance().getDisplayName(mid, includeFollow);
                // Example: a lookup returning null gives "unknown" when defaultIfBlank is true and
                // "" when it is false, so the result is never null.
                if (defaultIfBlank && StringUtils.isBlank(string)) {
                    string = "unknown";
                }
                if (string == null) {
                    string = "";
                }
            }
        }
        return string;
    }

    public static void openLocation(Activity activity, PostLocation postLocation) {
        if (postLocation != null) {
            String name = postLocation.name;
            double latitude = postLocation.latitude;
            double longitude = postLocation.longitude;
            getInstance();
            // Only the name and coordinates are passed on; the two other string arguments are
            // empty.
            LocationActivityLauncher.start(activity, new Location(name, "", "", GeoUtils.toCoordinates(latitude, longitude)));
        }
    }

    public static void openMedia(Activity activity, ObsMedia obsMedia, boolean mediaFlag, Post postObj) {
        // Nothing opens unless the namespace, service name and object id are all non-blank.
        if (obsMedia != null && StringUtils.isNotBlank(obsMedia.obsNamespace) && StringUtils.isNotBlank(obsMedia.serviceName) && StringUtils.isNotBlank(obsMedia.objectId)) {
            OfficialAccountMediaLogger$LogInfo logInfo;
            try {
                // Log info is built only for a post whose mention PostValidator accepts; for
                // service "s", namespace "n" and object "o" the path is "/s/n/o".
                if (postObj == null || !PostValidator.isPresent(postObj.mention)) {
                    logInfo = null;
                } else {
                    String format = String.format("/%s/%s/%s", new Object[]{obsMedia.serviceName, obsMedia.obsNamespace, obsMedia.objectId});
                    String postAuthorId = postObj.getUserId();
                    logInfo = new OfficialAccountMediaLogger$LogInfo(format, 1, postAuthorId, postObj.postId);
                }
            } catch (Exception e) {
                logInfo = null;
            }
            getInstance().openMedia(activity, obsMedia.obsNamespace, obsMedia.serviceName, obsMedia.objectId, mediaFlag, logInfo);
        }
    }

    public static String getServerHost(ServerType serverType) {
        return AccessManager.getServerHost(serverType);
    }

    public static Intent createMainIntent(Context context) {
        getInstance();
        Intent intent = MainActivity.createIntent(context);
        intent.addFlags(268435456);
        return intent;
    }
}
