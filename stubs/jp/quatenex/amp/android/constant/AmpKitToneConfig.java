/*
 * Stand-in for the call engine library: the sounds the engine plays during a call.
 */
package jp.quatenex.amp.android.constant;

import android.net.Uri;

public class AmpKitToneConfig {
	public Uri ringTone;
	public Uri ringbackTone;
	public Uri callEndTone;
	public Uri callEndThisTone;
	public Uri unavailableTone;
}
