package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.until;
import static jp.quatenex.line.androig.MoreTabServerTest.open;
import static jp.quatenex.line.androig.MoreTabServerTest.row;
import static jp.quatenex.line.androig.MoreTabServerTest.shows;
import static jp.quatenex.line.androig.MoreTabServerTest.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import jp.quatenex.line.androig.activity.main.HeaderTab;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import localserver.LocalServer;
import localserver.MessageCalls;
import localserver.ServerState;
import unnamed.ConfigBuilder;

/**
 * The jobs the app runs when the server reports their items at the end of a fetch.
 */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundJobsServerTest {

	@Test
	public void extendedProfileItemRefreshesBirthday() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 4700 0001", "JP", "Ilse");
		MessagingServerTest.signIn(account);
		ApplicationHolder.getApplication().getNotificationHub().setBirthday(
				new ConfigBuilder().setYear(1990).setMonth(4).setDay(12).setMonthDayVisible(true).build());
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				MainActivity.createMoreTabIntent(RuntimeEnvironment.getApplication())).setup().get();
		main.selectTab(HeaderTab.MORE);
		until(() -> MessagingServerTest.find(main.getWindow().getDecorView(), RecyclerView.class, null).getChildCount() > 0);
		Activity profile = open(tap(main, main.getString(R.string.moretab_myprofile)));
		SettingButton birthday = row(profile, profile.getString(R.string.settings_profile_birthday));
		until(() -> shows(birthday, "1990"));
		assertTrue(shows(birthday, "1990"));

		// Set on another device; this one learns of it when the server reports the item.
		ApplicationHolder.getApplication().getNotificationHub().setBirthday(
				new ConfigBuilder().setYear(1985).setMonth(4).setDay(12).setMonthDayVisible(true).build());
		MessageCalls.of(server).announce("extendedprofile", 0);
		long t = System.currentTimeMillis();
		final Activity[] again = new Activity[1];
		until(() -> {
			again[0] = open(tap(main, main.getString(R.string.moretab_myprofile)));
			return shows(row(again[0], again[0].getString(R.string.settings_profile_birthday)), "1985");
		});
		System.out.println("JOBTIME " + (System.currentTimeMillis() - t));
		assertTrue(shows(row(again[0], again[0].getString(R.string.settings_profile_birthday)), "1985"));
	}
}
