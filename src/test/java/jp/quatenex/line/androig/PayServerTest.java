package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;
import com.linecorp.linepay.activity.bank.BankAccountListActivity;
import com.linecorp.linepay.activity.credit.ManageCreditCardActivity;
import com.linecorp.linepay.activity.payment.code.MyCodeSettingsActivity;
import com.linecorp.linepay.customview.InputButton;
import com.linecorp.linepay.activity.main.LinePayMainActivity;
import com.linecorp.linepay.activity.password.PayBasePasswordActivity;
import com.linecorp.linepay.util.PayFlowUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TMessage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;
import jp.quatenex.line.androig.model.SettingKey;
import localserver.LocalServer;
import localserver.PayCalls;
import localserver.ServerState;
import unnamed.AccountInfo;
import unnamed.CacheableSettingsDbHelper;
import unnamed.CreateAccountV3Args;
import unnamed.IndividualInfo;
import unnamed.CreateAccountV3Result;
import unnamed.FeatureSettings;
import unnamed.GetUserInfoExArgs;
import unnamed.GetUserInfoExResult;
import unnamed.Localization;
import unnamed.PayFlowState;
import unnamed.PayFlowType;
import unnamed.PaymentKey;
import unnamed.PaymentSettingsCacheUtil;
import unnamed.RSAEncryptedPassword;
import unnamed.RSAKey;
import unnamed.RequestException;
import unnamed.RequestBuilder2;
import unnamed.ServiceLocator;
import unnamed.SettingsStore;
import unnamed.TBase;
import unnamed.TIOStreamTransport;

/**
 * The pay jobs against the local server's pay stand-in, for a user whose pay account the app's own
 * sign-up call made: main screen, payment code, transfer, charge, bank accounts, card, identification,
 * settings (terms, limits) and password change.
 */
@RunWith(LocalServerRunner.class)
public class PayServerTest {

	static final String PASSWORD = "3141592";

	/** One talk account with a pay account for the tests of this class (one sandbox). */
	private static ServerState.Account user;
	private static ServerState.Account friend;
	/** A friend without a pay account. */
	private static ServerState.Account other;

	private LocalServer server;

	@Before
	public void signIn() throws Exception {
		server = LocalServerRunner.startServer();
		boolean first = user == null;
		if (first) {
			user = server.getState().createAccount("+81 90 6666 0101", "JP", "Paula");
			friend = server.getState().createAccount("+81 90 6666 0102", "JP", "Quinn");
			other = server.getState().createAccount("+81 90 6666 0103", "JP", "Sora");
		}
		signInJapan(user);
		if (first) {
			// what the sign-up screen sends once the terms are agreed and the password is set
			// (tried again while the connection to the server is still being made)
			until(new Callable<Boolean>() {
				public Boolean call() throws Exception {
					try {
						ServiceLocator.getPayment().handlePaymentSet(encrypt(PASSWORD), Collections.singleton("terms"),
								PayFlowState.getInstance().getStatus(), null);
						return true;
					} catch (RequestException e) {
						return false;
					}
				}
			});
			ChatRoomServerTest.addFriend(friend.mid);
			ChatRoomServerTest.addFriend(other.mid);
			// the friend's own client signs up to pay too
			CreateAccountV3Args create = new CreateAccountV3Args();
			create.password = encrypt("2468024");
			create.scopes = Collections.singleton("terms");
			payCall(server, friend, "createAccountV3", create, new CreateAccountV3Result());
		}
	}

	/** A pay call of another account's own client, with its access token, as that client makes it. */
	static <R extends TBase> R payCall(LocalServer server, ServerState.Account as, String method, TBase args, R result) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		TCompactProtocol out = new TCompactProtocol(new TIOStreamTransport(bytes));
		out.writeMessageBegin(new TMessage(method, (byte) 1, 1));
		args.write(out);
		out.writeMessageEnd();
		HttpURLConnection c = (HttpURLConnection) new URL(server.getAddress() + "/pay").openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-thrift");
		c.setRequestProperty("X-Line-Access", as.authToken);
		try (OutputStream o = c.getOutputStream()) {
			o.write(bytes.toByteArray());
		}
		try (InputStream in = c.getInputStream()) {
			TCompactProtocol reply = new TCompactProtocol(new TIOStreamTransport(in));
			reply.readMessageBegin();
			result.read(reply);
		}
		return result;
	}

	/** Signs in a user of Japan, where pay is served, with the phone number registration stored. */
	static void signInJapan(ServerState.Account account) throws Exception {
		Locale.setDefault(Locale.JAPAN);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_REGION, "JP");
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_PHONE, account.phone);
		MessagingServerTest.signIn(account);
		started();
	}

	/** The password as the pay screens send it: encrypted with the key the server issued. */
	static RSAEncryptedPassword encrypt(String password) throws Exception {
		RSAKey key = ServiceLocator.getPayment().issueRSAKey();
		return new RSAEncryptedPassword(RequestBuilder2.encryptWithTimestamp(key.eValue, key.nValue, password), key.keyName);
	}

	/** Settings, left for another screen and come back to (which loads them again), hold one content fragment, not one per return. */
	@Test
	public void settingsComeBackToHoldOneContent() throws Exception {
		org.robolectric.android.controller.ActivityController<com.linecorp.linepay.activity.setting.PaySettingMainActivity> controller = Robolectric.buildActivity(
				com.linecorp.linepay.activity.setting.PaySettingMainActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class)).setup();
		final com.linecorp.linepay.activity.setting.PaySettingMainActivity settings = controller.get();
		until(shows(settings, settings.getString(2131168177)));
		touchRow(settings, 2131168177);
		controller.pause().stop().restart().start().resume();
		until(() -> !settings.isLoading());
		until(shows(settings, settings.getString(2131168177)));
		int added = 0;
		for (android.support.v4.app.Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
			added += fragment != null && fragment.isAdded() ? 1 : 0;
		}
		assertEquals(1, added);
	}

	/** Settings made again by the system, as after a turn of the screen, show their rows again. */
	@Test
	public void settingsMadeAgainShowTheirRows() throws Exception {
		org.robolectric.android.controller.ActivityController<com.linecorp.linepay.activity.setting.PaySettingMainActivity> controller = Robolectric.buildActivity(
				com.linecorp.linepay.activity.setting.PaySettingMainActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class)).setup();
		until(shows(controller.get(), controller.get().getString(2131168177)));
		controller.recreate();
		final com.linecorp.linepay.activity.setting.PaySettingMainActivity settings = controller.get();
		until(shows(settings, settings.getString(2131168177)));
	}

	/** Pay settings asked for in Japanese are kept as Japanese, though the user picks English while they are on their way. */
	@Test
	public void settingsFetchedWhileTheLanguageChangesKeepTheirLanguage() throws Exception {
		CacheableSettingsDbHelper db = new CacheableSettingsDbHelper(RuntimeEnvironment.getApplication());
		db.resetTable();
		server.route("/pay", request -> {
			Locale.setDefault(Locale.US);
			return server.getThrift().handle(request);
		});
		try {
			assertNotNull(PaymentSettingsCacheUtil.loadCacheableSettings());
		} finally {
			server.route("/pay", server.getThrift());
			Locale.setDefault(Locale.JAPAN);
		}
		assertEquals(0, db.loadSettings("en_US").size());
		assertFalse(db.loadSettings("ja_JP").isEmpty());
	}

	@Test
	public void mainScreenShowsTheBalance() throws Exception {
		Activity main = open(new Intent(RuntimeEnvironment.getApplication(), LinePayMainActivity.class));
		until(shows(main, "Charge"));
		assertNotNull(find(root(main), TextView.class, "\u00a5"));
		assertNotNull(find(root(main), TextView.class, "0"));
	}

	/** A configuration that comes without menus leaves the main screen's row menu hidden, not broken. */
	@Test
	public void configurationWithoutMenusHidesTheRowMenu() {
		com.linecorp.linepay.activity.main.view.LinePayMainHorizontalMenuView rows = new com.linecorp.linepay.activity.main.view.LinePayMainHorizontalMenuView(RuntimeEnvironment.getApplication());
		rows.setData(null, new unnamed.AuthConfig(), null);
		assertEquals(View.GONE, rows.getVisibility());
	}

	@Test
	public void browserLinkOpensTheMainScreen() throws Exception {
		Localization.fetchLocalization(); // pay is served: as the sign-in's sync fetched the configuration
		Activity launch = EntryPointsServerTest.browse("linepay://main");
		Activity main = open(next(open(next(launch))));
		assertTrue(main instanceof LinePayMainActivity);
		until(shows(main, "Charge"));
	}

	@Test
	public void paymentCodeShowsAOneTimeKey() throws Exception {
		final Activity list = open(next(open(scheme("linepay://code/viewer"))));
		until(new Callable<Boolean>() {
			public Boolean call() {
				TextView code = (TextView) list.findViewById(2131692003);
				return code != null && code.isShown() && code.getText().toString().replaceAll("[^0-9]", "").length() == 18;
			}
		});
	}

	/** The payment code's payment-method entry opens the code's settings by a finger. */
	@Test
	public void paymentCodeMethodEntryOpensItsSettings() throws Exception {
		final Activity list = open(next(open(scheme("linepay://code/viewer"))));
		final View entry = list.findViewById(2131691996);
		until(() -> entry.isShown() && entry.getHeight() > 0 && ((TextView) list.findViewById(2131692003)).getText().length() > 0);
		ScreenLayoutServerTest.tap(entry);
		assertEquals(MyCodeSettingsActivity.class.getName(), next(list).getComponent().getClassName());
	}

	/** Settings' card and bank rows, below the first screenful, open their screens by a finger once scrolled to. */
	@Test
	public void settingsCardAndBankRowsOpenByTouch() throws Exception {
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168177)));
		assertEquals(ManageCreditCardActivity.class.getName(), touchRow(settings, 2131168177).getComponent().getClassName());
		assertEquals(BankAccountListActivity.class.getName(), touchRow(settings, 2131168175).getComponent().getClassName());
	}

	@Test
	public void transferToAFriendFromTheChatIsRefusedForAnEmptyBalance() throws Exception {
		// the pay item of the chat's attach menu, offered by the server's configuration
		Localization.fetchLocalization();
		Activity chat = ChatRoomServerTest.open(ChatHistoryRequest.forMid(friend.mid));
		chat.findViewById(R.id.chathistory_input_menu).performClick();
		until(shows(chat, chat.getString(R.string.line_pay_string)));
		tap(chat, chat.getString(R.string.line_pay_string));
		Activity launch = open(next(chat));
		Activity result = open(next(open(next(launch))));
		Activity edit = open(next(result));
		until(shows(edit, "Quinn"));
		until(shows(edit, "0"));
		tap(edit, "1000");
		until(dialogShows(edit.getString(R.string.pay_alert_balance_zero)));
	}

	@Test
	public void transferFromTheMainScreenPicksAFriend() throws Exception {
		Activity main = open(new Intent(RuntimeEnvironment.getApplication(), LinePayMainActivity.class));
		until(shows(main, "Transfer"));
		tap(main, "Transfer");
		Intent chooserIntent = next(main);
		Activity chooser = open(chooserIntent);
		until(shows(chooser, "Quinn"));
		ListView list = (ListView) chooser.findViewById(2131690641);
		// its rows keep the default look, as its header and button do
		assertTrue(list.getChildAt(0) instanceof jp.quatenex.line.androig.activity.choosemember.ChooseMemberRowNonThemeView);
		list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
		chooser.findViewById(2131692275).performClick();
		until(finishing(chooser));
		shadowOf(main).receiveResult(chooserIntent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		Activity edit = open(next(main));
		until(shows(edit, "Quinn"));
	}

	@Test
	public void transferConfirmedByFingerReachesTheServersRefusal() throws Exception {
		PayCalls.setBalance(user.mid, "12000");
		try {
			// as the amount screen's Next opens it for 3,000 to Quinn; the screen loads the transfer's flow itself
			Activity transfer = open(com.linecorp.linepay.activity.transfer.TransferActivity.newTransferIntent(
					RuntimeEnvironment.getApplication(), friend.mid, null, 3000, null, null));
			View confirm = transfer.findViewById(R.id.confirm_button_6);
			until(() -> confirm.isShown() && confirm.getHeight() > 0);
			ScreenLayoutServerTest.tap(confirm);
			// the server knows Quinn's number; his transfer is confirmed by a finger, then the password
			until(dialogShows(friend.phone));
			ScreenLayoutServerTest.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
			PayBasePasswordActivity auth = (PayBasePasswordActivity) open(next(transfer));
			// in the transfer's flow: no error stands over the password screen
			assertFalse(dialogShows(auth.getString(R.string.pay_generalerror_common_message)).call());
			type(auth, PASSWORD);
			until(appears(auth, "Money cannot be moved on this server."));
		} finally {
			PayCalls.setBalance(user.mid, "0");
		}
	}

	@Test
	public void transferToAFriendWithoutPayIsStopped() throws Exception {
		Activity launch = open(LinePayLaunchActivity.createIntentWithMids(RuntimeEnvironment.getApplication(), "linepay://transfer/",
				new String[] { other.mid }, other.mid, true));
		until(dialogShows(launch.getString(2131168296)));
	}

	/** Where pay is not served, a pay link shows its alert and opens no pay screen behind it. */
	@Test
	public void payLinkWherePayIsNotServedOpensNoPayScreen() throws Exception {
		unnamed.FeatureFlags served = Localization.getInstance().settings;
		Localization.getInstance().settings = new unnamed.FeatureFlags();
		try {
			Activity launch = open(LinePayLaunchActivity.createUriIntent(RuntimeEnvironment.getApplication(), "linepay://main/"));
			// the time the pay account check takes to answer
			for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(null, shadowOf(launch).getNextStartedActivity());
			assertFalse(launch.isFinishing());
			assertTrue(dialogShows(launch.getString(2131166575)).call());
		} finally {
			Localization.getInstance().settings = served;
		}
	}

	@Test
	public void chargeAtAnAtmIsRefused() throws Exception {
		Activity main = open(new Intent(RuntimeEnvironment.getApplication(), LinePayMainActivity.class));
		until(shows(main, "Charge"));
		tap(main, "Charge");
		until(dialogShows("ATM"));
		tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ATM");
		Activity terms = open(next(main));
		agreeTerms(terms);
		Activity charge = open(next(terms));
		until(shows(charge, "10,000"));
		tap(charge, "10,000");
		final EditText name = find(root(charge), EditText.class, null);
		name.setText("PAULA");
		charge.findViewById(R.id.done_button_3).performClick();
		until(appears(charge, "Money cannot be moved on this server."));
	}

	@Test
	public void bankAccountListOpensTheServersRegistration() throws Exception {
		Activity list = open(next(open(scheme("linepay://deposit/accounts"))));
		until(shows(list, list.getString(R.string.line_pay_bank_account_title_register_account)));
		tap(list, list.getString(R.string.line_pay_bank_account_title_register_account));
		Intent registration = shadowOf(list).getNextStartedActivityForResult().intent;
		assertTrue(registration.getDataString(), registration.getDataString().startsWith(server.getAddress() + "/pay/page/bank"));
	}

	@Test
	public void cardEnteredByHandIsRefused() throws Exception {
		Activity manage = open(next(open(scheme("linepay://creditcard/list"))));
		String register = manage.getString(R.string.pay_regist_credit_card_title);
		until(shows(manage, register));
		tap(manage, register);
		Intent termsIntent = next(manage);
		Activity terms = open(termsIntent);
		agreeTerms(terms);
		shadowOf(manage).receiveResult(termsIntent, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());
		Activity form = open(next(manage));
		until(shows(form, register));
		// the brands the server's pay service takes, loaded with the form (one icon each)
		final ViewGroup brands = (ViewGroup) form.findViewById(R.id.pay_register_brand_icon_container);
		until(new Callable<Boolean>() {
			public Boolean call() {
				return brands.getChildCount() > 0 && brands.getHeight() > 0;
			}
		});
		// the fields say what they take
		assertTrue(((EditText) form.findViewById(R.id.pay_register_card_number_edit)).getHint().length() > 0);
		// a Visa number: no unsupported-card prompt
		((EditText) form.findViewById(R.id.pay_register_card_number_edit)).setText("4111111111111111");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialogShows(form.getString(R.string.pay_regist_credit_card_next_message)).call());
		((EditText) form.findViewById(R.id.pay_register_exprity_edit)).setText("1230");
		((EditText) form.findViewById(R.id.pay_register_csc_edit)).setText("123");
		((EditText) form.findViewById(R.id.pay_register_holder_name_edit)).setText("PAULA");
		((EditText) form.findViewById(R.id.pay_register_id_number_edit)).setText("AB");
		TextView submit = (TextView) form.findViewById(R.id.pay_register_card_submit_button);
		assertEquals(form.getString(R.string.pay_register), submit.getText().toString());
		assertTrue(submit.isEnabled());
		ScreenLayoutServerTest.tap(submit);
		until(appears(form, "Cards cannot be checked on this server."));
		assertTrue(submit.isEnabled());
	}

	@Test
	public void identificationShowsTheServersRequirement() throws Exception {
		Activity select = open(next(open(scheme("linepay://identification"))));
		until(shows(select, "Connect a bank account in your name, or upload an ID card."));
		assertNotNull(find(root(select), TextView.class, "Upload an ID card"));
	}

	@Test
	public void passwordChangeRefusesAWrongPassword() throws Exception {
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131167919)));
		tap(settings, settings.getString(2131167919));
		Activity password = open(next(settings));
		until(shows(password, password.getString(2131168020)));
		tap(password, password.getString(2131168020));
		PayBasePasswordActivity change = (PayBasePasswordActivity) open(next(password));
		type(change, "7777777");
		until(shows(change, "The password is wrong."));
		type(change, PASSWORD);
		until(shows(change, change.getString(R.string.pay_password_enter_current_password)));
		type(change, "2718281");
		until(shows(change, change.getString(R.string.pay_password_enter_new_password)));
		type(change, "2718281");
		until(finishing(change));
		// the server now checks the new password
		ServiceLocator.getPayment().submitAuthPassword(encrypt("2718281"), null);
	}

	/** Settings > Low balance alert shows its switch; a finger on it turns the alert on at the server, and its amount shows. */
	@Test
	public void lowBalanceAlertSwitchTurnsTheAlertOn() throws Exception {
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168246)));
		final Activity alert = open(touchRow(settings, 2131168246));
		final View toggle = alert.findViewById(R.id.balance_noti_toggle);
		until(() -> toggle.isShown() && toggle.getHeight() > 0);
		ScreenLayoutServerTest.tap(toggle);
		until(shows(alert, "1,000"));
		assertTrue(payCall(server, user, "getUserInfoEx", new GetUserInfoExArgs(), new GetUserInfoExResult()).success.balanceAlertEnabled);
	}

	/** A finger on the amount row opens its editor; a new amount is saved at the server and shown again. */
	@Test
	public void lowBalanceAmountRowOpensItsEditor() throws Exception {
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168246)));
		final Activity alert = open(touchRow(settings, 2131168246));
		final View row = alert.findViewById(R.id.balance_noti_amount_row);
		until(() -> alert.findViewById(R.id.balance_noti_toggle).getHeight() > 0);
		if (!row.isShown()) {
			ScreenLayoutServerTest.tap(alert.findViewById(R.id.balance_noti_toggle));
		}
		until(() -> row.isShown() && row.getHeight() > 0);
		// only the switch row shows a check box
		assertFalse(row.findViewById(R.id.check_box).isShown());
		ScreenLayoutServerTest.tap(row);
		EditText input = (EditText) alert.findViewById(R.id.amount_input_edit);
		assertTrue(input.isShown());
		ScreenLayoutServerTest.tap(input);
		input.setText("3270");
		ScreenLayoutServerTest.tap(alert.findViewById(R.id.confirm_button_5));
		until(() -> row.isShown());
		assertEquals("3270", payCall(server, user, "getUserInfoEx", new GetUserInfoExArgs(), new GetUserInfoExResult()).success.balanceAlert.amount);
		final Activity again = open(touchRow(settings, 2131168246));
		until(shows(again, "3,270"));
	}

	/** Settings > Password > Passcode lock by finger and the password turns the lock on at the server, the reopened page shows it on, and it turns off. */
	@Test
	public void passcodeLockIsSwitchedOnAndOff() throws Exception {
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131167919)));
		String password = PASSWORD;
		try {
			ServiceLocator.getPayment().submitAuthPassword(encrypt(PASSWORD), null);
		} catch (Exception e) {
			password = "2718281"; // passwordChangeRefusesAWrongPassword ran first
		}
		for (boolean on : new boolean[] { true, false }) {
			Activity page = open(touchRow(settings, 2131167919));
			until(shows(page, page.getString(2131168255)));
			CheckBox box = find(root(page), CheckBox.class, null);
			assertEquals(!on, box.isChecked());
			ScreenLayoutServerTest.tap(find(root(page), TextView.class, page.getString(2131168255)));
			ShadowActivity.IntentForResult lock = shadowOf(page).getNextStartedActivityForResult();
			PayBasePasswordActivity auth = (PayBasePasswordActivity) open(lock.intent);
			type(auth, password);
			until(finishing(auth));
			shadowOf(page).receiveResult(lock.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
			until(() -> payCall(server, user, "getUserInfoEx", new GetUserInfoExArgs(), new GetUserInfoExResult()).success.passcodeLockEnabled == on);
			until(() -> !ShadowDialog.getLatestDialog().isShowing());
			assertEquals(on, box.isChecked());
			page.finish();
		}
	}

	@Test
	public void settingsOpenTheTermsAndTheLimitsPage() throws Exception {
		final Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168260)));
		tap(settings, settings.getString(2131168260));
		Activity terms = open(next(settings));
		until(shows(terms, "Privacy policy"));
		tap(terms, "Privacy policy");
		final Activity page = open(next(terms));
		until(() -> any(root(page), WebView.class) != null);
		assertEquals(server.getAddress() + "/pay/page/privacy", shadowOf(any(root(page), WebView.class)).getLastLoadedUrl());
		// the limit row (identification raises it) opens the server's page on limits
		tap(settings, settings.getString(2131168238));
		final Intent[] limits = new Intent[1];
		until(() -> (limits[0] = shadowOf(settings).getNextStartedActivity()) != null);
		assertEquals(server.getAddress() + "/pay/page/limits", limits[0].getDataString());
	}

	@Test
	public void lockedPasswordsIdentityCheckTakesEveryField() throws Exception {
		// as a locked password's answer opens it, with the server's one method
		Activity auth = open(com.linecorp.linepay.IntentFactory.createAdditionalAuthIntent(RuntimeEnvironment.getApplication(),
				com.linecorp.linepay.activity.password.PasswordScreenMode.PW_LOCKED, new com.linecorp.linepay.activity.password.AuthSessionInfo(
						Collections.singletonList(unnamed.AuthMethod.INDIVIDUAL_INFO), "session")));
		until(() -> auth.findViewById(2131692270) != null);
		ViewGroup inputs = (ViewGroup) auth.findViewById(2131692270);
		InputButton name = (InputButton) inputs.getChildAt(0);
		InputButton address = (InputButton) inputs.getChildAt(1);
		name.getPrimaryInput().setText("Paula");
		name.getSecondaryInput().setText("Tanaka");
		address.getPrimaryInput().setText("Tokyo");
		address.getSecondaryInput().setText("1-2-3 Ginza");
		// the birth date field opens its picker
		((InputButton) inputs.getChildAt(2)).getPrimaryInput().performClick();
		((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(auth.findViewById(2131692260).isEnabled());
		// the address row has its own title; the submit reaches the server, whose refusal says why
		assertNotNull(find(address, TextView.class, auth.getString(2131167881)));
		ScreenLayoutServerTest.tap(auth.findViewById(2131692260));
		until(appears(auth, "The holder's details cannot be checked on this server."));
	}

	@Test
	public void idAndPasswordLogInReachesTheServer() throws Exception {
		// the auth screen of a flow whose settings ask for an ID and password, as its second auth
		Intent intent = PayFlowUtil.putFlowKeyExtra(IntentFactory.createAuthIntent(RuntimeEnvironment.getApplication(),
				FeatureSettings.IDPW, null, null, true), new PaymentKey(PayFlowType.WITHDRAWAL, "bank"));
		Activity login = open(intent);
		((EditText) login.findViewById(R.id.pay_idpw_id)).setText("paula");
		((EditText) login.findViewById(R.id.pay_idpw_password)).setText("secret");
		ScreenLayoutServerTest.tap(login, login.findViewById(R.id.pay_idpw_done));
		until(appears(login, "IDs and passwords cannot be checked on this server."));
	}

	@Test
	public void authNumberIsSentAndItsCheckRefused() throws Exception {
		// as the dialog of a TTS auth method opens it (TtsAuthRetryClickListener), with the check's token
		Activity authNo = open(IntentFactory.createInputPasswordAuthNoIntent(RuntimeEnvironment.getApplication(),
				com.linecorp.linepay.activity.password.PasswordScreenMode.NORMAL.name(), "session"));
		View done = authNo.findViewById(R.id.pay_inputpass_authno_btn_done);
		until(() -> done.isShown() && find(root(authNo), TextView.class, authNo.getString(R.string.pay_resend_auth_no)).isShown());
		((EditText) authNo.findViewById(R.id.pay_inputpass_authno)).setText("7214");
		ScreenLayoutServerTest.tap(done);
		until(appears(authNo, "Auth numbers cannot be checked on this server."));
	}

	@Test
	public void bankWithdrawalAsksForTheServersMinimum() throws Exception {
		// no bank account is held here: the screen as a registered account's row would open it
		AccountInfo bank = new AccountInfo();
		bank.accountId = "bank-1";
		bank.name = "Sakura Bank";
		Activity withdrawal = open(IntentFactory.createBankWithdrawalIntent(RuntimeEnvironment.getApplication(), bank));
		View done = withdrawal.findViewById(R.id.done_button_3);
		until(() -> done.isShown());
		// the balance is 0, under the least a withdrawal takes
		ScreenLayoutServerTest.tap(done);
		until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, withdrawal.getString(2131167832, "\u00a5 1,000")) != null);
	}

	@Test
	public void bankWithdrawalIsConfirmedEditedAndSentToTheServer() throws Exception {
		PayCalls.setBalance(user.mid, "3000");
		try {
			AccountInfo bank = new AccountInfo();
			bank.accountId = "bank-1";
			bank.name = "Sakura Bank";
			// as a registered account's row opens it, in the list's flow, whose settings the list loaded
			PaymentKey flow = new PaymentKey(PayFlowType.WITHDRAWAL, null);
			PayFlowUtil.loadPayFlow(flow);
			Activity withdrawal = open(PayFlowUtil.putFlowKeyExtra(IntentFactory.createBankWithdrawalIntent(RuntimeEnvironment.getApplication(), bank), flow));
			View done = withdrawal.findViewById(R.id.done_button_3), edit = withdrawal.findViewById(R.id.confirm_button_3);
			until(() -> done.isShown() && find(root(withdrawal), TextView.class, "1,000") != null);
			ScreenLayoutServerTest.tap(find(root(withdrawal), TextView.class, "1,000"));
			ScreenLayoutServerTest.tap(done);
			until(() -> edit.isShown());
			// Edit goes back to the amount, and done confirms again
			ScreenLayoutServerTest.tap(edit);
			until(() -> !edit.isShown() && withdrawal.findViewById(R.id.amount_input).isShown());
			ScreenLayoutServerTest.tap(done);
			until(() -> edit.isShown());
			ScreenLayoutServerTest.tap(done);
			PayBasePasswordActivity auth = (PayBasePasswordActivity) open(next(withdrawal));
			type(auth, PASSWORD);
			until(appears(auth, "Money cannot be moved on this server."));
		} finally {
			PayCalls.setBalance(user.mid, "0");
		}
	}

	@Test
	public void idCardFormFilledIsSubmittedToTheServer() throws Exception {
		Activity select = open(next(open(scheme("linepay://identification"))));
		until(shows(select, "Upload an ID card"));
		ScreenLayoutServerTest.tap(find(root(select), TextView.class, "Upload an ID card"));
		// the cash terms, then the money terms lead to the form
		Activity cashTerms = open(next(select));
		agree(cashTerms);
		Activity moneyTerms = open(next(cashTerms));
		agree(moneyTerms);
		Activity form = open(next(moneyTerms));
		until(() -> find(root(form), TextView.class, form.getString(2131167901)) != null);
		ViewGroup rows = (ViewGroup) form.findViewById(2131691955);
		View done = form.findViewById(R.id.done_button_3);
		String[][] texts = { { "Tanaka", "Paula" }, { "\u30bf\u30ca\u30ab", "\u30d1\u30a6\u30e9" }, null, null, null, null, { "1040061" }, { "Tokyo" }, { "Chuo" }, { "1-2-3 Ginza" } };
		for (int i = 0; i < texts.length; i++) {
			if (texts[i] != null) {
				((InputButton) rows.getChildAt(i)).getPrimaryInput().setText(texts[i][0]);
			}
			if (texts[i] != null && texts[i].length > 1) {
				((InputButton) rows.getChildAt(i)).getSecondaryInput().setText(texts[i][1]);
			}
		}
		// the postal code's search finds nothing here; its wait ends and the form stays usable
		View search = find(rows.getChildAt(6), TextView.class, form.getString(2131167933));
		search.requestRectangleOnScreen(new Rect(0, 0, search.getWidth(), search.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(search.isEnabled());
		ScreenLayoutServerTest.tap(search);
		until(() -> ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
		// the birth date, the job and the purpose, each picked by a finger
		pick(form, rows.getChildAt(2), null);
		// "Other" as the job: its entry screen's button (with its word) brings the typed job back to the form
		View job = ((InputButton) rows.getChildAt(3)).getPrimaryInput();
		job.requestRectangleOnScreen(new Rect(0, 0, job.getWidth(), job.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		ScreenLayoutServerTest.tap(job);
		until(dialogShows("Other"));
		ScreenLayoutServerTest.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Other"));
		Intent otherIntent = next(form);
		Activity other = open(otherIntent);
		((EditText) other.findViewById(R.id.pay_customdata_field)).setText("Potter");
		Button enter = (Button) other.findViewById(R.id.pay_transfer_donebutton);
		assertEquals(other.getString(R.string.done), enter.getText().toString());
		ScreenLayoutServerTest.tap(enter);
		until(finishing(other));
		shadowOf(form).receiveResult(otherIntent, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
		pick(form, ((InputButton) rows.getChildAt(4)).getPrimaryInput(), "Payments");
		assertEquals("Potter", ((InputButton) rows.getChildAt(3)).getPrimaryInput().getText().toString());
		assertEquals("Payments", ((InputButton) rows.getChildAt(4)).getPrimaryInput().getText().toString());
		assertTrue(done.isEnabled());
		ScreenLayoutServerTest.tap(done);
		Intent uploadIntent = next(form);
		// the device on Wi-Fi: the file store takes the pictures over HTTP
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// both sides picked, as the upload screen keeps them when it is made again
		Bundle kept = new Bundle();
		kept.putSerializable("bundle_key_identification_info", uploadIntent.getSerializableExtra("bundle_key_identification_info"));
		for (String side : new String[] { "front_document_file_path", "back_document_file_path1" }) {
			File picture = new File(android.os.Environment.getExternalStorageDirectory(), side + ".png");
			Bitmap bitmap = Bitmap.createBitmap(420, 270, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(0xff2060b0);
			try (FileOutputStream out = new FileOutputStream(picture)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			kept.putString(side, Uri.fromFile(picture).toString());
		}
		Activity upload = Robolectric.buildActivity(com.linecorp.linepay.activity.identification.UploadDocumentsActivity.class, uploadIntent).setup(kept).get();
		View submit = upload.findViewById(R.id.done_button_3);
		assertTrue(submit.isEnabled());
		ScreenLayoutServerTest.tap(submit);
		until(appears(upload, upload.getString(2131167775)));
	}

	/** A finger on the form's field, scrolled to, and on its dialog's item (or the date picker's OK). */
	private static void pick(Activity form, View field, String item) throws Exception {
		field.requestRectangleOnScreen(new Rect(0, 0, field.getWidth(), field.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		ScreenLayoutServerTest.tap(field);
		until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (item == null) {
			ScreenLayoutServerTest.tap(((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE));
		} else {
			until(dialogShows(item));
			ScreenLayoutServerTest.tap(find(dialog.getWindow().getDecorView(), TextView.class, item));
		}
		until(() -> !dialog.isShowing());
	}

	/** Settings > Account history and Money request history show their lists (empty: no money moved, nothing asked). */
	@Test
	public void historyPagesShowTheirLists() throws Exception {
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168184)));
		for (int row : new int[] { 2131168184, 2131168227 }) {
			final Activity history = open(touchRow(settings, row));
			until(() -> history.findViewById(2131689977) != null && history.findViewById(2131689977).isShown());
		}
	}

	/** Settings > Close my Pay account > Unregister > OK closes the pay account, and the pay intro shows again. */
	@Test
	public void payAccountClosesAndTheIntroShows() throws Exception {
		ServerState.Account leaving = server.getState().createAccount("+81 90 6666 0104", "JP", "Tomo");
		signInJapan(leaving);
		CreateAccountV3Args create = new CreateAccountV3Args();
		create.password = encrypt("1357913");
		create.scopes = Collections.singleton("terms");
		payCall(server, leaving, "createAccountV3", create, new CreateAccountV3Result());
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168273)));
		Activity close = open(touchRow(settings, 2131168273));
		ScreenLayoutServerTest.tap(close.findViewById(2131692138));
		until(dialogShows(close.getString(R.string.pay_setting_unregist_confirm_message)));
		ScreenLayoutServerTest.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
		Activity launch = open(next(close));
		assertEquals(LinePayLaunchActivity.class.getName(), next(launch).getComponent().getClassName());
		assertFalse(payCall(server, leaving, "hasAccount", new unnamed.HasAccountArgs(), new unnamed.HasAccountResult()).success);
	}

	/** Payment code > the reader > manual input: a typed code is refused with words, as no merchant's payment matches it. */
	@Test
	public void paymentCodeTypedByHandIsRefused() throws Exception {
		final Activity list = open(next(open(scheme("linepay://code/viewer"))));
		final View header = ((com.linecorp.linepay.PayBaseFragmentActivity) list).getHeader().getRightButton();
		until(() -> header.isEnabled() && header.isShown());
		ScreenLayoutServerTest.tap(header);
		Activity reader = open(next(list));
		ScreenLayoutServerTest.tap(reader.findViewById(0x7f0f09aa));
		Activity manual = open(next(reader));
		((EditText) manual.findViewById(0x7f0f09a9)).setText("SHOP-2718");
		ScreenLayoutServerTest.tap(manual.findViewById(0x7f0f00be));
		until(appears(manual, "No payment matches this code."));
	}

	/** Settings > My information shows the details the server keeps; an edit, confirmed with the password, is kept and shown again. */
	@Test
	public void myInformationKeepsAnEdit() throws Exception {
		String password = PASSWORD;
		try {
			ServiceLocator.getPayment().submitAuthPassword(encrypt(PASSWORD), null);
		} catch (Exception e) {
			password = "2718281"; // passwordChangeRefusesAWrongPassword ran first
		}
		// the details an earlier save left, as the account's own client sent them
		unnamed.UpdateUserStatusArgs saved = new unnamed.UpdateUserStatusArgs();
		saved.memo = "\u82b1\u5b50";
		saved.startDate = "\u7530\u4e2d";
		saved.otp = "1040061";
		saved.pinCode = "Tokyo";
		saved.deviceId = "Chuo";
		saved.clientId = "Ginza 1-2-3";
		saved.password = encrypt(password);
		payCall(server, user, "updateUserStatus", saved, new unnamed.UpdateUserStatusResult());
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168244)));
		Activity info = myInformation(settings, password);
		until(shows(info, "Ginza 1-2-3"));
		ViewGroup rows = (ViewGroup) info.findViewById(2131691955);
		((InputButton) rows.getChildAt(0)).getPrimaryInput().setText("\u30bf\u30ca\u30ab");
		((InputButton) rows.getChildAt(0)).getSecondaryInput().setText("\u30cf\u30ca\u30b3");
		((InputButton) rows.getChildAt(2)).getPrimaryInput().setText("Hanako Tanaka");
		((InputButton) rows.getChildAt(3)).getPrimaryInput().setText("hanako@example.com");
		((InputButton) rows.getChildAt(8)).getPrimaryInput().setText("Ginza 4-5-6");
		View confirm = info.findViewById(R.id.done_button_3);
		confirm.requestRectangleOnScreen(new Rect(0, 0, confirm.getWidth(), confirm.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(confirm.isEnabled());
		ScreenLayoutServerTest.tap(confirm);
		Intent check = next(info);
		PayBasePasswordActivity auth = (PayBasePasswordActivity) open(check);
		type(auth, password);
		until(finishing(auth));
		shadowOf(info).receiveResult(check, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
		until(finishing(info));
		assertEquals("Ginza 4-5-6", payCall(server, user, "getUserInfoEx", new GetUserInfoExArgs(), new GetUserInfoExResult()).success.address2);
		Activity again = myInformation(settings, password);
		until(shows(again, "Ginza 4-5-6"));
	}

	/** Money request history's filter tabs say what they filter, no blank period button shows, and an empty list says so. */
	@Test
	public void moneyRequestHistorySaysWhatItShows() throws Exception {
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168227)));
		Activity history = open(touchRow(settings, 2131168227));
		until(shows(history, "No history yet."));
		ScreenLayoutServerTest.tap(find(root(history), TextView.class, "Requested"));
		until(shows(history, "No history yet."));
		assertTrue(find(root(history), TextView.class, "All").isShown() && find(root(history), TextView.class, "Received").isShown());
		assertFalse(history.findViewById(2131692062).isShown());
	}

	/** The requester opens a group request from his history, its members' list, and removes one member. */
	@Test
	public void requesterRemovesAMemberFromHisRequest() throws Exception {
		ServerState.Account asker = server.getState().createAccount("+81 90 6666 0105", "JP", "Umeko");
		signInJapan(asker);
		CreateAccountV3Args create = new CreateAccountV3Args();
		create.password = encrypt("8642086");
		create.scopes = Collections.singleton("terms");
		payCall(server, asker, "createAccountV3", create, new CreateAccountV3Result());
		// her own client asks Quinn and Sora for 1,500 each
		unnamed.CreateTransferRequestAsyncArgs ask = new unnamed.CreateTransferRequestAsyncArgs();
		ask.accessToken = "token-1";
		ask.targetAccountId = "Picnic";
		ask.amount = "JPY";
		ask.recipients = new java.util.ArrayList<unnamed.RequestTarget>();
		for (ServerState.Account member : new ServerState.Account[] { friend, other }) {
			unnamed.RequestTarget target = new unnamed.RequestTarget();
			target.mid = member.mid;
			target.amount = "1500";
			ask.recipients.add(target);
		}
		payCall(server, asker, "createTransferRequestAsync", ask, new unnamed.CreateTransferRequestAsyncResult());
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168227)));
		Activity history = open(touchRow(settings, 2131168227));
		until(shows(history, "\u00a5 1,500"));
		ScreenLayoutServerTest.tap(find(root(history), TextView.class, "\u00a5 1,500"));
		Activity page = open(next(history));
		until(shows(page, "You asked for \u00a5 1,500 from each member, \u00a5 3,000 in all (members asked: 2)"));
		ScreenLayoutServerTest.tap(page.findViewById(R.id.pay_transfer_memberlist_container));
		Intent members = next(page);
		com.linecorp.linepay.PayBaseFragmentActivity list = (com.linecorp.linepay.PayBaseFragmentActivity) open(members);
		until(shows(list, "Quinn"));
		ScreenLayoutServerTest.tap(list.getHeader().getLeftButton());
		ScreenLayoutServerTest.tap(find(root(list), TextView.class, "Quinn"));
		Button remove = (Button) list.findViewById(2131692187);
		assertEquals(list.getString(2131168152, 1), remove.getText().toString());
		ScreenLayoutServerTest.tap(remove);
		until(dialogShows(list.getString(2131167802)));
		ScreenLayoutServerTest.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
		// Quinn's page (his own client's answer) shows him removed; Sora is still asked
		unnamed.GetTransferRequestInfoArgs info = new unnamed.GetTransferRequestInfoArgs();
		info.accountId = page.getIntent().getStringExtra("intent_key_transfer_id");
		until(() -> payCall(server, friend, "getTransferRequestInfo", info, new unnamed.GetTransferRequestInfoResult()).success.status == unnamed.PayTransferStatus.CANCEL);
		info.setOffset(1);
		info.setLimit(20);
		assertEquals(unnamed.PayTransferStatus.WAITING, payCall(server, asker, "getTransferRequestInfo", info, new unnamed.GetTransferRequestInfoResult()).success.members.get(1).status);
		// her list and, back on it, her page count and total only Sora, who is still asked
		until(shows(list, list.getResources().getQuantityString(2131296328, 1, 1)));
		list.onBackPressed();
		shadowOf(page).receiveResult(members, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		// her page reads well for one member; her history, opened again, names Sora, who is still asked
		until(shows(page, "You asked for \u00a5 1,500 from each member, \u00a5 1,500 in all (members asked: 1)"));
		Activity again = open(touchRow(settings, 2131168227));
		until(shows(again, "Sora"));
	}

	/** Account history's period button says what it does and offers the periods; a preset and picked dates show on it. */
	@Test
	public void accountHistoryPeriodIsChosen() throws Exception {
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168184)));
		Activity history = open(touchRow(settings, 2131168184));
		Button period = (Button) history.findViewById(2131692062);
		until(() -> history.findViewById(2131689977).isShown());
		assertEquals("Choose a period", period.getText().toString());
		pick(history, period, "Last 3 months");
		until(() -> history.findViewById(2131689977).isShown() && "Last 3 months".equals(period.getText().toString()));
		pick(history, period, "Choose dates");
		Intent choose = next(history);
		Activity dates = open(choose);
		ScreenLayoutServerTest.tap(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
		// the rows say which is the start and which the end, and the confirm shows a word
		org.junit.Assert.assertSame(dates.findViewById(2131692103).getParent(), find(root(dates), TextView.class, "Start date").getParent());
		org.junit.Assert.assertSame(dates.findViewById(2131692104).getParent(), find(root(dates), TextView.class, "End date").getParent());
		assertEquals("Confirm", ((TextView) dates.findViewById(2131692105)).getText().toString());
		ScreenLayoutServerTest.tap(dates.findViewById(2131692105));
		shadowOf(history).receiveResult(choose, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
		String today = com.linecorp.linepay.util.DateFormatUtil.formatDate(System.currentTimeMillis());
		until(() -> (today + " ~ " + today).equals(period.getText().toString()));
	}

	/** Settings > My information by a finger, past its password screen: the screen. */
	static Activity myInformation(Activity settings, String password) throws Exception {
		Intent check = touchRow(settings, 2131168244);
		PayBasePasswordActivity auth = (PayBasePasswordActivity) open(check);
		type(auth, password);
		until(finishing(auth));
		shadowOf(settings).receiveResult(check, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
		return open(next(settings));
	}

	@Test
	public void autoChargeAndPaymentHistoryRowsOpenTheirPages() throws Exception {
		final Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), com.linecorp.linepay.activity.setting.PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168174)));
		View row = find(root(settings), TextView.class, settings.getString(2131168174));
		row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		ScreenLayoutServerTest.tap(row);
		// the page's view; the talk main screen that the sign-in's start may still open meanwhile is passed over
		final Intent[] page = new Intent[1];
		until(() -> (page[0] = shadowOf(settings).getNextStartedActivity()) != null && page[0].getData() != null);
		assertEquals(server.getAddress() + "/pay/page/auto-deposit", page[0].getDataString());
		// the payment history row opens its page too
		View history = find(root(settings), TextView.class, settings.getString(2131168226));
		history.requestRectangleOnScreen(new Rect(0, 0, history.getWidth(), history.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		ScreenLayoutServerTest.tap(history);
		until(() -> (page[0] = shadowOf(settings).getNextStartedActivity()) != null && page[0].getData() != null);
		assertEquals(server.getAddress() + "/pay/page/payment-history", page[0].getDataString());
	}

	@Test
	public void bankDepositIsSentToTheServer() throws Exception {
		AccountInfo bank = new AccountInfo();
		bank.accountId = "bank-1";
		bank.name = "Sakura Bank";
		// as a registered account's row opens it, in the list's flow, whose settings the list loaded
		PaymentKey flow = new PaymentKey(PayFlowType.DEPOSIT_BANK, null);
		PayFlowUtil.loadPayFlow(flow);
		Activity deposit = open(PayFlowUtil.putFlowKeyExtra(IntentFactory.createBankDepositIntent(RuntimeEnvironment.getApplication(), bank, null), flow));
		View done = deposit.findViewById(R.id.done_button_3);
		until(() -> done.isShown() && find(root(deposit), TextView.class, "1,000") != null);
		ScreenLayoutServerTest.tap(find(root(deposit), TextView.class, "1,000"));
		assertTrue(done.isEnabled());
		ScreenLayoutServerTest.tap(done);
		PayBasePasswordActivity auth = (PayBasePasswordActivity) open(next(deposit));
		type(auth, PASSWORD);
		until(appears(auth, "Money cannot be moved on this server."));
	}

	// ---- helpers

	/** A pay scheme url as the app's launch screen forwards it for a user with a pay account. */
	static Intent scheme(String url) {
		return new Intent(RuntimeEnvironment.getApplication(), PaySchemeServiceActivity.class).setData(Uri.parse(url))
				.putExtra("checkedHasAccount", true).putExtra("hasAccount", true);
	}

	static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Forgets the screens started so far. */
	static void started() {
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
	}

	/**
	 * The next screen the app starts (from activity or the application), waited for; the talk main
	 * screen that the sign-in's start may still open meanwhile is passed over.
	 */
	static Intent next(final Activity activity) throws Exception {
		final Intent[] next = new Intent[1];
		until(new Callable<Boolean>() {
			public Boolean call() {
				Intent intent = shadowOf(activity).getNextStartedActivity();
				if (intent == null) {
					intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
				}
				if (intent != null && intent.getComponent() != null
						&& !intent.getComponent().getClassName().equals(jp.quatenex.line.androig.activity.main.MainActivity.class.getName())) {
					next[0] = intent;
				}
				return next[0] != null;
			}
		});
		assertNotNull("no screen started", next[0]);
		return next[0];
	}

	/** The first view of the type under view, shown or not. */
	static <T extends View> T any(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = any(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static View root(Activity activity) {
		return activity.getWindow().getDecorView();
	}

	static Callable<Boolean> shows(final Activity activity, final String text) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return find(root(activity), TextView.class, text) != null;
			}
		};
	}

	static Callable<Boolean> dialogShows(final String text) {
		return new Callable<Boolean>() {
			public Boolean call() {
				Dialog dialog = ShadowDialog.getLatestDialog();
				return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), TextView.class, text) != null;
			}
		};
	}

	/** The text shows on the screen or in its latest dialog. */
	static Callable<Boolean> appears(final Activity activity, final String text) {
		return new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return shows(activity, text).call() || dialogShows(text).call();
			}
		};
	}

	static Callable<Boolean> finishing(final Activity activity) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return activity.isFinishing();
			}
		};
	}

	static void tap(Activity activity, String text) {
		tap(root(activity), text);
	}

	/** Taps the shown text: its clickable view, or its row in a list or grid. */
	static void tap(View root, String text) {
		View view = find(root, TextView.class, text);
		assertNotNull("not shown: " + text, view);
		while (!view.isClickable()) {
			ViewParent parent = view.getParent();
			if (parent instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) parent;
				int position = list.getPositionForView(view);
				list.performItemClick(view, position, list.getItemIdAtPosition(position));
				return;
			}
			view = (View) parent;
		}
		view.performClick();
	}

	/** Scrolls the row with the label into view, as a finger's drag does, and taps it: the screen it starts. */
	static Intent touchRow(Activity activity, int label) throws Exception {
		View row = find(root(activity), TextView.class, activity.getString(label));
		row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		ScreenLayoutServerTest.tap(row);
		return next(activity);
	}

	/** Types the digits on the password keyboard and waits for the entry to be taken. */
	static void type(PayBasePasswordActivity activity, String digits) throws Exception {
		for (char digit : digits.toCharArray()) {
			activity.onDigit(digit - '0');
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	/** Runs the main looper (its clock too) until the condition holds, for at most a minute. */
	static void until(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.call()) {
				return;
			}
		}
		throw new AssertionError("not reached: " + condition);
	}

	/** The terms are agreed (as agree does) and the screen closes. */
	static void agreeTerms(final Activity terms) throws Exception {
		agree(terms);
		until(finishing(terms));
	}

	/** The terms page has loaded (the web view's part), its box is checked and its button tapped. */
	static void agree(final Activity terms) throws Exception {
		until(new Callable<Boolean>() {
			public Boolean call() {
				return any(root(terms), WebView.class) != null;
			}
		});
		WebView page = any(root(terms), WebView.class);
		shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
		final View confirm = terms.findViewById(R.id.pay_transfer_donebutton);
		CheckBox box = find(root(terms), CheckBox.class, null);
		if (box != null && !box.isChecked()) {
			box.performClick();
		}
		until(new Callable<Boolean>() {
			public Boolean call() {
				return confirm.isEnabled();
			}
		});
		confirm.performClick();
	}

	@Test
	public void debitCardGuideThatFailsToLoadKeepsItsErrorView() throws Exception {
		Activity guide = open(IntentFactory.createDebitCardGuideWebViewIntent(RuntimeEnvironment.getApplication(), "Guide",
				server.getAddress() + "/pay/page/debit-guide"));
		WebView page = any(root(guide), WebView.class);
		// the page cannot be reached: the web view reports the error, then the end of the load
		shadowOf(page).getWebViewClient().onReceivedError(page, android.webkit.WebViewClient.ERROR_HOST_LOOKUP, "unreachable", shadowOf(page).getLastLoadedUrl());
		shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(any(root(guide), com.linecorp.linepay.customview.LoadingErrorView.class).isShown());
	}

	@Test
	public void cardFormTakesAnIdNumberWithDigits() throws Exception {
		Activity form = open(IntentFactory.createRegisterCreditCardIntent(RuntimeEnvironment.getApplication(), false, null));
		EditText id = (EditText) form.findViewById(R.id.pay_register_id_number_edit);
		id.setText("A1234567");
		assertEquals("A1234567", id.getText().toString());
	}
}
