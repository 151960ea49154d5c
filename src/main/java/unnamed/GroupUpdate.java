/*
 * Updates a group's name, picture status or ticket-join setting on the server, and applies group
 * changes received from the operation log. A request sends a Group built from its fields in
 * doRequest; GroupUpdateCallback then calls applyGroupUpdate with that same object. A received
 * entry reads a revision bit mask from param2, fetches the group, updates the local table through
 * applyGroupUpdate, writes a history message into an existing chat for each changed attribute, and
 * updates the mute state when the notification bit is set. On request instances applyGroupUpdate
 * takes effect at most once.
 */
package unnamed;

import android.util.Log;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.model.MyProfile;

public final class GroupUpdate extends RequestOperation {

  private static final ChatHistoryDao historyDao = new ChatHistoryDao();
  String groupId;
  boolean nameChanged;
  private String groupName;
  boolean pictureChanged;
  private boolean isExisting;
  /**
   * Created lazily under a lock in applyGroupUpdate, and only on request instances.
   */
  private AtomicBoolean inProgress;
  boolean preventJoinChanged;
  private boolean preventJoinByTicket;

  public GroupUpdate() {
    super(RequestType3.UPDATE_GROUP, false);
  }

  public GroupUpdate(final String groupId, final boolean nameChanged, final String groupName, final boolean pictureChanged,
      final boolean isExisting,
      final boolean preventJoinChanged, final boolean preventJoinByTicket, final OperationCallback operationCallback) {
    super(RequestType3.UPDATE_GROUP, operationCallback);
    this.groupId = groupId;
    this.nameChanged = nameChanged;
    this.groupName = groupName;
    this.pictureChanged = pictureChanged;
    this.isExisting = isExisting;
    this.preventJoinChanged = preventJoinChanged;
    this.preventJoinByTicket = preventJoinByTicket;
  }

  public static final String extractGroupMid(final Operation oplog) {
    return oplog.param1;
  }

  @Override
  protected final void doRequest(final int opRevision) {
    if (GroupTable.getGroup(this.groupId) != null) {
      String extensionExist = null;
      if (this.isExisting) {
        // pictureStatus is the text "exist" when isExisting is set, otherwise null.
        extensionExist = "exist";
      }
      final Group groupDto = new Group();
      groupDto.id = this.groupId;
      groupDto.name = this.groupName;
      groupDto.pictureStatus = extensionExist;
      groupDto.preventJoinByTicket = this.preventJoinByTicket;

      ChatInfoCache.getInstance().remove(this.groupId); // remove cache when update group.
      ServiceLocator.getNormal().updateGroup(this.getReqSeq(), groupDto, new GroupUpdateCallback(this, groupDto));
    } else {
      this.notifyError(new IllegalArgumentException("group is null. groupId=" + this.groupId));
    }
  }

  @Override
  protected final boolean process(final Operation oplog)
      throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
    Group groupDto = null;

    final String groupId = oplog.param1;

    // A missing or unparsable revision leaves 0, so every hasFlag test fails: the group is still
    // fetched and stored, but no history message or mute change follows.
    int oplogRev = 0;
    try {
      oplogRev = Integer.parseInt(oplog.param2);
    } catch (Exception e) {
    }

    boolean nameChanged = false;
    boolean pictureChanged = false;
    boolean preventJoinChanged = false;

    if (hasFlag(oplogRev, GroupAttribute.NAME)) {
      nameChanged = true;
    }
    if (hasFlag(oplogRev, GroupAttribute.PICTURE_STATUS)) {
      pictureChanged = true;
    }
    if (hasFlag(oplogRev, GroupAttribute.PREVENTED_JOIN_BY_TICKET)) {
      preventJoinChanged = true;
    }

    try {
      if (GroupTable.getGroup(groupId) != null) {
        groupDto = ServiceLocator.getNormal().getGroup(groupId);
      } else {
        groupDto = ServiceLocator.getNormal().getGroup(groupId);
      }
      // A null group, or an INVALID_MID or NOT_A_MEMBER error, ends handling as done; a null code
      // or any other code rethrows.
      if (groupDto == null) {
        return true;
      }
    } catch (ServiceException e) {
      if (e.code != null) switch (e.code) {
        case INVALID_MID:
        case NOT_A_MEMBER:
          return true;
        default:
          break;
      }
      throw e;
    }

    // Runs before the history messages, so the local table holds the new values first.
    this.applyGroupUpdate(groupId, nameChanged, groupDto.name, pictureChanged, groupDto.pictureStatus, preventJoinChanged,
        groupDto.preventJoinByTicket);

    String groupName = groupDto.name;
    boolean preventJoin = groupDto.preventJoinByTicket;
    // History messages are dated with the entry's creation time, not the time of processing.
    Date date = new Date(oplog.createdTime);
    // History is written only for groups that already have a chat; the mute update below happens
    // regardless.
    if (ChatDao.hasChat(groupId)) {
      MyProfile ownerContact = AccountSession.getMyProfile();
      String ownerId = null;
      String account = null;
      if (ownerContact != null) {
        // Title and first text part come from the profile's getBirthday value, the second part
        // from getStatus; both stay null without a profile.
        ownerId = ownerContact.getBirthday();
        account = ownerContact.getStatus();
      }

      if (nameChanged) {
        if (groupName != null) {
          ChatMessage2 groupNameMessage = new ChatMessage2();
          groupNameMessage.setSubject(groupId);
          groupNameMessage.setDescription(ThreeLineText.join(ownerId, account,
              groupName));
          groupNameMessage.setSentDate(date);
          groupNameMessage.setTitle(ownerId);
          groupNameMessage.setChatType(HistoryType2.CHANGE_GROUP_NAME);
          groupNameMessage.setStatus(SendStatus.SENT);
          ChatHistoryDao.saveMessage(groupNameMessage);
        } else {
          // A changed name without a name from the server writes no message, only a warning log.
          Log.w("UPDATE_GROUP", "group name is null.");
        }
      }
      if (pictureChanged) {

        // The picture message carries an empty third part.
        String groupPicDesc = "";
        ChatMessage2 groupPictureMessage = new ChatMessage2();
        groupPictureMessage.setSubject(groupId);
        groupPictureMessage.setDescription(ThreeLineText.join(ownerId, account, groupPicDesc));
        groupPictureMessage.setSentDate(date);
        groupPictureMessage.setTitle(ownerId);
        groupPictureMessage.setChatType(HistoryType2.CHANGE_GROUP_THUMBNAIL);
        groupPictureMessage.setStatus(SendStatus.SENT);
        ChatHistoryDao.saveMessage(groupPictureMessage);
      }

      // ticket-join changes are recorded only outside the Japanese locale.
      if (!AccountSession.getMyProfile().isLocale(Locale.JAPAN)) {
        if (preventJoinChanged) {
          // Recorded as "1" when joining by ticket is prevented, otherwise "0".
          String preventedJoinByTicket = preventJoin ? "1" : "0";
          ChatMessage2 preventedByTicketJoinMessage = new ChatMessage2();
          preventedByTicketJoinMessage.setSubject(groupId);
          preventedByTicketJoinMessage.setDescription(ThreeLineText.join(ownerId,
              account, preventedJoinByTicket));
          preventedByTicketJoinMessage.setSentDate(date);
          preventedByTicketJoinMessage.setTitle(ownerId);
          preventedByTicketJoinMessage.setChatType(HistoryType2.CHANGE_GROUP_PREVENTEDJOINBYTICKET);
          preventedByTicketJoinMessage.setStatus(SendStatus.SENT);
          ChatHistoryDao.saveMessage(preventedByTicketJoinMessage);
        }
      }
    }

    // Checked outside the chat test, so the mute state follows the server's notificationDisabled
    // even when no chat exists.
    if (GroupUpdate.hasFlag(oplogRev, GroupAttribute.NOTIFICATION_SETTING)) {
      MuteChecker.getInstance().setChatNotificationEnabled(DatabaseManager.getWritableDatabase2(DbType.MAIN), groupId,
          !groupDto.notificationDisabled);
    }
    return true;
  }

  /**
   * True only when all bits of the attribute are present: rev 6 with flag 2 gives 6 & 2 = 2, true;
   * with flag 1 it gives 0, false.
   */
  private static boolean hasFlag(final int oplogRev, final GroupAttribute groupAttribute) {
    final int flag = groupAttribute.getValue();
    return (oplogRev & flag) == flag;
  }

  final void applyGroupUpdate(final String groupId, final boolean nameChanged, final String groupName,
      final boolean pictureChanged, final String existing,
      final boolean preventJoinChanged, final boolean preventJoinByTicket) {
    // On request instances the first call flips inProgress and proceeds, and later calls return at
    // once; received instances apply on every call.
    if (this.isRequestInstance()) {
      if (this.inProgress == null) {
        synchronized (this) {
          if (this.inProgress == null) {
            this.inProgress = new AtomicBoolean(false);
          }
        }
      }

      if (!this.inProgress.compareAndSet(false, true)) {
        return;
      }
    }
    // The two fixed arguments, false and null, are passed on every call from here.
    GroupTable.updateGroup(groupId, nameChanged, groupName, pictureChanged, existing, false, null, preventJoinChanged,
        Boolean.valueOf(preventJoinByTicket));

    // remove cache when updated group.
    ChatInfoCache.getInstance().remove(groupId);

    // A new picture clears the group's bitmap cache entry, in-memory images and stored image
    // files; a MovieException from deleting files is ignored.
    if (pictureChanged) {
      BitmapCache.getInstance().remove(BitmapKey.forGroup(groupId));
      ImageManager.clear(groupId);

      try {
        ImageFileManager.deleteUserImages(groupId);
      } catch (MovieException e) {
      }
    }
  }

}
