package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.registration.InputPhoneActivity;
import jp.quatenex.line.androig.activity.registration.InputPinActivity;
import jp.quatenex.line.androig.activity.registration.InputProfileActivity;
import jp.quatenex.line.androig.activity.registration.SynchronizeActivity;
import jp.quatenex.line.androig.model.SettingKey;

import localserver.LocalServer;
import localserver.RegistrationCalls;
import localserver.ServerState;
import unnamed.AppSettings;
import unnamed.AppVersionStore;
import unnamed.OpRevisionTracker;
import unnamed.ServiceLocator;
import unnamed.Settings2;
import unnamed.SettingsStore;

/**
 * A new install registers by phone number against the local server, through the app's screens,
 * and syncs its data before the main screen.
 */
@RunWith(LocalServerRunner.class)
public class RegistrationServerTest {

	private static final String PHONE = "090-5555-0123";

	@Test
	public void phoneRegistration() throws Exception {
		LocalServer server = LocalServerRunner.startServer();

		// Sign up with a phone number: the server issues a code for it.
		StartApp.launch().findViewById(R.id.registration_first_create_today).performClick();
		Activity phone = next(InputPhoneActivity.class);
		first(phone, EditText.class).setText(PHONE);
		first(phone, Button.class).performClick();
		Activity pin = next(InputPinActivity.class);
		String code = RegistrationCalls.pinFor(PHONE);
		assertNotNull(code);

		// A wrong code is refused: the PIN screen stays and shows its wrong-code dialog.
		first(pin, EditText.class).setText(code.equals("0000") ? "1111" : "0000");
		first(pin, Button.class).performClick();
		Dialog dialog = waitForDialog();
		assertTrue(texts(dialog.getWindow().getDecorView()).contains(pin.getString(R.string.string_7f070592)));
		assertTrue(!pin.isFinishing());
		dialog.dismiss();
		assertNull(server.getState().byPhone(PHONE));

		// The right code leads to the profile, then through the data sync to the main screen, registered.
		first(pin, EditText.class).setText(code);
		first(pin, Button.class).performClick();
		Activity profile = next(InputProfileActivity.class);
		first(profile, EditText.class).setText("Alice");
		List<Button> buttons = find(profile.getWindow().getDecorView(), Button.class, new ArrayList<Button>());
		buttons.get(buttons.size() - 1).performClick();
		next(null); // registering the device
		next(SynchronizeActivity.class);
		Activity main = next(MainActivity.class);
		assertTrue(main.findViewById(R.id.main_tab_selector).isShown());

		ServerState.Account account = server.getState().byPhone(PHONE);
		assertNotNull(account);
		assertEquals("Alice", account.displayName);
		SettingsStore settings = SettingsStore.getInstance();
		assertEquals(account.mid, settings.getString(null, SettingKey.PROFILE_MID, null));
		assertEquals(account.authToken, settings.getString(null, SettingKey.PROFILE_AUTH_KEY, null));
		assertTrue(AppVersionStore.isRegistrationCompleted());

		// The sync stored its settings on the server and the server's last operation revision here.
		Settings2 stored = ServiceLocator.getNormal().getSettings();
		assertTrue(stored.privacySyncContacts);
		assertEquals(stored.privacySyncContacts, AppSettings.isAllowSendContact());
		assertEquals(ServiceLocator.getNormal().getLastOpRevision(), OpRevisionTracker.getInstance().getOpRevision());
	}

	/** Waits (up to 15 s, idling the main looper) for the next screen and starts it. */
	private static Activity next(Class<? extends Activity> expected) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = null;
		for (long end = System.currentTimeMillis() + 15000; intent == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			intent = shadowOf(app).getNextStartedActivity();
		}
		assertNotNull("no next screen", intent);
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		if (expected != null) {
			assertEquals(expected, type);
		}
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static Dialog waitForDialog() throws Exception {
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing() && !(dialog instanceof android.app.ProgressDialog)) {
				return dialog;
			}
		}
		throw new AssertionError("no dialog");
	}

	private static <T extends View> T first(Activity activity, Class<T> type) {
		return find(activity.getWindow().getDecorView(), type, new ArrayList<T>()).get(0);
	}

	private static <T extends View> List<T> find(View view, Class<T> type, List<T> out) {
		if (type.isInstance(view)) {
			out.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				find(((ViewGroup) view).getChildAt(i), type, out);
			}
		}
		return out;
	}

	private static List<String> texts(View root) {
		List<String> out = new ArrayList<String>();
		for (TextView view : find(root, TextView.class, new ArrayList<TextView>())) {
			out.add(view.getText().toString());
		}
		return out;
	}
}
