package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import jp.quatenex.grouphome.android.view.post.PostCommentLikeStatusView;
import jp.quatenex.grouphome.android.view.post.PostLikesSummaryView;
import jp.quatenex.grouphome.android.view.post.PostProfileImageView;
import jp.quatenex.grouphome.android.view.post.PostShareBtnView;
import jp.quatenex.grouphome.android.view.post.PostSingleImageView;
import jp.quatenex.line.androig.activity.chathistory.messageinput.ESKDialogView;
import jp.quatenex.line.androig.activity.main.GnbItemView;
import jp.quatenex.line.androig.activity.main.HeaderTab;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.report.ReportActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDetailActivity;
import jp.quatenex.line.androig.activity.timeline.TimeLineActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.line.androig.obs.net.OBSApiService;
import jp.quatenex.linecafe.android.activity.post.MediaUploadStatusViewerActivity;
import jp.quatenex.myhome.android.activity.myhome.MyHomeActivity;
import jp.quatenex.myhome.android.activity.photoviewer.PhotoViewerActivity;
import jp.quatenex.myhome.android.activity.postend.PostEndActivity;
import jp.quatenex.myhome.android.activity.privacygroup.PrivacyGroupSettingsActivity;
import jp.quatenex.myhome.android.activity.write.PostEditActivity;
import jp.quatenex.myhome.android.activity.write.PostShareActivity;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;
import jp.quatenex.myhome.android.activity.write.WriteParams;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

import localserver.LocalServer;
import localserver.Response;
import unnamed.AttachmentPanel;
import unnamed.ContentType;
import unnamed.FindAndAddContactsByMidArgs;
import unnamed.FindAndAddContactsByMidResult;
import unnamed.LinkPanel;
import localserver.ServerState;
import localserver.TimelineRoute;

import unnamed.MediaUploadManager;
import unnamed.MyHomeApi;
import unnamed.PostApi;
import unnamed.TimelineCache;
import unnamed.TimelineRequests;

/**
 * A friend's text post and one's own post with a photo, written on the write screen, show in the
 * timeline tab; the photo opens the photo viewer; the friend's post opens on its post screen,
 * where a comment is written and a like given, which its writer sees on the post screen too; likes
 * are given from the timeline tab's and a home's post lists; the timeline knows when a post newer
 * than a given one exists; posts written from the timeline tab's menu show there at once; likes
 * are taken back from a list row and a post screen; a photo attached on the write screen leaves
 * by its remove mark; a post's audience (a privacy group, friends) is stored and read back; a
 * video post (written as the app writes one, 0x0) shows its picture on a home and plays. Fingers:
 * a post's Comment button on a home and in the tab opens its post screen; on a friend's post
 * screen the likers row offers the post's sharing (Share to timeline opens the share screen) and
 * the header menu's Report opens the report screen; a post's share band's Like in the tab likes
 * it; on one's own post screen a long press deletes one's comment and the header menu's Delete
 * the post, on the server too.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ TimelineJobsServerTest.Friend.class, TimelineJobsServerTest.Attachment.class, TimelineJobsServerTest.Reader.class,
		TimelineJobsServerTest.ListLiker.class, TimelineJobsServerTest.Liked.class, TimelineJobsServerTest.TabWriter.class,
		TimelineJobsServerTest.TakeBack.class, TimelineJobsServerTest.LinkPreview.class, TimelineJobsServerTest.Audience.class,
		TimelineJobsServerTest.StickerMenu.class })
public class TimelineJobsServerTest {

	static final String PHONE_A = "+81 90 5200 0001";
	static final String PHONE_B = "+81 90 5200 0002";

	/** Signed in, on Wi-Fi (uploads need it) with storage mounted; returns the main screen. */
	static Activity start(ServerState.Account account) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
						NetworkInfo.State.CONNECTED));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The app binds its own file-store service; Robolectric binds only the services it is told of.
		ComponentName obs = new ComponentName(app, OBSApiService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(obs,
				Robolectric.buildService(OBSApiService.class).create().get().onBind(new Intent().setComponent(obs)));
		return GroupJobsServerTest.signIn(account);
	}

	/** Writes a post on the write screen the timeline opens; with a photo, waits for its upload. */
	static void write(Activity main, String text, Uri photo) throws Exception {
		PostWriteActivity.startForTimeline(main, -1, photo == null ? null : new WriteParams().setImages(null, photo));
		writeOn(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), text, photo != null);
	}

	/** On the write screen the intent opens: with a photo, its upload first; the text, Done. Returns the closed screen. */
	static Activity writeOn(Intent intent, String text, boolean photo) throws Exception {
		Activity write = Robolectric.buildActivity(PostWriteActivity.class, intent).setup().get();
		if (photo) {
			MessagingServerTest.until(() -> !MediaUploadManager.getInstance().getUploadList().isEmpty()
					&& MediaUploadManager.getInstance().getUploadList().isCompleted());
		}
		((EditText) write.findViewById(2131690401)).setText(text);
		((Header) write.findViewById(2131689493)).getRightButton().performClick();
		GroupServerTest.idle(300);
		ShadowActivity.IntentForResult status = shadowOf(write).getNextStartedActivityForResult();
		if (status != null) {
			// Uploaded media go through the upload status screen, which returns once all are done.
			Activity viewer = Robolectric.buildActivity(MediaUploadStatusViewerActivity.class, status.intent).setup().get();
			MessagingServerTest.until(() -> viewer.isFinishing());
			shadowOf(write).receiveResult(status.intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
		}
		MessagingServerTest.until(() -> write.isFinishing());
		assertTrue("write screen still open", write.isFinishing());
		return write;
	}

	/** The timeline tab, opened by a finger on its button in the tab bar; its post list once shown. */
	static ListView timelineTab(MainActivity main) throws Exception {
		for (GnbItemView item : FriendsServerTest.findAll(main.getWindow().getDecorView(), GnbItemView.class)) {
			if (item.getTab() == HeaderTab.TIMELINE) {
				ScreenLayoutServerTest.tap(item);
			}
		}
		ListView[] shown = new ListView[1];
		MessagingServerTest.until(() -> {
			for (ListView list : FriendsServerTest.findAll(main.getWindow().getDecorView(), ListView.class)) {
				shown[0] = list.isShown() && list.getAdapter() != null && list.getAdapter().getCount() > 3 ? list : shown[0];
			}
			return shown[0] != null;
		});
		assertNotNull("no timeline", shown[0]);
		return shown[0];
	}

	static String rows(ListView list) {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.append('[').append(GroupJobsServerTest.texts(list.getAdapter().getView(i, null, list))).append(']');
		}
		return rows.toString();
	}

	/** Fingers on the main header's write button and on the menu's entry; returns the screen started for a result. */
	static ShadowActivity.IntentForResult writeMenu(MainActivity main, String entry) {
		ScreenLayoutServerTest.tap(((Header) main.findViewById(R.id.header)).getRightButton());
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue("no write menu", menu != null && menu.isShowing());
		ScreenLayoutServerTest.tap(MessagingServerTest.find(menu.getContentView(), TextView.class, entry));
		return shadowOf(main).getNextStartedActivityForResult();
	}

	/** The like button's menu of a liked post ends with Cancel, which is picked. */
	static void takeBack(View likeButton) {
		likeButton.performClick();
		ListPopupWindow kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
		assertTrue("no like menu", kinds != null && kinds.isShowing());
		int last = kinds.getListView().getAdapter().getCount() - 1;
		assertEquals("Cancel", kinds.getListView().getAdapter().getItem(last));
		kinds.performItemClick(last);
	}

	/** An MP4 file's start: its type box and a movie box holding one track header of width x height. */
	static byte[] mp4(int width, int height) {
		java.nio.ByteBuffer file = java.nio.ByteBuffer.allocate(16 + 8 + 8 + 92);
		file.putInt(16).put("ftypisom".getBytes()).putInt(0);
		file.putInt(108).put("moov".getBytes()).putInt(100).put("trak".getBytes());
		file.putInt(92).put("tkhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1).putInt(0).putInt(0).putLong(0).putLong(0);
		file.putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000);
		file.putInt(width << 16).putInt(height << 16);
		return file.array();
	}

	/** A finger on the Comment button of the post showing text in the list opens its post screen ready for a comment. */
	static void commentButtonOpensPost(Activity screen, ListView list, String text) {
		ScreenLayoutServerTest.tap(likeRow(list, text).findViewById(R.id.detail_comment));
		ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
		assertNotNull("no post screen", opened);
		assertEquals(PostEndActivity.class.getName(), opened.intent.getComponent().getClassName());
		assertTrue(opened.intent.getBooleanExtra("interactive", false));
	}

	/** A finger on the post screen's header menu button and on the entry of its menu. */
	static void postMenu(Activity end, String entry) {
		ScreenLayoutServerTest.tap(((Header) end.findViewById(R.id.post_end_menu_controller_header)).getRightButton());
		TextView item = MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, entry);
		assertNotNull(GroupJobsServerTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), item);
		ScreenLayoutServerTest.tap(item);
	}

	/** The view showing text in the list, its row scrolled into view as a finger scrolls. */
	static TextView shownText(ListView list, String text) throws Exception {
		MessagingServerTest.until(() -> {
			for (int i = 0; i < list.getAdapter().getCount() && MessagingServerTest.find(list, TextView.class, text) == null; i++) {
				if (GroupJobsServerTest.texts(list.getAdapter().getView(i, null, list)).contains(text)) {
					list.setSelection(i);
				}
			}
			return MessagingServerTest.find(list, TextView.class, text) != null;
		});
		return MessagingServerTest.find(list, TextView.class, text);
	}

	/** A finger's long press at the middle of the view: down, held, up. */
	static void longPress(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		View root = view.getRootView();
		root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/**
	 * The own post showing text on screen, by fingers: long-pressed, its menu's Edit, the editor's
	 * new text and Done; the editor's result goes back to the screen, which then shows the new text.
	 */
	static void edit(Activity screen, ListView list, String text, String changed) throws Exception {
		longPress(shownText(list, text));
		ScreenLayoutServerTest.tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Edit"));
		ShadowActivity.IntentForResult editing = shadowOf(screen).getNextStartedActivityForResult();
		Activity editor = Robolectric.buildActivity(PostEditActivity.class, editing.intent).setup().get();
		((EditText) editor.findViewById(2131690401)).setText(changed);
		ScreenLayoutServerTest.tap(((Header) editor.findViewById(2131689493)).getRightButton());
		MessagingServerTest.until(() -> editor.isFinishing());
		shadowOf(screen).receiveResult(editing.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
		MessagingServerTest.until(() -> rows(list).contains(changed));
		assertTrue(rows(list), rows(list).contains(changed));
	}

	static <T> T background(Callable<T> call) throws Exception {
		return Executors.newSingleThreadExecutor().submit(call).get();
	}

	static <T extends View> T findType(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = findType(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Whether a likers row under view shows a liker's picture. */
	static boolean showsLiker(View view) {
		if (view instanceof PostLikesSummaryView) {
			return findType(view, PostProfileImageView.class) != null;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (showsLiker(((ViewGroup) view).getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

	/** The like row (PostCommentLikeStatusView) of the post showing text in a post list, once on screen. */
	static View likeRow(ListView list, String text) {
		return row(list, text, PostCommentLikeStatusView.class);
	}

	/** The first view of the type in the rows of the post showing text in a post list, once on screen. */
	static View row(ListView list, String text, Class<? extends View> type) {
		int at = -1;
		for (int i = 0; i < list.getAdapter().getCount() && at < 0; i++) {
			at = GroupJobsServerTest.texts(list.getAdapter().getView(i, null, list)).contains(text) ? i : -1;
		}
		if (at < 0) {
			return null;
		}
		if (at < list.getFirstVisiblePosition() || at >= list.getLastVisiblePosition()) {
			list.setSelection(at);
		}
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getFirstVisiblePosition() + i > at ? findType(list.getChildAt(i), type) : null;
			if (row != null) {
				return row;
			}
		}
		// The post's rows below the list's bottom edge: its row scrolled to the top, as a finger scrolls.
		list.setSelectionFromTop(at, 0);
		return null;
	}

	/**
	 * Likes the post showing text from its list row: its like button pops up the kinds of like, the
	 * first is picked; then the row shows count likes.
	 */
	static void likeInList(ListView list, String text, String count) throws Exception {
		// The row is scrolled up when its like button is below the list's bottom edge, as a finger scrolls.
		int[] listAt = new int[2];
		list.getLocationInWindow(listAt);
		int[] likeAt = new int[2];
		MessagingServerTest.until(() -> {
			View row = likeRow(list, text);
			if (row == null) {
				return false;
			}
			row.getLocationInWindow(likeAt);
			if (likeAt[1] + row.getHeight() > listAt[1] + list.getHeight()) {
				list.setSelectionFromTop(list.getPositionForView(row), 0);
				return false;
			}
			return true;
		});
		ListPopupWindow kinds = null;
		// a tap that a refresh of the list's rows swallowed is made again, as a user would
		for (int i = 0; i < 3 && (kinds == null || !kinds.isShowing()); i++) {
			ScreenLayoutServerTest.tap(likeRow(list, text).findViewById(R.id.detail_like));
			kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
		}
		assertTrue("no like menu", kinds != null && kinds.isShowing());
		kinds.performItemClick(0);
		MessagingServerTest.until(() -> GroupJobsServerTest.texts(likeRow(list, text)).contains("|" + count));
		assertTrue(GroupJobsServerTest.texts(likeRow(list, text)), GroupJobsServerTest.texts(likeRow(list, text)).contains("|" + count));
	}

	@RunWith(LocalServerRunner.class)
	public static class Friend {
		@Test
		public void writesTextPost() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			server.getState().createAccount(PHONE_A, "JP", "Alice");
			Activity main = start(server.getState().createAccount(PHONE_B, "JP", "Bob"));
			write(main, "Bob: climbed Mt. Takao today", null);
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class LinkPreview {
		@Test
		public void aLinkInTheWriterShowsItsPagesThumbnail() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			// a web page (with its picture) that the server's address serves
			java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
			Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
			server.route("/pages/", request -> request.path.endsWith(".png") ? Response.ok("image/png", png.toByteArray())
					: Response.ok("text/html", ("<html><head><meta property=\"og:title\" content=\"Tide chart\">"
							+ "<meta property=\"og:image\" content=\"/pages/tide.png\"></head></html>").getBytes("UTF-8")));
			Activity main = start(server.getState().createAccount("+81 90 5200 0009", "JP", "Ida"));
			PostWriteActivity.startForTimeline(main, -1, null);
			Activity write = Robolectric.buildActivity(PostWriteActivity.class,
					shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
			((EditText) write.findViewById(2131690401)).setText("Sunday tides " + server.getAddress() + "/pages/tide ");
			// the link's cell in the link panel: the page's title, and its thumbnail's place shown
			AttachmentPanel links = ((WriteBaseActivity) write).attachmentHandlers.stream().filter(p -> p instanceof LinkPanel).findFirst().get();
			MessagingServerTest.until(() -> links.hasItems() && "Tide chart".equals(((TextView) write.findViewById(R.id.link_content_title)).getText().toString()));
			assertEquals("Tide chart", ((TextView) write.findViewById(R.id.link_content_title)).getText().toString());
			assertEquals(View.VISIBLE, write.findViewById(R.id.link_thumbnail_container).getVisibility());
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class Attachment {
		@Test
		public void anAttachedPhotoLeavesByItsMark() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			Activity main = start(server.getState().createAccount("+81 90 5200 0003", "JP", "Carol"));
			Application app = RuntimeEnvironment.getApplication();
			Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
			new Canvas(bitmap).drawColor(Color.BLUE);
			File image = new File(app.getCacheDir(), "lake.jpg");
			try (FileOutputStream out = new FileOutputStream(image)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			PostWriteActivity.startForTimeline(main, -1, new WriteParams().setImages(null, Uri.fromFile(image)));
			Activity write = Robolectric.buildActivity(PostWriteActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			PayServerTest.until(() -> write.findViewById(R.id.media_attachment_cell_image) != null
					&& write.findViewById(R.id.media_attachment_cell_image).isShown());
			// the strip's scroll to the new photo plays its frames (the screen draws) before a finger comes
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			View screen = write.getWindow().getDecorView();
			screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
			ScreenLayoutServerTest.tap(write, write.findViewById(R.id.media_attachment_cell_image));
			PayServerTest.until(() -> write.findViewById(R.id.media_attachment_cell_image) == null);
		}

		/** The panel buttons side by side, each touched by a finger: the photo panel's gallery button opens the gallery, the sticker button the sticker panel. */
		@Test
		public void panelButtonsOpenTheirPanels() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			Activity main = start(FriendsServerTest.account(server, "+81 90 5200 0003", "Carol"));
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			PostWriteActivity.startForTimeline(main, -1, null);
			Activity write = Robolectric.buildActivity(PostWriteActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
			ViewGroup panels = (ViewGroup) write.findViewById(R.id.attachment_container);
			ScreenLayoutServerTest.tap(write, panels.getChildAt(1));
			PayServerTest.until(() -> write.findViewById(R.id.done_button) != null && write.findViewById(R.id.done_button).isShown());
			ScreenLayoutServerTest.tap(write, write.findViewById(R.id.done_button));
			ShadowActivity.IntentForResult gallery = shadowOf(write).getNextStartedActivityForResult();
			assertEquals(24802, gallery.requestCode);
			ScreenLayoutServerTest.tap(write, panels.getChildAt(0));
			PayServerTest.until(() -> findType(write.getWindow().getDecorView(), ESKDialogView.class) != null
					&& findType(write.getWindow().getDecorView(), ESKDialogView.class).isShown());
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class Reader {
		@Test
		public void timelinePhotoPostEndAndComment() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().byPhone(PHONE_A);
			ServerState.Account b = server.getState().byPhone(PHONE_B);
			Application app = RuntimeEnvironment.getApplication();
			Activity main = start(a);
			GroupJobsServerTest.addFriend(b.mid);

			Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
			new Canvas(bitmap).drawColor(Color.rgb(250, 120, 30));
			File image = new File(app.getCacheDir(), "sunset.jpg");
			try (FileOutputStream out = new FileOutputStream(image)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			write(main, "Alice: sunset photo", Uri.fromFile(image));

			// The timeline tab draws both posts: the friend's text and the own post with its photo.
			TimeLineActivity tab = new TimeLineActivity();
			((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(tab, "timeline").commitNow();
			MessagingServerTest.until(() -> TimelineCache.getTimeline() != null && TimelineCache.getTimeline().size() == 2);
			ListView list = findType(tab.getView(), ListView.class);
			StringBuilder rows = new StringBuilder();
			PostSingleImageView photo = null;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				View row = list.getAdapter().getView(i, null, list);
				rows.append('[').append(GroupJobsServerTest.texts(row)).append(']');
				photo = photo != null ? photo : findType(row, PostSingleImageView.class);
			}
			assertTrue(rows.toString(), rows.toString().contains("|Bob|") && rows.toString().contains("Bob: climbed Mt. Takao today"));
			assertTrue(rows.toString(), rows.toString().contains("|Alice|") && rows.toString().contains("Alice: sunset photo"));

			// Tapping the photo opens the photo viewer on the post.
			assertNotNull("no photo row", photo);
			photo.findViewById(R.id.feed_image).performClick();
			Intent viewer = shadowOf(main).getNextStartedActivityForResult().intent;
			assertEquals(PhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
			Post shown = (Post) viewer.getSerializableExtra("post");
			assertEquals("Alice: sunset photo", shown.contents.message);
			assertEquals(1, shown.contents.photos.size());
			Activity photos = Robolectric.buildActivity(PhotoViewerActivity.class, viewer).setup().get();
			assertFalse(photos.isFinishing());

			// The friend's post on its post screen: a comment written there shows under it.
			Post bobs = null;
			for (Post post : TimelineCache.getTimeline()) {
				bobs = b.mid.equals(post.user.mid) ? post : bobs;
			}
			Activity end = Robolectric.buildActivity(PostEndActivity.class,
					PostEndActivity.createIntent(app, bobs.homeId, bobs.postId, PostShareType.TIMELINE)).setup().get();
			MessagingServerTest.until(() -> GroupJobsServerTest.texts(end.getWindow().getDecorView()).contains("Mt. Takao"));
			((EditText) end.findViewById(R.id.messagebar_edittext)).setText("Great view, Bob!");
			end.findViewById(R.id.messagebar_send_wrapper).performClick();
			MessagingServerTest.until(() -> GroupJobsServerTest.texts(end.getWindow().getDecorView()).contains("|Alice|"));
			assertTrue(GroupJobsServerTest.texts(end.getWindow().getDecorView()).contains("Great view, Bob!"));
			final Post commented = bobs;
			assertEquals(1, background(() -> PostApi.getCommentList(commented.homeId, commented.postId, commented.user.mid, 0)).size());

			// The like button pops up the kinds of like; the one picked is kept with the post and
			// its likers show under it.
			ScreenLayoutServerTest.tap(end.findViewById(R.id.detail_like));
			ListPopupWindow kinds = shadowOf(app).getLatestListPopupWindow();
			assertTrue("no like menu", kinds != null && kinds.isShowing());
			kinds.performItemClick(0);
			MessagingServerTest.until(() -> showsLiker(end.getWindow().getDecorView()));
			assertTrue(showsLiker(end.getWindow().getDecorView()));
			Post liked = background(() -> PostApi.getPost(commented.homeId, commented.postId, PostShareType.TIMELINE));
			assertTrue(liked.liked);
			assertEquals(a.mid, liked.media.get(0).user.mid);

			// A finger on the likers row offers the post's sharing, as on a home; Share to timeline opens the share screen.
			ScreenLayoutServerTest.tap(MessagingServerTest.find(end.getWindow().getDecorView(), PostLikesSummaryView.class, null));
			View shares = ShadowDialog.getLatestDialog().getWindow().getDecorView();
			assertNotNull(GroupJobsServerTest.texts(shares), MessagingServerTest.find(shares, TextView.class, "Share to other chat"));
			ScreenLayoutServerTest.tap(MessagingServerTest.find(shares, TextView.class, "Share to timeline"));
			assertEquals(PostShareActivity.class.getName(), shadowOf(end).getNextStartedActivity().getComponent().getClassName());

			// The header's menu of a friend's post: Report opens the report screen for the post.
			postMenu(end, "Report");
			Intent report = shadowOf(end).getNextStartedActivity();
			assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
			// A reason and the submit button there, by fingers: the server keeps the report, the screen says so and closes.
			Activity reporting = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
			ScreenLayoutServerTest.tap(((ViewGroup) reporting.findViewById(R.id.report_spammer_items)).getChildAt(1));
			ScreenLayoutServerTest.tap(reporting.findViewById(R.id.report_spammer_submit));
			MessagingServerTest.until(() -> reporting.isFinishing());
			assertEquals("[" + a.mid + " " + bobs.postId + " R0003]", TimelineRoute.of(server).reports().toString());
			assertEquals("Your report was sent. Thank you.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

			// A post newer than the friend's exists (the own photo post); none newer than the newest.
			PostHeaderList feed = TimelineCache.getTimeline();
			final Post newest = feed.get(0);
			assertTrue(background(() -> MyHomeApi.isNewPost("0", commented.postId, String.valueOf(commented.createdTime))));
			assertFalse(background(() -> MyHomeApi.isNewPost("0", newest.postId, String.valueOf(newest.createdTime + 1))));
		}
	}

	/** The friend likes his own post in his home and the photo post in the timeline tab. */
	@RunWith(LocalServerRunner.class)
	public static class ListLiker {
		@Test
		public void likesFromPostLists() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account b = server.getState().byPhone(PHONE_B);
			MainActivity main = (MainActivity) start(b);
			GroupJobsServerTest.addFriend(server.getState().byPhone(PHONE_A).mid);
			List<Post> posts = background(() -> TimelineRequests.fetchLatestPosts());

			// His own post in his home, liked before by the writer of the photo post.
			Activity home = Robolectric.buildActivity(MyHomeActivity.class,
					MyHomeActivity.createIntent(RuntimeEnvironment.getApplication(), b.mid, PostShareType.MYHOME)).setup().get();
			ListView homeList = MessagingServerTest.find(home.getWindow().getDecorView(), ListView.class, null);
			likeInList(homeList, "Mt. Takao", "2");
			commentButtonOpensPost(home, homeList, "Mt. Takao");
			assertEquals(2, background(() -> PostApi.getPost(posts.get(1).homeId, posts.get(1).postId, PostShareType.MYHOME)).media.size());

			ListView timeline = timelineTab(main);
			MessagingServerTest.until(() -> TimelineCache.getTimeline() != null && TimelineCache.getTimeline().size() == 2);
			likeInList(timeline, "Alice: sunset photo", "1");
			commentButtonOpensPost(main, timeline, "Alice: sunset photo");
			Post liked = background(() -> PostApi.getPost(posts.get(0).homeId, posts.get(0).postId, PostShareType.TIMELINE));
			assertEquals(b.mid, liked.media.get(0).user.mid);

			// The writer's video, written as the app writes one (0x0), shows its picture on her home and a finger on it plays it.
			ServerState.Account a = server.getState().byPhone(PHONE_A);
			HttpURLConnection upload = (HttpURLConnection) new URL(server.getAddress() + "/upload/myhome/post/waves1").openConnection();
			upload.setRequestMethod("POST");
			upload.setRequestProperty("X-Line-Access", a.authToken);
			upload.setRequestProperty("x-obs-params", Base64.getEncoder().encodeToString(
					new JSONObject().put("oid", "waves1").put("type", "video").put("ver", "1.0").toString().getBytes("UTF-8")));
			upload.setDoOutput(true);
			upload.getOutputStream().write(mp4(320, 180));
			assertEquals(201, upload.getResponseCode());
			BackgroundJobsServerTest.timeline(server, a, "post/create.json?homeId=" + a.mid, new JSONObject().put("contents", new JSONObject()
					.put("text", "Alice: waves").put("media", new JSONArray().put(new JSONObject().put("objectId", "waves1").put("type", "VIDEO")
							.put("width", 0).put("height", 0)))));
			Activity hers = Robolectric.buildActivity(MyHomeActivity.class,
					MyHomeActivity.createIntent(RuntimeEnvironment.getApplication(), a.mid, PostShareType.MYHOME)).setup().get();
			MessagingServerTest.until(() -> findType(hers.getWindow().getDecorView(), PostSingleImageView.class) != null);
			View video = findType(hers.getWindow().getDecorView(), PostSingleImageView.class).findViewById(R.id.feed_image);
			assertTrue(video.getWidth() + "x" + video.getHeight(), video.isShown() && video.getHeight() > 100);
			ScreenLayoutServerTest.tap(video);
			Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertTrue(String.valueOf(player), player != null && player.getComponent().getClassName().endsWith(".VideoPlayer"));
			// As a video, not as audio (the post has no link).
			assertEquals(ContentType.VIDEO.getValue(), player.getIntExtra("contentType", -1));
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class Liked {
		@Test
		public void friendsLikeOnOwnPostScreen() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account b = server.getState().byPhone(PHONE_B);
			start(b);
			Post own = null;
			for (Post post : background(() -> TimelineRequests.fetchLatestPosts())) {
				own = b.mid.equals(post.user.mid) ? post : own;
			}
			Activity end = Robolectric.buildActivity(PostEndActivity.class,
					PostEndActivity.createIntent(RuntimeEnvironment.getApplication(), own.homeId, own.postId, PostShareType.TIMELINE))
					.setup().get();
			MessagingServerTest.until(() -> showsLiker(end.getWindow().getDecorView()));
			assertTrue(GroupJobsServerTest.texts(end.getWindow().getDecorView()).contains("Mt. Takao"));
			assertTrue(showsLiker(end.getWindow().getDecorView()));

			// A post of his deleted from his other device, opened, says so in the app's words.
			end.finish();
			String gone = BackgroundJobsServerTest.timeline(server, b, "post/create.json?homeId=" + b.mid,
					new JSONObject().put("contents", new JSONObject().put("text", "Bob: gone soon"))).getJSONObject("postInfo").getString("postId");
			try {
				BackgroundJobsServerTest.timeline(server, b, "post/delete.json?postId=" + gone + "&homeId=" + b.mid, null);
			} catch (org.json.JSONException e) {
				// answered with no result
			}
			Dialog before = ShadowDialog.getLatestDialog();
			org.robolectric.android.controller.ActivityController<PostEndActivity> shown = Robolectric.buildActivity(PostEndActivity.class,
					PostEndActivity.createIntent(RuntimeEnvironment.getApplication(), b.mid, gone, PostShareType.TIMELINE)).setup();
			MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() != before);
			String said = GroupJobsServerTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
			assertTrue(said, said.contains(end.getString(2131167424)));
			// Its OK closes the post's screen.
			ScreenLayoutServerTest.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
			assertTrue(shown.get().isFinishing());
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class TabWriter {
		/** A post and a photo post written from the timeline tab's write menu show in the open tab; the post edited there shows its new text. */
		@Test
		public void writesFromTheTabMenu() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			MainActivity main = (MainActivity) start(server.getState().byPhone(PHONE_B));
			ListView tab = timelineTab(main);

			ShadowActivity.IntentForResult writing = writeMenu(main, "Post");
			Activity write = writeOn(writing.intent, "Bob: new bell on the bike", false);
			shadowOf(main).receiveResult(writing.intent, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
			MessagingServerTest.until(() -> rows(tab).contains("Bob: new bell on the bike"));
			assertTrue(rows(tab), rows(tab).contains("Bob: new bell on the bike"));
			// The post edited from the tab (long-press, Edit, new text, Done) shows its new text there.
			edit(main, tab, "Bob: new bell on the bike", "Bob: new bell, rang it twice");

			// The menu's Photo entry asks the system's picker; its photo opens the write screen with it.
			ShadowActivity.IntentForResult picker = writeMenu(main, "Photo");
			assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
			shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
					new Intent().setData(GroupHomeServerTest.photo("bike.jpg", Color.BLUE)));
			writing = shadowOf(main).getNextStartedActivityForResult();
			assertNotNull("no write screen for the photo", writing);
			write = writeOn(writing.intent, "Bob: the bike in blue", true);
			shadowOf(main).receiveResult(writing.intent, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
			MessagingServerTest.until(() -> rows(tab).contains("Bob: the bike in blue"));
			assertTrue(rows(tab), rows(tab).contains("Bob: the bike in blue"));
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class StickerMenu {
		/** A friend's post's sticker, long-pressed by a finger, offers its page in the shop, which the entry opens. */
		@Test
		public void stickerMenuOpensItsShopPage() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			server.getState().shop.addStickerPackage(8431L, "Herons at dusk", "Studio Lagoa", 0, 8);
			ServerState.Account c = server.getState().createAccount("+81 90 5200 0031", "JP", "Cora");
			BackgroundJobsServerTest.timeline(server, c, "post/create.json?homeId=" + c.mid, new JSONObject().put("contents", new JSONObject()
					.put("text", "Cora: herons").put("stickers", new JSONArray().put(new JSONObject().put("id", 843103).put("packageId", 8431)))));
			MainActivity main = (MainActivity) start(server.getState().createAccount("+81 90 5200 0032", "JP", "Dana"));
			ChatRoomServerTest.addFriend(c.mid);
			ListView tab = timelineTab(main);
			MessagingServerTest.until(() -> rows(tab).contains("Cora: herons") && findType(tab, StickerView.class) != null);
			longPress(findType(tab, StickerView.class));
			ScreenLayoutServerTest.tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class,
					"Open in the sticker shop"));
			Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(ShopStickerDetailActivity.class.getName(), shop.getComponent().getClassName());
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class TakeBack {
		/**
		 * Likes taken back from the timeline tab's row and on a post screen leave them without the like;
		 * the share band's Like likes the post again; on his post's screen his comment is deleted by a
		 * long press and the post by the header menu's Delete.
		 */
		@Test
		public void takesLikesBack() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account b = server.getState().byPhone(PHONE_B);
			MainActivity main = (MainActivity) start(b);
			ListView tab = timelineTab(main);
			MessagingServerTest.until(() -> likeRow(tab, "Alice: sunset photo") != null);
			assertEquals(View.VISIBLE, likeRow(tab, "Alice: sunset photo").findViewById(R.id.detailReplyLabel).getVisibility());
			takeBack(likeRow(tab, "Alice: sunset photo").findViewById(R.id.detail_like));
			MessagingServerTest.until(() -> likeRow(tab, "Alice: sunset photo").findViewById(R.id.detailReplyLabel).getVisibility() == View.GONE);
			assertEquals(View.GONE, likeRow(tab, "Alice: sunset photo").findViewById(R.id.detailReplyLabel).getVisibility());
			// Liked again by a finger on the Like of the post's share band: the row and the server have the like.
			ScreenLayoutServerTest.tap(row(tab, "Alice: sunset photo", PostShareBtnView.class).findViewById(R.id.left_button));
			ListPopupWindow kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
			assertTrue("no like menu", kinds != null && kinds.isShowing());
			kinds.performItemClick(0);
			MessagingServerTest.until(() -> likeRow(tab, "Alice: sunset photo").findViewById(R.id.detailReplyLabel).getVisibility() == View.VISIBLE);
			assertEquals(View.VISIBLE, likeRow(tab, "Alice: sunset photo").findViewById(R.id.detailReplyLabel).getVisibility());
			Post sunset = null;
			for (Post post : background(() -> TimelineRequests.fetchLatestPosts())) {
				sunset = "Alice: sunset photo".equals(post.contents.message) ? post : sunset;
			}
			assertEquals(b.mid, sunset.media.get(0).user.mid);

			// His own post, liked by its reader and by him: on its post screen his like goes, hers stays.
			Post own = null;
			for (Post post : background(() -> TimelineRequests.fetchLatestPosts())) {
				own = b.mid.equals(post.user.mid) && "Bob: climbed Mt. Takao today".equals(post.contents.message) ? post : own;
			}
			final Post takao = own;
			Activity end = Robolectric.buildActivity(PostEndActivity.class,
					PostEndActivity.createIntent(RuntimeEnvironment.getApplication(), own.homeId, own.postId, PostShareType.TIMELINE))
					.setup().get();
			MessagingServerTest.until(() -> likers(end) == 2);
			assertEquals(GroupJobsServerTest.texts(end.getWindow().getDecorView()), 2, likers(end));
			takeBack(end.findViewById(R.id.detail_like));
			MessagingServerTest.until(() -> likers(end) == 1);
			assertEquals(GroupJobsServerTest.texts(end.getWindow().getDecorView()), 1, likers(end));
			assertEquals(1, background(() -> PostApi.getPost(takao.homeId, takao.postId, PostShareType.TIMELINE)).media.size());

			// His comment there, long-pressed by a finger: its menu's Delete deletes it, on the server too.
			((EditText) end.findViewById(R.id.messagebar_edittext)).setText("Bob: thanks, both of you");
			ScreenLayoutServerTest.tap(end.findViewById(R.id.messagebar_send_wrapper));
			MessagingServerTest.until(() -> background(() -> PostApi.getCommentList(takao.homeId, takao.postId, takao.user.mid, 0)).size() == 2);
			longPress(shownText(MessagingServerTest.find(end.getWindow().getDecorView(), ListView.class, null), "Bob: thanks, both of you"));
			ScreenLayoutServerTest.tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Delete"));
			MessagingServerTest.until(() -> MessagingServerTest.find(end.getWindow().getDecorView(), TextView.class, "Bob: thanks, both of you") == null);
			assertNull(MessagingServerTest.find(end.getWindow().getDecorView(), TextView.class, "Bob: thanks, both of you"));
			assertEquals(1, background(() -> PostApi.getCommentList(takao.homeId, takao.postId, takao.user.mid, 0)).size());

			// The header menu's Delete, confirmed, deletes the post on the server and closes the screen.
			postMenu(end, "Delete");
			ScreenLayoutServerTest.tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Delete"));
			MessagingServerTest.until(() -> end.isFinishing());
			assertTrue(end.isFinishing());
			assertFalse(BackgroundJobsServerTest.timeline(server, b, "post/list.json", null).toString().contains("Mt. Takao"));
		}

		/** The likers' pictures the post screen shows. */
		static int likers(Activity end) {
			int likers = 0;
			for (PostLikesSummaryView summary : FriendsServerTest.findAll(end.getWindow().getDecorView(), PostLikesSummaryView.class)) {
				likers += FriendsServerTest.findAll(summary, PostProfileImageView.class).size();
			}
			return likers;
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class Audience {
		/**
		 * The write screen's audience dialog, by a finger: its Settings button opens the privacy group
		 * settings, whose sync brings the group's row; that row chosen takes the check and, the dialog
		 * closed, the writer shows the group as the post's audience. Posted, the post is stored for
		 * that group (a friend in it reads it, one outside doesn't) and its editor shows the group; a
		 * post for friends (the dialog's friends row) is stored as such; one for his chat group (its row)
		 * goes to the group's home, which a friend outside the group doesn't read. The dialog's audience
		 * rows read differently from each other, in words; his chat group's row reads its name.
		 */
		@Test
		public void aPrivacyGroupChosenInTheAudienceDialog() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account dan = FriendsServerTest.account(server, "+81 90 5200 0010", "Dan");
			// Two friends who added Dan: Fay in his privacy group, Eve not.
			ServerState.Account fay = FriendsServerTest.account(server, "+81 90 5200 0011", "Fay");
			ServerState.Account eve = FriendsServerTest.account(server, "+81 90 5200 0012", "Eve");
			for (ServerState.Account friend : new ServerState.Account[] { fay, eve }) {
				FindAndAddContactsByMidArgs add = new FindAndAddContactsByMidArgs();
				add.reqSeq = 1;
				add.contactId = dan.mid;
				ChatRoomServerTest.call(server, friend, "findAndAddContactsByMid", add, new FindAndAddContactsByMidResult());
			}
			Activity main = start(dan);
			// A group of his (a chat group) is offered too, by its name.
			List<Object> made = new java.util.ArrayList<Object>();
			unnamed.CreateGroupOperation group = new unnamed.CreateGroupOperation("Belay partners", new String[0], GroupServerTest.into(made));
			unnamed.OperationExecutor.getInstance().execute(group);
			MessagingServerTest.until(() -> !made.isEmpty());
			long gid = BackgroundJobsServerTest.timeline(server, dan, "home/buddygroup/create",
					new JSONObject().put("userMid", dan.mid).put("name", "Climbing club").put("members", new JSONArray().put(fay.mid))).getLong("gid");
			PostWriteActivity.startForTimeline(main, -1, null);
			Activity write = Robolectric.buildActivity(PostWriteActivity.class,
					shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
			ScreenLayoutServerTest.tap(write.findViewById(R.id.audience_bar));
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue("no audience dialog", dialog != null && dialog.isShowing());
			View screen = dialog.getWindow().getDecorView();
			// Its audience rows (public, friends, only me) read differently, each in words, not "Audience names"; this dialog offers no public row.
			java.util.List<String> rows = java.util.Arrays.asList(write.getString(2131167599), write.getString(2131167582), write.getString(2131167598));
			assertEquals(rows.toString(), 3, new java.util.HashSet<>(rows).size());
			assertFalse(rows.toString(), rows.contains("Audience names"));
			MessagingServerTest.until(() -> rows.subList(1, 3).stream().allMatch(r -> MessagingServerTest.find(screen, TextView.class, r) != null));
			MessagingServerTest.until(() -> GroupJobsServerTest.texts(screen).contains("|Belay partners"));
			assertFalse(GroupJobsServerTest.texts(screen), GroupJobsServerTest.texts(screen).contains("null"));
			MessagingServerTest.until(() -> MessagingServerTest.find(screen, TextView.class, "Settings") != null);
			ScreenLayoutServerTest.tap(MessagingServerTest.find(screen, TextView.class, "Settings"));
			Intent settings = shadowOf(write).getNextStartedActivity();
			assertNotNull("no privacy group settings", settings);
			assertEquals(PrivacyGroupSettingsActivity.class.getName(), settings.getComponent().getClassName());
			Robolectric.buildActivity(PrivacyGroupSettingsActivity.class, settings).setup();
			MessagingServerTest.until(() -> MessagingServerTest.find(screen, TextView.class, "Climbing club (1)") != null);
			// A tap while a sync reloads the rows is undone by the reload (it puts back the selection it saved): tapped again then, as a user would.
			java.util.concurrent.Callable<Boolean> checked = () -> ((View) MessagingServerTest.find(screen, TextView.class, "Climbing club (1)")
					.getParent()).findViewById(R.id.friend_select_check).isSelected();
			for (int i = 0; i < 3 && !checked.call(); i++) {
				ScreenLayoutServerTest.tap(MessagingServerTest.find(screen, TextView.class, "Climbing club (1)"));
				long settled = System.currentTimeMillis() + 6000;
				MessagingServerTest.until(() -> System.currentTimeMillis() > settled);
			}
			assertTrue("group row not checked", checked.call());
			ScreenLayoutServerTest.tap(dialog.findViewById(R.id.close_button));
			assertFalse(dialog.isShowing());
			String shown = GroupJobsServerTest.texts(write.getWindow().getDecorView());
			assertTrue(shown, shown.contains("|Climbing club|(1)"));

			// Posted, it is stored for the group: Fay reads it, Eve doesn't; editing it shows the group.
			((EditText) write.findViewById(2131690401)).setText("Dan: crag on Sunday");
			ScreenLayoutServerTest.tap(((Header) write.findViewById(2131689493)).getRightButton());
			MessagingServerTest.until(() -> write.isFinishing());
			JSONObject stored = BackgroundJobsServerTest.timeline(server, dan, "post/list.json", null).getJSONArray("posts").getJSONObject(0);
			assertEquals("{\"type\":\"GROUP\",\"gids\":[" + gid + "]}", stored.getJSONObject("postInfo").getJSONObject("readPermission").toString());
			assertTrue(BackgroundJobsServerTest.timeline(server, fay, "post/list.json", null).toString().contains("crag on Sunday"));
			assertFalse(BackgroundJobsServerTest.timeline(server, eve, "post/list.json", null).toString().contains("crag on Sunday"));
			Post post = background(() -> PostApi.getPost(dan.mid, stored.getJSONObject("postInfo").getString("postId"), PostShareType.TIMELINE));
			PostEditActivity.start(main, post);
			Activity edit = Robolectric.buildActivity(PostEditActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
			MessagingServerTest.until(() -> GroupJobsServerTest.texts(edit.getWindow().getDecorView()).contains("|Climbing club|"));
			assertTrue(GroupJobsServerTest.texts(edit.getWindow().getDecorView()), GroupJobsServerTest.texts(edit.getWindow().getDecorView()).contains("|Climbing club|"));

			// A post for friends (the dialog's friends row) is stored as such.
			PostWriteActivity.startForTimeline(main, -1, null);
			Activity second = Robolectric.buildActivity(PostWriteActivity.class,
					shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
			ScreenLayoutServerTest.tap(second.findViewById(R.id.audience_bar));
			Dialog friends = ShadowDialog.getLatestDialog();
			ScreenLayoutServerTest.tap(MessagingServerTest.find(friends.getWindow().getDecorView(), TextView.class, second.getString(2131167582)));
			ScreenLayoutServerTest.tap(friends.findViewById(R.id.close_button));
			((EditText) second.findViewById(2131690401)).setText("Dan: new rope");
			ScreenLayoutServerTest.tap(((Header) second.findViewById(2131689493)).getRightButton());
			MessagingServerTest.until(() -> second.isFinishing());
			JSONObject newest = BackgroundJobsServerTest.timeline(server, dan, "post/list.json", null).getJSONArray("posts").getJSONObject(0);
			assertEquals("FRIEND", newest.getJSONObject("postInfo").getJSONObject("readPermission").getString("type"));

			// A post for his chat group (its row) goes to the group's home: Eve, his friend outside it, reads it in neither list.
			PostWriteActivity.startForTimeline(main, -1, null);
			Activity third = Robolectric.buildActivity(PostWriteActivity.class,
					shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
			ScreenLayoutServerTest.tap(third.findViewById(R.id.audience_bar));
			View chat = ShadowDialog.getLatestDialog().getWindow().getDecorView();
			MessagingServerTest.until(() -> MessagingServerTest.find(chat, TextView.class, "Belay partners (1)") != null);
			ScreenLayoutServerTest.tap(MessagingServerTest.find(chat, TextView.class, "Belay partners (1)"));
			ScreenLayoutServerTest.tap(chat.findViewById(R.id.close_button));
			((EditText) third.findViewById(2131690401)).setText("Dan: belay checks");
			ScreenLayoutServerTest.tap(((Header) third.findViewById(2131689493)).getRightButton());
			MessagingServerTest.until(() -> third.isFinishing());
			String home = BackgroundJobsServerTest.timeline(server, dan, "post/list.json", null).getJSONArray("posts").getJSONObject(0)
					.getJSONObject("postInfo").getString("homeId");
			assertFalse(home, home.equals(dan.mid));
			assertTrue(BackgroundJobsServerTest.timeline(server, dan, "post/list.json?homeId=" + home, null).toString().contains("belay checks"));
			assertFalse(BackgroundJobsServerTest.timeline(server, eve, "post/list.json", null).toString().contains("belay checks"));
			assertFalse(BackgroundJobsServerTest.timeline(server, eve, "post/list.json?homeId=" + home, null).toString().contains("belay checks"));
		}
	}
}
