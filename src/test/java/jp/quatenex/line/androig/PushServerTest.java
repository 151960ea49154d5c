/*
 * Checks the push registration round trip against the local server. After sign-in the app
 * broadcasts a register request, and the test plays the device agent's reply broadcast carrying a
 * token. The token must then be stored on the server for the account, under the push type key.
 */
package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import localserver.DeviceCalls;
import localserver.LocalServer;
import localserver.ServerState;

/** The push channel's registration: asked at start, its reply reaches the app and the token the server. */
@RunWith(LocalServerRunner.class)
public class PushServerTest {

	/**
	 * Looks through every broadcast the app has sent so far and reports whether any had the
	 * register action.
	 */
	static boolean registrationAsked() {
		for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if ("com.nhn.nni.intent.REGISTER".equals(sent.getAction())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void registrationReplyTokenReachesServer() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 4800 0001", "JP", "Aki");
		MessagingServerTest.signIn(account);
		// The assertion after the wait is what fails the test if the request never came.
		until(() -> registrationAsked());
		assertTrue(registrationAsked());

		// The push agent on the device answers with this device's token.
		RuntimeEnvironment.getApplication().sendBroadcast(
				new Intent("com.nhn.nni.intent.REGISTRATION").putExtra("registration_id", "nni-7f3a"));
		// The token is read back from the server, not from the app, so the wait ends only once the
		// app has sent it up.
		until(() -> "nni-7f3a".equals(DeviceCalls.of(server).pushTokenOf(account, "NHN_NNI")));
		assertEquals("nni-7f3a", DeviceCalls.of(server).pushTokenOf(account, "NHN_NNI"));
	}
}
