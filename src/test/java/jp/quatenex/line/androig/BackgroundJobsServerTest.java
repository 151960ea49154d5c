package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.find;
import static jp.quatenex.line.androig.MessagingServerTest.until;
import static jp.quatenex.line.androig.MoreTabServerTest.open;
import static jp.quatenex.line.androig.MoreTabServerTest.row;
import static jp.quatenex.line.androig.MoreTabServerTest.shows;
import static jp.quatenex.line.androig.MoreTabServerTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import jp.quatenex.line.androig.activity.main.GnbItemView;
import jp.quatenex.line.androig.activity.main.HeaderTab;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.alarm.AlarmScheduler;
import jp.quatenex.line.androig.alarm.AlarmType;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsShopFragment;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.myhome.android.activity.privacygroup.PrivacyGroupSettingsActivity;
import jp.quatenex.myhome.android.activity.privacygroup.controller.PrivacyGroupController;
import localserver.LocalServer;
import localserver.MessageCalls;
import localserver.Response;
import localserver.SearchCalls;
import localserver.ServerState;
import localserver.ShopStore;
import unnamed.BirthdaySettingsManager;
import unnamed.ConfigBuilder;
import unnamed.FetchScheduler;
import unnamed.FindAndAddContactsByMidArgs;
import unnamed.FindAndAddContactsByMidResult;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueDao;
import unnamed.PermanentTaskManager;
import unnamed.PopularSection;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;
import unnamed.RequestType3;
import unnamed.SearchAllArgs;
import unnamed.SearchAllResult;
import unnamed.SearchCache;
import unnamed.SettingsStore;
import unnamed.StickerItem;

/**
 * The jobs the app runs when the server reports their items at the end of a fetch: the extended
 * profile refreshed, newly released official accounts counted, the search box hints refetched,
 * the search's popular keywords (the server's most searched), the notification center's unread
 * count on the timeline tab, privacy groups synced again; a file delete left pending retried at
 * the app's start, and the theme, sticker shop and sticon syncs a day after their last run. One device, one account.
 */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundJobsServerTest {

	static ServerState.Account user(LocalServer server) throws Exception {
		ServerState.Account user = FriendsServerTest.account(server, "+81 90 4700 0001", "Ilse");
		MessagingServerTest.signIn(user);
		// A splash shown again in this device's process starts the main screen 200 ms later, after the
		// sign-in's launch returned: let it start, and drop the screens started so far (taps read the next).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
		return user;
	}

	/** A timeline API call of the account, as its other device makes it: a POST with a body, else a GET. */
	static JSONObject timeline(LocalServer server, ServerState.Account account, String api, JSONObject body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(server.getAddress() + "/mapi/v24/" + api).openConnection();
		connection.setRequestProperty("X-Line-Access", account.authToken);
		if (body != null) {
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.toString().getBytes("UTF-8"));
			}
		}
		try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			return new JSONObject(scanner.useDelimiter("\\A").next()).getJSONObject("result");
		}
	}

	@Test
	public void extendedProfileItemRefreshesBirthday() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		user(server);
		ApplicationHolder.getApplication().getNotificationHub().setBirthday(
				new ConfigBuilder().setYear(1990).setMonth(4).setDay(12).setMonthDayVisible(true).build());
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				MainActivity.createMoreTabIntent(RuntimeEnvironment.getApplication())).setup().get();
		main.selectTab(HeaderTab.MORE);
		until(() -> find(main.getWindow().getDecorView(), RecyclerView.class, null).getChildCount() > 0);
		Activity profile = open(tap(main, main.getString(R.string.moretab_myprofile)));
		until(() -> shows(row(profile, profile.getString(R.string.settings_profile_birthday)), "1990"));

		// set on another device; this one learns of it when the server reports the item
		ApplicationHolder.getApplication().getNotificationHub().setBirthday(
				new ConfigBuilder().setYear(1985).setMonth(4).setDay(12).setMonthDayVisible(true).build());
		MessageCalls.of(server).announce("extendedprofile", 0);
		until(() -> profileShows(main, "1985"));
		assertTrue(profileShows(main, "1985"));
	}

	/** A birthday whose date is shown and year hidden keeps its date shown when read back from the server. */
	@Test
	public void refreshedBirthdayKeepsItsDateShown() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		user(server);
		BirthdaySettingsManager birthdays = ApplicationHolder.getApplication().getNotificationHub();
		birthdays.setBirthday(new ConfigBuilder().setYear(1990).setMonth(4).setDay(12).setMonthDayVisible(true).build());
		birthdays.refreshBirthday();
		assertTrue(birthdays.getBirthday().isMonthDayVisible());
	}

	/** Whether my profile, opened from the more tab, shows the year as the birthday within a few seconds. */
	static boolean profileShows(MainActivity main, String year) throws Exception {
		Activity profile = open(tap(main, main.getString(R.string.moretab_myprofile)));
		View birthday = row(profile, profile.getString(R.string.settings_profile_birthday));
		for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (shows(birthday, year)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void officialAccountItemCountsNewAccounts() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		user(server);
		ServerState.Account released = server.getState().createAccount(null, "JP", "Harbour Deli");
		released.official = true;
		MessageCalls.of(server).announce("buddy", 0);
		String latest = String.valueOf(released.createdTime);
		until(() -> latest.equals(SettingsStore.getInstance().getString(null, SettingKey.BUDDY_LATEST_RELEASE_TIME, null)));
		assertEquals(latest, SettingsStore.getInstance().getString(null, SettingKey.BUDDY_LATEST_RELEASE_TIME, null));
		assertTrue(SettingsStore.getInstance().getBoolean(SettingKey.BUDDY_NEW_FLAG, false));
	}

	@Test
	public void searchNoticeItemRefetchesHints() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		user(server);
		String hint = "Spring stickers are here";
		// no hints stored yet: asking raises their refetch, which the start's prefetch does
		assertFalse(hint.equals(SearchCache.getSearchHint()));
		until(() -> !GeneralKeyValueDao.getBoolean(GeneralKey.SEARCH_SEARCH_HINT_RESERVED, Boolean.FALSE));
		SearchCalls.of(server).postHint(hint);
		until(() -> hint.equals(SearchCache.getSearchHint()));
		assertEquals(hint, SearchCache.getSearchHint());
	}

	@Test
	public void popularKeywordItemBringsTheServersKeywords() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		user(server);
		// searched on other devices, more often than any other word of the run
		ServerState.Account searcher = FriendsServerTest.account(server, "+81 90 4700 0003", "Kaito");
		SearchAllArgs search = new SearchAllArgs();
		search.query = "Lighthouse";
		for (int i = 0; i < 5; i++) {
			ChatRoomServerTest.call(server, searcher, "searchAll", search, new SearchAllResult());
		}
		MessageCalls.of(server).announce("searchpopularkeyword", 0);
		until(() -> SearchCache.getPopularKeywords() != null);
		PopularSection keywords = SearchCache.getPopularKeywords();
		List<String> names = new ArrayList<String>();
		for (int i = 0; keywords != null && i < keywords.getContentCount(); i++) {
			names.add(((StickerItem) keywords.getContent(i)).getName());
		}
		assertTrue(names.toString(), names.contains("lighthouse"));
	}

	@Test
	public void themeStickerAndSticonSyncsRunAtStartADayAfterTheLast() throws Exception {
		long yesterday = System.currentTimeMillis() - 25L * 3600 * 1000;
		SettingsStore.getInstance().putLong(SettingKey.THEME_LAST_SYNCED_TIME, yesterday);
		SettingsStore.getInstance().putLong(SettingKey.STICKER_SHOP_NEXT_SYNC_ALL_TIME, yesterday + 24L * 3600 * 1000);
		PrefStoreRegistry.openPrefs(PrefStoreName.STICON).edit().putLong("lst", yesterday).commit();
		LocalServer server = LocalServerRunner.startServer();
		// a sticker package a friend gave on the server since, not on this device
		ShopStore shop = server.getState().shop;
		if (shop.product("4701") == null) {
			shop.addStickerPackage(4701L, "Owls at night", "Studio F", 0, 4);
		}
		shop.present("friend", FriendsServerTest.account(server, "+81 90 4700 0001", "Ilse").mid, shop.product("4701"));
		user(server);
		// each ends by storing its time only once the server answered
		until(() -> SettingsStore.getInstance().getLong(SettingKey.THEME_LAST_SYNCED_TIME, -1) > yesterday
				&& PrefStoreRegistry.openPrefs(PrefStoreName.STICON).getLong("lst", -1) > yesterday
				&& SettingsStore.getInstance().getLong(SettingKey.STICKER_SHOP_NEXT_SYNC_ALL_TIME, -1) > System.currentTimeMillis());
		assertTrue(SettingsStore.getInstance().getLong(SettingKey.THEME_LAST_SYNCED_TIME, -1) > yesterday);
		assertTrue(PrefStoreRegistry.openPrefs(PrefStoreName.STICON).getLong("lst", -1) > yesterday);
		// the sticker shop's full sync brought the package into My stickers, opened from the settings' Stickers
		Activity stickers = Robolectric.buildActivity(SettingsBaseFragmentActivity.class,
				SettingsShopFragment.createStickerIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
		ScreenLayoutServerTest.tap(row(stickers, stickers.getString(2131169006)));
		Activity mine = open(shadowOf(stickers).getNextStartedActivity());
		until(() -> shows(mine.getWindow().getDecorView(), "Owls at night"));
		assertTrue(shows(mine.getWindow().getDecorView(), "Owls at night"));
		// and only it: the sync resets built-in packages 1-4 the device has, it makes none
		assertEquals(1, find(mine.getWindow().getDecorView(), ListView.class, null).getAdapter().getCount());
	}

	@Test
	public void notificationItemShowsTimelineBadge() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account user = user(server);
		ServerState.Account friend = FriendsServerTest.account(server, "+81 90 4700 0002", "Jonas");
		FindAndAddContactsByMidArgs add = new FindAndAddContactsByMidArgs();
		add.reqSeq = 1;
		add.contactId = user.mid;
		ChatRoomServerTest.call(server, friend, "findAndAddContactsByMid", add, new FindAndAddContactsByMidResult());
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				MainActivity.createMoreTabIntent(RuntimeEnvironment.getApplication())).setup().get();
		ViewGroup bar = (ViewGroup) find(main.getWindow().getDecorView(), GnbItemView.class, null).getParent();
		TextView badge = null;
		for (int i = 0; i < bar.getChildCount(); i++) {
			if (((GnbItemView) bar.getChildAt(i)).getTab() == HeaderTab.TIMELINE) {
				badge = (TextView) ((GnbItemView) bar.getChildAt(i)).getChildAt(1);
			}
		}
		assertFalse(badge.isShown());

		String post = timeline(server, user, "post/create.json?homeId=" + user.mid,
				new JSONObject().put("contents", new JSONObject().put("text", "Lunch by the river"))).getJSONObject("postInfo").getString("postId");
		timeline(server, friend, "comment/create.json",
				new JSONObject().put("activityExternalId", post).put("commentText", "Looks great"));
		TextView shown = badge;
		until(() -> shown.isShown() && "1".equals(shown.getText().toString()));
		assertTrue(shown.isShown());
		assertEquals("1", shown.getText().toString());
	}

	@Test
	public void privacyGroupItemSyncsGroupsAgain() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account user = user(server);
		AtomicInteger syncs = new AtomicInteger();
		LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				syncs.incrementAndGet();
			}
		}, new IntentFilter(PrivacyGroupController.ACTION_SYNCED));
		// the screen syncs the groups as it opens; a group made later reaches it by the job
		Activity groups = Robolectric.buildActivity(PrivacyGroupSettingsActivity.class).setup().get();
		until(() -> syncs.get() > 0);
		timeline(server, user, "home/buddygroup/create",
				new JSONObject().put("userMid", user.mid).put("name", "Climbing club").put("members", new JSONArray()));
		until(() -> find(groups.getWindow().getDecorView(), TextView.class, "Climbing club (0)") != null);
		assertTrue(find(groups.getWindow().getDecorView(), TextView.class, "Climbing club (0)") != null);
	}

	@Test
	public void fileDeleteLeftPendingRetriedAtStart() throws Exception {
		// a delete that failed stays in the permanent task table; the app's start tries it again
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "left-behind.jpg");
		try (OutputStream out = new FileOutputStream(file)) {
			out.write(new byte[] {1, 2, 3});
		}
		PermanentTaskManager.enqueueFileDelete(file);
		user(LocalServerRunner.startServer());
		until(() -> !file.exists());
		assertFalse(file.exists());
	}

	/** The app's pending alarm of the type, or null. */
	static ShadowAlarmManager.ScheduledAlarm alarm(AlarmType type) {
		for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
			if ((AlarmScheduler.ACTION_PREFIX + type.name()).equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
				return alarm;
			}
		}
		return null;
	}

	static ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
	}

	@Test
	public void operationThatFailedIsHandledAgainAtItsAlarm() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account user = user(server);
		ServerState.Account friend = FriendsServerTest.account(server, "+81 90 4700 0004", "Lena");
		// While the talk server fails the phone's calls, a text comes that the phone can't open: it
		// can't ask for it again, and its handling of operations stops until its alarm.
		server.route("/normal", request -> Response.status(503));
		E2eeServerTest.sendSealedForOtherKey(server, user, friend);
		FetchScheduler.scheduleFromConfig().requestNow();
		until(() -> alarm(AlarmType.RECEIVE_OP_PROCESSOR) != null);
		// the server is still out for fetches (those under way end) when its calls come back
		server.route("/long-polling", request -> Response.status(503));
		server.route("/normal-polling", request -> Response.status(503));
		Thread.sleep(10000);
		server.route("/normal", server.getThrift());

		// the system fires the alarm when its time comes: the text is handled again, and shows
		alarms().fireAlarm(alarm(AlarmType.RECEIVE_OP_PROCESSOR));
		until(() -> !ChatRoomServerTest.operations(server, user, RequestType3.NOTIFIED_E2EE_MESSAGE_RESEND_RESP).isEmpty());
		assertFalse(ChatRoomServerTest.operations(server, user, RequestType3.NOTIFIED_E2EE_MESSAGE_RESEND_RESP).isEmpty());
		server.route("/long-polling", server.getThrift());
		server.route("/normal-polling", server.getThrift());
		E2eeServerTest.untilFetched(() -> ChatRoomServerTest.latest(friend.mid) != null);
		assertNotNull(ChatRoomServerTest.latest(friend.mid));
	}
}
