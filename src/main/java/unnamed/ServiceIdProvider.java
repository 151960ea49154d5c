package unnamed;

import android.app.Activity;
import android.content.Intent;

import jp.quatenex.line.androig.activity.chathistory.videoaudio.MediaOrigin;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.OfficialAccountMediaLogger$LogInfo;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoPlayer;

/**
 * The home and timeline code's link to the rest of the app: the id it sends as "my id" (the one
 * last set for the current service, or the account's mid while none is set), and the player for
 * media stored in the object storage.
 */
public final class ServiceIdProvider
{
    private static volatile String serviceId;

    public static String getServiceId()
    {
        String id = serviceId;
        if (id != null)
        {
            return id;
        }
        String mid = AccountSession.getInstance().getMid();
        return mid != null ? mid : "";
    }

    public static void setServiceId(String id)
    {
        serviceId = id;
    }

    /**
     * Shows the profile popup of the user mid over the activity and returns it; null when the
     * activity is going away or there is no user.
     */
    public static ProfileDialog findProfileDialog(Activity activity, String mid)
    {
        if (activity == null || activity.isFinishing() || mid == null || mid.length() == 0)
        {
            return null;
        }
        ProfileDialog dialog = ProfileDialog.createForMid(activity, mid);
        dialog.show();
        return dialog;
    }

    /**
     * Plays a post's stored video (the homes and the timeline open only their VIDEO and SNAP media)
     * in the media player, which streams it from the object storage; hasLink tells whether the post
     * carries a link; logInfo may be null.
     */
    public final void openMedia(Activity activity, String obsNamespace, String serviceName, String objectId, boolean hasLink,
            OfficialAccountMediaLogger$LogInfo logInfo)
    {
        Intent intent = new Intent(activity, VideoPlayer.class);
        // The player reads the object id under the key "severId"
        intent.putExtra("severId", objectId);
        intent.putExtra("serviceName", serviceName);
        intent.putExtra("objectStorageName", obsNamespace);
        intent.putExtra("contentType", ContentType.VIDEO.getValue());
        intent.putExtra("viewMode", MediaOrigin.MYHOME.name());
        intent.putExtra("uploadCompleted", true);
        if (logInfo != null)
        {
            intent.putExtra("oaLogInfo", logInfo);
        }
        activity.startActivity(intent);
    }
}
