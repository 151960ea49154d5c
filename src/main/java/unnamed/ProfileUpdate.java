/*
 * Changes one attribute of the user's own profile on the server and applies profile changes, both
 * requested and received, to the local account session. A request sends the attribute and value,
 * then ProfileUpdateRequestCallback fetches the full profile and ProfileUpdateCallback passes it
 * to applyProfileUpdate with the single attribute. A received entry decodes param1 as a bit mask
 * of attributes, fetches the profile synchronously and applies all matching attributes. For each
 * attribute a ProfileEventData is filled from the profile and saved; a picture change also clears
 * cached images and broadcasts the profile id.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.obs.ObsFileLocator;

public final class ProfileUpdate extends RequestOperation
{
    ProfileAttribute attribute;
    /**
     * Lets applyProfileUpdate run only on its first call for a request instance.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Set only on request instances; received instances leave it null, so the allow-search flag is
     * never set from them.
     */
    private String value;

    public ProfileUpdate()
    {
        super(RequestType3.UPDATE_PROFILE, false);
    }

    public ProfileUpdate(ProfileAttribute attribute, String value, OperationCallback callback)
    {
        super(RequestType3.UPDATE_PROFILE, callback);
        this.attribute = attribute;
        this.value = value;
    }

    @Override
    protected final void doRequest(int opRevision)
    {
        switch (attribute)
        {
        // MUSIC_PROFILE and the listed attributes make the same call; any other attribute fails at
        // once with IllegalArgumentException and no server call.
        case MUSIC_PROFILE:
            ServiceLocator.getNormal().updateProfileAttributeAsync(getReqSeq(), attribute, value, new ProfileUpdateRequestCallback(this));
            return;
        case DISPLAY_NAME:
        case EMAIL:
        case PHONETIC_NAME:
        case STATUS_MESSAGE:
        case PICTURE:
        case ALLOW_SEARCH_BY_EMAIL:
        case ALLOW_SEARCH_BY_USERID:
            ServiceLocator.getNormal().updateProfileAttributeAsync(getReqSeq(), attribute, value, new ProfileUpdateRequestCallback(this));
            return;
        default:
            notifyError(new IllegalArgumentException("not supported attribute. attr="+attribute));
            return;
        }

    }

    @Override
    protected final boolean process(Operation oplog)
    {
        String oplogRev = oplog.param1;
        List<ProfileAttribute> attributeList = new ArrayList<>();
        // param1 must be a decimal integer, otherwise NumberFormatException propagates. Each
        // attribute whose bits are all present is collected: 6 matches attributes valued 2, 4 and
        // 6, but not 1.
        int revision = Integer.parseInt(oplogRev);
        ProfileAttribute attributes[] = ProfileAttribute.values();
        for (ProfileAttribute attribute : attributes)
        {
            int attrInt = attribute.getValue();
            if ((revision & attrInt) == attrInt)
            {
                attributeList.add(attribute);
            }
        }
        // Here the profile is fetched with a blocking call, unlike the async fetch on the request
        // path.
        applyProfileUpdate(ServiceLocator.getNormal().getProfile(), attributeList.toArray(new ProfileAttribute[0]));
        return true;
    }

    final void applyProfileUpdate(Profile2 profile, ProfileAttribute... attrs)
    {
        if (this.isRequestInstance())
        {
            // getAndSet returns the previous value, so the first call sets the flag and continues,
            // and every later call on the same request returns at once.
            if (this.running.getAndSet(true)) return;
        }
        LineApplication application = ApplicationHolder.getApplication();
        ProfileAttribute attrs2[] = attrs;
        int i = attrs2.length;
        for (int j = 0; j < i; j++)
        {
            ProfileAttribute attr = attrs2[j];
            // Null entries are skipped; each remaining attribute produces its own saved event.
            if(attr != null)
            {
                ProfileEventData evtdata = new ProfileEventData();
                // hasAttribute matches by bits, so an attribute whose value covers several flags
                // fills several fields of the same event.
                if (hasAttribute(attr, ProfileAttribute.ALLOW_SEARCH_BY_USERID))
                {
                    evtdata.setUserId(profile.userid);
                    // A request carries the value it sent, which the profile doesn't hold.
                    if (value != null)
                    {
                        // parseBoolean gives true only for "true", ignoring case; any other text
                        // gives false.
                        evtdata.setAllowSearch(Boolean.parseBoolean(value));
                    }
                }
                if (hasAttribute(attr, ProfileAttribute.DISPLAY_NAME))
                {
                    evtdata.setDisplayName(profile.displayName);
                }
                if (hasAttribute(attr, ProfileAttribute.STATUS_MESSAGE))
                {
                    evtdata.setStatusMessage(profile.statusMessage);
                }
                boolean updatedPicture = hasAttribute(attr, ProfileAttribute.PICTURE);
                if (updatedPicture)
                {
                    evtdata.setPictureStatus(profile.pictureStatus);
                    evtdata.setPicturePath(profile.picturePath);
                }
                if (hasAttribute(attr, ProfileAttribute.MUSIC_PROFILE))
                {
                    evtdata.setMusicProfile(profile.musicProfile);
                }
                AccountSession.getInstance().saveProfileEvent(evtdata);
                if (updatedPicture)
                {
                    // The id used for the bitmap key, image clearing, file invalidation and the
                    // broadcast extra is the session profile's getBirthday value.
                    String id = AccountSession.getMyProfile().getBirthday();
                    BitmapCache.getInstance().remove(BitmapKey.forProfile(id));
                    ImageManager.clear(id);
                    // The two invalidate calls differ only in the last flag, so both values of it
                    // are covered.
                    ObsFileLocator.invalidate(false, id, true);
                    ObsFileLocator.invalidate(false, id, false);
                    BadgeUpdater.sendBroadcast(application, (new Intent("jp.quatenex.line.androig.common.UpdatedProfileImage")).putExtra("mid", id));
                }
            }
        }
    }
    private static boolean hasAttribute(ProfileAttribute attribute, ProfileAttribute profileAttribute)
    {
        return (attribute.getValue() & profileAttribute.getValue()) == profileAttribute.getValue();
    }

}
