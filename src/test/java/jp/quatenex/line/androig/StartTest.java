package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.registration.SelectRegsiteringWayActivity;
import jp.quatenex.line.androig.model.SettingKey;

import unnamed.AccountSession;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.SettingsStore;

/** The app starts from its manifest and routes as the launcher decides. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startRoutesByAccount() throws Exception {
		// A new install goes to the registration choice.
		Activity shown = StartApp.launch();
		assertEquals(SelectRegsiteringWayActivity.class, shown.getClass());
		View signUp = shown.findViewById(R.id.registration_first_create_today);
		assertTrue(signUp.isShown());

		// Once an account is registered, the next start goes to the main tabs.
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_MID, "u0001");
		GeneralKeyValueCache.setBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, true);
		AccountSession.getInstance().refresh();
		shown = StartApp.launch();
		assertEquals(MainActivity.class, shown.getClass());
		assertTrue(shown.findViewById(R.id.main_tab_selector).isShown());
	}
}
