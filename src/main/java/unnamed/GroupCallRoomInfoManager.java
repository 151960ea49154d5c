/*
 * Tracks a group room's participants in three maps guarded by lock. Connected users are in the
 * session now; disconnected users are known from the room info but not present; temporary users
 * are in the session but were not in the room info. create seeds the disconnected map from the
 * room info, and updateMembers moves users between the maps for each session member list.
 * Listeners are held weakly and notified on the main looper, using a cached, sorted participant
 * list that is rebuilt on demand. notifyNoneLeft raises an event when the only connected user is
 * the local one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupCallRoomInfoManager {

	/**
	 * Access-ordered, so each get during updateMembers moves a named user to the end, and unnamed
	 * users stay at the front.
	 */
	final Map<String, SessionUser> connectedUsers;

	/**
	 * Insertion-ordered; a user leaves it only when a later update names them.
	 */
	final Map<String, SessionUser> disconnectedUsers;

	/**
	 * Weak references, so this list does not keep a listener reachable when nothing else does.
	 */
	private final List<WeakReference<ParticipantListener>> participantListeners;

	private final Handler handler;

	/**
	 * Shared placeholder that getUser returns for unknown ids, so callers never receive null.
	 */
	private static final SessionUser emptyUser = new SessionUser();

	private final String roomId;

	private String roomName;

	final Map<String, SessionUser> temporaryUsers;

	/**
	 * Built lazily by buildParticipantList; updateMembers edits it in place when temporary users
	 * come or go.
	 */
	ParticipantList participantList;

	final String localUserId;

	/**
	 * Guards the three maps during updateMembers and addUsers.
	 */
	final Object lock = new Object();

	private final ContactsListener sessionListener = new SessionStateAdapter(this);

	private GroupCallRoomInfoManager(String roomId) {
		this.localUserId = ServiceLocator2.getMid();
		this.roomId = roomId;

		this.participantListeners = Collections.synchronizedList(new ArrayList<WeakReference<ParticipantListener>>());

		this.temporaryUsers = new LinkedHashMap<String, SessionUser>(1, 0.75F, true);
		this.connectedUsers = new LinkedHashMap<String, SessionUser>(1, 0.75F, true);
		this.disconnectedUsers = new LinkedHashMap<String, SessionUser>();

		this.handler = new Handler(Looper.getMainLooper());
	}

	/**
	 * Returns null when no room info exists for the id. Otherwise every listed participant starts
	 * as disconnected until a membership update names them.
	 */
	public static GroupCallRoomInfoManager create(String roomId) {
		RoomInfo roomInfo = ServiceLocator2.getRoomInfo(roomId);

		GroupCallRoomInfoManager result = null;

		if (roomInfo != null) {
			if (AppConfig2.debug) {
				new StringBuilder("GroupCallRoomInfoManager, GroupCallRoomInfo: ").append(roomInfo.toString());
			}

			result = new GroupCallRoomInfoManager(roomId);

			result.roomName = roomInfo.getName();

			result.addUsers(roomInfo.getParticipants());
		}

		return result;
	}

	public final String getRoomId() {
		return this.roomId;
	}

	public final String getRoomName() {
		return this.roomName;
	}

	/**
	 * Looks in the disconnected, connected and temporary maps in that order. A hit in an
	 * access-ordered map counts as an access and moves that entry to the end.
	 */
	public final Participant getUser(String userId) {
		Participant user = this.disconnectedUsers.get(userId);

		if (user == null) {
			user = this.connectedUsers.get(userId);

			if (user == null) {
				user = this.temporaryUsers.get(userId);

				if (user == null) {
					user = emptyUser;
				}
			}
		}

		return user;
	}

	/**
	 * Rebuilds only when the list reports that it needs it, adding connected, disconnected and
	 * then temporary users before sorting.
	 */
	private List<Participant> buildParticipantList() {
		if (this.participantList == null) {
			this.participantList = new ParticipantList();
		}

		if (this.participantList.needsRebuild()) {
			this.participantList.reset();

			this.participantList.addParticipants(this.connectedUsers.values());
			this.participantList.addParticipants(this.disconnectedUsers.values());
			this.participantList.addParticipants(this.temporaryUsers.values());

			this.participantList.sortParticipants();
		}

		return this.participantList;
	}

	/**
	 * Disconnected users are excluded; connected ids come before temporary ids.
	 */
	public final ArrayList<String> getUserIds() {
		Set<String> lower = this.connectedUsers.keySet();
		Set<String> upper = this.temporaryUsers.keySet();

		ArrayList<String> result = new ArrayList<String>(lower.size() + upper.size());
		result.addAll(lower);
		result.addAll(upper);

		return result;
	}

	public final int getConnectedCount() {
		return this.connectedUsers.size() + this.temporaryUsers.size();
	}

	public final int getTotalCount() {
		return this.connectedUsers.size() + this.disconnectedUsers.size() + this.temporaryUsers.size();
	}

	public final void addListener(ParticipantListener listener) {
		if (listener != null) {
			if (AppConfig2.debug) {
				new StringBuilder("GroupCallRoomInfoManager, add Participant Listener: ").append(listener.toString());
			}

			// A new listener gets the current list synchronously on the calling thread before it
			// is registered; later notifications are posted to the main looper.
			listener.onParticipantsChanged(buildParticipantList());

			synchronized (this.participantListeners) {
				// Cleared references are purged before the new listener is added.
				ListHelper.purge(this.participantListeners);
				ListHelper.add(this.participantListeners, listener);
			}

			notifyNoneLeft();
		}
	}

	public final void removeListener(ParticipantListener listener) {
		if (listener != null) {
			if (AppConfig2.debug) {
				new StringBuilder("GroupCallRoomInfoManager, remove Participant Listener: ").append(listener.toString());
			}

			synchronized (this.participantListeners) {
				ListHelper.remove(this.participantListeners, listener);
			}
		}
	}

	public final void register() {
		ServiceLocator2.registerListener(this.sessionListener);
	}

	public static void unregister() {
		ServiceLocator2.clearRoom();
	}

	/**
	 * For each non-empty id, a connected user is counted, a disconnected user is moved to
	 * connected, and anyone else is counted as temporary and added if new. Each access-ordered map
	 * is then trimmed from the front down to its count. Example: with connected {A,B} and an
	 * update [B,C] where C is unknown, connected=1 and temporary=1. A is evicted to disconnected,
	 * and changed is set. A repeated id is counted each time it appears.
	 */
	public final void updateMembers(String[] userIds) {
		if (userIds != null) {
			int connected = 0;
			int temporary = 0;
			boolean changed = false;
			boolean dirty = false;

			synchronized (this.lock) {
				for (String userId : userIds) {
					if (!TextUtils.isEmpty(userId)) {

						// to check ConnectedUser
						SessionUser prev = this.connectedUsers.get(userId);

						if (prev == null) {
							// to check DisconnectedUser
							SessionUser once = this.disconnectedUsers.remove(userId);

							if (once == null) {
								temporary++;

								// to check TemporaryUser
								prev = this.temporaryUsers.get(userId);

								if (prev == null) {
									// A new temporary user is marked attended. The cached list is
									// patched directly when it exists; otherwise it is built later
									// with this user included.
									SessionUser newTempUser = new SessionUser(ServiceLocator2.getParticipantInfo(userId));

									if (AppConfig2.debug) {
										new StringBuilder("GroupCallRoomInfoManager, Session User Added: ").append(newTempUser.toString());
									}

									newTempUser.setAttendState(AttendState.ATTENDED);

									this.temporaryUsers.put(userId, newTempUser);

									if (this.participantList != null) {
										this.participantList.addParticipant(newTempUser);
										dirty = true;
									}

								}
							} else {
								addConnectedUser(once);

								connected++;
								changed = true;
							}

						} else {
							connected++;
						}
					}
				}

				// access-ordered maps: users not seen in this update come first and are evicted
				Iterator<Map.Entry<String, SessionUser>> itorConn;
				Map.Entry<String, SessionUser> item;
				Set<Map.Entry<String, SessionUser>> imp;
				{
					boolean deleteFlag = false;

					imp = this.connectedUsers.entrySet();
					itorConn = imp.iterator();

					// Iteration starts at the least recently accessed entry, so the removed users
					// are the ones this update did not name.
					while (imp.size() > connected) {
						item = itorConn.next();
						itorConn.remove();
						deleteFlag = true;
						addDisconnectedUser(item.getValue());
					}

					if (deleteFlag) {
						changed = true;
					}
				}

				Iterator<Map.Entry<String, SessionUser>> itor;
				{
					imp = this.temporaryUsers.entrySet();
					itor = imp.iterator();

					// Temporary users missing from the update are dropped entirely rather than
					// moved to the disconnected map.
					while (imp.size() > temporary) {
						item = itor.next();
						itor.remove();
						if (this.participantList != null) {
							this.participantList.removeParticipant((Object) item.getValue());
							dirty = true;
						}
					}
				}
			}

			if (AppConfig2.debug) {
				new StringBuilder("GroupCallRoomInfoManager, Session Member Updated: Connected User - ").append(this.connectedUsers.values().toString());

				new StringBuilder("GroupCallRoomInfoManager, Session Member Updated: Disconnected User - ").append(this.disconnectedUsers.values().toString());

				new StringBuilder("GroupCallRoomInfoManager, Session Member Updated: Temporary User - ").append(this.temporaryUsers.values().toString());
			}

			// Notifications run after the lock is released. dirty means the cached list was
			// edited; changed means users moved between connected and disconnected.
			if (dirty) {
				notifyParticipantList();
			}

			if (changed) {
				notifyMembersChanged();
			}

			notifyNoneLeft();
		}
	}

	/**
	 * Fires only when exactly one user is connected and that user is the local one. It runs after
	 * every update and whenever a listener is added.
	 */
	public final void notifyNoneLeft() {
		if (this.connectedUsers.size() == 1) {

			for (String key : this.connectedUsers.keySet()) {
				if (TextUtils.equals(((Participant) this.connectedUsers.get(key)).getUserId(), this.localUserId)) {
					EventBus.notifyEvent(VoipStatus.EVENT_GROUPCALL_PARTICIPANT_NONE);
				}
			}
		}
	}

	private void addUsers(List<ParticipantInfo> userInfoList) {
		if (userInfoList != null) {
			synchronized (this.lock) {
				for (ParticipantInfo item : userInfoList) {
					if ((item != null) && (!TextUtils.isEmpty(item.getUserId()))) {
						addDisconnectedUser(new SessionUser(item));
					}
				}
			}
		}
	}

	void addConnectedUser(SessionUser user) {
		if (AppConfig2.debug) {
			new StringBuilder("GroupCallRoomInfoManager, Connected User Added: ").append(user.toString());
		}

		user.setAttendState(AttendState.ATTENDED);

		this.connectedUsers.put(user.getUserId(), user);
	}

	void addDisconnectedUser(SessionUser user) {
		if (AppConfig2.debug) {
			new StringBuilder("GroupCallRoomInfoManager, Disconnected User Added: ").append(user.toString());
		}

		user.setAttendState(AttendState.NOT_ATTENDED);

		this.disconnectedUsers.put(user.getUserId(), user);
	}

	/**
	 * Each live listener gets its own runnable posted to the main looper; cleared references are
	 * skipped here, not purged.
	 */
	private void notifyMembersChanged() {
		if (this.participantListeners != null) {
			synchronized (this.participantListeners) {
				for (WeakReference<ParticipantListener> listener : this.participantListeners) {
					if (listener != null) {

						ParticipantListener lis = listener.get();

						if (lis != null) {
							post(new NotifyUpdatedRunnable(this, lis));
						}
					}
				}
			}
		}
	}

	/**
	 * The list is built once, before the loop, and the same instance is handed to every listener.
	 */
	final void notifyParticipantList() {
		if (this.participantListeners != null) {
			List<Participant> list = buildParticipantList();

			synchronized (this.participantListeners) {
				for (WeakReference<ParticipantListener> listener : this.participantListeners) {
					if (listener != null) {

						ParticipantListener lis = listener.get();

						if (lis != null) {
							post(new NotifyListRunnable(this, lis, list));
						}
					}
				}
			}
		}
	}

	private void post(Runnable runnable) {
		this.handler.post(runnable);
	}

}
