package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.quatenex.line.androig.activity.registration.SelectRegsiteringWayActivity;

/** The app starts from its manifest and, on a new install, shows the registration choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void newInstallStartsAtRegistration() throws Exception {
		Activity shown = StartApp.launch();
		assertEquals(SelectRegsiteringWayActivity.class, shown.getClass());
		View signUp = shown.findViewById(R.id.registration_first_create_today);
		assertTrue(signUp.isShown());
	}
}
