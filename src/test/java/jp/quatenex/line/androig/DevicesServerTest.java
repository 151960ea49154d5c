/*
 * Logs a desktop in and out against the local server, driving the app's screens under Robolectric.
 * The test signs an account in and opens a pending desktop log-in on the server. It types a wrong
 * PIN and then the right one into the log-in screen, and checks that the server lists the
 * desktop's session. The device list then logs that session out. nextAlert waits for the dialog
 * that answers each click by comparing it with the dialog shown before.
 */
package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.find;
import static jp.quatenex.line.androig.MessagingServerTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.quatenex.line.androig.activity.multidevice.DesktopLoginActivity;
import jp.quatenex.line.androig.activity.multidevice.DeviceListActivity;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import localserver.DeviceCalls;
import localserver.LocalServer;
import localserver.ServerState;
import unnamed.AlertDialog2;

/** A desktop logged in by the PIN it shows, listed among the devices and logged out from there. */
@RunWith(LocalServerRunner.class)
public class DevicesServerTest {

	/** The next alert dialog shown after the given one. */
	static AlertDialog2 nextAlert(final Dialog previous) throws Exception {
		// Comparing with the previous dialog keeps an earlier alert that is still showing from
		// passing as the answer to a new click.
		until(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog() instanceof AlertDialog2
				&& ShadowDialog.getLatestDialog().isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The check is repeated after the wait, so a wait that ends without a new alert fails the
		// test here.
		assertTrue(dialog != previous && dialog instanceof AlertDialog2);
		return (AlertDialog2) dialog;
	}

	@Test
	public void desktopLoggedInByPinThenLoggedOutFromDeviceList() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 4500 0001", "JP", "Mia");
		MessagingServerTest.signIn(account);
		DeviceCalls.DesktopLogin desktop = DeviceCalls.of(server).openDesktopLogin("Office PC", "DESKTOPWIN");

		// The desktop's QR code opens the log-in screen with its verifier; the PIN it shows is typed.
		DesktopLoginActivity login = Robolectric.buildActivity(DesktopLoginActivity.class,
				DesktopLoginActivity.createIntent(RuntimeEnvironment.getApplication(), desktop.verifier)).setup().get();
		EditText pin = find(login.getWindow().getDecorView(), EditText.class, null);
		Button confirm = find(login.getWindow().getDecorView(), Button.class, null);
		// The wrong PIN always differs from the real one: a desktop PIN of "0000" gets "1111", and
		// any other PIN gets "0000".
		pin.setText(desktop.pin.equals("0000") ? "1111" : "0000");
		confirm.performClick();
		// A wrong PIN is refused: the retry dialog empties the field for another try.
		AlertDialog2 retry = nextAlert(ShadowDialog.getLatestDialog());
		retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		until(() -> pin.getText().length() == 0);
		assertEquals("", pin.getText().toString());
		pin.setText(desktop.pin);
		confirm.performClick();
		// Passing retry as the previous dialog stops the refusal from being read as the success
		// alert.
		AlertDialog2 done = nextAlert(retry);
		done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		until(() -> login.isFinishing());
		assertTrue(login.isFinishing());
		// After the successful log-in the server holds exactly one session, named after the
		// desktop.
		assertEquals("[Office PC]", DeviceCalls.of(server).sessionNames(account).toString());

		// The device list shows the desktop; its button logs it out.
		final Activity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
		until(() -> find(list.getWindow().getDecorView(), TextView.class, "Office PC") != null);
		TextView title = find(list.getWindow().getDecorView(), TextView.class, "Office PC");
		assertNotNull(title);
		View row = title;
		// Climbs from the title up through its parents to the SettingButton row that holds it. The
		// title must sit inside such a row for the loop to end.
		while (!(row instanceof SettingButton)) {
			row = (View) row.getParent();
		}
		row.findViewById(R.id.setting_button_action_button).performClick();
		until(() -> find(list.getWindow().getDecorView(), TextView.class, "Office PC") == null);
		assertNull(find(list.getWindow().getDecorView(), TextView.class, "Office PC"));
		// Logging out from the row removes the only session, so the server's list for the account
		// is empty.
		assertTrue(DeviceCalls.of(server).sessionNames(account).isEmpty());
	}
}
