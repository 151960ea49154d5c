package jp.quatenex.line.androig.model;

import java.io.Serializable;

import unnamed.AccountType;
import unnamed.ContactRelation;
import unnamed.ContactType;

/**
 * A user as a chat or a list shows it: mid, names, status message and picture, and how the user
 * stands with this account. Built from the contact table or from a contact the server sent.
 */
public class ChatMember implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mid;

    private String name;

    private String displayName;

    private String aliasName;

    private String statusMessage;

    private String pictureStatus;

    private String picturePath;

    private String bio;

    private String region;

    private long createdTime;

    private ContactRelation relation;

    private ContactType type;

    private ContactStatusType statusType;

    private YesNo blocked;

    private int flags;

    private AccountType accountType;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /** The user's key in lists and images: the mid. */
    public String getId() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The name to show: the alias the user gave, else the display name, else the name. */
    public String getDisplayName() {
        if (aliasName != null && aliasName.length() > 0) {
            return aliasName;
        }
        if (displayName != null && displayName.length() > 0) {
            return displayName;
        }
        return name;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getPictureStatus() {
        return pictureStatus;
    }

    public void setPictureStatus(String pictureStatus) {
        this.pictureStatus = pictureStatus;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public ContactRelation getRelation() {
        return relation;
    }

    public void setRelation(ContactRelation relation) {
        this.relation = relation;
    }

    public ContactType getType() {
        return type;
    }

    public void setType(ContactType type) {
        this.type = type;
    }

    /** How the user stands with this contact (normal, blocked, deleted). */
    public ContactStatusType getStatus() {
        return statusType;
    }

    public void setStatusType(ContactStatusType statusType) {
        this.statusType = statusType;
    }

    public YesNo getBlocked() {
        return blocked;
    }

    public boolean isBlocked() {
        return blocked == YesNo.YES || statusType == ContactStatusType.BLOCKED
                || statusType == ContactStatusType.DELETED_BLOCKED;
    }

    public void setBlocked(YesNo blocked) {
        this.blocked = blocked;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    @Override
    public String toString() {
        return "ChatMember[" + mid + "]";
    }
}
