package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.model.MyProfile;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.music.ProfileMusic;

/**
 * The signed-in account: its mid, name, region and phone as stored in the settings table under
 * the PROFILE_* keys. A process that cannot reach the settings (another process) is initialised
 * from the profile bundle of the content provider (init). As a Profile it is the user's own
 * profile: never blocked, never a favorite; what the settings do not keep (cover, e-mail,
 * birthday, bio) is null.
 */
public final class AccountSession implements Profile {
    private static final AccountSession INSTANCE = new AccountSession();

    static final String KEY_MID = "mid";
    static final String KEY_ID = "id";
    static final String KEY_NAME = "name";
    static final String KEY_REGION = "region";
    static final String KEY_PHONE = "phone";
    static final String KEY_STATUS_MESSAGE = "statusMessage";
    static final String KEY_PICTURE_PATH = "picturePath";

    /** Values handed over from another process; null while this process reads the settings. */
    private Bundle initialProfile;
    private Locale sessionLocale;
    private MyProfile myProfile;

    private AccountSession() {
    }

    public static AccountSession getInstance() {
        return INSTANCE;
    }

    public static AccountSession getSession() {
        return INSTANCE;
    }

    /** The session of the signed-in account, or null when no account is set up. */
    public static AccountSession current() {
        return INSTANCE.isInitialized() ? INSTANCE : null;
    }

    public static AccountSession getState() {
        return INSTANCE;
    }

    /** Forgets what was read, so the next reads come from the settings again. */
    public synchronized void refresh() {
        this.initialProfile = null;
        this.myProfile = null;
        AccessTokenHeader.clear();
    }

    /** Forgets the signed-in account's profile and access token, and the settings read (on sign-out). */
    public static void reset() {
        INSTANCE.refresh();
        SettingsStore.getInstance().flush();
    }

    public static synchronized void init(Bundle profile) {
        INSTANCE.initialProfile = profile;
    }

    /** The profile of the signed-in user; one object per process. */
    public static synchronized MyProfile getMyProfile() {
        if (INSTANCE.myProfile == null) {
            INSTANCE.myProfile = new MyProfile();
        }
        return INSTANCE.myProfile;
    }

    public static MyProfile getProfile() {
        return getMyProfile();
    }

    public static Profile getCurrentProfile() {
        return getMyProfile();
    }

    public static Profile getCurrentAccount() {
        return getMyProfile();
    }

    public static Bundle getProfileBundle() {
        AccountSession session = INSTANCE;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MID, session.getMid());
        bundle.putString(KEY_ID, session.read(SettingKey.PROFILE_ID, KEY_ID));
        bundle.putString(KEY_NAME, session.getName());
        bundle.putString(KEY_REGION, session.getRegionCode());
        bundle.putString(KEY_PHONE, session.getPhoneNumber());
        bundle.putString(KEY_STATUS_MESSAGE, session.read(SettingKey.PROFILE_STATUS_MSG, KEY_STATUS_MESSAGE));
        bundle.putString(KEY_PICTURE_PATH, session.read(SettingKey.PROFILE_PICTURE_PATH, KEY_PICTURE_PATH));
        return bundle;
    }

    public static JSONObject getProfileJson() throws JSONException {
        Bundle bundle = getProfileBundle();
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            json.put(key, bundle.getString(key));
        }
        return json;
    }

    private String read(SettingKey key, String bundleKey) {
        Bundle initial = this.initialProfile;
        if (initial != null && initial.containsKey(bundleKey)) {
            return initial.getString(bundleKey);
        }
        return SettingsStore.getInstance().getString(null, key, null);
    }

    @Override
    public String getMid() {
        return read(SettingKey.PROFILE_MID, KEY_MID);
    }

    public String getMyMid() {
        return getMid();
    }

    public String getUserMid() {
        return getMid();
    }

    public String getUserId() {
        return getMid();
    }

    public String getMyUserId() {
        return getMid();
    }

    // ---- Profile

    @Override
    public boolean isMid(String mid) {
        return mid != null && mid.equals(getMid());
    }

    @Override
    public boolean isLocale(Locale locale) {
        return isCountry(locale);
    }

    @Override
    public String getStatusMessage() {
        return read(SettingKey.PROFILE_STATUS_MSG, KEY_STATUS_MESSAGE);
    }

    /** The account is verified by its phone number. */
    @Override
    public boolean isVerified() {
        return isPhoneRegistered();
    }

    @Override
    public String getPictureUrl() {
        return getPicturePath();
    }

    @Override
    public String getCoverUrl() {
        return null;
    }

    /** The language the app runs in. */
    @Override
    public String getLanguage() {
        return getLocale().getLanguage();
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public String getRegion() {
        return getRegionCode();
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public String getPhone() {
        return getPhoneNumber();
    }

    @Override
    public String getBirthday() {
        return null;
    }

    /** The picture status of the profile picture. */
    @Override
    public String getStatus() {
        return SettingsStore.getInstance().getString(null, SettingKey.PROFILE_PICTURE_STATUS, null);
    }

    @Override
    public String getBio() {
        return null;
    }

    @Override
    public ProfileMusic getMusic() {
        String json = SettingsStore.getInstance().getString(null, SettingKey.PROFILE_PROFILE_MUSIC, null);
        return json != null ? ProfileMusic.fromJson(json) : ProfileMusic.empty();
    }

    /** For the own profile, the registration code reads this as "an account is registered here". */
    @Override
    public boolean isFavorite() {
        return getMid() != null && getMid().length() > 0;
    }

    /** Profile pictures are stored under the account's mid. */
    public String getAccountId() {
        return getMid();
    }

    public String getPicturePath() {
        return read(SettingKey.PROFILE_PICTURE_PATH, KEY_PICTURE_PATH);
    }

    public boolean isSearchableById() {
        return Boolean.parseBoolean(SettingsStore.getInstance().getString(null, SettingKey.PROFILE_ALLOW_SEARCH_BY_ID, "false"));
    }

    public boolean isRegistered() {
        return isLoggedIn();
    }

    /** The account's access token (auth key), or null when signed out. */
    public String getAccessToken() {
        return AccessTokenHeader.getAccessToken();
    }

    /** The id the account's uploads are made under: its mid. */
    public String getClientId() {
        return getMid();
    }

    public String getName() {
        return read(SettingKey.PROFILE_NAME, KEY_NAME);
    }

    @Override
    public String getDisplayName() {
        return getName();
    }

    /** The account's region as an ISO country code, e.g. "JP". */
    public String getRegionCode() {
        return read(SettingKey.PROFILE_REGION, KEY_REGION);
    }

    public String getCountryCode() {
        return getRegionCode();
    }

    public String getPhoneNumber() {
        return read(SettingKey.PROFILE_PHONE, KEY_PHONE);
    }

    /** An account exists once its mid and auth key are stored. */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getMid())
                && (this.initialProfile != null
                        || !TextUtils.isEmpty(SettingsStore.getInstance().getString(null, SettingKey.PROFILE_AUTH_KEY, null)));
    }

    public boolean isAuthenticated() {
        return isLoggedIn();
    }

    public boolean isActivated() {
        return isLoggedIn();
    }

    public boolean isInitialized() {
        return !TextUtils.isEmpty(getMid());
    }

    public boolean isPhoneRegistered() {
        return !TextUtils.isEmpty(getPhoneNumber());
    }

    public boolean isInCountry(String countryCode) {
        return countryCode != null && countryCode.equalsIgnoreCase(getRegionCode());
    }

    public boolean isCountry(Locale locale) {
        return locale != null && isInCountry(locale.getCountry());
    }

    public boolean matchesLocale(Locale locale) {
        return isCountry(locale);
    }

    /** The locale the current screens work in; the stored region is left as it is. */
    public void setLocale(Locale locale) {
        this.sessionLocale = locale;
    }

    public Locale getLocale() {
        return this.sessionLocale != null ? this.sessionLocale : Locale.getDefault();
    }

    /** The app may read the phone's contacts (else the friends settings ask for the permission). */
    public boolean isContactsAccessAllowed() {
        return PermissionChecker.hasContactsPermission(jp.quatenex.line.androig.ApplicationHolder.getApplication());
    }

    /** Channels (apps signed in with this account) are not offered in China. */
    public boolean isChannelEnabled() {
        return !isCountry(Locale.CHINA);
    }

    /** Set while new terms of use (China or EU) wait for the user's consent. */
    public boolean isTosUpgradeRequired() {
        return GeneralKeyValueCache.getBoolean(GeneralKey.SHOW_CN_TOS, false) || GeneralKeyValueCache.getBoolean(GeneralKey.SHOW_EU_TOS, false);
    }

    /**
     * Stores a profile change (registration result, new user id, edited profile attributes): each
     * value the event carries replaces the stored one, and the profile is read afresh afterwards.
     */
    public void saveProfileEvent(ProfileEventData data) {
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getMid())) {
            SettingsStore.getInstance().putString(null, SettingKey.PROFILE_MID, data.getMid());
        }
        // A registration hands over the device's access token.
        if (!TextUtils.isEmpty(data.getDeviceToken())) {
            SettingsStore.getInstance().putString(null, SettingKey.PROFILE_AUTH_KEY, data.getDeviceToken());
        }
        if (!TextUtils.isEmpty(data.getUserId())) {
            SettingsStore.getInstance().putString(null, SettingKey.PROFILE_ID, data.getUserId());
        }
        if (data.getStatusMessage() != null) {
            SettingsStore.getInstance().putString(null, SettingKey.PROFILE_STATUS_MSG, data.getStatusMessage());
        }
        if (data.getPictureStatus() != null) {
            SettingsStore.getInstance().putString(null, SettingKey.PROFILE_PICTURE_STATUS, data.getPictureStatus());
        }
        if (data.getPicturePath() != null) {
            SettingsStore.getInstance().putString(null, SettingKey.PROFILE_PICTURE_PATH, data.getPicturePath());
        }
        if (data.getMusicProfile() != null) {
            SettingsStore.getInstance().putString(null, SettingKey.PROFILE_PROFILE_MUSIC, data.getMusicProfile());
        }
        if (data.getAllowSearch() != null) {
            SettingsStore.getInstance().putString(null, SettingKey.PROFILE_ALLOW_SEARCH_BY_ID, data.getAllowSearch().toString());
        }
        if (!TextUtils.isEmpty(data.getPhoneNumber())) {
            SettingsStore.getInstance().putString(null, SettingKey.PROFILE_PHONE, data.getPhoneNumber());
        }
        if (!TextUtils.isEmpty(data.getCountryCode())) {
            SettingsStore.getInstance().putString(null, SettingKey.PROFILE_REGION, data.getCountryCode());
        }
        if (!TextUtils.isEmpty(data.getDisplayName())) {
            SettingsStore.getInstance().putString(null, SettingKey.PROFILE_NAME, data.getDisplayName());
        }
        refresh();
    }
}
