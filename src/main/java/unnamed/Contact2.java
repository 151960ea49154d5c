/*
 * Serializable record of one contact: server profile fields, relation and block status, type
 * flags, timestamps and address-book data. It is filled by setters, by ContactBuilder or by
 * ContactFactory. Several getters are second names over one field: nickname backs the address-book
 * key and ids, pictureUrl the phone number, kanaName and phoneticName the picture path and status,
 * sequence the contact type, and displayName four name getters. Derived checks read status,
 * relation and typeFlags, so setting one of those changes several answers.
 */
package unnamed;

import java.io.Serializable;

import jp.quatenex.line.androig.music.ProfileMusic;

/**
 * 연락처
 */

public final class Contact2 implements Serializable {
	/**
	 * Kept fixed so serialized contacts still read after field changes; the transient
	 * profileMusicCache is left out of the stream.
	 */
	private static final long serialVersionUID = -3325830632882385653L;
	
	private String mid;
	private String nickname;
	private String pictureUrl;
	private String displayName;
	private String sortName;
	private String thumbnailUrl;
	private String coverUrl;
	private String statusMessage;
	private boolean favorite;
	private String phoneticName;
	private String kanaName;
	private RelationType relation;
	private BlockStatus status;
	private boolean notificationOn;
	private ContactCategory category;
	private int typeFlags;
	private ContactKind kind;
	private int sequence;
	private AccountType accountType;
	/**
	 * -1 marks an unset priority only for the no-argument constructor. The builder path overwrites
	 * it with the builder's value, which is 0 unless withPriority is called.
	 */
	private int priority = -1;
	private boolean pendingChange;
	private long statusTime;
	private long updateTime;
	private long version;
	private boolean hidden;
	/**
	 * -1 until set. hasLastSeenTime needs a positive value, so -1 and 0 both read as no time.
	 */
	private long lastSeenTime = -1;
	private String themeName;
	private String musicInfo;
	private long contentVersion;
	private long cacheTime;
	private int syncFlags = 0;
	/**
	 * -1 means no badge. Only setOfficialType changes it, because the builder constructor does not
	 * copy it.
	 */
	private int officialType = -1;
	private String recommendInfo;

	public Contact2() {
	}

	/**
	 * Copies the builder's values field by field. The builder does not carry mid, updateTime,
	 * version, officialType or recommendInfo, so these keep the defaults above and need setters
	 * afterwards.
	 */
	public Contact2(final ContactBuilder builder) {
		this.nickname = builder.nickname;
		this.pictureUrl = builder.pictureUrl;
		this.displayName = builder.displayName;
		this.sortName = builder.sortName;
		this.thumbnailUrl = builder.thumbnailUrl;
		this.coverUrl = builder.coverUrl;
		this.statusMessage = builder.statusMessage;
		this.favorite = builder.favorite;
		this.phoneticName = builder.phoneticName;
		this.kanaName = builder.kanaName;
		this.relation = builder.relation;
		this.status = builder.status;
		this.notificationOn = builder.notificationOn;
		this.category = builder.category;
		this.typeFlags = builder.typeFlags;
		this.kind = builder.kind;
		this.sequence = builder.sequence;
		this.accountType = builder.accountType;
		this.priority = builder.priority;
		this.pendingChange = builder.pendingChange;
		this.statusTime = builder.statusTime;
		this.hidden = builder.hidden;
		this.lastSeenTime = builder.lastSeenTime;
		this.themeName = builder.themeName;
		this.musicInfo = builder.musicInfo;
		this.contentVersion = builder.contentVersion;
		this.cacheTime = builder.cacheTime;
		this.syncFlags = builder.syncFlags;
	}

	/**
	 * Needs a NORMAL status and a relation other than NOT_REGISTERED. A null relation passes the
	 * second test, so (NORMAL, null) gives true, while (null, BOTH) gives false.
	 */
	public static final boolean isNormalRegistered(BlockStatus status, RelationType relation) {
		return (status == BlockStatus.NORMAL) && (relation != RelationType.NOT_REGISTERED);
	}

	/**
	 * Three statuses count as blocked, and null gives false. DELETED_BLOCKED is also reported by
	 * isDeleted, so a contact can be both.
	 */
	public static final boolean isBlockedStatus(BlockStatus status) {
		if (status == null) {
			return false;
		}
		switch (status) {
			case BLOCKED:
			case DELETED_BLOCKED:
			case BLOCKED_RECOMMENDED:
				return true;
			default:
				return false;
		}
	}

	public final String getMid() {
		return this.mid;
	}

	public final void setMid(String mid) {
		this.mid = mid;
	}

	public final String getNickname() {
		return this.nickname;
	}

	public final void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public final String getPictureUrl() {
		return this.pictureUrl;
	}

	public final void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public final String getDisplayName() {
		return this.displayName;
	}

	public final void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public final String getDisplayNameAlias() {
		return this.displayName;
	}

	public final void setSortName(String sortName) {
		this.sortName = sortName;
	}

	public final String getSortName() {
		return this.sortName;
	}

	public final void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public final String getThumbnailUrl() {
		return this.thumbnailUrl;
	}

	public final void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public final String getCoverUrl() {
		return this.coverUrl;
	}

	public final void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public final String getStatusMessage() {
		return this.statusMessage;
	}

	public final boolean isFavorite() {
		return this.favorite;
	}

	public final void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public final String getPhoneticName() {
		return this.phoneticName;
	}

	public final void setPhoneticName(String phoneticName) {
		this.phoneticName = phoneticName;
	}

	public final String getKanaName() {
		return this.kanaName;
	}

	public final void setKanaName(String kanaName) {
		this.kanaName = kanaName;
	}

	public final RelationType getRelation() {
		return this.relation;
	}

	public final void setRelation(RelationType relation) {
		this.relation = relation;
	}

	public final BlockStatus getStatus() {
		return status;
	}

	/**
	 * Changes isActive, isBlocked, isDeleted, canTalk and isRestricted at once.
	 */
	public final void setStatus(BlockStatus status) {
		this.status = status;
	}

	public final boolean isNotificationOn() {
		return this.notificationOn;
	}

	public final void setNotificationOn(boolean notificationOn) {
		this.notificationOn = notificationOn;
	}

	public final ContactCategory getCategory() {
		return this.category;
	}

	public final void setCategory(ContactCategory category) {
		this.category = category;
	}

	public final int getTypeFlags() {
		return this.typeFlags;
	}

	/**
	 * Replaces every bit at once; isBuddy and isOfficialAccount both read these bits.
	 */
	public final void setTypeFlags(int typeFlags) {
		this.typeFlags = typeFlags;
	}

	/**
	 * Tests the BUDDY bit, which is 8. Flags 9 (BUDDY plus VOICECALL) give true, and 7 gives
	 * false.
	 */
	public final boolean isBuddy() {
		return (typeFlags & ContactFlag.BUDDY.flag) != 0;
	}

	/**
	 * Only LINE_AT matches; LINE_AT_OLD and null give false.
	 */
	public final boolean isLineAt() {
		return accountType == AccountType.LINE_AT;
	}

	public final ContactKind getKind() {
		return kind;
	}

	public final void setKind(ContactKind kind) {
		this.kind = kind;
	}

	public final int getSequence() {
		return sequence;
	}

	public final void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public final AccountType getAccountType() {
		return accountType;
	}

	public final void setAccountType(AccountType accountType) {
		this.accountType = accountType;
	}

	public final int getPriority() {
		return priority;
	}

	public final void setPriority(int priority) {
		this.priority = priority;
	}

	public final boolean hasPendingChange() {
		return pendingChange;
	}

	public final void setPendingChange(boolean pendingChange) {
		this.pendingChange = pendingChange;
	}

	public final long getStatusTime() {
		return statusTime;
	}

	public final void setStatusTime(long statusTime) {
		this.statusTime = statusTime;
	}

	public final long getUpdateTime() {
		return updateTime;
	}

	public final void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public final long getVersion() {
		return version;
	}

	public final void setVersion(long version) {
		this.version = version;
	}

	public final boolean isHidden() {
		return hidden;
	}

	public final void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public final boolean hasLastSeenTime() {
		return lastSeenTime > 0;
	}

	public final long getLastSeenTime() {
		return lastSeenTime;
	}

	public final void setLastSeenTime(long lastSeenTime) {
		this.lastSeenTime = lastSeenTime;
	}

	public final String getThemeName() {
		return themeName;
	}

	public final void setThemeName(String themeName) {
		this.themeName = themeName;
	}

	/**
	 * Built lazily from musicInfo by getProfileMusic. Being transient, it is rebuilt on first use
	 * after deserialization.
	 */
	private transient volatile ProfileMusic profileMusicCache;

	public final String getMusicInfo() {
		return musicInfo;
	}

	public final void setMusicInfo(String music) {
		this.musicInfo = music;
	}

	/**
	 * Parses musicInfo on the first call and keeps the result. If fromJson returns null, the next
	 * call parses again. Two threads may both parse at once, and the volatile field makes either
	 * result visible.
	 */
	public final ProfileMusic getProfileMusic() {
		if (profileMusicCache == null) {
			profileMusicCache = ProfileMusic.fromJson(musicInfo);
		}

		return profileMusicCache;
	}

	public final long getContentVersion() {
		return contentVersion;
	}

	public final void setContentVersion(long contentVersion) {
		this.contentVersion = contentVersion;
	}

	public final long getCacheTime() {
		return cacheTime;
	}

	public final void setCacheTime(long cacheTime) {
		this.cacheTime = cacheTime;
	}

	public final void setSyncFlags(int syncFlags) {
		this.syncFlags = syncFlags;
	}

	public final int getSyncFlags() {
		return syncFlags;
	}

	public final boolean isActive() {
		return isNormalRegistered(status, relation);
	}

	public final boolean isBlocked() {
		return isBlockedStatus(status);
	}

	/**
	 * DELETED and DELETED_BLOCKED count as deleted; null gives false.
	 */
	public final boolean isDeleted() {
		if (status == null) {
			return false;
		}
		switch (status) {
			case DELETED:
			case DELETED_BLOCKED:
				return true;
			default:
				return false;
		}
	}

	/**
	 * The picture path and status, which the store keeps in picture_path and picture_status (read
	 * as kanaName and phoneticName); image loaders take them as a (status, path) pair.
	 */
	public final String getPicturePath() {
		// setKanaName and withKanaName change this value; ContactFactory fills it from the
		// source's kanaName.
		return kanaName;
	}

	public final String getPictureStatus() {
		return phoneticName;
	}

	public final BlockStatus getBlockStatus() {
		return status;
	}

	public final RelationType getRelationType() {
		return relation;
	}

	/** A friend is a registered contact with normal status. */
	public final boolean isFriend() {
		return isActive();
	}

	/** Chats are closed for blocked and deleted contacts. */
	public final boolean canTalk() {
		return !isBlocked() && !isDeleted();
	}

	/**
	 * The exact negation of canTalk: true for any blocked or deleted status.
	 */
	public final boolean isRestricted() {
		return isBlocked() || isDeleted();
	}

	/**
	 * Reads the BUDDY type flag, not accountType, so a contact with an account type but no BUDDY
	 * flag gives false.
	 */
	public final boolean isOfficialAccount() {
		return isBuddy();
	}

	/** True once a detail load stamped the cache time. */
	public final boolean isDetailCached() {
		return cacheTime > 0;
	}

	/** The name the server gives, shown under a nickname the user set. */
	public final String getOriginalName() {
		return displayName;
	}

	/**
	 * getOriginalName, getServerName, getName and getDisplayNameAlias all return displayName, so
	 * setDisplayName changes each of them.
	 */
	public final String getServerName() {
		return displayName;
	}

	public final String getName() {
		return displayName;
	}

	public final AccountType getOfficialAttribute() {
		return accountType;
	}

	/** -1 when no badge is given, so the account type alone decides the badge. */
	public final int getOfficialType() {
		return officialType;
	}

	public final void setOfficialType(int officialType) {
		this.officialType = officialType;
	}

	/** How the contact was found (a ContactIdType value): the contact_type column, which the store keeps as the sequence. */
	public final int getContactType() {
		// Shares sequence with getSequence and setSequence, so writing either one changes both.
		return sequence;
	}

	public final void setContactType(int contactType) {
		this.sequence = contactType;
	}

	public final String getRecommendInfo() {
		return recommendInfo;
	}

	public final void setRecommendInfo(String recommendInfo) {
		this.recommendInfo = recommendInfo;
	}

	/**
	 * Key of the matching address-book entry (the contact_id column, held as nickname), or null
	 * when the contact is not from the address book.
	 */
	public final String getLocalContactKey() {
		return nickname;
	}

	/**
	 * Writes nickname, the same field setNickname and withNickname write; a non-null value makes
	 * isFromAddressBook true.
	 */
	public final void setLocalContactKey(String localContactKey) {
		this.nickname = localContactKey;
	}

	/**
	 * The number found for the address-book entry, stored in contact_key (read as pictureUrl). Null
	 * until looked up; an empty string means the lookup found no number.
	 */
	public final String getPhoneNumber() {
		return pictureUrl;
	}

	/**
	 * Overwrites pictureUrl, so getPictureUrl returns the number afterwards.
	 */
	public final void setPhoneNumber(String phoneNumber) {
		this.pictureUrl = phoneNumber;
	}

	/**
	 * Only a null nickname gives false; both ContactFactory methods set it to null.
	 */
	public final boolean isFromAddressBook() {
		return nickname != null;
	}

	/**
	 * getContactId and getAddressBookId return the same nickname value as getLocalContactKey.
	 */
	public final String getContactId() {
		return nickname;
	}

	public final String getAddressBookId() {
		return nickname;
	}

	/**
	 * Same pictureUrl value as getPhoneNumber and getPictureUrl.
	 */
	public final String getAddressBookNumber() {
		return pictureUrl;
	}
}
