package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import jp.quatenex.grouphome.android.view.GroupHomeCoverTextView;
import jp.quatenex.grouphome.android.view.HomeHeaderView;
import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.linealbum.android.activity.album.AlbumDetailActivity;
import jp.quatenex.linealbum.android.activity.album.AlbumListActivity;
import jp.quatenex.linealbum.android.activity.album.ChangeAlbumTitleActivity;
import jp.quatenex.linealbum.android.activity.album.MakeAlbumActivity;
import jp.quatenex.linealbum.android.activity.album.image.AlbumDetailImageEndActivity;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;
import jp.quatenex.linealbum.android.upload.UploadManager;
import jp.quatenex.linealbum.android.upload.UploadState;
import jp.quatenex.linealbum.android.upload.UploadStateListener;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.model.PostShareType;

import localserver.LocalServer;
import localserver.ObsRoute;
import localserver.Response;
import localserver.ServerState;

import unnamed.AlbumApiClient;
import unnamed.AlbumPhotoGridAdapter;
import unnamed.CreateGroupOperation;
import unnamed.GroupHomeDao;
import unnamed.GroupHomeSync;
import unnamed.OperationExecutor;

/**
 * A group's home: its cover shows the group's name and member count; notes written from its notes
 * tab show there and are liked from their rows, a note's Comment button opens its post screen, a
 * note edited shows its new text and one deleted leaves the home; an album made of two photos shows
 * on its album tab, opens, and one of its photos is deleted; a second album keeps its photos; an
 * album's link opens it. A chat's home stays stored through a sync of the whole list.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ GroupHomeServerTest.Notes.class, GroupHomeServerTest.Albums.class, GroupHomeServerTest.ListDuringUpload.class,
		GroupHomeServerTest.OneToOneSync.class })
public class GroupHomeServerTest {

	static Activity home(String groupId, TabType tab) {
		return Robolectric.buildActivity(GroupHomeActivity.class, GroupHomeActivity.createIntent(
				RuntimeEnvironment.getApplication(), groupId, true, tab, PostShareType.GROUPHOME)).setup().get();
	}

	static String texts(Activity activity) {
		return GroupJobsServerTest.texts(activity.getWindow().getDecorView());
	}

	static Uri photo(String name, int color) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawColor(color);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return Uri.fromFile(file);
	}

	/** The group's albums on the server, as title=photo count. */
	static String albums(String groupId) throws Exception {
		TreeSet<String> albums = new TreeSet<String>();
		for (AlbumItemModel album : TimelineJobsServerTest.background(() -> new AlbumApiClient(groupId).getAlbums(null)).getItems()) {
			albums.add(album.title + "=" + album.photoCount);
		}
		return albums.toString();
	}

	/** Fingers on the album screen's more button and on the entry of its menu. */
	static void albumMenu(Activity album, String entry) {
		ScreenLayoutServerTest.tap(((HomeHeaderView) TimelineJobsServerTest.findType(album.getWindow().getDecorView(), HomeHeaderView.class)).getRightButton());
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue("no album menu", menu != null && menu.isShowing());
		ScreenLayoutServerTest.tap(MessagingServerTest.find(menu.getContentView(), TextView.class, entry));
	}

	/** Runs the album upload service the app asks for, as the system starts it. */
	static void runUploads() throws Exception {
		for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null;) {
			if (started.getComponent().getClassName().endsWith("linealbum.android.service.UploadService")) {
				Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
						.create().startCommand(0, 1);
			}
		}
	}

	static int photoCount(String groupId) throws Exception {
		AlbumListModel albums = TimelineJobsServerTest.background(() -> new AlbumApiClient(groupId).getAlbums(null));
		return albums.getItems().isEmpty() ? -1 : albums.getItems().get(0).photoCount;
	}

	/**
	 * One device: a group's notes and its first album, whose photo deleted in the viewer leaves its
	 * grid; renamed from its menu it shows its new name, and deleted it leaves the album tab. A
	 * friend's album offers neither saving its photos nor renaming it.
	 */
	@RunWith(LocalServerRunner.class)
	public static class Notes {
		@Test
		public void notesAndAlbum() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 5300 0001", "JP", "Aki");
			ServerState.Account b = server.getState().createAccount("+81 90 5300 0002", "JP", "Ben");
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			TimelineJobsServerTest.start(a);
			GroupJobsServerTest.addFriend(b.mid);
			List<Object> created = new ArrayList<Object>();
			CreateGroupOperation create = new CreateGroupOperation("Book Club", new String[] { b.mid }, GroupServerTest.into(created));
			OperationExecutor.getInstance().execute(create);
			MessagingServerTest.until(() -> !created.isEmpty());
			String groupId = create.getGroupId();

			// Notes: the header's write button, touched by a finger, opens the write screen; each note written shows.
			GroupHomeActivity notes = (GroupHomeActivity) home(groupId, TabType.TAB_NOTE);
			MessagingServerTest.until(() -> texts(notes).contains("Book Club"));
			// The cover shows the group's name and member count.
			String cover = GroupJobsServerTest.texts(TimelineJobsServerTest.findType(notes.getWindow().getDecorView(), GroupHomeCoverTextView.class));
			assertTrue(cover, cover.contains("|Book Club|1 member"));
			for (String note : new String[] { "Next meeting: Friday 7pm", "Read chapters 3-5" }) {
				ScreenLayoutServerTest.tap(notes.findViewById(R.id.home_header_title_middle_button));
				ShadowActivity.IntentForResult writing = shadowOf(notes).getNextStartedActivityForResult();
				Activity write = Robolectric.buildActivity(PostWriteActivity.class, writing.intent).setup().get();
				((EditText) write.findViewById(2131690401)).setText(note);
				((Header) write.findViewById(2131689493)).getRightButton().performClick();
				MessagingServerTest.until(() -> write.isFinishing());
				shadowOf(notes).receiveResult(writing.intent, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
				MessagingServerTest.until(() -> texts(notes).contains(note));
				assertTrue(texts(notes), texts(notes).contains(note));
			}
			// A note is liked from its row.
			TimelineJobsServerTest.likeInList(MessagingServerTest.find(notes.getWindow().getDecorView(), ListView.class, null), "Read chapters 3-5", "1");

			// A note's Comment button, touched by a finger, opens its post screen ready for a comment.
			ListView noteList = MessagingServerTest.find(notes.getWindow().getDecorView(), ListView.class, null);
			TimelineJobsServerTest.commentButtonOpensPost(notes, noteList, "Read chapters 3-5");

			// A note edited from its long-press menu shows its new text; one deleted leaves the home.
			TimelineJobsServerTest.edit(notes, noteList, "Next meeting: Friday 7pm", "Next meeting: Saturday 7pm");
			TimelineJobsServerTest.longPress(TimelineJobsServerTest.shownText(noteList, "Next meeting: Saturday 7pm"));
			ScreenLayoutServerTest.tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Delete"));
			ScreenLayoutServerTest.tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Delete"));
			MessagingServerTest.until(() -> !texts(notes).contains("Next meeting"));
			assertTrue(texts(notes), !texts(notes).contains("Next meeting") && texts(notes).contains("Read chapters 3-5"));

			// An album of two photos, as the gallery hands them to the album maker.
			Intent make = MakeAlbumActivity.createIntent(app, groupId, groupId);
			ArrayList<Uri> selected = new ArrayList<Uri>();
			selected.add(photo("page1.jpg", Color.GREEN));
			selected.add(photo("page2.jpg", Color.MAGENTA));
			make.putParcelableArrayListExtra("selectedImages", selected);
			Activity maker = Robolectric.buildActivity(MakeAlbumActivity.class, make).setup().get();
			MessagingServerTest.until(() -> texts(maker).contains("|2|"));
			((EditText) maker.findViewById(R.id.make_album_title_edit)).setText("Summer reading");
			maker.findViewById(R.id.make_album_selected_button).performClick();
			MessagingServerTest.until(() -> {
				// The album maker hands the photos to the upload service it starts.
				runUploads();
				return maker.isFinishing() && photoCount(groupId) == 2;
			});
			assertEquals(2, photoCount(groupId));

			// The group home opened again: a finger on the album tab's button shows the album tab.
			GroupHomeActivity albums = (GroupHomeActivity) home(groupId, TabType.TAB_NOTE);
			CallServerTest.tap(albums.findViewById(R.id.group_home_tab_album_tab));
			// The upload's end may reach this home before its album tab shows: its load fills the tab's grid too.
			MessagingServerTest.until(() -> texts(albums).contains("Summer reading"));
			assertTrue(texts(albums), texts(albums).contains("Summer reading"));

			// The album opens; its first photo opens full screen and is deleted from its menu.
			ListView rows = MessagingServerTest.find(albums.getWindow().getDecorView(), ListView.class, null);
			rows.performItemClick(null, 1, 1);
			Intent opened = shadowOf(albums).getNextStartedActivityForResult().intent;
			Activity album = Robolectric.buildActivity(AlbumDetailActivity.class, opened).setup().get();
			ListView grid = MessagingServerTest.find(album.getWindow().getDecorView(), ListView.class, null);
			MessagingServerTest.until(() -> grid.getAdapter().getCount() > 0);
			((View) TimelineJobsServerTest.findType(grid.getAdapter().getView(0, null, grid), ImageView.class)).performClick();
			Intent photoEnd = shadowOf(album).getNextStartedActivityForResult().intent;
			AlbumDetailImageEndActivity end = Robolectric.buildActivity(AlbumDetailImageEndActivity.class, photoEnd).setup().get();
			end.onClickShare(null);
			Dialog menu = ShadowDialog.getLatestDialog();
			ListView items = MessagingServerTest.find(menu.getWindow().getDecorView(), ListView.class, null);
			items.performItemClick(null, items.getAdapter().getCount() - 1, 0);
			AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
			assertNotNull(confirm);
			confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			MessagingServerTest.until(() -> photoCount(groupId) == 1);
			assertEquals(1, photoCount(groupId));
			// Back on the album screen the photo has left its grid.
			end.onBackPressed();
			shadowOf(album).receiveResult(photoEnd, shadowOf(end).getResultCode(), shadowOf(end).getResultIntent());
			AlbumPhotoGridAdapter photos = (AlbumPhotoGridAdapter) grid.getAdapter();
			MessagingServerTest.until(() -> photos.getPhotos().size() == 1);
			assertEquals(1, photos.getPhotos().size());

			// Renamed from the album's menu (fingers), the album shows its new name, on the server too.
			albumMenu(album, "Edit album name");
			ShadowActivity.IntentForResult renaming = shadowOf(album).getNextStartedActivityForResult();
			Activity rename = Robolectric.buildActivity(ChangeAlbumTitleActivity.class, renaming.intent).setup().get();
			((EditText) rename.findViewById(R.id.activity_change_album_title_title_ed)).setText("Autumn reading");
			ScreenLayoutServerTest.tap(((Header) rename.findViewById(R.id.activity_change_album_title_header)).getRightButton());
			MessagingServerTest.until(() -> rename.isFinishing());
			shadowOf(album).receiveResult(renaming.intent, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
			assertTrue(texts(album), texts(album).contains("|Autumn reading|"));
			assertEquals("[Autumn reading=1]", albums(groupId));

			// Deleted from its menu, it leaves the group home's album tab.
			albumMenu(album, "Delete album");
			ScreenLayoutServerTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
			MessagingServerTest.until(() -> album.isFinishing());
			shadowOf(albums).receiveResult(opened, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
			MessagingServerTest.until(() -> !texts(albums).contains("reading"));
			assertFalse(texts(albums), texts(albums).contains("reading"));

			// Ben's album, made by his client: its menu offers Aki neither saving its photos nor renaming it (the owner's).
			HttpURLConnection post = (HttpURLConnection) new URL(server.getAddress() + "/album/v3/album?homeId=" + groupId).openConnection();
			post.setRequestProperty("X-Line-Access", b.authToken);
			post.setDoOutput(true);
			try (OutputStream out = post.getOutputStream()) {
				out.write("{\"title\":\"Ben's shelf\"}".getBytes("UTF-8"));
			}
			assertEquals(200, post.getResponseCode());
			long bens = TimelineJobsServerTest.background(() -> new AlbumApiClient(groupId).getAlbums(null)).getItems().get(0).albumId;
			EntryPointsServerTest.browse("line://group/home/albums/album?homeId=" + groupId + "&albumId=" + bens);
			AlbumDetailActivity shelf = EntryPointsServerTest.opened(AlbumDetailActivity.class);
			MessagingServerTest.until(() -> texts(shelf).contains("|Ben's shelf|"));
			ScreenLayoutServerTest.tap(((HomeHeaderView) TimelineJobsServerTest.findType(shelf.getWindow().getDecorView(), HomeHeaderView.class)).getRightButton());
			String offered = GroupJobsServerTest.texts(shadowOf(app).getLatestPopupWindow().getContentView());
			assertTrue(offered, offered.contains("|Delete album") && !offered.contains("Edit album name") && !offered.contains("Save photos"));
		}
	}

	/**
	 * Two albums in a row keep their photos: the second is made from the album list that another
	 * app's share opens while the first exists. The second album's link opens it. A device of its
	 * own: the app keeps the first signed-in user's mid (ChatInfoCache), as one device has one user.
	 */
	@RunWith(LocalServerRunner.class)
	public static class Albums {
		@Test
		public void albumsInARowAndAlbumLink() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			TimelineJobsServerTest.start(server.getState().createAccount("+81 90 5300 0011", "JP", "Chie"));
			List<Object> created = new ArrayList<Object>();
			CreateGroupOperation create = new CreateGroupOperation("Photo Walk", new String[0], GroupServerTest.into(created));
			OperationExecutor.getInstance().execute(create);
			MessagingServerTest.until(() -> !created.isEmpty());
			String groupId = create.getGroupId();
			// The screens below open once an upload's last notice reached the app (as a user opens them later).
			List<Integer> completed = new ArrayList<Integer>();
			UploadManager.getInstance().addStateListener(new UploadStateListener() {
				@Override
				public void onUploadStateChanged(UploadState.State state) {
					if (state.getStatus() == UploadState.STATUS_COMPLETED) {
						completed.add(state.getId());
					}
				}
			});

			Intent make = MakeAlbumActivity.createIntent(app, groupId, groupId);
			make.putParcelableArrayListExtra("selectedImages", new ArrayList<Uri>(Arrays.asList(photo("harbour.jpg", Color.CYAN))));
			Activity first = Robolectric.buildActivity(MakeAlbumActivity.class, make).setup().get();
			((EditText) first.findViewById(R.id.make_album_title_edit)).setText("Harbour");
			MessagingServerTest.until(() -> texts(first).contains("|1|"));
			first.findViewById(R.id.make_album_selected_button).performClick();
			MessagingServerTest.until(() -> {
				runUploads();
				return first.isFinishing() && completed.size() == 1 && albums(groupId).equals("[Harbour=1]");
			});

			// The share opens the album list; its header's add button makes a new album of the photo.
			Activity list = Robolectric.buildActivity(AlbumListActivity.class, AlbumListActivity.createIntentFromUris(app, groupId,
					new ArrayList<Uri>(Arrays.asList(photo("lighthouse.jpg", Color.YELLOW))), 3)).setup().get();
			MessagingServerTest.until(() -> texts(list).contains("Harbour"));
			ScreenLayoutServerTest.tap(((Header) list.findViewById(R.id.header)).getRightButton());
			Activity second = Robolectric.buildActivity(MakeAlbumActivity.class, shadowOf(list).getNextStartedActivityForResult().intent)
					.setup().get();
			((EditText) second.findViewById(R.id.make_album_title_edit)).setText("Lighthouse");
			MessagingServerTest.until(() -> texts(second).contains("|1|"));
			ScreenLayoutServerTest.tap(second.findViewById(R.id.make_album_selected_button));
			MessagingServerTest.until(() -> {
				runUploads();
				return second.isFinishing() && albums(groupId).equals("[Harbour=1, Lighthouse=1]");
			});
			assertEquals("[Harbour=1, Lighthouse=1]", albums(groupId));

			// The album's link (home and album ids, no group id) opens the album with its photo.
			long albumId = -1;
			for (AlbumItemModel album : TimelineJobsServerTest.background(() -> new AlbumApiClient(groupId).getAlbums(null)).getItems()) {
				albumId = "Lighthouse".equals(album.title) ? album.albumId : albumId;
			}
			EntryPointsServerTest.browse("line://group/home/albums/album?homeId=" + groupId + "&albumId=" + albumId);
			AlbumDetailActivity album = EntryPointsServerTest.opened(AlbumDetailActivity.class);
			ListView grid = MessagingServerTest.find(album.getWindow().getDecorView(), ListView.class, null);
			MessagingServerTest.until(() -> grid.getAdapter().getCount() > 0);
			assertEquals(1, grid.getAdapter().getCount());
		}
	}

	/**
	 * The album list opened while a first album's photos still upload (the server holding its second
	 * photo) shows the upload's progress on the album's row, and then the album with its photos.
	 */
	@RunWith(LocalServerRunner.class)
	public static class ListDuringUpload {
		@Test
		public void listShowsAnUploadsProgressThenTheAlbum() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			TimelineJobsServerTest.start(server.getState().createAccount("+81 90 5300 0021", "JP", "Dai"));
			List<Object> created = new ArrayList<Object>();
			CreateGroupOperation create = new CreateGroupOperation("Pier", new String[0], GroupServerTest.into(created));
			OperationExecutor.getInstance().execute(create);
			MessagingServerTest.until(() -> !created.isEmpty());
			String groupId = create.getGroupId();
			List<ActivityController<AlbumListActivity>> opened = new ArrayList<ActivityController<AlbumListActivity>>();
			UploadManager.getInstance().addStateListener(new UploadStateListener() {
				@Override
				public void onUploadStateChanged(UploadState.State state) {
					if (state.getStatus() == UploadState.STATUS_UPLOADING && opened.isEmpty()) {
						opened.add(Robolectric.buildActivity(AlbumListActivity.class, AlbumListActivity.createChatRoomIntent(app, groupId, 3, 10)).create());
					}
				}
			});
			// The file store holds a second photo (its upload or its info call, as the uploader sends them) until the
			// list has shown the progress.
			ObsRoute obs = ObsRoute.of(server);
			AtomicInteger uploads = new AtomicInteger();
			AtomicInteger infos = new AtomicInteger();
			CountDownLatch go = new CountDownLatch(1);
			server.route("/album/", request -> {
				AtomicInteger count = request.path.endsWith("upload.nhn") ? uploads : request.path.endsWith("object_info.nhn") ? infos : null;
				if ("POST".equals(request.method) && count != null && count.incrementAndGet() == 2) {
					go.await(60, TimeUnit.SECONDS);
				}
				return obs.handle(request);
			});
			try {
				Intent make = MakeAlbumActivity.createIntent(app, groupId, groupId);
				make.putParcelableArrayListExtra("selectedImages", new ArrayList<Uri>(Arrays.asList(photo("pier1.jpg", Color.BLUE),
						photo("pier2.jpg", Color.GREEN), photo("pier3.jpg", Color.RED))));
				Activity first = Robolectric.buildActivity(MakeAlbumActivity.class, make).setup().get();
				((EditText) first.findViewById(R.id.make_album_title_edit)).setText("Pier");
				MessagingServerTest.until(() -> texts(first).contains("|3|"));
				first.findViewById(R.id.make_album_selected_button).performClick();
				MessagingServerTest.until(() -> !opened.isEmpty());
				AlbumListActivity list = opened.get(0).start().resume().visible().get();
				MessagingServerTest.until(() -> texts(list).matches("(?s).*\\|[1-9][0-9]?%.*"));
				View progress = list.findViewById(R.id.upload_retry_button);
				assertTrue(texts(list), progress.isShown() && progress.getHeight() >= 40 * app.getResources().getDisplayMetrics().density);
				go.countDown();
				MessagingServerTest.until(() -> !UploadManager.getInstance().isUploading() && texts(list).contains("|Pier|") && texts(list).contains("|3|")
						&& !texts(list).contains("%"));
				assertTrue(texts(list), texts(list).contains("|3|") && !progress.isShown());
				assertEquals("[Pier=3]", albums(groupId));
			} finally {
				go.countDown();
				server.route("/album/", obs);
			}
		}

		/**
		 * A first album made from a group home's empty album tab, whose upload the file store refuses (503), shows Retry on
		 * its row in the album list, and the date it was made, and on the tab's own row; Retry there, with the store
		 * answering again, uploads.
		 */
		@Test
		public void aRefusedUploadShowsRetryWhichUploads() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			TimelineJobsServerTest.start(server.getState().createAccount("+81 90 5300 0022", "JP", "Emi"));
			List<Object> created = new ArrayList<Object>();
			CreateGroupOperation create = new CreateGroupOperation("Market", new String[0], GroupServerTest.into(created));
			OperationExecutor.getInstance().execute(create);
			MessagingServerTest.until(() -> !created.isEmpty());
			String groupId = create.getGroupId();
			ObsRoute obs = ObsRoute.of(server);
			AtomicInteger refused = new AtomicInteger(1);
			// the photos' uploads (/r/album/a/{oid})
			server.route("/r/album/", request -> "POST".equals(request.method) && refused.get() == 1 ? Response.status(503) : obs.handle(request));
			try {
				// The empty album tab's gallery and the maker go over the home, which hears the upload's end only once back.
				ActivityController<GroupHomeActivity> home = Robolectric.buildActivity(GroupHomeActivity.class, GroupHomeActivity.createIntent(app,
						groupId, true, TabType.TAB_ALBUM, PostShareType.GROUPHOME)).setup();
				MessagingServerTest.until(() -> home.get().findViewById(R.id.homeview_empty_action_button) != null);
				home.pause();
				Intent make = MakeAlbumActivity.createIntent(app, groupId, groupId);
				make.putParcelableArrayListExtra("selectedImages", new ArrayList<Uri>(Arrays.asList(photo("stall1.jpg", Color.BLUE),
						photo("stall2.jpg", Color.GREEN))));
				Activity maker = Robolectric.buildActivity(MakeAlbumActivity.class, make).setup().get();
				((EditText) maker.findViewById(R.id.make_album_title_edit)).setText("Night market");
				MessagingServerTest.until(() -> texts(maker).contains("|2|"));
				maker.findViewById(R.id.make_album_selected_button).performClick();
				MessagingServerTest.until(() -> {
					runUploads();
					return maker.isFinishing() && !UploadManager.getInstance().isUploading() && albums(groupId).contains("Night market");
				});
				ActivityController<AlbumListActivity> listed = Robolectric.buildActivity(AlbumListActivity.class,
						AlbumListActivity.createChatRoomIntent(app, groupId, 3, 10)).setup();
				AlbumListActivity list = listed.get();
				MessagingServerTest.until(() -> texts(list).contains("|Retry|"));
				assertTrue(texts(list), texts(list).contains("|Retry|") && !texts(list).contains("1970"));
				// Back on the group home, the album tab's own row offers Retry too, which uploads.
				listed.pause().stop().destroy();
				home.resume();
				MessagingServerTest.until(() -> texts(home.get()).contains("|Night market|") && home.get().findViewById(R.id.upload_retry_button).isShown());
				View retry = home.get().findViewById(R.id.upload_retry_button);
				assertTrue(GroupJobsServerTest.texts(retry), retry.isShown() && GroupJobsServerTest.texts(retry).contains("|Retry"));
				refused.set(0);
				CallServerTest.tap(retry);
				Dialog choice = ShadowDialog.getLatestDialog();
				assertTrue("no retry choice", choice != null && choice.isShowing());
				ScreenLayoutServerTest.tap(MessagingServerTest.find(choice.getWindow().getDecorView(), TextView.class, "Retry"));
				MessagingServerTest.until(() -> "[Night market=2]".equals(albums(groupId)) && !home.get().findViewById(R.id.upload_retry_button).isShown());
				assertEquals("[Night market=2]", albums(groupId));
				assertFalse(texts(home.get()), home.get().findViewById(R.id.upload_retry_button).isShown());
			} finally {
				server.route("/r/album/", obs);
			}
		}
	}

	/**
	 * A chat's home made on this device stays stored when a sync from revision 0 (the server's
	 * whole list, fetch mode ALL) lists it again.
	 */
	@RunWith(LocalServerRunner.class)
	public static class OneToOneSync {
		@Test
		public void aFullSyncKeepsAStoredChatHome() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 5300 0031", "JP", "Fumi");
			ServerState.Account b = server.getState().createAccount("+81 90 5300 0032", "JP", "Gen");
			TimelineJobsServerTest.start(a);
			GroupJobsServerTest.addFriend(b.mid);
			String homeId = TimelineJobsServerTest.background(() -> GroupHomeSync.resolveHomeId(b.mid));
			assertNotNull(GroupHomeDao.findByHomeId(homeId));
			// A home not stored yet (an album link's) makes the app sync its homes.
			TimelineJobsServerTest.background(() -> GroupHomeSync.findHome("h-unknown"));
			assertNotNull(GroupHomeDao.findByHomeId(homeId));
		}
	}
}
