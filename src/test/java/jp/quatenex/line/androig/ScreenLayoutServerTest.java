package jp.quatenex.line.androig;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.quatenex.line.androig.activity.qrcode.MyQRCodeActivity;
import jp.quatenex.line.androig.activity.setting.SettingsAccountActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.linealbum.android.activity.album.AlbumListActivity;

import localserver.LocalServer;
import localserver.ServerState;

import unnamed.AlbumApiClient;
import unnamed.ChatType3;
import unnamed.AlbumShareHelper;
import unnamed.CreateGroupOperation;
import unnamed.OperationExecutor;

/** Screens whose rows were squeezed to 0 px (or not found) on a small screen show them. */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class ScreenLayoutServerTest {

	@Test
	public void rowsShowOnASmallScreen() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 6666 0001", "JP", "Alice");
		ServerState.Account b = server.getState().createAccount("+81 90 6666 0002", "JP", "Bob");
		Activity main = CallServerTest.signIn(a);
		Application app = RuntimeEnvironment.getApplication();

		// A group with an album on the server; the group chat's album picker lists it.
		List<Object> made = new ArrayList<Object>();
		CreateGroupOperation create = new CreateGroupOperation("Team", new String[] { b.mid }, GroupServerTest.into(made));
		OperationExecutor.getInstance().execute(create);
		MessagingServerTest.until(() -> !made.isEmpty());
		String groupId = create.getGroupId();
		Executors.newSingleThreadExecutor().submit(() -> new AlbumApiClient(groupId).createAlbum("Trip", 0, true)).get();
		AlbumShareHelper.getInstance().openPicker(main, groupId, ChatType3.GROUP.getCode(), 0);
		Activity albums = Robolectric.buildActivity(AlbumListActivity.class,
				shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
		MessagingServerTest.until(() -> shown(albums, "Trip"));
		assertTrue("album row not shown", shown(albums, "Trip"));
		assertTrue(MessagingServerTest.find(albums.getWindow().getDecorView(), ListView.class, null).getHeight() > 0);

		// Settings: the accounts row opens its screen, whose rows all fit below each other.
		Activity settings = Robolectric.buildActivity(SettingsBaseFragmentActivity.class,
				new Intent(app, SettingsBaseFragmentActivity.class).putExtra(SettingsBaseFragmentActivity.EXTRA_ID, 3)).setup().get();
		MessagingServerTest.until(() -> shown(settings, app.getString(R.string.settings_title_accounts)));
		View accountsRow = MessagingServerTest.find(settings.getWindow().getDecorView(), TextView.class,
				app.getString(R.string.settings_title_accounts));
		((View) accountsRow.getParent()).performClick();
		Intent accountsIntent = shadowOf(settings).getNextStartedActivity();
		assertNotNull("accounts screen not started", accountsIntent);
		Activity accounts = Robolectric.buildActivity(SettingsAccountActivity.class, accountsIntent).setup().get();
		MessagingServerTest.until(() -> shown(accounts, "More account settings"));
		assertTrue("last accounts row squeezed out", shown(accounts, "More account settings"));

		// My QR code: the header's menu button opens the popup list with its rows.
		Activity qr = Robolectric.buildActivity(MyQRCodeActivity.class, new Intent(app, MyQRCodeActivity.class)).setup().get();
		View menu = ((Header) qr.findViewById(R.id.header)).getRightButton();
		MessagingServerTest.until(() -> menu.isShown());
		menu.performClick();
		MessagingServerTest.until(() -> shown(qr, app.getString(R.string.myqr_popup_save)));
		assertTrue("popup rows not shown", shown(qr, app.getString(R.string.myqr_popup_save)));
	}

	/** A shown text with room on screen (laid out with a height). */
	private static boolean shown(Activity activity, String text) {
		TextView view = MessagingServerTest.find(activity.getWindow().getDecorView(), TextView.class, text);
		return view != null && view.getHeight() > 0;
	}
}
