/*
 * Drives the chat room's screens under Robolectric against a local server: each nested job class
 * signs in an account, acts on the screens by clicks and by touch events sent through the window,
 * and checks both the device's stored rows and what the server hands back. The static helpers near
 * the top are shared by the jobs. open and addFriend bring up a room and a friend, and call speaks
 * Thrift's compact protocol over HTTP as another account's client; send, fetched, operations and
 * textFrom build on call to act as the friend's side. shown, collect and tagged walk the view
 * tree, while touch, drag, type, say, pickMenuItem and pickDialogItem press, drag and type on
 * views. Many checks go through until conditions that join a stored state with what the screen
 * shows, because sends, fetches and layouts finish after the action that starts them; PhotoShows
 * looks up the accounts ForwardImage made, and the suite lists ForwardImage ahead of both of its
 * subclasses.
 */
package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import com.linecorp.line.media.picker.MediaPickerActivity;

import jp.quatenex.gallery.android.activity.ChatPhotoDetailActivity;
import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.view.ZoomImageView;
import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.chathistory.ChatSettingsActivity;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryListView;
import jp.quatenex.line.androig.activity.setting.SettingsSkinActivity;
import jp.quatenex.line.androig.activity.setting.SettingsSkinSelectActivity;
import jp.quatenex.line.androig.activity.chathistory.messageinput.ESKDialogView;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;
import jp.quatenex.line.androig.activity.group.GroupFormActivity;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.setting.SettingsGroupHomeActivity;
import jp.quatenex.line.androig.activity.grouphome.OneToOneHomeGuideActivity;
import jp.quatenex.line.androig.activity.location.LocationPicker;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.chatlist.ChatListEditActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatMemberListActivity;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDetailActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDownloadActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerMyListActivity;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.common.view.listview.PopupListView;
import jp.quatenex.line.androig.customview.StickerGridView;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.freecall.FreeCallActivity;
import jp.quatenex.line.androig.groupcall.GroupCallActivity;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.SkinId;
import jp.quatenex.line.androig.model.StickerSummary;
import jp.quatenex.line.androig.obs.net.OBSApiService;
import jp.quatenex.line.androig.util.DateFormatter;
import jp.quatenex.line.androig.util.TimeUtils;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.activity.write.WriteParams;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import localserver.LocalServer;
import localserver.ObsRoute;
import localserver.Response;
import localserver.ServerState;
import localserver.ShopStore;

import unnamed.AcceptGroupInvitationArgs;
import unnamed.AcceptGroupInvitationResult;
import unnamed.AddContactOperation;
import unnamed.ChatBo;
import unnamed.ChatDao;
import unnamed.SkinManager;
import unnamed.ChatHistoryDao;
import unnamed.ChatMessage2;
import unnamed.ChatType;
import unnamed.ContactDao;
import unnamed.ContentType;
import unnamed.CreateGroupOperation;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.FetchOpsArgs;
import unnamed.FetchOpsResult;
import unnamed.FetchScheduler;
import unnamed.GetGroupArgs;
import unnamed.GetGroupResult;
import unnamed.GroupTable;
import unnamed.IncomingCall;
import unnamed.LeaveRoomArgs;
import unnamed.LeaveRoomResult;
import unnamed.Location2;
import unnamed.Operation;
import unnamed.ProfileAttribute;
import unnamed.OperationExecutor;
import unnamed.OperationSender;
import unnamed.RequestType3;
import unnamed.SendChatCheckedArgs;
import unnamed.SendChatCheckedResult;
import unnamed.SendMessageArgs;
import unnamed.SendMessageResult;
import unnamed.SendStatus;
import unnamed.StickerDownloader;
import unnamed.StickerFiles;
import unnamed.TBase;
import unnamed.TIOStreamTransport;
import unnamed.UpdateProfileAttributeArgs;
import unnamed.UpdateProfileAttributeResult;

/**
 * The chat room with a friend, on one device against the local server: texts go out from the
 * input bar and come in while the room is open, sent rows get the server's time and status and
 * the chat list row the last message; an image from the plus menu, a sticker from the sticker
 * panel, the message menu's delete and forward, the call button, and a group's room with its call
 * panel; the shown room reading its messages, ticking messages in the delete mode, a forwarded
 * message sent in the picked chat, an image forwarded to two chats, another app's share and a
 * launcher's chat shortcut. The friend's side is the friend's own client calls (see call).
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ ChatRoomServerTest.Texts.class, ChatRoomServerTest.Image.class, ChatRoomServerTest.MessageMenu.class,
		ChatRoomServerTest.CallButton.class, ChatRoomServerTest.Sticker.class, ChatRoomServerTest.StickerSuggestions.class, ChatRoomServerTest.GroupRoom.class, ChatRoomServerTest.SeveralFriends.class, ChatRoomServerTest.BlockedBar.class, ChatRoomServerTest.GroupCount.class,
		ChatRoomServerTest.FirstChat.class, ChatRoomServerTest.Place.class, ChatRoomServerTest.ContactCard.class,
		ChatRoomServerTest.ShopSticker.class, ChatRoomServerTest.Unread.class, ChatRoomServerTest.ReadRoom.class, ChatRoomServerTest.ReadMark.class, ChatRoomServerTest.Selection.class,
		ChatRoomServerTest.HeaderMenu.class, ChatRoomServerTest.Forward.class, ChatRoomServerTest.Share.class, ChatRoomServerTest.Shortcut.class,
		ChatRoomServerTest.ForwardImage.class, ChatRoomServerTest.SentPhotoShows.class, ChatRoomServerTest.ForwardedPhotoShows.class,
		ChatRoomServerTest.PrivateTimer.class, ChatRoomServerTest.Recommend.class, ChatRoomServerTest.SaveToNote.class,
		ChatRoomServerTest.BuiltInStickers.class, ChatRoomServerTest.StickerSentOnce.class, ChatRoomServerTest.SecondPhotoOpens.class,
		ChatRoomServerTest.FriendsStatus.class, ChatRoomServerTest.NotYetSent.class, ChatRoomServerTest.GroupOwnText.class,
		ChatRoomServerTest.DefaultSkin.class, ChatRoomServerTest.Sides.class, ChatRoomServerTest.ForwardReceivedPhoto.class })
public class ChatRoomServerTest {

	/** One device (each job's class runs in a sandbox of its own): a new account, its friend, their room. */
	public abstract static class Room {
		/**
		 * The signed-in account whose device the screens run on. It is null until
		 * openRoomWithFriend sets it, so a test reads it only after calling that.
		 */
		ServerState.Account alice;
		/**
		 * The friend's account. Its token lets call act as the friend's own client, and its mid
		 * serves as the one-to-one chat's id in latest(bob.mid), ChatDao and
		 * ChatHistoryRequest.forMid.
		 */
		ServerState.Account bob;
		/**
		 * The prefix the accounts' numbers share: the device's account gets "1" appended and the
		 * friend "2", and tests append "3" and "4" for further friends.
		 */
		String phone;
		/**
		 * The server these jobs talk to; its state makes accounts, route swaps its answers and
		 * getAddress gives the base URL for raw HTTP calls.
		 */
		LocalServer server;
		/**
		 * The Robolectric application, kept for strings, system services and the shadow that
		 * records granted permissions and started activities.
		 */
		Application app;

		/** Signs in a new account with a new friend and opens the room with the friend. */
		ChatHistoryActivity openRoomWithFriend() throws Exception {
			// Started first, since the accounts and the sign-in below go to it.
			server = LocalServerRunner.startServer();
			// A suffix from 0 to 999 taken from the job class's simple name, which varies the
			// numbers between jobs: a name hashing to -123456 gives -123456 % 1000 = -456,
			// Math.abs makes it 456, and the accounts become "+81 90 7777 4561" and "+81 90 7777
			// 4562".
			phone = "+81 90 7777 " + Math.abs(getClass().getSimpleName().hashCode() % 1000);
			alice = server.getState().createAccount(phone + "1", "JP", "Alice");
			bob = server.getState().createAccount(phone + "2", "JP", "Bob");
			// The device signs in as alice before the friend is added, since addFriend runs the
			// app's own operation for the signed-in account.
			MessagingServerTest.signIn(alice);
			// addFriend waits for the stored contact row, so the room below opens with the friend
			// already in the contacts table.
			addFriend(bob.mid);
			app = RuntimeEnvironment.getApplication();
			// open waits until the room reports bob's mid as its chat id, so the activity handed
			// back is already bound to that chat.
			return open(ChatHistoryRequest.forMid(bob.mid));
		}
	}

	// Builds the room through its full lifecycle setup and waits until ChatHistoryContext names
	// the request's chat. The request must carry a chat id, because chatId.equals is called on it;
	// rooms made from member ids are built directly with Robolectric instead, as SeveralFriends
	// and BlockedBar do.
	static ChatHistoryActivity open(ChatHistoryRequest request) throws Exception {
		String chatId = request.chatId;
		ChatHistoryActivity chat = Robolectric.buildActivity(ChatHistoryActivity.class,
				ChatHistoryActivity.createIntent(RuntimeEnvironment.getApplication(), request)).setup().get();
		// getChatId is read statically, so the wait ties the context to this request rather than
		// to a room opened earlier in the same test.
		MessagingServerTest.until(() -> chatId.equals(ChatHistoryContext.getChatId()));
		return chat;
	}

	static void addFriend(String mid) throws Exception {
		// GroupServerTest.into fills this list with the operation's outcome; an empty list means
		// no answer has come yet.
		final List<Object> added = new ArrayList<Object>();
		// The contact is added through the app's own operation executor, the same path the app's
		// screens use, rather than on the server directly.
		OperationExecutor.getInstance().execute(new AddContactOperation(mid, null, GroupServerTest.into(added)));
		// Both halves are needed: the callback alone does not show that the contact row can
		// already be read from the main database.
		MessagingServerTest.until(() -> !added.isEmpty() && ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid) != null);
		// The outcome must be exactly one "ok"; a failure or a second answer changes the list's
		// string form and fails here.
		assertEquals("[ok]", added.toString());
	}

	/** The chat's newest stored message that went out or came in. */
	static Message2 latest(String chatId) {
		// Null when the chat has no stored message; latest then returns null, which is why many
		// until conditions test for null before reading a field.
		ChatMessage2 message = ChatHistoryDao.getLatestChatMessage(chatId);
		// Converted to the Message2 model, whose status, server id, created time and preview are
		// what the tests compare.
		return message != null ? ChatBo.toMessageModel(message) : null;
	}

	/** A Thrift call of another account's own client, with its access token, as that client makes it. */
	static <R extends TBase> R call(LocalServer server, ServerState.Account as, String method, TBase args, R result) throws Exception {
		// The whole request is serialized into memory first, so the body is complete before the
		// connection opens.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The compact protocol writes the request here and reads the reply below, so both sides
		// agree on the encoding.
		TCompactProtocol out = new TCompactProtocol(new TIOStreamTransport(bytes));
		// Message type 1 is Thrift's CALL; the sequence id stays 1 because each call opens its own
		// connection and reads a single reply.
		out.writeMessageBegin(new TMessage(method, (byte) 1, 1));
		// The args struct writes its own fields, so the method name above must be the one whose
		// args type is passed in.
		args.write(out);
		out.writeMessageEnd();
		// Every call goes to the same "/S4" path; the method name inside the Thrift message picks
		// the handler on the server.
		HttpURLConnection c = (HttpURLConnection) new URL(server.getAddress() + "/S4").openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-thrift");
		// The account's own access token makes the server treat the call as that account's, not as
		// the signed-in device's.
		c.setRequestProperty("X-Line-Access", as.authToken);
		try (OutputStream o = c.getOutputStream()) {
			o.write(bytes.toByteArray());
		}
		// A non-success HTTP status makes getInputStream throw, so a refused call ends the test
		// with an IOException rather than a half-filled result.
		try (InputStream in = c.getInputStream()) {
			TCompactProtocol reply = new TCompactProtocol(new TIOStreamTransport(in));
			// The message header is read and dropped; the result struct is then read into the
			// object the caller passed, which is also what call returns.
			reply.readMessageBegin();
			result.read(reply);
		}
		return result;
	}

	/** The friend's own client sends a message. */
	static SendMessageResult send(LocalServer server, ServerState.Account from, IncomingCall message) throws Exception {
		SendMessageArgs args = new SendMessageArgs();
		// The request sequence is fixed at 1 for every send. setReqSeqIsSet marks the primitive
		// field as present, so the generated Thrift writer includes it.
		args.reqSeq = 1;
		args.setReqSeqIsSet(true);
		args.message = message;
		// On a good answer the result's success field holds the stored message; callers assert it
		// is not null to catch a refused send at once.
		return call(server, from, "sendMessage", args, new SendMessageResult());
	}

	/** The messages the friend's own client fetches from its operation log. */
	static List<IncomingCall> fetched(LocalServer server, ServerState.Account as) throws Exception {
		FetchOpsArgs args = new FetchOpsArgs();
		// Up to 100 operations in one call. No revision is set, and the tests read the same log
		// again and again and count from its start: Share expects bob's list to hold 1, then 2,
		// then 3 messages.
		args.count = 100;
		List<IncomingCall> messages = new ArrayList<IncomingCall>();
		for (Operation operation : call(server, as, "fetchOps", args, new FetchOpsResult()).success) {
			// Operations without a message are skipped, so the list holds messages only.
			if (operation.message != null) {
				messages.add(operation.message);
			}
		}
		// The list keeps the log's order, so get(0) is the first message in the account's log. It
		// holds the account's own sends as well: in StickerSentOnce bob's list has his sticker and
		// text between her two messages.
		return messages;
	}

	/** The texts the room's message list shows. */
	static List<String> shown(ChatHistoryActivity chat) {
		List<String> texts = new ArrayList<String>();
		// Only the message list is walked, so the header's title and the input bar's text are left
		// out.
		collect(chat.findViewById(R.id.square_history_message_list), texts);
		return texts;
	}

	// Walks depth first and adds a TextView before its children; children are visited in index
	// order, which for a ListView is top to bottom, so indexOf comparisons in the tests read as
	// above and below.
	private static void collect(View view, List<String> out) {
		// isShown needs the view and every ancestor visible, so texts in hidden parts of a row are
		// skipped. Only rows the list has attached are reached, so messages scrolled out of the
		// list are not in the result.
		if (view instanceof TextView && view.isShown()) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** A finger on the middle of the view, from the window as the screen gets it, lifted after hold ms. */
	static void touch(Activity activity, View view, long hold) {
		int[] at = new int[2];
		// Window coordinates are what the decor view's dispatch works in, so the finger lands
		// where the view is drawn, inside lists and panels too.
		view.getLocationInWindow(at);
		// The centre of the view: one at (100, 400) in the window, 200 by 80 pixels, gets the
		// finger at (200, 440).
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		// The same down time goes on the down and the up event, as it does for one real gesture.
		long down = SystemClock.uptimeMillis();
		View root = activity.getWindow().getDecorView();
		// Sent to the decor view rather than the target, so every parent on the way can intercept
		// as it would for a real touch.
		root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Advances the paused main looper's clock by hold ms and runs what was posted meanwhile.
		// Callers pass 50 for a tap and ViewConfiguration.getLongPressTimeout() plus 100 or 200
		// for a long press.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
		// The up event's time is read after the idle, so the gesture lasts hold ms as the
		// receiving views measure it.
		root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		// A list performs its item's click a moment after the finger is lifted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	/** A finger put on the middle of the view and moved by dy pixels in steps, then lifted. */
	static void drag(View view, float dy) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		// The root is taken from the view itself, so drag needs no activity.
		View root = view.getRootView();
		long down = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Ten moves 30 ms apart: a dy of -200 takes the finger to y-20, y-40 and so on to y-200
		// over 300 ms, spread out enough to be read as a scroll rather than a tap.
		for (int step = 1; step <= 10; step++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
			// dy is a float, so dy * step / 10 gives exact fractions of the distance at each step.
			root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
		}
		// Lifted at the last move's position.
		root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
		// A second of looper time lets the list finish any fling and settle before the caller
		// reads its rows.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	// Puts the text straight into the field and clicks Send, with no touch events; say does the
	// same through touches, which also focuses the field first.
	static void type(ChatHistoryActivity chat, String text) {
		((EditText) chat.findViewById(R.id.chathistory_input_edittext)).setText(text);
		chat.findViewById(R.id.chathistory_input_button).performClick();
	}

	/** Long-presses the shown text and taps the item of the message menu that opens. */
	static void pickMenuItem(ChatHistoryActivity chat, String text, String item) throws Exception {
		// find picks the TextView with the text inside the message list. performLongClick returns
		// true only when a listener took the press, so a row without the message menu fails here.
		assertTrue(MessagingServerTest.find(chat.findViewById(R.id.square_history_message_list), TextView.class, text).performLongClick());
		pickDialogItem(item);
	}

	/** Taps the item of the list dialog that shows. */
	static void pickDialogItem(String item) throws Exception {
		// The newest dialog must be a showing AlertDialog, since its ListView holds the menu's
		// items.
		MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
		ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// Items are matched by their string form. Each matching item is clicked; if none matches,
		// the dialog stays open and the wait below is never met.
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			if (item.equals(String.valueOf(items.getAdapter().getItem(i)))) {
				// performItemClick with a null view still runs the list's item listener for
				// position i.
				items.performItemClick(null, i, i);
			}
		}
		// The dialog closing is the sign that the pick was handled.
		MessagingServerTest.until(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	// Each nested job runs with LocalServerRunner and Robolectric's native graphics, so views draw
	// real pixels for the colour and contrast checks below.
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Texts extends Room {
		@Test
		public void textsGoOutAndComeIn() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			// type clicks Send at once; the wait below covers both the stored row and the server's
			// answer.
			type(chat, "Hi Bob");
			// Waits for a stored message and for the room to show its time, formatted as the room
			// formats it, which is only possible once the created time is known.
			MessagingServerTest.until(() -> latest(bob.mid) != null
					&& shown(chat).contains(DateFormatter.formatTime(app, latest(bob.mid).getCreatedTime(), "")));
			Message2 sent = latest(bob.mid);
			assertEquals("Hi Bob", sent.getPreview());
			assertEquals(SendStatus.SENT, sent.getStatus());
			assertNotNull(sent.getServerId());
			// The created time must lie within 60000 ms of the test's clock: a server time a few
			// seconds after the send passes, a zero time does not.
			assertTrue(Math.abs(sent.getCreatedTime().getTime() - System.currentTimeMillis()) < 60000);
			// The room shows the server's time of the text, the chat list row the text.
			assertTrue(shown(chat).contains(DateFormatter.formatTime(app, sent.getCreatedTime(), "")));
			// The chat's row in ChatDao carries the last message that the chat list shows.
			assertEquals("Hi Bob", ChatDao.getChat(bob.mid).getLastMessage());

			// Bob answers while the room is open: the room shows it below the text.
			IncomingCall reply = new IncomingCall();
			// From bob's client, addressed to alice's mid; ContentType.NONE marks a plain text.
			reply.to = alice.mid;
			reply.text = "Reply from Bob";
			reply.contentType = ContentType.NONE;
			assertNotNull(send(server, bob, reply).success);
			// requestNow asks for a fetch at once instead of waiting for the schedule, so the
			// reply reaches the open room.
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> shown(chat).contains("Reply from Bob"));
			List<String> texts = shown(chat);
			// collect walks rows top to bottom, so a smaller index means the row lies higher.
			assertTrue(texts.indexOf("Hi Bob") < texts.indexOf("Reply from Bob"));
			assertEquals("Reply from Bob", ChatDao.getChat(bob.mid).getLastMessage());

			// Chat settings > export > backup to storage: done, it tells where the backup lies.
			Activity settings = Robolectric.buildActivity(ChatSettingsActivity.class,
					ChatSettingsActivity.createIntent(chat, ChatType.SINGLE, bob.mid, "Bob", true, false, false)).setup().get();
			// Storage mounted and both storage permissions granted before the export, since the
			// backup is written to external storage.
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			// The settings row is picked by its index in the button container, so the rows' order
			// on that screen decides which action runs.
			CallServerTest.tap(((ViewGroup) settings.findViewById(R.id.setting_button_container)).getChildAt(1));
			MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			List<TextView> choices = FriendsServerTest.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class);
			// Only visible, non-empty texts remain, so hidden or blank TextViews in the dialog do
			// not shift the index taken below.
			choices.removeIf(choice -> !choice.isShown() || choice.getText().length() == 0);
			CallServerTest.tap(choices.get(1));
			// Three seconds of looper time for the backup to be written before its result dialog
			// is looked for.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
			MessagingServerTest.until(() -> ShadowDialog.getLatestDialog().isShowing() && FriendsServerTest.findAll(ShadowDialog.getLatestDialog()
					.getWindow().getDecorView(), TextView.class).stream().anyMatch(text -> text.getText().toString().contains(".zip")));
			assertTrue(FriendsServerTest.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).stream()
					.anyMatch(text -> text.getText().toString().contains(".zip")));
			// The backup file for bob's chat must exist with at least one byte; File.length gives
			// 0 for a missing file too.
			assertTrue(new File(unnamed.ChatBackup.getBackupFilePath(bob.mid)).length() > 0);
			// Dismissed so the next dialog found is the confirm of the delete below.
			ShadowDialog.getLatestDialog().dismiss();

			// Chat settings > delete all history: the chat has no rows, and the server has the removal.
			rowThenOk(settings, 2131166320);
			// Both sides must agree: no local rows for the chat and a SEND_CHAT_REMOVED operation
			// in alice's own log on the server.
			MessagingServerTest.until(() -> ChatHistoryDao.countMessages(bob.mid) == 0 && !operations(server, alice, RequestType3.SEND_CHAT_REMOVED).isEmpty());
			assertEquals(0, ChatHistoryDao.countMessages(bob.mid));
			// The removal's param1 names the chat, which for a one-to-one chat is the friend's
			// mid.
			assertEquals(bob.mid, operations(server, alice, RequestType3.SEND_CHAT_REMOVED).get(0).param1);

			// Chat settings again > import chat history (shown once the backup is found) > OK: both texts are back.
			Activity again = Robolectric.buildActivity(ChatSettingsActivity.class,
					ChatSettingsActivity.createIntent(chat, ChatType.SINGLE, bob.mid, "Bob", true, false, false)).setup().get();
			// The import row's label, looked up by resource id.
			String restore = again.getString(2131166369);
			// Waits for a shown SettingButton carrying that label, since rowThenOk picks only
			// shown rows.
			MessagingServerTest.until(() -> FriendsServerTest.findAll(again.getWindow().getDecorView(), SettingButton.class).stream()
					.anyMatch(button -> button.isShown() && MessagingServerTest.find(button, TextView.class, restore) != null));
			rowThenOk(again, 2131166369);
			// The label of the import's finished message, looked up by resource id; the wait below
			// matches it in the dialog's window.
			String done = again.getString(2131166251);
			MessagingServerTest.until(() -> ShadowDialog.getLatestDialog().isShowing() && MessagingServerTest.find(ShadowDialog.getLatestDialog()
					.getWindow().getDecorView(), TextView.class, done) != null);
			// Two messages come back, alice's "Hi Bob" and bob's reply, so the import restores
			// both directions.
			assertEquals(2, ChatHistoryDao.countMessages(bob.mid));
			// The newest is bob's reply, as it came after alice's text.
			assertEquals("Reply from Bob", latest(bob.mid).getPreview());
		}

		/** Chat settings > Background > skins (fingers): the picker lists the server's skins; one picked is downloaded, applied to the chat and shown in its room, on return and opened again. */
		@Test
		public void skinFromTheServersListIsApplied() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			// the app's own folder on the storage, as the system makes it
			new File(Environment.getExternalStorageDirectory(), "Android/data/" + app.getPackageName()).mkdirs();
			// the room's menu (the phone's menu key) > Chat settings
			chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
			chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
			// The item is tapped by its shown text in the dialog.
			FriendsServerTest.tapInDialog(app.getString(R.string.string_7f070dc8));
			// Robolectric records the start but does not run it, so the settings screen is built
			// here from the intent the room started.
			Intent opened = shadowOf(chat).getNextStartedActivity();
			Activity settings = Robolectric.buildActivity(ChatSettingsActivity.class, opened).setup().get();
			String title = settings.getString(2131168980);
			MessagingServerTest.until(() -> MessagingServerTest.find(settings.getWindow().getDecorView(), TextView.class, title) != null);
			// Filters the SettingButtons by being shown and carrying the title, and taps the
			// content container, the part that takes the clicks.
			CallServerTest.tap(FriendsServerTest.findAll(settings.getWindow().getDecorView(), SettingButton.class).stream()
					.filter(button -> button.isShown() && MessagingServerTest.find(button, TextView.class, title) != null).findFirst().get()
					.findViewById(R.id.setting_button_content_container));
			Intent page = shadowOf(settings).getNextStartedActivity();
			Activity skins = Robolectric.buildActivity(SettingsSkinActivity.class, page).setup().get();
			// The skins page has a Button labelled with the same title; it starts the skin picker.
			CallServerTest.tap(MessagingServerTest.find(skins.getWindow().getDecorView(), Button.class, title));
			Intent picking = shadowOf(skins).getNextStartedActivity();
			Activity picker = Robolectric.buildActivity(SettingsSkinSelectActivity.class, picking).setup().get();
			// find with a null text returns the first ListView under the picker's decor view.
			ListView grid = MessagingServerTest.find(picker.getWindow().getDecorView(), ListView.class, null);
			// the standard skin and the server's three, three to a row
			MessagingServerTest.until(() -> grid.getAdapter() != null && grid.getChildCount() == 2);
			// Four skins three to a row make two rows: three in the first, one in the second.
			assertEquals(2, grid.getAdapter().getCount());
			// In the second row only the first cell holds a skin and takes clicks; the cell the
			// test taps in the first row as the second one is empty here and has none.
			assertTrue(grid.getChildAt(1).findViewById(2131693125).hasOnClickListeners());
			assertFalse(grid.getChildAt(1).findViewById(2131693128).hasOnClickListeners());
			// each skin's cell shows the thumbnail the server draws in its colour (sky__B_1, the second cell: #9fd3f0)
			for (int[] cell : new int[][] { { 0, 2131693129 }, { 0, 2131693132 }, { 1, 2131693126 } }) {
				// Re-read on every poll, since the list can rebind its rows while thumbnails load.
				Supplier<Object> thumb = () -> ((ImageView) grid.getChildAt(cell[0]).findViewById(cell[1])).getDrawable();
				// A thumbnail counts once its drawable is an ImageLoadResult that reports loaded;
				// a placeholder drawable fails the instanceof.
				MessagingServerTest.until(() -> thumb.get() instanceof ImageLoadResult && ((ImageLoadResult) thumb.get()).isLoaded());
			}
			// Pixel (0, 0) of the loaded bitmap must be the skin's colour fully opaque, alpha byte
			// 0xff included.
			assertEquals(0xff9fd3f0, ((ImageLoadResult) ((ImageView) grid.getChildAt(0).findViewById(2131693129)).getDrawable()).getBitmap().getPixel(0, 0));
			// the second cell: the server's first skin, downloaded at the touch, then OK applies it to the chat
			CallServerTest.tap(grid.getChildAt(0).findViewById(2131693128));
			// The skin file's length turns non-zero once the download touched off by the tap is
			// written.
			MessagingServerTest.until(() -> SkinManager.resolveSkinFile(app, new SkinId("sky__B_1"), null).length() > 0);
			// OK finishes the picker, which carries the pick in its result.
			CallServerTest.tap(MessagingServerTest.find(picker.getWindow().getDecorView(), Button.class, picker.getString(android.R.string.ok)));
			assertTrue(picker.isFinishing());
			// Both the chat's stored skin key and the skin manager's lookup for the chat name the
			// picked skin.
			assertEquals("sky__B_1", ChatDao.getSkinKey(bob.mid));
			assertEquals("sky__B_1", SkinManager.getSkinTypeByName(app, bob.mid).name);
			// back (the results handed back as the system does): the room shows the sky skin, and opened again too
			shadowOf(skins).receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
			// Back on the skins page comes before its result code and intent are read.
			skins.onBackPressed();
			shadowOf(settings).receiveResult(page, shadowOf(skins).getResultCode(), shadowOf(skins).getResultIntent());
			shadowOf(chat).receiveResult(opened, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
			// Read at once, with no wait, so the room must apply the skin while it handles the
			// result.
			assertEquals(0xff9fd3f0, skinShown(chat));
			// A room opened afresh for the same chat has to load the stored skin itself.
			ChatHistoryActivity again = open(ChatHistoryRequest.forMid(bob.mid));
			MessagingServerTest.until(() -> skinShown(again) == 0xff9fd3f0);
			assertEquals(0xff9fd3f0, skinShown(again));
		}

		/** The colour the room's background shows at its centre. */
		static int skinShown(ChatHistoryActivity chat) {
			View skin = chat.findViewById(R.id.chathistory_skinview);
			// The view must be laid out: createBitmap throws on a width or height of 0.
			Bitmap shown = Bitmap.createBitmap(skin.getWidth(), skin.getHeight(), Bitmap.Config.ARGB_8888);
			// Only the skin view is drawn, not what lies over it, so message rows on top do not
			// change the colour read.
			skin.draw(new Canvas(shown));
			// The centre pixel: on a 1080 by 1500 view it is (540, 750).
			return shown.getPixel(skin.getWidth() / 2, skin.getHeight() / 2);
		}

		/** The background page asks for the skin list as it opens: refused (the app's folder on the storage is not there yet), it offers Retry, whose finger gets the list and hides Retry. */
		@Test
		public void skinPageAsksForTheListAndOffersRetry() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			// Built straight from its intent before the app's folder exists on the storage, so the
			// first request for the list is refused.
			Activity skins = Robolectric.buildActivity(SettingsSkinActivity.class, SettingsSkinActivity.createIntent(chat, bob.mid)).setup().get();
			String retry = skins.getString(R.string.retry);
			// The refusal shows Retry and a dialog; the dialog is dismissed so the tap below
			// reaches the page.
			MessagingServerTest.until(() -> MessagingServerTest.find(skins.getWindow().getDecorView(), Button.class, retry) != null);
			ShadowDialog.getLatestDialog().dismiss();
			// Made now, so the list fetched by Retry can be written.
			new File(Environment.getExternalStorageDirectory(), "Android/data/" + app.getPackageName()).mkdirs();
			CallServerTest.tap(MessagingServerTest.find(skins.getWindow().getDecorView(), Button.class, retry));
			// The skin list file turns non-empty once the list is stored.
			MessagingServerTest.until(() -> SkinManager.getSkinListFile(app).length() > 0);
			// the list loaded: Retry goes
			MessagingServerTest.until(() -> MessagingServerTest.find(skins.getWindow().getDecorView(), Button.class, retry) == null);
		}

		/** A finger on the settings row with the label, then on the OK of its confirm. */
		static void rowThenOk(Activity screen, int label) throws Exception {
			// The row's label, looked up by resource id.
			String title = screen.getString(label);
			MessagingServerTest.until(() -> MessagingServerTest.find(screen.getWindow().getDecorView(), TextView.class, title) != null);
			// get() throws when no shown row carries the label; the wait above checks only that
			// some TextView with it exists.
			SettingButton row = FriendsServerTest.findAll(screen.getWindow().getDecorView(), SettingButton.class).stream()
					.filter(button -> button.isShown() && MessagingServerTest.find(button, TextView.class, title) != null).findFirst().get();
			// Tapped on the row's content container, the part that takes the clicks.
			CallServerTest.tap(row.findViewById(R.id.setting_button_content_container));
			MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
			// The positive button is the confirm's OK.
			CallServerTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
		}

	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Image extends Room {
		@Test
		public void imageFromThePlusMenuIsConfirmed() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			// A connected Wi-Fi network is reported as the active one for the upload.
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			// The plus button opens the menu grid.
			chat.findViewById(R.id.chathistory_input_menu).performClick();
			MessagingServerTest.until(() -> MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.gallery_string)) != null);
			View cell = MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.gallery_string));
			GridView grid = (GridView) chat.findViewById(R.id.grid_view);
			// Climbs from the label to the grid's direct child, the cell whose index
			// performItemClick needs.
			while (cell.getParent() != grid) {
				cell = (View) cell.getParent();
			}
			// The grid's item listener runs with the cell and its index; the id argument is 0.
			grid.performItemClick(cell, grid.indexOfChild(cell), 0);
			// The gallery item starts the media picker for a result; its intent is kept so the
			// result can be handed back.
			Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
			assertEquals(MediaPickerActivity.class.getName(), picker.getComponent().getClassName());

			// A 320 by 240 blue PNG is written to the cache directory as the photo the picker
			// hands back.
			Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
			new Canvas(bitmap).drawColor(Color.BLUE);
			File file = new File(app.getCacheDir(), "picked.png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// The item's paths, uri, size and dimensions all describe the file written above.
			MediaItem item = new MediaItem();
			item.filePath = file.getAbsolutePath();
			item.path = file.getAbsolutePath();
			item.uri = Uri.fromFile(file).toString();
			item.width = 320;
			item.height = 240;
			item.fileSize = file.length();
			ArrayList<MediaItem> picked = new ArrayList<MediaItem>();
			picked.add(item);
			// The picker's result under the "mediaPickerResult" key, handed to the room with the
			// intent that started the picker.
			shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("mediaPickerResult", picked));
			// Uploaded, the server's confirmation marks it sent with the server's id and time.
			MessagingServerTest.until(() -> latest(bob.mid) != null);
			Message2 image = latest(bob.mid);
			// The stored message is an image, sent, with the server's id and a time within a
			// minute of the test's clock.
			assertEquals(ContentType.IMAGE, image.getContentType());
			assertEquals(SendStatus.SENT, image.getStatus());
			assertNotNull(image.getServerId());
			assertTrue(Math.abs(image.getCreatedTime().getTime() - System.currentTimeMillis()) < 60000);
			// A finger on one's own sent photo opens the viewer.
			View list = chat.findViewById(R.id.square_history_message_list);
			// Waits for the image view to be shown in the list, so the touch lands on a laid-out
			// row.
			MessagingServerTest.until(() -> list.findViewById(R.id.chathistory_image) != null && list.findViewById(R.id.chathistory_image).isShown());
			// Cleared so the next started activity read below is the viewer, not one started
			// earlier.
			shadowOf(app).clearNextStartedActivities();
			// A 50 ms hold, a tap.
			touch(chat, list.findViewById(R.id.chathistory_image), 50);
			Intent viewer = shadowOf(app).getNextStartedActivity();
			// A missing viewer compares null with the class name, so the test fails on the
			// assertion rather than with a NullPointerException.
			assertEquals(ChatPhotoDetailActivity.class.getName(), viewer == null ? null : viewer.getComponent().getClassName());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class MessageMenu extends Room {
		@Test
		public void messageMenuDeletesAndForwards() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			type(chat, "To delete");
			MessagingServerTest.until(() -> latest(bob.mid) != null && shown(chat).contains("To delete"));
			// The local id of the first message, kept to check its removal below.
			long deleted = latest(bob.mid).getId();
			type(chat, "To forward");
			// Waits until the newest stored message is a new row, not the first one again.
			MessagingServerTest.until(() -> latest(bob.mid).getId() != deleted && shown(chat).contains("To forward"));
			long forwarded = latest(bob.mid).getId();

			// Delete: the list picks the message; the mode's banner deletes what is picked.
			pickMenuItem(chat, "To delete", app.getString(R.string.delete));
			// The banner's label is the menu word with the tick count in brackets, so "(1)" means
			// one message ticked; clicking it deletes what is ticked.
			MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.delete) + " (1)").performClick();
			MessagingServerTest.until(() -> !shown(chat).contains("To delete"));
			// Gone from the store by its local id, not just from the screen.
			assertNull(ChatBo.getMessageById(deleted));
			assertFalse(shown(chat).contains("To delete"));

			// Forward: the chat picker opens with the picked message.
			shadowOf(app).clearNextStartedActivities();
			pickMenuItem(chat, "To forward", app.getString(R.string.chathistory_menu_forward));
			MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.chathistory_menu_forward) + " (1)").performClick();
			Intent forward = shadowOf(app).getNextStartedActivity();
			assertEquals(SelectChatInnerActivity.class.getName(), forward.getComponent().getClassName());
			// The picker gets the ticked messages' local ids as a long array; with one message the
			// string form is "[id]".
			assertEquals("[" + forwarded + "]", Arrays.toString(forward.getLongArrayExtra("localMessageIds")));
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class CallButton extends Room {
		@Test
		public void callButtonStartsTheCall() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
			shadowOf(app).clearNextStartedActivities();
			// The send button's options make it the call button of the one-to-one room.
			View send = chat.findViewById(R.id.chathistory_input_button);
			// A long press on Send opens its options in a PopupListView.
			assertTrue(send.performLongClick());
			PopupListView options = MessagingServerTest.find(chat.getWindow().getDecorView(), PopupListView.class, null);
			// Item 1 of the options turns Send into the call button; the view argument is null
			// since only the position matters.
			MessagingServerTest.find(options, ListView.class, null).performItemClick(null, 1, 1);
			// Now a click on Send starts the call.
			send.performClick();
			// peekNextStartedActivity leaves the intent in place for getNextStartedActivity below.
			MessagingServerTest.until(() -> shadowOf(app).peekNextStartedActivity() != null);
			Intent call = shadowOf(app).getNextStartedActivity();
			assertEquals(FreeCallActivity.class.getName(), call.getComponent().getClassName());
			// VOIP_MID names the callee.
			assertEquals(bob.mid, call.getStringExtra("VOIP_MID"));

			// The header's call button reads "Call", in a colour that reads on what is drawn behind it.
			TextView button = (TextView) chat.findViewById(R.id.header_right_button);
			assertEquals("Call", button.getText().toString());
			View root = chat.getWindow().getDecorView();
			// The whole window is drawn into a bitmap, so the sample below is what is really
			// behind the text, header ground and skin included.
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(shot));
			int[] at = new int[2];
			button.getLocationInWindow(at);
			// Sampled at the first column inside the left padding, halfway down the button.
			int ground = shot.getPixel(at[0] + button.getPaddingLeft(), at[1] + button.getHeight() / 2);
			// calculateContrast gives the ratio of the two colours' relative luminances, each plus
			// 0.05: black on white gives 21, two equal colours 1.
			double contrast = android.support.v4.graphics.ColorUtils.calculateContrast(button.getCurrentTextColor(), ground);
			// On failure the message shows the ground colour and the ratio.
			assertTrue(Integer.toHexString(ground) + " " + contrast, button.isShown() && contrast >= 4.5);

			// A finger on the header's call button offers a video call too, which a finger starts.
			shadowOf(app).grantPermissions("android.permission.CAMERA");
			Intent video = headerCall(chat, "Video call");
			assertEquals(bob.mid, video.getStringExtra("VOIP_MID"));
			// VoipVideoType 4 for video; with the default of 0, a missing extra fails.
			assertEquals(4, video.getIntExtra("VoipVideoType", 0));

			// And a voice call.
			assertEquals(0, headerCall(chat, "Voice call").getIntExtra("VoipVideoType", -1));
		}

		/** A finger on the header's call button and on the item of the choice it offers; the call screen it starts. */
		Intent headerCall(ChatHistoryActivity chat, String item) throws Exception {
			// Cleared so the call started by the last step is not taken for this one.
			shadowOf(app).clearNextStartedActivities();
			CallServerTest.tap(chat.findViewById(R.id.header_right_button));
			// The header's call button opens a dialog listing the kinds of call.
			MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			// The item is found by its text in the dialog's window and tapped there.
			CallServerTest.tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, item));
			// A list performs its item's click a moment after the finger is lifted.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			MessagingServerTest.until(() -> shadowOf(app).peekNextStartedActivity() != null);
			Intent call = shadowOf(app).getNextStartedActivity();
			assertEquals(FreeCallActivity.class.getName(), call.getComponent().getClassName());
			return call;
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Sticker extends Room {
		@Test
		public void stickerFromThePanelGoesOut() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			// The sticker button opens the sticker panel; a sticker tapped there goes out at once.
			chat.findViewById(R.id.chathistory_input_freecall).performClick();
			ESKDialogView panel = MessagingServerTest.find(chat.getWindow().getDecorView(), ESKDialogView.class, null);
			// The panel must hold a sticker grid.
			assertNotNull(MessagingServerTest.find(panel, StickerGridView.class, null));
			// A sticker of package 1, id 13, handed straight to the panel's listener, as a tap in
			// its grid would hand it.
			StickerInfo sticker = new StickerInfo();
			sticker.setPackageId(1L);
			sticker.setStickerId(13L);
			sticker.setTimestamp(100L);
			panel.eventListener.onClickSticker(sticker);
			MessagingServerTest.until(() -> latest(bob.mid) != null);
			Message2 sent = latest(bob.mid);
			assertEquals(ContentType.STICKER, sent.getContentType());
			assertEquals(SendStatus.SENT, sent.getStatus());
			// The attachment carries the same sticker id and package id given above.
			assertEquals(13L, sent.getAttachment().getStickerId());
			assertEquals(1L, sent.getAttachment().getStickerPackageId());
		}

		/** Fingers on the panel's emoji tab and on an emoji of its grid put it in the text, which goes out with it. */
		@Test
		public void emojiFromItsTabGoesOutInAText() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			// Touched rather than clicked, so the panel opens through the touch path.
			touch(chat, chat.findViewById(R.id.chathistory_input_freecall), 50);
			ESKDialogView panel = MessagingServerTest.find(chat.getWindow().getDecorView(), ESKDialogView.class, null);
			View tab = panel.findViewById(R.id.chathistory_input_emoticon_tab_btn);
			// The tab must have a size, since touch aims at its middle.
			assertTrue(tab.getWidth() > 0 && tab.getHeight() > 0);
			touch(chat, tab, 50);
			GridView grid = MessagingServerTest.find(panel, GridView.class, null);
			// The grid's children appear only once laid out, so it waits for at least one.
			MessagingServerTest.until(() -> grid.isShown() && grid.getChildCount() > 0);
			// The first emoji's own text, which the tap puts into the input.
			String emoji = ((TextView) grid.getChildAt(0)).getText().toString();
			touch(chat, grid.getChildAt(0), 50);
			EditText input = (EditText) chat.findViewById(R.id.chathistory_input_edittext);
			// Appended after the tap, so the text is the emoji followed by " at noon".
			input.append(" at noon");
			touch(chat, chat.findViewById(R.id.chathistory_input_button), 50);
			// Read from bob's log on the server, so this is what his client gets.
			MessagingServerTest.until(() -> !fetched(server, bob).isEmpty());
			assertEquals(emoji + " at noon", fetched(server, bob).get(0).text);
		}

		@Test
		public void aTextAndAStickerSentAtTheListsBottomStayInView() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			// Twelve texts from bob, more than the list can show at once.
			for (int i = 1; i <= 12; i++) {
				textFrom(server, bob, alice.mid, "Line " + i);
			}
			FetchScheduler.scheduleFromConfig().requestNow();
			ListView list = chat.findViewById(R.id.square_history_message_list);
			MessagingServerTest.until(() -> shown(chat).contains("Line 12"));
			// A first visible position above 0 means the list is not at its top, so the texts
			// overfill it.
			assertTrue(list.getFirstVisiblePosition() > 0);
			// A text sent with the list at its bottom: the list stays there, the text in view.
			type(chat, "At the bottom");
			// Waits for the send to finish and the text to show.
			MessagingServerTest.until(() -> latest(bob.mid).getStatus() == SendStatus.SENT && shown(chat).contains("At the bottom"));
			// The last visible position is the last row's index: with 14 rows it is 13.
			assertEquals(list.getCount() - 1, list.getLastVisiblePosition());
			assertTrue(shown(chat).contains("At the bottom"));

			// With the sticker panel open (the list is short), a sticker sent: the list shows its row.
			chat.findViewById(R.id.chathistory_input_freecall).performClick();
			ESKDialogView panel = MessagingServerTest.find(chat.getWindow().getDecorView(), ESKDialogView.class, null);
			// Lets the panel finish opening, so the list is already short before it is scrolled.
			shadowOf(Looper.getMainLooper()).idle();
			// Scrolled to the last row and idled again so the selection is laid out before rows
			// are counted.
			list.setSelection(list.getCount() - 1);
			shadowOf(Looper.getMainLooper()).idle();
			// The count before the sticker; its row then takes index rows, the last.
			int rows = list.getCount();
			StickerInfo sticker = new StickerInfo();
			sticker.setPackageId(1L);
			sticker.setStickerId(13L);
			sticker.setTimestamp(100L);
			panel.eventListener.onClickSticker(sticker);
			MessagingServerTest.until(() -> latest(bob.mid).getContentType() == ContentType.STICKER
					&& latest(bob.mid).getStatus() == SendStatus.SENT && list.getCount() == rows + 1);
			shadowOf(Looper.getMainLooper()).idle();
			// With 13 rows before, the sticker's row is index 13 and must be the last visible.
			assertEquals(rows, list.getLastVisiblePosition());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class GroupRoom extends Room {
		@Test
		public void groupRoomOpensAndStartsGroupCall() throws Exception {
			// Only the friend and the sign-in are needed, so the room is closed.
			openRoomWithFriend().finish();
			List<Object> created = new ArrayList<Object>();
			// A group named "Team" inviting bob; into collects the operation's outcome.
			CreateGroupOperation create = new CreateGroupOperation("Team", new String[] { bob.mid }, GroupServerTest.into(created));
			OperationExecutor.getInstance().execute(create);
			MessagingServerTest.until(() -> !created.isEmpty());
			assertEquals("[ok]", created.toString());
			// Read after the operation answered.
			String groupId = create.getGroupId();
			// Bob's client joins and writes to the group; the device gets it.
			AcceptGroupInvitationArgs accept = new AcceptGroupInvitationArgs();
			accept.groupId = groupId;
			// bob's client accepts with his own token; a null error means the server took it.
			assertNull(call(server, bob, "acceptGroupInvitation", accept, new AcceptGroupInvitationResult()).error);
			IncomingCall hello = new IncomingCall();
			// Addressed to the group's id; the device gets it in the fetch below.
			hello.to = groupId;
			hello.text = "Hello team";
			hello.contentType = ContentType.NONE;
			assertNotNull(send(server, bob, hello).success);
			FetchScheduler.scheduleFromConfig().requestNow();
			// latest takes the group id as the chat id.
			MessagingServerTest.until(() -> latest(groupId) != null);

			// The group's room lays out its rows; a text goes out from it.
			ChatHistoryActivity chat = open(ChatHistoryRequest.forGroup(groupId));
			// Waits for both the received text and the header's title, which can be set later than
			// the rows.
			MessagingServerTest.until(() -> shown(chat).contains("Hello team")
					&& "Team".equals(((TextView) chat.findViewById(R.id.header_title)).getText().toString()));
			assertEquals("Team", ((TextView) chat.findViewById(R.id.header_title)).getText().toString());
			type(chat, "Hi team");
			// indexOf gives -1 when a text is missing, so the first clause keeps a missing "Hello
			// team" from passing the order check.
			MessagingServerTest.until(() -> shown(chat).indexOf("Hello team") >= 0 && shown(chat).indexOf("Hello team") < shown(chat).indexOf("Hi team"));
			List<String> texts = shown(chat);
			assertTrue(texts.indexOf("Hello team") >= 0 && texts.indexOf("Hello team") < texts.indexOf("Hi team"));

			// The header's call button opens the group call panel; its start button starts the call.
			shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
			shadowOf(app).clearNextStartedActivities();
			chat.findViewById(R.id.header_right_button).performClick();
			View panel = chat.findViewById(R.id.group_call_view_container);
			// The panel turns visible after the click, not at once.
			MessagingServerTest.until(() -> panel.getVisibility() == View.VISIBLE);
			assertEquals(View.VISIBLE, panel.getVisibility());
			// The panel's join layout starts the group call.
			panel.findViewById(R.id.join_layout).performClick();
			Intent call = shadowOf(app).getNextStartedActivity();
			assertEquals(GroupCallActivity.class.getName(), call.getComponent().getClassName());

			// The member lists show every member by name: the group's (one's own row too) and the one-to-one chat's.
			unnamed.SettingsStore.getInstance().setValue(null, jp.quatenex.line.androig.model.SettingKey.PROFILE_NAME, alice.displayName);
			unnamed.AccountSession.getInstance().refresh();
			// The third argument is true for the group and false for the one-to-one chat.
			for (String id : new String[] { groupId, bob.mid }) {
				ChatMemberListActivity members = Robolectric.buildActivity(ChatMemberListActivity.class,
						ChatMemberListActivity.createIntent(app, id, id.equals(groupId))).setup().get();
				View list = members.findViewById(R.id.member_list);
				// Both names must show; the member list loads them after it is built.
				MessagingServerTest.until(() -> MessagingServerTest.find(list, TextView.class, "Alice") != null
						&& MessagingServerTest.find(list, TextView.class, "Bob") != null);
				assertNotNull(id, MessagingServerTest.find(list, TextView.class, "Alice"));
				assertNotNull(id, MessagingServerTest.find(list, TextView.class, "Bob"));
			}

			// The group home's more tab opens its settings, whose Edit group opens the group's form; a new
			// name and picture saved there reach the server and the group's row.
			// On Wi-Fi the file store is reached in plain HTTP, as the local server serves it.
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			Activity home = GroupHomeServerTest.home(groupId, TabType.TAB_NOTE);
			MessagingServerTest.until(() -> GroupHomeServerTest.texts(home).contains("Team"));
			shadowOf(app).clearNextStartedActivities();
			// The more tab opens the settings once the home is loaded in the background: a finger on it until it does.
			MessagingServerTest.until(() -> {
				ScreenLayoutServerTest.tap(home.findViewById(R.id.group_home_tab_more_tab));
				// peek leaves the intent for getNextStartedActivity below.
				return shadowOf(app).peekNextStartedActivity() != null;
			});
			Activity settings = Robolectric.buildActivity(SettingsGroupHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(settings.getWindow().getDecorView(), TextView.class, app.getString(R.string.group_edit)) != null);
			ScreenLayoutServerTest.tap(MessagingServerTest.find(settings.getWindow().getDecorView(), TextView.class, app.getString(R.string.group_edit)));
			Activity form = Robolectric.buildActivity(GroupFormActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			// The form's first EditText, its name field.
			MessagingServerTest.find(form.getWindow().getDecorView(), EditText.class, null).setText("Team Blue");
			// The form's ThumbImageView starts the picture picker for a result.
			ScreenLayoutServerTest.tap(TimelineJobsServerTest.findType(form.getWindow().getDecorView(), ThumbImageView.class));
			ShadowActivity.IntentForResult picking = shadowOf(form).getNextStartedActivityForResult();
			// A cyan JPEG from GroupHomeServerTest.photo goes back as the pick's data.
			shadowOf(form).receiveResult(picking.intent, Activity.RESULT_OK, new Intent().setData(GroupHomeServerTest.photo("team.jpg", Color.CYAN)));
			// The header's right button saves the form.
			ScreenLayoutServerTest.tap(MessagingServerTest.find(form.getWindow().getDecorView(), Header.class, null).getRightButton());
			// Waits for three outcomes: the form finishing, the store holding the group's picture
			// under "talk", "g" and the group id, and the stored group's picture status "exist".
			MessagingServerTest.until(() -> form.isFinishing() && ObsRoute.of(server).get("talk", "g", groupId) != null
					&& "exist".equals(GroupTable.findGroup(groupId).getPictureStatus()));
			assertEquals("Team Blue", GroupTable.findGroup(groupId).getName());
			assertEquals("exist", GroupTable.findGroup(groupId).getPictureStatus());
			assertNotNull(ObsRoute.of(server).get("talk", "g", groupId));
			GetGroupArgs get = new GetGroupArgs();
			get.groupId = groupId;
			// bob's client reads the group from the server, so the new name is checked on the
			// server too.
			assertEquals("Team Blue", call(server, bob, "getGroup", get, new GetGroupResult()).success.name);

			// The group's row in the friends list shows its new picture (a group's, not a person's).
			Activity friends = Robolectric.buildActivity(MainActivity.class, MainActivity.createFriendTabIntent(app)).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(FriendsServerTest.shownList(friends.getWindow().getDecorView()), TextView.class, "Team Blue") != null);
			// A one-slot array, since the lambda can capture only effectively final locals but may
			// write into the array's slot.
			ImageView[] picture = new ImageView[1];
			// Keeps the ThumbImageView found on the last poll in picture[0] for the pixel check
			// below.
			MessagingServerTest.until(() -> ((jp.quatenex.toybox.drawablefactory.ImageLoadResult) (picture[0] = TimelineJobsServerTest.findType(FriendsServerTest.friendRow(
					FriendsServerTest.shownList(friends.getWindow().getDecorView()), "Team Blue"), ThumbImageView.class)).getDrawable()).isLoaded());
			Bitmap shown = ((jp.quatenex.toybox.drawablefactory.ImageLoadResult) picture[0].getDrawable()).getBitmap();
			int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
			// Cyan is 0xff00ffff; the margins of 30 and 225 leave room for JPEG and scaling
			// errors, while a grey or white picture fails on red.
			assertTrue(Integer.toHexString(middle), Color.red(middle) < 30 && Color.green(middle) > 225 && Color.blue(middle) > 225);
		}
	}

	/** A chat of several friends made from a one-to-one chat's invite (its request names them, with no chat id) is titled with their names. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class SeveralFriends extends Room {
		@Test
		public void aNewChatOfSeveralFriendsIsTitledWithTheirNames() throws Exception {
			openRoomWithFriend().finish();
			// Carol's number takes the suffix "3".
			ServerState.Account carol = server.getState().createAccount(phone + "3", "JP", "Carol");
			addFriend(carol.mid);
			// Built directly rather than with open, since the request names members and has no
			// chat id to wait for.
			ChatHistoryActivity room = Robolectric.buildActivity(ChatHistoryActivity.class,
					ChatHistoryActivity.createIntent(app, ChatHistoryRequest.fromMemberIds(carol.mid, bob.mid))).setup().get();
			TextView title = (TextView) room.findViewById(R.id.header_title);
			// Waits for a chat id starting with "r" and a title joining names with a comma.
			MessagingServerTest.until(() -> ChatHistoryContext.getChatId().startsWith("r") && title.getText().toString().contains(","));
			assertTrue(ChatHistoryContext.getChatId(), ChatHistoryContext.getChatId().startsWith("r"));
			// Compared as sets, so the names' order does not matter; split trims nothing, so the
			// title must join them with a bare comma.
			assertEquals(new HashSet<String>(Arrays.asList("Bob", "Carol")), new HashSet<String>(Arrays.asList(title.getText().toString().split(","))));
		}
	}

	/**
	 * A friend blocked by finger (long press > Block > OK) has his chat's bar say he can't be written to,
	 * on a light ground of its own; a room left with him alone says it too, and BACK there shows the same words.
	 */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class BlockedBar extends Room {
		@Test
		public void aBlockedFriendsChatAndRoomSaySo() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			type(chat, "See you");
			// The text must be sent, so the chat's row in the chats tab shows it later.
			MessagingServerTest.until(() -> latest(bob.mid) != null && latest(bob.mid).getStatus() == SendStatus.SENT);
			chat.finish();
			// A room of Bob and Carol, which Carol's client leaves.
			ServerState.Account carol = server.getState().createAccount(phone + "3", "JP", "Carol");
			addFriend(carol.mid);
			// Built from member ids; the room's id is read back from ChatHistoryContext once made.
			ChatHistoryActivity made = Robolectric.buildActivity(ChatHistoryActivity.class,
					ChatHistoryActivity.createIntent(app, ChatHistoryRequest.fromMemberIds(carol.mid, bob.mid))).setup().get();
			MessagingServerTest.until(() -> ChatHistoryContext.getChatId().startsWith("r"));
			String roomId = ChatHistoryContext.getChatId();
			made.finish();
			LeaveRoomArgs leave = new LeaveRoomArgs();
			leave.roomId = roomId;
			// Carol's own client leaves the room on the server.
			call(server, carol, "leaveRoom", leave, new LeaveRoomResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			// The leave reaches the device in the fetch, after which Carol is gone from the stored
			// members.
			MessagingServerTest.until(() -> !ChatDao.listMembers(roomId).contains(carol.mid));

			// Friends tab: long press Bob > Block > OK.
			Activity friends = Robolectric.buildActivity(MainActivity.class, MainActivity.createFriendTabIntent(app)).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(FriendsServerTest.shownList(friends.getWindow().getDecorView()), TextView.class, "Bob") != null);
			// Held for the long-press timeout plus 200 ms, so the press counts as long.
			FriendsServerTest.touch(FriendsServerTest.friendRow(FriendsServerTest.shownList(friends.getWindow().getDecorView()), "Bob"), ViewConfiguration.getLongPressTimeout() + 200);
			FriendsServerTest.tapInDialog("Block");
			// Waits for the confirm's OK to be shown before tapping it.
			MessagingServerTest.until(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).isShown());
			ScreenLayoutServerTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
			// The stored contact is marked blocked.
			MessagingServerTest.until(() -> FriendsServerTest.stored(bob.mid).isBlocked());

			// His chat, by a finger on its row in the chats tab: the bar says so, dark words on a light ground.
			String blocked = app.getString(R.string.chathistory_blocked_message);
			Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createChatTabIntent(app)).setup().get();
			// The chat's row is found by its last text.
			MessagingServerTest.until(() -> MessagingServerTest.find(main.getWindow().getDecorView(), TextView.class, "See you") != null);
			ScreenLayoutServerTest.tap(MessagingServerTest.find(main.getWindow().getDecorView(), TextView.class, "See you"));
			// The intent the chats tab started is built into a room here.
			View room = Robolectric.buildActivity(ChatHistoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get().getWindow().getDecorView();
			MessagingServerTest.until(() -> MessagingServerTest.find(room, TextView.class, blocked) != null);
			TextView bar = MessagingServerTest.find(room, TextView.class, blocked);
			assertNotNull(bar);
			// The bar's background must be a ColorDrawable; any other drawable makes this cast
			// throw.
			int ground = ((ColorDrawable) bar.getBackground()).getColor();
			// The ground's R+G+B minus the text's must exceed 400 of 765: a white ground (765)
			// with text 0x333333 (153) gives 612 and passes, while 0x999999 text (459) on white
			// gives 306 and fails.
			assertTrue(Integer.toHexString(ground), Color.red(ground) + Color.green(ground) + Color.blue(ground) - Color.red(bar.getCurrentTextColor())
					- Color.green(bar.getCurrentTextColor()) - Color.blue(bar.getCurrentTextColor()) > 400);

			// The room, left to Bob alone: its bar says so, and BACK keeps the user there with the same words.
			ChatHistoryActivity left = open(ChatHistoryRequest.forRoom(roomId));
			MessagingServerTest.until(() -> MessagingServerTest.find(left.getWindow().getDecorView(), TextView.class, blocked) != null);
			// With Carol gone, the room's other member is bob.
			assertEquals(bob.mid, ChatHistoryContext.getState().getOtherMember().getMid());
			assertNotNull(MessagingServerTest.find(left.getWindow().getDecorView(), TextView.class, blocked));
			// BACK here shows a dialog with the blocked words and leaves the room open, as the
			// checks below require.
			left.onBackPressed();
			MessagingServerTest.until(() -> ShadowDialog.getLatestDialog().isShowing());
			assertNotNull(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, blocked));
			assertFalse(left.isFinishing());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class GroupCount extends Room {
		@Test
		public void friendsGroupTextCountsOnTheGroupsRowOnly() throws Exception {
			openRoomWithFriend().finish();
			List<Object> created = new ArrayList<Object>();
			CreateGroupOperation create = new CreateGroupOperation("Crew", new String[] { bob.mid }, GroupServerTest.into(created));
			OperationExecutor.getInstance().execute(create);
			MessagingServerTest.until(() -> !created.isEmpty());
			String groupId = create.getGroupId();
			AcceptGroupInvitationArgs accept = new AcceptGroupInvitationArgs();
			accept.groupId = groupId;
			assertNull(call(server, bob, "acceptGroupInvitation", accept, new AcceptGroupInvitationResult()).error);
			IncomingCall hello = new IncomingCall();
			hello.to = groupId;
			hello.text = "Hello crew";
			hello.contentType = ContentType.NONE;
			assertNotNull(send(server, bob, hello).success);
			FetchScheduler.scheduleFromConfig().requestNow();
			// Waits for the group's message and its unread count of 1.
			MessagingServerTest.until(() -> latest(groupId) != null && ChatDao.getUnreadCount(groupId) == 1);
			assertEquals(1, ChatDao.getUnreadCount(groupId));
			// bob's one-to-one chat stays at 0: the group's text counts on the group's row only.
			assertEquals(0, ChatDao.getUnreadCount(bob.mid));
			// Either bob's chat has no row at all, or its last message is not the group's text.
			assertTrue(ChatDao.getChat(bob.mid) == null || !"Hello crew".equals(ChatDao.getChat(bob.mid).getLastMessage()));
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class FirstChat extends Room {
		@Test
		public void firstMessageToAFriendWithoutChatGoesOutAndIsListed() throws Exception {
			openRoomWithFriend().finish();
			// No chat with the friend is stored (deleted from the list); the friend's profile opens the room by mid.
			ChatDao.deleteChat(bob.mid);
			ChatHistoryActivity chat = open(ChatHistoryRequest.forMid(bob.mid));
			type(chat, "First words");
			MessagingServerTest.until(() -> latest(bob.mid) != null && latest(bob.mid).getStatus() == SendStatus.SENT);
			assertEquals("First words", latest(bob.mid).getPreview());
			assertEquals(SendStatus.SENT, latest(bob.mid).getStatus());
			// The chats tab shows the chat with the text.
			MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createChatTabIntent(app)).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(main.getWindow().getDecorView(), TextView.class, "First words") != null);
			assertNotNull(MessagingServerTest.find(main.getWindow().getDecorView(), TextView.class, "First words"));
			// The header's more menu opens the chats' edit page, which deletes the chat.
			shadowOf(app).clearNextStartedActivities();
			// The header's right button opens the more menu, a popup list.
			ScreenLayoutServerTest.tap(main, ((Header) main.findViewById(R.id.header)).getRightButtonView());
			ScreenLayoutServerTest.tap(main, MessagingServerTest.find(main.findViewById(R.id.header_popup_list), TextView.class, "Edit chats"));
			ChatListEditActivity edit = Robolectric.buildActivity(ChatListEditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(edit.getWindow().getDecorView(), TextView.class, "First words") != null);
			// Ticks the chat's row on the edit page.
			ScreenLayoutServerTest.tap(edit, MessagingServerTest.find(edit.getWindow().getDecorView(), TextView.class, "First words"));
			// The first Header on the edit page; its right button deletes the ticked chats after a
			// confirm.
			ScreenLayoutServerTest.tap(edit, FriendsServerTest.findAll(edit.getWindow().getDecorView(), Header.class).get(0).getRightButtonView());
			ScreenLayoutServerTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
			// The chat's row is gone once deleted.
			MessagingServerTest.until(() -> ChatDao.getChat(bob.mid) == null);
			assertNull(ChatDao.getChat(bob.mid));
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Place extends Room {
		@Test
		public void placeGoesOutFromThePlusMenuAndOneComesIn() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			Location here = new Location(LocationManager.GPS_PROVIDER);
			here.setLatitude(35.681236);
			here.setLongitude(139.767125);
			// The location is set as the GPS provider's last known fix before the picker opens.
			shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
			// The plus menu item by its label's resource id; it starts the location picker for a
			// result.
			ChatMediaServerTest.tapPlusMenu(chat, 2131166239);
			Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
			LocationPicker place = Robolectric.buildActivity(LocationPicker.class, picker).setup().get();
			// OK in the picker takes the place, and its result is handed back to the room with the
			// intent that started it.
			MessagingServerTest.find(place.getWindow().getDecorView(), Button.class, app.getString(android.R.string.ok)).performClick();
			shadowOf(chat).receiveResult(picker, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
			// Bob's client gets the place; the room shows it by its coordinates.
			MessagingServerTest.until(() -> !fetched(server, bob).isEmpty() && fetched(server, bob).get(0).location != null);
			Location2 sent = fetched(server, bob).get(0).location;
			// Within 0.00001 degrees of what was set.
			assertEquals(35.681236, sent.latitude, 0.00001);
			assertEquals(139.767125, sent.longitude, 0.00001);
			// The room shows the place as "latitude, longitude".
			MessagingServerTest.until(() -> shown(chat).contains("35.681236, 139.767125"));
			assertTrue(shown(chat).contains("35.681236, 139.767125"));
			// true: a sent row, at her side.
			readsInBalloon(chat, "35.681236, 139.767125", true);

			// Bob shares a place: the open room shows its title.
			IncomingCall reply = new IncomingCall();
			reply.to = alice.mid;
			reply.contentType = ContentType.NONE;
			// A place with a title; the room shows the title.
			reply.location = new Location2();
			reply.location.title = "Tokyo Station";
			reply.location.latitude = 35.681236;
			reply.location.longitude = 139.767125;
			assertNotNull(send(server, bob, reply).success);
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> shown(chat).contains("Tokyo Station"));
			assertTrue(shown(chat).contains("Tokyo Station"));
			// false: a received row, at his side.
			readsInBalloon(chat, "Tokyo Station", false);
		}

		/** The row's words lie on one or two lines in a balloon wrapping them, at her side (sent) or his, and read at 4.5:1 on what is drawn behind them. */
		static TextView readsInBalloon(ChatHistoryActivity chat, String words, boolean sent) throws Exception {
			View list = chat.findViewById(R.id.square_history_message_list);
			MessagingServerTest.until(() -> MessagingServerTest.find(list, TextView.class, words) != null);
			TextView shown = MessagingServerTest.find(list, TextView.class, words);
			// The time view differs by side: chat_msg_time on sent rows, time_text_3 on received
			// ones.
			Sides.lies(list, shown, sent ? R.id.chat_msg_time : R.id.time_text_3, sent);
			// The balloon is the text's direct parent.
			View balloon = (View) shown.getParent();
			// The words take at most two lines, the balloon is at least as wide as them, and it is
			// at most three quarters of the list: in a 1080 px list, 810 px.
			assertTrue(words + ": " + shown.getLineCount() + " lines, " + shown.getWidth() + " px wide in a balloon " + balloon.getWidth() + " of " + list.getWidth(),
					shown.getLineCount() <= 2 && balloon.getWidth() >= shown.getWidth() && balloon.getWidth() <= list.getWidth() * 3 / 4);
			View root = chat.getWindow().getDecorView();
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			// The whole window is drawn, so the sample shows what is really behind the words.
			root.draw(new Canvas(shot));
			int[] at = new int[2];
			shown.getLocationInWindow(at);
			// Sampled 2 px in from the text box's right edge and 1 px below its top, near its
			// corner rather than on its letters.
			int ground = shot.getPixel(at[0] + shown.getWidth() - 2, at[1] + 1);
			double contrast = android.support.v4.graphics.ColorUtils.calculateContrast(shown.getCurrentTextColor(), ground);
			// On failure the message shows the words, both colours and the ratio.
			assertTrue(words + " " + Integer.toHexString(shown.getCurrentTextColor()) + " on " + Integer.toHexString(ground) + " " + contrast, contrast >= 4.5);
			return shown;
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ContactCard extends Room {
		@Test
		public void contactGoesOutFromThePlusMenuAndOneComesIn() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			ServerState.Account carol = server.getState().createAccount(phone + "3", "JP", "Carol");
			addFriend(carol.mid);
			// The plus menu's contact item by resource id; it starts ChooseMemberActivity for a
			// result.
			ChatMediaServerTest.tapPlusMenu(chat, 2131166229);
			Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
			assertEquals(ChooseMemberActivity.class.getName(), picker.getComponent().getClassName());
			// The picked mids go back under "mids".
			shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("mids", new String[] { carol.mid }));
			// Her card of Carol: Carol's picture and name in a balloon at the right.
			View sentCard = (View) Place.readsInBalloon(chat, "Carol", true).getParent();
			// The card's picture must be at least 24 by 24 px.
			assertTrue(sentCard.findViewById(R.id.profile_image_2).getWidth() >= 24 && sentCard.findViewById(R.id.profile_image_2).getHeight() >= 24);
			// Bob's client gets Carol's contact.
			MessagingServerTest.until(() -> !fetched(server, bob).isEmpty());
			IncomingCall sent = fetched(server, bob).get(0);
			assertEquals(ContentType.CONTACT, sent.contentType);
			// The contact's metadata names Carol under "mid".
			assertEquals(carol.mid, sent.contentMetadata.get("mid"));

			// Bob shares a contact Alice does not know: the open room shows its name.
			ServerState.Account dave = server.getState().createAccount(phone + "4", "JP", "Dave");
			IncomingCall reply = new IncomingCall();
			reply.to = alice.mid;
			reply.contentType = ContentType.CONTACT;
			reply.contentMetadata = new HashMap<String, String>();
			// The metadata carries his mid and display name, which the room shows.
			reply.contentMetadata.put("mid", dave.mid);
			reply.contentMetadata.put("displayName", "Dave");
			assertNotNull(send(server, bob, reply).success);
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> shown(chat).contains("Dave"));
			assertTrue(shown(chat).contains("Dave"));
			Place.readsInBalloon(chat, "Dave", false);

			// A finger on the card: Dave's profile, fetched, offers Add, which makes him a friend.
			touch(chat, MessagingServerTest.find(chat.findViewById(R.id.square_history_message_list), TextView.class, "Dave"), 50);
			MessagingServerTest.until(() -> ProfileDialog.current != null && ProfileDialog.current.isShowing());
			ProfileDialog profile = ProfileDialog.current;
			// The focus the system would give the dialog's window is given by hand, since the
			// profile loads after it.
			profile.onWindowFocusChanged(true);
			// Add shows once the profile is fetched.
			MessagingServerTest.until(() -> MessagingServerTest.find(profile.getWindow().getDecorView(), TextView.class, "Add") != null);
			assertNotNull(MessagingServerTest.find(profile.getWindow().getDecorView(), TextView.class, "Dave"));
			FriendsServerTest.tap(MessagingServerTest.find(profile.getWindow().getDecorView(), TextView.class, "Add"));
			// Dave is stored as a normal friend.
			MessagingServerTest.until(() -> ContactDao.isNormalFriend(ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), dave.mid)));
			assertTrue(ContactDao.isNormalFriend(ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), dave.mid)));
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ShopSticker extends Room {
		@Test
		public void freePackageFromTheShopShowsAndSendsInTheRoom() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			// The shop lives in the server's state; the package is added only when absent, so a
			// state that already holds it is left as it is.
			ShopStore shop = server.getState().shop;
			if (shop.product("1013") == null) {
				shop.addStickerPackage(1013L, "Birds at sea", "Studio D", 0, 4);
			}
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			// Registers block counts for the storage, so free-space queries get numbers.
			ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
			// The shop's package screen, opened from the room, downloads the free package.
			shadowOf(app).clearNextStartedActivities();
			// Opened from the room; the started intent is read back and built below.
			ShopStickerDetailActivity.start(chat, 1013L, "chatroom");
			Activity detail = Robolectric.buildActivity(ShopStickerDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(detail.getWindow().getDecorView(), TextView.class, "Birds at sea") != null);
			// The button by resource id starts the download screen.
			detail.findViewById(2131693369).performClick();
			MessagingServerTest.until(() -> shadowOf(app).peekNextStartedActivity() != null);
			Intent download = shadowOf(app).getNextStartedActivity();
			assertEquals(ShopStickerDownloadActivity.class.getName(), download.getComponent().getClassName());
			// Building the download screen starts the download.
			Robolectric.buildActivity(ShopStickerDownloadActivity.class, download).setup();
			MessagingServerTest.until(() -> StickerDownloader.getInstance().isDownloaded(1013L));
			// Robolectric's native graphics start on this thread, before the panel decodes stickers on its workers.
			assertNotNull(BitmapFactory.decodeFile(StickerFiles.getMainStickerFile(1013L, 101301).getAbsolutePath()));

			// The room's sticker panel lists the package; a sticker tapped and its preview tapped goes out.
			chat.findViewById(R.id.chathistory_input_freecall).performClick();
			ESKDialogView panel = MessagingServerTest.find(chat.getWindow().getDecorView(), ESKDialogView.class, null);
			// The package tabs carry StickerSummary tags; the loop keeps the last tab whose
			// package is 1013, and item stays null when none matches.
			ViewGroup packages = (ViewGroup) panel.findViewById(R.id.packages_view);
			View item = null;
			for (int i = 0; i < packages.getChildCount(); i++) {
				Object tag = packages.getChildAt(i).getTag();
				if (tag instanceof StickerSummary && ((StickerSummary) tag).packageId == 1013L) {
					item = packages.getChildAt(i);
				}
			}
			assertNotNull(item);
			item.performClick();
			GridView grid = (GridView) panel.findViewById(R.id.grid_view_4);
			// Four stickers in the package's grid.
			MessagingServerTest.until(() -> grid.getChildCount() == 4);
			// The first sticker is tapped, which shows its preview; the preview tapped sends it.
			grid.performItemClick(grid.getChildAt(0), 0, 0);
			panel.findViewById(R.id.sticker_preview_bg).findViewById(R.id.preview_sticker).performClick();
			MessagingServerTest.until(() -> latest(bob.mid) != null && latest(bob.mid).getStatus() == SendStatus.SENT);
			Message2 sent = latest(bob.mid);
			assertEquals(ContentType.STICKER, sent.getContentType());
			assertEquals(1013L, sent.getAttachment().getStickerPackageId());
			// The package's first sticker goes out as 101301.
			assertEquals(101301L, sent.getAttachment().getStickerId());
		}
	}

	/** A user registered through the app: the built-in packages 1-4 it downloaded, named in My stickers, one's sticker sent by fingers from its tab in the panel. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class BuiltInStickers {
		@Test
		public void registrationsPackagesShowInMyStickersAndThePanel() throws Exception {
			// A server of its own and no Room: the account is registered through the app below.
			LocalServer server = LocalServerRunner.startServer();
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
			// Registers through the app, which downloads the built-in packages.
			NoticeServerTest.register("090-5555-0203", "Erin");
			// its stickers are stored (decoded here first: Robolectric's native graphics start on this thread)
			assertNotNull(BitmapFactory.decodeFile(StickerFiles.getMainStickerFile(1L, 101).getAbsolutePath()));
			Activity mine = Robolectric.buildActivity(ShopStickerMyListActivity.class,
					ShopStickerMyListActivity.createDefaultIntent(RuntimeEnvironment.getApplication())).setup().get();
			// Waits for "Basic stickers 4", then checks "Basic stickers 1" too.
			MessagingServerTest.until(() -> MessagingServerTest.find(mine.getWindow().getDecorView(), TextView.class, "Basic stickers 4") != null);
			assertNotNull(MessagingServerTest.find(mine.getWindow().getDecorView(), TextView.class, "Basic stickers 1"));
			// bob's number ends in the registration's last four digits, "0203".
			ServerState.Account bob = server.getState().createAccount("+81 90 7777 0203", "JP", "Bob");
			addFriend(bob.mid);
			ChatHistoryActivity chat = open(ChatHistoryRequest.forMid(bob.mid));
			// Fingers: the sticker button opens the panel, package 1's tab (its picture shown) lists its stickers, a sticker
			// touched shows its preview, and the preview touched sends it to Bob.
			touch(chat, chat.findViewById(R.id.chathistory_input_freecall), 50);
			ESKDialogView panel = MessagingServerTest.find(chat.getWindow().getDecorView(), ESKDialogView.class, null);
			ViewGroup packages = (ViewGroup) panel.findViewById(R.id.packages_view);
			View tab = null;
			for (int i = 0; i < packages.getChildCount(); i++) {
				Object tag = packages.getChildAt(i).getTag();
				// Package 1's tab; the last match is kept.
				if (tag instanceof StickerSummary && ((StickerSummary) tag).packageId == 1L) {
					tab = packages.getChildAt(i);
				}
			}
			// The new user's panel shows the preview guide, which its button closes.
			View guide = panel.findViewById(R.id.sticker_preview_guide_button);
			assertTrue(guide.isShown() && guide.getWidth() > 0 && guide.getHeight() > 0);
			touch(chat, guide, 50);
			// The guide is gone after its button.
			assertFalse(guide.isShown());
			// The tab is at least 40 px square.
			assertTrue(tab.getWidth() >= 40 && tab.getHeight() >= 40);
			// Its icon has a width, so its picture is loaded.
			assertTrue(((ImageView) tab.findViewById(R.id.icon_view_9)).getDrawable().getIntrinsicWidth() > 0);
			touch(chat, tab, 50);
			GridView grid = (GridView) panel.findViewById(R.id.grid_view_4);
			// Package 1 lists eight stickers.
			MessagingServerTest.until(() -> grid.getAdapter().getCount() == 8 && grid.getChildCount() > 1);
			assertEquals(8, grid.getAdapter().getCount());
			// The second cell.
			touch(chat, grid.getChildAt(1), 50);
			View preview = panel.findViewById(R.id.sticker_preview_bg).findViewById(R.id.preview_sticker);
			MessagingServerTest.until(() -> preview.isShown() && preview.getHeight() > 0);
			touch(chat, preview, 50);
			MessagingServerTest.until(() -> !fetched(server, bob).isEmpty());
			IncomingCall sent = fetched(server, bob).get(0);
			assertEquals(ContentType.STICKER, sent.contentType);
			// The metadata holds strings: package "1" and sticker "102" for the second cell.
			assertEquals("1", sent.contentMetadata.get("STKPKGID"));
			assertEquals("102", sent.contentMetadata.get("STKID"));
			// The sticker sent from its preview shows in the recent tab.
			View recent = null;
			for (int i = 0; i < packages.getChildCount(); i++) {
				// The recent tab is found by its tag's string form; if none matches, recent stays
				// null and the touch below throws.
				if ("-1001".equals(String.valueOf(packages.getChildAt(i).getTag()))) {
					recent = packages.getChildAt(i);
				}
			}
			touch(chat, recent, 50);
			// The recent tab lists one sticker, the one just sent.
			MessagingServerTest.until(() -> grid.getAdapter().getCount() == 1);
			assertEquals(102L, ((StickerInfo) grid.getAdapter().getItem(0)).getStickerId());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class StickerSuggestions {
		/** "thanks" typed by keys offers the stickers the server tags with it; one touched, then its preview, goes out. */
		@Test
		public void aTaggedWordTypedOffersItsStickersAndOneIsSent() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
			NoticeServerTest.register("090-5555-0213", "Erin");
			// decoded here first: Robolectric's native graphics start on this thread
			assertNotNull(BitmapFactory.decodeFile(StickerFiles.getMainStickerFile(1L, 101).getAbsolutePath()));
			ServerState.Account bob = server.getState().createAccount("+81 90 7777 0213", "JP", "Bob");
			addFriend(bob.mid);
			ChatHistoryActivity chat = open(ChatHistoryRequest.forMid(bob.mid));
			EditText input = (EditText) chat.findViewById(R.id.chathistory_input_edittext);
			touch(chat, input, 50);
			// One letter at a time with 120 ms of looper time after each, so the input's watchers
			// run per key as with typing.
			for (char key : "thanks".toCharArray()) {
				input.append(String.valueOf(key));
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
			}
			// A one-slot array, as the lambda below writes the found pager into it.
			ViewPager[] pager = new ViewPager[1];
			// The suggestions are the ViewPager whose adapter is a StickerPagerAdapter with pages
			// laid out.
			MessagingServerTest.until(() -> (pager[0] = MessagingServerTest.find(chat.getWindow().getDecorView(), ViewPager.class, null)) != null
					&& pager[0].getAdapter() instanceof unnamed.StickerPagerAdapter && pager[0].getChildCount() > 0);
			// The first page's first row.
			ViewGroup row = (ViewGroup) ((ViewGroup) pager[0].getChildAt(0)).getChildAt(0);
			// sticker 3 of each built-in package is tagged "thanks" (then the settings cell)
			assertEquals(5, row.getChildCount());
			// Index 2, the third cell, which goes out as "303" below.
			touch(chat, row.getChildAt(2), 50);
			// the suggestion panel's last child holds the touched sticker's preview
			ViewGroup suggestions = (ViewGroup) pager[0].getParent();
			// The last child of the pager's parent holds the preview as its first child.
			View preview = ((ViewGroup) suggestions.getChildAt(suggestions.getChildCount() - 1)).getChildAt(0);
			MessagingServerTest.until(() -> preview.isShown() && preview.getHeight() > 0);
			touch(chat, preview, 50);
			MessagingServerTest.until(() -> !fetched(server, bob).isEmpty());
			IncomingCall sent = fetched(server, bob).get(0);
			assertEquals(ContentType.STICKER, sent.contentType);
			assertEquals("303", sent.contentMetadata.get("STKID"));
		}
	}

	/** A friend's text, as the friend's own client sends it. */
	static void textFrom(LocalServer server, ServerState.Account from, String to, String text) throws Exception {
		IncomingCall message = new IncomingCall();
		message.to = to;
		message.text = text;
		message.contentType = ContentType.NONE;
		// Success is asserted, so a refused send stops the test at once.
		assertNotNull(send(server, from, message).success);
	}

	/** The operations of a type in another account's operation log, as its own client fetches them. */
	static List<Operation> operations(LocalServer server, ServerState.Account as, RequestType3 type) throws Exception {
		FetchOpsArgs args = new FetchOpsArgs();
		args.count = 100;
		List<Operation> found = new ArrayList<Operation>();
		for (Operation operation : call(server, as, "fetchOps", args, new FetchOpsResult()).success) {
			// Enum values are compared by identity.
			if (operation.type == type) {
				found.add(operation);
			}
		}
		// In log order, so get(0) is the oldest operation of the type and get(1) the next.
		return found;
	}

	/** The view under root carrying the tag with the value. */
	static View tagged(View root, int key, Object value) {
		// value is the receiver of equals, so it must not be null; a Long value matches only a
		// Long tag, not an Integer with the same number.
		if (value.equals(root.getTag(key))) {
			return root;
		}
		// Depth first; the first match in tree order is returned and ends the search.
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = tagged(((ViewGroup) root).getChildAt(i), key, value);
				if (found != null) {
					return found;
				}
			}
		}
		// null when no view carries the tag; callers that click the result then throw.
		return null;
	}

	/** A finger on the input field, the text typed, a finger on Send. */
	static void say(ChatHistoryActivity chat, String text) {
		EditText input = (EditText) chat.findViewById(R.id.chathistory_input_edittext);
		// The touch focuses the field before the text is set.
		touch(chat, input, 50);
		input.setText(text);
		touch(chat, chat.findViewById(R.id.chathistory_input_button), 50);
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class FriendsStatus extends Room {
		/**
		 * Bob's popup, by a finger on his picture beside his text, shows his status message once: a short one and a long one. His
		 * picture is his default one at a finger's size, then his own once his client sets one.
		 */
		@Test
		public void theFriendsPopupShowsHisStatusOnce() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			textFrom(server, bob, alice.mid, "See you at the slipway");
			// The supplier finds the picture again on each call, as the list can lay its rows out
			// anew and replace the view.
			Supplier<ImageView> picture = () -> {
				List<ThumbImageView> pictures = FriendsServerTest.findAll(chat.findViewById(R.id.square_history_message_list), ThumbImageView.class);
				// Only shown pictures with click listeners remain: the friend's picture beside his
				// text.
				pictures.removeIf(p -> !p.isShown() || !p.hasOnClickListeners());
				return pictures.get(0);
			};
			// isFailed: he has no picture of his own yet, so his default shows.
			MessagingServerTest.until(() -> ((ImageLoadResult) picture.get().getDrawable()).isFailed());
			// At least 40 px square.
			assertTrue(picture.get().getWidth() + "x" + picture.get().getHeight(), picture.get().getWidth() >= 40 && picture.get().getHeight() >= 40);
			for (String status : new String[] { "At the quay", "Scraping the gig's hull at the boathouse all afternoon, then tarring the seams before the evening tide" }) {
				UpdateProfileAttributeArgs args = new UpdateProfileAttributeArgs();
				args.attr = ProfileAttribute.STATUS_MESSAGE;
				args.value = status;
				call(server, bob, "updateProfileAttribute", args, new UpdateProfileAttributeResult());
				FetchScheduler.scheduleFromConfig().requestNow();
				// Waits for the stored contact's status and for the text to be shown.
				MessagingServerTest.until(() -> status.equals(ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), bob.mid).getStatusMessage())
						&& shown(chat).contains("See you at the slipway"));
				// The dialog shown before, so a new one can be told apart.
				ProfileDialog before = ProfileDialog.current;
				// again where the list laid its rows out anew under the finger (for his new profile): a row's touch is cancelled then
				MessagingServerTest.until(() -> {
					touch(chat, picture.get(), 50);
					// A new, showing dialog means the touch reached the picture.
					return ProfileDialog.current != before && ProfileDialog.current.isShowing();
				});
				ProfileDialog profile = ProfileDialog.current;
				// the system gives the popup's window the focus when it shows
				profile.onWindowFocusChanged(true);
				MessagingServerTest.until(() -> MessagingServerTest.find(profile.getWindow().getDecorView(), TextView.class, status) != null);
				List<TextView> texts = FriendsServerTest.findAll(profile.getWindow().getDecorView(), TextView.class);
				// Only shown texts equal to the status remain; exactly one must, so the status is
				// not shown twice.
				texts.removeIf(text -> !text.isShown() || !status.equals(text.getText().toString()));
				assertEquals(1, texts.size());
				// Dismissed so the next round's dialog is a new one.
				profile.dismiss();
			}
			// his client sets a picture: the row loads it (it asked the store for "/os/p//<his mid>/preview")
			HttpURLConnection upload = (HttpURLConnection) new URL(server.getAddress() + "/upload/talk/p/" + bob.mid).openConnection();
			upload.setRequestMethod("POST");
			upload.setDoOutput(true);
			upload.setRequestProperty("X-Line-Access", bob.authToken);
			// x-obs-params is Base64 of a JSON object with his mid as oid and "image" as type.
			upload.setRequestProperty("x-obs-params", java.util.Base64.getEncoder().encodeToString(("{\"oid\":\"" + bob.mid + "\",\"type\":\"image\"}").getBytes("UTF-8")));
			try (OutputStream out = upload.getOutputStream()) {
				// An 8 by 8 PNG is the body.
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// 201: the store took it.
			assertEquals(201, upload.getResponseCode());
			FetchScheduler.scheduleFromConfig().requestNow();
			// Loaded once his new picture is fetched, where it failed before.
			MessagingServerTest.until(() -> ((ImageLoadResult) picture.get().getDrawable()).isLoaded());
			assertTrue(((ImageLoadResult) picture.get().getDrawable()).isLoaded());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class NotYetSent extends Room {
		/** A text waiting for the server's answer and one the server refused show today's date, not a placeholder's; one sent shows its time. */
		@Test
		public void textsNotYetSentShowNoPlaceholderDate() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			// Held until the test counts it down, so a send through "/normal" waits for the
			// server's answer.
			CountDownLatch answer = new CountDownLatch(1);
			// The "/normal" handler is replaced: a request waits on the latch for up to 60 s and
			// then goes to the real Thrift handler.
			server.route("/normal", request -> {
				answer.await(60, TimeUnit.SECONDS);
				return server.getThrift().handle(request);
			});
			say(chat, "The oars are in the net loft");
			MessagingServerTest.until(() -> shown(chat).contains("The oars are in the net loft"));
			// While unanswered, the row shows today's date as TimeUtils formats it.
			assertTrue(shown(chat).toString(), shown(chat).contains(TimeUtils.formatDate(app, new Date(), "")));
			// The shown texts' string form must not contain "4900".
			assertFalse(shown(chat).toString(), shown(chat).toString().contains("4900"));
			// Released: the held send is answered now.
			answer.countDown();
			// The real handler comes back; the held request runs on in the handler it already got.
			server.route("/normal", server.getThrift());
			// Waits for SENT and the delivered time shown.
			MessagingServerTest.until(() -> latest(bob.mid).getStatus() == SendStatus.SENT
					&& shown(chat).contains(DateFormatter.formatTime(app, latest(bob.mid).getDeliveredTime(), "")));

			// Every "/normal" request now gets a 503, so the next send fails.
			server.route("/normal", request -> Response.status(503));
			say(chat, "Bring the tide tables");
			MessagingServerTest.until(() -> latest(bob.mid).getStatus() == SendStatus.FAILED && shown(chat).contains("Bring the tide tables"));
			// Restored before the check, so later requests are answered as before.
			server.route("/normal", server.getThrift());
			assertFalse(shown(chat).toString(), shown(chat).toString().contains("4900"));
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Unread extends Room {
		@Test
		public void theShownRoomReadsItsMessages() throws Exception {
			openRoomWithFriend().finish();
			textFrom(server, bob, alice.mid, "Question 1");
			textFrom(server, bob, alice.mid, "Question 2");
			FetchScheduler.scheduleFromConfig().requestNow();
			// Two unread after the fetch.
			MessagingServerTest.until(() -> ChatDao.getUnreadCount(bob.mid) == 2);
			assertEquals(2, ChatDao.getUnreadCount(bob.mid));
			// The server id of the newest, which the read notice must carry.
			String last = latest(bob.mid).getServerId();

			// Opened, the room shows them and the chat counts none unread; Bob's client hears it read.
			ChatHistoryActivity chat = open(ChatHistoryRequest.forMid(bob.mid));
			// Waits for the text shown, no unread left and a read notice in bob's log.
			MessagingServerTest.until(() -> shown(chat).contains("Question 2") && ChatDao.getUnreadCount(bob.mid) == 0
					&& !operations(server, bob, RequestType3.NOTIFIED_READ_MESSAGE).isEmpty());
			assertEquals(0, ChatDao.getUnreadCount(bob.mid));
			Operation read = operations(server, bob, RequestType3.NOTIFIED_READ_MESSAGE).get(0);
			// param2 names the reader, alice; param3 the last message read.
			assertEquals(alice.mid, read.param2);
			assertEquals(last, read.param3);

			// One more while the room is open: shown, and read at once.
			textFrom(server, bob, alice.mid, "Question 3");
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> shown(chat).contains("Question 3") && operations(server, bob, RequestType3.NOTIFIED_READ_MESSAGE).size() == 2);
			assertEquals(0, ChatDao.getUnreadCount(bob.mid));
			// The second notice carries the newest message's id.
			assertEquals(latest(bob.mid).getServerId(), operations(server, bob, RequestType3.NOTIFIED_READ_MESSAGE).get(1).param3);
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ReadRoom extends Room {
		/**
		 * A chat opened with all of its messages read shows its newest; opened with more
		 * unread ones than fit, it shows the unread mark just above the first of them.
		 */
		@Test
		public void aReadRoomOpensAtItsNewestMessageAndAnUnreadOneAtTheMark() throws Exception {
			openRoomWithFriend().finish();
			for (int i = 1; i <= 12; i++) {
				textFrom(server, bob, alice.mid, "Answer " + i);
			}
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> ChatDao.getUnreadCount(bob.mid) == 12);
			ChatHistoryActivity read = open(ChatHistoryRequest.forMid(bob.mid));
			// The first open reads all twelve, bringing unread back to 0.
			MessagingServerTest.until(() -> ChatDao.getUnreadCount(bob.mid) == 0 && shown(read).contains("Answer 1"));
			read.finish();
			// A second of looper time for the close to finish before the chat opens again.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			ChatHistoryActivity chat = open(ChatHistoryRequest.forMid(bob.mid));
			ListView list = chat.findViewById(R.id.square_history_message_list);
			// Twelve rows, no row of its own for a mark.
			MessagingServerTest.until(() -> list.getCount() == 12);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			// Index 11 is the twelfth, the newest, so the read room opens at its end.
			assertEquals(11, list.getLastVisiblePosition());
			chat.finish();
			for (int i = 1; i <= 12; i++) {
				textFrom(server, bob, alice.mid, "Later " + i);
			}
			FetchScheduler.scheduleFromConfig().requestNow();
			// Twelve new unread.
			MessagingServerTest.until(() -> ChatDao.getUnreadCount(bob.mid) == 12);
			ListView rows = open(ChatHistoryRequest.forMid(bob.mid)).findViewById(R.id.square_history_message_list);
			// Twenty-four rows for twenty-four messages: the mark shows inside the first unread
			// message's row, not as a row of its own.
			MessagingServerTest.until(() -> rows.getCount() == 24);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			List<String> marked = new ArrayList<String>();
			for (int i = 0; i < rows.getChildCount(); i++) {
				TextView mark = rows.getChildAt(i).findViewById(R.id.notice_view_holder_text_view);
				// getGlobalVisibleRect returns true only when some part of the mark is on screen.
				if (mark != null && mark.isShown() && mark.getGlobalVisibleRect(new android.graphics.Rect())) {
					// The row's shown texts, in tree order.
					collect(rows.getChildAt(i), marked);
				}
			}
			// One row shows the mark, on screen, with the first unread message under it.
			assertEquals(app.getString(R.string.chathistory_unread_mark), marked.isEmpty() ? null : marked.get(0));
			// Of the messages, only "Later 1" may share the mark's row.
			assertTrue(marked.toString(), marked.contains("Later 1") && !marked.contains("Later 2") && !marked.contains("Answer 12"));
			// Dragged down to the newest message and back up, no other row shows the mark.
			for (float dy : new float[] { -200, -200, -200, -200, -200, 200, 200, 200, 200, 200, 200, 200, 200 }) {
				drag(rows, dy);
				for (int i = 0; i < rows.getChildCount(); i++) {
					TextView mark = rows.getChildAt(i).findViewById(R.id.notice_view_holder_text_view);
					List<String> texts = new ArrayList<String>();
					collect(rows.getChildAt(i), texts);
					// A shown mark may sit only in the row holding "Later 1", whichever recycled
					// view that row uses.
					assertTrue(texts.toString(), mark == null || !mark.isShown() || texts.contains("Later 1"));
				}
			}
			// Back at the first row.
			assertEquals(0, rows.getFirstVisiblePosition());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ReadMark extends Room {
		@Test
		public void aSentTextIsMarkedReadWhenTheFriendReadsIt() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			type(chat, "Seen it?");
			MessagingServerTest.until(() -> latest(bob.mid) != null && latest(bob.mid).getStatus() == SendStatus.SENT && shown(chat).contains("Seen it?"));
			// The read mark's text by resource id; it is absent before bob reads.
			String read = app.getString(R.string.chat_history_num_my_not_read_single);
			assertFalse(shown(chat).contains(read));
			// Bob's client reads the chat up to the text; the open room marks it read.
			SendChatCheckedArgs checked = new SendChatCheckedArgs();
			// chatMid is alice's mid, as seen from bob's side; lastMessageId is her text's server
			// id.
			checked.chatMid = alice.mid;
			checked.lastMessageId = latest(bob.mid).getServerId();
			call(server, bob, "sendChatChecked", checked, new SendChatCheckedResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			// Shown once the open room learns of bob's read.
			MessagingServerTest.until(() -> shown(chat).contains(read));
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Selection extends Room {
		@Test
		public void aTapTicksAnotherMessageInTheDeleteMode() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			type(chat, "Gone one");
			MessagingServerTest.until(() -> latest(bob.mid) != null && shown(chat).contains("Gone one"));
			long first = latest(bob.mid).getId();
			type(chat, "Gone two");
			MessagingServerTest.until(() -> latest(bob.mid).getId() != first && latest(bob.mid).getStatus() == SendStatus.SENT
					&& shown(chat).contains("Gone two"));
			long second = latest(bob.mid).getId();
			// Long press and Delete: the mode starts with "Gone one" ticked.
			pickMenuItem(chat, "Gone one", app.getString(R.string.delete));
			// A tap on the other message ticks it too: the banner counts two and deletes both.
			tagged(chat.findViewById(R.id.square_history_message_list), R.id.selection_key, Long.valueOf(second)).performClick();
			// The banner counts two.
			TextView banner = MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.delete) + " (2)");
			assertNotNull(banner);
			banner.performClick();
			// Both gone by local id.
			MessagingServerTest.until(() -> ChatBo.getMessageById(first) == null && ChatBo.getMessageById(second) == null);
			assertNull(ChatBo.getMessageById(second));
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class HeaderMenu extends Room {
		@Test
		public void editMessagesOfTheHeaderMenuStartsTheDeleteMode() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			type(chat, "Pick me");
			MessagingServerTest.until(() -> latest(bob.mid) != null && latest(bob.mid).getStatus() == SendStatus.SENT && shown(chat).contains("Pick me"));
			long sent = latest(bob.mid).getId();
			// The title unfolds the header's menu; its edit messages offers the pick modes.
			ScreenLayoutServerTest.tap(chat, chat.findViewById(R.id.header_title));
			ScreenLayoutServerTest.tap(chat, chat.findViewById(R.id.header_menu_edit_message));
			// The pick mode is chosen from a list dialog.
			pickDialogItem(app.getString(R.string.delete));
			String delete = app.getString(R.string.delete);
			// The banner starts at "(0)", with nothing ticked.
			MessagingServerTest.until(() -> MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, delete + " (0)") != null);
			// Ticked by tag, as in Selection.
			tagged(chat.findViewById(R.id.square_history_message_list), R.id.selection_key, Long.valueOf(sent)).performClick();
			assertNotNull(MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, delete + " (1)"));

			// Settings > Chats > clear chat history, confirmed: the chats have no rows, and the server has the removal.
			Texts.rowThenOk(MoreTabServerTest.page(10), 2131168815);
			// Waits for no local rows and a REMOVE_ALL_MESSAGES operation in alice's log.
			MessagingServerTest.until(() -> ChatHistoryDao.countMessages(bob.mid) == 0 && !operations(server, alice, RequestType3.REMOVE_ALL_MESSAGES).isEmpty());
			assertEquals(0, ChatHistoryDao.countMessages(bob.mid));
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class PrivateTimer extends Room {
		@Test
		public void theHeaderMenuOfAPrivateChatSetsItsTimer() throws Exception {
			openRoomWithFriend().finish();
			// The chat id is bob's mid with "+private" appended.
			ChatHistoryActivity chat = open(ChatHistoryRequest.forMid(bob.mid + "+private"));
			ScreenLayoutServerTest.tap(chat, chat.findViewById(R.id.header_title));
			// The timer item must show in this chat's header menu.
			assertTrue(chat.findViewById(R.id.header_menu_timer).isShown());
			ScreenLayoutServerTest.tap(chat, chat.findViewById(R.id.header_menu_timer));
			pickDialogItem("10s");
			// Stored in the "chathistory_private_timer" preferences under the chat id; 0, the
			// default, would mean nothing stored.
			assertEquals(10, app.getSharedPreferences("chathistory_private_timer", Context.MODE_PRIVATE).getInt(bob.mid + "+private", 0));
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Recommend extends Room {
		@Test
		public void recommendSendsTheFriendsCardToOnePickedChat() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			ServerState.Account carol = server.getState().createAccount(phone + "3", "JP", "Carol");
			addFriend(carol.mid);
			shadowOf(app).clearNextStartedActivities();
			ScreenLayoutServerTest.tap(chat, chat.findViewById(R.id.header_title));
			ScreenLayoutServerTest.tap(chat, chat.findViewById(R.id.header_menu_recommend));
			// The recommend item starts the chat picker, built from its intent.
			Activity picker = Robolectric.buildActivity(SelectChatInnerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			// The first room is closed before the picker acts.
			chat.finish();
			MessagingServerTest.until(() -> FriendsServerTest.shownList(picker.getWindow().getDecorView()) != null);
			// tapRow returns true once it found and tapped Carol's row.
			assertTrue(FriendsServerTest.tapRow(FriendsServerTest.shownList(picker.getWindow().getDecorView()), "Carol"));
			// The bottom button confirms the pick and starts a room.
			ScreenLayoutServerTest.tap(picker, picker.findViewById(R.id.bottom_button));
			Intent room = shadowOf(app).getNextStartedActivity();
			assertEquals(ChatHistoryActivity.class.getName(), room.getComponent().getClassName());
			// The started room is built; Carol's log then gets the card.
			Robolectric.buildActivity(ChatHistoryActivity.class, room).setup();
			MessagingServerTest.until(() -> !fetched(server, carol).isEmpty());
			assertEquals(ContentType.CONTACT, fetched(server, carol).get(0).contentType);
			// The metadata's string form must contain bob's mid, the card's subject.
			assertTrue(String.valueOf(fetched(server, carol).get(0).contentMetadata).contains(bob.mid));
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class SaveToNote extends Room {
		@Test
		public void savedTextsGoToTheChatsNotes() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			type(chat, "Meet at noon");
			MessagingServerTest.until(() -> latest(bob.mid) != null && latest(bob.mid).getStatus() == SendStatus.SENT && shown(chat).contains("Meet at noon"));
			shadowOf(app).clearNextStartedActivities();
			String save = app.getString(R.string.chathistory_menu_save_to_note);
			pickMenuItem(chat, "Meet at noon", save);
			// The banner "(1)" saves the ticked text.
			ScreenLayoutServerTest.tap(chat, MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, save + " (1)"));
			// No home for the chat yet: its guide offers the chat's notes, with the text, not the writer.
			Intent guide = shadowOf(app).getNextStartedActivity();
			assertEquals(OneToOneHomeGuideActivity.class.getName(), guide.getComponent().getClassName());
			Activity offer = Robolectric.buildActivity(OneToOneHomeGuideActivity.class, guide).setup().get();
			// OK on the guide.
			ScreenLayoutServerTest.tap(offer, MessagingServerTest.find(offer.getWindow().getDecorView(), Button.class, app.getString(android.R.string.ok)));
			// The chat's home is made on the server first, so the next start comes later.
			MessagingServerTest.until(() -> shadowOf(app).peekNextStartedActivity() != null);
			// The chat's home made on the server, the note opens in the writer, with no notes screen beneath it (Back from the
			// notes the writer opens is not to show a second, empty one); posted, the chat's notes list shows it.
			Intent writing = shadowOf(app).getNextStartedActivity();
			assertEquals(PostWriteActivity.class.getName(), writing.getComponent().getClassName());
			// The writer's params under "WP" carry the saved text.
			assertEquals("Meet at noon", ((WriteParams) writing.getParcelableExtra("WP")).text);
			// Nothing else was started.
			assertNull(shadowOf(app).getNextStartedActivity());
			Activity write = Robolectric.buildActivity(PostWriteActivity.class, writing).setup().get();
			// The writer's header by resource id; its right button posts.
			ScreenLayoutServerTest.tap(write, ((Header) write.findViewById(2131689493)).getRightButton());
			MessagingServerTest.until(() -> write.isFinishing());
			// The writer opens the chat's notes, which load (no alert) and show the note.
			Intent opened = shadowOf(app).getNextStartedActivity();
			assertEquals(GroupHomeActivity.class.getName(), opened.getComponent().getClassName());
			Activity home = Robolectric.buildActivity(GroupHomeActivity.class, opened).setup().get();
			MessagingServerTest.until(() -> GroupHomeServerTest.texts(home).contains("Meet at noon"));
			assertTrue(GroupHomeServerTest.texts(home), GroupHomeServerTest.texts(home).contains("Meet at noon"));
			// Still open: no alert closed the notes.
			assertFalse(home.isFinishing());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Forward extends Room {
		@Test
		public void forwardedMessageGoesOutInThePickedChat() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			ServerState.Account carol = server.getState().createAccount(phone + "3", "JP", "Carol");
			addFriend(carol.mid);
			type(chat, "Pass it on");
			MessagingServerTest.until(() -> latest(bob.mid) != null && latest(bob.mid).getStatus() == SendStatus.SENT
					&& shown(chat).contains("Pass it on"));
			shadowOf(app).clearNextStartedActivities();
			pickMenuItem(chat, "Pass it on", app.getString(R.string.chathistory_menu_forward));
			// The banner "(1)" starts the chat picker.
			MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.chathistory_menu_forward) + " (1)").performClick();
			Activity picker = Robolectric.buildActivity(SelectChatInnerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			// The room is closed before the pick.
			chat.finish();
			MessagingServerTest.until(() -> FriendsServerTest.shownList(picker.getWindow().getDecorView()) != null);
			assertTrue(FriendsServerTest.tapRow(FriendsServerTest.shownList(picker.getWindow().getDecorView()), "Carol"));
			// Confirms and starts Carol's room.
			picker.findViewById(R.id.bottom_button).performClick();
			// Carol's room opens with the message and sends it; Carol's client gets it.
			Intent room = shadowOf(app).getNextStartedActivity();
			assertEquals(ChatHistoryActivity.class.getName(), room.getComponent().getClassName());
			Robolectric.buildActivity(ChatHistoryActivity.class, room).setup();
			MessagingServerTest.until(() -> !fetched(server, carol).isEmpty());
			// Carol's first message is the forwarded text.
			assertEquals("Pass it on", fetched(server, carol).get(0).text);
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Share extends Room {
		/** Another app's share, resolved from the manifest as the system does, shows the chat picker. */
		Activity picker(Intent share) throws Exception {
			List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(share, 0);
			// Exactly one activity in the manifest answers the share.
			assertEquals(1, found.size());
			// It must be exported, as another app starts it.
			assertTrue(found.get(0).activityInfo.exported);
			// Made explicit to that activity, then built as the chat picker.
			share.setClassName(app, found.get(0).activityInfo.name);
			Activity picker = Robolectric.buildActivity(SelectChatInnerActivity.class, share).setup().get();
			MessagingServerTest.until(() -> FriendsServerTest.shownList(picker.getWindow().getDecorView()) != null);
			return picker;
		}

		@Test
		public void textToOneFriendAndAnImageToTwoGoOut() throws Exception {
			openRoomWithFriend().finish();
			ServerState.Account carol = server.getState().createAccount(phone + "3", "JP", "Carol");
			addFriend(carol.mid);
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

			// A text to Bob: picked, sent as a chat from Bob's room.
			Activity text = picker(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Train at 17:42"));
			assertTrue(FriendsServerTest.tapRow(FriendsServerTest.shownList(text.getWindow().getDecorView()), "Bob"));
			shadowOf(app).clearNextStartedActivities();
			text.findViewById(R.id.bottom_button).performClick();
			// The picker asks how to send; "send as chat" is picked.
			FriendsServerTest.tapInDialog(app.getString(R.string.action_send_as_chat));
			// The room the picker started is set up, which sends the text, and is then finished.
			Robolectric.buildActivity(ChatHistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().finish();
			MessagingServerTest.until(() -> !fetched(server, bob).isEmpty());
			assertEquals("Train at 17:42", fetched(server, bob).get(0).text);

			// One image to Bob and Carol: both get it.
			Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
			new Canvas(bitmap).drawColor(Color.GREEN);
			File file = new File(app.getCacheDir(), "shared.png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// Shared as a file Uri under EXTRA_STREAM.
			Activity image = picker(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)));
			assertTrue(FriendsServerTest.tapRow(FriendsServerTest.shownList(image.getWindow().getDecorView()), "Bob"));
			assertTrue(FriendsServerTest.tapRow(FriendsServerTest.shownList(image.getWindow().getDecorView()), "Carol"));
			image.findViewById(R.id.bottom_button).performClick();
			// bob's list reaches 2, the text and now the image, and Carol's is non-empty.
			MessagingServerTest.until(() -> image.isFinishing() && fetched(server, bob).size() == 2 && !fetched(server, carol).isEmpty());
			// The picker returns OK to the sharing app.
			assertEquals(Activity.RESULT_OK, shadowOf(image).getResultCode());
			assertEquals(ContentType.IMAGE, fetched(server, bob).get(1).contentType);
			assertEquals(ContentType.IMAGE, fetched(server, carol).get(0).contentType);

			// Carol invited from the member list of Bob's room makes a chat of the three; a text in it reaches both.
			ChatHistoryActivity bobs = open(ChatHistoryRequest.forMid(bob.mid));
			// A down and an up of the menu key open the room's options menu.
			bobs.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
			bobs.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
			// The menu item by resource id starts the member list for a result.
			FriendsServerTest.tapInDialog(app.getString(R.string.string_7f070689));
			ShadowActivity.IntentForResult listed = shadowOf(bobs).getNextStartedActivityForResult();
			Activity members = Robolectric.buildActivity(ChatMemberListActivity.class, listed.intent).setup().get();
			String invite = app.getString(R.string.common_invite);
			// The invite button in the member list's header bar.
			touch(members, MessagingServerTest.find(members.findViewById(R.id.headerbar), TextView.class, invite), 50);
			ShadowActivity.IntentForResult choose = shadowOf(members).getNextStartedActivityForResult();
			Activity chooser = Robolectric.buildActivity(ChooseMemberActivity.class, choose.intent).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(chooser.getWindow().getDecorView(), TextView.class, "Carol") != null);
			touch(chooser, MessagingServerTest.find(chooser.getWindow().getDecorView(), TextView.class, "Carol"), 50);
			// The button reads "Invite(1)", with no space before the count, once one friend is
			// picked.
			touch(chooser, MessagingServerTest.find(chooser.getWindow().getDecorView(), TextView.class, invite + "(1)"), 50);
			// Results go back from the top: chooser to member list, then member list to bob's
			// room, which then starts the new room.
			shadowOf(members).receiveResult(choose.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
			shadowOf(app).clearNextStartedActivities();
			shadowOf(bobs).receiveResult(listed.intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
			ChatHistoryActivity three = Robolectric.buildActivity(ChatHistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			// A room id starting with "r".
			MessagingServerTest.until(() -> ChatHistoryContext.getChatId() != null && ChatHistoryContext.getChatId().startsWith("r"));
			type(three, "The three of us at 18:00");
			// bob's log grows to 3, Carol's to 2.
			MessagingServerTest.until(() -> fetched(server, bob).size() == 3 && fetched(server, carol).size() == 2);
			assertEquals("The three of us at 18:00", fetched(server, bob).get(2).text);
			assertEquals("The three of us at 18:00", fetched(server, carol).get(1).text);
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Shortcut extends Room {
		@Test
		public void launcherShortcutOpensThePickedChat() throws Exception {
			openRoomWithFriend().finish();
			// A launcher asks for a shortcut: the chat picker answers it.
			Intent ask = new Intent(Intent.ACTION_CREATE_SHORTCUT);
			List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(ask, 0);
			// Exactly one activity answers.
			assertEquals(1, found.size());
			ask.setClassName(app, found.get(0).activityInfo.name);
			Activity picker = Robolectric.buildActivity(SelectChatInnerActivity.class, ask).setup().get();
			MessagingServerTest.until(() -> FriendsServerTest.shownList(picker.getWindow().getDecorView()) != null);
			assertTrue(FriendsServerTest.tapRow(FriendsServerTest.shownList(picker.getWindow().getDecorView()), "Bob"));
			// Picking bob finishes the picker with the shortcut as its result.
			MessagingServerTest.until(() -> picker.isFinishing());
			assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
			Intent shortcut = shadowOf(picker).getResultIntent();
			// Named "Bob".
			assertEquals("Bob", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
			Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
			// The icon comes from the app's own package.
			assertEquals(app.getPackageName(), icon.packageName);

			// The launcher starts it: Bob's room opens.
			Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
			// The target must be exported, as the launcher starts it from outside.
			assertTrue(app.getPackageManager().resolveActivity(target, 0).activityInfo.exported);
			ChatHistoryActivity chat = Robolectric.buildActivity(ChatHistoryActivity.class, target).setup().get();
			assertFalse(chat.isFinishing());
			// The room's request names bob's mid.
			assertEquals(bob.mid, chat.getRequest().chatId);
			chat.finish();

			// A launcher keeps the shortcut as text: read back, it still opens Bob's room.
			Intent kept = Intent.parseUri(target.toUri(0), 0);
			ChatHistoryActivity again = Robolectric.buildActivity(ChatHistoryActivity.class, kept).setup().get();
			assertFalse(again.isFinishing());
			assertEquals(bob.mid, again.getRequest().chatId);
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ForwardImage extends Room {
		/**
		 * Set at the start of the test, before the helpers read them.
		 */
		ServerState.Account carol;
		ServerState.Account dave;

		/** A finger held on the message opens its menu; the item is tapped. */
		void menu(ChatHistoryActivity chat, View message, String item) throws Exception {
			// Held for the long-press timeout plus 100 ms.
			touch(chat, message, ViewConfiguration.getLongPressTimeout() + 100);
			FriendsServerTest.tapInDialog(item);
			// Waits for the menu to close.
			MessagingServerTest.until(() -> !ShadowDialog.getLatestDialog().isShowing());
		}

		/** The forward banner's picker: Carol and Dave tapped and confirmed; each gets its image. */
		void forwardToCarolAndDave(ChatHistoryActivity chat, int count, int images) throws Exception {
			TextView banner = MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class,
					app.getString(R.string.chathistory_menu_forward) + " (" + count + ")");
			assertNotNull(banner);
			touch(chat, banner, 50);
			// The picker the banner started, built from its intent.
			Activity picker = Robolectric.buildActivity(SelectChatInnerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			MessagingServerTest.until(() -> FriendsServerTest.shownList(picker.getWindow().getDecorView()) != null);
			for (String name : new String[] { "Carol", "Dave" }) {
				// Each name's row is touched to tick it.
				touch(picker, MessagingServerTest.find(FriendsServerTest.shownList(picker.getWindow().getDecorView()), TextView.class, name), 50);
			}
			touch(picker, picker.findViewById(R.id.bottom_button), 50);
			// Both logs must hold images images: 1 after the first forward, 2 after the second.
			MessagingServerTest.until(() -> images(carol) == images && images(dave) == images);
			assertEquals(images, images(carol));
			assertEquals(images, images(dave));
		}

		int images(ServerState.Account as) throws Exception {
			// Counts image messages in the whole log, so images from earlier forwards count too.
			int n = 0;
			for (IncomingCall message : fetched(server, as)) {
				n += message.contentType == ContentType.IMAGE ? 1 : 0;
			}
			return n;
		}

		@Test
		public void imageForwardedFromTheModeAndFromItsMenuReachesTwoFriends() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			carol = server.getState().createAccount(phone + "3", "JP", "Carol");
			dave = server.getState().createAccount(phone + "4", "JP", "Dave");
			addFriend(carol.mid);
			addFriend(dave.mid);
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			// The app binds its own file-store service; Robolectric binds only the services it is told of.
			ComponentName obs = new ComponentName(app, OBSApiService.class);
			// The binder of an OBSApiService built by Robolectric is registered for that
			// component, so the app's bindService gets it.
			shadowOf(app).setComponentNameAndServiceForBindService(obs,
					Robolectric.buildService(OBSApiService.class).create().get().onBind(new Intent().setComponent(obs)));
			Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
			new Canvas(bitmap).drawColor(Color.YELLOW);
			File file = new File(app.getCacheDir(), "sent.png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// The image goes out through OperationSender directly, not through the picker.
			OperationSender.getInstance().sendImage(Uri.fromFile(file), bob.mid, false, null);
			View list = chat.findViewById(R.id.square_history_message_list);
			MessagingServerTest.until(() -> latest(bob.mid) != null && latest(bob.mid).getStatus() == SendStatus.SENT
					&& list.findViewById(R.id.chathistory_image) != null);
			type(chat, "With a photo");
			// Waits for a newer, non-image message to be sent: the text.
			MessagingServerTest.until(() -> latest(bob.mid).getContentType() != ContentType.IMAGE && latest(bob.mid).getStatus() == SendStatus.SENT
					&& shown(chat).contains("With a photo"));
			shadowOf(app).clearNextStartedActivities();

			// The forward mode, started from the text: a tap on the image ticks it too.
			String forward = app.getString(R.string.chathistory_menu_forward);
			// Forward from the text's menu starts the mode with the text ticked.
			menu(chat, MessagingServerTest.find(list, TextView.class, "With a photo"), forward);
			// Tapping the image ticks it too, making two.
			touch(chat, list.findViewById(R.id.chathistory_image), 50);
			// Two ticked, and one image reaches each.
			forwardToCarolAndDave(chat, 2, 1);

			// The image's own menu: Forward starts the mode with the image ticked.
			MessagingServerTest.until(() -> MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, forward + " (2)") == null);
			menu(chat, list.findViewById(R.id.chathistory_image), forward);
			// One ticked, and each now has two images.
			forwardToCarolAndDave(chat, 1, 2);
		}
	}
	/** A sticker picked in the panel's grid and sent goes out once; a typed text after it alone, a blank send nothing. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class StickerSentOnce {
		@Test
		public void aSentStickerIsNotSentAgain() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
			NoticeServerTest.register("090-5555-0604", "Fay");
			assertNotNull(BitmapFactory.decodeFile(StickerFiles.getMainStickerFile(1L, 101).getAbsolutePath()));
			ServerState.Account bob = server.getState().createAccount("+81 90 7777 0604", "JP", "Bob");
			addFriend(bob.mid);
			ChatHistoryActivity chat = open(ChatHistoryRequest.forMid(bob.mid));
			touch(chat, chat.findViewById(R.id.chathistory_input_freecall), 50);
			ESKDialogView panel = MessagingServerTest.find(chat.getWindow().getDecorView(), ESKDialogView.class, null);
			// Closes the new user's preview guide first.
			touch(chat, panel.findViewById(R.id.sticker_preview_guide_button), 50);
			ViewGroup packages = (ViewGroup) panel.findViewById(R.id.packages_view);
			for (int i = 0; i < packages.getChildCount(); i++) {
				Object tag = packages.getChildAt(i).getTag();
				if (tag instanceof StickerSummary && ((StickerSummary) tag).packageId == 1L) {
					// Package 1's tab is clicked.
					packages.getChildAt(i).performClick();
				}
			}
			GridView grid = (GridView) panel.findViewById(R.id.grid_view_4);
			// Eight stickers.
			MessagingServerTest.until(() -> grid.getChildCount() == 8);
			// The grid shows several stickers a row.
			assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
			// Picks the first sticker; Send then sends it.
			touch(chat, grid.getChildAt(0), 50);
			View send = chat.findViewById(R.id.chathistory_input_button);
			touch(chat, send, 50);
			MessagingServerTest.until(() -> latest(bob.mid) != null && latest(bob.mid).getStatus() == SendStatus.SENT);
			assertEquals(ContentType.STICKER, latest(bob.mid).getContentType());
			// Its row, taller than the list above the open panel, shows whole down to its bottom.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			ChatHistoryListView list = chat.findViewById(R.id.square_history_message_list);
			// isAtBottom of the chat's own list view.
			assertTrue(list.isAtBottom());
			// A sticker and a text from the friend: the sticker's row, grown when its image came, and the text after it show.
			IncomingCall his = new IncomingCall();
			// alice's mid, taken from the sender of the first message in bob's log, her sticker.
			his.to = fetched(server, bob).get(0).from;
			his.contentType = ContentType.STICKER;
			his.contentMetadata = new HashMap<String, String>();
			// Package, sticker and version as strings under STKPKGID, STKID and STKVER.
			his.contentMetadata.put("STKPKGID", "1");
			his.contentMetadata.put("STKID", "102");
			his.contentMetadata.put("STKVER", "1");
			// The same object is sent again below with other ids.
			send(server, bob, his);
			FetchScheduler.scheduleFromConfig().requestNow();
			// Waits for two rows and the last one taller than the list.
			MessagingServerTest.until(() -> list.getCount() == 2 && list.getChildAt(list.getChildCount() - 1).getHeight() > list.getHeight());
			assertTrue(list.isAtBottom());
			textFrom(server, bob, his.to, "Bob: after my sticker");
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> list.getCount() == 3);
			assertTrue(list.isAtBottom());
			((EditText) chat.findViewById(R.id.chathistory_input_edittext)).setText("After the sticker");
			touch(chat, send, 50);
			// Four: her sticker, his sticker, his text, her text.
			MessagingServerTest.until(() -> fetched(server, bob).size() == 4);
			// A second send with the input now empty.
			touch(chat, send, 50);
			// Two seconds for any send it would start.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			MessagingServerTest.until(() -> "After the sticker".equals(latest(bob.mid).getPreview()));
			assertEquals("After the sticker", latest(bob.mid).getPreview());
			List<String> got = new ArrayList<String>();
			for (IncomingCall message : fetched(server, bob)) {
				got.add(message.contentType + ":" + message.text);
			}
			// The log's content types and texts in order; stickers carry no text, so "null". Only
			// four entries: the blank send added none.
			assertEquals("[STICKER:null, STICKER:null, NONE:Bob: after my sticker, NONE:After the sticker]", got.toString());
			// With the panel open again, his sticker of a package not on the phone: the balloon put
			// in place of its image shows whole at the list's bottom, and his text after it too.
			touch(chat, chat.findViewById(R.id.chathistory_input_freecall), 50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			assertTrue(list.isAtBottom());
			// A package that is not on the phone.
			his.contentMetadata.put("STKPKGID", "7301");
			his.contentMetadata.put("STKID", "730105");
			send(server, bob, his);
			FetchScheduler.scheduleFromConfig().requestNow();
			// Five rows, the last one visible at index 4, and its sticker view gone.
			MessagingServerTest.until(() -> list.getCount() == 5 && list.getLastVisiblePosition() == 4
					&& list.getChildAt(list.getChildCount() - 1).findViewById(R.id.chathistory_stickerView).getVisibility() == View.GONE);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			assertTrue(list.isAtBottom());
			textFrom(server, bob, his.to, "Bob: and this one?");
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> list.getCount() == 6);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			assertTrue(list.isAtBottom());
		}
	}

	/** A finger on the second of two photos opens the viewer on that photo, page 2 of 2; Save keeps it. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class SecondPhotoOpens extends Room {
		@Test
		public void theViewerOpensOnTheTappedPhoto() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			// The friend's own client uploads two photos by sequence; the store makes each his image message.
			for (int color : new int[] { Color.BLUE, Color.RED }) {
				Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
				new Canvas(bitmap).drawColor(color);
				// The upload path by sequence.
				HttpURLConnection c = (HttpURLConnection) new URL(server.getAddress() + "/talk/m/upload.nhn").openConnection();
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				c.setRequestProperty("X-Line-Access", bob.authToken);
				// Base64 JSON with reqseq 1 for blue and 2 for red, sent to alice's mid.
				c.setRequestProperty("x-obs-params", java.util.Base64.getEncoder().encodeToString(("{\"oid\":\"reqseq\",\"reqseq\":\"" + (color == Color.BLUE ? 1 : 2)
						+ "\",\"tomid\":\"" + alice.mid + "\",\"type\":\"image\"}").getBytes("UTF-8")));
				try (OutputStream o = c.getOutputStream()) {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
				}
				// 201 for each upload.
				assertEquals(201, c.getResponseCode());
			}
			FetchScheduler.scheduleFromConfig().requestNow();
			ViewGroup list = (ViewGroup) chat.findViewById(R.id.square_history_message_list);
			List<ImageView> photos = new ArrayList<ImageView>();
			MessagingServerTest.until(() -> {
				// Cleared each poll, so only this pass's photos count.
				photos.clear();
				for (int i = 0; i < list.getChildCount(); i++) {
					ImageView photo = (ImageView) list.getChildAt(i).findViewById(R.id.chathistory_image);
					// Shown and drawn with a width.
					if (photo != null && photo.isShown() && photo.getDrawable() != null && photo.getDrawable().getIntrinsicWidth() > 0) {
						photos.add(photo);
					}
				}
				// Both photos shown.
				return photos.size() == 2;
			});
			shadowOf(app).clearNextStartedActivities();
			// The second photo in list order.
			touch(chat, photos.get(1), 50);
			Intent viewer = shadowOf(app).getNextStartedActivity();
			assertEquals(ChatPhotoDetailActivity.class.getName(), viewer.getComponent().getClassName());
			Activity shown = Robolectric.buildActivity(ChatPhotoDetailActivity.class, viewer).setup().get();
			ViewPager pager = MessagingServerTest.find(shown.getWindow().getDecorView(), ViewPager.class, null);
			MessagingServerTest.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
			// Index 1 is page 2 of 2.
			assertEquals(1, pager.getCurrentItem());
			// A finger on the viewer's Save, then on the shown size: the photo lands in the pictures folder.
			View save = shown.findViewById(R.id.layout_save);
			MessagingServerTest.until(() -> save.isEnabled() && save.getHeight() > 0);
			File pictures = jp.quatenex.line.androig.common.util.io.AppStorage.getPhotoDirectory();
			// Files before the first save.
			int before = pictures.list().length;
			touch(shown, save, 50);
			// The standard size label with an empty argument, used as a prefix since the shown
			// label carries a size.
			String standard = app.getString(R.string.gallery_save_type_standard, "");
			TextView[] row = new TextView[1];
			MessagingServerTest.until(() -> {
				for (TextView t : FriendsServerTest.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
					// The last shown match wins.
					row[0] = t.isShown() && t.getText().toString().startsWith(standard) ? t : row[0];
				}
				return row[0] != null;
			});
			FriendsServerTest.tap(row[0]);
			// One more file.
			MessagingServerTest.until(() -> pictures.list().length == before + 1);
			assertEquals(before + 1, pictures.list().length);
			// Save, then "Original image": the photo is fetched and saved at its own size.
			List<String> saved = java.util.Arrays.asList(pictures.list());
			row[0] = null;
			MessagingServerTest.until(() -> {
				if (!ShadowDialog.getLatestDialog().isShowing()) {
					touch(shown, save, 50); // again where the screen was still busy with the first save
				}
				for (TextView t : FriendsServerTest.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
					String text = t.getText().toString();
					// Either "Original image" or the original size label's prefix.
					row[0] = t.isShown() && (text.equals(app.getString(R.string.gallery_original_image))
							|| text.startsWith(app.getString(R.string.gallery_save_type_original, ""))) ? t : row[0];
				}
				return row[0] != null;
			});
			FriendsServerTest.tap(row[0]);
			MessagingServerTest.until(() -> pictures.list().length == before + 2);
			File original = null;
			for (File file : pictures.listFiles()) {
				// The file not among saved is the original.
				original = saved.contains(file.getName()) ? original : file;
			}
			Bitmap bitmap = BitmapFactory.decodeFile(original.getPath());
			// Saved at 320 by 240, the photo's own size.
			assertEquals("320x240", bitmap.getWidth() + "x" + bitmap.getHeight());
		}
	}

	/** The friend's phone of ForwardImage: Alice's photo shows in its room and opens in the viewer. */
	abstract static class PhotoShows {
		void photoShowsAndOpens(String friend) throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			// ForwardImage's phone prefix, worked out again from its simple name.
			String phone = "+81 90 7777 " + Math.abs(ForwardImage.class.getSimpleName().hashCode() % 1000);
			// Looked up, not created: the server's state must already hold the accounts
			// ForwardImage made under this prefix; "1" is alice.
			ServerState.Account alice = server.getState().byPhone(phone + "1");
			// Signs in as the friend by suffix: "2" is bob in SentPhotoShows, "3" Carol in
			// ForwardedPhotoShows.
			MessagingServerTest.signIn(server.getState().byPhone(phone + friend));
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			FetchScheduler.scheduleFromConfig().requestNow();
			// Waits for alice's image message.
			MessagingServerTest.until(() -> ChatMediaServerTest.messageOf(alice.mid, ContentType.IMAGE) != null);
			ChatHistoryActivity chat = open(ChatHistoryRequest.forMid(alice.mid));
			View list = chat.findViewById(R.id.square_history_message_list);
			// A drawable width above 0 once the photo is loaded.
			MessagingServerTest.until(() -> ((ImageView) list.findViewById(R.id.chathistory_image)).getDrawable().getIntrinsicWidth() > 0);
			ImageView photo = (ImageView) list.findViewById(R.id.chathistory_image);
			assertTrue(photo.isShown() && photo.getDrawable().getIntrinsicWidth() > 0);
			shadowOf(app).clearNextStartedActivities();
			touch(chat, photo, 50);
			Intent viewer = shadowOf(app).getNextStartedActivity();
			assertEquals(ChatPhotoDetailActivity.class.getName(), viewer.getComponent().getClassName());
			Activity shown = Robolectric.buildActivity(ChatPhotoDetailActivity.class, viewer).setup().get();
			// The viewer's ZoomImageView must have a drawable.
			MessagingServerTest.until(() -> MessagingServerTest.find(shown.getWindow().getDecorView(), ZoomImageView.class, null) != null
					&& MessagingServerTest.find(shown.getWindow().getDecorView(), ZoomImageView.class, null).getDrawable() != null);
			assertNotNull(MessagingServerTest.find(shown.getWindow().getDecorView(), ZoomImageView.class, null).getDrawable());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class SentPhotoShows extends PhotoShows {
		@Test
		public void photoSentStraightShowsOnBobsPhone() throws Exception {
			// "2": bob's account.
			photoShowsAndOpens("2");
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ForwardedPhotoShows extends PhotoShows {
		@Test
		public void photoForwardedShowsOnCarolsPhone() throws Exception {
			// "3": Carol's account.
			photoShowsAndOpens("3");
		}
	}

	/**
	 * In a group's room a received text's time reads as a sent one's and stands out from the room's ground;
	 * after her own text there, the group's row in the chats tab names her ("You sent a message.").
	 */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class GroupOwnText extends Room {
		@Test
		public void aReceivedTimeReadsAsASentOneAndTheRowNamesHer() throws Exception {
			openRoomWithFriend().finish();
			List<Object> created = new ArrayList<Object>();
			CreateGroupOperation create = new CreateGroupOperation("Crew", new String[] { bob.mid }, GroupServerTest.into(created));
			OperationExecutor.getInstance().execute(create);
			MessagingServerTest.until(() -> !created.isEmpty());
			String groupId = create.getGroupId();
			AcceptGroupInvitationArgs accept = new AcceptGroupInvitationArgs();
			accept.groupId = groupId;
			assertNull(call(server, bob, "acceptGroupInvitation", accept, new AcceptGroupInvitationResult()).error);
			textFrom(server, bob, groupId, "The ferry leaves at six");
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> latest(groupId) != null);
			// The received time formatted as the room formats it, read before the room opens.
			String received = DateFormatter.formatTime(app, latest(groupId).getCreatedTime(), "");
			ChatHistoryActivity chat = open(ChatHistoryRequest.forGroup(groupId));
			MessagingServerTest.until(() -> shown(chat).contains("The ferry leaves at six"));
			// The first received time view in the room.
			TextView time = (TextView) chat.findViewById(R.id.time_text_3);
			assertEquals(received, time.getText().toString());
			View root = chat.getWindow().getDecorView();
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(shot));
			int[] at = new int[2];
			time.getLocationInWindow(at);
			// Sampled 2 px in from the right edge, halfway down.
			int ground = shot.getPixel(at[0] + time.getWidth() - 2, at[1] + time.getHeight() / 2);
			// Each luminance plus 0.05, and the larger over the smaller must reach 3: white on
			// black gives 1.05 / 0.05 = 21, luminances 0.3 and 0.05 give 0.35 / 0.1 = 3.5.
			float text = Color.luminance(time.getCurrentTextColor()) + 0.05f;
			float back = Color.luminance(ground) + 0.05f;
			assertTrue(Integer.toHexString(ground), Math.max(text, back) / Math.min(text, back) >= 3);

			say(chat, "On my way");
			MessagingServerTest.until(() -> "On my way".equals(latest(groupId).getPreview()) && latest(groupId).getStatus() == SendStatus.SENT);
			// BACK closes the room.
			chat.onBackPressed();
			Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createChatTabIntent(app)).setup().get();
			// The group's row names her send.
			MessagingServerTest.until(() -> MessagingServerTest.find(main.getWindow().getDecorView(), TextView.class, "You sent a message.") != null);
			assertNotNull(MessagingServerTest.find(main.getWindow().getDecorView(), TextView.class, "You sent a message."));
		}
	}

	/** The default skin on a screen the room's texts overfill. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp")
	public static class DefaultSkin extends Room {
		/** A group room fuller than the screen: every text, name, time and notice it shows reads at 4.5:1 on what is drawn behind it. */
		@Test
		public void everyTextReadsOnWhatIsBehindIt() throws Exception {
			openRoomWithFriend().finish();
			List<Object> created = new ArrayList<Object>();
			CreateGroupOperation create = new CreateGroupOperation("Crew", new String[] { bob.mid }, GroupServerTest.into(created));
			OperationExecutor.getInstance().execute(create);
			MessagingServerTest.until(() -> !created.isEmpty());
			AcceptGroupInvitationArgs accept = new AcceptGroupInvitationArgs();
			// The group's id goes on the args and is read back from them below.
			accept.groupId = create.getGroupId();
			assertNull(call(server, bob, "acceptGroupInvitation", accept, new AcceptGroupInvitationResult()).error);
			for (int i = 1; i <= 8; i++) {
				textFrom(server, bob, accept.groupId, "Oars out " + i);
			}
			FetchScheduler.scheduleFromConfig().requestNow();
			// Waits until the newest stored message is "Oars out 8".
			MessagingServerTest.until(() -> latest(accept.groupId) != null && "Oars out 8".equals(latest(accept.groupId).getPreview()));
			ChatHistoryActivity chat = open(ChatHistoryRequest.forGroup(accept.groupId));
			MessagingServerTest.until(() -> shown(chat).contains("Oars out 8"));
			View root = chat.getWindow().getDecorView();
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(shot));
			View list = chat.findViewById(R.id.square_history_message_list);
			int[] in = new int[2];
			// The list's position in the window.
			list.getLocationInWindow(in);
			int checked = 0;
			for (TextView shown : FriendsServerTest.findAll(list, TextView.class)) {
				int[] at = new int[2];
				shown.getLocationInWindow(at);
				// Skips hidden and empty texts and those not wholly inside the list's height.
				if (!shown.isShown() || shown.getText().length() == 0 || at[1] < in[1] || at[1] + shown.getHeight() > in[1] + list.getHeight()) {
					continue;
				}
				// Sampled 6 px in from the right edge, 1 px below the top.
				int ground = shot.getPixel(at[0] + shown.getWidth() - 6, at[1] + 1);
				double contrast = android.support.v4.graphics.ColorUtils.calculateContrast(shown.getCurrentTextColor(), ground);
				assertTrue(shown.getText() + " " + Integer.toHexString(ground) + " " + contrast, contrast >= 4.5);
				checked++;
			}
			// More than ten: the eight texts alone do not reach it, so other shown texts must be
			// checked too.
			assertTrue(checked > 10);
		}
	}

	/** In a one-to-one chat and a group room, her texts, sticker and photo with their times lie in the right part, his in the left. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp")
	public static class Sides extends Room {
		@Test
		public void sentRowsLieRightAndReceivedOnesLeft() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			View list = chat.findViewById(R.id.square_history_message_list);
			String long1 = "Scraping the gig's hull at the boathouse all afternoon, then tarring the seams before the evening tide comes in";
			textFrom(server, bob, alice.mid, long1);
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> shown(chat).contains(long1));
			// Received: left, with time_text_3.
			lies(list, MessagingServerTest.find(list, TextView.class, long1), R.id.time_text_3, false);
			String long2 = "Oars shipped, the rudder lines coiled and the bailer stowed under the stern seat before the crew walks up";
			for (String text : new String[] { "On the slip", long2 }) {
				say(chat, text);
				MessagingServerTest.until(() -> text.equals(latest(bob.mid).getPreview()) && latest(bob.mid).getStatus() == SendStatus.SENT
						&& MessagingServerTest.find(list, TextView.class, text) != null);
				// Sent: right, with chat_msg_time.
				lies(list, MessagingServerTest.find(list, TextView.class, text), R.id.chat_msg_time, true);
			}
			touch(chat, chat.findViewById(R.id.chathistory_input_freecall), 50);
			ESKDialogView panel = MessagingServerTest.find(chat.getWindow().getDecorView(), ESKDialogView.class, null);
			StickerInfo sticker = new StickerInfo();
			sticker.setPackageId(1L);
			sticker.setStickerId(101L);
			sticker.setTimestamp(100L);
			// A sticker of package 1, id 101, handed to the panel's listener.
			panel.eventListener.onClickSticker(sticker);
			MessagingServerTest.until(() -> latest(bob.mid).getContentType() == ContentType.STICKER && latest(bob.mid).getStatus() == SendStatus.SENT
					&& list.findViewById(R.id.chathistory_stickerView) != null);
			lies(list, list.findViewById(R.id.chathistory_stickerView), R.id.chat_msg_time, true);

			// her photo, picked from the plus menu's gallery
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			touch(chat, chat.findViewById(R.id.chathistory_input_menu), 50);
			MessagingServerTest.until(() -> MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.gallery_string)) != null);
			touch(chat, MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.gallery_string)), 50);
			Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
			// The file behind the photo Uri.
			File file = new File(GroupHomeServerTest.photo("sides.jpg", Color.BLUE).getPath());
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
			MessagingServerTest.until(() -> latest(bob.mid).getContentType() == ContentType.IMAGE && latest(bob.mid).getStatus() == SendStatus.SENT
					&& list.findViewById(R.id.chathistory_image) != null && list.findViewById(R.id.chathistory_image).isShown());
			// Her photo lies right.
			lies(list, list.findViewById(R.id.chathistory_image), R.id.chat_msg_time, true);

			// a group room: his text at the left, hers at the right
			List<Object> created = new ArrayList<Object>();
			CreateGroupOperation create = new CreateGroupOperation("Crew", new String[] { bob.mid }, GroupServerTest.into(created));
			OperationExecutor.getInstance().execute(create);
			MessagingServerTest.until(() -> !created.isEmpty());
			AcceptGroupInvitationArgs accept = new AcceptGroupInvitationArgs();
			accept.groupId = create.getGroupId();
			assertNull(call(server, bob, "acceptGroupInvitation", accept, new AcceptGroupInvitationResult()).error);
			textFrom(server, bob, accept.groupId, "Tide turns at four");
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> latest(accept.groupId) != null && "Tide turns at four".equals(latest(accept.groupId).getPreview()));
			ChatHistoryActivity room = open(ChatHistoryRequest.forGroup(accept.groupId));
			View rows = room.findViewById(R.id.square_history_message_list);
			MessagingServerTest.until(() -> shown(room).contains("Tide turns at four"));
			// His group text lies left.
			lies(rows, MessagingServerTest.find(rows, TextView.class, "Tide turns at four"), R.id.time_text_3, false);
			say(room, "Coming down now");
			MessagingServerTest.until(() -> "Coming down now".equals(latest(accept.groupId).getPreview()) && latest(accept.groupId).getStatus() == SendStatus.SENT
					&& MessagingServerTest.find(rows, TextView.class, "Coming down now") != null);
			lies(rows, MessagingServerTest.find(rows, TextView.class, "Coming down now"), R.id.chat_msg_time, true);
		}

		/** The content and its row's time, once shown, lie in the list's right part (sent) or left part (received). */
		static void lies(View list, View content, int time, boolean right) throws Exception {
			// Climbs to the row, the list's direct child.
			View row = content;
			while (row.getParent() != list) {
				row = (View) row.getParent();
			}
			// The row's time view.
			View clock = row.findViewById(time);
			// Waits until shown and laid out.
			MessagingServerTest.until(() -> clock.isShown() && clock.getWidth() > 0);
			for (View view : new View[] { content, clock }) {
				int[] at = new int[2];
				view.getLocationInWindow(at);
				int[] in = new int[2];
				list.getLocationInWindow(in);
				// The left edge relative to the list.
				int left = at[0] - in[0];
				int middle = left + view.getWidth() / 2;
				String where = view + " at " + left + ".." + (left + view.getWidth()) + " of " + list.getWidth();
				// In a 1080 px list, a sent view at 600..1000 has its middle 800 > 540 and passes;
				// a received one at 40..500 has its middle 270 < 540 and its left 40 < 270.
				assertTrue(where, right ? middle > list.getWidth() / 2 && left > 0 : middle < list.getWidth() / 2 && left < list.getWidth() / 4);
			}
		}
	}

	/** A friend's photo, held and Forward picked: the store finds it by its message's id, and the forward mode starts with it ticked. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ForwardReceivedPhoto extends Room {
		@Test
		public void aFriendsPhotoIsTickedForForwarding() throws Exception {
			ChatHistoryActivity chat = openRoomWithFriend();
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			// The app binds its own file-store service; Robolectric binds only the services it is told of.
			ComponentName obs = new ComponentName(app, OBSApiService.class);
			shadowOf(app).setComponentNameAndServiceForBindService(obs,
					Robolectric.buildService(OBSApiService.class).create().get().onBind(new Intent().setComponent(obs)));
			// The friend's own client uploads a photo by sequence; the store makes it his image message.
			Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
			new Canvas(bitmap).drawColor(Color.GREEN);
			HttpURLConnection c = (HttpURLConnection) new URL(server.getAddress() + "/talk/m/upload.nhn").openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("X-Line-Access", bob.authToken);
			// Base64 JSON with reqseq 1, sent to alice's mid.
			c.setRequestProperty("x-obs-params", java.util.Base64.getEncoder().encodeToString(("{\"oid\":\"reqseq\",\"reqseq\":\"1\",\"tomid\":\""
					+ alice.mid + "\",\"type\":\"image\"}").getBytes("UTF-8")));
			try (OutputStream o = c.getOutputStream()) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
			}
			assertEquals(201, c.getResponseCode());
			FetchScheduler.scheduleFromConfig().requestNow();
			View list = chat.findViewById(R.id.square_history_message_list);
			// Waits for the photo to load.
			MessagingServerTest.until(() -> ((ImageView) list.findViewById(R.id.chathistory_image)).getDrawable().getIntrinsicWidth() > 0);
			String forward = app.getString(R.string.chathistory_menu_forward);
			// Held for the long-press timeout plus 100 ms.
			touch(chat, list.findViewById(R.id.chathistory_image), ViewConfiguration.getLongPressTimeout() + 100);
			FriendsServerTest.tapInDialog(forward);
			// The banner "(1)" means the photo is ticked.
			MessagingServerTest.until(() -> MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, forward + " (1)") != null);
			assertNotNull(MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, forward + " (1)"));
		}
	}
}
