/*
 * Robolectric tests that drive the pay screens against a local server, which each test starts for
 * itself before it creates its accounts and signs in through PayServerTest.signInJapan. Screens
 * are chained by handing next's result for one activity to open to get the activity after it, and
 * until waits on a condition before each check. Results that Robolectric does not pass between
 * activities are handed back by hand with receiveResult, using the intent kept from next. Shared
 * state is read through singletons such as ServiceLocator.getPayment(), PayFlowState and
 * ShadowDialog's latest dialog, so each step depends on the ones before it having run. The final
 * checks read the server's view: messages fetched by the other accounts and the user info the
 * server returns.
 */
package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.PayServerTest.any;
import static jp.quatenex.line.androig.PayServerTest.finishing;
import static jp.quatenex.line.androig.PayServerTest.myInformation;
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
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.customview.InputButton;

import com.linecorp.linepay.activity.identification.UploadDocumentsActivity;
import com.linecorp.linepay.activity.main.LinePayMainActivity;
import com.linecorp.linepay.activity.password.PayBasePasswordActivity;
import com.linecorp.linepay.activity.registration.RegistrationType;
import com.linecorp.linepay.activity.setting.PaySettingMainActivity;

import com.linecorp.linepay.activity.transfer.TransferDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;
import localserver.LocalServer;
import localserver.ServerState;
import unnamed.AcceptGroupInvitationArgs;
import unnamed.AcceptGroupInvitationResult;
import unnamed.ContentType;
import unnamed.CreateGroupOperation;
import unnamed.GetUserInfoExArgs;
import unnamed.GetUserInfoExResult;
import unnamed.IdentificationStatus;
import unnamed.IncomingCall;
import unnamed.Localization;
import unnamed.OperationExecutor;
import unnamed.PayFlowState;
import unnamed.RequestException;
import unnamed.ServiceLocator;

/**
 * Pay sign-up from a browser's pay link: the guide, the terms, a seven-digit password and its
 * confirmation (a mismatch sends the user back to the first entry), then the main screen; the card
 * form's help on a payment by card without a pay account; a money request in a group chat; the ID card form's details
 * in My information.
 */
@RunWith(LocalServerRunner.class)
public class PaySignUpServerTest {

	/**
	 * Walks sign-up by touch from a browser link: the guide, the terms, two password entries with
	 * one mismatch, then the main screen, and finally checks that the server accepts the chosen
	 * password.
	 */
	@Test
	public void signUpWithTermsAndPassword() throws Exception {
		// The account has to exist in the server state before signInJapan, which takes it as its
		// argument.
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 6666 0201", "JP", "Rin");
		PayServerTest.signInJapan(account);

		// a browser's link to pay's main screen: without a pay account, the guide offers sign-up
		Activity launch = EntryPointsServerTest.browse("linepay://main");
		assertTrue(launch instanceof LinePayLaunchActivity);
		until(shows(launch, launch.getString(R.string.pay_onboarding_1_text)));
		ScreenLayoutServerTest.tap(launch, launch.findViewById(R.id.pay_intro_guide_next_button));
		// The guide's button leads on through three screens, each opened from the intent the one
		// before it started, so the order here follows the order in which they start one another.
		Activity scheme = open(next(launch));
		Activity migration = open(next(scheme));
		Activity signUp = open(next(migration));

		until(shows(signUp, "Terms of use"));
		Button register = (Button) signUp.findViewById(R.id.pay_btn);
		// The register button stays disabled until the agreement boxes are ticked, so it is
		// checked both before and after the loop.
		assertFalse(register.isEnabled());
		// performClick toggles a box, so boxes already ticked are skipped; otherwise clicking them
		// would untick them and register would stay disabled.
		for (CheckBox box : boxes(root(signUp), new ArrayList<CheckBox>())) {
			if (!box.isChecked()) {
				box.performClick();
			}
		}
		assertTrue(register.isEnabled());
		register.performClick();
		// The intent is kept because receiveResult below needs it to match the result to this
		// request.
		Intent passwordIntent = next(signUp);
		PayBasePasswordActivity password = (PayBasePasswordActivity) open(passwordIntent);
		until(shows(password, " Choose seven digits."));

		// Four entries: 1357902, then the mismatch 1357903, which shows the text under that
		// resource id; the third entry starts over with 1357902 and brings back the prompt seen
		// after the first, and the matching fourth entry finishes the screen.
		type(password, "1357902");
		until(shows(password, password.getString(R.string.pay_password_enter_new_password)));
		type(password, "1357903");
		until(shows(password, password.getString(2131168026)));
		type(password, "1357902");
		until(shows(password, password.getString(R.string.pay_password_enter_new_password)));
		type(password, "1357902");
		until(finishing(password));
		assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());

		// Robolectric does not deliver the password screen's result on its own, so its result code
		// and intent are fed to the sign-up screen as the answer to passwordIntent.
		shadowOf(signUp).receiveResult(passwordIntent, shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());
		// After the result the sign-up screen starts another screen, and that screen starts the
		// main one.
		Activity resumed = open(next(signUp));
		Activity main = open(next(resumed));
		assertTrue(main instanceof LinePayMainActivity);
		until(shows(main, "Charge"));
		// the server holds the account with the password set on the screen
		assertTrue(ServiceLocator.getPayment().isPaymentReady());
		// The same digits, encrypted, are sent as the auth password; if the server rejects them
		// the call throws and the test fails.
		ServiceLocator.getPayment().submitAuthPassword(PayServerTest.encrypt("1357902"), null);
	}

	/**
	 * Opens the card form for a payment by a user without a pay account and checks that the scan
	 * button's help popup is laid out with its text.
	 */
	@Test
	public void cardFormHelpShowsItsText() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 6666 0202", "JP", "Mio");
		PayServerTest.signInJapan(account);
		// a merchant's payment for a user without a pay account, as the migration screen opens it
		Activity pay = open(IntentFactory.createNonSubscriberPaymentIntent(RuntimeEnvironment.getApplication(), "payment-1"));
		// The button is looked up inside the condition and null-checked before isShown, since it
		// may not exist while the screen is still loading.
		until(() -> pay.findViewById(R.id.card_scan_button) != null && pay.findViewById(R.id.card_scan_button).isShown());
		ScreenLayoutServerTest.tap(pay.findViewById(R.id.card_scan_button));
		// The tap is expected to show a dialog, which is the most recently shown one.
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup != null && popup.isShowing());
		View text = MessagingServerTest.find(popup.getWindow().getDecorView(), TextView.class, pay.getString(R.string.pay_card_help_text));
		// Width and height above zero show that the help text was laid out and has size, not just
		// that it exists in the tree.
		assertTrue(text != null && text.getWidth() > 0 && text.getHeight() > 0);
		assertTrue(popup.getWindow().getDecorView().getWidth() > 0 && popup.getWindow().getDecorView().getHeight() > 0);
	}

	/**
	 * Sets up a pay account and a three-member group, sends a money request from the chat's Pay
	 * menu, checks that both members receive it, then sends it again from the request's page.
	 */
	@Test
	public void groupMoneyRequestReachesTheMembers() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account me = server.getState().createAccount("+81 90 6666 0203", "JP", "Aoi");
		ServerState.Account kenji = server.getState().createAccount("+81 90 6666 0204", "JP", "Kenji");
		ServerState.Account yui = server.getState().createAccount("+81 90 6666 0205", "JP", "Yui");
		PayServerTest.signInJapan(me);
		Localization.fetchLocalization();
		// the pay account as the sign-up screen makes it (signUpWithTermsAndPassword does it by finger)
		until(() -> {
			try {
				ServiceLocator.getPayment().handlePaymentSet(PayServerTest.encrypt("1357902"), Collections.singleton("terms"),
						PayFlowState.getInstance().getStatus(), null);
				return true;
			} catch (RequestException e) {
				return false;
			}
		});
		ChatRoomServerTest.addFriend(kenji.mid);
		ChatRoomServerTest.addFriend(yui.mid);
		List<Object> created = new ArrayList<Object>();
		// The operation reports back through GroupServerTest.into(created), so the wait below ends
		// once something has arrived in the list.
		CreateGroupOperation create = new CreateGroupOperation("Lunch club", new String[] { kenji.mid, yui.mid }, GroupServerTest.into(created));
		OperationExecutor.getInstance().execute(create);
		until(() -> !created.isEmpty());
		// Each friend accepts the invitation from their own side on the server; without this the
		// room would not reach the three members awaited below.
		for (ServerState.Account friend : new ServerState.Account[] { kenji, yui }) {
			AcceptGroupInvitationArgs accept = new AcceptGroupInvitationArgs();
			accept.groupId = create.getGroupId();
			ChatRoomServerTest.call(server, friend, "acceptGroupInvitation", accept, new AcceptGroupInvitationResult());
		}
		ChatHistoryActivity chat = ChatRoomServerTest.open(ChatHistoryRequest.forGroup(create.getGroupId()));
		// Three members: the requester and the two friends who accepted.
		until(() -> ChatHistoryContext.getChatRoomInfo() != null && ChatHistoryContext.getChatRoomInfo().getMemberMids().size() == 3);

		// "+" > Pay: the amount each member is asked for, then the request screen
		ScreenLayoutServerTest.tap(chat.findViewById(R.id.chathistory_input_menu));
		until(shows(chat, chat.getString(R.string.line_pay_string)));
		ScreenLayoutServerTest.tap(MessagingServerTest.find(root(chat), TextView.class, chat.getString(R.string.line_pay_string)));
		Intent editIntent = next(chat);
		Activity edit = open(editIntent);
		// The first step button sets the amount per member; the detail page below expects 1,000
		// each.
		ScreenLayoutServerTest.tap(edit.findViewById(R.id.pay_amount_step_button_1));
		ScreenLayoutServerTest.tap(edit.findViewById(R.id.btn_next));
		Intent requestIntent = next(edit);
		Activity request = open(requestIntent);
		// The send button is looked up by its raw id.
		View send = request.findViewById(2131692179);
		until(() -> send.isShown());
		ScreenLayoutServerTest.tap(send);
		until(finishing(request));
		assertEquals(Activity.RESULT_OK, shadowOf(request).getResultCode());
		// The request screen's OK is handed back to the edit screen as the answer to
		// requestIntent, and the edit screen is then expected to be finishing.
		shadowOf(edit).receiveResult(requestIntent, Activity.RESULT_OK, null);
		assertTrue(edit.isFinishing());

		// each member gets the request in the group
		for (ServerState.Account friend : new ServerState.Account[] { kenji, yui }) {
			// The first message each friend fetches must be the payment request, typed "REQUEST"
			// and carrying a request id.
			IncomingCall got = ChatRoomServerTest.fetched(server, friend).get(0);
			assertEquals(ContentType.PAYMENT, got.contentType);
			assertEquals("REQUEST", got.contentMetadata.get("TYPE"));
			assertTrue(got.contentMetadata.get("REQUEST_ID") != null);
		}
		// the requester's page of the request, from its message in the chat: 1,000 asked of each of the two
		until(shows(chat, "You sent a payment message."));
		ScreenLayoutServerTest.tap(MessagingServerTest.find(root(chat), TextView.class, "You sent a payment message."));
		Activity page = open(next(chat));
		// The number of screens between the chat message and the detail page is not fixed here, so
		// screens are opened one after another until the detail page appears.
		while (!(page instanceof TransferDetailActivity)) {
			page = open(next(page));
		}
		// Worked: 1,000 asked of each of 2 members gives the ¥2,000 total passed as the third
		// format argument.
		until(shows(page, page.getString(R.string.pay_transfer_members_personal_request, "\u00a5 1,000", 2, "\u00a5 2,000")));

		// asked again from the page: each member gets the request once more
		ScreenLayoutServerTest.tap(page.findViewById(R.id.btn_failed_back));
		// The button opens a confirmation alert; its positive button sends the request again.
		until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
		ScreenLayoutServerTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
		// Each friend then holds two fetched messages: the first request and the one sent again.
		until(() -> ChatRoomServerTest.fetched(server, kenji).size() == 2 && ChatRoomServerTest.fetched(server, yui).size() == 2);
	}

	/** The ID card form's details show in My information, and an edit is saved after a wrong password. */
	@Test
	public void idCardDetailsAreEditedInMyInformation() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account me = server.getState().createAccount("+81 90 6666 0206", "JP", "Emi");
		PayServerTest.signInJapan(me);
		// The pay account is made directly, retrying until handlePaymentSet stops throwing
		// RequestException.
		until(() -> {
			try {
				ServiceLocator.getPayment().handlePaymentSet(PayServerTest.encrypt("1357902"), Collections.singleton("terms"),
						PayFlowState.getInstance().getStatus(), null);
				return true;
			} catch (RequestException e) {
				return false;
			}
		});
		// what the ID card form sends (PayServerTest#idCardFormFilledIsSubmittedToTheServer fills it by finger)
		ServiceLocator.getPayment().submitIdentification("\u6075\u7f8e", "\u4f50\u85e4", "\u30a8\u30df", "\u30b5\u30c8\u30a6", "1500001",
				"Tokyo", "Shibuya", "Jingumae 5-5", 631152000000L, "01", "Office worker", "front-1", "back-1", "01", "Payments");
		Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), PaySettingMainActivity.class));
		until(shows(settings, settings.getString(2131168244)));
		// myInformation opens the page from settings and enters the password "1357902" on the way.
		Activity info = myInformation(settings, "1357902");
		until(shows(info, "\u30b5\u30c8\u30a6"));
		// The first wait has already shown the page, so the address is checked once through call()
		// with no retry.
		assertTrue(shows(info, "Jingumae 5-5").call());
		// the phone number and e-mail, which the form has no rows for, typed once
		ViewGroup rows = (ViewGroup) info.findViewById(2131691955);
		String[] typed = { "090-6666-0206", "emi@example.jp" };
		for (int i = 0; i < typed.length; i++) {
			// Rows 2 and 3 of the rows group take the phone number and the e-mail, indexed 2 + i.
			ScreenLayoutServerTest.tap(((InputButton) rows.getChildAt(2 + i)).getPrimaryInput());
			((InputButton) rows.getChildAt(2 + i)).getPrimaryInput().setText(typed[i]);
		}
		View confirm = info.findViewById(R.id.done_button_3);
		// The done button is scrolled into view, and the main looper is idled so the work posted
		// by that scroll runs before the tap.
		confirm.requestRectangleOnScreen(new Rect(0, 0, confirm.getWidth(), confirm.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		ScreenLayoutServerTest.tap(confirm);
		Intent check = next(info);
		PayBasePasswordActivity auth = (PayBasePasswordActivity) open(check);
		// 1357920 differs from the 1357902 set above, so the password screen reports it as wrong.
		type(auth, "1357920");
		until(shows(auth, "The password is wrong."));
		// the forgotten password's holder-details form is titled by what it does
		ScreenLayoutServerTest.tap(MessagingServerTest.find(root(auth), TextView.class, "Forgot your password?"));
		Activity forgot = open(next(auth));
		until(shows(forgot, "Reset password"));
		// The reset page is only checked; the digits are still typed on the auth screen, which
		// stays the one whose result is handed back.
		type(auth, "1357902");
		until(finishing(auth));
		// The auth result is handed to the info page as the answer to check, after which the page
		// finishes.
		shadowOf(info).receiveResult(check, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
		until(finishing(info));
		// The server's user info shows the edit was kept: the status is CHECKING, the typed e-mail
		// is stored, and the phonetic first name from the earlier submission is still there.
		unnamed.Account kept = PayServerTest.payCall(server, me, "getUserInfoEx", new GetUserInfoExArgs(), new GetUserInfoExResult()).success;
		assertEquals(IdentificationStatus.CHECKING, kept.identificationStatus);
		assertEquals("emi@example.jp", kept.email);
		assertEquals("\u30a8\u30df", kept.phoneticFirstName);
		// shown again in full: an edit needs nothing typed again
		Activity again = myInformation(settings, "1357902");
		until(shows(again, "090-6666-0206"));
		assertTrue(again.findViewById(R.id.done_button_3).isEnabled());
	}

	/** The ID card form filled as its rows are titled goes on; a name (kana) in letters is refused in words that say so. */
	@Test
	public void idCardFormIsFilledAsItsRowsAreTitled() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		PayServerTest.signInJapan(server.getState().createAccount("+81 90 6666 0207", "JP", "Nao"));
		until(() -> {
			try {
				ServiceLocator.getPayment().handlePaymentSet(PayServerTest.encrypt("1357902"), Collections.singleton("terms"),
						PayFlowState.getInstance().getStatus(), null);
				return true;
			} catch (RequestException e) {
				return false;
			}
		});
		// The identification link opens a screen that starts the selection screen, which offers
		// the ID card upload.
		Activity select = open(next(open(PayServerTest.scheme("linepay://identification"))));
		until(shows(select, "Upload an ID card"));
		ScreenLayoutServerTest.tap(MessagingServerTest.find(root(select), TextView.class, "Upload an ID card"));
		Activity cashTerms = open(next(select));
		PayServerTest.agree(cashTerms);
		Activity moneyTerms = open(next(cashTerms));
		PayServerTest.agree(moneyTerms);
		Activity form = open(next(moneyTerms));
		until(shows(form, "Name (kana)"));
		ViewGroup rows = (ViewGroup) form.findViewById(2131691955);
		// typed by the rows' titles; the date, the job and the purpose picked; the address typed
		String[][] texts = { { "Name", "\u4f50\u85e4", "\u5948\u7dd2" }, { "Name (kana)", "Sato", "\u30ca\u30aa" } };
		// ends as the "Name (kana)" row
		InputButton kana = null;
		// For each title, kana ends as the last row that contains that title, so after both passes
		// it is the "Name (kana)" row used again below; if the first title is not found, kana is
		// still null and the tap throws.
		for (String[] text : texts) {
			for (int i = 0; i < rows.getChildCount(); i++) {
				if (MessagingServerTest.find(rows.getChildAt(i), TextView.class, text[0]) != null) {
					kana = (InputButton) rows.getChildAt(i);
				}
			}
			ScreenLayoutServerTest.tap(kana.getPrimaryInput());
			kana.getPrimaryInput().setText(text[1]);
			ScreenLayoutServerTest.tap(kana.getSecondaryInput());
			kana.getSecondaryInput().setText(text[2]);
		}
		// Pick 0 is row 2 itself, closed with the dialog's positive button; picks 1 and 2 open
		// from the primary inputs of rows 3 and 4 and choose the listed text.
		String[] picks = { null, "Student", "Payments" };
		for (int i = 0; i < picks.length; i++) {
			View field = i == 0 ? rows.getChildAt(2) : ((InputButton) rows.getChildAt(2 + i)).getPrimaryInput();
			field.requestRectangleOnScreen(new Rect(0, 0, field.getWidth(), field.getHeight()), true);
			shadowOf(Looper.getMainLooper()).idle();
			ScreenLayoutServerTest.tap(field);
			// The wait for a shown dialog and the later wait for it to close keep each pass from
			// acting on the previous pass's dialog.
			until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			Dialog dialog = ShadowDialog.getLatestDialog();
			ScreenLayoutServerTest.tap(picks[i] == null ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
					: MessagingServerTest.find(dialog.getWindow().getDecorView(), TextView.class, picks[i]));
			until(() -> !dialog.isShowing());
		}
		String[] address = { "1500001", "Tokyo", "Shibuya" };
		// The address goes straight into rows 6, 7 and 8 without a tap.
		for (int i = 0; i < address.length; i++) {
			((InputButton) rows.getChildAt(6 + i)).getPrimaryInput().setText(address[i]);
		}
		View done = form.findViewById(R.id.done_button_3);
		ScreenLayoutServerTest.tap(done);
		// Letters in the kana row are refused with this message, so the form stays open.
		until(PayServerTest.dialogShows("Enter your name (kana) in katakana, and your name in letters only."));
		ScreenLayoutServerTest.tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "OK"));
		// With the surname in katakana the form is accepted and starts the upload documents
		// screen.
		ScreenLayoutServerTest.tap(kana.getPrimaryInput());
		kana.getPrimaryInput().setText("\u30b5\u30c8\u30a6");
		ScreenLayoutServerTest.tap(done);
		assertEquals(UploadDocumentsActivity.class.getName(), next(form).getComponent().getClassName());
	}

	/** The e-mail screen, asked for the e-mail only, takes the address with the e-mail keyboard. */
	@Test
	public void emailOnlyMigrationScreenUsesTheEmailKeyboard() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		PayServerTest.signInJapan(server.getState().createAccount("+81 90 6666 0208", "JP", "Sora"));
		// as the ID method choice opens it while the migration info is missing
		Activity email = open(IntentFactory.createInputMigrationInfoIntent(RuntimeEnvironment.getApplication(), RegistrationType.NO_REDIRECT,
				false, false, true));
		InputButton input = any(root(email), InputButton.class);
		// Both flags are required: the text class combined with the e-mail address variation.
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, input.getPrimaryInput().getInputType());
	}

	/** The agreement boxes shown under view. */
	private static List<CheckBox> boxes(View view, List<CheckBox> boxes) {
		// Hidden boxes are left out, so only the boxes a user can tick are collected.
		if (view instanceof CheckBox && view.isShown()) {
			boxes.add((CheckBox) view);
		}
		// The loop condition also checks for a group, so it recurses depth first into groups only;
		// every call adds to the same list, and that list is returned.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			boxes(((ViewGroup) view).getChildAt(i), boxes);
		}
		return boxes;
	}
}
