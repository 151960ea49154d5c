package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.model.SettingKey;

import localserver.LocalServer;
import localserver.ServerState;

import unnamed.AbstractReceiveOperation;
import unnamed.AccountSession;
import unnamed.AddContactOperation;
import unnamed.AuthErrorCache;
import unnamed.ChatDao;
import unnamed.Contact2;
import unnamed.ContactChangeListener;
import unnamed.ContactDao;
import unnamed.ContactEventBus;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.OpRevisionTracker;
import unnamed.Operation;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.RequestType3;
import unnamed.SettingsStore;

/**
 * Two devices against the local server: A adds B as a friend and sends B a text from the chat
 * screen; B, started afterwards in its own sandbox, gets the message through its operations.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ MessagingServerTest.DeviceA.class, MessagingServerTest.DeviceB.class })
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

	static void idle(long millis) throws Exception {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static EditText findInput(View view) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				EditText found = findInput(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@RunWith(LocalServerRunner.class)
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
			idle(4000);
			assertEquals("[ok]", added.toString());
			Contact2 friend = ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), b.mid);
			assertNotNull(friend);
			assertEquals("Bob", friend.getDisplayName());
			// The ADD_CONTACT operation came back through the fetcher.
			assertTrue(OpRevisionTracker.getInstance().getOpRevision() >= 1);

			Activity chat = Robolectric.buildActivity(ChatHistoryActivity.class, ChatHistoryActivity.createIntent(
					RuntimeEnvironment.getApplication(), ChatHistoryRequest.forMid(b.mid))).setup().get();
			idle(1000);
			EditText input = findInput(chat.getWindow().getDecorView());
			assertNotNull(input);
			input.setText(TEXT);
			input.onEditorAction(EditorInfo.IME_ACTION_SEND);
			idle(4000);
			assertEquals("", input.getText().toString());
		}
	}

	@RunWith(SecondDevice.class)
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
			for (long end = System.currentTimeMillis() + 10000; received.isEmpty() && System.currentTimeMillis() < end;) {
				idle(200);
			}
			assertEquals(1, received.size());
			assertEquals(TEXT, received.get(0).message.text);
			assertEquals(a.mid, received.get(0).message.from);
			assertEquals(2, OpRevisionTracker.getInstance().getOpRevision());
			// A's friend add made A known here; the message is stored in the chat with A.
			assertNotNull(ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), a.mid));
			assertNotNull(ChatDao.getChat(a.mid));
			Cursor stored = DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(
					"select count(*) from chat_history where chat_id = ? and from_mid = ?", new String[] { a.mid, a.mid });
			assertTrue(stored.moveToFirst());
			assertEquals(1, stored.getInt(0));
			stored.close();
		}
	}
}
