package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.graphics.ColorUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.MimeTypeMap;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.AudioRouteManager;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoPlayer;
import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VoicePlayer;
import jp.quatenex.line.androig.obs.net.OBSApiService;

import localserver.LocalServer;
import localserver.ObsRoute;
import localserver.ServerState;

import unnamed.AbstractReceiveOperation;
import unnamed.AddContactOperation;
import unnamed.ContactDao;
import unnamed.ContentType;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.FetchScheduler;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.VoiceFileManager;

/**
 * A video picked from the gallery and a voice message recorded with the press-and-hold button go
 * out from A's chat with B through the plus menu, reach the file store, and show in B's chat.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ ChatMediaServerTest.Sender.class, ChatMediaServerTest.Receiver.class, ChatMediaServerTest.LongChat.class, ChatMediaServerTest.Headset.class })
public class ChatMediaServerTest {

	static final String PHONE_A = "+81 90 6200 0001";
	static final String PHONE_B = "+81 90 6200 0002";
	static final String VIDEO_ID = "7";

	/** The system gallery, as the video picker's answer is read: one video. */
	public static class Gallery extends ContentProvider {
		static String path;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			if (!VIDEO_ID.equals(uri.getLastPathSegment())) {
				return null;
			}
			MatrixCursor cursor = new MatrixCursor(new String[] { "_data", "_id", "_size", "duration", "mime_type" });
			cursor.addRow(new Object[] { path, Long.valueOf(VIDEO_ID), new File(path).length(), 3000L, "video/mp4" });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return "video/mp4";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** The cell of the plus menu with the label, tapped. */
	static void tapPlusMenu(Activity chat, int label) throws Exception {
		chat.findViewById(R.id.chathistory_input_menu).performClick();
		MessagingServerTest.until(() -> MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, chat.getString(label)) != null);
		View cell = MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, chat.getString(label));
		GridView grid = (GridView) chat.findViewById(R.id.grid_view);
		while (cell.getParent() != grid) {
			cell = (View) cell.getParent();
		}
		grid.performItemClick(cell, grid.indexOfChild(cell), 0);
	}

	static void touch(View view, int action, long down) {
		MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Where the view lies in its window, or "in window" when it is shown wholly inside it. */
	static String inWindow(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		int bottom = at[1] + view.getHeight();
		return view.isShown() && view.getHeight() > 0 && at[1] >= 0 && bottom <= view.getRootView().getHeight() ? "in window"
				: view.getWidth() + "x" + view.getHeight() + " at y=" + at[1] + " of " + view.getRootView().getHeight();
	}

	/** The local id of the chat's message of the content type, or null. */
	static String messageOf(String chatId, ContentType type) {
		Cursor cursor = DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(
				"select id from chat_history where chat_id = ? and attachement_type = ?", new String[] { chatId, String.valueOf(type.getValue()) });
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	static String serverIdOf(String id) {
		Cursor cursor = DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(
				"select server_id from chat_history where id = ?", new String[] { id });
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * The voice row's minutes and seconds, as drawn, read as one time: side by side on one line with a mark
	 * between them, each at 4.5:1 or more on what is drawn behind it.
	 */
	static void readsAsOneTime(View list) {
		TextView minutes = (TextView) list.findViewById(R.id.chathistory_message_audio_play_time_tv);
		TextView seconds = (TextView) list.findViewById(R.id.chathistory_message_audio_total_time_tv);
		View root = list.getRootView();
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		int[] m = new int[2];
		int[] s = new int[2];
		minutes.getLocationInWindow(m);
		seconds.getLocationInWindow(s);
		int gap = s[0] - m[0] - minutes.getWidth();
		int ground = shot.getPixel(m[0] + minutes.getWidth() / 2, m[1] + 1);
		int marks = 0;
		for (int x = m[0] + minutes.getWidth(); x < s[0]; x++) {
			for (int y = m[1]; y < m[1] + minutes.getHeight(); y++) {
				marks += shot.getPixel(x, y) != ground ? 1 : 0;
			}
		}
		String where = minutes.getText() + " at " + m[0] + "," + m[1] + " " + seconds.getText() + " at " + s[0] + "," + s[1] + " marks " + marks;
		assertTrue(where, minutes.isShown() && seconds.isShown() && m[1] == s[1] && gap >= 0 && gap <= 8 && marks > 0);
		for (TextView time : new TextView[] { minutes, seconds }) {
			int[] at = new int[2];
			time.getLocationInWindow(at);
			int behind = shot.getPixel(at[0] + time.getWidth() / 2, at[1] + 1);
			double contrast = ColorUtils.calculateContrast(time.getCurrentTextColor(), behind);
			assertTrue(time.getText() + " " + Integer.toHexString(behind) + " " + contrast, contrast >= 4.5);
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Sender {
		@Test
		public void videoAndVoiceGoOut() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount(PHONE_A, "JP", "Alice");
			ServerState.Account b = server.getState().createAccount(PHONE_B, "JP", "Bob");
			MessagingServerTest.signIn(a);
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
			MessagingServerTest.until(() -> ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), b.mid) != null);
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
					"android.permission.RECORD_AUDIO");
			// Uploads over plain HTTP need Wi-Fi.
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			File video = new File(app.getCacheDir(), "clip.mp4");
			try (FileOutputStream out = new FileOutputStream(video)) {
				out.write(new byte[4000]);
			}
			Gallery.path = video.getAbsolutePath();
			Robolectric.setupContentProvider(Gallery.class, "media");

			ChatHistoryActivity chat = Robolectric.buildActivity(ChatHistoryActivity.class,
					ChatHistoryActivity.createIntent(app, ChatHistoryRequest.forMid(b.mid))).setup().get();
			MessagingServerTest.until(() -> chat.findViewById(R.id.chathistory_input_edittext) != null);

			// A video from the gallery: the picker answers with the gallery's video.
			tapPlusMenu(chat, 2131166234);
			Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
			assertEquals("video/*", picker.getType());
			shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/" + VIDEO_ID)));
			MessagingServerTest.until(() -> messageOf(b.mid, ContentType.VIDEO) != null
					&& ObsRoute.of(server).findBySequence(a.mid, b.mid, messageOf(b.mid, ContentType.VIDEO)) != null);
			ObsRoute.StoredObject sentVideo = ObsRoute.of(server).findBySequence(a.mid, b.mid, messageOf(b.mid, ContentType.VIDEO));
			assertNotNull(sentVideo);
			assertEquals(4000, sentVideo.data.length);
			// The sent video lies at the right: its thumbnail ends at the row's right margin.
			View list = chat.findViewById(R.id.square_history_message_list);
			MessagingServerTest.until(() -> list.findViewById(R.id.chathistory_message_video_thumbnail_iv) != null
					&& list.findViewById(R.id.chathistory_message_video_thumbnail_iv).isShown());
			View thumbnail = list.findViewById(R.id.chathistory_message_video_thumbnail_iv);
			int[] at = new int[2];
			thumbnail.getLocationInWindow(at);
			int[] in = new int[2];
			list.getLocationInWindow(in);
			int gap = in[0] + list.getWidth() - at[0] - thumbnail.getWidth();
			assertTrue(thumbnail.getWidth() + " px at " + (at[0] - in[0]) + " of " + list.getWidth(),
					gap <= 2 * chat.getResources().getDimensionPixelSize(R.dimen.chathistory_message_send_content_margin_right));

			// A voice message: the plus menu's voice item brings the press-and-hold button.
			tapPlusMenu(chat, 2131166240);
			View hold = chat.findViewById(R.id.chathistory_input_plus);
			MessagingServerTest.until(() -> hold.isShown() && hold.getHeight() > 0);
			long down = SystemClock.uptimeMillis();
			touch(hold, MotionEvent.ACTION_DOWN, down);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			// The microphone's recording, as the recorder writes it.
			try (FileOutputStream out = new FileOutputStream(VoiceFileManager.getTempVoicePath())) {
				out.write(new byte[3000]);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
			assertNotNull(MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, "0:02"));
			// While recording, the chat's last message (the video) stays in sight above the
			// recorder, and the timer shows inside the window and counts on.
			View last = list.findViewById(R.id.chathistory_message_video_thumbnail_iv);
			assertTrue(list.getHeight() + " " + last, list.getHeight() > 0 && last != null && last.getGlobalVisibleRect(new android.graphics.Rect()));
			TextView timer = (TextView) chat.findViewById(R.id.chathistory_input_status_text);
			assertEquals("0:02 in window", timer.getText() + " " + inWindow(timer));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
			assertEquals("0:03 in window", timer.getText() + " " + inWindow(timer));
			touch(hold, MotionEvent.ACTION_UP, down);
			MessagingServerTest.until(() -> messageOf(b.mid, ContentType.AUDIO) != null
					&& ObsRoute.of(server).findBySequence(a.mid, b.mid, messageOf(b.mid, ContentType.AUDIO)) != null);
			ObsRoute.StoredObject sentVoice = ObsRoute.of(server).findBySequence(a.mid, b.mid, messageOf(b.mid, ContentType.AUDIO));
			assertNotNull(sentVoice);
			assertEquals(3000, sentVoice.data.length);
			// The sent voice row's "Save or share" lies on one line, in a row at the right.
			MessagingServerTest.until(() -> list.findViewById(R.id.chathistory_message_audio_select_area_view) != null);
			TextView save = (TextView) list.findViewById(R.id.chathistory_message_audio_select_area_view);
			ChatRoomServerTest.Sides.lies(list, save, R.id.chat_msg_time, true);
			assertEquals(save.getWidth() + " px", 1, save.getLineCount());
			// Its time reads as one time, readable.
			readsAsOneTime(list);
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Receiver {
		@Test
		public void videoAndVoiceShow() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().byPhone(PHONE_A);
			MessagingServerTest.signIn(server.getState().byPhone(PHONE_B));
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> messageOf(a.mid, ContentType.VIDEO) != null && messageOf(a.mid, ContentType.AUDIO) != null);

			Activity chat = Robolectric.buildActivity(ChatHistoryActivity.class, ChatHistoryActivity.createIntent(
					RuntimeEnvironment.getApplication(), ChatHistoryRequest.forMid(a.mid))).setup().get();
			View list = chat.findViewById(R.id.square_history_message_list);
			MessagingServerTest.until(() -> list.findViewById(R.id.chathistory_message_video_thumbnail_iv) != null
					&& list.findViewById(R.id.chathistory_message_audio_total_time_tv) != null);
			assertTrue(list.findViewById(R.id.chathistory_message_video_thumbnail_iv).isShown());
			assertTrue(list.findViewById(R.id.chathistory_message_audio_total_time_tv).isShown());
			// The received voice row's time reads as one time, readable, in a balloon at the left as wide as it.
			readsAsOneTime(list);
			View voice = list.findViewById(R.id.chathistory_message_audio_select_area_view);
			voice = (View) voice.getParent();
			int[] at = new int[2];
			voice.getLocationInWindow(at);
			int[] in = new int[2];
			list.getLocationInWindow(in);
			assertTrue(voice.getWidth() + " at " + (at[0] - in[0]), voice.getWidth() < list.getWidth() / 2 && at[0] - in[0] < list.getWidth() / 4);
			// The button under it downloads it and offers Save, Open, Send and Share; its word says so.
			assertEquals("Save or share", ((TextView) list.findViewById(R.id.chathistory_message_audio_select_area_view)).getText().toString());

			// A finger on the voice message's balloon plays it: where to read it is asked of the store.
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
			ComponentName obs = new ComponentName(app, OBSApiService.class);
			shadowOf(app).setComponentNameAndServiceForBindService(obs,
					Robolectric.buildService(OBSApiService.class).create().get().onBind(new Intent().setComponent(obs)));
			ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
			CallServerTest.tap(list.findViewById(R.id.chathistory_message_audio_total_time_tv));
			MessagingServerTest.until(() -> VoicePlayer.getInstance().isPlaying());
			assertTrue(VoicePlayer.getInstance().isPlaying());

			// "Save or share", then each choice by finger acts on the downloaded voice file.
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("aac", "audio/aac");
			List<Intent> started = new ArrayList<Intent>();
			for (int choice : new int[] { R.string.save, R.string.open, R.string.btn_send, R.string.share_voice }) {
				shadowOf(app).clearNextStartedActivities();
				CallServerTest.tap(list.findViewById(R.id.chathistory_message_audio_select_area_view));
				// The choices show a moment after the file is there.
				MessagingServerTest.until(() -> {
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
					return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
							&& MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, app.getString(choice)) != null;
				});
				CallServerTest.tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, app.getString(choice)));
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
				started.add(shadowOf(app).getNextStartedActivity());
			}
			File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "voice_" + messageOf(a.mid, ContentType.AUDIO) + ".aac");
			assertEquals(3000, saved.length());
			assertEquals(Intent.ACTION_VIEW + " audio/aac", started.get(1).getAction() + " " + started.get(1).getType());
			assertEquals(3000, new File(started.get(1).getData().getPath()).length());
			assertEquals(SelectChatInnerActivity.class.getName(), started.get(2).getComponent().getClassName());
			assertEquals(3000, new File(((Uri) started.get(2).getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length());
			Intent shared = started.get(3).getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(3000, new File(((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length());

			// A finger on the video's thumbnail, once its preview has come from the store, opens its
			// playback screen, which reads the video under the message's server id.
			View video = list.findViewById(R.id.chathistory_message_video_thumbnail_iv);
			MessagingServerTest.until(() -> video.getHeight() > 0 && ((View) video.getParent()).hasOnClickListeners());
			CallServerTest.tap(video);
			Intent player = shadowOf(chat).getNextStartedActivity();
			assertNotNull(player);
			assertEquals(VideoPlayer.class.getName(), player.getComponent().getClassName());
			assertEquals(serverIdOf(messageOf(a.mid, ContentType.VIDEO)), player.getStringExtra("severId"));

			// With its surface made (as the window shows), the player reads that video from the file store.
			List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<String>();
			server.route("/talk/m/" + player.getStringExtra("severId"), request -> {
				asked.add(request.path);
				return ObsRoute.of(server).handle(request);
			});
			VideoPlayer screen = Robolectric.buildActivity(VideoPlayer.class, player).setup().get();
			SurfaceHolder holder = ((SurfaceView) screen.findViewById(R.id.video_surface)).getHolder();
			for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) screen.findViewById(R.id.video_surface)).getFakeSurfaceHolder().getCallbacks()) {
				callback.surfaceCreated(holder);
			}
			MessagingServerTest.until(() -> !asked.isEmpty());
			assertFalse(asked.isEmpty());

			// Send, a friend picked by finger and Confirm: the voice message reaches her client.
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			GroupJobsServerTest.addFriend(a.mid);
			Activity picker = Robolectric.buildActivity(SelectChatInnerActivity.class, started.get(2)).setup().get();
			MessagingServerTest.until(() -> MessagingServerTest.find(picker.getWindow().getDecorView(), TextView.class, "Alice") != null);
			ScreenLayoutServerTest.tap(MessagingServerTest.find(picker.getWindow().getDecorView(), TextView.class, "Alice"));
			shadowOf(app).clearNextStartedActivities();
			ScreenLayoutServerTest.tap(picker.findViewById(R.id.bottom_button));
			Robolectric.buildActivity(ChatHistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
			String bMid = server.getState().byPhone(PHONE_B).mid;
			java.util.concurrent.Callable<Boolean> sentOn = () -> ChatRoomServerTest.fetched(server, a).stream().anyMatch(m -> m.contentType == ContentType.AUDIO && bMid.equals(m.from));
			MessagingServerTest.until(sentOn);
			assertTrue(sentOn.call());
		}
	}

	/**
	 * In a chat of a dozen messages, by finger: the plus menu lies over the chat's top with
	 * the newest message in sight below it, the recorder keeps it in sight, and the voice message and
	 * a text sent after it come into sight.
	 */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class LongChat {
		@Test
		public void theNewestMessagesStayInSight() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account c = server.getState().createAccount("+81 90 6200 0003", "JP", "Carol");
			ServerState.Account d = server.getState().createAccount("+81 90 6200 0004", "JP", "Dave");
			MessagingServerTest.signIn(c);
			ChatRoomServerTest.addFriend(d.mid);
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			ChatHistoryActivity chat = ChatRoomServerTest.open(ChatHistoryRequest.forMid(d.mid));
			for (int i = 1; i <= 12; i++) {
				ChatRoomServerTest.textFrom(server, d, c.mid, "Plot " + i);
			}
			FetchScheduler.scheduleFromConfig().requestNow();
			View list = chat.findViewById(R.id.square_history_message_list);
			MessagingServerTest.until(() -> ChatRoomServerTest.shown(chat).contains("Plot 12"));
			int height = list.getHeight();

			// "+": the list keeps its height, the newest text in sight under the menu's panel; a finger beside
			// the panel closes the menu.
			ScreenLayoutServerTest.tap(chat.findViewById(R.id.chathistory_input_menu));
			MessagingServerTest.until(() -> MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.voice_string)) != null);
			View panel = chat.findViewById(R.id.attach_menu_panel);
			assertEquals(height + " in sight", list.getHeight() + " " + sight(MessagingServerTest.find(list, TextView.class, "Plot 12"), panel));
			ScreenLayoutServerTest.tap(MessagingServerTest.find(list, TextView.class, "Plot 12"));
			assertFalse(panel.isShown());

			// "Voice": the newest text stays in sight while recording.
			ScreenLayoutServerTest.tap(chat.findViewById(R.id.chathistory_input_menu));
			MessagingServerTest.until(() -> MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.voice_string)) != null);
			ScreenLayoutServerTest.tap(MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, app.getString(R.string.voice_string)));
			View hold = chat.findViewById(R.id.chathistory_input_plus);
			MessagingServerTest.until(() -> hold.isShown() && hold.getHeight() > 0);
			long down = SystemClock.uptimeMillis();
			finger(hold, MotionEvent.ACTION_DOWN, down);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			try (FileOutputStream out = new FileOutputStream(VoiceFileManager.getTempVoicePath())) {
				out.write(new byte[3000]);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
			assertEquals("in sight", sight(MessagingServerTest.find(list, TextView.class, "Plot 12"), null));

			// The voice message sent, then a text: each comes into sight.
			finger(hold, MotionEvent.ACTION_UP, down);
			MessagingServerTest.until(() -> messageOf(d.mid, ContentType.AUDIO) != null && ObsRoute.of(server).findBySequence(c.mid, d.mid, messageOf(d.mid, ContentType.AUDIO)) != null
					&& "in sight".equals(sight(list.findViewById(R.id.chathistory_message_audio_total_time_tv), null)));
			assertEquals("in sight", sight(list.findViewById(R.id.chathistory_message_audio_total_time_tv), null));
			ChatRoomServerTest.say(chat, "Runner beans up");
			MessagingServerTest.until(() -> ChatRoomServerTest.fetched(server, d).stream().anyMatch(m -> "Runner beans up".equals(m.text))
					&& "in sight".equals(sight(MessagingServerTest.find(list, TextView.class, "Runner beans up"), null)));
			assertEquals("in sight", sight(MessagingServerTest.find(list, TextView.class, "Runner beans up"), null));
		}

		/** "in sight" when the view shows in its window and not under the cover, else where it is. */
		static String sight(View view, View cover) {
			android.graphics.Rect at = new android.graphics.Rect();
			android.graphics.Rect covered = new android.graphics.Rect();
			if (view == null || !view.getGlobalVisibleRect(at)) {
				return "out of sight";
			}
			return cover != null && cover.getGlobalVisibleRect(covered) && android.graphics.Rect.intersects(at, covered) ? "under " + covered : "in sight";
		}

		/** A finger put on or lifted from the middle of the view, as its window gets it. */
		static void finger(View view, int action, long down) {
			int[] at = new int[2];
			view.getLocationInWindow(at);
			MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
			view.getRootView().dispatchTouchEvent(event);
			event.recycle();
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class Headset {
		@Test
		public void bluetoothAudioKeepsTheSpeakerOff() throws Exception {
			Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
			AudioManager audio = (AudioManager) chat.getSystemService(Context.AUDIO_SERVICE);
			audio.setSpeakerphoneOn(false);
			// A voice message playing routes its sound as a headset comes and goes.
			AudioRouteManager route = new AudioRouteManager(chat);
			route.start();
			// A Bluetooth headset's audio connects (state 12): the sound stays off the speaker.
			chat.sendBroadcast(new Intent("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED")
					.putExtra("android.bluetooth.profile.extra.STATE", 12));
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(audio.isSpeakerphoneOn());
			route.stop();
		}
	}
}
