/*
 * Stand-in for the Facebook SDK: login. The stand-in has no Facebook app or server to sign in
 * with, so a login ends with onError on the registered callback.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.WeakHashMap;

public final class LoginManager {
	public static final int REQUEST_CODE = 64206;

	private static final LoginManager INSTANCE = new LoginManager();

	private final WeakHashMap<CallbackManager, FacebookCallback<LoginResult>> callbacks = new WeakHashMap<>();
	private final Handler main = new Handler(Looper.getMainLooper());
	private volatile AccessToken currentToken;

	private LoginManager() {
	}

	public static LoginManager getInstance() {
		return INSTANCE;
	}

	public synchronized void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
		callbacks.put(manager, callback);
	}

	/** Starts a login; every registered callback hears that Facebook login is not available. */
	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		final FacebookCallback<LoginResult>[] targets;
		synchronized (this) {
			@SuppressWarnings("unchecked")
			FacebookCallback<LoginResult>[] t = callbacks.values().toArray(new FacebookCallback[0]);
			targets = t;
		}
		main.post(new Runnable() {
			@Override
			public void run() {
				for (FacebookCallback<LoginResult> c : targets) {
					c.onError(new FacebookException("Facebook login is not available"));
				}
			}
		});
	}

	/** An SDK activity result: cancelled, as no SDK activity ever logs in. */
	public void onActivityResult(CallbackManager manager, int resultCode, Intent data) {
		FacebookCallback<LoginResult> c;
		synchronized (this) {
			c = callbacks.get(manager);
		}
		if (c != null) {
			c.onCancel();
		}
	}

	public AccessToken getCurrentAccessToken() {
		return currentToken;
	}

	public void logOut() {
		currentToken = null;
	}
}
