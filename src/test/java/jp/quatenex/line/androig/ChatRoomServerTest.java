package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ListView;
import jp.quatenex.line.androig.common.view.listview.PopupListView;
import jp.quatenex.line.androig.activity.chathistory.messageinput.ESKDialogView;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.customview.StickerGridView;
import android.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;
import jp.quatenex.line.androig.freecall.FreeCallActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import com.linecorp.line.media.picker.MediaPickerActivity;
import jp.quatenex.gallery.android.media.MediaItem;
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
import unnamed.SendMessageResult;
import unnamed.TBase;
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

	/** A Thrift call of another account's own client, with its access token, as that client makes it. */
	static <R extends TBase> R call(LocalServer server, ServerState.Account as, String method, TBase args, R result) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		TCompactProtocol out = new TCompactProtocol(new TIOStreamTransport(bytes));
		out.writeMessageBegin(new TMessage(method, (byte) 1, 1));
		args.write(out);
		out.writeMessageEnd();
		HttpURLConnection c = (HttpURLConnection) new URL(server.getAddress() + "/S4").openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-thrift");
		c.setRequestProperty("X-Line-Access", as.authToken);
		try (OutputStream o = c.getOutputStream()) {
			o.write(bytes.toByteArray());
		}
		try (InputStream in = c.getInputStream()) {
			TCompactProtocol reply = new TCompactProtocol(new TIOStreamTransport(in));
			reply.readMessageBegin();
			result.read(reply);
		}
		return result;
	}

	/** The friend's own client sends a message. */
	static SendMessageResult send(LocalServer server, ServerState.Account from, IncomingCall message) throws Exception {
		SendMessageArgs args = new SendMessageArgs();
		args.reqSeq = 1;
		args.setReqSeqIsSet(true);
		args.message = message;
		return call(server, from, "sendMessage", args, new SendMessageResult());
	}

	static void sendAs(LocalServer server, ServerState.Account from, String to, String text) throws Exception {
		IncomingCall message = new IncomingCall();
		message.to = to;
		message.text = text;
		message.contentType = ContentType.NONE;
		assertNotNull(send(server, from, message).success);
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
		assertTrue(shown(chat).contains("Reply from Bob"));
		assertEquals("Reply from Bob", ChatDao.getChat(b.mid).getLastMessage());

		// An image picked from the gallery through the plus button's menu: once uploaded, the
		// server's confirmation marks it sent with the server's id and time.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
		chat.findViewById(R.id.chathistory_input_menu).performClick();
		MessagingServerTest.until(() -> MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.gallery_string)) != null);
		View gallery = MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.gallery_string));
		GridView grid = (GridView) chat.findViewById(R.id.grid_view);
		View cell = gallery;
		while (cell.getParent() != grid) {
			cell = (View) cell.getParent();
		}
		grid.performItemClick(cell, grid.indexOfChild(cell), 0);
		Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
		assertEquals(MediaPickerActivity.class.getName(), picker.getComponent().getClassName());
		Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawColor(Color.BLUE);
		File file = new File(app.getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		MediaItem item = new MediaItem();
		item.filePath = file.getAbsolutePath();
		item.path = file.getAbsolutePath();
		item.uri = Uri.fromFile(file).toString();
		item.width = 320;
		item.height = 240;
		item.fileSize = file.length();
		ArrayList<MediaItem> picked = new ArrayList<MediaItem>();
		picked.add(item);
		shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("mediaPickerResult", picked));
		MessagingServerTest.until(() -> ChatBo.getMessageById(3L).getStatus() == SendStatus.SENT);
		Message2 image = ChatBo.getMessageById(3L);
		assertEquals(ContentType.IMAGE, image.getContentType());
		assertEquals(SendStatus.SENT, image.getStatus());
		assertNotNull(image.getServerId());
		assertTrue(Math.abs(image.getCreatedTime().getTime() - System.currentTimeMillis()) < 60000);

		// The message menu of the sent text deletes it: the list is in delete mode with the text
		// picked, and the mode's banner carries it out.
		TextView hi = MessagingServerTest.find(chat.findViewById(R.id.square_history_message_list), TextView.class, "Hi Bob");
		assertTrue(hi.performLongClick());
		pickMenuItem(app.getString(R.string.delete));
		TextView banner = MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.delete) + " (1)");
		assertNotNull(banner);
		banner.performClick();
		MessagingServerTest.until(() -> !shown(chat).contains("Hi Bob"));
		assertEquals(null, ChatBo.getMessageById(1L));
		assertTrue(!shown(chat).contains("Hi Bob"));

		// It forwards Bob's reply: the chat picker opens with the message.
		shadowOf(app).clearNextStartedActivities();
		TextView reply = MessagingServerTest.find(chat.findViewById(R.id.square_history_message_list), TextView.class, "Reply from Bob");
		assertTrue(reply.performLongClick());
		pickMenuItem(app.getString(R.string.chathistory_menu_forward));
		MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.chathistory_menu_forward) + " (1)").performClick();
		Intent forward = shadowOf(app).getNextStartedActivity();
		assertEquals(SelectChatInnerActivity.class.getName(), forward.getComponent().getClassName());
		assertEquals("[2]", java.util.Arrays.toString(forward.getLongArrayExtra("localMessageIds")));

		// The send button's options make it the call button of the one-to-one chat; a tap starts the call.
		shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
		shadowOf(app).clearNextStartedActivities();
		View send = chat.findViewById(R.id.chathistory_input_button);
		assertTrue(send.performLongClick());
		ListView options = MessagingServerTest.find(MessagingServerTest.find(chat.getWindow().getDecorView(), PopupListView.class, null), ListView.class, null);
		options.performItemClick(null, 1, 1);
		send.performClick();
		MessagingServerTest.until(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent call = shadowOf(app).getNextStartedActivity();
		assertEquals(FreeCallActivity.class.getName(), call.getComponent().getClassName());
		assertEquals(b.mid, call.getStringExtra("VOIP_MID"));

		// The sticker button opens the sticker panel; a sticker tapped there goes out at once.
		chat.findViewById(R.id.chathistory_input_freecall).performClick();
		ESKDialogView panel = MessagingServerTest.find(chat.getWindow().getDecorView(), ESKDialogView.class, null);
		assertNotNull(panel);
		assertNotNull(MessagingServerTest.find(panel, StickerGridView.class, null));
		StickerInfo sticker = new StickerInfo();
		sticker.setPackageId(1L);
		sticker.setStickerId(13L);
		sticker.setTimestamp(100L);
		panel.eventListener.onClickSticker(sticker);
		MessagingServerTest.until(() -> ChatBo.getMessageById(4L).getStatus() == SendStatus.SENT);
		Message2 sent4 = ChatBo.getMessageById(4L);
		assertEquals(ContentType.STICKER, sent4.getContentType());
		assertEquals(SendStatus.SENT, sent4.getStatus());
		assertEquals(13L, sent4.getAttachment().getStickerId());
	}

	static void dump(View v, String indent) {
		System.out.println("[dump] " + indent + v.getClass().getName() + " " + (v.getId() > 0 ? Integer.toHexString(v.getId()) : "") + " shown=" + v.isShown() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + " " + v.getWidth() + "x" + v.getHeight());
		if (v instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
			}
		}
	}

	/** Taps the item of the message menu shown last. */
	static void pickMenuItem(String label) throws Exception {
		MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
		ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			if (label.equals(String.valueOf(items.getAdapter().getItem(i)))) {
				items.performItemClick(null, i, i);
			}
		}
		MessagingServerTest.until(() -> false == ShadowDialog.getLatestDialog().isShowing());
	}
}
