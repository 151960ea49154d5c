/*
 * Signs a test account in by writing its mid and auth token straight into the app's settings,
 * marks the network as connected Wi-Fi and points the talk and object-store endpoints at a local
 * server. It then sends a generated PNG through the app's uploader and reads it back with the
 * app's downloader. The server's object route is asked where the upload landed, and the object id
 * it returns drives both downloads: the full object must match the sent bytes exactly, and the
 * preview must keep the picture's 3:2 shape. A changed object id ends the test by checking that
 * the download fails with a 404.
 */
package jp.quatenex.line.androig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import jp.quatenex.line.androig.common.access.AccessLevel;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.obs.net.ObjectType;

import localserver.LocalServer;
import localserver.ObsRoute;
import localserver.ServerState;
import unnamed.AccountSession;
import unnamed.DownloadRequest;
import unnamed.Downloader;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.ObsUploader;
import unnamed.RequestFactory;
import unnamed.ServerManager;
import unnamed.SettingsStore;
import unnamed.TransferResult;
import unnamed.TransferSource;
import unnamed.TransferStatus;

/** A chat image goes to the local file store through the app's uploader and comes back through its downloader. */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileStoreServerTest {

	@Test
	public void imageRoundTrip() throws Exception {
		LocalServer server = LocalServer.start();
		ServerState.Account alice = server.getState().createAccount("+81 90 1111 0001", "JP", "Alice");
		ServerState.Account bob = server.getState().createAccount("+81 90 1111 0002", "JP", "Bob");
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_MID, alice.mid);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_AUTH_KEY, alice.authToken);
		GeneralKeyValueCache.setBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, true);
		// The session is refreshed only after both settings keys and the registration flag are in
		// place.
		AccountSession.getInstance().refresh();
		Application app = RuntimeEnvironment.getApplication();
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network is made the active one, so the transfer code finds a connected
		// network.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// All three endpoints (talk, obs and cdn_obs) use the one local address, so the upload and
		// both downloads reach the same server.
		ServerManager.getInstance().update(new JSONObject().put("talk", server.getAddress())
				.put("servers", new JSONObject().put("obs", server.getAddress()).put("cdn_obs", server.getAddress())));

		// A 300 by 200 bitmap in one solid colour gives a 3:2 picture for the preview check below;
		// PNG is lossless, so the quality value of 100 is only a hint it ignores.
		Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawColor(Color.rgb(200, 40, 90));
		File image = new File(app.getCacheDir(), "sent.png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The file's bytes are kept before the upload so the full download can be compared byte
		// for byte.
		byte[] sent = Files.readAllBytes(image.toPath());

		// As the chat sends a new image: addressed by chat and local message id, no server id yet.
		ObsUploader uploader = new ObsUploader(app, alice.mid, RequestFactory.createMethodUrl("upload.nhn", null, AccessLevel.FULL));
		TransferResult result = uploader.uploadFile(new TransferSource((int) image.length(), null), image, null,
				ObjectType.OBJECTTYPE_IMAGE, false, bob.mid, 42L, image.length(), false, false);
		assertEquals(TransferStatus.SUCCESS, result.getStatus());
		// The stored object is looked up by sender, chat and the local id 42 passed to the upload,
		// so the test does not depend on which server id was issued.
		ObsRoute.StoredObject stored = ObsRoute.of(server).findBySequence(alice.mid, bob.mid, "42");
		assertNotNull(stored);
		assertEquals("image/png", stored.contentType);

		// The receiver's download of the object and of its preview.
		File dir = app.getCacheDir();
		File got = Downloader.download(RequestFactory.buildDownloadRequest(stored.oid, MediaVariant.FULL, false),
				new DownloadRequest(null, dir, "got.png"), true, null).getResult();
		assertArrayEquals(sent, Files.readAllBytes(got.toPath()));
		File preview = Downloader.download(RequestFactory.buildDownloadRequest(stored.oid, MediaVariant.THUMBNAIL, false),
				new DownloadRequest(null, dir, "preview.jpg"), true, null).getResult();
		byte[] previewBytes = Files.readAllBytes(preview.toPath());
		Bitmap shown = BitmapFactory.decodeByteArray(previewBytes, 0, previewBytes.length);
		// Cross-multiplied ratio check: a 240 by 160 preview gives 3 × 160 = 480 and 2 × 240 =
		// 480, so the integer sizes must keep exactly 3:2.
		assertEquals(3 * shown.getHeight(), 2 * shown.getWidth());
		assertTrue(shown.getWidth() <= 300);

		// An object the store never got is refused.
		try {
			// Putting a digit in front gives an id different from the stored one, and the store
			// holds nothing under it.
			Downloader.download(RequestFactory.buildDownloadRequest("9" + stored.oid, MediaVariant.FULL, false),
					new DownloadRequest(null, dir, "none"), true, null).getResult();
			fail("unknown object downloaded");
		} catch (Exception e) {
			// The failure arrives as an exception whose message carries the HTTP status;
			// e.toString() is the assertion message, so any other failure shows what was thrown.
			assertTrue(e.toString(), e.getMessage().contains("404"));
		}
	}
}
