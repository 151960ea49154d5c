package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import jp.quatenex.line.androig.activity.multidevice.DeviceListActivity;
import jp.quatenex.line.androig.model.SettingKey;
import localserver.LocalServer;
import localserver.ServerState;
import localserver.TrackingRoute;
import unnamed.AccountSession;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.SettingsStore;

/**
 * The tracking service started with the app: coming to the foreground and leaving are tracked, and
 * leaving sends the batch to the tracking server.
 */
@RunWith(LocalServerRunner.class)
public class TrackingServerTest {

	@Test
	public void foregroundAndBackgroundAreSentWhenAppLeaves() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 4900 0001", "JP", "Emi");
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_MID, account.mid);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_AUTH_KEY, account.authToken);
		GeneralKeyValueCache.setBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, true);
		AccountSession.getInstance().refresh();

		// One screen shown brings the app to the foreground; closing it sends the app to the background.
		// The server serves every test class of the run: only what arrives from now on counts.
		int before = TrackingRoute.received().size();
		ActivityController<DeviceListActivity> screen = Robolectric.buildActivity(DeviceListActivity.class).setup();
		assertFalse(since(before).contains("AppPause"));
		screen.pause().stop();
		until(() -> since(before).contains("AppPause"));
		assertTrue(since(before).containsAll(Arrays.asList("AppStart", "AppResume")));
	}

	private static List<String> since(int before) {
		List<String> all = TrackingRoute.received();
		return all.subList(before, all.size());
	}
}
