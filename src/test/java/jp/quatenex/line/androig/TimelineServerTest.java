package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import jp.quatenex.grouphome.android.view.CrossFadingScaleDImageView;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.timeline.TimeLineActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.myhome.android.activity.myhome.MyHomeActivity;
import jp.quatenex.myhome.android.activity.timeline.TimelineExtraInfoView;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import localserver.LocalServer;
import localserver.ServerState;
import unnamed.AccountSession;
import unnamed.ApiException;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.PostApi;
import unnamed.ResponseCode;
import unnamed.SettingsStore;
import unnamed.TimelineCache;

/**
 * A post written on the app's write screen comes back in its timeline tab; a missing post is refused.
 * A friend's home shows his cover with its blurred copy; a home without a cover loads no picture.
 * Fingers: the timeline tab's write button opens the writer; the writer's camera button the camera.
 */
@RunWith(LocalServerRunner.class)
public class TimelineServerTest {

	@Test
	public void postAndFeed() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account alice = server.getState().createAccount("+81 90 3344 0001", "JP", "Alice");
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_MID, alice.mid);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_AUTH_KEY, alice.authToken);
		GeneralKeyValueCache.setBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, true);
		AccountSession.getInstance().refresh();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
						NetworkInfo.State.CONNECTED));
		Activity main = StartApp.launch();

		// Write a post on the write screen and send it.
		PostWriteActivity.startForTimeline(main, -1, null);
		Activity write = Robolectric.buildActivity(PostWriteActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
		((EditText) write.findViewById(2131690401)).setText("first post");
		((Header) write.findViewById(2131689493)).getRightButton().performClick();
		for (long end = System.currentTimeMillis() + 15000; !write.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("write screen still open", write.isFinishing());

		// The timeline tab loads the feed: the post is there, with its server id and time.
		((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(new TimeLineActivity(), "timeline").commitNow();
		PostHeaderList feed = null;
		for (long end = System.currentTimeMillis() + 15000; (feed == null || feed.isEmpty()) && System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			feed = TimelineCache.getTimeline();
		}
		assertNotNull(feed);
		assertEquals(1, feed.size());
		final Post post = feed.get(0);
		assertEquals("first post", post.contents.message);
		assertEquals(alice.mid, post.user.mid);
		assertTrue(post.postId.length() > 0 && post.createdTime > 0);

		// Reading the post again gives it; a post that does not exist is refused as deleted.
		assertEquals("first post", background(new Callable<Post>() {
			@Override
			public Post call() {
				return PostApi.getPost(post.homeId, post.postId, null);
			}
		}).contents.message);
		try {
			background(new Callable<Post>() {
				@Override
				public Post call() {
					return PostApi.getPost(post.homeId, post.postId + "0", null);
				}
			});
			throw new AssertionError("missing post answered");
		} catch (ExecutionException e) {
			assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ApiException);
			assertEquals(ResponseCode.DELETED_POST, ResponseCode.fromCode(((ApiException) e.getCause()).code));
		}
	}

	/**
	 * A friend's home shows his cover picture, and its blurred copy as the cover's second image; a
	 * home without a cover loads none (no file is made for it).
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void friendsHomeCover() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 3344 0011", "JP", "Carol");
		ServerState.Account b = server.getState().createAccount("+81 90 3344 0012", "JP", "Dave");
		ServerState.Account c = server.getState().createAccount("+81 90 3344 0013", "JP", "Erin");
		new File("nullcover").delete();
		TimelineJobsServerTest.start(a);
		GroupJobsServerTest.addFriend(b.mid);
		GroupJobsServerTest.addFriend(c.mid);
		postCover(server, b);

		CrossFadingScaleDImageView cover = homeCover(b.mid);
		MessagingServerTest.until(() -> ReflectionHelpers.getField(cover, "secondBitmap") != null);
		Bitmap blurred = ReflectionHelpers.getField(cover, "secondBitmap");
		assertNotNull("no blurred cover", blurred);
		assertEquals(320, blurred.getWidth());

		CrossFadingScaleDImageView none = homeCover(c.mid);
		MessagingServerTest.until(() -> ((ImageLoadResult) none.getDrawable()).isFailed());
		assertTrue(((ImageLoadResult) none.getDrawable()).isFailed());
		assertFalse(new File("nullcover").exists());
	}

	/**
	 * The main screen opened on the timeline tab, as a new user gets it: a finger on its header's
	 * write button (once the tab has loaded: the menu waits for that), which reads "Write", and on the menu's "Post"
	 * opens the writer.
	 */
	@Test
	public void timelineTabWriteButtonOpensTheWriter() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		TimelineJobsServerTest.start(server.getState().createAccount("+81 90 3344 0021", "JP", "Fumi"));
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				MainActivity.createTimelineTabIntent(RuntimeEnvironment.getApplication())).setup().get();
		View write = ((Header) main.findViewById(R.id.header)).getRightButton();
		TimelineExtraInfoView loading = (TimelineExtraInfoView) main.findViewById(R.id.extra_info_view);
		MessagingServerTest.until(() -> write.isShown() && write.getWidth() > 0 && !loading.isLoadingViewShown());
		assertEquals("Write", ((Header) main.findViewById(R.id.header)).getRightButtonTextView().getText().toString());
		assertTrue(((Header) main.findViewById(R.id.header)).getRightButtonTextView().isShown());
		ShadowActivity.IntentForResult writer = TimelineJobsServerTest.writeMenu(main, "Post");
		assertNotNull("no writer", writer);
		assertEquals(PostWriteActivity.class.getName(), writer.intent.getComponent().getClassName());
	}

	/**
	 * On the write screen, a finger on the photo panel's button in the writer's bar and on the
	 * panel's camera button starts the camera for a picture (request 1025).
	 */
	@Test
	public void writeScreenCameraButtonStartsTheCamera() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		Activity main = TimelineJobsServerTest.start(server.getState().createAccount("+81 90 3344 0031", "JP", "Goro"));
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
				"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
		PostWriteActivity.startForTimeline(main, -1, null);
		Activity write = Robolectric.buildActivity(PostWriteActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		ScreenLayoutServerTest.tap(((ViewGroup) write.findViewById(R.id.attachment_container)).getChildAt(1));
		View camera = write.findViewById(R.id.camera_button);
		int[] at = new int[2];
		camera.getLocationInWindow(at);
		assertTrue("no camera button on screen", camera.isShown() && camera.getHeight() > 0
				&& at[1] + camera.getHeight() / 2 < camera.getRootView().getHeight());
		ScreenLayoutServerTest.tap(camera);
		ShadowActivity.IntentForResult started = shadowOf(write).getNextStartedActivityForResult();
		assertNotNull("no camera", started);
		assertEquals("android.media.action.IMAGE_CAPTURE", started.intent.getAction());
		assertEquals(1025, started.requestCode);
	}

	/** The home of mid, opened as its links open it; returns its cover view. */
	private static CrossFadingScaleDImageView homeCover(String mid) {
		Activity home = Robolectric.buildActivity(MyHomeActivity.class,
				MyHomeActivity.createIntent(RuntimeEnvironment.getApplication(), mid, PostShareType.MYHOME)).setup().get();
		return TimelineJobsServerTest.findType(home.getWindow().getDecorView(), CrossFadingScaleDImageView.class);
	}

	/**
	 * The owner sets his home's cover: a picture uploaded to the file store's home covers
	 * ("myhome/c", oid the upload's key, as the cover picker names it), then updateCover with that
	 * key (the call LoadPostPairTask makes).
	 */
	private static void postCover(LocalServer server, ServerState.Account owner) throws Exception {
		Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
		new Canvas(picture).drawColor(Color.rgb(40, 140, 220));
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		String key = "cover" + owner.mid;
		String params = Base64.getEncoder().encodeToString(new JSONObject().put("oid", key).put("type", "image")
				.put("name", "cover.jpg").toString().getBytes("UTF-8"));
		HttpURLConnection upload = (HttpURLConnection) new URL(server.getAddress() + "/upload/myhome/c/" + key).openConnection();
		upload.setRequestMethod("POST");
		upload.setRequestProperty("X-Line-Access", owner.authToken);
		upload.setRequestProperty("x-obs-params", params);
		upload.setDoOutput(true);
		upload.getOutputStream().write(jpeg.toByteArray());
		assertEquals(201, upload.getResponseCode());
		HttpURLConnection update = (HttpURLConnection) new URL(server.getAddress() + "/api/v24/home/updateCover.json?coverImageId=" + key).openConnection();
		update.setRequestProperty("X-Line-Access", owner.authToken);
		assertEquals(0, new JSONObject(new String(update.getInputStream().readAllBytes(), "UTF-8")).getInt("code"));
	}

	/** The app's API calls block: run one off the main thread. */
	private static <T> T background(Callable<T> call) throws Exception {
		return Executors.newSingleThreadExecutor().submit(call).get();
	}
}
