package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.PayServerTest.finishing;
import static jp.quatenex.line.androig.PayServerTest.next;
import static jp.quatenex.line.androig.PayServerTest.open;
import static jp.quatenex.line.androig.PayServerTest.root;
import static jp.quatenex.line.androig.PayServerTest.shows;
import static jp.quatenex.line.androig.PayServerTest.type;
import static jp.quatenex.line.androig.PayServerTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.linecorp.linepay.IntentFactory;

import com.linecorp.linepay.activity.main.LinePayMainActivity;
import com.linecorp.linepay.activity.password.PayBasePasswordActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;
import localserver.LocalServer;
import localserver.ServerState;
import unnamed.ServiceLocator;

/**
 * Pay sign-up from a browser's pay link: the guide, the terms, a seven-digit password and its
 * confirmation (a mismatch sends the user back to the first entry), then the main screen; the card
 * form's help on a payment by card without a pay account.
 */
@RunWith(LocalServerRunner.class)
public class PaySignUpServerTest {

	@Test
	public void signUpWithTermsAndPassword() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 6666 0201", "JP", "Rin");
		PayServerTest.signInJapan(account);

		// a browser's link to pay's main screen: without a pay account, the guide offers sign-up
		Activity launch = EntryPointsServerTest.browse("linepay://main");
		assertTrue(launch instanceof LinePayLaunchActivity);
		until(shows(launch, launch.getString(R.string.pay_onboarding_1_text)));
		ScreenLayoutServerTest.tap(launch, launch.findViewById(R.id.pay_intro_guide_next_button));
		Activity scheme = open(next(launch));
		Activity migration = open(next(scheme));
		Activity signUp = open(next(migration));

		until(shows(signUp, "Terms of use"));
		Button register = (Button) signUp.findViewById(R.id.pay_btn);
		assertFalse(register.isEnabled());
		for (CheckBox box : boxes(root(signUp), new ArrayList<CheckBox>())) {
			if (!box.isChecked()) {
				box.performClick();
			}
		}
		assertTrue(register.isEnabled());
		register.performClick();
		Intent passwordIntent = next(signUp);
		PayBasePasswordActivity password = (PayBasePasswordActivity) open(passwordIntent);
		until(shows(password, " Choose seven digits."));

		type(password, "1357902");
		until(shows(password, password.getString(R.string.pay_password_enter_new_password)));
		type(password, "1357903");
		until(shows(password, password.getString(2131168026)));
		type(password, "1357902");
		until(shows(password, password.getString(R.string.pay_password_enter_new_password)));
		type(password, "1357902");
		until(finishing(password));
		assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());

		shadowOf(signUp).receiveResult(passwordIntent, shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());
		Activity resumed = open(next(signUp));
		Activity main = open(next(resumed));
		assertTrue(main instanceof LinePayMainActivity);
		until(shows(main, "Charge"));
		// the server holds the account with the password set on the screen
		assertTrue(ServiceLocator.getPayment().isPaymentReady());
		ServiceLocator.getPayment().submitAuthPassword(PayServerTest.encrypt("1357902"), null);
	}

	@Test
	public void cardFormHelpShowsItsText() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 6666 0202", "JP", "Mio");
		PayServerTest.signInJapan(account);
		// a merchant's payment for a user without a pay account, as the migration screen opens it
		Activity pay = open(IntentFactory.createNonSubscriberPaymentIntent(RuntimeEnvironment.getApplication(), "payment-1"));
		until(() -> pay.findViewById(R.id.card_scan_button) != null && pay.findViewById(R.id.card_scan_button).isShown());
		ScreenLayoutServerTest.tap(pay.findViewById(R.id.card_scan_button));
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup != null && popup.isShowing());
		View text = MessagingServerTest.find(popup.getWindow().getDecorView(), TextView.class, pay.getString(R.string.pay_card_help_text));
		assertTrue(text != null && text.getWidth() > 0 && text.getHeight() > 0);
		assertTrue(popup.getWindow().getDecorView().getWidth() > 0 && popup.getWindow().getDecorView().getHeight() > 0);
	}

	/** The agreement boxes shown under view. */
	private static List<CheckBox> boxes(View view, List<CheckBox> boxes) {
		if (view instanceof CheckBox && view.isShown()) {
			boxes.add((CheckBox) view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			boxes(((ViewGroup) view).getChildAt(i), boxes);
		}
		return boxes;
	}
}
