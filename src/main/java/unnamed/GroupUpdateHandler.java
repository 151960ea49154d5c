/*
 * Handles a group-update operation in which param1 is the group id, param2 an extra value passed
 * through to system messages, and param3 a bit mask of changed attributes. After validating the
 * input and loading the group, it drops the cached picture when the picture bit is set. It stops
 * early when an invitation is pending or no chat model exists. Otherwise it posts one system
 * message for each changed attribute. process returns true on every path.
 */
package unnamed;

import android.text.TextUtils;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;

public final class GroupUpdateHandler extends AbstractReceiveOperation
{
	private final ChatBo chatBo;
	private final GroupRepository groupRepository;

	public GroupUpdateHandler(ChatBo chatBo, GroupRepository groupRepository)
	{
		super(RequestType3.NOTIFIED_UPDATE_GROUP);
		this.chatBo = chatBo;
		this.groupRepository = groupRepository;
	}

	/**
	 * Returns 0 when param3 is null or not a number, and process treats 0 as invalid input.
	 */
	private static int parseAttributes(Operation op)
	{
		int attributes = 0;
		try {
			attributes = Integer.parseInt(op.param3);
		}
		catch (NumberFormatException e) {}
		return attributes;
	}

	protected final boolean process(Operation op)
		throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException, RequestException
	{
		String groupId = op.param1;
		String extra = op.param2;
		int attributes = parseAttributes(op);

		// A malformed or zero mask is logged and still reported as handled, so the operation is
		// not retried.
		if(TextUtils.isEmpty(groupId) || attributes == 0) {

			AsyncLogger.warn(op, "invalid parameter. groupId(param1)=" + op.param1 + ",attributes(param3)=" + op.param3);
			return true;
		}

		Group group = groupRepository.fetchMember(groupId);
		if(group == null) {

			return true;
		}

		if (hasAttribute(attributes, GroupAttribute.PICTURE_STATUS)) {

			// This removal runs before the invitation and chat checks, so it happens even when no
			// system message follows.
			GroupRepository.removeFromCache(groupId);
		}

		if(InvitationUtils.hasInvitation(groupId)) {

			return true;
		}

		if(ChatBo.toChatModel(groupId) == null) {

			return true;
		}

		// An EnumSet holds each type once and iterates in HistoryType2 declaration order, which
		// fixes the order of the messages sent below.
		Set<HistoryType2> historyTypes = EnumSet.noneOf(HistoryType2.class);

		if (hasAttribute(attributes, GroupAttribute.PICTURE_STATUS)) {

			historyTypes.add(HistoryType2.CHANGE_GROUP_THUMBNAIL);
		}

		if (hasAttribute(attributes, GroupAttribute.NAME)) {

			historyTypes.add(HistoryType2.CHANGE_GROUP_NAME);
		}

		if (hasAttribute(attributes, GroupAttribute.PREVENTED_JOIN_BY_TICKET)) {

			// The join-by-ticket change produces a message only when the session locale is not
			// Japan.
			if(!(AccountSession.getInstance().isLocale(Locale.JAPAN))) {

				historyTypes.add(HistoryType2.CHANGE_GROUP_PREVENTEDJOINBYTICKET);
			}
		}

		LineApplication app = ApplicationHolder.getApplication();
		long createdTime = op.createdTime;

		for (HistoryType2 type : historyTypes) {

			ChatBo.sendSystemMessage(app, type, groupId, extra, createdTime, group);
		}

		return true;
	}

	/**
	 * Returns true only when every bit of hasAttr is set in couldHas. For example, attr 4 with
	 * mask 6 gives 4 & 6 = 4, which is true; with mask 3 it gives 0, which is false.
	 */
	private static boolean hasAttribute(int couldHas, GroupAttribute hasAttr)
	{
		int attr = hasAttr.getValue();
		return (attr & couldHas) == attr;
	}
}
