package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.registration.InputPhoneActivity;
import jp.quatenex.line.androig.activity.registration.InputPinActivity;
import jp.quatenex.line.androig.activity.registration.InputProfileActivity;
import jp.quatenex.line.androig.model.SettingKey;

import localserver.LocalServer;
import localserver.RegistrationCalls;
import localserver.ServerState;

import unnamed.AbstractReceiveOperation;
import unnamed.AcceptGroupInvitationOperation;
import unnamed.AccountSession;
import unnamed.AuthErrorCache;
import unnamed.Contact3;
import unnamed.CreateGroupOperation;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.FetchScheduler;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.Group;
import unnamed.GroupInfo;
import unnamed.GroupTable;
import unnamed.MemberStatus;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.SettingsStore;

/**
 * Two devices against the local server: A creates a group with B invited; B, started afterwards
 * in its own sandbox, gets the invitation through its operations, accepts it, and then both are
 * members on B's device and on the server. B, registering his number on a new phone, gets the group in its set-up.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ GroupServerTest.DeviceA.class, GroupServerTest.DeviceB.class, GroupServerTest.NewPhone.class })
public class GroupServerTest {

	static final String PHONE_A = "+81 90 4444 0001";
	static final String PHONE_B = "+81 90 4444 0002";
	/** System property (shared by both sandboxes) that carries the new group's id from A to B. */
	static final String GROUP_ID = "groupServerTest.groupId";

	/** The second device: a runner whose sandbox differs, so it gets a fresh copy of the app. */
	public static class SecondDevice extends LocalServerRunner {
		public SecondDevice(Class<?> testClass) throws InitializationError {
			super(testClass);
		}

		@Override
		protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
			return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
					.doNotAcquireClass("jp.quatenex.line.androig.GroupSecondDevice").build();
		}
	}

	static void signIn(ServerState.Account account) throws Exception {
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_MID, account.mid);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_AUTH_KEY, account.authToken);
		GeneralKeyValueCache.setBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, true);
		AccountSession.getInstance().refresh();
		AuthErrorCache.getInstance().reset();
		StartApp.launch();
	}

	static void idle(long millis) throws Exception {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Idles the main looper until the condition holds, for at most a minute. */
	static void until(java.util.concurrent.Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				if (condition.call()) {
					return;
				}
			} catch (RuntimeException e) {
				// not there yet
			}
		}
	}

	/** Collects what the app's operation reports: "ok" or the failure. */
	static OperationCallback into(final List<Object> results) {
		return new OperationCallback() {
			@Override
			public void onSuccess(AbstractReceiveOperation operation) {
				results.add("ok");
			}

			@Override
			public void onError(AbstractReceiveOperation operation, Throwable t) {
				results.add(t);
			}
		};
	}

	@RunWith(LocalServerRunner.class)
	public static class DeviceA {
		@Test
		public void createsGroupWithFriendInvited() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount(PHONE_A, "JP", "Alice");
			ServerState.Account b = server.getState().createAccount(PHONE_B, "JP", "Bob");
			signIn(a);

			List<Object> results = new ArrayList<Object>();
			CreateGroupOperation create = new CreateGroupOperation("Team", new String[] { b.mid }, into(results));
			OperationExecutor.getInstance().execute(create);
			until(() -> !results.isEmpty());

			assertEquals("[ok]", results.toString());
			String groupId = create.getGroupId();
			assertNotNull(groupId);
			assertEquals(MemberStatus.MEMBER, GroupTable.getGroup(groupId).getRole());
			assertTrue(GroupTable.findGroup(groupId).getMembers().contains(a.mid));
			System.setProperty(GROUP_ID, groupId);
		}
	}

	@RunWith(SecondDevice.class)
	public static class DeviceB {
		@Test
		public void getsInvitationAndAccepts() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().byPhone(PHONE_A);
			ServerState.Account b = server.getState().byPhone(PHONE_B);
			String groupId = System.getProperty(GROUP_ID);
			assertNotNull("device A made no group", groupId);
			signIn(b);
			idle(2000);
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> GroupTable.getGroupIdsByStatus(DatabaseManager.getReadableDatabase2(DbType.MAIN),
					MemberStatus.ON_INVITATION).contains(groupId));

			// The invitation arrived as an operation and the app stored the group as invited.
			assertTrue(GroupTable.getGroupIdsByStatus(DatabaseManager.getReadableDatabase2(DbType.MAIN),
					MemberStatus.ON_INVITATION).contains(groupId));
			GroupInfo invited = GroupTable.findGroup(groupId);
			assertEquals("Team", invited.getName());
			assertTrue(invited.getMembers().contains(a.mid));
			assertTrue(invited.getInvitees().contains(b.mid));
			// Reloaded, the invited group has the time it was stored at (not 0).
			assertTrue(GroupTable.getGroup(groupId).getCreatedTime() > 0);

			List<Object> results = new ArrayList<Object>();
			OperationExecutor.getInstance().execute(new AcceptGroupInvitationOperation(groupId, into(results)));
			until(() -> !results.isEmpty());

			assertEquals("[ok]", results.toString());
			assertEquals(MemberStatus.MEMBER, GroupTable.getGroup(groupId).getRole());
			GroupInfo joined = GroupTable.findGroup(groupId);
			assertTrue(joined.isMember());
			assertTrue(joined.getMembers().contains(a.mid));
			assertTrue(joined.getMembers().contains(b.mid));
			assertTrue(joined.getInvitees().isEmpty());

			// The server's answer through the app's own client: both are members, nobody invited.
			Group group = unnamed.ServiceLocator.getNormal().getGroup(groupId);
			List<String> members = new ArrayList<String>();
			for (Contact3 contact : group.members) {
				members.add(contact.mid);
			}
			assertEquals(2, members.size());
			assertTrue(members.contains(a.mid) && members.contains(b.mid));
			assertTrue(group.invitees == null || group.invitees.isEmpty());
		}
	}

	/**
	 * B, now in A's group, registers his number on a new phone: the set-up ends on the main screen, the group listed;
	 * the phone starts from the account's current operation, so A's text from before it is not replayed, and his next is shown.
	 */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class NewPhone {
		@Test
		public void memberSignsInOnNewPhone() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().byPhone(PHONE_A);
			String groupId = System.getProperty(GROUP_ID);
			ChatRoomServerTest.textFrom(server, a, groupId, "Before the new phone");
			ScreenLayoutServerTest.tap(StartApp.launch().findViewById(R.id.registration_first_create_today));
			Activity phone = EmailLoginServerTest.next(InputPhoneActivity.class);
			EmailLoginServerTest.first(phone, EditText.class).setText(PHONE_B);
			ScreenLayoutServerTest.tap(EmailLoginServerTest.first(phone, Button.class));
			Activity pin = EmailLoginServerTest.next(InputPinActivity.class);
			EmailLoginServerTest.first(pin, EditText.class).setText(RegistrationCalls.pinFor(PHONE_B));
			ScreenLayoutServerTest.tap(EmailLoginServerTest.first(pin, Button.class));
			Activity profile = EmailLoginServerTest.next(InputProfileActivity.class);
			EmailLoginServerTest.first(profile, EditText.class).setText("Bob");
			List<Button> buttons = EmailLoginServerTest.find(profile.getWindow().getDecorView(), Button.class, new ArrayList<Button>());
			ScreenLayoutServerTest.tap(buttons.get(buttons.size() - 1));
			Activity main = null;
			for (int i = 0; i < 8 && !(main instanceof MainActivity); i++) {
				main = EmailLoginServerTest.next(null);
			}
			assertTrue(main instanceof MainActivity);
			assertNotNull(MessagingServerTest.find(main.getWindow().getDecorView(), TextView.class, "Team"));

			ChatRoomServerTest.textFrom(server, a, groupId, "After the new phone");
			MainActivity chats = Robolectric.buildActivity(MainActivity.class, MainActivity.createChatTabIntent(main)).setup().get();
			View tab = chats.getWindow().getDecorView();
			until(() -> MessagingServerTest.ChatsTabOtherDevice.row(tab, "Team") != null);
			ScreenLayoutServerTest.tap(MessagingServerTest.ChatsTabOtherDevice.row(tab, "Team"));
			ChatHistoryActivity room = Robolectric.buildActivity(ChatHistoryActivity.class, shadowOf(chats).getNextStartedActivity()).setup().get();
			until(() -> ChatRoomServerTest.shown(room).contains("After the new phone"));
			assertTrue(ChatRoomServerTest.shown(room).contains("After the new phone"));
			assertFalse(ChatRoomServerTest.shown(room).contains("Before the new phone"));
		}
	}
}
