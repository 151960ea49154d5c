package jp.quatenex.line.androig;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import jp.quatenex.gallery.android.crop.CropImageActivity;
import jp.quatenex.grouphome.android.view.CrossFadingScaleDImageView;
import jp.quatenex.myhome.android.activity.myhome.MyHomeActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import localserver.LocalServer;
import localserver.ObsRoute;
import localserver.ServerState;

/**
 * The owner of a home sets its cover from the home's screen: the cover's picker takes a photo from
 * the gallery, crops it and uploads it to the file store's home covers, the server makes it the
 * home's cover, and the home shows it.
 */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCoverServerTest {

	@Test
	public void ownerSetsCoverThroughPicker() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 7820 0001", "JP", "Hana");
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
		TimelineJobsServerTest.start(a);
		File photo = MediaServerTest.png(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "cover.png", Color.BLUE);

		Activity home = Robolectric.buildActivity(MyHomeActivity.class,
				MyHomeActivity.createIntent(app, a.mid, PostShareType.MYHOME)).setup().get();
		CrossFadingScaleDImageView cover = TimelineJobsServerTest.findType(home.getWindow().getDecorView(), CrossFadingScaleDImageView.class);
		// The home has no cover yet: its load ends in none.
		MessagingServerTest.until(() -> ((ImageLoadResult) cover.getDrawable()).isFailed());

		// Tap the cover, choose the album; the gallery answers with the photo, the crop screen cuts it.
		cover.performClick();
		MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null).performItemClick(null, 1, 1);
		ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
		shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		ShadowActivity.IntentForResult cropRequest = shadowOf(home).getNextStartedActivityForResult();
		CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest.intent).setup().get();
		MessagingServerTest.until(() -> crop.isFinishing());
		shadowOf(home).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

		// The upload dialog sends it to the home covers under its key, which the server makes the cover.
		MessagingServerTest.until(() -> coverId(server, a) != null);
		String key = coverId(server, a);
		assertNotNull("no cover on the server", key);
		ObsRoute.StoredObject stored = ObsRoute.of(server).get("myhome", "c", key);
		assertTrue(blue(BitmapFactory.decodeByteArray(stored.data, 0, stored.data.length).getPixel(10, 10)));

		// The home shows the new cover.
		MessagingServerTest.until(() -> !((ImageLoadResult) cover.getDrawable()).isFailed()
				&& cover.getDrawable().getIntrinsicWidth() > 0);
		Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		cover.getDrawable().setBounds(0, 0, 100, 100);
		cover.getDrawable().draw(new Canvas(shown));
		assertTrue(Integer.toHexString(shown.getPixel(50, 50)), blue(shown.getPixel(50, 50)));
	}

	/** Blue as a JPEG keeps it (each channel within a few steps). */
	private static boolean blue(int pixel) {
		return Color.red(pixel) < 16 && Color.green(pixel) < 16 && Color.blue(pixel) > 240;
	}

	/** The cover of the account's home as the server gives it (its post list's home), or null. */
	private static String coverId(LocalServer server, ServerState.Account owner) throws Exception {
		HttpURLConnection list = (HttpURLConnection) new URL(server.getAddress() + "/api/v24/post/list.json?homeId=" + owner.mid)
				.openConnection();
		list.setRequestProperty("X-Line-Access", owner.authToken);
		JSONObject home = new JSONObject(new String(list.getInputStream().readAllBytes(), "UTF-8")).getJSONObject("result")
				.getJSONObject("home");
		return home.optString("objectId", null);
	}
}
