package jp.quatenex.line.androig.model;

import jp.quatenex.line.androig.util.PhoneNumberFormatter;
import android.os.Bundle;

import java.util.Locale;

import jp.quatenex.line.androig.music.ProfileMusic;

import unnamed.AccountSession;
import unnamed.SettingsStore;

/**
 * The signed-in user's own profile, read from the stored settings when it is made (the account
 * session makes one per process and drops it on refresh).
 * <p>
 * Some accessors carry names the shrunk code gave them: {@link #getBirthday} is the mid,
 * {@link #getStatus} the name, {@link #getEmail} the picture status and {@link #getCoverUrl} the phone
 * number, as their callers use them.
 */
public class MyProfile implements Profile {

    private final String mid;

    private final String userId;

    private final String name;

    private final String region;

    private final String phoneNumber;

    private final String statusMessage;

    private final String picturePath;

    private final String pictureStatus;

    private final String musicJson;

    public MyProfile() {
        Bundle bundle = AccountSession.getProfileBundle();
        mid = bundle.getString("mid");
        userId = bundle.getString("id");
        name = bundle.getString("name");
        region = bundle.getString("region");
        phoneNumber = bundle.getString("phone");
        statusMessage = bundle.getString("statusMessage");
        picturePath = bundle.getString("picturePath");
        SettingsStore store = SettingsStore.getInstance();
        pictureStatus = store.getString(null, SettingKey.PROFILE_PICTURE_STATUS, null);
        musicJson = store.getString(null, SettingKey.PROFILE_PROFILE_MUSIC, null);
    }

    @Override
    public String getMid() {
        return mid;
    }

    @Override
    public boolean isMid(String other) {
        return mid != null && mid.equals(other);
    }

    /** The searchable user ID, if the user set one. */
    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public String getStatusMessage() {
        return statusMessage;
    }

    public String getPicturePath() {
        return picturePath;
    }

    @Override
    public String getPictureUrl() {
        return picturePath;
    }

    @Override
    public String getCoverUrl() {
        return phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** The phone number in international form ("+" and the calling code of the account's region). */
    public String getInternationalPhoneNumber() {
        return phoneNumber == null ? null : PhoneNumberFormatter.formatCountryAndNumber(region, phoneNumber);
    }

    @Override
    public String getPhone() {
        return phoneNumber;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public String getLanguage() {
        return region;
    }

    /** The account's region is the locale's country (e.g. Locale.JAPAN: "JP"). */
    @Override
    public boolean isLocale(Locale locale) {
        return locale != null && region != null && region.equalsIgnoreCase(locale.getCountry());
    }

    /** The mid (shrunk name). */
    @Override
    public String getBirthday() {
        return mid;
    }

    /** The name (shrunk name). */
    @Override
    public String getStatus() {
        return name;
    }

    /** The picture status (shrunk name). */
    @Override
    public String getEmail() {
        return pictureStatus;
    }

    @Override
    public String getBio() {
        return statusMessage;
    }

    @Override
    public ProfileMusic getMusic() {
        return musicJson != null && musicJson.length() > 0 ? ProfileMusic.fromJson(musicJson) : null;
    }

    public ProfileMusic getProfileMusic() {
        return getMusic();
    }

    @Override
    public boolean isVerified() {
        return true;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    /** For the own profile, the registration code reads this as "an account is registered here". */
    @Override
    public boolean isFavorite() {
        return mid != null && mid.length() > 0;
    }
}
