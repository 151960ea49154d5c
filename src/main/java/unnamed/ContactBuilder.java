/*
 * Fluent builder that collects contact fields in package-private fields and hands itself to the
 * Contact2 constructor, which copies them. Each with method sets one field and returns this, so
 * calls chain in any order. build may be called again and returns a new contact with the values
 * set so far. There is no with method for favorite, cacheTime or mid, so built contacts get false
 * and 0 for the first two and a null mid.
 */
package unnamed;

public final class ContactBuilder {
	/**
	 * Contact2 stores this in the field that also serves as the address-book key, so a non-null
	 * value makes isFromAddressBook true.
	 */
	String nickname;
	/**
	 * Shared in Contact2 with the phone-number getters.
	 */
	String pictureUrl;
	String displayName;
	String sortName;
	String thumbnailUrl;
	String coverUrl;
	String statusMessage;
	boolean favorite;
	String phoneticName;
	String kanaName;
	RelationType relation;
	BlockStatus status;
	boolean notificationOn;
	ContactCategory category;
	int typeFlags;
	ContactKind kind;
	/**
	 * Contact2 reads this as both the sequence and the contact type.
	 */
	int sequence;
	AccountType accountType;
	/**
	 * Defaults to 0, unlike the -1 that a Contact2 made with the no-argument constructor starts
	 * with.
	 */
	int priority;
	boolean pendingChange;
	long statusTime;
	boolean hidden;
	/**
	 * -1 matches Contact2's default, so a contact built without withLastSeenTime still reports no
	 * last-seen time.
	 */
	long lastSeenTime = -1;
	String themeName;
	String musicInfo;
	long contentVersion;
	long cacheTime;
	int syncFlags;

	public final ContactBuilder withStatus(BlockStatus status) {
		this.status = status;

		return this;
	}

	public final ContactBuilder withPendingChange(boolean pendingChange) {
		this.pendingChange = pendingChange;

		return this;
	}

	public final ContactBuilder withHidden(boolean hidden) {
		this.hidden = hidden;

		return this;
	}

	public final ContactBuilder withLastSeenTime(long lastSeenTime) {
		this.lastSeenTime = lastSeenTime;

		return this;
	}

	public final ContactBuilder withStatusTime(long statusTime) {
		this.statusTime = statusTime;

		return this;
	}

	public final ContactBuilder withCategory(ContactCategory category) {
		this.category = category;

		return this;
	}

	public final ContactBuilder withNotificationOn(boolean notificationOn) {
		this.notificationOn = notificationOn;

		return this;
	}

	public final ContactBuilder withDisplayName(String displayName) {
		this.displayName = displayName;

		return this;
	}

	public final ContactBuilder withSortName(String sortName) {
		this.sortName = sortName;

		return this;
	}

	public final ContactBuilder withStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;

		return this;
	}

	public final ContactBuilder withPhoneticName(String phoneticName) {
		this.phoneticName = phoneticName;

		return this;
	}

	public final ContactBuilder withKanaName(String kanaName) {
		this.kanaName = kanaName;

		return this;
	}

	public final ContactBuilder withRelation(RelationType relation) {
		this.relation = relation;

		return this;
	}

	public final ContactBuilder withTypeFlags(int typeFlags) {
		this.typeFlags = typeFlags;

		return this;
	}

	public final ContactBuilder withKind(ContactKind kind) {
		this.kind = kind;

		return this;
	}

	public final ContactBuilder withSequence(int sequence) {
		this.sequence = sequence;

		return this;
	}

	public final ContactBuilder withAccountType(AccountType accountType) {
		this.accountType = accountType;

		return this;
	}

	public final ContactBuilder withPriority(int priority) {
		this.priority = priority;

		return this;
	}

	public final ContactBuilder withThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;

		return this;
	}

	public final ContactBuilder withPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;

		return this;
	}

	public final ContactBuilder withNickname(String nickname) {
		this.nickname = nickname;

		return this;
	}

	public final ContactBuilder withCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;

		return this;
	}

	public final ContactBuilder withThemeName(String themeName) {
		this.themeName = themeName;

		return this;
	}

	public final ContactBuilder withMusicInfo(String music) {
		this.musicInfo = music;

		return this;
	}

	public final ContactBuilder withContentVersion(long contentVersion) {
		this.contentVersion = contentVersion;

		return this;
	}

	public final ContactBuilder withSyncFlags(int syncFlags) {
		this.syncFlags = syncFlags;

		return this;
	}

	/**
	 * Each call makes a separate Contact2; later with calls do not change contacts already built.
	 */
	public final Contact2 build() {
		return new Contact2(this);
	}
}
