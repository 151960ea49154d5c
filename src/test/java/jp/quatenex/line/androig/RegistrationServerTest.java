/*
 * Drives registration and profile screens under Robolectric against the local server, then checks
 * both the app's stored state and the server's. Screens advance through next(), which idles the
 * main looper until the app starts another activity and then builds that one. Each step therefore
 * needs the previous screen to have launched the next. first and find locate widgets by walking
 * the view tree depth first. Server-side effects are checked through the server state and helper
 * calls, and another account's calls play a second user.
 */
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
import org.robolectric.shadows.ShadowToast;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.registration.InputPhoneActivity;
import jp.quatenex.line.androig.activity.registration.InputPinActivity;
import jp.quatenex.line.androig.activity.registration.InputProfileActivity;
import jp.quatenex.line.androig.activity.registration.SynchronizeActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.setting.SettingsProfileActivity;
import jp.quatenex.line.androig.model.SettingKey;

import localserver.LocalServer;
import localserver.RegistrationCalls;
import localserver.ServerState;
import unnamed.AppSettings;
import unnamed.AppVersionStore;
import unnamed.FindContactByUseridArgs;
import unnamed.FindContactByUseridResult;
import unnamed.IsUseridAvailableArgs;
import unnamed.IsUseridAvailableResult;
import unnamed.OpRevisionTracker;
import unnamed.RegisterUseridArgs;
import unnamed.RegisterUseridResult;
import unnamed.ServiceLocator;
import unnamed.Settings2;
import unnamed.SettingsStore;

/**
 * A new install registers by phone number against the local server, through the app's screens
 * (the code sent again on the way), and syncs its data before the main screen; a signed-in
 * account sets its ID.
 */
@RunWith(LocalServerRunner.class)
public class RegistrationServerTest {

	/**
	 * The same string is typed on the phone screen and used as the key for the issued code and the
	 * account, so the two must match.
	 */
	private static final String PHONE = "090-5555-0123";

	@Test
	public void startRemovesAnEndedSeasonalSplashImage() throws Exception {
		LocalServerRunner.startServer();
		StartApp.launch();
		// A seasonal background that closed in the past, with its downloaded image still on disk.
		java.io.File dir = new java.io.File(android.os.Environment.getExternalStorageDirectory(),
				"Android/data/" + RuntimeEnvironment.getApplication().getPackageName() + "/storage/seasonal/");
		// mkdirs returns false when the directory already exists, so the isDirectory alternative
		// keeps a leftover directory from failing the test.
		assertTrue(dir.mkdirs() || dir.isDirectory());
		assertTrue(new java.io.File(dir, "background").createNewFile());
		// The open and close times 1000 and 2000 make a window whose close time has already
		// passed.
		unnamed.GeneralKeyValueCache.setLong(unnamed.GeneralKey.SEASONAL_SPLASH_BACKGROUND_REVISION, 1L);
		unnamed.GeneralKeyValueCache.setLong(unnamed.GeneralKey.SEASONAL_SPLASH_BACKGROUND_OPENTIME, 1000L);
		unnamed.GeneralKeyValueCache.setLong(unnamed.GeneralKey.SEASONAL_SPLASH_BACKGROUND_CLOSETIME, 2000L);
		// Only this second launch sees the stored window; the first one only brought the app up.
		StartApp.launch();
		// The whole seasonal directory must be gone, not just the image file.
		assertTrue(!dir.exists());
	}

	@Test
	public void phoneRegistration() throws Exception {
		LocalServer server = LocalServerRunner.startServer();

		// Sign up with a phone number: the server issues a code for it.
		StartApp.launch().findViewById(R.id.registration_first_create_today).performClick();
		Activity phone = next(InputPhoneActivity.class);
		first(phone, EditText.class).setText(PHONE);
		first(phone, Button.class).performClick();
		Activity pin = next(InputPinActivity.class);
		// The code the server issued for this number; the check below guards the steps that type
		// it.
		String code = RegistrationCalls.pinFor(PHONE);
		assertNotNull(code);

		// A wrong code is refused: the PIN screen stays and shows its wrong-code dialog.
		first(pin, EditText.class).setText(code.equals("0000") ? "1111" : "0000");
		first(pin, Button.class).performClick();
		// waitForDialog skips progress dialogs, so this is the refusal dialog and not a spinner
		// shown during the check.
		Dialog dialog = waitForDialog();
		assertTrue(texts(dialog.getWindow().getDecorView()).contains(pin.getString(R.string.string_7f070592)));
		assertTrue(!pin.isFinishing());
		dialog.dismiss();
		// A refused code must not have created an account for the number.
		assertNull(server.getState().byPhone(PHONE));

		// The code sent again by SMS is a new one.
		ScreenLayoutServerTest.tap(MessagingServerTest.find(pin.getWindow().getDecorView(), Button.class, pin.getString(R.string.retry)));
		MessagingServerTest.until(() -> pin.getString(R.string.string_7f070cd1).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(pin.getString(R.string.string_7f070cd1), ShadowToast.getTextOfLatestToast());
		// Read again because the resend issues a new code and the earlier one is no longer the
		// right one.
		code = RegistrationCalls.pinFor(PHONE);

		// The right code leads to the profile, then through the data sync to the main screen, registered.
		first(pin, EditText.class).setText(code);
		first(pin, Button.class).performClick();
		Activity profile = next(InputProfileActivity.class);
		first(profile, EditText.class).setText("Alice");
		List<Button> buttons = find(profile.getWindow().getDecorView(), Button.class, new ArrayList<Button>());
		// The submit is taken to be the last button in tree order, so this depends on the profile
		// layout's order.
		buttons.get(buttons.size() - 1).performClick();
		// Accepts whatever screen starts during device registration without checking its class.
		next(null); // registering the device
		next(SynchronizeActivity.class);
		Activity main = next(MainActivity.class);
		assertTrue(main.findViewById(R.id.main_tab_selector).isShown());

		ServerState.Account account = server.getState().byPhone(PHONE);
		assertNotNull(account);
		assertEquals("Alice", account.displayName);
		SettingsStore settings = SettingsStore.getInstance();
		// The app's stored account id and auth key must equal those the server created for the
		// number.
		assertEquals(account.mid, settings.getString(null, SettingKey.PROFILE_MID, null));
		assertEquals(account.authToken, settings.getString(null, SettingKey.PROFILE_AUTH_KEY, null));
		assertTrue(AppVersionStore.isRegistrationCompleted());

		// The sync stored its settings on the server and the server's last operation revision here.
		Settings2 stored = ServiceLocator.getNormal().getSettings();
		assertTrue(stored.privacySyncContacts);
		assertEquals(stored.privacySyncContacts, AppSettings.isAllowSendContact());
		// The revision kept locally must equal the server's last operation revision.
		assertEquals(ServiceLocator.getNormal().getLastOpRevision(), OpRevisionTracker.getInstance().getOpRevision());
	}

	/**
	 * Settings > Profile > ID: an ID another account holds is refused at the check; a free one is
	 * checked, saved and shown in the profile, and another account finds him by it and can't take it.
	 */
	@Test
	public void userIdCheckedAndSaved() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account other = server.getState().createAccount("+81 90 5555 0202", "JP", "Bo");
		RegisterUseridArgs take = new RegisterUseridArgs();
		take.userid = "bo2026";
		// The other account takes this ID first, so it is held when this account tries it.
		ChatRoomServerTest.call(server, other, "registerUserid", take, new RegisterUseridResult());
		ServerState.Account me = server.getState().createAccount("+81 90 5555 0201", "JP", "Ida");
		CallServerTest.signIn(me);

		Activity profile = Robolectric.buildActivity(SettingsProfileActivity.class).setup().get();
		ScreenLayoutServerTest.tap(MessagingServerTest.find(profile.getWindow().getDecorView(), TextView.class, profile.getString(R.string.settings_profile_line_id)));
		Activity page = next(SettingsBaseFragmentActivity.class);
		EditText id = (EditText) page.findViewById(android.R.id.edit);
		TextView title = (TextView) page.findViewById(android.R.id.text1);
		id.setText("bo2026");
		ScreenLayoutServerTest.tap(page.findViewById(android.R.id.button1));
		// The refusal shows as the page title text changing, which the wait watches for.
		MessagingServerTest.until(() -> page.getString(R.string.string_7f070e95).equals(title.getText().toString()));
		assertEquals(page.getString(R.string.string_7f070e95), title.getText().toString());

		// A free ID: the check brings "Save ID", which saves it.
		id.setText("ida2026");
		ScreenLayoutServerTest.tap(page.findViewById(android.R.id.button1));
		// button2 shows only after a check that found the ID free.
		MessagingServerTest.until(() -> page.findViewById(android.R.id.button2).isShown());
		assertEquals(page.getString(R.string.string_7f070e94), title.getText().toString());
		ScreenLayoutServerTest.tap(page.findViewById(android.R.id.button2));
		MessagingServerTest.until(() -> page.isFinishing());
		assertTrue(page.isFinishing());
		// A fresh profile screen, so the ID it shows comes from the stored profile and not from
		// the edited page.
		Activity shown = Robolectric.buildActivity(SettingsProfileActivity.class).setup().get();
		assertNotNull(MessagingServerTest.find(shown.getWindow().getDecorView(), TextView.class, "ida2026"));
		assertEquals("ida2026", ServiceLocator.getNormal().getProfile().userid);

		// Another account finds him by it, and can't take it.
		FindContactByUseridArgs search = new FindContactByUseridArgs();
		search.userid = "ida2026";
		assertEquals(me.mid, ChatRoomServerTest.call(server, other, "findContactByUserid", search, new FindContactByUseridResult()).success.mid);
		IsUseridAvailableArgs check = new IsUseridAvailableArgs();
		check.userid = "ida2026";
		assertTrue(!ChatRoomServerTest.call(server, other, "isUseridAvailable", check, new IsUseridAvailableResult()).success);
		// Reuses the earlier arguments with the new ID; the server must answer with an error
		// instead of a success.
		take.userid = "ida2026";
		assertNotNull(ChatRoomServerTest.call(server, other, "registerUserid", take, new RegisterUseridResult()).error);
	}

	/** Waits (up to 15 s, idling the main looper) for the next screen and starts it. */
	static Activity next(Class<? extends Activity> expected) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = null;
		// Each round idles the main looper so posted work can run and start an activity, then
		// takes the next started intent from the shadow application. The 50 ms sleep gives
		// background server calls time. Taking an intent consumes it, so each started screen is
		// returned once.
		for (long end = System.currentTimeMillis() + 15000; intent == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			intent = shadowOf(app).getNextStartedActivity();
		}
		assertNotNull("no next screen", intent);
		// The class comes from the intent's component; a null expected class skips the check.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		if (expected != null) {
			assertEquals(expected, type);
		}
		// Built with the same intent so its extras reach the screen, and setup runs its lifecycle
		// up to resume.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static Dialog waitForDialog() throws Exception {
		// Polls like next() for up to 15 s. getLatestDialog gives only the most recent dialog, so
		// while that is a progress dialog the loop keeps waiting.
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing() && !(dialog instanceof android.app.ProgressDialog)) {
				return dialog;
			}
		}
		// Reached only when no such dialog showed within the time.
		throw new AssertionError("no dialog");
	}

	static <T extends View> T first(Activity activity, Class<T> type) {
		// The first match in depth-first order; get(0) throws when the screen has no view of the
		// type.
		return find(activity.getWindow().getDecorView(), type, new ArrayList<T>()).get(0);
	}

	/**
	 * Visits a view before its children and appends each match to out, which it returns so callers
	 * can pass a fresh list.
	 */
	static <T extends View> List<T> find(View view, Class<T> type, List<T> out) {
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
		// Button and EditText extend TextView, so their texts are collected too.
		for (TextView view : find(root, TextView.class, new ArrayList<TextView>())) {
			out.add(view.getText().toString());
		}
		return out;
	}
}
