/*
 * Stand-in for the Facebook SDK: the callback manager. Login activity results are the SDK's
 * (request code LoginManager.REQUEST_CODE) and go to the LoginManager.
 */
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

public final class CallbackManagerImpl implements CallbackManager {
	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != LoginManager.REQUEST_CODE) {
			return false;
		}
		LoginManager.getInstance().onActivityResult(this, resultCode, data);
		return true;
	}
}
