package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import com.linecorp.line.media.picker.MediaPickerActivity;
import com.linecorp.line.media.picker.fragment.detail.MediaImageDetailBottomView;
import com.linecorp.line.media.picker.fragment.detail.MediaImageDetailInfoButtonView;
import com.linecorp.line.media.picker.fragment.detail.MediaImageDetailInfoLayerView;
import com.linecorp.line.media.picker.fragment.detail.MediaImageFilterListView;

import jp.quatenex.gallery.android.crop.CropImageActivity;
import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.activity.chathistory.ChatActivityResultHelper;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.movierecorder.CameraActivity;
import jp.quatenex.line.androig.activity.movierecorder.RenderCallback;
import jp.quatenex.line.androig.activity.movierecorder.RenderState;
import jp.quatenex.line.androig.activity.movierecorder.camera.CameraSetupState;
import jp.quatenex.line.androig.activity.movierecorder.camera.CameraStateListener;
import jp.quatenex.line.androig.activity.movietrimming.TrimActivity;
import jp.quatenex.line.androig.activity.setting.SettingsProfileActivity;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import localserver.LocalServer;
import localserver.ObsRoute;
import localserver.ServerState;

import unnamed.AccountSession;
import unnamed.ContentType;
import unnamed.MovieInfoReader;
import unnamed.FilterType;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.OpRevisionTracker;

/**
 * Photos against the local server: the media picker shows the gallery, previews and filters a
 * photo and sends two to a chat (the filtered one as its edited copy); a profile photo picked from
 * the gallery is cropped, handed back to the profile screen and uploaded as the account's picture.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ MediaServerTest.Picker.class, MediaServerTest.Crop.class, MediaServerTest.Camera.class, MediaServerTest.AfterVideo.class })
public class MediaServerTest {

	/** The device's gallery (the host has none): the images put in, as the media store lists them. */
	public static class Gallery extends ContentProvider {
		static final List<Object[]> IMAGES = new ArrayList<Object[]>();
		/** Videos added to it: id, path, size (each 3 s long). */
		static final List<Object[]> VIDEOS = new ArrayList<Object[]>();
		static final String[] COLUMNS = { "_id", "title", "mime_type", "datetaken", "date_added", "date_modified", "_data",
				"orientation", "bucket_id", "bucket_display_name", "_size", "width", "height" };

		static File add(long id, String name, int color, long time) throws Exception {
			File file = png(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), name + ".png", color);
			IMAGES.add(new Object[] { id, name, "image/png", time, time / 1000, time / 1000, file.getPath(), 0, 7001L, "Camera",
					file.length(), 300, 200 });
			return file;
		}

		static void install() {
			ProviderInfo info = new ProviderInfo();
			info.authority = "media";
			Robolectric.buildContentProvider(Gallery.class).create(info);
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			String[] names = projection != null ? projection : COLUMNS;
			MatrixCursor cursor = new MatrixCursor(names);
			if (uri.getPath().contains("images")) {
				for (Object[] image : IMAGES) {
					Object[] row = new Object[names.length];
					for (int i = 0; i < names.length; i++) {
						for (int j = 0; j < COLUMNS.length; j++) {
							if (COLUMNS[j].equals(names[i])) {
								row[i] = image[j];
							}
						}
					}
					cursor.addRow(row);
				}
			}
			for (Object[] video : uri.getPath().contains("video") ? VIDEOS : new ArrayList<Object[]>()) {
				if (uri.getLastPathSegment().equals(String.valueOf(video[0])) || "media".equals(uri.getLastPathSegment())) {
					Object[] row = new Object[names.length];
					for (int i = 0; i < names.length; i++) {
						row[i] = "_id".equals(names[i]) ? video[0] : "_data".equals(names[i]) ? video[1] : "_size".equals(names[i]) ? video[2]
								: "mime_type".equals(names[i]) ? "video/mp4" : "duration".equals(names[i]) ? 3000L : null;
					}
					cursor.addRow(row);
				}
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			if (!uri.getPath().contains("video")) {
				return null;
			}
			VIDEOS.add(new Object[] { 900L + VIDEOS.size(), values.getAsString("_data"), values.getAsLong("_size") });
			return Uri.withAppendedPath(uri, String.valueOf(899L + VIDEOS.size()));
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			for (Object[] video : VIDEOS) {
				if (uri.getLastPathSegment().equals(String.valueOf(video[0])) && values.containsKey("_data")) {
					video[1] = values.getAsString("_data");
					return 1;
				}
			}
			return 0;
		}
	}

	static File png(File dir, String name, int color) throws Exception {
		dir.mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawColor(color);
		File file = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	static Activity signIn(ServerState.Account account) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Native graphics looks up its JNI classes on first use: done here on the test's thread
		// (a file descriptor decode), before the app's loader threads decode images.
		try (FileInputStream in = new FileInputStream(png(app.getCacheDir(), "first.png", Color.BLACK))) {
			BitmapFactory.decodeFileDescriptor(in.getFD());
		}
		shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
				"android.permission.CAMERA");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return CallServerTest.signIn(account);
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Picker {
		@Test
		public void picksFiltersAndSendsTwoImages() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 5610 0001", "JP", "Pia");
			ServerState.Account q = server.getState().createAccount("+81 90 5610 0002", "JP", "Quinn");
			Application app = RuntimeEnvironment.getApplication();
			signIn(a);
			CallServerTest.addFriend(q.mid);
			long now = System.currentTimeMillis();
			File redFile = Gallery.add(101, "red", Color.RED, now - 3000);
			Gallery.add(102, "green", Color.GREEN, now - 2000);
			Gallery.add(103, "blue", Color.BLUE, now - 1000);
			Gallery.install();
			// The picker's one-time tooltips are taken as seen.
			GeneralKeyValueCache.setBoolean(GeneralKey.MEDIA_PICKER_SENT_DIRECTLY, true);

			ChatHistoryActivity chat = Robolectric.buildActivity(ChatHistoryActivity.class,
					ChatHistoryActivity.createIntent(app, ChatHistoryRequest.forMid(q.mid))).setup().get();
			ChatActivityResultHelper.openMediaPickerMulti(chat);
			ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
			MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, request.intent).setup().get();
			View root = picker.getWindow().getDecorView();
			RecyclerView grid = (RecyclerView) root.findViewById(R.id.picker_recycler);
			// The camera tile and the three photos as the gallery lists them.
			MessagingServerTest.until(() -> grid.getChildCount() == 4 && grid.getHeight() > 0);
			assertEquals(4, grid.getChildCount());

			// Pick all three, unpick the second: the others keep their marks, numbered 1 and 2.
			for (int i = 1; i <= 3; i++) {
				CallServerTest.tap(grid.getChildAt(i).findViewById(R.id.picker_item_check_panel));
			}
			MessagingServerTest.until(() -> MessagingServerTest.find(root, TextView.class, "3") != null);
			CallServerTest.tap(grid.getChildAt(2).findViewById(R.id.picker_item_check_panel));
			MessagingServerTest.until(() -> "2".equals(((TextView) grid.getChildAt(3).findViewById(R.id.picker_item_check)).getText().toString()));
			for (int i = 1; i <= 3; i++) {
				CheckBox mark = (CheckBox) grid.getChildAt(i).findViewById(R.id.picker_item_check);
				assertEquals(i != 2, mark.isChecked());
				assertEquals(i == 1 ? "1" : i == 3 ? "2" : "", mark.getText().toString());
			}

			// Preview the red one and give it a filter.
			// (fingers: the preview shows the photo and a reachable filter button)
			CallServerTest.tap(grid.getChildAt(1).findViewById(R.id.picker_item_image));
			MessagingServerTest.until(() -> root.findViewById(R.id.mediapicker_header_viewpager).isShown());
			assertTrue(root.findViewById(R.id.mediapicker_header_viewpager).getHeight() > 0);
			View effect = root.findViewById(R.id.mediapicker_header_imagebutton);
			int[] at = new int[2];
			effect.getLocationInWindow(at);
			assertTrue(effect.getHeight() > 0 && at[1] + effect.getHeight() <= root.getHeight());
			// With the photo editor app installed, a finger on edit opens it on the photo.
			android.content.pm.PackageInfo editor = new android.content.pm.PackageInfo();
			editor.packageName = "jp.quatenex.linecamera.android";
			editor.versionCode = 13;
			shadowOf(app.getPackageManager()).installPackage(editor);
			View edit = root.findViewById(R.id.mediapicker_header_sharebutton);
			edit.getLocationInWindow(at);
			assertTrue(edit.getHeight() > 0 && at[1] + edit.getHeight() <= root.getHeight());
			CallServerTest.tap(edit);
			ShadowActivity.IntentForResult editing = shadowOf(picker).getNextStartedActivityForResult();
			assertEquals("jp.quatenex.linecamera.android.EDIT", editing.intent.getAction());
			assertEquals(Uri.fromFile(redFile), editing.intent.getData());
			shadowOf(picker).receiveResult(editing.intent, Activity.RESULT_CANCELED, null);
			CallServerTest.tap(effect);
			MediaImageFilterListView filters = MessagingServerTest.find(root, MediaImageFilterListView.class, null);
			MessagingServerTest.until(() -> filters.getChildCount() > 1);
			filters.getChildAt(1).performClick();
			picker.onBackPressed();
			MessagingServerTest.until(() -> grid.isShown());

			// Send.
			MessagingServerTest.find(root, TextView.class, app.getString(android.R.string.ok)).performClick();
			assertTrue(picker.isFinishing());
			Intent result = shadowOf(picker).getResultIntent();
			ArrayList<MediaItem> items = result.getParcelableArrayListExtra("mediaPickerResult");
			assertEquals(2, items.size());
			MediaItem red = items.get(0).id == 101 ? items.get(0) : items.get(1);
			assertNotEquals(FilterType.ORIGINAL, red.filterType);
			// The filtered photo goes out as its edited copy, no longer red.
			Bitmap sent = BitmapFactory.decodeFile(red.getUri().getPath());
			assertNotEquals(Color.RED, sent.getPixel(150, 100));

			// The chat sends both: the server makes each uploaded image a message (SEND_MESSAGE
			// operations after the friend's ADD_CONTACT).
			shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, result);
			MessagingServerTest.until(() -> OpRevisionTracker.getInstance().getOpRevision() == 3);
			assertEquals(3, OpRevisionTracker.getInstance().getOpRevision());
		}
		/**
		 * On a photo's preview, the info panel closed and opened again while it still fades out stays
		 * open; the info button, back while its own fade-out runs, stays shown too.
		 */
		@Test
		public void infoPanelOpenedAgainDuringItsFadeOutStaysShown() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			signIn(server.getState().createAccount("+81 90 5610 0011", "JP", "Ines"));
			Gallery.add(104, "gray", Color.GRAY, System.currentTimeMillis());
			try {
				Gallery.install();
				GeneralKeyValueCache.setBoolean(GeneralKey.MEDIA_PICKER_SENT_DIRECTLY, true);
				MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class,
						MediaPickerActivity.createImageIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
				View root = picker.getWindow().getDecorView();
				RecyclerView grid = (RecyclerView) root.findViewById(R.id.picker_recycler);
				MessagingServerTest.until(() -> grid.getChildCount() > 1 && grid.getHeight() > 0);
				CallServerTest.tap(grid.getChildAt(1).findViewById(R.id.picker_item_image));
				MessagingServerTest.until(() -> root.findViewById(R.id.mediapicker_header_viewpager).isShown());
				MediaImageDetailBottomView bottom = (MediaImageDetailBottomView) root.findViewById(R.id.mediapicker_header_bottom);
				MediaImageDetailInfoButtonView button = MessagingServerTest.find(root, MediaImageDetailInfoButtonView.class, null);

				// The button opens the panel and fades out; the panel is closed before that fade ends.
				button.performClick();
				MediaImageDetailInfoLayerView panel = MessagingServerTest.find(root, MediaImageDetailInfoLayerView.class, null);
				firstFrame(button);
				bottom.dismissInfoLayer();
				assertEquals(View.VISIBLE, button.getVisibility());
				// Opened again before the panel's fade-out ends.
				firstFrame(panel);
				button.performClick();
				shadowOf(Looper.getMainLooper()).idle();
				assertEquals(View.VISIBLE, panel.getVisibility());
			} finally {
				Gallery.IMAGES.remove(Gallery.IMAGES.size() - 1);
			}
		}

		/** The view's running animation given its first frame, as a draw does. */
		static void firstFrame(View view) {
			Animation animation = view.getAnimation();
			animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
			assertTrue(animation.hasStarted() && !animation.hasEnded());
		}
	}

	/**
	 * The camera's render thread, played where its work needs GL (none here): it stands still, and
	 * what it reports (camera opened, encoder ready, a recording stopped with its frame rate) and
	 * the file its encoder writes are played by the test.
	 */
	static final class RenderThreadPlay {
		final Object camera;
		final Object recorder;
		final Object thread;

		RenderThreadPlay(Activity camera) throws Exception {
			this.camera = camera;
			recorder = field(camera, "recorder").get(camera);
			thread = field(recorder, "renderThread").get(recorder);
			shadowOf(((android.os.Handler) field(thread, "handler").get(thread)).getLooper()).pause();
		}

		static java.lang.reflect.Field field(Object owner, String name) throws Exception {
			java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f;
		}

		/** The camera opened on the preview and the encoder set up. */
		void ready() throws Exception {
			field(thread, "state").set(thread, RenderState.INITIALIZED);
			((CameraStateListener) recorder).onCameraSetup(new CameraSetupState(false, true, false, 1280, 720, new ArrayList<Integer>()));
			((RenderCallback) recorder).onInitialized();
			shadowOf(Looper.getMainLooper()).idle();
		}

		/** The recording's file written and its stop reported (fps), as the thread does on a stop. */
		File stopped() throws Exception {
			Object session = field(camera, "session").get(camera);
			File file = new File((String) session.getClass().getMethod("getFilePath").invoke(session));
			try (FileOutputStream out = new FileOutputStream(file)) {
				out.write(new byte[5000]);
			}
			((RenderCallback) recorder).onFrameTimestamp(30L);
			field(thread, "recording").set(thread, false);
			field(thread, "state").set(thread, RenderState.UNINITIALIZED);
			return file;
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Camera {
		/** Time passes (on the wall clock the recorder times clips by, and on the main thread's) until the recording shows it. */
		static void recordFor(TextView time, String shown) throws Exception {
			for (long end = System.currentTimeMillis() + 20000; !shown.equals(time.getText().toString())
					&& System.currentTimeMillis() < end; Thread.sleep(50)) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			}
			assertEquals(shown, time.getText().toString());
		}

		@Test
		public void stoppedRecordingIsTrimmedAndSentToTheChat() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 5630 0001", "JP", "Sora");
			ServerState.Account b = server.getState().createAccount("+81 90 5630 0002", "JP", "Taro");
			Application app = RuntimeEnvironment.getApplication();
			signIn(a);
			CallServerTest.addFriend(b.mid);
			Gallery.install();
			// The device: free storage, video and audio encoders, sounds that play for 300 ms, the notification volume at 3.
			ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
			for (String mime : new String[] { "video/avc", "audio/mp4a-latm" }) {
				MediaFormat format = new MediaFormat();
				format.setString(MediaFormat.KEY_MIME, mime);
				ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("encoder." + mime).setIsEncoder(true)
						.setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
								.setIsEncoder(true).setColorFormats(mime.startsWith("video") ? new int[] { 0x7f000789 } : null)
								.setProfileLevels(new android.media.MediaCodecInfo.CodecProfileLevel[0]).build()).build());
			}
			ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
			AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
			audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 3, 0);

			// The chat's plus menu, "Take video": the camera.
			ChatHistoryActivity chat = Robolectric.buildActivity(ChatHistoryActivity.class,
					ChatHistoryActivity.createIntent(app, ChatHistoryRequest.forMid(b.mid))).setup().get();
			MessagingServerTest.until(() -> chat.findViewById(R.id.chathistory_input_edittext) != null);
			ChatMediaServerTest.tapPlusMenu(chat, 2131166233);
			// The first video shows the length note; its button opens the camera.
			String close = app.getString(R.string._closeDialog);
			MessagingServerTest.until(() -> MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, close) != null);
			CallServerTest.tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, close));
			ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
			assertEquals(CameraActivity.class.getName(), request.intent.getComponent().getClassName());
			CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).setup().get();
			RenderThreadPlay render = new RenderThreadPlay(camera);
			render.ready();
			View record = camera.findViewById(2131690242);
			TextView time = (TextView) camera.findViewById(2131690241);

			// A clip under 2 s (back stops it): the stop sound plays, the file is deleted, the camera is ready again.
			record.performClick();
			recordFor(time, "00:00:01");
			camera.onBackPressed();
			File shortClip = render.stopped();
			assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION) * 2 / 3, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
			assertFalse(shortClip.exists());
			assertEquals("00:00:00", time.getText().toString());
			assertFalse(camera.isFinishing());

			// A clip of 2 s, stopped with the button: the trim screen opens on it.
			render.ready();
			record.performClick();
			recordFor(time, "00:00:02");
			record.performClick();
			File clip = render.stopped();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			ShadowActivity.IntentForResult trim = shadowOf(camera).getNextStartedActivityForResult();
			assertEquals(TrimActivity.class.getName(), trim.intent.getComponent().getClassName());
			assertEquals(clip.getPath(), MovieInfoReader.getFilePath(app, trim.intent.getData()));
			// The whole clip kept: its result goes back through the camera to the chat, which sends it.
			TrimActivity trimming = Robolectric.buildActivity(TrimActivity.class, trim.intent).setup().get();
			MessagingServerTest.find(trimming.getWindow().getDecorView(), Button.class, app.getString(android.R.string.ok)).performClick();
			shadowOf(camera).receiveResult(trim.intent, shadowOf(trimming).getResultCode(), shadowOf(trimming).getResultIntent());
			assertTrue(camera.isFinishing());
			shadowOf(chat).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
			MessagingServerTest.until(() -> ChatMediaServerTest.messageOf(b.mid, ContentType.VIDEO) != null
					&& ObsRoute.of(server).findBySequence(a.mid, b.mid, ChatMediaServerTest.messageOf(b.mid, ContentType.VIDEO)) != null);
			assertEquals(5000, ObsRoute.of(server).findBySequence(a.mid, b.mid, ChatMediaServerTest.messageOf(b.mid, ContentType.VIDEO)).data.length);
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Crop {
		@Test
		public void profilePhotoIsCroppedAndHandedBack() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 5620 0001", "JP", "Rita");
			signIn(a);
			File photo = png(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "wide.png", Color.MAGENTA);

			Activity profile = Robolectric.buildActivity(SettingsProfileActivity.class).setup().get();
			profile.findViewById(R.id.profile_image_camera).performClick();
			shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
			ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
			// The gallery app answers with the photo.
			shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
			ShadowActivity.IntentForResult cropRequest = shadowOf(profile).getNextStartedActivityForResult();
			Intent cropIntent = cropRequest.intent.getParcelableExtra(Intent.EXTRA_INTENT);
			CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
			MessagingServerTest.until(() -> crop.isFinishing());
			assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

			// The cropped photo: the square cut from the middle of the 300 x 200 one, named by the
			// result's action as the profile screen reads it.
			Intent cropped = shadowOf(crop).getResultIntent();
			Bitmap square = BitmapFactory.decodeFile(Uri.parse(cropped.getAction()).getPath());
			assertEquals(square.getWidth(), square.getHeight());
			assertEquals(Color.MAGENTA, square.getPixel(square.getWidth() / 2, square.getHeight() / 2));
			// Handed back, the profile screen uploads it as the account's picture: the file store
			// holds it, the profile names it (its status), and the screen shows it.
			shadowOf(profile).receiveResult(cropRequest.intent, Activity.RESULT_OK, cropped);
			MessagingServerTest.until(() -> AccountSession.getMyProfile().getEmail() != null);
			ObsRoute.StoredObject stored = ObsRoute.of(server).get("talk", "p", a.mid);
			assertEquals(stored.hash(), AccountSession.getMyProfile().getEmail());
			assertTrue(magenta(BitmapFactory.decodeByteArray(stored.data, 0, stored.data.length).getPixel(100, 100)));
			ImageView picture = (ImageView) profile.findViewById(R.id.profile_image);
			MessagingServerTest.until(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > 0);
			Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
			picture.getDrawable().setBounds(0, 0, 100, 100);
			picture.getDrawable().draw(new Canvas(shown));
			assertTrue(magenta(shown.getPixel(50, 50)));
		}

		/** Magenta as a JPEG keeps it (each channel within a few steps). */
		static boolean magenta(int pixel) {
			return Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) > 240;
		}
	}

	/**
	 * A video, then a photo, sent to a chat by finger (the chat paused and stopped under each
	 * picker, as the system does): the photo's row draws the photo.
	 * The video's row shows its thumbnail, and each of two photos sent one straight after the other
	 * shows its picture in its row at once (from its local thumbnail, before the server names the message), and
	 * keeps it.
	 */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class AfterVideo {
		@Test
		public void photoAfterVideoIsDrawn() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount("+81 90 5640 0001", "JP", "Uma");
			ServerState.Account b = server.getState().createAccount("+81 90 5640 0002", "JP", "Vic");
			Application app = RuntimeEnvironment.getApplication();
			signIn(a);
			CallServerTest.addFriend(b.mid);
			Gallery.add(111, "teal", Color.CYAN, System.currentTimeMillis());
			Gallery.add(112, "amber", Color.YELLOW, System.currentTimeMillis() + 1000);
			// The gallery's video: a stand-in mp4 (its frame as the system's video reader gives it).
			File clip = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/clip.mp4");
			try (FileOutputStream out = new FileOutputStream(clip)) {
				out.write(new byte[] { 0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm' });
				out.write(new byte[4072]);
			}
			Gallery.VIDEOS.add(new Object[] { 6319L, clip.getPath(), clip.length() });
			ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), 18, "160");
			ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), 19, "120");
			ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), 9, "3000");
			Bitmap frame = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
			frame.eraseColor(Color.MAGENTA);
			ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1500000, frame);
			Gallery.install();
			GeneralKeyValueCache.setBoolean(GeneralKey.MEDIA_PICKER_SENT_DIRECTLY, true);
			ActivityController<ChatHistoryActivity> room = Robolectric.buildActivity(ChatHistoryActivity.class,
					ChatHistoryActivity.createIntent(app, ChatHistoryRequest.forMid(b.mid))).setup();
			ChatHistoryActivity chat = room.get();
			MessagingServerTest.until(() -> chat.findViewById(R.id.chathistory_input_edittext) != null);

			// "+" > Choose a video: the system's picker answers with the gallery's video.
			Intent videoPicker = plusMenu(room, R.string.movie_gallery_string).intent;
			room.restart();
			shadowOf(chat).receiveResult(videoPicker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/6319")));
			room.resume();
			View list = chat.findViewById(R.id.square_history_message_list);
			MessagingServerTest.until(() -> ChatMediaServerTest.messageOf(b.mid, ContentType.VIDEO) != null
					&& ObsRoute.of(server).findBySequence(a.mid, b.mid, ChatMediaServerTest.messageOf(b.mid, ContentType.VIDEO)) != null
					&& near(shown(list, R.id.chathistory_message_video_thumbnail_iv, 0), Color.MAGENTA));
			assertEquals("video", Integer.toHexString(Color.MAGENTA), Integer.toHexString(shown(list, R.id.chathistory_message_video_thumbnail_iv, 0)));

			// "+" > Gallery: a photo checked, OK; straight after, the next one: each row shows its photo at once.
			int[] colors = { Color.CYAN, Color.YELLOW };
			for (int i = 0; i < 2; i++) {
				ShadowActivity.IntentForResult request = plusMenu(room, R.string.gallery_string);
				MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, request.intent).setup().get();
				RecyclerView grid = (RecyclerView) picker.findViewById(R.id.picker_recycler);
				MessagingServerTest.until(() -> grid.getChildCount() >= 3 && grid.getHeight() > 0);
				CallServerTest.tap(grid.getChildAt(1 + i).findViewById(R.id.picker_item_check_panel));
				CallServerTest.tap(MessagingServerTest.find(picker.getWindow().getDecorView(), TextView.class, app.getString(android.R.string.ok)));
				room.restart();
				shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
				room.resume();
				int n = i;
				MessagingServerTest.until(() -> near(shown(list, R.id.chathistory_image, n), colors[n]));
				for (int j = 0; j <= i; j++) {
					assertEquals("photo " + (j + 1) + " of " + (i + 1), Integer.toHexString(colors[j]), Integer.toHexString(shown(list, R.id.chathistory_image, j)));
				}
			}
			// Once the photos are sent, a text after them: the list shows it, and the photos' rows keep their photos.
			MessagingServerTest.until(() -> ChatMediaServerTest.serverIdOf(ChatMediaServerTest.messageOf(b.mid, ContentType.IMAGE)) != null);
			ChatRoomServerTest.say(chat, "Teal it is");
			MessagingServerTest.until(() -> MessagingServerTest.find(list, TextView.class, "Teal it is") != null && loaded(list.findViewById(R.id.chathistory_image)));
			assertTrue(loaded(list.findViewById(R.id.chathistory_image)));
			for (int j = 0; j < 2; j++) {
				assertEquals("photo " + (j + 1), Integer.toHexString(colors[j]), Integer.toHexString(shown(list, R.id.chathistory_image, j)));
			}
		}

		/**
		 * The colour in the middle of the picture shown by the n-th view with the id in the list's rows (the photo's
		 * own colour when near it), or 0 while it shows none.
		 */
		static int shown(View list, int id, int n) {
			for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
				View view = ((ViewGroup) list).getChildAt(i).findViewById(id);
				if (view != null && view.isShown() && n-- == 0) {
					Bitmap bitmap = loaded(view) ? ((ImageLoadResult) ((ImageView) view).getDrawable()).getBitmap() : null;
					int pixel = bitmap == null ? 0 : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
					return bitmap == null ? 0 : near(pixel, Color.CYAN) ? Color.CYAN : near(pixel, Color.YELLOW) ? Color.YELLOW : near(pixel, Color.MAGENTA) ? Color.MAGENTA : pixel;
				}
			}
			return 0;
		}

		/** The colours alike, as a JPEG keeps them. */
		static boolean near(int a, int b) {
			return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 40;
		}

		static boolean loaded(View view) {
			return view != null && ((ImageView) view).getDrawable() instanceof ImageLoadResult && ((ImageLoadResult) ((ImageView) view).getDrawable()).isLoaded();
		}

		/** A finger on the chat's "+", then on the menu's item: the screen it starts (the chat paused and stopped under it). */
		static ShadowActivity.IntentForResult plusMenu(ActivityController<ChatHistoryActivity> room, int label) throws Exception {
			Activity chat = room.get();
			ScreenLayoutServerTest.tap(chat.findViewById(R.id.chathistory_input_menu));
			MessagingServerTest.until(() -> MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, chat.getString(label)) != null);
			View cell = MessagingServerTest.find(chat.getWindow().getDecorView(), TextView.class, chat.getString(label));
			while (!(cell.getParent() instanceof GridView)) {
				cell = (View) cell.getParent();
			}
			ScreenLayoutServerTest.tap(cell);
			ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
			MessagingServerTest.until(() -> (started[0] = shadowOf(chat).getNextStartedActivityForResult()) != null
					&& !String.valueOf(started[0].intent.getComponent()).contains("MainActivity"));
			room.pause().stop();
			return started[0];
		}
	}
}
