/*
 * Holds the values of one account event in a mutable bean: each setter stores its argument as
 * given, with no checks, and the matching getter returns it. A producer sets only the fields the
 * event touched, and a reader tests each getter for null to tell which ones did. Instances share
 * no state, and setters and getters may be called in any order or repeated; the last write wins.
 */
package unnamed;

/**
 * The profile values one account event changed (registration, profile update, user id...).
 * Only the values set are part of the event; an unset value reads as null.
 */
public final class ProfileEventData
{
    /**
     * The string fields keep whatever reference the setter got, so an empty string is stored as
     * such and reads back as "", not as null.
     */
    private String mid;
    private String accountName;
    private String verificationId;
    private String phoneNumber;
    private String countryCode;
    private String deviceToken;
    private String userId;
    private String displayName;
    private String statusMessage;
    private String pictureStatus;
    private String picturePath;
    private String musicProfile;
    /**
     * Boxed rather than primitive so it has three states: null while unset, then true or false.
     */
    private Boolean allowSearch;

    /** The account's mid, once the server has told it (after registration). */
    public final void setMid(String mid)
    {
        this.mid = mid;
    }

    public final String getMid()
    {
        return this.mid;
    }

    public final void setAccountName(String accountName)
    {
        this.accountName = accountName;
    }

    public final String getAccountName()
    {
        return this.accountName;
    }

    public final void setVerificationId(String verificationId)
    {
        this.verificationId = verificationId;
    }

    public final String getVerificationId()
    {
        return this.verificationId;
    }

    public final void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public final String getPhoneNumber()
    {
        return this.phoneNumber;
    }

    public final void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public final String getCountryCode()
    {
        return this.countryCode;
    }

    public final void setDeviceToken(String deviceToken)
    {
        this.deviceToken = deviceToken;
    }

    public final String getDeviceToken()
    {
        return this.deviceToken;
    }

    public final void setUserId(String userId)
    {
        this.userId = userId;
    }

    public final String getUserId()
    {
        return this.userId;
    }

    public final void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public final String getDisplayName()
    {
        return this.displayName;
    }

    public final void setStatusMessage(String statusMessage)
    {
        this.statusMessage = statusMessage;
    }

    public final String getStatusMessage()
    {
        return this.statusMessage;
    }

    public final void setPictureStatus(String pictureStatus)
    {
        this.pictureStatus = pictureStatus;
    }

    public final String getPictureStatus()
    {
        return this.pictureStatus;
    }

    public final void setPicturePath(String picturePath)
    {
        this.picturePath = picturePath;
    }

    public final String getPicturePath()
    {
        return this.picturePath;
    }

    public final void setMusicProfile(String musicProfile)
    {
        this.musicProfile = musicProfile;
    }

    public final String getMusicProfile()
    {
        return this.musicProfile;
    }

    /**
     * The primitive argument is autoboxed on assignment, so once this runs the field can't be made
     * null again through this class.
     */
    public final void setAllowSearch(boolean allowSearch)
    {
        this.allowSearch = allowSearch;
    }

    /**
     * A caller that unboxes the result, such as in an if test, throws NullPointerException when
     * the event never set this value, so check for null first.
     */
    public final Boolean getAllowSearch()
    {
        return this.allowSearch;
    }

    @Override
    public String toString()
    {
        // Prints all thirteen fields in declaration order. String concatenation renders an unset
        // field as the text null, for example "mid=null, accountName=null".
        return "ProfileEventData(" + "mid=" + this.mid + ", " + "accountName=" + this.accountName + ", " + "verificationId=" + this.verificationId + ", " + "phoneNumber=" + this.phoneNumber + ", " + "countryCode=" + this.countryCode + ", " + "deviceToken=" + this.deviceToken + ", " + "userId=" + this.userId + ", " + "displayName=" + this.displayName + ", " + "statusMessage=" + this.statusMessage + ", " + "pictureStatus=" + this.pictureStatus + ", " + "picturePath=" + this.picturePath + ", " + "musicProfile=" + this.musicProfile + ", " + "allowSearch=" + this.allowSearch + ")";
    }
}
