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
import android.content.Context;
import android.content.DialogInterface;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import jp.quatenex.line.androig.activity.callhistory.CallHistoryListView;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.schemeservice.LineCallSchemeServiceActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.freecall.FreeCallActivity;
import jp.quatenex.line.androig.groupcall.GroupCallActivity;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.paidcall.PaidCallMainActivity;
import jp.quatenex.line.androig.paidcall.activity.AgreementActivity;
import jp.quatenex.line.androig.paidcall.activity.ChargeActivity;
import jp.quatenex.line.androig.paidcall.activity.PaidCallActivity;
import jp.quatenex.line.androig.paidcall.activity.PaidCallSettingActivity;
import jp.quatenex.line.androig.paidcall.activity.RedeemActivity;
import jp.quatenex.line.androig.ringtone.activity.RingtoneSettingActivity;

import localserver.CallCalls;
import localserver.LocalServer;
import localserver.ServerState;

import unnamed.AbstractReceiveOperation;
import unnamed.AcceptGroupInvitationArgs;
import unnamed.AcceptGroupInvitationResult;
import unnamed.AccountSession;
import unnamed.AcquireCallRouteArgs;
import unnamed.AcquireCallRouteResult;
import unnamed.AddContactOperation;
import unnamed.AuthErrorCache;
import unnamed.BlockStatus;
import unnamed.CallHistoryHelper;
import unnamed.CallHistoryType;
import unnamed.CallInfoFactory;
import unnamed.CallLogger;
import unnamed.CallRecord;
import unnamed.CallRecordDao;
import unnamed.ChatKind;
import unnamed.ContactCache;
import unnamed.ContactDao;
import unnamed.ContentType;
import unnamed.CreateGroupOperation;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.GetGroupCallArgs;
import unnamed.GetGroupCallResult;
import unnamed.FreeCallController;
import unnamed.GroupCallController;
import unnamed.GetSettingsAttributes2Args;
import unnamed.GetSettingsAttributes2Result;
import unnamed.IncomingCall;
import unnamed.Localization;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.PaidCallPrefs;
import unnamed.ReceiveMessageHandler;
import unnamed.RequestType3;
import unnamed.SettingAttribute;
import unnamed.SettingsStore;
import unnamed.VoipInfo;
import unnamed.ViewIds5;
import unnamed.VoipStatus;

/**
 * Calls against the local server: a free call to a friend goes through the server's route to the
 * call engine and ends in the call history; the call tab lists calls and calls back (a video call by
 * video); a paid call checks the number, and call credit comes from a voucher the server holds; the
 * ringtone list and the call settings opened from the settings list; a group call started from a
 * group's room reaches the call engine with the server's group call route, the server holds the
 * group's call until its last member leaves, and the next call connects too. The call screens' buttons show
 * and take a finger; an incoming call is accepted, another rejected, by a finger's slide.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ CallServerTest.FreeCall.class, CallServerTest.CallTab.class, CallServerTest.PaidCall.class,
		CallServerTest.Ringtone.class, CallServerTest.GroupCall.class, CallServerTest.Incoming.class,
		CallServerTest.Cancelled.class, CallServerTest.Currency.class, CallServerTest.VideoCall.class,
		CallServerTest.VideoMute.class, CallServerTest.ChatLines.class, CallServerTest.PaidCallNewCallee.class,
		CallServerTest.GroupCallNewGroup.class })
public class CallServerTest {

	/** Starts the app as the account (its mid, token, phone and region stored), on Wi-Fi; the main screen. */
	static Activity signIn(ServerState.Account account) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.READ_CONTACTS");
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_MID, account.mid);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_AUTH_KEY, account.authToken);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_PHONE, account.phone);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_REGION, account.region);
		GeneralKeyValueCache.setBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, true);
		AccountSession.getInstance().refresh();
		AuthErrorCache.getInstance().reset();
		Activity main = StartApp.launch();
		while (shadowOf(app).getNextStartedActivity() != null) {
		}
		return main;
	}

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

	static List<CallRecord> history() {
		List<CallRecord> records = new ArrayList<CallRecord>();
		Cursor cursor = CallRecordDao.queryAll();
		while (cursor.moveToNext()) {
			records.add(new CallRecord(cursor));
		}
		cursor.close();
		return records;
	}

	/** The activity an intent names, created as Android does (one finishing in onCreate goes no further). */
	static Activity open(Intent intent) throws Exception {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create();
		if (!controller.get().isFinishing()) {
			controller.start().postCreate(null).resume().visible();
		}
		return controller.get();
	}

	/** A finger's tap at the middle of the view, dispatched from its window's root as the screen does. */
	static void tap(View view) {
		// Scrolled into sight first, as a finger would.
		view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger's slide from the middle of the view by dx pixels (down, moves, up); the button's animations run out. */
	static void slide(View view, float dx) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int step = 1; step <= 10; step++) {
			view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x + dx * step / 10, y, 0));
		}
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 250, MotionEvent.ACTION_UP, x + dx, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
	}

	/** Each button shows: it draws art (a background or an image), has a size and lies inside its window. */
	static void visible(View... buttons) {
		for (View button : buttons) {
			int[] at = new int[2];
			button.getLocationInWindow(at);
			View window = button.getRootView();
			assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
			assertTrue(at[0] >= 0 && at[1] >= 0 && at[0] + button.getWidth() <= window.getWidth()
					&& at[1] + button.getHeight() <= window.getHeight());
			assertTrue(button.getBackground() != null
					|| button instanceof android.widget.ImageView && ((android.widget.ImageView) button).getDrawable() != null);
		}
	}

	/** The settings list (as the more tab opens it), its row titled title tapped; the page it opens. */
	static Activity settingsPage(String title) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity settings = Robolectric.buildActivity(SettingsBaseFragmentActivity.class,
				new Intent(app, SettingsBaseFragmentActivity.class).putExtra("extra_id", 3)).setup().get();
		View row = MoreTabServerTest.row(settings, title);
		while (shadowOf(app).getNextStartedActivity() != null) {
		}
		tap(row);
		return open(shadowOf(app).getNextStartedActivity());
	}

	/** The Chats tab (as the main screen opens it): a row's last message holding words, as shown, draws no raw sticon code. */
	static void chatsRowReads(String words) throws Exception {
		Activity chats = Robolectric.buildActivity(MainActivity.class,
				MainActivity.createChatTabIntent(RuntimeEnvironment.getApplication())).setup().get();
		TextView[] row = new TextView[1];
		MessagingServerTest.until(() -> (row[0] = showing(chats.getWindow().getDecorView(), words)) != null);
		String shown = row[0].getText().toString();
		assertTrue(shown, shown.contains(words) && shown.codePoints().noneMatch(c -> c >= 0x100000));
	}

	static TextView showing(View view, String words) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(words)) {
			return (TextView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TextView found = showing(((ViewGroup) view).getChildAt(i), words);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** A friend's own client makes a free call to the account; the caller's route token. */
	static String friendCalls(LocalServer server, ServerState.Account from, String to) throws Exception {
		AcquireCallRouteArgs args = new AcquireCallRouteArgs();
		args.to = to;
		return ChatRoomServerTest.call(server, from, "acquireCallRoute", args, new AcquireCallRouteResult()).success.get(0);
	}

	/** The incoming call screen the app starts, created; once the call engine offers the call (it rings). */
	static FreeCallActivity ringing() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent[] started = new Intent[1];
		MessagingServerTest.until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
				&& FreeCallActivity.class.getName().equals(started[0].getComponent().getClassName()));
		FreeCallActivity call = Robolectric.buildActivity(FreeCallActivity.class, started[0]).setup().get();
		MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_INCOMING_ENABLED);
		assertEquals(VoipStatus.STATUS_INCOMING_ENABLED, VoipInfo.getStatus());
		return call;
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class FreeCall {
		@Test
		public void callToFriendReachesEngineAndEndsInHistory() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 5710 0001", "JP", "Carol");
			ServerState.Account b = server.getState().createAccount("+81 90 5710 0002", "JP", "Dave");
			Application app = RuntimeEnvironment.getApplication();
			Activity main = signIn(a);
			addFriend(b.mid);

			// As a friend's profile (voice call) and the chat's call button start it.
			assertTrue(CallHistoryHelper.startFreeCall(main, b.mid, false));
			Intent intent = shadowOf(app).getNextStartedActivity();
			assertEquals(FreeCallActivity.class.getName(), intent.getComponent().getClassName());
			FreeCallActivity call = Robolectric.buildActivity(FreeCallActivity.class, intent).setup().get();
			// The server's route reached the call engine: the call rings out.
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_OUTGOING_START);
			assertEquals(VoipStatus.STATUS_OUTGOING_START, VoipInfo.getStatus());
			assertEquals("Dave", ((TextView) call.findViewById(R.id.voipcall_target_name)).getText().toString());

			visible(call.findViewById(R.id.voipcall_mute_btn), call.findViewById(R.id.voipcall_speaker_btn),
					call.findViewById(R.id.voipcall_outgoing_center_btn), call.findViewById(R.id.voipcall_end_btn));

			// A finger on the mute button mutes the call.
			tap(call.findViewById(R.id.voipcall_mute_btn));
			assertTrue(FreeCallController.getInstance().isMicMuted() && call.findViewById(R.id.voipcall_mute_btn).isSelected());

			// Hung up (a finger on the end button) before Dave answered: the server's call message records a cancelled call.
			tap(call.findViewById(R.id.voipcall_end_btn));
			MessagingServerTest.until(() -> history().size() == 1);
			CallRecord record = history().get(0);
			assertEquals(b.mid, record.mid);
			assertEquals(CallHistoryType.VOICE_CANCELLED, record.callType);
			// The caller's chat with Dave holds the call's row as the friend's does.
			MessagingServerTest.until(() -> ChatRoomServerTest.latest(b.mid) != null);
			assertEquals(ContentType.CALL, ChatRoomServerTest.latest(b.mid).getContentType());

			// No such user: the server refuses the route and the call screen says so.
			while (shadowOf(app).getNextStartedActivity() != null) {
			}
			assertTrue(CallHistoryHelper.startFreeCall(main, "u00000000000000000000000000000000", false));
			Robolectric.buildActivity(FreeCallActivity.class, shadowOf(app).getNextStartedActivity()).setup();
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_REGISTER_ERROR);
			assertEquals(VoipStatus.STATUS_REGISTER_ERROR, VoipInfo.getStatus());
			assertEquals(1, history().size());
			// The Chats tab's row for Dave reads the call's words, no sticon code drawn as boxes before them.
			chatsRowReads("Canceled voice call");
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Incoming {
		@Test
		public void friendsCallRingsAndAcceptingReachesEngine() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7150 0001", "JP", "Nadia");
			ServerState.Account b = server.getState().createAccount("+81 90 7150 0002", "JP", "Oscar");
			signIn(a);
			addFriend(b.mid);

			// Oscar calls: the call comes on the operation stream and the incoming call screen rings.
			friendCalls(server, b, a.mid);
			FreeCallActivity call = ringing();
			assertEquals("Oscar", ((TextView) call.findViewById(R.id.voipcall_target_name)).getText().toString());
			View accept = call.findViewById(R.id.voipcall_receive_button_group_view).findViewById(R.id.accept_button);
			View arrow = call.findViewById(R.id.voipcall_receive_button_group_view).findViewById(R.id.call_button_arrow);
			visible(accept, call.findViewById(R.id.voipcall_receive_button_group_view).findViewById(R.id.reject_button), arrow);
			// Its slide arrow shows between them, animated.
			assertTrue(((android.graphics.drawable.AnimationDrawable) ((android.widget.ImageView) arrow).getDrawable()).isRunning());

			// Accepted by a finger sliding the button right: the call engine answers the server's route and the
			// call connects; seconds later it is still on, the call screen counting its time.
			slide(accept, 120);
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_ONCALLING);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
			assertEquals(VoipStatus.STATUS_ONCALLING, VoipInfo.getStatus());
			assertTrue(((TextView) call.findViewById(R.id.voipcall_status_msg)).getText().toString().matches("0:0[3-9]"));

			// A finger on hide leaves the call screen while the call goes on; back on it (as its ongoing
			// notification opens it), a finger on the end button ends the call, which the history keeps.
			tap(call.findViewById(R.id.voipcall_hide_btn));
			assertTrue(call.isFinishing());
			assertEquals(VoipStatus.STATUS_ONCALLING, VoipInfo.getStatus());
			FreeCallActivity back = Robolectric.buildActivity(FreeCallActivity.class,
					FreeCallActivity.createNotificationIntent(RuntimeEnvironment.getApplication(), b.mid)).setup().get();
			assertTrue(history().isEmpty());
			tap(back.findViewById(R.id.voipcall_end_btn));
			MessagingServerTest.until(() -> history().size() == 1);
			assertEquals(b.mid, history().get(0).mid);
			assertEquals(CallHistoryType.VOICE_INCOMING, history().get(0).callType);

			// Oscar calls again: rejected by a finger sliding the reject button left.
			friendCalls(server, b, a.mid);
			FreeCallActivity again = ringing();
			// A slide of the accept button that the system cancels midway puts the button back and
			// shows its arrow again; the call still rings.
			View accept2 = again.findViewById(R.id.voipcall_receive_button_group_view).findViewById(R.id.accept_button);
			View arrow2 = again.findViewById(R.id.voipcall_receive_button_group_view).findViewById(R.id.call_button_arrow);
			float startX = accept2.getX();
			int[] at = new int[2];
			accept2.getLocationInWindow(at);
			float x = at[0] + accept2.getWidth() / 2f;
			float y = at[1] + accept2.getHeight() / 2f;
			long down = SystemClock.uptimeMillis();
			accept2.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
			for (int step = 1; step <= 4; step++) {
				accept2.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x + step * 10, y, 0));
			}
			assertTrue(accept2.getX() > startX && arrow2.getVisibility() != View.VISIBLE);
			accept2.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_CANCEL, x + 40, y, 0));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(startX, accept2.getX(), 0.5f);
			assertEquals(View.VISIBLE, arrow2.getVisibility());
			assertEquals(VoipStatus.STATUS_INCOMING_ENABLED, VoipInfo.getStatus());
			slide(again.findViewById(R.id.voipcall_receive_button_group_view).findViewById(R.id.reject_button), -120);
			MessagingServerTest.until(() -> history().size() == 2);
			assertEquals(CallHistoryType.VOICE_REJECTED, history().get(0).callType);
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Cancelled {
		@Test
		public void callsEndedByTheFriendEndOnThePhone() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7160 0001", "JP", "Petra");
			ServerState.Account b = server.getState().createAccount("+81 90 7160 0002", "JP", "Quinn");
			Activity main = signIn(a);
			// the server's configuration, as the registration's sync fetches it
			Localization.fetchLocalization();
			addFriend(b.mid);
			String token = friendCalls(server, b, a.mid);
			FreeCallActivity call = ringing();

			// Quinn hangs up first: his call engine reports the end to his route.
			HttpURLConnection end = (HttpURLConnection) new URL(server.getAddress() + "/amp/end?token=" + token
					+ "&reason=AMP_TERM_CALL_THIS&duration=0&media=A").openConnection();
			end.setRequestMethod("POST");
			assertEquals(200, end.getResponseCode());
			MessagingServerTest.until(() -> call.isFinishing());
			assertTrue(call.isFinishing());
			MessagingServerTest.until(() -> history().size() == 1);
			assertEquals(CallHistoryType.VOICE_MISSED, history().get(0).callType);
			// the missed call raises the calls tab's badge
			assertEquals(1, CallHistoryHelper.getBadgeCount());

			// Quinn calls again, the call is accepted by a finger and Quinn hangs up: the call screen closes on
			// the phone, the history keeps the call.
			String again = friendCalls(server, b, a.mid);
			FreeCallActivity incoming = ringing();
			slide(incoming.findViewById(R.id.voipcall_receive_button_group_view).findViewById(R.id.accept_button), 120);
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_ONCALLING);
			endsOnTheFriendsSide(server, again, incoming);
			assertEquals(CallHistoryType.VOICE_INCOMING, history().get(0).callType);

			// The phone calls Quinn, he answers and then hangs up: the same.
			assertTrue(CallHistoryHelper.startFreeCall(main, b.mid, false));
			FreeCallActivity outgoing = Robolectric.buildActivity(FreeCallActivity.class,
					shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_OUTGOING_START);
			String answering = ChatRoomServerTest.operations(server, b, RequestType3.NOTIFIED_RECEIVED_CALL).get(0).param2;
			HttpURLConnection answer = (HttpURLConnection) new URL(server.getAddress() + "/amp/answer?token=" + answering).openConnection();
			answer.setRequestMethod("POST");
			assertEquals(200, answer.getResponseCode());
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_ONCALLING);
			endsOnTheFriendsSide(server, answering, outgoing);
			assertEquals(CallHistoryType.VOICE_OUTGOING, history().get(0).callType);
		}

		/** The friend's call engine reports the connected call's end: the phone's call screen closes and the history gains its row. */
		static void endsOnTheFriendsSide(LocalServer server, String token, FreeCallActivity call) throws Exception {
			int rows = history().size();
			HttpURLConnection end = (HttpURLConnection) new URL(server.getAddress() + "/amp/end?token=" + token
					+ "&reason=AMP_TERM_CALL_THIS&duration=3000&media=A").openConnection();
			end.setRequestMethod("POST");
			assertEquals(200, end.getResponseCode());
			MessagingServerTest.until(() -> call.isFinishing() && history().size() == rows + 1);
			assertTrue(call.isFinishing());
			assertEquals(rows + 1, history().size());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class CallTab {
		@Test
		public void listsCallsWithDurationsAndCallsBack() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7120 0001", "JP", "Kate");
			ServerState.Account b = server.getState().createAccount("+81 90 7120 0002", "JP", "Liam");
			Application app = RuntimeEnvironment.getApplication();
			signIn(a);
			addFriend(b.mid);
			// A friend's stored status (asked of the friends area): the call back is offered to friends.
			ContactDao.updateStatus(DatabaseManager.getWritableDatabase2(DbType.MAIN), b.mid, BlockStatus.NORMAL);
			ContactCache.getInstance().evict(b.mid);

			// The call message of a 65 s call from Liam, as the receive operation hands it on.
			IncomingCall message = new IncomingCall();
			message.id = "9001";
			message.from = b.mid;
			message.to = a.mid;
			message.toType = ChatKind.USER;
			message.contentType = ContentType.CALL;
			message.createdTime = System.currentTimeMillis() - 60000;
			message.contentMetadata = new HashMap<String, String>();
			message.contentMetadata.put("TYPE", "A");
			message.contentMetadata.put("RESULT", "NORMAL");
			message.contentMetadata.put("DURATION", "65000");
			ReceiveMessageHandler.handleReceivedMessage(message, message.createdTime, false, b.mid,
					ReceiveMessageHandler.getChatForReceive(ChatKind.USER, b.mid));

			Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createCallTabIntent(app)).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(main.getWindow().getDecorView(), CallHistoryListView.class, null)
					.getChildCount() == 1);
			View row = MessagingServerTest.find(main.getWindow().getDecorView(), CallHistoryListView.class, null).getChildAt(0);
			assertNotNull(MessagingServerTest.find(row, TextView.class, "Liam"));
			assertNotNull(MessagingServerTest.find(row, TextView.class, "1:05"));

			// The tab's menu button lies on the 320 dp screen: a finger opens its menu, whose entry says what its confirm does.
			View menu = MessagingServerTest.find(main.getWindow().getDecorView(), Button.class, "\u22ee");
			visible(menu);
			tap(menu);
			View entry = MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class,
					"Mark missed calls as seen");
			android.app.Dialog options = ShadowDialog.getLatestDialog();
			tap(entry);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
			assertTrue(ShadowDialog.getLatestDialog() != options && ShadowDialog.getLatestDialog().isShowing());
			assertNotNull(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class,
					"Mark missed calls as seen"));

			while (shadowOf(app).getNextStartedActivity() != null) {
			}
			row.findViewById(2131690222).performClick();
			Intent callBack = shadowOf(app).getNextStartedActivity();
			assertEquals(FreeCallActivity.class.getName(), callBack.getComponent().getClassName());
			assertEquals(b.mid, callBack.getStringExtra("VOIP_MID"));
			// The call back goes through the server's route to the call engine.
			Robolectric.buildActivity(FreeCallActivity.class, callBack).setup();
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_OUTGOING_START);
			assertEquals(VoipStatus.STATUS_OUTGOING_START, VoipInfo.getStatus());
			assertEquals(b.mid, VoipInfo.getTargetMid());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class PaidCall {
		@Test
		public void numberIsCheckedAndVoucherAddsCredit() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7130 0001", "JP", "Jack");
			Application app = RuntimeEnvironment.getApplication();
			// the device has the store's billing service (the unpaid stand-in answers for it)
			Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
			ResolveInfo store = new ResolveInfo();
			store.serviceInfo = new ServiceInfo();
			store.serviceInfo.packageName = "com.android.vending";
			store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
			shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, store);
			shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName("com.android.vending",
					"com.android.vending.billing.InAppBillingService"), new Binder());
			Activity main = signIn(a);
			Localization.fetchLocalization();

			// The first paid call asks for the terms (the screen hands over and finishes in onCreate);
			// agreeing goes on to the keypad.
			assertTrue(open(PaidCallMainActivity.createIntent(main, "", "", false)).isFinishing());
			Activity terms = open(shadowOf(app).getNextStartedActivity());
			assertEquals(AgreementActivity.class, terms.getClass());
			MessagingServerTest.find(terms.getWindow().getDecorView(), Button.class, app.getString(android.R.string.ok)).performClick();
			Activity keypad = open(shadowOf(app).getNextStartedActivity());
			assertEquals(PaidCallMainActivity.class, keypad.getClass());
			assertFalse(keypad.isFinishing());
			EditText number = (EditText) keypad.findViewById(R.id.input_number_edit);
			MessagingServerTest.until(() -> "+81".equals(number.getText().toString()));

			// Only the country code: no call.
			tap(keypad.findViewById(R.id.call_layout));
			assertNull(shadowOf(app).getNextStartedActivity());

			View keys = keypad.findViewById(R.id.keypad_button_view);
			for (char digit : "0312345678".toCharArray()) {
				View key = MessagingServerTest.find(keys, TextView.class, String.valueOf(digit));
				while (!key.hasOnClickListeners()) {
					key = (View) key.getParent();
				}
				key.performClick();
			}
			tap(keypad.findViewById(R.id.call_layout));
			Intent paid = shadowOf(app).getNextStartedActivity();
			assertEquals("+810312345678", paid.getStringExtra("phone_number"));
			open(paid);
			// The server's route for the number reached the call engine.
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_OUTGOING_START);
			assertEquals(VoipStatus.STATUS_OUTGOING_START, VoipInfo.getStatus());

			// Credit: none yet, and the products on sale.
			Activity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(charge.getWindow().getDecorView(), TextView.class, "0") != null
					&& MessagingServerTest.find(charge.getWindow().getDecorView(), Button.class, "100 credits, 1.00 USD") != null);
			assertNotNull(MessagingServerTest.find(charge.getWindow().getDecorView(), Button.class, "500 + 50 credits, 5.00 USD"));
			// Buying one goes to the store's billing, which answers unpaid: no credit is added.
			MessagingServerTest.find(charge.getWindow().getDecorView(), Button.class, "100 credits, 1.00 USD").performClick();
			MessagingServerTest.until(() -> ShadowToast.getTextOfLatestToast() != null);
			assertEquals("Unable to buy item (response: 3:Billing Unavailable)", ShadowToast.getTextOfLatestToast());

			// A serial the server does not hold is refused; its voucher is redeemed.
			Activity redeem = Robolectric.buildActivity(RedeemActivity.class, RedeemActivity.createIntent(app, "NOPE00000000")).setup().get();
			MessagingServerTest.find(redeem.getWindow().getDecorView(), Button.class, "Redeem").performClick();
			MessagingServerTest.until(() -> "The voucher could not be redeemed.".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals("The voucher could not be redeemed.", ShadowToast.getTextOfLatestToast());
			String serial = CallCalls.issueVoucher("Welcome credit", 300);
			Activity redeem2 = Robolectric.buildActivity(RedeemActivity.class, RedeemActivity.createIntent(app, serial)).setup().get();
			MessagingServerTest.find(redeem2.getWindow().getDecorView(), Button.class, "Redeem").performClick();
			MessagingServerTest.until(() -> redeem2.isFinishing());
			Activity charge2 = Robolectric.buildActivity(ChargeActivity.class).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(charge2.getWindow().getDecorView(), TextView.class,
					"300\nWelcome credit: 300 credits") != null);

			// A tel: link (calls offered by the server's configuration) reaches the keypad with its number.
			while (shadowOf(app).getNextStartedActivity() != null) {
			}
			assertTrue(open(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:+81752223333")).setClass(app, LineCallSchemeServiceActivity.class))
					.isFinishing());
			Activity dial = open(shadowOf(app).getNextStartedActivity());
			assertEquals(PaidCallMainActivity.class, dial.getClass());
			assertEquals("+81752223333", ((EditText) dial.findViewById(R.id.input_number_edit)).getText().toString());
		}
	}

	/** A fresh app: the paid call screen handed a new callee once its call has ended. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class PaidCallNewCallee {
		@Test
		public void newCalleeAfterCallEndedIsShown() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7130 0002", "JP", "Kim");
			Application app = RuntimeEnvironment.getApplication();
			signIn(a);
			Localization.fetchLocalization();
			PaidCallPrefs.setBooleanPref(app, "agreement", true);

			// Ann is called and the call hung up; the call screen is then handed a call to Bea.
			ActivityController<PaidCallActivity> screen = Robolectric.buildActivity(PaidCallActivity.class,
					PaidCallActivity.createCallIntent(app, "", "+810312345678", "Ann", null)).setup();
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_OUTGOING_START);
			screen.windowFocusChanged(true);
			assertEquals("Ann", ((TextView) screen.get().findViewById(R.id.line_out_name_text)).getText().toString());
			tap(screen.get().findViewById(R.id.voipcall_end_btn));
			MessagingServerTest.until(() -> !VoipInfo.isOnCalling());
			screen.newIntent(PaidCallActivity.createCallIntent(app, "", "+81752223333", "Bea", null));
			screen.windowFocusChanged(true);
			assertEquals("Bea", ((TextView) screen.get().findViewById(R.id.line_out_name_text)).getText().toString());
		}
	}

	/** A fresh app: the group call screen handed another group once its call has ended. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class GroupCallNewGroup {
		@Test
		public void nextGroupAfterCallEndedIsCalled() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7140 0003", "JP", "Ivy");
			ServerState.Account b = server.getState().createAccount("+81 90 7140 0004", "JP", "Joe");
			signIn(a);
			Application app = RuntimeEnvironment.getApplication();
			String[] groups = new String[2];
			for (int i = 0; i < 2; i++) {
				List<Object> results = new ArrayList<Object>();
				CreateGroupOperation create = new CreateGroupOperation("Band " + i, new String[] { b.mid }, GroupServerTest.into(results));
				OperationExecutor.getInstance().execute(create);
				MessagingServerTest.until(() -> !results.isEmpty());
				assertEquals("[ok]", results.toString());
				groups[i] = create.getGroupId();
			}

			// The first group's call is hung up; the call screen is then handed the second group's call.
			ActivityController<GroupCallActivity> screen = Robolectric.buildActivity(GroupCallActivity.class,
					GroupCallActivity.createIntent(app, groups[0], false)).setup();
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_ONCALLING);
			assertEquals(groups[0], VoipInfo.getTargetMid());
			tap(screen.get().findViewById(ViewIds5.btn_end));
			if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
				((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
			MessagingServerTest.until(() -> VoipInfo.isCallIdle());
			screen.newIntent(GroupCallActivity.createIntent(app, groups[1], false));
			assertEquals(groups[1], VoipInfo.getTargetMid());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Ringtone {
		@Test
		public void listShowsAndKeepsChoice() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7180 0001", "JP", "Tilda");
			Application app = RuntimeEnvironment.getApplication();
			signIn(a);
			// The server's configuration, as the registration's sync fetches it, offers the ringtone setting.
			Localization.fetchLocalization();

			// Settings > Chats & voice calls: the ringtone row names the tone of a user who never chose one.
			Activity chats = settingsPage(app.getString(R.string.setting_subcategory_chats));
			SettingButton row = MoreTabServerTest.row(chats, app.getString(R.string.settings_ringtone));
			assertTrue(MoreTabServerTest.shows(row, "Default"));
			while (shadowOf(app).getNextStartedActivity() != null) {
			}
			tap(row);
			ActivityController<RingtoneSettingActivity> screen = Robolectric.buildActivity(RingtoneSettingActivity.class,
					shadowOf(app).getNextStartedActivity()).setup();
			RingtoneSettingActivity settings = screen.get();
			assertEquals("Default", ((TextView) settings.findViewById(R.id.current_ringtone_name)).getText().toString());
			ListView list = (ListView) settings.findViewById(R.id.basic_ringtone_list);
			MessagingServerTest.until(() -> list.getHeight() > 0 && list.getChildCount() == 4);
			assertTrue(list.getHeight() > 0);
			assertEquals("Basic 2", ((TextView) MessagingServerTest.find(list.getChildAt(2), TextView.class, "Basic 2")).getText().toString());

			list.performItemClick(list.getChildAt(2), 2, list.getAdapter().getItemId(2));
			MessagingServerTest.until(() -> String.valueOf(CallInfoFactory.getCurrentRingtoneUri(app)).endsWith("basic_5_16k"));
			assertTrue(String.valueOf(CallInfoFactory.getCurrentRingtoneUri(app)).endsWith("basic_5_16k"));
			assertEquals("Basic 2", ((TextView) settings.findViewById(R.id.current_ringtone_name)).getText().toString());

			// Closed and opened again: the built-in tone chosen is still the one.
			screen.pause().stop().destroy();
			RingtoneSettingActivity again = Robolectric.buildActivity(RingtoneSettingActivity.class,
					RingtoneSettingActivity.createIntent(app)).setup().get();
			assertEquals("Basic 2", ((TextView) again.findViewById(R.id.current_ringtone_name)).getText().toString());
			assertTrue(String.valueOf(CallInfoFactory.getCurrentRingtoneUri(app)).endsWith("basic_5_16k"));

			// Receiving voice calls turned off: the server takes it, and the page opened again shows it off.
			SettingButton incoming = MoreTabServerTest.switchRow(chats, app.getString(2131169010));
			assertTrue(((CompoundButton) incoming.findViewById(R.id.setting_button_checkbox)).isChecked());
			tap(incoming);
			GetSettingsAttributes2Args ask = new GetSettingsAttributes2Args();
			ask.attributes = java.util.EnumSet.of(SettingAttribute.NOTIFICATION_INCOMING_CALL);
			MessagingServerTest.until(() -> !ChatRoomServerTest.call(server, a, "getSettingsAttributes2", ask,
					new GetSettingsAttributes2Result()).success.notificationIncomingCall);
			assertFalse(ChatRoomServerTest.call(server, a, "getSettingsAttributes2", ask, new GetSettingsAttributes2Result()).success.notificationIncomingCall);
			Activity reopened = settingsPage(app.getString(R.string.setting_subcategory_chats));
			assertFalse(((CompoundButton) MoreTabServerTest.switchRow(reopened, app.getString(2131169010))
					.findViewById(R.id.setting_button_checkbox)).isChecked());
		}

		@Test
		public void missingToneFileFallsBackToDefault() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7180 0002", "JP", "Ursa");
			Application app = RuntimeEnvironment.getApplication();
			signIn(a);
			// A music tone chosen earlier whose file is no longer there.
			app.getSharedPreferences("jp.quatenex.voip.ringtone", Context.MODE_PRIVATE).edit()
					.putString("ringtoneUri", "file:///sdcard/gone/tone.m4a").putString("ringtoneName", "Gone").commit();
			RingtoneSettingActivity settings = Robolectric.buildActivity(RingtoneSettingActivity.class,
					RingtoneSettingActivity.createIntent(app)).setup().get();
			assertEquals("Default", ((TextView) settings.findViewById(R.id.current_ringtone_name)).getText().toString());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Currency {
		@Test
		public void settingsListCurrenciesAndPickOne() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			Activity main = signIn(server.getState().createAccount("+81 90 7190 0001", "JP", "Ugo"));
			Localization.fetchLocalization();
			Application app = RuntimeEnvironment.getApplication();
			// The keypad (after its terms) asks the server for the metadata: its currencies, yen the
			// default of the account's region.
			open(PaidCallMainActivity.createIntent(main, "", "", false));
			Activity terms = open(shadowOf(app).getNextStartedActivity());
			tap(MessagingServerTest.find(terms.getWindow().getDecorView(), Button.class, app.getString(android.R.string.ok)));
			open(shadowOf(app).getNextStartedActivity());
			MessagingServerTest.until(() -> CallLogger.getInstance(app).getSettings().size() == 2);
			assertEquals("JPY", PaidCallPrefs.getCurrencyType(app));

			// The settings list's free call row (calls are offered by the server's configuration).
			Activity settings = settingsPage(app.getString(R.string.setting_subcategory_chats_paidcall));
			assertEquals(PaidCallSettingActivity.class, settings.getClass());
			View screen = settings.getWindow().getDecorView();
			MessagingServerTest.until(() -> MessagingServerTest.find(screen, TextView.class, "US Dollar ($)") != null);
			View yen = (View) MessagingServerTest.find(screen, TextView.class, "Yen (\u00a5)").getParent();
			View dollar = (View) MessagingServerTest.find(screen, TextView.class, "US Dollar ($)").getParent();
			assertTrue(yen.findViewById(R.id.currency_check_image).isShown());
			assertFalse(dollar.findViewById(R.id.currency_check_image).isShown());

			// Picking the dollar keeps it and moves the check.
			tap(dollar);
			assertEquals("USD", PaidCallPrefs.getCurrencyType(app));
			MessagingServerTest.until(() -> MessagingServerTest.find(screen, TextView.class, "US Dollar ($)") != null
					&& ((View) MessagingServerTest.find(screen, TextView.class, "US Dollar ($)").getParent())
							.findViewById(R.id.currency_check_image).isShown());
			assertFalse(((View) MessagingServerTest.find(screen, TextView.class, "Yen (\u00a5)").getParent())
					.findViewById(R.id.currency_check_image).isShown());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class GroupCall {
		@Test
		public void groupCallFromTheRoomReachesEngineAndServerHoldsIt() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7140 0001", "JP", "Gina");
			ServerState.Account b = server.getState().createAccount("+81 90 7140 0002", "JP", "Hank");
			// Started as the app is once registered: the main screen sets up the call engine.
			Activity main = signIn(a);
			Application app = RuntimeEnvironment.getApplication();
			List<Object> results = new ArrayList<Object>();
			CreateGroupOperation create = new CreateGroupOperation("Band", new String[] { b.mid }, GroupServerTest.into(results));
			OperationExecutor.getInstance().execute(create);
			MessagingServerTest.until(() -> !results.isEmpty());
			assertEquals("[ok]", results.toString());
			String groupId = create.getGroupId();
			AcceptGroupInvitationArgs accept = new AcceptGroupInvitationArgs();
			accept.groupId = groupId;
			assertNull(ChatRoomServerTest.call(server, b, "acceptGroupInvitation", accept, new AcceptGroupInvitationResult()).error);
			IncomingCall hello = new IncomingCall();
			hello.to = groupId;
			hello.text = "Hello band";
			hello.contentType = ContentType.NONE;
			assertNotNull(ChatRoomServerTest.send(server, b, hello).success);
			MessagingServerTest.until(() -> ChatRoomServerTest.latest(groupId) != null);

			// The group's room: the header's call button opens the call panel, its start button the call.
			ChatHistoryActivity chat = ChatRoomServerTest.open(ChatHistoryRequest.forGroup(groupId));
			shadowOf(app).clearNextStartedActivities();
			tap(chat.findViewById(R.id.header_right_button));
			View panel = chat.findViewById(R.id.group_call_view_container);
			MessagingServerTest.until(() -> panel.findViewById(R.id.join_layout).isShown());
			tap(panel.findViewById(R.id.join_layout));
			Intent intent = shadowOf(app).getNextStartedActivity();
			assertEquals(GroupCallActivity.class.getName(), intent.getComponent().getClassName());
			GroupCallActivity call = Robolectric.buildActivity(GroupCallActivity.class, intent).setup().get();
			// The server's group call route reached the engine: the call is connected.
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_ONCALLING);
			assertEquals(groupId, VoipInfo.getTargetMid());

			// The server holds the group's call: another member's client sees who started it and who is in it.
			GetGroupCallArgs args = new GetGroupCallArgs();
			args.chatMid = groupId;
			unnamed.GroupCall held = ChatRoomServerTest.call(server, b, "getGroupCall", args, new GetGroupCallResult()).success;
			assertTrue(held.active);
			assertEquals(a.mid, held.ownerMid);
			assertEquals(java.util.Arrays.asList(a.mid), held.memberMids);

			visible(call.findViewById(ViewIds5.btn_end), call.findViewById(ViewIds5.image_mute), call.findViewById(ViewIds5.image_speaker),
					call.findViewById(ViewIds5.invite_button), call.findViewById(ViewIds5.hide_button));

			// A finger on the mute button mutes the call.
			tap(call.findViewById(ViewIds5.image_mute));
			assertTrue(GroupCallController.getInstance().isMicMuted() && call.findViewById(ViewIds5.image_mute).isSelected());

			// Hanging up (a finger on the end button) leaves the call; with no one left in it, it ends on the server.
			tap(call.findViewById(ViewIds5.btn_end));
			if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
				((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
			MessagingServerTest.until(() -> !ChatRoomServerTest.call(server, b, "getGroupCall", args, new GetGroupCallResult()).success.active);
			assertTrue(ChatRoomServerTest.call(server, b, "getGroupCall", args, new GetGroupCallResult()).success.memberMids.isEmpty());

			// A second call from the room connects as the first did.
			MessagingServerTest.until(() -> call.isFinishing() && panel.findViewById(R.id.join_layout).isShown());
			shadowOf(app).clearNextStartedActivities();
			tap(panel.findViewById(R.id.join_layout));
			Robolectric.buildActivity(GroupCallActivity.class, shadowOf(app).getNextStartedActivity()).setup();
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_ONCALLING);
			assertEquals(VoipStatus.STATUS_ONCALLING, VoipInfo.getStatus());
			assertTrue(ChatRoomServerTest.call(server, b, "getGroupCall", args, new GetGroupCallResult()).success.active);
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class VideoCall {
		@Test
		public void videoRowCallsBackByVideoWithOwnCameraShown() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7170 0001", "JP", "Rosa");
			ServerState.Account b = server.getState().createAccount("+81 90 7170 0002", "JP", "Sven");
			Application app = RuntimeEnvironment.getApplication();
			signIn(a);
			addFriend(b.mid);
			ContactDao.updateStatus(DatabaseManager.getWritableDatabase2(DbType.MAIN), b.mid, BlockStatus.NORMAL);
			ContactCache.getInstance().evict(b.mid);
			// The device's front camera, and the camera permission.
			shadowOf(app).grantPermissions("android.permission.CAMERA");
			android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
			front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
			org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);

			// The call message of Sven's answered video call, from his client through the server.
			IncomingCall message = new IncomingCall();
			message.to = a.mid;
			message.toType = ChatKind.USER;
			message.contentType = ContentType.CALL;
			message.contentMetadata = new HashMap<String, String>();
			message.contentMetadata.put("TYPE", "V");
			message.contentMetadata.put("RESULT", "NORMAL");
			message.contentMetadata.put("DURATION", "30000");
			assertNotNull(ChatRoomServerTest.send(server, b, message).success);
			MessagingServerTest.until(() -> history().size() == 1);
			assertEquals(CallHistoryType.VIDEO_INCOMING, history().get(0).callType);

			// The call tab's row: its button calls Sven back by video.
			Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createCallTabIntent(app)).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(main.getWindow().getDecorView(), CallHistoryListView.class, null)
					.getChildCount() == 1);
			// its button shows once the row is bound with Sven as an active friend
			View[] button = new View[1];
			MessagingServerTest.until(() -> (button[0] = MessagingServerTest.find(main.getWindow().getDecorView(), CallHistoryListView.class,
					null).getChildAt(0).findViewById(2131690222)).isShown());
			while (shadowOf(app).getNextStartedActivity() != null) {
			}
			tap(button[0]);
			// the call screen's start (others, such as the sign-in routing's late start, are passed over)
			Intent[] started = new Intent[1];
			MessagingServerTest.until(() -> {
				for (Intent next; started[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null;) {
					if (next.getComponent() != null && next.getComponent().getClassName().equals(FreeCallActivity.class.getName())) {
						started[0] = next;
					}
				}
				return started[0] != null;
			});
			Intent callBack = started[0];
			assertEquals(b.mid, callBack.getStringExtra("VOIP_MID"));
			assertEquals(4, callBack.getIntExtra("VoipVideoType", 0));

			// The video call screen: the route reached the call engine, the own camera's view is shown.
			FreeCallActivity call = Robolectric.buildActivity(FreeCallActivity.class, callBack).setup().get();
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_OUTGOING_START);
			assertEquals(VoipStatus.STATUS_OUTGOING_START, VoipInfo.getStatus());
			View own = call.findViewById(R.id.videocall_my_view_on);
			assertTrue(own.isShown());
			assertTrue(own.getWidth() > 0 && own.getHeight() > 0);

			// A finger on the calling screen's cancel button ends the call (the own camera's view lies under it).
			visible(call.findViewById(R.id.videocall_outgoing_cancel));
			tap(call.findViewById(R.id.videocall_outgoing_cancel));
			MessagingServerTest.until(() -> call.isFinishing());
			assertTrue(call.isFinishing());
			// The Chats tab's row for Sven reads the call's words, no sticon code drawn as boxes before them.
			chatsRowReads("Canceled video call");
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class VideoMute {
		@Test
		public void answeredVideoCallIsMutedByItsButton() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7210 0001", "JP", "Vera");
			ServerState.Account b = server.getState().createAccount("+81 90 7210 0002", "JP", "Walt");
			Application app = RuntimeEnvironment.getApplication();
			Activity main = signIn(a);
			addFriend(b.mid);
			shadowOf(app).grantPermissions("android.permission.CAMERA");
			android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
			front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
			org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);

			// Vera calls Walt by video (as his profile's video call button does); it rings out.
			assertTrue(CallHistoryHelper.startFreeCall(main, b.mid, true));
			FreeCallActivity call = Robolectric.buildActivity(FreeCallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_OUTGOING_START);

			// Walt's client gets the call and his call engine answers it with his token: the call connects with video.
			String token = ChatRoomServerTest.operations(server, b, RequestType3.NOTIFIED_RECEIVED_CALL).get(0).param2;
			HttpURLConnection answer = (HttpURLConnection) new URL(server.getAddress() + "/amp/answer?token=" + token).openConnection();
			answer.setRequestMethod("POST");
			assertEquals(200, answer.getResponseCode());
			View mute = call.findViewById(R.id.videocall_mute_btn);
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_VIDEO_ONCALLING && mute.isShown());

			visible(call.findViewById(R.id.videocall_end_btn), mute, call.findViewById(R.id.videocall_video_btn),
					call.findViewById(R.id.videocall_camera_change_btn));

			// A finger on the mute button mutes the call.
			tap(mute);
			assertTrue(FreeCallController.getInstance().isMicMuted() && mute.isSelected());
		}
	}

	/** The call lines in a chat, hers and his, read on one line in a balloon, hers at the right, his at the left. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ChatLines {
		@Test
		public void callLinesReadInBalloonsOnTheirSides() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 7220 0001", "JP", "Xena");
			ServerState.Account b = server.getState().createAccount("+81 90 7220 0002", "JP", "Yuri");
			Application app = RuntimeEnvironment.getApplication();
			signIn(a);
			addFriend(b.mid);

			// In their chat, a finger on the header's Call > Voice call, and on the end button before Yuri answers.
			ChatHistoryActivity chat = ChatRoomServerTest.open(ChatHistoryRequest.forMid(b.mid));
			shadowOf(app).clearNextStartedActivities();
			tap(chat.findViewById(R.id.header_right_button));
			MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Voice call"));
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
			MessagingServerTest.until(() -> shadowOf(app).peekNextStartedActivity() != null);
			FreeCallActivity call = Robolectric.buildActivity(FreeCallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			MessagingServerTest.until(() -> VoipInfo.getStatus() == VoipStatus.STATUS_OUTGOING_START);
			tap(call.findViewById(R.id.voipcall_end_btn));
			MessagingServerTest.until(() -> ChatRoomServerTest.latest(b.mid) != null
					&& ChatRoomServerTest.latest(b.mid).getContentType() == ContentType.CALL);

			// Yuri's client: his 65 s voice call, his 121 s video call and a call she missed.
			String[][] calls = { { "A", "NORMAL", "65000" }, { "V", "NORMAL", "121000" }, { "A", "CANCELED", "0" } };
			for (String[] made : calls) {
				IncomingCall message = new IncomingCall();
				message.to = a.mid;
				message.toType = ChatKind.USER;
				message.contentType = ContentType.CALL;
				message.contentMetadata = new HashMap<String, String>();
				message.contentMetadata.put("TYPE", made[0]);
				message.contentMetadata.put("RESULT", made[1]);
				message.contentMetadata.put("DURATION", made[2]);
				assertNotNull(ChatRoomServerTest.send(server, b, message).success);
			}
			ChatHistoryActivity room = ChatRoomServerTest.open(ChatHistoryRequest.forMid(b.mid));
			MessagingServerTest.until(() -> ChatRoomServerTest.shown(room).containsAll(java.util.Arrays.asList("Canceled", "1:05", "2:01", "Missed call")));

			View list = room.findViewById(R.id.square_history_message_list);
			View root = room.getWindow().getDecorView();
			android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
			root.draw(new android.graphics.Canvas(shot));
			int[] in = new int[2];
			list.getLocationInWindow(in);
			for (String words : new String[] { "Canceled", "1:05", "2:01", "Missed call" }) {
				TextView line = MessagingServerTest.find(list, TextView.class, words);
				View balloon = (View) line.getParent();
				int[] at = new int[2];
				balloon.getLocationInWindow(at);
				int left = at[0] - in[0];
				String where = words + " " + balloon.getWidth() + "x" + balloon.getHeight() + " at " + left + " of " + list.getWidth();
				// on one line, the balloon as wide as its icon and words
				float wide = android.text.Layout.getDesiredWidth(line.getText(), line.getPaint());
				assertTrue(where, line.getLineCount() == 1 && line.getWidth() >= wide
						&& balloon.getWidth() >= wide + balloon.findViewById(R.id.state_icon).getWidth());
				// hers at the right, his at the left
				boolean hers = "Canceled".equals(words);
				assertTrue(where, hers ? left + balloon.getWidth() / 2 > list.getWidth() / 2 && left + balloon.getWidth() >= list.getWidth() - 8
						: left + balloon.getWidth() / 2 < list.getWidth() / 2 && left < list.getWidth() / 4);
				// the words read on what is drawn behind them
				line.getLocationInWindow(at);
				int ground = shot.getPixel(at[0] + 1, at[1] + 1);
				double contrast = android.support.v4.graphics.ColorUtils.calculateContrast(line.getCurrentTextColor(), ground);
				assertTrue(where + " " + Integer.toHexString(ground) + " " + contrast, contrast >= 4.5);
			}
		}
	}
}
