/*
 * Stand-in for the Facebook SDK: passes activity results back to the SDK's login flow.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
	/** True when the result belonged to the SDK. */
	boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
