/*
 * Declares read access to a user's profile: identifiers, display name and status message, picture
 * and cover URLs, language and region, contact and personal details, bio, music, and the verified,
 * blocked and favorite flags. The interface holds no state itself, so where each value comes from
 * is left to its implementations.
 */
package jp.quatenex.line.androig.model;

import java.util.Locale;

import jp.quatenex.line.androig.music.ProfileMusic;

public interface Profile
{
    public abstract String getMid();

    /** The searchable user ID, or null when the user has not set one. */
    public abstract String getUserId();

    public abstract boolean isMid(String param);

    public abstract boolean isLocale(Locale locale);

    public abstract String getDisplayName();

    public abstract String getStatusMessage();

    public abstract boolean isVerified();

    public abstract String getPictureUrl();

    public abstract String getCoverUrl();

    public abstract String getLanguage();

    public abstract boolean isBlocked();

    public abstract String getRegion();

    public abstract String getEmail();

    public abstract String getPhone();

    public abstract String getBirthday();

    public abstract String getStatus();

    public abstract String getBio();

    public abstract ProfileMusic getMusic();

    public abstract boolean isFavorite();
}
