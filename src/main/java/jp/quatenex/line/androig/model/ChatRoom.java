/*
 * Immutable record of a chat's settings and members, with static helpers that add, test and strip
 * a private suffix on chat ids, and a check of the local group and chat stores for group or room
 * ids.
 */
package jp.quatenex.line.androig.model;

import java.util.Date;
import java.util.List;

public final class ChatRoom {

	private static final String PRIVATE_SUFFIX = "+private";

	public final String chatId;

	public final ChatType chatType;

	public final ChatMember creator;

	public final List<ChatMember> members;

	public final String title;

	public final ChatMember host;

	public final Date createdAt;

	public final int memberCount;

	public final int limit;

	public final boolean muted;

	public final String pictureUrl;

	public final String description;

	public final boolean hidden;

	public final boolean archived;

	public ChatRoom(final String chatId, final ChatType chatType,
	                final ChatMember creator, final List<ChatMember> members, final ChatMember host,
	                final String title, final Date createdAt, final int memberCount, final int limit,
	                final boolean muted, final String pictureUrl, final String description, final boolean hidden, final boolean archived) {
		this.chatId = chatId;
		this.chatType = chatType;
		this.creator = creator;
		// The list reference is stored as passed, so later changes to the caller's list show
		// through members.
		this.members = members;
		this.host = host;
		this.title = title;
		this.createdAt = createdAt;
		this.memberCount = memberCount;
		this.limit = limit;
		this.muted = muted;
		this.pictureUrl = pictureUrl;
		this.description = description;
		this.hidden = hidden;
		this.archived = archived;
	}

	/**
	 * Drops as many trailing characters as the suffix has, whatever they are, so callers check
	 * hasPrivateSuffix first: "room+private" gives "room". A null id or one shorter than the
	 * suffix throws.
	 */
	public static String removePrivateSuffix(final String chatId) {
		return chatId.substring(0, chatId.length() - PRIVATE_SUFFIX.length());
	}

	/** True for the id of a group, or of a room chat stored on this device. */
	public static boolean isGroupOrRoomId(final String chatId) {
		if (chatId == null) {
			return false;
		}
		// The group table is checked first; only if no group matches is the chat type looked up,
		// and a null or SINGLE type gives false.
		if (unnamed.GroupTable.existsGroup(chatId)) {
			return true;
		}
		unnamed.ChatType type = unnamed.ChatDao.findChatKey(chatId);
		return type == unnamed.ChatType.ROOM || type == unnamed.ChatType.GROUP;
	}

	public static boolean hasPrivateSuffix(final String chatId) {
		// Null-safe, unlike the other two suffix helpers.
		return chatId != null && chatId.endsWith(PRIVATE_SUFFIX);
	}

	public static String addPrivateSuffix(final String chatId) {
		// addPrivateSuffix("room") returns "room+private".
		return new StringBuilder(chatId).append(PRIVATE_SUFFIX).toString();
	}
}
