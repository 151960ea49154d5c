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
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.graphics.ColorUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.junit.runners.Suite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.multidevice.ConfirmEmailAccountActivity;
import jp.quatenex.line.androig.activity.multidevice.IdentityCredentialSettingActivity;
import jp.quatenex.line.androig.activity.multidevice.InputConfirmPinActivity;
import jp.quatenex.line.androig.activity.multidevice.RegisterEmailAccountActivity;
import jp.quatenex.line.androig.activity.multidevice.RegisterIdentityCredentialLauncherActivity;
import jp.quatenex.line.androig.activity.multidevice.VerifyEmailAccountActivity;
import jp.quatenex.line.androig.activity.registration.FindPasswordActivity;
import jp.quatenex.line.androig.activity.registration.InputIdentifierActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.model.SettingKey;

import localserver.IdentityCalls;
import localserver.LocalServer;
import localserver.ServerState;

import unnamed.ConfirmEmailArgs;
import unnamed.ConfirmEmailResult;
import unnamed.EmailConfirmation;
import unnamed.EmailVerifier;
import unnamed.FetchScheduler;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.GetIdentityIdentifierArgs;
import unnamed.GetIdentityIdentifierResult;
import unnamed.MainThreadCallback;
import unnamed.ProcessingStatus;
import unnamed.ServiceLocator;
import unnamed.SettingAttribute;
import unnamed.SettingsStore;

/**
 * Log-in with e-mail: on one device the account registers an e-mail address and password from its
 * settings (confirmed with the code mailed to it); a new install logs in with them, after a wrong
 * password is refused. A forgotten password: the log-in screen has a reset mailed to a registered
 * address (an unknown one is told so), and the settings' "Forgot your password?" clears the e-mail.
 * The PIN page's "Already confirmed" screen says what it waits for and ends once the address is confirmed.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ EmailLoginServerTest.Registering.class, EmailLoginServerTest.NewDevice.class,
		EmailLoginServerTest.PasswordReset.class, EmailLoginServerTest.ForgottenPassword.class,
		EmailLoginServerTest.AlreadyConfirmed.class, EmailLoginServerTest.ConfirmationAgain.class })
public class EmailLoginServerTest {

	static final String PHONE = "+81 90 4444 0301";
	static final String EMAIL = "nora@example.com";
	static final String PASSWORD = "secret77pass";

	@RunWith(LocalServerRunner.class)
	public static class Registering {
		@Test
		public void registersEmailAndPassword() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account account = server.getState().createAccount(PHONE, "JP", "Nora");
			MessagingServerTest.signIn(account);
			// Signed in without the registration screens: the app's connection is up once a call goes through.
			MessagingServerTest.until(() -> {
				try {
					ServiceLocator.getNormal().getLastOpRevision();
					return true;
				} catch (Exception e) {
					return false;
				}
			});

			// Settings -> Account -> Email address: register.
			Activity settings = Robolectric.buildActivity(IdentityCredentialSettingActivity.class).setup().get();
			ViewGroup buttons = (ViewGroup) settings.findViewById(R.id.identity_credential_setting_activity_viewgroup);
			buttons.getChildAt(1).findViewById(R.id.setting_button_content_container).performClick();
			next(RegisterIdentityCredentialLauncherActivity.class);
			Activity register = next(RegisterEmailAccountActivity.class);
			List<EditText> fields = find(register.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>());
			fields.get(0).setText(EMAIL);
			fields.get(1).setText(PASSWORD);
			fields.get(2).setText(PASSWORD);
			first(register, Button.class).performClick();

			// The code mailed to the address confirms it.
			Activity pin = next(InputConfirmPinActivity.class);
			// The page has the request's verifier: no session alert covers it.
			Dialog alert = ShadowDialog.getLatestDialog();
			assertTrue(alert == null || !alert.isShowing() || alert instanceof android.app.ProgressDialog);
			// Its header has the help button; a finger on the link that says so mails a new code.
			assertTrue(((Header) pin.findViewById(R.id.header)).getRightButton().isShown());
			TextView resend = (TextView) pin.findViewById(R.id.input_confirm_pin_activity_textview);
			assertEquals(pin.getString(R.string.email_pin_resend), resend.getText().toString());
			CallServerTest.tap(resend);
			MessagingServerTest.until(() -> pin.getString(R.string.L008).equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(pin.getString(R.string.L008), ShadowToast.getTextOfLatestToast());
			String code = IdentityCalls.pinFor(EMAIL);
			assertNotNull(code);
			first(pin, EditText.class).setText(code);
			pin.findViewById(R.id.confirm_button).performClick();
			MessagingServerTest.until(() -> EMAIL.equals(GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, null)));
			assertEquals(EMAIL, GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, null));
			// The registered e-mail switches on the links that need one.
			PackageManager packages = settings.getPackageManager();
			ComponentName links = new ComponentName(settings, settings.getPackageName() + ".IdentityRequiredSchemeServiceActivity");
			MessagingServerTest.until(() -> packages.getComponentEnabledSetting(links) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
			assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(links));
		}
	}

	/** In an app of its own (no e-mail registered before): the PIN page's "Already confirmed". */
	@RunWith(LocalServerRunner.class)
	public static class AlreadyConfirmed {
		/**
		 * The PIN page's "Already confirmed" screen ends with the error of a wrong code (its OK opens the form again
		 * with the address), and once the address is confirmed (each typed on the account's other client); the
		 * e-mail page then lists the address and offers "Forgot your password?".
		 */
		@Test
		public void alreadyConfirmedEndsOnceConfirmed() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account account = server.getState().createAccount("+81 90 4444 0302", "JP", "Olwen");
			MessagingServerTest.signIn(account);
			MessagingServerTest.until(() -> ServiceLocator.getNormal().getLastOpRevision() >= 0);
			ActivityController<IdentityCredentialSettingActivity> page = Robolectric.buildActivity(IdentityCredentialSettingActivity.class).setup();
			Activity settings = page.get();
			ViewGroup buttons = (ViewGroup) settings.findViewById(R.id.identity_credential_setting_activity_viewgroup);
			CallServerTest.tap(buttons.getChildAt(1).findViewById(R.id.setting_button_content_container));
			next(RegisterIdentityCredentialLauncherActivity.class);
			Activity register = next(RegisterEmailAccountActivity.class);
			List<EditText> fields = find(register.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>());
			fields.get(0).setText("olwen@example.com");
			fields.get(1).setText(PASSWORD);
			fields.get(2).setText(PASSWORD);
			CallServerTest.tap(first(register, Button.class));
			Activity pin = next(InputConfirmPinActivity.class);
			CallServerTest.tap(pin.findViewById(R.id.input_confirm_pin_activity_textview1));
			Activity waiting = next(ConfirmEmailAccountActivity.class);
			assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
					.contains("Waiting for your email address olwen@example.com to be confirmed..."));
			ConfirmEmailArgs confirm = new ConfirmEmailArgs();
			confirm.verifier = pin.getIntent().getStringExtra("verifier");
			String code = IdentityCalls.pinFor("olwen@example.com");
			confirm.pinCode = code.equals("2716") ? "2715" : "2716";
			ChatRoomServerTest.call(server, account, "confirmEmail", confirm, new ConfirmEmailResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			Dialog wrong = waitForDialog();
			assertTrue(texts(wrong.getWindow().getDecorView()).contains(pin.getString(R.string.string_7f070592)));
			// its OK opens the registration form again with the address typed
			ScreenLayoutServerTest.tap(((AlertDialog) wrong).getButton(AlertDialog.BUTTON_POSITIVE));
			next(RegisterIdentityCredentialLauncherActivity.class);
			assertEquals("olwen@example.com", first(next(RegisterEmailAccountActivity.class), EditText.class).getText().toString());

			CallServerTest.tap(pin.findViewById(R.id.input_confirm_pin_activity_textview1));
			waiting = next(ConfirmEmailAccountActivity.class);
			confirm.pinCode = code;
			ChatRoomServerTest.call(server, account, "confirmEmail", confirm, new ConfirmEmailResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(waiting::isFinishing);
			assertTrue(waiting.isFinishing());
			assertEquals(Activity.RESULT_OK, shadowOf(waiting).getResultCode());
			page.pause().resume();
			assertNotNull(MessagingServerTest.find(settings.getWindow().getDecorView(), TextView.class, "olwen@example.com"));
			assertTrue(settings.findViewById(R.id.link_text).isShown()); // "Forgot your password?" on the open page
		}
	}

	/** A new confirmation asked for the registered address (sent unencrypted) is mailed to that address. */
	@RunWith(LocalServerRunner.class)
	public static class ConfirmationAgain {
		@Test
		public void unencryptedRequestNamesAddress() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account account = server.getState().createAccount("+81 90 4444 0303", "JP", "Pia");
			MessagingServerTest.signIn(account);
			MessagingServerTest.until(() -> ServiceLocator.getNormal().getLastOpRevision() >= 0);
			AtomicReference<Object> sent = new AtomicReference<Object>();
			EmailVerifier.getInstance().sendEncryptedRequest("pia@example.com", PASSWORD, false, reply(sent));
			MessagingServerTest.until(() -> sent.get() != null);
			ConfirmEmailArgs confirm = new ConfirmEmailArgs();
			confirm.verifier = ((EmailConfirmation) sent.get()).verifier;
			confirm.pinCode = IdentityCalls.pinFor("pia@example.com");
			ChatRoomServerTest.call(server, account, "confirmEmail", confirm, new ConfirmEmailResult());

			AtomicReference<Object> again = new AtomicReference<Object>();
			EmailVerifier.requestVerifier("pia@example.com", false, reply(again));
			MessagingServerTest.until(() -> again.get() != null);
			assertTrue(String.valueOf(again.get()), again.get() instanceof EmailConfirmation);
			assertEquals("pia@example.com", ((EmailConfirmation) again.get()).targetEmail);
		}

		/** Keeps the request's confirmation or its error. */
		static MainThreadCallback<EmailConfirmation> reply(AtomicReference<Object> out) {
			return new MainThreadCallback<EmailConfirmation>() {
				@Override
				public void onResult(EmailConfirmation result) {
					out.set(result);
				}

				@Override
				public void onError(Throwable t) {
					out.set(t);
				}
			};
		}
	}

	@RunWith(MessagingServerTest.SecondDevice.class)
	public static class NewDevice {
		@Test
		public void logsInWithEmail() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account account = server.getState().byPhone(PHONE);
			StartApp.launch().findViewById(R.id.registration_first_create_from_email).performClick();
			Activity login = next(InputIdentifierActivity.class);
			List<EditText> fields = find(login.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>());
			fields.get(0).setText(EMAIL);

			// A wrong password is refused.
			fields.get(1).setText("wrong77pass");
			assertTrue(fields.get(1).getTransformationMethod() instanceof PasswordTransformationMethod); // shown hidden
			login.findViewById(R.id.login_button).performClick();
			Dialog refused = waitForDialog();
			assertTrue(texts(refused.getWindow().getDecorView()).contains(login.getString(R.string.string_7f07080b)));
			refused.dismiss();

			// The right one finds the account, and the device registers as it.
			fields.get(1).setText(PASSWORD);
			login.findViewById(R.id.login_button).performClick();
			Dialog found = waitForDialog();
			((AlertDialog) found).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Activity main = null;
			for (int i = 0; i < 8 && !(main instanceof MainActivity); i++) {
				main = next(null);
			}
			assertTrue(main instanceof MainActivity);
			assertEquals(account.mid, SettingsStore.getInstance().getString(null, SettingKey.PROFILE_MID, null));
			assertEquals(account.authToken, SettingsStore.getInstance().getString(null, SettingKey.PROFILE_AUTH_KEY, null));
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class PasswordReset {
		/** Log in with e-mail > "Forgot password?": a registered address gets the reset mail, an unknown one is told so. */
		@Test
		public void resetMailForKnownAddressOnly() throws Exception {
			LocalServerRunner.startServer();
			ScreenLayoutServerTest.tap(StartApp.launch().findViewById(R.id.registration_first_create_from_email));
			Activity login = next(InputIdentifierActivity.class);
			assertEquals("Log in", ((TextView) login.findViewById(R.id.login_button)).getText().toString());
			assertEquals("Sign up", ((TextView) login.findViewById(R.id.sign_up_button)).getText().toString());
			assertEquals("Log in with email", ((Header) login.findViewById(R.id.header)).getTitleView().getText().toString());
			List<EditText> fields = find(login.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>());
			assertEquals("Email address", fields.get(0).getHint().toString());
			assertEquals("Password", fields.get(1).getHint().toString());

			Dialog sent = askReset(login, EMAIL);
			assertTrue(texts(sent.getWindow().getDecorView()).contains(login.getString(R.string.string_7f07082c)));
			assertNotNull(IdentityCalls.resetKeyFor(EMAIL));
			sent.dismiss();

			Dialog unknown = askReset(login, "nobody@example.com");
			assertTrue(texts(unknown.getWindow().getDecorView()).contains("No account uses the email address nobody@example.com."));
			assertEquals(null, IdentityCalls.resetKeyFor("nobody@example.com"));
		}

		/** "Forgot password?" > the line under the address says where it leads; a finger on it closes the page and opens the web page. */
		@Test
		public void linkLineOpensWebPage() throws Exception {
			LocalServerRunner.startServer();
			ScreenLayoutServerTest.tap(StartApp.launch().findViewById(R.id.registration_first_create_from_email));
			Activity login = next(InputIdentifierActivity.class);
			ScreenLayoutServerTest.tap(login.findViewById(R.id.id_7f0f0d12));
			Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
			Activity find = Robolectric.buildActivity(FindPasswordActivity.class, asked).setup().get();
			TextView link = (TextView) find.findViewById(R.id.naver_password_link);
			assertEquals("Find the password for a log-in ID on the web", link.getText().toString());
			View root = find.getWindow().getDecorView();
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(shot));
			int[] at = new int[2];
			link.getLocationInWindow(at);
			int ground = shot.getPixel(at[0] + link.getWidth() - 2, at[1] + 1);
			assertTrue(Integer.toHexString(ground), ColorUtils.calculateContrast(link.getCurrentTextColor(), ground) >= 4.5);
			ScreenLayoutServerTest.tap(link);
			assertTrue(find.isFinishing());
			shadowOf(login).receiveResult(asked, shadowOf(find).getResultCode(), shadowOf(find).getResultIntent());
			Intent web = shadowOf(login).getNextStartedActivity();
			assertTrue(web.getDataString(), web.getDataString().startsWith("https://accounts.example/mobile/user/global/pwInquiry.nhn?lang="));
		}

		/** "Forgot password?" > the address typed > OK, back on the log-in screen: the dialog that follows. */
		private static Dialog askReset(Activity login, String email) throws Exception {
			ScreenLayoutServerTest.tap(login.findViewById(R.id.id_7f0f0d12));
			Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
			Activity find = Robolectric.buildActivity(FindPasswordActivity.class, asked).setup().get();
			assertEquals("Reset password", ((Header) find.findViewById(R.id.header)).getTitleView().getText().toString());
			EditText field = first(find, EditText.class);
			assertEquals("Email address", field.getHint().toString());
			View send = find.findViewById(R.id.confirm_button_7);
			assertFalse(send.isEnabled()); // nothing typed
			field.setText(email.replace('@', '.')); // no "@": the button stays off, a finger on it sends nothing
			ScreenLayoutServerTest.tap(send);
			assertFalse(find.isFinishing());
			field.setText(email);
			assertEquals("Send password reset email", ((TextView) find.findViewById(R.id.confirm_button_7)).getText().toString());
			ScreenLayoutServerTest.tap(find.findViewById(R.id.confirm_button_7));
			assertTrue(find.isFinishing());
			shadowOf(login).receiveResult(asked, shadowOf(find).getResultCode(), shadowOf(find).getResultIntent());
			return waitForDialog();
		}
	}

	@RunWith(LocalServerRunner.class)
	@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the reset is mailed before the other test clears the e-mail
	public static class ForgottenPassword {
		/** A confirmed address: "Forgot your password?" > the verify page's "Send password reset email" > OK mails the reset. */
		@Test
		public void emailPageSendsResetAgain() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			MessagingServerTest.signIn(server.getState().byPhone(PHONE));
			GeneralKeyValueCache.setString(GeneralKey.IDENTITY_IDENTIFIER, EMAIL); // as its registration stored it
			GeneralKeyValueCache.setInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, ProcessingStatus.DONE.getValue());
			Activity settings = Robolectric.buildActivity(IdentityCredentialSettingActivity.class).setup().get();
			ScreenLayoutServerTest.tap(settings.findViewById(R.id.link_text));
			Activity verify = next(VerifyEmailAccountActivity.class);
			View submit = verify.findViewById(R.id.verify_account_email_text_btn);
			assertEquals("Confirm password", ((TextView) submit).getText().toString());
			// a button after the fields
			assertTrue(submit instanceof Button && submit.getTop() >= verify.findViewById(R.id.verify_account_email_my_id).getBottom());
			assertFalse(submit.isEnabled()); // password empty
			String before = IdentityCalls.resetKeyFor(EMAIL);
			TextView send = (TextView) verify.findViewById(R.id.verify_account_email_equal_account_button);
			assertEquals("Send password reset email", send.getText().toString());
			ScreenLayoutServerTest.tap(send);
			AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(again.isShowing());
			assertTrue(texts(again.getWindow().getDecorView()).contains("Send an email to reset your password to " + EMAIL + "?"));
			ScreenLayoutServerTest.tap(again.getButton(AlertDialog.BUTTON_POSITIVE));
			MessagingServerTest.until(() -> IdentityCalls.resetKeyFor(EMAIL) != before);
			assertTrue(IdentityCalls.resetKeyFor(EMAIL) != before);
			Dialog sent = ShadowDialog.getLatestDialog();
			assertTrue(sent.isShowing());
			assertTrue(texts(sent.getWindow().getDecorView()).contains(verify.getString(R.string.string_7f07082c)));
			sent.dismiss();

			// The password: off while too short, on for 6 to 20 letters; a wrong one is refused, the right one closes the page.
			EditText password = find(verify.findViewById(R.id.verify_account_email_my_id), EditText.class, new ArrayList<EditText>()).get(0);
			password.setText("secre");
			assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod); // shown hidden
			assertFalse(submit.isEnabled());
			password.setText("wrong77pass");
			ScreenLayoutServerTest.tap(submit);
			Dialog refused = waitForDialog();
			assertTrue(texts(refused.getWindow().getDecorView()).contains("The email address or password is wrong. Check them and try again."));
			refused.dismiss();
			password.setText(PASSWORD);
			ScreenLayoutServerTest.tap(submit);
			MessagingServerTest.until(verify::isFinishing);
			assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
		}

		/** Settings > Account > Email address > "Forgot your password?" > OK: the account's e-mail is cleared. */
		@Test
		public void forgotPasswordClearsEmail() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account account = server.getState().byPhone(PHONE);
			MessagingServerTest.signIn(account);
			GeneralKeyValueCache.setString(GeneralKey.IDENTITY_IDENTIFIER, EMAIL); // as its registration stored it
			// not yet confirmed: the link asks to clear it (a confirmed address's link opens the verify page)
			GeneralKeyValueCache.setInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, ProcessingStatus.NOT_SPECIFIED.getValue());
			Activity settings = Robolectric.buildActivity(IdentityCredentialSettingActivity.class).setup().get();
			ScreenLayoutServerTest.tap(settings.findViewById(R.id.link_text));
			AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(confirm.isShowing());
			assertTrue(texts(confirm.getWindow().getDecorView()).contains("Your email address and password will be removed from "
					+ "your account. Then you can register your email address again with a new password."));
			ScreenLayoutServerTest.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
			Dialog done = waitForDialog();
			assertTrue(texts(done.getWindow().getDecorView()).contains(settings.getString(R.string.multi_identity_registration_secondary)));
			assertEquals(null, GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, null));
			assertEquals(null, MessagingServerTest.find(settings.getWindow().getDecorView(), TextView.class, EMAIL)); // the open page too
			GetIdentityIdentifierResult email = ChatRoomServerTest.call(server, account, "getIdentityIdentifier",
					new GetIdentityIdentifierArgs(), new GetIdentityIdentifierResult());
			assertEquals(null, email.success);
			assertEquals(ProcessingStatus.NOT_SPECIFIED,
					ServiceLocator.getNormal().getSettingsAttributes2(EnumSet.of(SettingAttribute.EMAIL_CONFIRMATION_STATUS)).emailConfirmationStatus);
		}
	}

	/** Waits (up to 15 s, idling the main looper) for the next screen and starts it. */
	static Activity next(Class<? extends Activity> expected) throws Exception {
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

	static Dialog waitForDialog() throws Exception {
		Dialog shown = ShadowDialog.getLatestDialog();
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog != shown && dialog.isShowing() && !(dialog instanceof android.app.ProgressDialog)) {
				return dialog;
			}
		}
		throw new AssertionError("no dialog");
	}

	static <T extends View> T first(Activity activity, Class<T> type) {
		return find(activity.getWindow().getDecorView(), type, new ArrayList<T>()).get(0);
	}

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

	static List<String> texts(View root) {
		List<String> out = new ArrayList<String>();
		for (TextView view : find(root, TextView.class, new ArrayList<TextView>())) {
			out.add(view.getText().toString());
		}
		return out;
	}
}
