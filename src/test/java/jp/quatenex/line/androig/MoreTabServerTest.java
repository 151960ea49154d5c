package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.find;
import static jp.quatenex.line.androig.MessagingServerTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import jp.quatenex.line.androig.activity.addfriend.AddfriendActivity;
import jp.quatenex.line.androig.activity.exception.VersionUpNoticeActivity;
import jp.quatenex.line.androig.activity.main.HeaderTab;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.registration.ConfirmChangePhoneNumberActivity;
import jp.quatenex.line.androig.activity.registration.CountryEntry;
import jp.quatenex.line.androig.activity.registration.InputPhoneActivity;
import jp.quatenex.line.androig.activity.registration.InputPinActivity;
import jp.quatenex.line.androig.activity.registration.LauncherActivity;
import jp.quatenex.line.androig.activity.registration.SelectRegsiteringWayActivity;
import jp.quatenex.line.androig.activity.setting.SettingsAccountActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.setting.view.AllowSearchByIdCheckboxView;
import jp.quatenex.line.androig.activity.timeline.TimeLinePrivacyActivity;
import jp.quatenex.line.androig.common.passlock.RegistPassActivity;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.model.SettingKey;
import localserver.ChannelCalls;
import localserver.LocalServer;
import localserver.MoreTabRoute;
import localserver.RegistrationCalls;
import localserver.ServerState;
import unnamed.AccountSession;
import unnamed.AlertDialog2;
import unnamed.AppSettings;
import unnamed.NotiSettingsManager;
import unnamed.NotificationApi;
import unnamed.ConfigBuilder;
import unnamed.Localization;
import unnamed.PassCodeManager;
import unnamed.ServiceLocator;
import unnamed.SettingsStore;

/**
 * The more tab's rows open their screens: my profile shows the birthday the server holds, and
 * settings leads to the notification settings, whose switch for unapproved apps follows the
 * server's channel settings and changes them; about shows the app's version, and a server that
 * requires a newer one opens the version-up notice. Privacy: the passcode asks again after the screen
 * was off, "Filter messages" hides "Receive friend requests", beacons turn on only after their
 * terms are agreed. Add friends: auto-add turned on reloads the recommendations confirmed. A row the
 * server's more tab list adds shows, and so do the official accounts the server recommends. One device, one account.
 */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreTabServerTest {

	/** Taps the shown view with the text (its row, or the setting row's content) and returns the started intent. */
	static Intent tap(Activity activity, String text) throws Exception {
		until(() -> find(activity.getWindow().getDecorView(), TextView.class, text) != null);
		View row = find(activity.getWindow().getDecorView(), TextView.class, text);
		assertNotNull(text, row);
		while (!row.hasOnClickListeners() && !(row instanceof SettingButton)) {
			row = (View) row.getParent();
		}
		View content = row.findViewById(R.id.setting_button_content_container);
		final View target = content != null ? content : row;
		final Intent[] started = new Intent[1];
		// The more tab takes no tap within half a second of the previous one: tapped until one opens a screen.
		until(() -> target.performClick() && (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		assertNotNull(started[0]);
		return started[0];
	}

	/** Whether a shown text under the view contains part. */
	static boolean shows(View view, String part) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
			return true;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (shows(((ViewGroup) view).getChildAt(i), part)) {
				return true;
			}
		}
		return false;
	}

	/** The setting row titled text. */
	static SettingButton row(Activity activity, String text) throws Exception {
		until(() -> find(activity.getWindow().getDecorView(), TextView.class, text) != null);
		View row = find(activity.getWindow().getDecorView(), TextView.class, text);
		while (!(row instanceof SettingButton)) {
			row = (View) row.getParent();
		}
		return (SettingButton) row;
	}

	/** The account of this class's device (signed in again by each case; one device, one account). */
	static ServerState.Account user(LocalServer server) {
		return FriendsServerTest.account(server, "+81 90 4600 0001", "Olga");
	}

	/**
	 * Once an earlier case started the main screen in this process, the splash starts it again 200 ms
	 * later (on the looper's clock, which StartApp.launch does not move): that start is let happen
	 * here, so it is not taken for a tap's.
	 */
	static void splashDone() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	static Activity open(Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}

	@Test
	public void rowsOpenProfileAndSettings() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = user(server);
		MessagingServerTest.signIn(account);
		// The birthday saved earlier, as the birthday screen saves it.
		ApplicationHolder.getApplication().getNotificationHub().setBirthday(
				new ConfigBuilder().setYear(1990).setMonth(4).setDay(12).setMonthDayVisible(true).build());
		splashDone();
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}

		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				MainActivity.createMoreTabIntent(RuntimeEnvironment.getApplication())).setup().get();
		main.selectTab(HeaderTab.MORE);
		until(() -> find(main.getWindow().getDecorView(), RecyclerView.class, null).getChildCount() > 0);

		Intent profileIntent = tap(main, main.getString(R.string.moretab_myprofile));
		Activity profile = open(profileIntent);
		final SettingButton birthday = row(profile, profile.getString(R.string.settings_profile_birthday));
		until(() -> birthday.isShown() && shows(birthday, "1990"));
		assertTrue(shows(birthday, "1990"));

		Activity settings = open(tap(main, main.getString(R.string.moretab_setting)));
		assertEquals(3, settings.getIntent().getIntExtra("extra_id", 0));
		Activity notifications = open(tap(settings, settings.getString(R.string.setting_subcategory_notification)));
		String unapproved = notifications.getString(2131168748);
		SettingButton row = row(notifications, unapproved);
		final CompoundButton box = (CompoundButton) row.findViewById(R.id.setting_button_checkbox);
		until(() -> box.isChecked());
		assertTrue(box.isChecked());
		row.findViewById(R.id.setting_button_content_container).performClick();
		until(() -> !ChannelCalls.of(server).channelNotificationsOf(account));
		assertFalse(ChannelCalls.of(server).channelNotificationsOf(account));
	}

	@Test
	public void rowTheServedListAddsShows() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		MessagingServerTest.signIn(user(server));
		splashDone();
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				MainActivity.createMoreTabIntent(RuntimeEnvironment.getApplication())).setup().get();
		main.selectTab(HeaderTab.MORE);
		until(() -> find(main.getWindow().getDecorView(), RecyclerView.class, null).getChildCount() > 0);
		// the operator adds a row to the list the app fetches; the apps hear of it
		MoreTabRoute.addRow(9001L, "Coupons", server.getAddress() + "/coupons");
		until(() -> shows(main.getWindow().getDecorView(), "Coupons"));
		assertTrue(shows(main.getWindow().getDecorView(), "Coupons"));
		// the standard rows stay
		assertTrue(shows(main.getWindow().getDecorView(), main.getString(R.string.moretab_myprofile)));
	}

	/** The tab shows the official accounts the server recommends. */
	@Test
	public void recommendedOfficialAccountsShow() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		if (server.getState().byPhone("+81 90 4600 0099") == null) {
			server.getState().createAccount("+81 90 4600 0099", "JP", "Lantern Books").official = true;
		}
		MessagingServerTest.signIn(user(server));
		Localization.fetchLocalization(); // as the registration fetched the configuration
		splashDone();
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				MainActivity.createMoreTabIntent(RuntimeEnvironment.getApplication())).setup().get();
		main.selectTab(HeaderTab.MORE);
		until(() -> shows(main.getWindow().getDecorView(), "Lantern Books"));
		assertTrue(shows(main.getWindow().getDecorView(), "Lantern Books"));
	}

	@Test
	public void aboutShowsTheVersionAndAServerRequiringANewerOneOpensTheVersionUpNotice() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		MessagingServerTest.signIn(user(server));
		splashDone();
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				MainActivity.createMoreTabIntent(RuntimeEnvironment.getApplication())).setup().get();
		main.selectTab(HeaderTab.MORE);
		until(() -> find(main.getWindow().getDecorView(), RecyclerView.class, null).getChildCount() > 0);
		Activity settings = open(tap(main, main.getString(R.string.moretab_setting)));
		Activity about = open(tap(settings, settings.getString(R.string.setting_subcategory_about)));
		assertTrue(shows(row(about, about.getString(2131168724)), "5.11.0"));

		// the operator requires a newer version: the app's next talk call opens the version-up notice
		server.getThrift().requireAppVersion("99.0.0");
		try {
			final Intent[] notice = new Intent[1];
			until(() -> {
				for (Intent started; notice[0] == null && (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) {
					if (started.getComponent() != null && started.getComponent().getClassName().equals(VersionUpNoticeActivity.class.getName())) {
						notice[0] = started;
					}
				}
				return notice[0] != null;
			});
			assertNotNull(notice[0]);
		} finally {
			// the server serves the whole test run
			server.getThrift().requireAppVersion(null);
		}
	}

	/** The shown setting row with a switch, titled text (a title may repeat on rows without one). */
	static SettingButton switchRow(Activity activity, String text) throws Exception {
		final SettingButton[] found = new SettingButton[1];
		until(() -> (found[0] = switchRow(activity.getWindow().getDecorView(), text)) != null);
		return found[0];
	}

	static SettingButton switchRow(View view, String text) {
		if (view instanceof SettingButton && view.isShown() && view.findViewById(R.id.setting_button_checkbox).isShown()
				&& text.equals(((SettingButton) view).getTitleView().getText().toString())) {
			return (SettingButton) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			SettingButton found = switchRow(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The privacy settings, as the settings list opens them. */
	static Activity privacy() throws Exception {
		return Robolectric.buildActivity(SettingsBaseFragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				SettingsBaseFragmentActivity.class).putExtra("extra_id", 16)).setup().get();
	}

	/** A setting row's switch after a finger on the row, once the server's answer has set it to on. */
	static CompoundButton toggled(Activity page, String title, boolean on) throws Exception {
		SettingButton row = switchRow(page, title);
		CompoundButton box = (CompoundButton) row.findViewById(R.id.setting_button_checkbox);
		ScreenLayoutServerTest.tap(row.findViewById(R.id.setting_button_content_container));
		until(() -> box.isChecked() == on);
		return box;
	}

	@Test
	public void timelineSettingsStayAsSet() throws Exception {
		MessagingServerTest.signIn(user(LocalServerRunner.startServer()));
		// Settings > Timeline: new friends see the timeline (on, as the server holds it) turned off
		Activity timeline = Robolectric.buildActivity(TimeLinePrivacyActivity.class).setup().get();
		String share = timeline.getString(R.string.timeline_privacy_auto_open);
		until(() -> ((CompoundButton) switchRow(timeline, share).findViewById(R.id.setting_button_checkbox)).isChecked());
		toggled(timeline, share, false);
		Activity again = Robolectric.buildActivity(TimeLinePrivacyActivity.class).setup().get();
		SettingButton kept = switchRow(again, share);
		assertFalse(((CompoundButton) kept.findViewById(R.id.setting_button_checkbox)).isChecked());

		// Timeline notifications: comments' switch turned off, and so read again from the server
		Activity notifications = Robolectric.buildActivity(SettingsBaseFragmentActivity.class, new Intent(
				RuntimeEnvironment.getApplication(), SettingsBaseFragmentActivity.class).putExtra("extra_id", 20)).setup().get();
		until(() -> NotiSettingsManager.isTimelineNotiEnabled() && (NotiSettingsManager.getTimelineNotiFlags() & 2) != 0);
		toggled(notifications, notifications.getString(2131169034), false);
		until(() -> (NotiSettingsManager.getTimelineNotiFlags() & 2) == 0);
		// the server is told after the local flags change
		until(() -> Boolean.FALSE.equals(TimelineJobsServerTest.background(() -> NotificationApi.getNotiSettings().commentNoti)));
	}

	@Test
	public void passcodeAsksAfterScreenOff() throws Exception {
		MessagingServerTest.signIn(user(LocalServerRunner.startServer()));
		// the code the privacy screen's passcode row stores
		PassCodeManager.setPassCodeHash(PassCodeManager.encryptPassCode("7305"));
		try {
			splashDone();
			while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			}
			privacy();
			assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

			RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
			shadowOf(Looper.getMainLooper()).idle();
			privacy();
			Intent lock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(RegistPassActivity.class.getName(), lock.getComponent().getClassName());
			Activity unlock = Robolectric.buildActivity(RegistPassActivity.class, lock).setup().get();
			find(unlock.getWindow().getDecorView(), EditText.class, null).setText("7305");
			assertTrue(unlock.isFinishing());
		} finally {
			PassCodeManager.clearPassCode();
		}
	}

	@Test
	public void filterMessagesHidesFriendRequests() throws Exception {
		MessagingServerTest.signIn(user(LocalServerRunner.startServer()));
		// the friend requests row, offered by the server's configuration
		Localization.fetchLocalization();
		Activity privacy = privacy();
		SettingButton requests = switchRow(privacy, privacy.getString(2131168745));
		SettingButton filter = switchRow(privacy, privacy.getString(2131168908));
		assertTrue(requests.isShown());
		filter.findViewById(R.id.setting_button_content_container).performClick();
		until(() -> !requests.isShown());
		assertFalse(requests.isShown());
		filter.findViewById(R.id.setting_button_content_container).performClick();
		until(() -> requests.isShown());
		assertTrue(requests.isShown());
	}

	@Test
	public void beaconTermsShownBeforeBeaconsTurnOn() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		MessagingServerTest.signIn(user(LocalServerRunner.startServer()));
		Activity privacy = privacy();
		SettingButton beacons = switchRow(privacy, privacy.getString(2131168910));
		CompoundButton box = (CompoundButton) beacons.findViewById(R.id.setting_button_checkbox);
		beacons.findViewById(R.id.setting_button_content_container).performClick();
		AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(privacy.getString(R.string.beacon_terms_message), shadowOf(terms).getMessage().toString());
		assertFalse(box.isChecked());
		assertFalse(ApplicationHolder.getApplication().getBeaconSettings().isEnabled());
		terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(box.isChecked());
		assertTrue(ApplicationHolder.getApplication().getBeaconSettings().isEnabled());
	}

	@Test
	public void autoAddOnReloadsRecommendationsConfirmed() throws Exception {
		MessagingServerTest.signIn(user(LocalServerRunner.startServer()));
		Activity addfriend = Robolectric.buildActivity(AddfriendActivity.class).setup().get();
		addfriend.findViewById(2131689745).performClick();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// the sync ends in auto-add's result handler, whose reload confirms sending contacts and shows refresh
		View refresh = addfriend.findViewById(2131689746);
		until(() -> AppSettings.isConfirmedSendContact() && refresh.isShown());
		assertTrue(AppSettings.isAllowSendContact());
		assertTrue(refresh.isShown());
		assertTrue(refresh.getWidth() > 0);
		refresh.performClick();
		// the reload (its spinner hides refresh) ends before the case does
		until(refresh::isShown);
		// reloaded without asking again
		assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.getClass() == confirm.getClass()).count());
	}

	/** The settings page with the id, as its row opens it. */
	static Activity page(int id) throws Exception {
		return Robolectric.buildActivity(SettingsBaseFragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				SettingsBaseFragmentActivity.class).putExtra("extra_id", id)).setup().get();
	}

	/** A finger on the item of the list dialog that shows; the items' words before the touch. */
	static List<String> fingerOnItem(String item) throws Exception {
		until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView list = find(dialog.getWindow().getDecorView(), ListView.class, null);
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			items.add(find(list.getChildAt(i), TextView.class, null).getText().toString());
		}
		ScreenLayoutServerTest.tap(list.getChildAt(items.indexOf(item)));
		until(() -> !dialog.isShowing());
		return items;
	}

	/** Settings > Privacy: "Allow search by ID" turned on stays on, here and on the server, and turns off again. */
	@Test
	public void searchByIdTurnedOnStaysOnAndOff() throws Exception {
		MessagingServerTest.signIn(user(LocalServerRunner.startServer()));
		Activity privacy = privacy();
		String title = find(privacy.getWindow().getDecorView(), AllowSearchByIdCheckboxView.class, null).getTitleView().getText().toString();
		toggled(privacy, title, true);
		// the server's answer, then the profile fetched again
		until(() -> AccountSession.getInstance().isSearchableById());
		assertTrue(TimelineJobsServerTest.background(() -> ServiceLocator.getNormal().getSettings().privacySearchByUserid));
		assertTrue(find(privacy().getWindow().getDecorView(), AllowSearchByIdCheckboxView.class, null).isChecked());
		toggled(privacy, title, false);
		until(() -> !AccountSession.getInstance().isSearchableById());
		assertFalse(TimelineJobsServerTest.background(() -> ServiceLocator.getNormal().getSettings().privacySearchByUserid));
	}

	/** Settings > Notifications > Mute for an hour: the row shows the mute's end, and a second touch ends it. */
	@Test
	public void muteShowsItsEndAndEnds() throws Exception {
		MessagingServerTest.signIn(user(LocalServerRunner.startServer()));
		Activity notifications = page(15);
		SettingButton mute = row(notifications, notifications.getString(2131168872));
		ScreenLayoutServerTest.tap(mute.findViewById(R.id.setting_button_content_container));
		List<String> choices = fingerOnItem(notifications.getString(2131168870));
		assertEquals(2, new HashSet<String>(choices).size());
		until(() -> NotiSettingsManager.getMuteExpiration() > System.currentTimeMillis());
		long end = NotiSettingsManager.getMuteExpiration();
		String until = notifications.getString(2131168873, new SimpleDateFormat("H:mm").format(new Date(end)));
		until(() -> shows(mute, until));
		assertTrue(end > System.currentTimeMillis() && shows(mute, until));
		assertFalse(NotiSettingsManager.isActive());
		ScreenLayoutServerTest.tap(mute.findViewById(R.id.setting_button_content_container));
		fingerOnItem(notifications.getString(2131168887));
		until(() -> NotiSettingsManager.isActive() && !shows(mute, until));
		assertTrue(NotiSettingsManager.isActive());
		assertFalse(shows(mute, until));
		assertEquals(0L, (long) TimelineJobsServerTest.background(() -> ServiceLocator.getNormal().getSettings().notificationMuteExpiration));
	}

	/** Settings > Chats > Font size: after a choice the row shows the chosen size only. */
	@Test
	public void fontSizeRowShowsOnlyTheChosenSize() throws Exception {
		MessagingServerTest.signIn(user(LocalServerRunner.startServer()));
		Activity chats = page(10);
		SettingButton size = row(chats, chats.getString(2131168790));
		String before = chats.getString(2131168794);
		assertTrue(shows(size, before));
		ScreenLayoutServerTest.tap(size.findViewById(R.id.setting_button_content_container));
		fingerOnItem(chats.getString(2131168792));
		assertTrue(shows(size, chats.getString(2131168792)));
		assertFalse(shows(size, before));
	}

	/** Settings > Account > Delete account for an account of China (no channels there): the page ends its progress and shows its buttons. */
	@Test
	public void deleteAccountPageShowsItsButtonsWithoutChannels() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		MessagingServerTest.signIn(server.getState().createAccount("+86 139 0460 0077", "CN", "Wei"));
		String region = SettingsStore.getInstance().getString(null, SettingKey.PROFILE_REGION, null);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_REGION, "CN"); // as its registration stores it
		try {
			splashDone();
			while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			}
			Activity accounts = Robolectric.buildActivity(SettingsAccountActivity.class).setup().get();
			FriendsServerTest.tap(row(accounts, accounts.getString(R.string.settings_account_delete_button_title)));
			Activity page = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
			View delete = page.findViewById(R.id.settings_third_account_empty).findViewById(R.id.settings_third_account_button1);
			until(() -> delete.isShown());
			assertTrue(delete.isShown());
		} finally {
			SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_REGION, region);
		}
	}

	/**
	 * Named to come last in JUnit's order (by the name's hash): on a phone the deletion ends the app's process; here
	 * the deleted account's long poll can outlive the test and its refusal would block the next test's calls.
	 */
	@Test
	public void theDeleteAccountRowRemovesItOnTheServerAfterConfirming() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		// an account of its own: the class's other cases keep theirs
		ServerState.Account account = server.getState().createAccount("+81 90 4600 0077", "JP", "Vera");
		MessagingServerTest.signIn(account);
		splashDone();
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
		Activity accounts = Robolectric.buildActivity(SettingsAccountActivity.class).setup().get();
		FriendsServerTest.tap(row(accounts, accounts.getString(R.string.settings_account_delete_button_title)));
		Activity page = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		View delete = page.findViewById(R.id.settings_third_account_empty).findViewById(R.id.settings_third_account_button1);
		until(() -> delete.isShown());
		Dialog before = ShadowDialog.getLatestDialog();
		FriendsServerTest.tap(delete);
		AlertDialog2 confirm = DevicesServerTest.nextAlert(before);
		FriendsServerTest.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
		until(() -> page.getString(2131168824).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, server.getState().byMid(account.mid));
		assertEquals(null, server.getState().byPhone(account.phone));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		// the phone keeps none of the account: the app opened again shows the welcome page
		Robolectric.buildActivity(LauncherActivity.class).setup();
		assertEquals(SelectRegsiteringWayActivity.class.getName(), next().getComponent().getClassName());
		assertEquals(null, AccountSession.getInstance().getMid());
	}

	/** Settings > Account > Phone number > Change: the signed-in account takes the new number and keeps its mid. */
	@Test
	public void phoneNumberChangeKeepsTheAccount() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 4600 0078", "JP", "Ines");
		MessagingServerTest.signIn(account);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_REGION, "JP"); // as its registration stored it
		splashDone();
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
		FriendsServerTest.tap(Robolectric.buildActivity(ConfirmChangePhoneNumberActivity.class).setup().get().findViewById(2131692803));
		Robolectric.buildActivity(LauncherActivity.class, next()).setup();
		Activity phone = open(next());
		assertTrue(phone instanceof InputPhoneActivity);
		Spinner country = find(phone.getWindow().getDecorView(), Spinner.class, null);
		until(() -> country.getSelectedItem().toString().contains("Japan"));
		assertEquals("JP", ((CountryEntry) country.getSelectedItem()).code);
		find(phone.getWindow().getDecorView(), EditText.class, null).setText("090-4600-0079");
		FriendsServerTest.tap(find(phone.getWindow().getDecorView(), Button.class, null));
		Activity screen = phone;
		for (int i = 0; i < 8 && !(screen instanceof MainActivity); i++) {
			screen = open(next());
			if (screen instanceof InputPinActivity) {
				find(screen.getWindow().getDecorView(), EditText.class, null).setText(RegistrationCalls.pinFor("090-4600-0079"));
				FriendsServerTest.tap(find(screen.getWindow().getDecorView(), Button.class, null));
			}
		}
		assertEquals(account, server.getState().byPhone("090-4600-0079"));
		assertEquals(null, server.getState().byPhone("+81 90 4600 0078"));
		assertEquals(account.mid, AccountSession.getInstance().getMid());
	}

	/** The next screen started. */
	static Intent next() throws Exception {
		final Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return next[0];
	}
}
