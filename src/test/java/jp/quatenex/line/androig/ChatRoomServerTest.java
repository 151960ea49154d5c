package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.util.DateFormatter;

import localserver.LocalServer;
import localserver.ServerState;

import unnamed.AbstractReceiveOperation;
import unnamed.AddContactOperation;
import unnamed.ChatBo;
import unnamed.ChatDao;
import unnamed.ContactDao;
import unnamed.ContentType;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.FetchScheduler;
import unnamed.IncomingCall;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.SendMessageArgs;
import unnamed.SendStatus;
import unnamed.TIOStreamTransport;

/**
 * One device in the chat room with a friend, against the local server: texts go out from the
 * input bar and come in while the room is open, sent rows get the server's time and status, the
 * chat list shows each chat's last message.
 */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatRoomServerTest {

	static void addFriend(String mid) throws Exception {
		final List<Object> added = new ArrayList<Object>();
		OperationExecutor.getInstance().execute(new AddContactOperation(mid, null, new OperationCallback() {
			@Override
			public void onSuccess(AbstractReceiveOperation result) {
				added.add("ok");
			}

			@Override
			public void onError(AbstractReceiveOperation result, Throwable error) {
				added.add(error);
			}
		}));
		MessagingServerTest.until(() -> !added.isEmpty() && ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid) != null);
		assertEquals("[ok]", added.toString());
	}

	/** The friend's own client sends a text: a Thrift sendMessage with the friend's access token. */
	static void sendAs(LocalServer server, ServerState.Account from, String to, String text) throws Exception {
		SendMessageArgs args = new SendMessageArgs();
		args.reqSeq = 1;
		args.setReqSeqIsSet(true);
		args.message = new IncomingCall();
		args.message.to = to;
		args.message.text = text;
		args.message.contentType = ContentType.NONE;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		TCompactProtocol out = new TCompactProtocol(new TIOStreamTransport(bytes));
		out.writeMessageBegin(new TMessage("sendMessage", (byte) 1, args.reqSeq));
		args.write(out);
		out.writeMessageEnd();
		HttpURLConnection c = (HttpURLConnection) new URL(server.getAddress() + "/S4").openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-thrift");
		c.setRequestProperty("X-Line-Access", from.authToken);
		try (OutputStream o = c.getOutputStream()) {
			o.write(bytes.toByteArray());
		}
		try (InputStream in = c.getInputStream()) {
			assertEquals(200, c.getResponseCode());
		}
	}

	static List<String> shown(ChatHistoryActivity chat) {
		List<String> texts = new ArrayList<String>();
		collect(chat.findViewById(R.id.square_history_message_list), texts);
		return texts;
	}

	private static void collect(View view, List<String> out) {
		if (view instanceof TextView && view.isShown()) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				collect(((android.view.ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	@Test
	public void textsOutAndIn() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 7777 0001", "JP", "Alice");
		ServerState.Account b = server.getState().createAccount("+81 90 7777 0002", "JP", "Bob");
		MessagingServerTest.signIn(a);
		addFriend(b.mid);
		Application app = RuntimeEnvironment.getApplication();

		ChatHistoryActivity chat = Robolectric.buildActivity(ChatHistoryActivity.class,
				ChatHistoryActivity.createIntent(app, ChatHistoryRequest.forMid(b.mid))).setup().get();
		MessagingServerTest.until(() -> b.mid.equals(ChatHistoryContext.getChatId()));
		((EditText) chat.findViewById(R.id.chathistory_input_edittext)).setText("Hi Bob");
		chat.findViewById(R.id.chathistory_input_button).performClick();
		MessagingServerTest.until(() -> ChatBo.getMessageById(1L).getStatus() == SendStatus.SENT
				&& shown(chat).contains(DateFormatter.formatTime(app, ChatBo.getMessageById(1L).getCreatedTime(), "")));
		Message2 sent = ChatBo.getMessageById(1L);
		assertEquals(SendStatus.SENT, sent.getStatus());
		assertNotNull(sent.getServerId());
		assertTrue(Math.abs(sent.getCreatedTime().getTime() - System.currentTimeMillis()) < 60000);
		System.out.println("[test] shown " + shown(chat));
		assertTrue(shown(chat).contains(DateFormatter.formatTime(app, sent.getCreatedTime(), "")));
		// The chat list row shows the sent text as the chat's last message.
		assertEquals("Hi Bob", ChatDao.getChat(b.mid).getLastMessage());

		// Bob answers while the room is open: the room shows it without being opened again.
		sendAs(server, b, a.mid, "Reply from Bob");
		FetchScheduler.scheduleFromConfig().requestNow();
		MessagingServerTest.until(() -> shown(chat).contains("Reply from Bob"));
		System.out.println("[test] shown " + shown(chat));
		android.widget.ListView lv = (android.widget.ListView) chat.findViewById(R.id.square_history_message_list);
		for (int i = 0; i < lv.getChildCount(); i++) {
			List<String> t = new ArrayList<String>();
			collect(lv.getChildAt(i), t);
			System.out.println("[test] row " + i + " " + lv.getChildAt(i).getTag() + " " + t + " count=" + lv.getAdapter().getCount());
		}
		assertTrue(shown(chat).contains("Reply from Bob"));
		assertEquals("Reply from Bob", ChatDao.getChat(b.mid).getLastMessage());
	}
}
