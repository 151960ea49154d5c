package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chatlist.ChatListRowView;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.pushdialog.PushDialogActivity;
import jp.quatenex.line.androig.activity.setting.SettingsProfileActivity;
import jp.quatenex.line.androig.model.SettingKey;

import localserver.LocalServer;
import localserver.ServerState;

import unnamed.AbstractReceiveOperation;
import unnamed.AccountSession;
import unnamed.AddContactOperation;
import unnamed.AppSettings;
import unnamed.AuthErrorCache;
import unnamed.ChatBo;
import unnamed.ChatEventManager;
import unnamed.ChatKind;
import unnamed.ChatDao;
import unnamed.Contact2;
import unnamed.ContactChangeListener;
import unnamed.ContactDao;
import unnamed.ContactEventBus;
import unnamed.ContentType;
import unnamed.CreateRoomArgs;
import unnamed.CreateRoomResult;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.FetchScheduler;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.IncomingCall;
import unnamed.OpRevisionTracker;
import unnamed.Operation;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.OperationSender;
import unnamed.ReceiveMessageHandler;
import unnamed.RequestType3;
import unnamed.SendStatus;
import unnamed.SettingsStore;
import unnamed.BlockContactArgs;
import unnamed.BlockContactResult;
import unnamed.BlockStatus;
import unnamed.FindAndAddContactsByMidArgs;
import unnamed.FindAndAddContactsByMidResult;
import unnamed.GetSettingsArgs;
import unnamed.GetSettingsResult;
import unnamed.NotiSettingsManager;
import unnamed.SendChatCheckedArgs;
import unnamed.SendChatCheckedResult;
import unnamed.SendMessageArgs;
import unnamed.SendMessageResult;
import unnamed.SettingAttribute;
import unnamed.SettingFlag;
import unnamed.Settings2;
import unnamed.ProfileAttribute;
import unnamed.UnblockContactArgs;
import unnamed.UnregisterUserAndDeviceArgs;
import unnamed.UnregisterUserAndDeviceResult;
import unnamed.UpdateProfileAttributeArgs;
import unnamed.UpdateProfileAttributeResult;
import unnamed.UnblockContactResult;
import unnamed.UpdateSettingsAttributes2Args;
import unnamed.UpdateSettingsAttributes2Result;
import unnamed.UpdateSettingsAttributeArgs;
import unnamed.UpdateSettingsAttributeResult;

/**
 * Two devices against the local server: A adds B as a friend and sends B a text from the chat
 * screen and an image through the chat's image send; B, started afterwards in its own sandbox, gets
 * both through its operations and its chat screen shows them. Also: one notification per received
 * text and none for the chat being read, a new friend's chat row ending with the friend's newest
 * text of a fetch, and the shown chats tab taking new texts and chats; what the account does on
 * another of its devices reaching this one; a friend's deleted account and new profile reaching
 * his friend's phone; a room another client made showing its members' names.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ MessagingServerTest.DeviceA.class, MessagingServerTest.DeviceB.class, MessagingServerTest.Notified.class, MessagingServerTest.Popup.class,
		MessagingServerTest.FriendAddInFetch.class, MessagingServerTest.OtherDevice.class, MessagingServerTest.LeftEarly.class,
		MessagingServerTest.ProfilePost.class, MessagingServerTest.MainNotificationSwitch.class,
		MessagingServerTest.ChatsTabRead.class, MessagingServerTest.ChatsTabOtherDevice.class, MessagingServerTest.SearchByPhoneSwitch.class,
		MessagingServerTest.FriendDeleted.class, MessagingServerTest.FriendRenamed.class, MessagingServerTest.NewRoom.class })
public class MessagingServerTest {

	static final String PHONE_A = "+81 90 3333 0001";
	static final String PHONE_B = "+81 90 3333 0002";
	static final String TEXT = "Hello Bob";

	/** The second device: a runner whose sandbox differs, so it gets a fresh copy of the app. */
	public static class SecondDevice extends LocalServerRunner {
		public SecondDevice(Class<?> testClass) throws InitializationError {
			super(testClass);
		}

		@Override
		protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
			return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
					.doNotAcquireClass("jp.quatenex.line.androig.SecondDevice").build();
		}
	}

	/** Starts the app as the registered account (its mid and access token stored). */
	static void signIn(ServerState.Account account) throws Exception {
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_MID, account.mid);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_AUTH_KEY, account.authToken);
		GeneralKeyValueCache.setBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, true);
		AccountSession.getInstance().refresh();
		AuthErrorCache.getInstance().reset();
		StartApp.launch();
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

	/** The first shown view of the type (with the text, when one is given) under view. */
	static <T extends View> T find(View view, Class<T> type, String text) {
		if (type.isInstance(view) && view.isShown() && (text == null || text.equals(((TextView) view).getText().toString()))) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class DeviceA {
		@Test
		public void addsFriendAndSendsText() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount(PHONE_A, "JP", "Alice");
			ServerState.Account b = server.getState().createAccount(PHONE_B, "JP", "Bob");
			signIn(a);

			final List<Object> added = new ArrayList<Object>();
			OperationExecutor.getInstance().execute(new AddContactOperation(b.mid, null, new OperationCallback() {
				@Override
				public void onSuccess(AbstractReceiveOperation result) {
					added.add("ok");
				}

				@Override
				public void onError(AbstractReceiveOperation result, Throwable error) {
					added.add(error);
				}
			}));
			until(() -> !added.isEmpty() && OpRevisionTracker.getInstance().getOpRevision() >= 1
					&& ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), b.mid) != null);
			assertEquals("[ok]", added.toString());
			Contact2 friend = ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), b.mid);
			assertNotNull(friend);
			assertEquals("Bob", friend.getDisplayName());
			// The ADD_CONTACT operation came back through the fetcher.
			assertTrue(OpRevisionTracker.getInstance().getOpRevision() >= 1);

			Activity chat = Robolectric.buildActivity(ChatHistoryActivity.class, ChatHistoryActivity.createIntent(
					RuntimeEnvironment.getApplication(), ChatHistoryRequest.forMid(b.mid))).setup().get();
			until(() -> find(chat.getWindow().getDecorView(), EditText.class, null) != null);
			EditText input = find(chat.getWindow().getDecorView(), EditText.class, null);
			assertNotNull(input);
			input.setText(TEXT);
			input.onEditorAction(EditorInfo.IME_ACTION_SEND);
			until(() -> ChatBo.getMessageById(1L).getStatus() == SendStatus.SENT);
			assertEquals("", input.getText().toString());
			// The text's SEND_MESSAGE operation gave the stored message its server id.
			assertEquals(SendStatus.SENT, ChatBo.getMessageById(1L).getStatus());
			assertNotNull(ChatBo.getMessageById(1L).getServerId());

			// An image, as the chat sends one from the gallery (plain-HTTP uploads need Wi-Fi).
			ConnectivityManager connectivity = (ConnectivityManager) chat.getSystemService(Context.CONNECTIVITY_SERVICE);
			shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
					ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
			new Canvas(bitmap).drawColor(Color.RED);
			File image = new File(chat.getCacheDir(), "photo.png");
			try (FileOutputStream out = new FileOutputStream(image)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			OperationSender.getInstance().sendImage(Uri.fromFile(image), b.mid, false, null);
			until(() -> OpRevisionTracker.getInstance().getOpRevision() == 3);
			assertEquals(3, OpRevisionTracker.getInstance().getOpRevision());
		}
	}

	@RunWith(SecondDevice.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class DeviceB {
		@Test
		public void receivesTextThroughOperations() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().byPhone(PHONE_A);
			ServerState.Account b = server.getState().byPhone(PHONE_B);
			final List<Operation> received = new ArrayList<Operation>();
			ContactEventBus.getInstance().register(new ContactChangeListener() {
				@Override
				public void postOperation(Operation operation) {
					received.add(operation);
				}
			}, RequestType3.RECEIVE_MESSAGE);
			signIn(b);
			// The app's own fetch trigger, as when the main screen comes to the front.
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> received.size() >= 2 && OpRevisionTracker.getInstance().getOpRevision() == 3);
			assertEquals(2, received.size());
			assertEquals(TEXT, received.get(0).message.text);
			assertEquals(a.mid, received.get(0).message.from);
			assertEquals(ContentType.IMAGE, received.get(1).message.contentType);
			assertEquals(3, OpRevisionTracker.getInstance().getOpRevision());
			// A's friend add made A known here; the message is stored in the chat with A.
			assertNotNull(ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), a.mid));
			assertNotNull(ChatDao.getChat(a.mid));
			Cursor stored = DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(
					"select count(*) from chat_history where chat_id = ? and from_mid = ?", new String[] { a.mid, a.mid });
			assertTrue(stored.moveToFirst());
			assertEquals(2, stored.getInt(0));
			stored.close();

			// B's chat with A shows the text and the image in its rows.
			Activity chat = Robolectric.buildActivity(ChatHistoryActivity.class, ChatHistoryActivity.createIntent(
					RuntimeEnvironment.getApplication(), ChatHistoryRequest.forMid(a.mid))).setup().get();
			until(() -> find(chat.findViewById(R.id.square_history_message_list), TextView.class, TEXT) != null
					&& chat.findViewById(R.id.square_history_message_list).findViewById(R.id.chathistory_image) != null);
			View list = chat.findViewById(R.id.square_history_message_list);
			assertNotNull(find(list, TextView.class, TEXT));
			View image = list.findViewById(R.id.chathistory_image);
			assertNotNull(image);
			assertTrue(image.isShown());
		}
	}

	/** A device that gets a friend's text: one notification tells of it (with its group's summary). */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Notified {
		@Test
		public void oneNotificationPerReceivedText() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account carol = server.getState().createAccount("+81 90 3333 0003", "JP", "Carol");
			ServerState.Account dan = server.getState().createAccount("+81 90 3333 0004", "JP", "Dan");
			signIn(carol);
			ChatRoomServerTest.addFriend(dan.mid);
			ChatRoomServerTest.textFrom(server, dan, carol.mid, "Are you there?");
			FetchScheduler.scheduleFromConfig().requestNow();
			NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
			until(() -> shadowOf(manager).size() > 0 && told(manager, "Are you there?") > 0);
			List<Notification> texts = new ArrayList<Notification>();
			for (Notification notification : shadowOf(manager).getAllNotifications()) {
				if ("Are you there?".equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))
						&& (notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
					texts.add(notification);
				}
			}
			assertEquals(1, texts.size());
			assertEquals("Dan", String.valueOf(texts.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
		}

		/** A text for the chat being read is only shown there; another chat's text is told of. */
		@Test
		public void textInTheOpenChatIsNotNotified() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account gina = server.getState().createAccount("+81 90 3333 0007", "JP", "Gina");
			ServerState.Account hal = server.getState().createAccount("+81 90 3333 0008", "JP", "Hal");
			ServerState.Account ivy = server.getState().createAccount("+81 90 3333 0009", "JP", "Ivy");
			signIn(gina);
			ChatRoomServerTest.addFriend(hal.mid);
			ChatRoomServerTest.addFriend(ivy.mid);
			ChatHistoryActivity chat = ChatRoomServerTest.open(ChatHistoryRequest.forMid(hal.mid));
			until(() -> ApplicationHolder.getApplication().isChatVisible(hal.mid));
			ChatRoomServerTest.textFrom(server, hal, gina.mid, "Read right away");
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> ChatRoomServerTest.shown(chat).contains("Read right away"));
			// The notifications wait for 2 s without a new one, and then tell of the last.
			Thread.sleep(2500);
			ChatRoomServerTest.textFrom(server, ivy, gina.mid, "Ivy somewhere else");
			FetchScheduler.scheduleFromConfig().requestNow();
			NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
			until(() -> told(manager, "Ivy somewhere else") > 0);
			assertTrue(ChatRoomServerTest.shown(chat).contains("Read right away"));
			assertEquals(0, told(manager, "Read right away"));
			assertTrue(told(manager, "Ivy somewhere else") > 0);
		}

		static int told(NotificationManager manager, String text) {
			int n = 0;
			for (Notification notification : shadowOf(manager).getAllNotifications()) {
				if (text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
					n++;
				}
			}
			return n;
		}
	}

	/** In an app of its own: the accounts that tests before it sign in leave their operation revisions behind. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Popup {
		/** The message popup (on by default, no screen of the app open) shows the friend and her text; a reply typed in it reaches her, and its OK opens the chat. */
		@Test
		public void popupShowsTextAndSendsReply() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account jo = server.getState().createAccount("+81 90 3333 0067", "JP", "Jo");
			ServerState.Account kit = server.getState().createAccount("+81 90 3333 0068", "JP", "Kit");
			signIn(jo);
			ChatRoomServerTest.addFriend(kit.mid);
			// The screen is off (the app's screens out of view) when the text comes, and on again for the popup.
			PowerManager power = (PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE);
			shadowOf(power).setIsInteractive(false);
			ChatRoomServerTest.textFrom(server, kit, jo.mid, "Lunch at noon?");
			// The server's push of the text, which the app takes after operations it still handles.
			FetchScheduler.scheduleFromConfig().onReceivePush(System.currentTimeMillis(), 1, true);
			android.content.Intent[] started = new android.content.Intent[1];
			until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
					&& started[0].getComponent().getClassName().equals(PushDialogActivity.class.getName()));
			shadowOf(power).setIsInteractive(true);
			Activity popup = Robolectric.buildActivity(PushDialogActivity.class, started[0]).setup().get();
			View root = popup.getWindow().getDecorView();
			// A popup that came up before the text was kept shows it when the text's own turn comes.
			until(() -> find(root, TextView.class, "Kit") != null);
			assertNotNull(find(root, TextView.class, "Kit"));
			assertNotNull(find(root, TextView.class, "Lunch at noon?"));
			EditText reply = find(root, EditText.class, null);
			ChatRoomServerTest.touch(popup, reply, 50);
			reply.setText("See you there");
			ChatRoomServerTest.touch(popup, popup.findViewById(R.id.pen_btn), 50);
			List<String> got = new ArrayList<String>();
			until(() -> {
				for (IncomingCall message : ChatRoomServerTest.fetched(server, kit)) {
					got.add(message.text);
				}
				return got.contains("See you there");
			});
			assertTrue(got.contains("See you there"));
			ChatRoomServerTest.touch(popup, find(root, TextView.class, popup.getString(android.R.string.ok)), 50);
			android.content.Intent chat = shadowOf(popup).getNextStartedActivity();
			assertEquals(ChatHistoryActivity.class.getName(), chat.getComponent().getClassName());
		}
	}

	/** A room opened and left at once (home key), before its chat loaded, is not kept as the open chat. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class LeftEarly {
		@Test
		public void roomLeftBeforeItLoadedLetsItsTextsBeNotified() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account jon = server.getState().createAccount("+81 90 3333 0010", "JP", "Jon");
			ServerState.Account kim = server.getState().createAccount("+81 90 3333 0011", "JP", "Kim");
			signIn(jon);
			ChatRoomServerTest.addFriend(kim.mid);
			// Home at once: paused before the main thread hears that the chat loaded.
			Robolectric.buildActivity(ChatHistoryActivity.class, ChatHistoryActivity.createIntent(RuntimeEnvironment.getApplication(),
					ChatHistoryRequest.forMid(kim.mid))).create().start().postCreate(null).resume().pause().stop();
			until(() -> kim.mid.equals(ChatHistoryContext.getChatId()));
			ChatRoomServerTest.textFrom(server, kim, jon.mid, "Still there?");
			FetchScheduler.scheduleFromConfig().requestNow();
			NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
			until(() -> Notified.told(manager, "Still there?") > 0);
			assertTrue(Notified.told(manager, "Still there?") > 0);
			assertTrue(!ApplicationHolder.getApplication().isChatVisible(kim.mid));
		}
	}

	/**
	 * A fetch brings a new friend's first texts while the friend-add makes the friend's chat ("You
	 * are now friends.", when there is none): the chat the fetch staged stays, and its row ends
	 * with the newest text.
	 */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class FriendAddInFetch {
		@Test
		public void chatRowShowsTheNewestText() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account erin = server.getState().createAccount("+81 90 3333 0005", "JP", "Erin");
			ServerState.Account finn = server.getState().createAccount("+81 90 3333 0006", "JP", "Finn");
			signIn(erin);
			long sent = System.currentTimeMillis() - 10000;
			received(erin, finn, "m1", "First from Finn", sent);
			ChatBo.createGroupIfAbsent(finn.mid, false, RuntimeEnvironment.getApplication().getString(2131166411));
			received(erin, finn, "m2", "Second from Finn", sent + 1000);
			ChatEventManager.getInstance().flushChatEvents(null, -1L);
			assertEquals("Second from Finn", ChatDao.getChat(finn.mid).getLastMessage());
			assertEquals(2, ChatDao.getUnreadCount(finn.mid));
		}

		/** The chats tab, while shown, takes a friend's new text and a new chat (a stranger's first text), whose room says he isn't a friend. */
		@Test
		public void shownChatsTabTakesNewTextsAndChats() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account jo = server.getState().createAccount("+81 90 3333 0010", "JP", "Jo");
			ServerState.Account kim = server.getState().createAccount("+81 90 3333 0011", "JP", "Kim");
			ServerState.Account lee = server.getState().createAccount("+81 90 3333 0012", "JP", "Lee");
			signIn(jo);
			ChatRoomServerTest.addFriend(kim.mid);
			ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
					MainActivity.createChatTabIntent(RuntimeEnvironment.getApplication())).setup();
			View tab = main.get().getWindow().getDecorView();
			until(() -> find(tab, TextView.class, "Kim") != null);
			ChatRoomServerTest.textFrom(server, kim, jo.mid, "Seen on the list");
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> find(tab, TextView.class, "Seen on the list") != null);
			assertNotNull(find(tab, TextView.class, "Seen on the list"));
			ChatRoomServerTest.textFrom(server, lee, jo.mid, "Lee starts a chat");
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> find(tab, TextView.class, "Lee starts a chat") != null);
			assertNotNull(find(tab, TextView.class, "Lee starts a chat"));
			// Lee's chat, opened by a finger on his row, says he isn't a friend (not that he left).
			ScreenLayoutServerTest.tap(find(tab, TextView.class, "Lee starts a chat"));
			View room = Robolectric.buildActivity(ChatHistoryActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get().getWindow().getDecorView();
			String notFriend = RuntimeEnvironment.getApplication().getString(R.string.string_7f0705b7);
			until(() -> find(room, TextView.class, notFriend) != null);
			assertNotNull(find(room, TextView.class, notFriend));
			assertNull(find(room, TextView.class, RuntimeEnvironment.getApplication().getString(R.string.chathistory_deleted_user_message)));
			main.pause().stop().destroy();
		}

		/** The fetch's handling of one received text. */
		static void received(ServerState.Account to, ServerState.Account from, String id, String text, long time) throws Exception {
			IncomingCall message = new IncomingCall();
			message.id = id;
			message.from = from.mid;
			message.to = to.mid;
			message.toType = ChatKind.USER;
			message.text = text;
			message.contentType = ContentType.NONE;
			message.createdTime = time;
			message.setCreatedTimeIsSet(true);
			ReceiveMessageHandler.handleReceivedMessage(message, time, false, from.mid, ReceiveMessageHandler.getChatForReceive(ChatKind.USER, from.mid));
		}
	}

	/** In an app of its own: the accounts that tests before it sign in leave their operation revisions behind. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class NewRoom {
		/** A room another client made comes with its first text: its row in the shown chats tab, and the room opened by a finger on it, show its members' names. */
		@Test
		public void newRoomRowShowsItsMembers() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account ada = server.getState().createAccount("+81 90 3333 0017", "JP", "Ada");
			ServerState.Account ben = server.getState().createAccount("+81 90 3333 0018", "JP", "Ben");
			ServerState.Account cy = server.getState().createAccount("+81 90 3333 0019", "JP", "Cy");
			signIn(ada);
			ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
					MainActivity.createChatTabIntent(RuntimeEnvironment.getApplication())).setup();
			View tab = main.get().getWindow().getDecorView();
			CreateRoomArgs create = new CreateRoomArgs();
			create.contactIds = java.util.Arrays.asList(ada.mid, cy.mid);
			String roomId = ChatRoomServerTest.call(server, ben, "createRoom", create, new CreateRoomResult()).success.mid;
			ChatRoomServerTest.textFrom(server, ben, roomId, "Room of three");
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> find(tab, TextView.class, "Room of three") != null);
			View row = ChatsTabOtherDevice.row(tab, "Room of three");
			assertNotNull(row);
			assertNull(find(row, TextView.class, main.get().getString(2131166450)));
			ScreenLayoutServerTest.tap(find(row, TextView.class, "Room of three"));
			View room = Robolectric.buildActivity(ChatHistoryActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get().getWindow().getDecorView();
			until(() -> ((TextView) room.findViewById(R.id.header_title)).length() > 0);
			String title = ((TextView) room.findViewById(R.id.header_title)).getText().toString();
			assertTrue(title, title.contains("Ben") && title.contains("Cy"));
			assertNotNull(find(row, TextView.class, title));
			main.pause().stop().destroy();
		}
	}

	/** What the account does on another of its devices (its client's calls, with the account's token) reaches the phone. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class OtherDevice {
		/** The other device's requests count from its own sequence. */
		static int reqSeq = 900000;

		/** The phone's account (one for the class: one device of it), signed in on the phone. */
		static ServerState.Account signInPhone(LocalServer server) throws Exception {
			ServerState.Account me = server.getState().byPhone("+81 90 3333 0013");
			signIn(me != null ? me : (me = server.getState().createAccount("+81 90 3333 0013", "JP", "Mo")));
			return me;
		}

		@Test
		public void friendAddedBlockedAndUnblocked() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account me = signInPhone(server);
			ServerState.Account nia = server.getState().createAccount("+81 90 3333 0014", "JP", "Nia");
			FindAndAddContactsByMidArgs add = new FindAndAddContactsByMidArgs();
			add.reqSeq = ++reqSeq;
			add.setReqSeqIsSet();
			add.contactId = nia.mid;
			ChatRoomServerTest.call(server, me, "findAndAddContactsByMid", add, new FindAndAddContactsByMidResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> FriendsServerTest.stored(nia.mid) != null && ContactDao.isNormalFriend(FriendsServerTest.stored(nia.mid)));
			assertEquals("Nia", FriendsServerTest.stored(nia.mid).getDisplayName());
			BlockContactArgs block = new BlockContactArgs();
			block.reqSeq = ++reqSeq;
			block.setReqSeqIsSet();
			block.id = nia.mid;
			ChatRoomServerTest.call(server, me, "blockContact", block, new BlockContactResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> FriendsServerTest.stored(nia.mid).getStatus() == BlockStatus.BLOCKED);
			assertEquals(BlockStatus.BLOCKED, FriendsServerTest.stored(nia.mid).getStatus());
			UnblockContactArgs unblock = new UnblockContactArgs();
			unblock.reqSeq = ++reqSeq;
			unblock.setReqSeqIsSet();
			unblock.id = nia.mid;
			ChatRoomServerTest.call(server, me, "unblockContact", unblock, new UnblockContactResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> FriendsServerTest.stored(nia.mid).getStatus() == BlockStatus.NORMAL);
			assertEquals(BlockStatus.NORMAL, FriendsServerTest.stored(nia.mid).getStatus());
		}

		@Test
		public void chatReadAndTextSent() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account me = signInPhone(server);
			ServerState.Account pia = server.getState().createAccount("+81 90 3333 0016", "JP", "Pia");
			ChatRoomServerTest.addFriend(pia.mid);
			IncomingCall hello = new IncomingCall();
			hello.to = me.mid;
			hello.text = "Read me elsewhere";
			hello.contentType = ContentType.NONE;
			String id = ChatRoomServerTest.send(server, pia, hello).success.id;
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> ChatDao.getUnreadCount(pia.mid) == 1);
			assertEquals(1, ChatDao.getUnreadCount(pia.mid));
			SendChatCheckedArgs read = new SendChatCheckedArgs();
			read.reqSeq = ++reqSeq;
			read.setReqSeqIsSet();
			read.chatMid = pia.mid;
			read.lastMessageId = id;
			ChatRoomServerTest.call(server, me, "sendChatChecked", read, new SendChatCheckedResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> ChatDao.getUnreadCount(pia.mid) == 0);
			assertEquals(0, ChatDao.getUnreadCount(pia.mid));

			// A text sent from the other device shows in the phone's room with the friend.
			ChatHistoryActivity chat = ChatRoomServerTest.open(ChatHistoryRequest.forMid(pia.mid));
			IncomingCall text = new IncomingCall();
			text.to = pia.mid;
			text.text = "Sent from my desktop";
			text.contentType = ContentType.NONE;
			SendMessageArgs send = new SendMessageArgs().setMessage(text);
			send.reqSeq = ++reqSeq;
			send.setReqSeqIsSet();
			ChatRoomServerTest.call(server, me, "sendMessage", send, new SendMessageResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> ChatRoomServerTest.shown(chat).contains("Sent from my desktop"));
			assertTrue(ChatRoomServerTest.shown(chat).contains("Sent from my desktop"));
			assertEquals(SendStatus.SENT, ChatRoomServerTest.latest(pia.mid).getStatus());
		}

		@Test
		public void notificationSettingChanged() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account me = signInPhone(server);
			UpdateSettingsAttributes2Args off = new UpdateSettingsAttributes2Args();
			off.reqSeq = ++reqSeq;
			off.setReqSeqIsSet();
			off.attributes = java.util.EnumSet.of(SettingAttribute.NOTIFICATION_INCOMING_CALL);
			off.settings = new Settings2();
			off.settings.notificationIncomingCall = false;
			off.settings.markNotificationIncomingCallSet();
			ChatRoomServerTest.call(server, me, "updateSettingsAttributes2", off, new UpdateSettingsAttributes2Result());
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> !NotiSettingsManager.isIncomingCallEnabled());
			// The phone's calls settings page shows incoming calls off.
			Activity page = CallServerTest.settingsPage(RuntimeEnvironment.getApplication().getString(R.string.setting_subcategory_chats));
			assertFalse(((android.widget.CompoundButton) MoreTabServerTest.switchRow(page,
					RuntimeEnvironment.getApplication().getString(2131169010)).findViewById(R.id.setting_button_checkbox)).isChecked());
		}
	}

	/** A chat read on the account's other device clears the phone's shown chats tab's badge. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ChatsTabRead {
		/** The shown chats tab: a chat read on the other device loses its unread badge there. */
		@Test
		public void chatReadClearsTheShownTabsBadge() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account me = MainNotificationSwitch.signInNew(server, "+81 90 3333 0060", "Ada");
			ServerState.Account ria = server.getState().createAccount("+81 90 3333 0063", "JP", "Ria");
			ChatRoomServerTest.addFriend(ria.mid);
			ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
					MainActivity.createChatTabIntent(RuntimeEnvironment.getApplication())).setup();
			View tab = main.get().getWindow().getDecorView();
			IncomingCall hello = new IncomingCall();
			hello.to = me.mid;
			hello.text = "Read on my desktop";
			hello.contentType = ContentType.NONE;
			String id = ChatRoomServerTest.send(server, ria, hello).success.id;
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> find(ChatsTabOtherDevice.row(tab, "Ria"), TextView.class, "1") != null);
			assertNotNull(find(ChatsTabOtherDevice.row(tab, "Ria"), TextView.class, "1"));
			SendChatCheckedArgs read = new SendChatCheckedArgs();
			read.reqSeq = ++OtherDevice.reqSeq;
			read.setReqSeqIsSet();
			read.chatMid = ria.mid;
			read.lastMessageId = id;
			ChatRoomServerTest.call(server, me, "sendChatChecked", read, new SendChatCheckedResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> ChatDao.getUnreadCount(ria.mid) == 0 && find(ChatsTabOtherDevice.row(tab, "Ria"), TextView.class, "1") == null);
			assertNull(find(ChatsTabOtherDevice.row(tab, "Ria"), TextView.class, "1"));
			main.pause().stop().destroy();
		}
	}

	/** What the account does on another of its devices reaching the phone's shown chats tab. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ChatsTabOtherDevice {
		/** A friend added on the other device, her three texts in the same fetch: her row ends with the newest. */
		@Test
		public void friendAddedWithHerTextsShowsTheNewest() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account me = MainNotificationSwitch.signInNew(server, "+81 90 3333 0061", "Bea");
			ServerState.Account sue = server.getState().createAccount("+81 90 3333 0064", "JP", "Sue");
			ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
					MainActivity.createChatTabIntent(RuntimeEnvironment.getApplication())).setup();
			View tab = main.get().getWindow().getDecorView();
			FindAndAddContactsByMidArgs add = new FindAndAddContactsByMidArgs();
			add.reqSeq = ++OtherDevice.reqSeq;
			add.setReqSeqIsSet();
			add.contactId = sue.mid;
			ChatRoomServerTest.call(server, me, "findAndAddContactsByMid", add, new FindAndAddContactsByMidResult());
			for (String text : new String[] { "Sue one", "Sue two", "Sue three" }) {
				Thread.sleep(20);
				IncomingCall message = new IncomingCall();
				message.to = me.mid;
				message.text = text;
				message.contentType = ContentType.NONE;
				ChatRoomServerTest.send(server, sue, message);
			}
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> ChatDao.getUnreadCount(sue.mid) == 3 && find(row(tab, "Sue"), TextView.class, "Sue three") != null);
			assertNotNull(find(row(tab, "Sue"), TextView.class, "Sue three"));
			assertNull(find(row(tab, "Sue"), TextView.class, main.get().getString(2131166411)));
			main.pause().stop().destroy();
		}

		/** The chats tab's row of the chat named name (null when it shows none). */
		static View row(View tab, String name) {
			View view = find(tab, TextView.class, name);
			while (view != null && !(view instanceof ChatListRowView)) {
				view = view.getParent() instanceof View ? (View) view.getParent() : null;
			}
			return view;
		}
	}

	/** Settings > Profile: the switch that posts a new profile image to the home stays as a finger set it, on the server too. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ProfilePost {
		@Test
		public void profileImagePostSwitchStaysSet() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account me = server.getState().createAccount("+81 90 3333 0065", "JP", "Una");
			signIn(me);
			AppSettings.enableProfileImagePostHomeLocalCheck();
			Activity profile = Robolectric.buildActivity(SettingsProfileActivity.class).setup().get();
			String label = profile.getString(R.string.setting_profile_music_nevershow);
			boolean on = !((CompoundButton) MoreTabServerTest.switchRow(profile, label).findViewById(R.id.setting_button_checkbox)).isChecked();
			CompoundButton box = MoreTabServerTest.toggled(profile, label, on);
			until(() -> ChatRoomServerTest.call(server, me, "getSettings", new GetSettingsArgs(), new GetSettingsResult())
					.success.privacyProfileImagePostToMyhome == on && AppSettings.isAllowProfileImagePostHome() == on);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(on, box.isChecked());
			assertEquals(on, ChatRoomServerTest.call(server, me, "getSettings", new GetSettingsArgs(), new GetSettingsResult())
					.success.privacyProfileImagePostToMyhome);
			Activity again = Robolectric.buildActivity(SettingsProfileActivity.class).setup().get();
			assertEquals(on, ((CompoundButton) MoreTabServerTest.switchRow(again, label).findViewById(R.id.setting_button_checkbox)).isChecked());
		}
	}

	/** The main notification switch turned off on the account's other device (after a screen that fetches no more). */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class MainNotificationSwitch {
		/** Signs in a new account of its own on the phone. */
		static ServerState.Account signInNew(LocalServer server, String phone, String name) throws Exception {
			ServerState.Account me = server.getState().createAccount(phone, "JP", name);
			signIn(me);
			return me;
		}

		/** The main notification switch turned off on the other device is off on the phone's page. */
		@Test
		public void mainNotificationSwitchFollows() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account me = signInNew(server, "+81 90 3333 0062", "Cai");
			UpdateSettingsAttributes2Args off = new UpdateSettingsAttributes2Args();
			off.reqSeq = ++OtherDevice.reqSeq;
			off.setReqSeqIsSet();
			off.attributes = java.util.EnumSet.of(SettingAttribute.NOTIFICATION_ENABLE);
			off.settings = new Settings2();
			off.settings.notificationEnable = false;
			off.settings.markNotificationEnableSet();
			ChatRoomServerTest.call(server, me, "updateSettingsAttributes2", off, new UpdateSettingsAttributes2Result());
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> !NotiSettingsManager.isNotificationEnabled());
			Activity page = CallServerTest.settingsPage(RuntimeEnvironment.getApplication().getString(R.string.setting_subcategory_notification));
			assertFalse(((CompoundButton) MoreTabServerTest.switchRow(page,
					RuntimeEnvironment.getApplication().getString(2131168867)).findViewById(R.id.setting_button_checkbox)).isChecked());
		}
	}

	/** Search by phone number switched on the account's other device by the older, flag form of the update. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class SearchByPhoneSwitch {
		/** The phone's friends page shows the new value of the switch letting others find the account by its number. */
		@Test
		public void searchByPhoneSwitchFollows() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account me = MainNotificationSwitch.signInNew(server, "+81 90 3333 0066", "Dee");
			boolean on = !AppSettings.isAllowAddMe();
			UpdateSettingsAttributeArgs update = new UpdateSettingsAttributeArgs();
			update.reqSeq = ++OtherDevice.reqSeq;
			update.setReqSeqIsSet();
			update.flag = SettingFlag.PRIVACY_SEARCH_BY_PHONE_NUMBER;
			update.value = String.valueOf(on);
			ChatRoomServerTest.call(server, me, "updateSettingsAttribute", update, new UpdateSettingsAttributeResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> AppSettings.isAllowAddMe() == on);
			Activity page = CallServerTest.settingsPage(RuntimeEnvironment.getApplication().getString(R.string.setting_subcategory_friends));
			assertEquals(on, ((CompoundButton) MoreTabServerTest.switchRow(page,
					page.getString(R.string.settings_friends_allow_search)).findViewById(R.id.setting_button_checkbox)).isChecked());
		}
	}

	/** A friend deletes his account on his own client: his friend's phone hears of it without a sync. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class FriendDeleted {
		/** His room, opened by a finger on its row, says he has left the app. */
		@Test
		public void deletedFriendShowsAsGone() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account me = MainNotificationSwitch.signInNew(server, "+81 90 3333 0070", "Wil");
			ServerState.Account ned = server.getState().createAccount("+81 90 3333 0071", "JP", "Ned");
			ChatRoomServerTest.addFriend(ned.mid);
			ChatRoomServerTest.textFrom(server, ned, me.mid, "Off I go");
			ChatRoomServerTest.call(server, ned, "unregisterUserAndDevice", new UnregisterUserAndDeviceArgs(), new UnregisterUserAndDeviceResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> FriendsServerTest.stored(ned.mid).getStatus() == BlockStatus.UNREGISTERED);
			ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
					MainActivity.createChatTabIntent(RuntimeEnvironment.getApplication())).setup();
			View tab = main.get().getWindow().getDecorView();
			until(() -> find(tab, TextView.class, "Off I go") != null);
			ScreenLayoutServerTest.tap(find(tab, TextView.class, "Off I go"));
			View room = Robolectric.buildActivity(ChatHistoryActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get().getWindow().getDecorView();
			String left = RuntimeEnvironment.getApplication().getString(R.string.chathistory_deleted_user_message);
			until(() -> find(room, TextView.class, left) != null);
			assertNotNull(find(room, TextView.class, left));
		}
	}

	/** A friend changes his profile on his own client: his friend's phone shows the new one without a sync. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class FriendRenamed {
		/** His new name and status message show in the friends tab, his profile popup and the room its Chat button opens. */
		@Test
		public void friendsNewNameAndStatusReachHisFriend() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			MainNotificationSwitch.signInNew(server, "+81 90 3333 0072", "Ula");
			ServerState.Account ole = server.getState().createAccount("+81 90 3333 0073", "JP", "Ole");
			ChatRoomServerTest.addFriend(ole.mid);
			Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createFriendTabIntent(RuntimeEnvironment.getApplication())).setup().get();
			until(() -> find(FriendsServerTest.shownList(main.getWindow().getDecorView()), TextView.class, "Ole") != null);
			UpdateProfileAttributeArgs name = new UpdateProfileAttributeArgs();
			name.attr = ProfileAttribute.DISPLAY_NAME;
			name.value = "Ole Brand";
			ChatRoomServerTest.call(server, ole, "updateProfileAttribute", name, new UpdateProfileAttributeResult());
			UpdateProfileAttributeArgs status = new UpdateProfileAttributeArgs();
			status.attr = ProfileAttribute.STATUS_MESSAGE;
			status.value = "Gone fishing";
			ChatRoomServerTest.call(server, ole, "updateProfileAttribute", status, new UpdateProfileAttributeResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> find(FriendsServerTest.shownList(main.getWindow().getDecorView()), TextView.class, "Ole Brand") != null
					&& find(FriendsServerTest.shownList(main.getWindow().getDecorView()), TextView.class, "Gone fishing") != null);
			android.widget.ListView list = FriendsServerTest.shownList(main.getWindow().getDecorView());
			assertNotNull(find(list, TextView.class, "Gone fishing"));
			FriendsServerTest.tap(FriendsServerTest.friendRow(list, "Ole Brand"));
			until(() -> ProfileDialog.current != null && ProfileDialog.current.isShowing());
			ProfileDialog.current.onWindowFocusChanged(true);
			View popup = ProfileDialog.current.getWindow().getDecorView();
			until(() -> find(popup, TextView.class, "Ole Brand") != null);
			assertNotNull(find(popup, TextView.class, "Ole Brand"));
			FriendsServerTest.tap(find(popup, TextView.class, "Chat"));
			Activity room = Robolectric.buildActivity(ChatHistoryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
			until(() -> ole.mid.equals(ChatHistoryContext.getChatId()) && find(room.getWindow().getDecorView(), TextView.class, "Ole Brand") != null);
			assertNotNull(find(room.getWindow().getDecorView(), TextView.class, "Ole Brand"));
		}
	}
}
