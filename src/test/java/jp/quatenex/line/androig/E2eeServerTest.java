package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.model.MessageType;

import localserver.LocalServer;
import localserver.ServerState;

import unnamed.AbstractReceiveOperation;
import unnamed.ChatBo;
import unnamed.ContentType;
import unnamed.CryptoKeyPair;
import unnamed.CryptoUtils2;
import unnamed.E2EEKey;
import unnamed.E2EEPublicKey;
import unnamed.E2eeKeyManager;
import unnamed.E2eeMessageCodec;
import unnamed.E2eeParams;
import unnamed.ErrorCode;
import unnamed.FetchOpsArgs;
import unnamed.FetchOpsResult;
import unnamed.FetchScheduler;
import unnamed.IncomingCall;
import unnamed.Localization;
import unnamed.Operation;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.RegisterE2EEPublicKeyArgs;
import unnamed.RegisterE2EEPublicKeyResult;
import unnamed.RequestType3;
import unnamed.SendStatus;
import unnamed.SettingAttribute;
import unnamed.Settings2;
import unnamed.SyncTargetUtil;

/**
 * End-to-end encryption between two accounts with the setting on, against the local server: the
 * device turns the setting on and registers its key; the friend's client (its own key made and
 * registered the same way) gets the device's text sealed from the server and opens it, and the
 * device opens the friend's sealed text and shows it.
 */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class E2eeServerTest {

	/** Waits as MessagingServerTest.until does, asking for the operations each second meanwhile. */
	static void untilFetched(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; ) {
			FetchScheduler.scheduleFromConfig().requestNow();
			long next = System.currentTimeMillis() + 1000;
			MessagingServerTest.until(() -> condition.call() || System.currentTimeMillis() > next);
			if (condition.call()) {
				return;
			}
		}
	}

	@Test
	public void sealedBothWays() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 8888 0001", "JP", "Alice");
		ServerState.Account b = server.getState().createAccount("+81 90 8888 0002", "JP", "Bob");
		MessagingServerTest.signIn(a);
		ChatRoomServerTest.addFriend(b.mid);

		// Bob's client has the setting on: its key pair, the public half registered.
		CryptoKeyPair bobPair = CryptoUtils2.generateKeyPair();
		RegisterE2EEPublicKeyArgs register = new RegisterE2EEPublicKeyArgs();
		register.publicKey = new E2EEPublicKey();
		register.publicKey.setVersion(1);
		register.publicKey.keyData = ByteBuffer.wrap(bobPair.key);
		E2EEPublicKey bobKey = ChatRoomServerTest.call(server, b, "registerE2EEPublicKey", register, new RegisterE2EEPublicKeyResult()).success;

		// The server's configuration offers encryption (read as after registration); the device
		// turns the setting on, as the chat settings screen does: its key gets registered.
		Localization.fetchLocalization();
		assertTrue(Localization.getInstance().settings.e2ee);
		Settings2 on = new Settings2();
		on.e2eeEnable = true;
		on.markE2eeEnableSet();
		final List<Object> done = new ArrayList<Object>();
		OperationExecutor.getInstance().execute(new SyncTargetUtil(SettingAttribute.E2EE_ENABLE, on, new OperationCallback() {
			@Override
			public void onSuccess(AbstractReceiveOperation result) {
				done.add("ok");
			}

			@Override
			public void onError(AbstractReceiveOperation result, Throwable error) {
				done.add(error);
			}
		}));
		untilFetched(() -> !done.isEmpty() && E2eeKeyManager.getInstance().getCurrentKey() != null
				&& E2eeKeyManager.getInstance().getCurrentKey().keyId > 0);
		assertEquals("[ok]", done.toString());
		E2EEKey aliceKey = E2eeKeyManager.getInstance().getCurrentKey();
		assertTrue(aliceKey.keyId > 0);

		// A text from the chat room goes out sealed: the server passes Bob only the sealed parts.
		ChatHistoryActivity chat = Robolectric.buildActivity(ChatHistoryActivity.class,
				ChatHistoryActivity.createIntent(RuntimeEnvironment.getApplication(), ChatHistoryRequest.forMid(b.mid))).setup().get();
		MessagingServerTest.until(() -> b.mid.equals(ChatHistoryContext.getChatId()));
		((EditText) chat.findViewById(R.id.chathistory_input_edittext)).setText("Sealed hello");
		chat.findViewById(R.id.chathistory_input_button).performClick();
		untilFetched(() -> ChatBo.getMessageById(1L).getStatus() == SendStatus.SENT);
		assertEquals(SendStatus.SENT, ChatBo.getMessageById(1L).getStatus());
		FetchOpsArgs fetch = new FetchOpsArgs();
		fetch.count = 100;
		IncomingCall sealed = null;
		for (Operation op : ChatRoomServerTest.call(server, b, "fetchOps", fetch, new FetchOpsResult()).success) {
			if (op.type == RequestType3.RECEIVE_MESSAGE) {
				sealed = op.message;
			}
		}
		assertNotNull(sealed);
		assertNull(sealed.text);
		assertTrue(E2eeMessageCodec.isEncrypted(sealed));
		IncomingCall opened = E2eeMessageCodec.decryptMessage(sealed,
				new E2eeParams(bobKey.keyId, bobPair.iv, aliceKey.keyId, aliceKey.getPublicKey()), bobKey.keyId);
		assertEquals("Sealed hello", opened.text);

		// Bob's client seals a reply for the device's key; the device opens it and the room shows it.
		IncomingCall reply = new IncomingCall();
		reply.to = a.mid;
		reply.chatId = a.mid;
		reply.text = "Sealed reply";
		reply.contentType = ContentType.NONE;
		reply.metaDataMap = new HashMap<String, String>();
		E2eeMessageCodec.encryptMessage(reply, new E2eeParams(bobKey.keyId, bobPair.iv, aliceKey.keyId, aliceKey.getPublicKey()),
				EnumSet.of(ContentType.NONE));
		assertNull(reply.text);
		assertNotNull(ChatRoomServerTest.send(server, b, reply).success);
		untilFetched(() -> ChatRoomServerTest.shown(chat).contains("Sealed reply"));
		assertTrue(ChatRoomServerTest.shown(chat).contains("Sealed reply"));

		// A text in the clear between the two is refused: it must go sealed.
		IncomingCall clear = new IncomingCall();
		clear.to = a.mid;
		clear.text = "In the clear";
		clear.contentType = ContentType.NONE;
		assertEquals(ErrorCode.E2EE_RETRY_ENCRYPT, ChatRoomServerTest.send(server, b, clear).error.code);
	}

	/** The account's other client (its PC) registers a newer key; the friend's client seals a text for it. */
	static void sendSealedForOtherKey(LocalServer server, ServerState.Account a, ServerState.Account b) throws Exception {
		CryptoKeyPair pcPair = CryptoUtils2.generateKeyPair();
		CryptoKeyPair bobPair = CryptoUtils2.generateKeyPair();
		RegisterE2EEPublicKeyArgs register = new RegisterE2EEPublicKeyArgs();
		register.publicKey = new E2EEPublicKey();
		register.publicKey.setVersion(1);
		register.publicKey.keyData = ByteBuffer.wrap(pcPair.key);
		E2EEPublicKey pcKey = ChatRoomServerTest.call(server, a, "registerE2EEPublicKey", register, new RegisterE2EEPublicKeyResult()).success;
		register.publicKey.keyData = ByteBuffer.wrap(bobPair.key);
		E2EEPublicKey bobKey = ChatRoomServerTest.call(server, b, "registerE2EEPublicKey", register, new RegisterE2EEPublicKeyResult()).success;
		IncomingCall sealed = new IncomingCall();
		sealed.to = a.mid;
		sealed.chatId = a.mid;
		sealed.text = "For the PC only";
		sealed.contentType = ContentType.NONE;
		sealed.metaDataMap = new HashMap<String, String>();
		E2eeMessageCodec.encryptMessage(sealed, new E2eeParams(bobKey.keyId, bobPair.iv, pcKey.keyId, pcPair.key),
				EnumSet.of(ContentType.NONE));
		assertNotNull(ChatRoomServerTest.send(server, b, sealed).success);
	}

	@Test
	public void textSealedForAnotherKeyShowsUnopenedAndLaterTextsArrive() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		// the device's account (as the other test leaves it, if it ran) and two others
		ServerState.Account a = FriendsServerTest.account(server, "+81 90 8888 0001", "Alice");
		ServerState.Account b = FriendsServerTest.account(server, "+81 90 8888 0002", "Bob");
		ServerState.Account c = FriendsServerTest.account(server, "+81 90 8888 0013", "Carol");
		MessagingServerTest.signIn(a);
		sendSealedForOtherKey(server, a, b);

		// This phone can't open it: Bob's chat shows it as such, and a later text still arrives.
		untilFetched(() -> ChatRoomServerTest.latest(b.mid) != null
				&& ChatRoomServerTest.latest(b.mid).getMessageType() == MessageType.E2EE_UNDECRYPTED);
		ChatHistoryActivity chat = ChatRoomServerTest.open(ChatHistoryRequest.forMid(b.mid));
		String unopened = chat.getString(R.string.string_7f07054e);
		MessagingServerTest.until(() -> ChatRoomServerTest.shown(chat).contains(unopened));
		assertTrue(ChatRoomServerTest.shown(chat).contains(unopened));
		ChatRoomServerTest.textFrom(server, c, a.mid, "Plain hello from Carol");
		untilFetched(() -> ChatRoomServerTest.latest(c.mid) != null);
		assertEquals("Plain hello from Carol", ChatRoomServerTest.latest(c.mid).getPreview());
	}

	/** Dora's chat, opened by a finger on its row in the chats tab, shows her texts sealed for another key as they come. */
	@Test
	public void sealedTextsShowInTheOpenChat() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = FriendsServerTest.account(server, "+81 90 8888 0001", "Alice");
		ServerState.Account d = FriendsServerTest.account(server, "+81 90 8888 0014", "Dora");
		MessagingServerTest.signIn(a);
		ChatRoomServerTest.textFrom(server, d, a.mid, "Dora in the clear");
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
				MainActivity.createChatTabIntent(RuntimeEnvironment.getApplication())).setup();
		View tab = main.get().getWindow().getDecorView();
		untilFetched(() -> MessagingServerTest.find(tab, TextView.class, "Dora in the clear") != null);
		ScreenLayoutServerTest.tap(MessagingServerTest.find(tab, TextView.class, "Dora in the clear"));
		ChatHistoryActivity chat = Robolectric.buildActivity(ChatHistoryActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
		MessagingServerTest.until(() -> d.mid.equals(ChatHistoryContext.getChatId()));
		String unopened = chat.getString(R.string.string_7f07054e);
		for (int n = 1; n <= 2; n++) {
			int count = n;
			sendSealedForOtherKey(server, a, d);
			untilFetched(() -> java.util.Collections.frequency(ChatRoomServerTest.shown(chat), unopened) == count);
			assertEquals(count, java.util.Collections.frequency(ChatRoomServerTest.shown(chat), unopened));
		}
		// Read in the open chat, they stay read: reopened, no unread mark stands above them.
		String last = ChatRoomServerTest.latest(d.mid).getServerId();
		MessagingServerTest.until(() -> ChatRoomServerTest.operations(server, d, RequestType3.NOTIFIED_READ_MESSAGE).stream().anyMatch(o -> last.equals(o.param3)));
		chat.finish();
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
		ScreenLayoutServerTest.tap(MessagingServerTest.find(tab, TextView.class, "Dora"));
		ChatHistoryActivity again = Robolectric.buildActivity(ChatHistoryActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
		MessagingServerTest.until(() -> java.util.Collections.frequency(ChatRoomServerTest.shown(again), unopened) == 2);
		assertTrue(ChatRoomServerTest.shown(again).contains("Dora in the clear"));
		assertFalse(ChatRoomServerTest.shown(again).contains(chat.getString(R.string.chathistory_unread_mark)));
	}
}
