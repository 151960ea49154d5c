package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;
import jp.quatenex.line.androig.activity.channel.permission.ChannelPermissionApprovalActivity;
import jp.quatenex.line.androig.activity.channel.profile.ChangeLineProfileActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import localserver.LocalServer;
import localserver.ServerState;
import unnamed.AccountSession;
import unnamed.OperationExecutor;
import unnamed.ProfileAttribute;
import unnamed.ProfileUpdate;

/**
 * A channel the account has not approved shows the server's agreement page; agreeing there
 * approves it, so the next check passes at once. The channel browser that posts open is in the
 * manifest.
 */
@RunWith(LocalServerRunner.class)
public class ChannelServerTest {

	/** The server's answer to a request of the page: its body, or the redirect's target. */
	static String fetch(String url, String method) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		connection.setInstanceFollowRedirects(false);
		try {
			if (connection.getResponseCode() == 302) {
				return connection.getHeaderField("Location");
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				for (int b; (b = in.read()) >= 0;) {
					body.write(b);
				}
			}
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	@Test
	public void agreementPageApprovesChannel() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 4750 0001", "JP", "Nao");
		ServerState.Account shop = server.getState().createAccount("+81 90 4750 0002", "JP", "Shop One");
		MessagingServerTest.signIn(account);
		Intent consent = ChannelPermissionApprovalActivity.createIntent(RuntimeEnvironment.getApplication(), "1600000001", shop.mid);

		Activity first = Robolectric.buildActivity(ChannelPermissionApprovalActivity.class, consent).setup().get();
		final WebView web = first.findViewById(2131690250);
		until(() -> shadowOf(web).getLastLoadedUrl() != null);
		Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
		assertEquals("1600000001", page.getQueryParameter("channelId"));
		assertTrue(!first.isFinishing());

		// The user agrees on the page. Robolectric's web view loads no pages, so the test fetches it
		// from the server, posts its agree form and hands the redirect to the screen's web client.
		String html = fetch(server.getAddress() + page.getEncodedPath() + "?" + page.getEncodedQuery(), "GET");
		Matcher agree = Pattern.compile("action=\"([^\"]*agree=true)\"").matcher(html);
		assertTrue(html, agree.find());
		String redirect = fetch(server.getAddress() + agree.group(1).replace("&amp;", "&"), "POST");
		assertEquals("lineconnect://allow", redirect);
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
		until(() -> first.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
		assertEquals(shop.mid, shadowOf(first).getResultIntent().getStringExtra("mid"));

		// Approved now: the check passes and the screen closes without the page.
		final Activity second = Robolectric.buildActivity(ChannelPermissionApprovalActivity.class, consent).setup().get();
		until(() -> second.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());

		// Settings > approved apps lists the channel the account approved.
		Activity apps = Robolectric.buildActivity(SettingsBaseFragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				SettingsBaseFragmentActivity.class).putExtra(SettingsBaseFragmentActivity.EXTRA_ID, 4)).setup().get();
		ListView list = apps.findViewById(2131693017);
		until(() -> list.isShown() && list.getCount() == 1);
		assertTrue(list.isShown());
		assertEquals(1, list.getCount());

		// The browser a timeline post's news section opens is declared, so its start resolves.
		Intent browser = ChannelBrowserActivity.createIntent(RuntimeEnvironment.getApplication(),
				"https://news.messenger-main.example/1", "DEV_CHANNEL_ID");
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(browser, 0));
	}

	/** A page that fails to load offers the retry button. */
	@Test
	public void failedPageOffersRetry() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		MessagingServerTest.signIn(server.getState().createAccount("+81 90 4750 0003", "JP", "Rin"));
		Activity browser = Robolectric.buildActivity(ChannelBrowserActivity.class,
				ChannelBrowserActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
		WebView web = FriendsServerTest.findAll(browser.getWindow().getDecorView(), WebView.class).get(0);
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", "https://news.messenger-main.example/1");
		View retry = browser.findViewById(R.id.channel_bottom_navi_errorbutton);
		until(() -> retry.isShown());
		assertTrue(retry.isShown());
	}

	/** Deleting the picture from a channel's profile chooser reports it as deleted (status 3). */
	@Test
	public void chooserDeletesPicture() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 4750 0004", "JP", "Sora");
		MessagingServerTest.signIn(account);
		OperationExecutor.getInstance().execute(new ProfileUpdate(ProfileAttribute.PICTURE, "/" + account.mid, null));
		until(() -> AccountSession.getInstance().getPicturePath() != null);
		Activity chooser = Robolectric.buildActivity(ChangeLineProfileActivity.class,
				ChangeLineProfileActivity.createIntent(RuntimeEnvironment.getApplication(), "cb1")).setup().get();
		FriendsServerTest.tapInDialog(chooser.getString(2131168943));
		until(() -> chooser.isFinishing());
		assertEquals(3, shadowOf(chooser).getResultIntent().getIntExtra("extra_status", -1));
	}
}
