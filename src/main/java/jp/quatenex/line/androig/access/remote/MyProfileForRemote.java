/*
 * Parcelable snapshot of the signed-in account, built from the session, identity and SNS state and
 * carried in a single Bundle. Getters read keys back from that Bundle. writeToParcel and the
 * Parcel constructor move the Bundle whole, so a copy in another process exposes the same keys.
 */
package jp.quatenex.line.androig.access.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import jp.quatenex.line.androig.activity.channel.app2app.IdentityHelper;
import jp.quatenex.line.androig.model.MyProfile;
import jp.quatenex.line.androig.model.Profile;

import unnamed.AccountSession;
import unnamed.AppVersionStore;
import unnamed.CredentialInfo;
import unnamed.SnsIdType;
import unnamed.SnsManager;
import unnamed.StringUtils;

/**
 * 내 프로파일 정보 외부 Exposed Object
 */
public class MyProfileForRemote implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR for unparcelling.
     */
    public static final Creator<MyProfileForRemote> CREATOR = new MyProfileForRemoteCreator();
    private final Bundle profileBundle;

    public MyProfileForRemote(Parcel in) {
        profileBundle = in.readBundle();
    }

    /**
     * Values reflect the moment of construction; later account changes are not picked up.
     */
    public MyProfileForRemote() {
        profileBundle = new Bundle();
        Profile myProfile = AccountSession.getMyProfile();

        // The registration flag is always stored, but the profile keys only when a profile exists,
        // so their getters return null otherwise.
        profileBundle.putBoolean("COMPLETED_REGISTRATION", AppVersionStore.isRegistrationCompleted());
        if (myProfile != null) {
            profileBundle.putString("MID", myProfile.getBirthday());
            profileBundle.putString("NAME", myProfile.getStatus());
            profileBundle.putString("PHONE_NUMBER", StringUtils.isNotEmpty(myProfile.getCoverUrl()) ? myProfile.getCoverUrl() : (StringUtils.isNotEmpty(myProfile.getDisplayName()) ? "+" + myProfile.getDisplayName() + " " + myProfile.getPictureUrl() : myProfile.getPictureUrl()));
            profileBundle.putString("REGION_CODE", myProfile.getLanguage());
            // USER_ID is added only for MyProfile instances.
            if (myProfile instanceof MyProfile) {
                profileBundle.putString("USER_ID", ((MyProfile) myProfile).getUserId());
            }
        }
        final Pair<CredentialInfo, String> loadIdentity = IdentityHelper.loadIdentity();
        String email = null;
        String identityProvider;
        // Only the LINE credential type yields an email and a migration id. NAVER_KR, UNKNOWN and
        // any other type store an empty email, and only UNKNOWN reports its provider as UNKNOWN.
        switch (loadIdentity.first) {
            case LINE:
                identityProvider = "LINE";
                email = loadIdentity.second;
                // The registered login id is what account migration needs.
                profileBundle.putString("MIGRATION_ID", loadIdentity.second);
                break;
            case NAVER_KR:
                identityProvider = "LINE";
                email = "";
                break;
            case UNKNOWN:
                identityProvider = "UNKNOWN";
                email = "";
                break;
            default:
                identityProvider = "LINE";
                email = "";
                break;
        }
        profileBundle.putString("IDENTITYPROVIDER", identityProvider);
        profileBundle.putString("EMAIL", email);
        SnsManager.getInstance();
        // True only when a non-empty Facebook SNS id is stored.
        profileBundle.putBoolean("FACEBOOK_CONNECTED", StringUtils.isNotEmpty(SnsManager.getSnsId(SnsIdType.FACEBOOK)));
    }

    public final String getMid() {
        return profileBundle.getString("MID");
    }

    public final String getName() {
        return profileBundle.getString("NAME");
    }

    public final String getPhoneNumber() {
        return profileBundle.getString("PHONE_NUMBER");
    }

    public final String getRegionCode() {
        return profileBundle.getString("REGION_CODE");
    }

    /**
     * Empty rather than null for every credential type except LINE.
     */
    public final String getEmail() {
        return profileBundle.getString("EMAIL");
    }

    /** The user's own search id, or null when none is set. */
    public final String getUserId() {
        return profileBundle.getString("USER_ID");
    }

    /** The login id registered for account migration, or null when none is registered. */
    public final String getMigrationId() {
        return profileBundle.getString("MIGRATION_ID");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the Bundle is written, matching the single readBundle in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(profileBundle);
    }
}
